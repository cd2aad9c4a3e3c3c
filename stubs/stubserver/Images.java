// Stand-in for the app's server: the pictures it names (habit icons, the catalogue's icons, backgrounds and themes), as plain placeholders.
package stubserver;

import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Each picture is one solid shape made on request: an icon (a path that names one) a filled
 * circle, an applet's preview a wide rectangle, anything else a tall filled rectangle (a
 * background). The habit icons take their colour from the habit colour list; the catalogue's
 * pictures (every .png it names) each a colour of their own, by their order in the catalogue. A theme's .zip holds its wallpaper, a rectangle in
 * the colour of the theme's preview.
 */
class Images {
    private static final int[] COLORS = {0xFF7A6B, 0xFFB648, 0x5BC98C, 0x4FA8F5, 0x8D7CF0, 0xF27AB5, 0x3CC4C4, 0xA0A8B8, 0xE0C040, 0x6D8BE0};
    /** The catalogue's pictures, as paths on this server. */
    private static final List<String> NAMED = new ArrayList<>();

    static {
        named(StubServer.CATALOGUE);
    }

    private static void named(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) named(f.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement f : e.getAsJsonArray()) named(f);
        } else if (e.isJsonPrimitive() && e.getAsString().endsWith(".png")) {
            NAMED.add("/" + e.getAsString());
        }
    }

    /** The picture (or theme zip) at the path, or null where the server names none there. */
    static byte[] file(String path) {
        if (path.matches("/habit/icon/\\d+\\.png")) {
            int n = Integer.parseInt(path.replaceAll("\\D", ""));
            if (n < 1 || n > Habits.COLORS.length) return null;
            return png(Integer.parseInt(Habits.COLORS[n - 1].substring(1), 16), true, false);
        }
        if (path.endsWith(".zip") && NAMED.contains(path.replace(".zip", ".png"))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("theme_wallpaper.jpg"));
                zip.write(file(path.replace(".zip", ".png")));
                zip.closeEntry();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        }
        int i = NAMED.indexOf(path);
        return i < 0 ? null : png(COLORS[i % COLORS.length], path.contains("icon"), path.contains("preview"));
    }

    /** A 96 x 96 circle, a 320 x 180 (wide) or 180 x 320 rectangle of the colour (0xRRGGBB), as PNG (RGBA, no filter). */
    private static byte[] png(int rgb, boolean circle, boolean wide) {
        int w = circle ? 96 : wide ? 320 : 180, h = circle ? 96 : wide ? 180 : 320;
        byte[] raw = new byte[h * (1 + w * 4)];
        for (int y = 0, p = 0; y < h; y++) {
            raw[p++] = 0;
            for (int x = 0; x < w; x++) {
                double dx = x - w / 2.0 + 0.5, dy = y - h / 2.0 + 0.5;
                boolean in = !circle || dx * dx + dy * dy <= (w / 2.0) * (w / 2.0);
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
                raw[p++] = (byte) (in ? 255 : 0);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 6).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes());
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
