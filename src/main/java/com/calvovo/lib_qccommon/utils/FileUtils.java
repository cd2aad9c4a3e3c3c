/*
 * Builds unique file names for uploads and saved pictures, copies files between the app's cache,
 * its external files folders and other paths, and makes small checks: email form, file size,
 * suffix and readable byte sizes. Every generated name comes from uniqueName, so each saved or
 * uploaded file gets a time-and-random name with the right suffix. The folder copies share
 * copyMatching, which copies a folder's matching files without overwriting, and copyFile, which
 * closes both streams. decoderBase64File reports through a subscriber instead of returning a
 * value.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.InputFilter;
import android.util.Base64;

import com.calvovo.library.net.base.BaseSubscriber;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * File names for uploads, copies between the app's folders, and small file checks.
 */
public final class FileUtils {

    /** Where pictures saved from web pages go. */
    public static final String H5_CACHE_EXTERNAL_IMAGE_DIR = Environment.getExternalStorageDirectory() + "/SmartTool/image";

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private FileUtils() {
    }

    private static String uniqueName(String suffix) {
        // Current milliseconds, an underscore, the first 8 hex digits of a random UUID with its
        // hyphens removed, then the suffix, giving names like 12345_3f2a9c1b.jpg. The random part
        // keeps two names made in the same millisecond apart.
        return System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 8) + suffix;
    }

    public static String getUploadPicName() {
        return uniqueName(".jpg");
    }

    public static String getUploadUserPicName() {
        return uniqueName(".jpg");
    }

    public static String getUploadVideoName() {
        return uniqueName(".mp4");
    }

    public static String getUploadVoiceName() {
        return uniqueName(".amr");
    }

    public static String getUploadMp3Name() {
        return uniqueName(".mp3");
    }

    public static String getUploadZipName() {
        return uniqueName(".zip");
    }

    public static String getUploadStringName() {
        return uniqueName(".txt");
    }

    public static boolean checkEmail(String email) {
        // Null gives false instead of throwing. matches() needs the whole string to fit the
        // pattern, not just part of it.
        return email != null && EMAIL.matcher(email).matches();
    }

    /** An input filter that keeps only the characters matching {@code regex}. */
    public static InputFilter getInputFilter(Context context, String regex) {
        Pattern pattern = Pattern.compile(regex);
        // On every edit, each incoming character is matched on its own as a one-character string,
        // so the regex must describe a single character; for example "[0-9]" keeps digits.
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                String c = String.valueOf(source.charAt(i));
                if (pattern.matcher(c).matches()) {
                    kept.append(c);
                }
            }
            // Returning null tells the text field to take the input unchanged. Otherwise the kept
            // characters replace the input, so pasting "a1b2" with "[0-9]" inserts "12".
            return kept.length() == end - start ? null : kept.toString();
        };
    }

    /** The app's download folder, made when missing. */
    public static String getDownloadDir(Context context) throws IOException {
        // The external app folder is tried first. When external storage is unavailable it is null,
        // and a download folder under the internal files folder is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        // Throws only when the folder is missing and cannot be made, so callers that get a result
        // always get an existing directory.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        return dir.getAbsolutePath();
    }

    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        // Only the platform separator is looked for, so a name without one is returned whole.
        int index = path.lastIndexOf(File.separatorChar);
        return index < 0 ? path : path.substring(index + 1);
    }

    /** The suffix without the dot, or "" when the name has none. */
    public static String getFileSuffixByPath(String path) {
        String name = getFileName(path);
        // Only the name part is searched, so "a.tar.gz" gives "gz" and a dot in a folder name is
        // ignored.
        int index = name.lastIndexOf('.');
        return index < 0 ? "" : name.substring(index + 1);
    }

    public static long getFileSize(String path) {
        File file = new File(path);
        // -1 stands for a missing path or a folder, and byte2FitMemorySize turns any negative size
        // into "".
        return file.isFile() ? file.length() : -1;
    }

    /**
     * Sizes step by 1024. With precision 1, 1536 gives 1.5KB and 1023 gives 1023.0B. The decimal
     * separator follows the default locale.
     */
    public static String byte2FitMemorySize(long byteSize, int precision) {
        if (byteSize < 0) {
            return "";
        }
        String format = "%." + precision + "f";
        if (byteSize < 1024) {
            return String.format(Locale.getDefault(), format + "B", (double) byteSize);
        } else if (byteSize < 1024L * 1024) {
            return String.format(Locale.getDefault(), format + "KB", byteSize / 1024d);
        } else if (byteSize < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), format + "MB", byteSize / 1048576d);
        }
        return String.format(Locale.getDefault(), format + "GB", byteSize / 1073741824d);
    }

    public static void copyFile(InputStream in, String destPath) throws IOException {
        File dest = new File(destPath);
        // Missing parent folders are made first. An existing file at destPath is overwritten.
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        // try-with-resources closes the caller's stream as well as the output, even when a copy
        // fails, so callers must not use in afterwards.
        try (InputStream input = in; OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = input.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    private static void copyMatching(File srcDir, File destDir, String suffix) {
        // listFiles gives null when srcDir is missing or not a folder, and nothing is copied then.
        File[] files = srcDir.listFiles();
        if (files == null) {
            return;
        }
        destDir.mkdirs();
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(suffix)) {
                File dest = new File(destDir, file.getName());
                // Files that already exist in the destination are kept, so running the copy again
                // copies only names that are new.
                if (!dest.exists()) {
                    try {
                        copyFile(new FileInputStream(file), dest.getAbsolutePath());
                    } catch (IOException e) {
                        // A file that fails is logged and skipped, and the remaining files are
                        // still copied.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /** Copies the files ending in {@code suffix} from cache/{@code cacheDir} to the external files folder of that name. */
    public static void copyCacheDirFile2ExternalDir(Context context, String cacheDir, String suffix) {
        // Separators are taken out of cacheDir to form the external folder name, so "voice/" reads
        // cache/voice/ and writes to the external folder "voice".
        File dest = context.getExternalFilesDir(cacheDir.replace(File.separator, ""));
        // Null when external storage is unavailable, and nothing is copied then.
        if (dest != null) {
            copyMatching(new File(context.getCacheDir(), cacheDir), dest, suffix);
        }
    }

    /** Copies the files ending in {@code suffix} from {@code srcDir} to the external files folder {@code type}. */
    public static void copyFile2ExternalFileDir(Context context, String srcDir, String type, String suffix) {
        File dest = context.getExternalFilesDir(type);
        if (dest != null) {
            copyMatching(new File(srcDir), dest, suffix);
        }
    }

    /** Takes the {@code suffix} off the names of the files in {@code dir} that end with it. */
    public static void modifyFileSuffix(Context context, String dir, String suffix) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isFile() && name.endsWith(suffix)) {
                // Cuts the suffix once from the end, so with ".tmp" the name "a.mp3.tmp" becomes
                // "a.mp3". A file whose new name is already taken is left as it is.
                File renamed = new File(file.getParentFile(), name.substring(0, name.length() - suffix.length()));
                if (!renamed.exists()) {
                    file.renameTo(renamed);
                }
            }
        }
    }

    /** Saves the bitmap as a JPEG in the picture folder; the path, or "" when it fails. */
    public static String saveToSdCard(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        // The folder is made when missing. Each save gets a new unique name, so earlier pictures
        // are kept.
        File dir = new File(H5_CACHE_EXTERNAL_IMAGE_DIR);
        dir.mkdirs();
        File file = new File(dir, uniqueName(".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    /** Decodes a base64 picture (with or without a data: header) into {@code dirPath}; the subscriber gets the file path. */
    @SuppressWarnings("unchecked")
    public static void decoderBase64File(String base64, String dirPath, BaseSubscriber subscriber) {
        try {
            // Everything up to and including the first comma is dropped, so
            // "data:image/png;base64,XYZ" keeps only "XYZ". Input without a comma is decoded
            // whole.
            String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
            // Invalid base64 makes Base64.decode throw IllegalArgumentException, which the catch
            // sends to onError.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            File dir = new File(dirPath);
            dir.mkdirs();
            // The file always gets a .png name, whatever format the decoded bytes are in.
            File file = new File(dir, uniqueName(".png"));
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            // onNext and onCompleted run only after the file is fully written and closed. Any
            // failure before that calls onError instead, on the caller's thread.
            subscriber.onNext(file.getAbsolutePath());
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
