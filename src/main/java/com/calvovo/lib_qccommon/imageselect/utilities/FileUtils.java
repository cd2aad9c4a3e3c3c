/*
 * Supplies the picker's file helpers. queryMedia reads the system media store into MediaInfo
 * tiles. createTmpFile picks a folder and a time-stamped name for a new photo without creating the
 * file. getUriByResId addresses a bundled resource by its id.
 */
package com.calvovo.lib_qccommon.imageselect.utilities;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.calvovo.lib_qccommon.imageselect.MediaInfo;
import com.calvovo.library.base.BaseApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Files of the media picker: the device's pictures and videos, newest first, and new picture
 * files.
 */
public class FileUtils {

    public static Uri getUriByResId(int resId) {
        // The android.resource scheme, with this app's package and the numeric id as the path,
        // lets resource-reading APIs open the resource as a Uri.
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + BaseApplication.getInstance().getPackageName() + "/" + resId);
    }

    /**
     * A new, not yet written .jpg in the pictures folder (the app's own when the shared one cannot
     * be written).
     */
    public static File createTmpFile(Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Read this as (missing and not creatable) or not writable; either case sends the file to
        // the app's own pictures folder.
        if (!dir.exists() && !dir.mkdirs() || !dir.canWrite()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // The app folder is null when external storage is unavailable, so internal storage is
            // the last resort.
            if (dir == null) {
                dir = context.getFilesDir();
            }
            dir.mkdirs();
        }
        // Millisecond time stamps keep names apart for calls made in different milliseconds.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        return new File(dir, name);
    }

    /**
     * The device's pictures (or videos) of at least minSize bytes, newest first.
     */
    public static ArrayList<MediaInfo> queryMedia(Context context, boolean video, long minSize) {
        ArrayList<MediaInfo> list = new ArrayList<>();
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        // minSize is bound as an argument, so 0 keeps every item; DATE_ADDED descending puts the
        // newest first.
        Cursor cursor = context.getContentResolver().query(uri, columns, MediaStore.MediaColumns.SIZE + ">=?",
                new String[]{String.valueOf(minSize)}, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                MediaInfo info = new MediaInfo();
                // Indices follow the columns array: 0 is the path and 1 the display name; SIZE is
                // used only to filter.
                info.data = cursor.getString(0);
                info.displayName = cursor.getString(1);
                info.mediaInfoType = video ? MediaInfo.Type.VIDEO : MediaInfo.Type.IMAGE;
                list.add(info);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
