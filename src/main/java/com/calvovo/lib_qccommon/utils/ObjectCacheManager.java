/*
 * Caches Serializable objects as files in the app's private storage, each named with a CACHE_
 * prefix added to the caller's key. save serializes an object and overwrites any earlier file. get
 * returns it only if the file was modified within TIME_OFFSET, while getAnyWay ignores age.
 * Freshness is judged from the file's last-modified time in isCacheDataFailure. The clean methods
 * delete every prefixed file or a single one.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectCacheManager {

    private static final String CACHE_TAG = "CACHE_";
    /**
     * Freshness window in milliseconds, which is 30 minutes (1,800,000 ms).
     */
    public static final int TIME_OFFSET = 30 * 60 * 1000;

    /**
     * Returns true only after the object has been written and flushed. Any exception, such as a
     * non-serializable field, is printed and yields false.
     */
    public static <T extends Serializable> boolean save (final Context context, T t, String fileName) {
        fileName = CACHE_TAG + fileName;

        ObjectOutputStream oos = null;
        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE replaces an existing file, so saving under the same key refreshes its
            // timestamp and restarts the freshness window.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(t);
            oos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static void clean (final Context context) {
        String[] list = context.fileList();
        for (String s : list) {
            // Only files carrying the prefix are removed, so other files in the app's private
            // directory are kept.
            if (s.startsWith(CACHE_TAG)) {
                context.deleteFile(s);
            }
        }
    }

    public static void clean (final Context context, String fileName) {
        String[] list = context.fileList();
        for (String s : list) {
            if (s.equals(CACHE_TAG + fileName)) {
                context.deleteFile(s);
            }
        }
    }

    /**
     * Returns null when the file is missing, stale or cannot be deserialized. The cast is
     * unchecked, so a type mismatch appears as a ClassCastException where the caller uses the
     * result.
     */
    public static <T extends Serializable> T get (final Context context, final String fileName1) {
        String fileName = CACHE_TAG + fileName1;
        if (isExistDataCache(context, fileName)) {
            ObjectInputStream ois = null;
            FileInputStream fis = null;
            try {
                fis = context.openFileInput(fileName);
                ois = new ObjectInputStream(fis);
                return (T) ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Same read as get but without the age check. It returns any existing copy, however old, and
     * null only if the file is missing or unreadable.
     */
    public static <T extends Serializable> T getAnyWay(final Context context, final String fileName1) {
        String fileName = CACHE_TAG + fileName1;
        File file = context.getFileStreamPath(fileName);
        if (file.exists()) {
            ObjectInputStream ois = null;
            FileInputStream fis = null;
            try {
                fis = context.openFileInput(fileName);
                ois = new ObjectInputStream(fis);
                return (T) ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fis != null) {
                        fis.close();
                    }
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Expects the full file name, prefix included, unlike save and get, which add the prefix
     * themselves.
     */
    public static boolean isExistDataCache(Context context, String cacheFile) {
        boolean exist = false;
        if (context == null) {
            return false;
        }
        File data = context.getFileStreamPath(cacheFile);
        if (data.exists())
            exist = true;
        if (isCacheDataFailure(context, cacheFile)) {
            exist = false;
        }
        return exist;
    }

    public static boolean isCacheDataFailure(Context context, String cacheFile) {
        boolean failure = false;
        File data = context.getFileStreamPath(cacheFile);
        if (data.exists()) {
            long existTime = System.currentTimeMillis() - data.lastModified();
            // The comparison is strict. A file written at time t is still fresh when read at
            // t+30min exactly, and stale at t+31min because 1,860,000 > 1,800,000.
            failure = existTime > TIME_OFFSET;
        } else {
            failure = true;
        }
        return failure;
    }

}
