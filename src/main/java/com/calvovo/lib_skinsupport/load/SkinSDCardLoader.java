/*
 * Turns a skin package file into a Resources object and registers it with SkinCompatResources,
 * while subclasses only decide where the file lives through getSkinPath. loadSkinInBackground
 * checks the name and the path, then reads the archive's package info through PackageManager. It
 * points that info's ApplicationInfo at the file and builds Resources from it. Finally it passes
 * the Resources, package name, skin name and this loader to setupSkin. Any failed step returns
 * null instead of the skin name.
 */
package com.calvovo.lib_skinsupport.load;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;

import java.io.File;

/**
 * Loads a skin package: an apk-format file of resources, whose entries have the app's names.
 */
public abstract class SkinSDCardLoader implements SkinCompatManager.SkinLoaderStrategy {

    /**
     * The path of the skin package file for skinName.
     */
    protected abstract String getSkinPath(Context context, String skinName);

    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        // A null or empty name stops here, so getSkinPath never receives one.
        if (TextUtils.isEmpty(skinName)) {
            return null;
        }
        String path = getSkinPath(context, skinName);
        // A null path, a missing file or a directory all fail before PackageManager is asked to
        // parse anything.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(path, 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        ApplicationInfo appInfo = info.applicationInfo;
        // Both fields are set to the file so that getResourcesForApplication builds Resources from
        // this archive.
        appInfo.sourceDir = path;
        appInfo.publicSourceDir = path;
        try {
            Resources resources = pm.getResourcesForApplication(appInfo);
            SkinCompatResources.getInstance().setupSkin(resources, info.packageName, skinName, this);
            return skinName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * This and the three getters below return null for every input.
     */
    @Override
    public String getTargetResourceEntryName(Context context, String skinName, int resId) {
        return null;
    }

    @Override
    public ColorStateList getColor(Context context, String targetResName, int resId) {
        return null;
    }

    @Override
    public ColorStateList getColorStateList(Context context, String targetResName, int resId) {
        return null;
    }

    @Override
    public Drawable getDrawable(Context context, String targetResName, int resId) {
        return null;
    }
}
