/*
 * Holds one current skin as shared state. setupSkin and reset switch it under the object lock, and
 * the colour, colour list, drawable and asset getters read it on every call. Each resource getter
 * tries three sources in turn: the strategy's own value for the entry, then the skin Resources
 * looked up by entry name and type, then the app's own resource through ContextCompat or
 * AppCompat.
 */
package com.calvovo.lib_skinsupport.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.calvovo.lib_skinsupport.SkinCompatManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Resolves the app's resource ids through the current skin: the loader names the skin's entry for
 * an app entry, and the skin's resources (a skin package, or the app's own for built-in skins)
 * supply it. Without a skin, or when the skin lacks the entry, the app's own resource is used.
 */
public class SkinCompatResources {
    /**
     * volatile, together with the double check in getInstance, so the instance is seen fully
     * built.
     */
    private static volatile SkinCompatResources sInstance;

    /**
     * Null exactly when the default skin is in use; setupSkin and reset always change it together
     * with mIsDefaultSkin.
     */
    private Resources mResources;
    private String mSkinPkgName = "";
    private String mSkinName = "";
    private SkinCompatManager.SkinLoaderStrategy mStrategy;
    /**
     * Starts true, so before any setupSkin every getter returns the app's own resources.
     */
    private boolean mIsDefaultSkin = true;

    private SkinCompatResources() {
    }

    public static SkinCompatResources getInstance() {
        if (sInstance == null) {
            synchronized (SkinCompatResources.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatResources();
                }
            }
        }
        return sInstance;
    }

    /**
     * SkinCompatManager calls this from its background loader thread, and the lock keeps it from
     * interleaving with setupSkin.
     */
    public synchronized void reset() {
        mResources = null;
        mSkinPkgName = "";
        mSkinName = "";
        mStrategy = null;
        mIsDefaultSkin = true;
    }

    public synchronized void setupSkin(Resources resources, String pkgName, String skinName,
                                       SkinCompatManager.SkinLoaderStrategy strategy) {
        // No resources, or an empty package or skin name, falls back to the default skin rather
        // than keeping a partial setup.
        if (resources == null || TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(skinName)) {
            reset();
            return;
        }
        mResources = resources;
        mSkinPkgName = pkgName;
        mSkinName = skinName;
        mStrategy = strategy;
        mIsDefaultSkin = false;
    }

    /**
     * The id of the skin's entry standing for resId, or 0 when the skin has none.
     */
    private int getTargetResId(Context context, int resId) {
        if (mIsDefaultSkin || mResources == null) {
            return 0;
        }
        try {
            // Example: the app resource R.color.bg has entry name bg and type color. If the
            // strategy maps it to bg_night, the skin package is asked for color/bg_night;
            // otherwise it is asked for color/bg.
            String resName = mStrategy == null ? null
                    : mStrategy.getTargetResourceEntryName(context, mSkinName, resId);
            if (TextUtils.isEmpty(resName)) {
                resName = context.getResources().getResourceEntryName(resId);
            }
            String type = context.getResources().getResourceTypeName(resId);
            // getIdentifier returns 0 when the skin has no such entry, which sends callers on to
            // the app's resource.
            return mResources.getIdentifier(resName, type, mSkinPkgName);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    private String getTargetName(Context context, int resId) {
        // May be null or empty; the strategy's getters receive it as it is.
        return mStrategy == null ? null : mStrategy.getTargetResourceEntryName(context, mSkinName, resId);
    }

    private ColorStateList getSkinColorStateList(Context context, int resId) {
        if (!mIsDefaultSkin && mStrategy != null) {
            // A null from the strategy means it has no value of its own, so the skin package is
            // tried next.
            ColorStateList list = mStrategy.getColorStateList(context, getTargetName(context, resId), resId);
            if (list != null) {
                return list;
            }
        }
        int targetResId = getTargetResId(context, resId);
        if (targetResId != 0) {
            return mResources.getColorStateList(targetResId, null);
        }
        return ContextCompat.getColorStateList(context, resId);
    }

    private int getSkinColor(Context context, int resId) {
        if (!mIsDefaultSkin && mStrategy != null) {
            ColorStateList list = mStrategy.getColor(context, getTargetName(context, resId), resId);
            if (list != null) {
                // Only the default colour of the returned list is used, so its state colours are
                // dropped.
                return list.getDefaultColor();
            }
        }
        int targetResId = getTargetResId(context, resId);
        if (targetResId != 0) {
            return mResources.getColor(targetResId, null);
        }
        return ContextCompat.getColor(context, resId);
    }

    private Drawable getSkinDrawable(Context context, int resId, boolean compat) {
        if (!mIsDefaultSkin && mStrategy != null) {
            Drawable drawable = mStrategy.getDrawable(context, getTargetName(context, resId), resId);
            if (drawable != null) {
                return drawable;
            }
        }
        int targetResId = getTargetResId(context, resId);
        if (targetResId != 0) {
            // The type is read from the app's resId, so a colour asked for as a drawable becomes a
            // ColorDrawable of the skin colour.
            if ("color".equals(context.getResources().getResourceTypeName(resId))) {
                return new ColorDrawable(mResources.getColor(targetResId, null));
            }
            return mResources.getDrawable(targetResId, null);
        }
        // compat is true only when the call comes through getDrawableCompat.
        return compat ? AppCompatResources.getDrawable(context, resId) : ContextCompat.getDrawable(context, resId);
    }

    private InputStream getSkinInputStream(Context context, String fileName) throws IOException {
        if (!mIsDefaultSkin && mResources != null) {
            try {
                // The same file name is looked up in the skin's assets first.
                return mResources.getAssets().open(fileName);
            } catch (IOException ignored) {
                // not in the skin: the app's own asset below
            }
        }
        return context.getAssets().open(fileName);
    }

    public static int getColor(Context context, int resId) {
        return getInstance().getSkinColor(context, resId);
    }

    /** As getColor, but defaultColor when resId names no colour. */
    public static int getColor(Context context, int resId, int defaultColor) {
        try {
            // Only Resources.NotFoundException is caught; other exceptions still propagate.
            return getColor(context, resId);
        } catch (Resources.NotFoundException e) {
            return defaultColor;
        }
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return getInstance().getSkinColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return getInstance().getSkinDrawable(context, resId, false);
    }

    /**
     * Like getDrawable, but the app's own drawable comes through AppCompat (vectors included).
     */
    public static Drawable getDrawableCompat(Context context, int resId) {
        return getInstance().getSkinDrawable(context, resId, true);
    }

    /**
     * An asset of the skin package by file name, else the app's own asset of that name.
     */
    public static InputStream getInputStream(Context context, String fileName) throws IOException {
        return getInstance().getSkinInputStream(context, fileName);
    }

    /**
     * A raw resource of the app by its id (an SVGA animation of a tab).
     */
    public static InputStream getInputStream(Context context, int resId) throws IOException {
        // Unlike the file-name overload, this never consults the current skin.
        return context.getResources().openRawResource(resId);
    }
}
