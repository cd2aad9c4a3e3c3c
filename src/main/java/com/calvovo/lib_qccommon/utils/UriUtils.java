/*
 * Turns a uri into a readable file path. File uris return their own path, and other uris are
 * copied through the ContentResolver into the app's cache directory under the provider's display
 * name. Any failure to open, read or write the data ends in null.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file's uri into a path the app can open.
 */
public final class UriUtils {

    private UriUtils() {
    }

    /**
     * A file uri gives its path; a content uri is copied into the cache directory and gives the
     * copy's path. Null when the uri cannot be read.
     */
    public static String uri2Path(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = Utils.getApp().getContentResolver();
        // This name is kept when the provider gives no display name or the query throws.
        String name = "picked_file";
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        // getName() drops any directory parts of the display name, so the copy always lands
        // directly in the cache directory. A later file with the same name overwrites the earlier
        // copy.
        File out = new File(Utils.getApp().getCacheDir(), new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KiB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
