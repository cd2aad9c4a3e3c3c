/*
 * Loads the app skin once storage read permission is granted: loadSkin collects the permission if
 * it is missing, asks the activity to request it, and when everything is granted runs realLoadSkin
 * on either the UI thread or an IO thread. realLoadSkin puts the skin images into the app's
 * external "skins" directory, then loads the skin and sets SkinConstants.isInit.
 */
package com.calvovo.module_main.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.utils.FileUtils;
import com.calvovo.lib_qccommon.utils.ThreadUtils;
import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.lib_skinsupport.utils.SkinConstants;
import com.calvovo.library.base.BasePermissionsActivity;

import java.util.ArrayList;
import java.util.List;

public class SkinUtil {


    /**
     * isMainThread only chooses where realLoadSkin runs; false moves the file copying and skin
     * loading to an IO thread.
     */
    public static void loadSkin(BasePermissionsActivity activity, boolean isMainThread) {
        List<String> needPermission = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            needPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // The array is sized from the list, so it holds zero entries when the permission is
        // already granted and one entry otherwise.
        String[] strings = new String[needPermission.size()];
        needPermission.toArray(strings);
        activity.performRequestPermissions(null, strings, 1, new BasePermissionsActivity.PermissionsResultListener() {

            @Override
            public void onPermissionAllGranted() {
                if (isMainThread) {
                    ThreadUtils.runOnUiThread(() -> {
                        realLoadSkin(activity);
                    });
                } else {
                    ThreadUtils.executeByIo(() -> {
                        realLoadSkin(activity);
                    });
                }

            }

            // Left empty, so the skin is loaded only from onPermissionAllGranted.
            @Override
            public void onPermissionGranted(int[] grantResults) {
            }
        });


    }

    private static void realLoadSkin(Context activity) {
        FileUtils.copyCacheDirFile2ExternalDir(activity,
                SkinConstants.SKIN_PICK_PHOTO_CACHE_PATH, ".jpeg");

        // The skin photo is copied with a ".1" suffix, and the next call passes the same "skins"
        // directory and ".1" suffix to modifyFileSuffix, so the two must stay in step.
        FileUtils.copyFile2ExternalFileDir(activity, Constant.SKIN_PHOTO_IMAGE_PATH, "skins", ".1");
        FileUtils.modifyFileSuffix(activity,
                activity.getExternalFilesDir("skins").getAbsolutePath(), ".1");

        // Runs only after all file copies finish; isInit is set only after loadSkin returns.
        SkinCompatManager.getInstance().loadSkin();
        SkinConstants.isInit = true;
    }
}
