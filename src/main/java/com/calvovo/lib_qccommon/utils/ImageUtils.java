/*
 * Turns the server's relative picture names into full addresses by putting them under the storage
 * base from Constant.systemConfig, and saves bitmaps to files. The memo and diary variant and the
 * icon colour swaps all end in getImageUrl. When no base is configured, relative names come back
 * unchanged.
 */
package com.calvovo.lib_qccommon.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.calvovo.lib_qccommon.config.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Full addresses of the server's pictures, and saving a bitmap.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * A full http(s) address stays as it is; a relative name is put under the storage address
     * from the system config.
     */
    public static String getImageUrl(String path) {
        // Null or empty input is returned as it was given.
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = Constant.systemConfig == null ? null : Constant.systemConfig.getOssFilePath();
        if (TextUtils.isEmpty(base)) {
            return path;
        }
        // Avoids a double slash: base "x/" with "/a.png" gives "x/a.png". No slash is added when
        // neither side has one, so base "x" with "a.png" gives "xa.png".
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        return base + path;
    }

    /**
     * Like {@link #getImageUrl} but leaves a file on this device as its path.
     */
    public static String getMemoAndDiaryImageUrl(String path) {
        // A path that exists on this device wins, even if it has the same text as a server name.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            return path;
        }
        return getImageUrl(path);
    }

    /** The black variant of a white icon's address. */
    public static String replaceIconUrlWhite2Black(String url) {
        // Every "white" in the address is replaced, not only the one in the file name, and the
        // result then goes through getImageUrl.
        return url == null ? null : getImageUrl(url.replace("white", "black"));
    }

    /** The white variant of a black icon's address. */
    public static String replaceIconUrlBlack2White(String url) {
        return url == null ? null : getImageUrl(url.replace("black", "white"));
    }

    /**
     * Makes the parent folders, then returns compress's own result. A null bitmap, an empty path
     * or a failure to open the file gives false.
     */
    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format, int quality) {
        if (src == null || TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return src.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
