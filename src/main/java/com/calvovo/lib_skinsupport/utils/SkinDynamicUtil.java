/*
 * Applies per-applet skins to views at runtime. An inflation hook reads the SkinDynamic layout
 * attributes into a DynamicSkinTag kept on the view, and later calls read that tag again to
 * reapply a background image, colour, alpha or scaled text size. The SkinBean for an applet id is
 * looked up first in an in-memory map, then in JSON held by SkinPreference, and last from a
 * provider reached through ARouter. The bean's skin type, "paper" or "color", picks the branch
 * that runs. The drawable getters build the same backgrounds for callers that set them by hand,
 * and cached beans win over the stored JSON until a clear method drops them.
 */
package com.calvovo.lib_skinsupport.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_skinsupport.R;
import com.calvovo.lib_skinsupport.content.res.DynamicSkinTag;
import com.calvovo.lib_skinsupport.content.res.ResBean;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.content.res.SkinDynamicType;
import com.calvovo.lib_skinsupport.impl.AppletDefaultInf;
import com.calvovo.lib_skinsupport.impl.HomeTabInf;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class SkinDynamicUtil {

    /**
     * Drawable name used when a paper photo cannot be decoded; when no drawable has this name the
     * lookup gives 0 and the view is left as it was.
     */
    private static final String DEFAULT_PAPER_RES_NAME = "img_aurora";
    /**
     * Beans keyed by applet id. getCacheSelectedPhotoColorBean and getSkinTypeFromCache fill it,
     * and only the two clear methods empty it, so it lasts as long as the class stays loaded.
     */
    private static HashMap<String, SkinBean> runningCache = new HashMap<>();
    /**
     * Filled lazily by getHomeTabInf; several methods also assign that getter's result back here,
     * which leaves the value unchanged.
     */
    private static HomeTabInf homeTabInf;
    /**
     * Filled lazily by getAppletDefaultInf, which is only reached for beans flagged
     * isAppletDefault.
     */
    private static AppletDefaultInf appletDefaultInf;

    /**
     * 从缓存中获取样式
     */
    public static SkinBean getCacheSelectedPhotoColorBean(Context context,String appletId) {
        // A null or empty id returns null, which dynamicSkin and isWhiteSkin treat as no skin.
        // Otherwise the order is memory cache, then stored JSON, then a bean newly built by the
        // home tab provider.
        if (!TextUtils.isEmpty(appletId)) {
            SkinBean colorBean = runningCache.get(appletId);

            // A cache hit returns a clone, so callers can change the result without touching the
            // cached bean.
            if (colorBean!=null){
                return colorBean.clone();
            }
            // On a miss the whole stored JSON is parsed again; a null or empty map sends the id
            // straight to the provider.
            String skinJson = SkinPreference.getInstance().getAllSkin();
            if (!TextUtils.isEmpty(skinJson)){
                Map<String, SkinBean> selectedPhotoColorBeans = new Gson().fromJson(skinJson, new TypeToken<Map<String, SkinBean>>() {
                }.getType());
                if (selectedPhotoColorBeans==null||selectedPhotoColorBeans.size()==0){
                    homeTabInf =  getHomeTabInf();
                    return homeTabInf.newSkinBean(appletId);
                }else {
                    colorBean = selectedPhotoColorBeans.get(appletId);
                    if (colorBean != null) {
                        // The map key is copied into the bean before caching. This first load
                        // returns the cached instance itself, not a clone.
                        colorBean.appletId = appletId;
                        runningCache.put(appletId, colorBean);
                        return colorBean;
                    }
                }
            }
            // Reached when no JSON is stored or the id is absent from it; the provider's bean is
            // returned but not cached here.
            homeTabInf =  getHomeTabInf();
            return homeTabInf.newSkinBean(appletId);
        }
        return null;


    }




    /**
     * Skins only this one view and keeps whatever applet id its tag already holds.
     */
    public static void applyDynamicSkin(View view) {
        applyDynamicSkinWithAppletId(view, null);
    }

    public static void applyDynamicSkin(Activity activity) {
        if (activity != null) {
            // android.R.id.content holds the activity's layout, so the window decor around it is
            // not walked.
            View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (contentView != null) {
                findAllTaggedViewAndApplyDynamicSkin(contentView);
            }
        }


    }


    public static void applyDynamicSkin(Fragment fragment) {
        if (fragment != null) {
            View contentView = fragment.getView();
            if (contentView != null) {
                findAllTaggedViewAndApplyDynamicSkin(contentView);
            }
        }


    }

    /**
     * Depth-first walk that skins the current view first and then each child. A child ViewGroup is
     * skinned once, by its own recursive call, and views without a DynamicSkinTag are skipped
     * inside applyDynamicSkinWithAppletId.
     */
    public static void findAllTaggedViewAndApplyDynamicSkin(View contentView) {

        applyDynamicSkin(contentView);

        if (contentView instanceof ViewGroup) {
            ViewGroup contentChild = (ViewGroup) contentView;
            for (int i = 0; i < contentChild.getChildCount(); i++) {
                View childView = contentChild.getChildAt(i);
                if (childView instanceof ViewGroup) {
                    findAllTaggedViewAndApplyDynamicSkin(childView);
                }else {
                    applyDynamicSkin(childView);
                }

            }
        }
    }

    private static HomeTabInf getHomeTabInf() {
        // Only a non-null result stops the lookup, so if navigation yields null the next call
        // tries again.
        if (homeTabInf == null) {
            homeTabInf = (HomeTabInf) ARouter.getInstance().build("/skin_support/home_tab_provider").navigation();
        }
        return homeTabInf;
    }

    private static AppletDefaultInf getAppletDefaultInf() {
        if (appletDefaultInf == null) {
            appletDefaultInf = (AppletDefaultInf) ARouter.getInstance().build("/skin_support/applet_default_provider").navigation();
        }
        return appletDefaultInf;
    }

    /**
     * A non-empty appletId is written into the tag for good, so later calls without an id reuse
     * it. A null or empty id keeps the id the tag got from layout XML.
     */
    public static void applyDynamicSkinWithAppletId(View layoutView, String appletId) {

        if (layoutView != null) {

            Object tagObj = layoutView.getTag(R.id.dynamic_skin_id);
            if (tagObj instanceof DynamicSkinTag) {

                DynamicSkinTag dynamicSkinTag = (DynamicSkinTag) tagObj;
                if (!TextUtils.isEmpty(appletId)) {
                    dynamicSkinTag.appletId = appletId;
                }
                // With an empty tag id the skin type resolves to "paper" and the bean to null, so
                // no skin is drawn but text sizing still runs.
                dynamicLogic(dynamicSkinTag, layoutView, getSkinTypeFromCache(layoutView.getContext(), dynamicSkinTag.appletId));
            }


        }


    }


    /**
     * Inflation-time entry: reads the SkinDynamic attributes, stores them as a DynamicSkinTag
     * under R.id.dynamic_skin_id and applies them once. Each of the three TypedArrays is recycled
     * after use.
     */
    public static void applyDynamicSkin(Context context, View layoutView, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkinDynamic);
        if (typedArray != null && typedArray.length() > 0) {


            // Both switches default to false, so a view without them gets a tag but no visible
            // change.
            boolean enableDynamicSkin = typedArray.getBoolean(R.styleable.SkinDynamic_dynamicEnable, false);
            boolean enableDynamicTextSize = typedArray.getBoolean(R.styleable.SkinDynamic_dynamicTextSize, false);
            // Every alpha taken from the skin is multiplied by this; 1 leaves it as given.
            float alphaScale = typedArray.getFloat(R.styleable.SkinDynamic_alphaScale, 1f);
            String appletId = typedArray.getString(R.styleable.SkinDynamic_appletId);
            int skinDynamicType = typedArray.getInt(R.styleable.SkinDynamic_skinDynamicType, 0);
            // alphaType is the key later looked up in SkinBean.alphaMap; when the attribute is
            // unset, the fixed fallback is used as that key.
            int alphaType = typedArray.getInt(R.styleable.SkinDynamic_alphaType, 999999);
            DynamicSkinTag dynamicSkinTag = new DynamicSkinTag();
            dynamicSkinTag.alphaScale = alphaScale;
            dynamicSkinTag.appletId = appletId;
            dynamicSkinTag.skinDynamicType = skinDynamicType;
            dynamicSkinTag.alphaType = alphaType;
            dynamicSkinTag.enableDynamicSkin = enableDynamicSkin;
            dynamicSkinTag.enableDynamicTextSize = enableDynamicTextSize;


            TypedArray textAppearanceArray = context.obtainStyledAttributes(attrs, R.styleable.TextAppearance);
            if (textAppearanceArray!=null && textAppearanceArray.length() > 0){
                // The layout's own text size in px is saved so each scaling starts from it;
                // scaling the view's current size instead would compound the ratio on every apply.
                dynamicSkinTag.defaultTextSize = textAppearanceArray.getDimension(R.styleable.SkinTextAppearance_android_textSize,0);
            }
            if (textAppearanceArray!=null){
                textAppearanceArray.recycle();
            }

            TypedArray appCompatTypedArray = context.obtainStyledAttributes(attrs, R.styleable.AppCompatTextView);
            if (appCompatTypedArray!=null && appCompatTypedArray.length()>0){
                // Autosize bounds are saved only when the layout sets them. Otherwise they keep
                // the tag's default, and dynamicTextSize reads a -1 bound from the view instead.
                if (appCompatTypedArray.hasValue(R.styleable.AppCompatTextView_autoSizeMaxTextSize)){
                    dynamicSkinTag.defaultMaxTextSize = appCompatTypedArray.getDimension(R.styleable.AppCompatTextView_autoSizeMaxTextSize,-1);
                }
                if (appCompatTypedArray.hasValue(R.styleable.AppCompatTextView_autoSizeMinTextSize)){
                    dynamicSkinTag.defaultMinTextSize = appCompatTypedArray.getDimension(R.styleable.AppCompatTextView_autoSizeMinTextSize,-1);
                }
            }
            if (appCompatTypedArray!=null){
                appCompatTypedArray.recycle();
            }

            // Storing the tag lets later tree walks reapply the same settings without the
            // attribute set.
            layoutView.setTag(R.id.dynamic_skin_id, dynamicSkinTag);
            dynamicLogic(dynamicSkinTag, layoutView, getSkinTypeFromCache(context, dynamicSkinTag.appletId));
        }
        if (typedArray != null) {
            typedArray.recycle();
        }
    }

    /**
     * Skin and text size are independent: either, both or neither may run, skin first.
     */
    private static void dynamicLogic(DynamicSkinTag dynamicSkinTag, View layoutView, String skinType) {

        if (dynamicSkinTag.enableDynamicSkin){
            dynamicSkin(dynamicSkinTag,layoutView,skinType);
        }

        if (dynamicSkinTag.enableDynamicTextSize){
            dynamicTextSize(dynamicSkinTag,layoutView);
        }

    }

    /**
     * Branches first on the resolved skin type and then on the tag's skinDynamicType, which is
     * compared with SkinDynamicType ordinals, so the XML integer must follow the enum order.
     */
    private static void dynamicSkin(DynamicSkinTag dynamicSkinTag, View layoutView, String skinType) {

        SkinBean selectedPhotoColorBean = getCacheSelectedPhotoColorBean(layoutView.getContext(),dynamicSkinTag.appletId);
        if (selectedPhotoColorBean != null) {
            int skinDynamicType = dynamicSkinTag.skinDynamicType;

            if ("paper".equals(skinType)) {

                // A paper background needs a photo path; with an empty path nothing here runs and
                // the view keeps its current background.
                if (skinDynamicType == SkinDynamicType.BG.ordinal()&& !TextUtils.isEmpty(selectedPhotoColorBean.getPhotoUrl())) {
                    if (layoutView instanceof ImageView){
                        ImageView imageView = (ImageView) layoutView;
                        //设置图片
                        BitmapDrawable bitmapDrawable;
                        // isDefault means the photo url is a drawable resource name resolved
                        // through QcResourceUtil; otherwise it is read as a file path.
                        if (selectedPhotoColorBean.isDefault){
                            bitmapDrawable = new BitmapDrawable(layoutView.getContext().getResources(),
                                    BitmapFactory.decodeResource(layoutView.getContext().getResources(),QcResourceUtil.getDrawableIdByName(layoutView.getContext(),selectedPhotoColorBean.getPhotoUrl())));
                        }else {
                            bitmapDrawable = new BitmapDrawable(layoutView.getContext().getResources(),selectedPhotoColorBean.getPhotoUrl());

                        }
                        // A failed decode leaves the BitmapDrawable with a null bitmap, and the
                        // fallback image is shown in that case.
                        if(bitmapDrawable.getBitmap()!=null && !bitmapDrawable.getBitmap().isRecycled()) {
                            imageView.setImageDrawable(bitmapDrawable);
                        }else{
                            int drawableResId = QcResourceUtil.getDrawableIdByName(imageView.getContext(),DEFAULT_PAPER_RES_NAME);
                            if(drawableResId != 0){
                                imageView.setImageResource(drawableResId);
                            }
                        }
                        // Brightness is set as a colour filter rather than baked into pixels, and
                        // the old filter is cleared first. For example, photoBrightness 0.8 turns
                        // a pixel (200, 100, 50) into (160, 80, 40) with alpha unchanged; the
                        // filter also applies to the fallback image.
                        imageView.clearColorFilter();
                        ColorMatrix cm = new ColorMatrix();
                        cm.setScale(selectedPhotoColorBean.photoBrightness, selectedPhotoColorBean.photoBrightness,
                                selectedPhotoColorBean.photoBrightness, 1F);
                        imageView.setColorFilter(new ColorMatrixColorFilter(cm));

                    }else {
                        //设置图片
                        BitmapDrawable bitmapDrawable = selectedPhotoColorBean.isDefault
                                ? new BitmapDrawable(layoutView.getContext().getResources(),
                                        BitmapFactory.decodeResource(layoutView.getContext().getResources(),QcResourceUtil.getDrawableIdByName(layoutView.getContext(),selectedPhotoColorBean.getPhotoUrl())))
                                : new BitmapDrawable(layoutView.getContext().getResources(),selectedPhotoColorBean.getPhotoUrl());
                        // This decode only checks that the photo is readable. getFilteredBitmap
                        // decodes it again and draws a brightened copy that becomes the
                        // background; a null result leaves the background unchanged.
                        if(bitmapDrawable.getBitmap()!=null && !bitmapDrawable.getBitmap().isRecycled()) {
                            Bitmap filterBitmap = getFilteredBitmap(layoutView.getContext(),selectedPhotoColorBean.isDefault,selectedPhotoColorBean.getPhotoUrl(),selectedPhotoColorBean.photoBrightness);
                            if (filterBitmap != null) {
                                layoutView.setBackground(new BitmapDrawable(layoutView.getContext().getResources(),filterBitmap));
                            }
                        }else {
                            int drawableResId = QcResourceUtil.getDrawableIdByName(layoutView.getContext(),DEFAULT_PAPER_RES_NAME);
                            if(drawableResId != 0){
                                layoutView.setBackgroundResource(drawableResId);
                            }
                        }
                    }
                } else if (skinDynamicType == SkinDynamicType.BG_ALPHA.ordinal()) {
                    //设置透明度
                    if (selectedPhotoColorBean.alphaMap != null ) {
                        // The tag's alphaType picks the map entry; a missing entry leaves the
                        // view's alpha as it is.
                        Float alphaValue = selectedPhotoColorBean.alphaMap.get(dynamicSkinTag.alphaType);
                        if (alphaValue != null) {
                            changeAlpha(layoutView, alphaValue, dynamicSkinTag.alphaScale);
                        }
                    }
                } else if (skinDynamicType == SkinDynamicType.FG_ALPHA.ordinal() || skinDynamicType == SkinDynamicType.ALPHA.ordinal()) {


                } else if (skinDynamicType == SkinDynamicType.TEXT_COLOR.ordinal()) {

                }

            } else if ("color".equals(skinType)) {

                // An HSV of all zeros, which is black, counts as unset, and the colour string is
                // used instead. For example, hue 210, saturation 0.5 and value 1 give an opaque
                // light blue. Color.parseColor throws IllegalArgumentException on a malformed
                // string.
                if (skinDynamicType == SkinDynamicType.BG.ordinal()) {
                    if (layoutView instanceof ImageView){
                        ImageView imageView = (ImageView) layoutView;
                        // The image is removed so the background colour shows through the
                        // ImageView.
                        imageView.setImageDrawable(null);
                        if (!(selectedPhotoColorBean.hue == 0F && selectedPhotoColorBean.val == 0F
                                && selectedPhotoColorBean.saturation == 0F)) {

                            imageView.setBackgroundColor(
                                    Color.HSVToColor(new float[]
                                            {selectedPhotoColorBean.hue,
                                                    selectedPhotoColorBean.saturation, selectedPhotoColorBean.val}
                                    )
                            );
                        } else if (!TextUtils.isEmpty(selectedPhotoColorBean.color)) {
                            imageView.setBackgroundColor(
                                    Color.parseColor(selectedPhotoColorBean.color)
                            );
                        }
                    }else {
                        if (!(selectedPhotoColorBean.hue == 0F && selectedPhotoColorBean.val == 0F
                                && selectedPhotoColorBean.saturation == 0F)) {

                            layoutView.setBackgroundColor(
                                    Color.HSVToColor(new float[]
                                            {selectedPhotoColorBean.hue,
                                                    selectedPhotoColorBean.saturation, selectedPhotoColorBean.val}
                                    )
                            );
                        } else if (!TextUtils.isEmpty(selectedPhotoColorBean.color)) {

                            layoutView.setBackgroundColor(
                                    Color.parseColor(selectedPhotoColorBean.color)

                            );
                        }
                    }

                } else if (skinDynamicType == SkinDynamicType.BG_ALPHA.ordinal()) {
                    // Unlike the paper branch, a missing alphaMap resets the view to full opacity,
                    // which undoes an alpha left by an earlier skin.
                    if (selectedPhotoColorBean.alphaMap != null ) {
                        Float alphaValue = selectedPhotoColorBean.alphaMap.get(dynamicSkinTag.alphaType);
                        if (alphaValue != null) {
                            changeAlpha(layoutView, alphaValue, dynamicSkinTag.alphaScale);
                        }
                    }else {
                        changeAlpha(layoutView, 1f, 1f);
                    }
                }

            }


        }


    }

    /**
     * Scales text by the per-applet ratio from SkinPreference, always starting from the sizes
     * saved in the tag.
     */
    private static void dynamicTextSize(DynamicSkinTag dynamicSkinTag, View layoutView) {

        if (layoutView instanceof AppCompatTextView) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) layoutView;
            float maxTextSize = dynamicSkinTag.defaultMaxTextSize;
            float minTextSize = dynamicSkinTag.defaultMinTextSize;
            int autoSizeTextType = appCompatTextView.getAutoSizeTextType();

            // Autosize is reset to defaults first. A bound given as -1 is then read from the
            // defaults just installed rather than from an earlier scaled pass.
            if (AppCompatTextView.PLATFORM_SUPPORTS_AUTOSIZE && autoSizeTextType == AppCompatTextView.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                appCompatTextView.setAutoSizeTextTypeWithDefaults(AppCompatTextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);


                if (maxTextSize == -1) {
                    maxTextSize = appCompatTextView.getAutoSizeMaxTextSize();

                }

                if (minTextSize == -1) {
                    minTextSize = appCompatTextView.getAutoSizeMinTextSize();
                }
                maxTextSize = maxTextSize* getDynamicTextSizeRatio(dynamicSkinTag.appletId);
                // Example: min 12 px, max 40 px and ratio 1.2 give min (int) 14.4 = 14 and max 48.
                // The step is 2 sp converted to px, and the casts truncate.
                appCompatTextView.setAutoSizeTextTypeUniformWithConfiguration((int) (minTextSize * getDynamicTextSizeRatio(dynamicSkinTag.appletId)), (int) (maxTextSize)
                        , sp2px(appCompatTextView.getContext(),2f), TypedValue.COMPLEX_UNIT_PX);

            } else {
                // Without uniform autosize, autosizing is switched off and a fixed px size is set;
                // for example 42 px with ratio 1.25 gives 52.5 px.
                appCompatTextView.setAutoSizeTextTypeWithDefaults(AppCompatTextView.AUTO_SIZE_TEXT_TYPE_NONE);
                float defaultTextSize = dynamicSkinTag.defaultTextSize;
                appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize * getDynamicTextSizeRatio(dynamicSkinTag.appletId));
            }
        }else if(layoutView instanceof TextView){
            // Plain TextViews take the same fixed-size path, and any other view is left alone.
            float defaultTextSize = dynamicSkinTag.defaultTextSize;
            ((TextView) layoutView).setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize * getDynamicTextSizeRatio(dynamicSkinTag.appletId));
        }

    }

    /**
     * Sets alpha × alphaScale on the background when its type is one of those handled here, or on
     * the whole view when there is no background. Example: alpha 0.5 and alphaScale 0.8 give 0.4,
     * which is (int)(0.4 × 255) = 102 on the 0–255 scale. Any other drawable type is left
     * unchanged.
     */
    public static void changeAlpha(View v, float alpha, float alphaScale) {

        if (v != null) {
            Drawable background = v.getBackground();


            if (background == null) {
                // With no background the whole view, including its content and children, is faded.
                v.setAlpha(alpha * alphaScale);

            } else if (background instanceof GradientDrawable) {
                GradientDrawable drawable = (GradientDrawable) background;
                int scaledAlpha = (int) (alpha * 255 * alphaScale);
                // mutate gives this view its own drawable state, so other views sharing the
                // resource keep their look.
                drawable.mutate();
                // The gradient is refilled with white at the scaled alpha, which replaces its
                // previous fill colour.
                drawable.setColor(Color.argb(scaledAlpha, 255, 255, 255));

            } else if (background instanceof ColorDrawable) {
                ColorDrawable drawable = (ColorDrawable) background;
                int scaledAlpha = (int) (alpha * 255 * alphaScale);
                drawable.mutate();
                drawable.setAlpha(scaledAlpha);

            } else if (background instanceof BitmapDrawable) {
                BitmapDrawable drawable = (BitmapDrawable) background;
                int scaledAlpha = (int) (alpha * 255 * alphaScale);
                drawable.setAlpha(scaledAlpha);

            } else if (background instanceof NinePatchDrawable) {
                NinePatchDrawable drawable = (NinePatchDrawable) background;
                int scaledAlpha = (int) (alpha * 255 * alphaScale);
                drawable.setAlpha(scaledAlpha);
            }

        }

    }


    /**
     * A colour counts as bright when saturation is at most 0.2 and value at least 0.8, and a null
     * bean is never bright. Grey #E0E0E0 (saturation 0, value about 0.88) is bright; #FFCC00
     * (saturation 1) is not.
     */
    public static boolean isBrightColor(SkinBean skinBean) {
        if (skinBean == null) {
            return false;
        }
        return skinBean.saturation <= 0.2 && skinBean.val >= 0.8;
    }


    /**
     * Same rule applied to a packed colour int; colorToHSV ignores the alpha byte.
     */
    public static boolean isBrightColor(@ColorInt int color) {
        try {

            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            return hsv[1] <= 0.2 && hsv[2] >= 0.8;

        } catch (Exception e) {
            e.printStackTrace();
        }


        return false;
    }



    /**
     * Same as the four-argument form with isExclude false.
     */
    public static Drawable getDynamicBgDrawableBySkinBean(Context context, SkinBean skinBean, ResBean resId) {
        return getDynamicBgDrawableBySkinBean(context, skinBean, resId, false);
    }

    /**
     * Tries, in order, the paper photo, then the paper image from resId, then the colour, then
     * resId on its own, then transparent, so the result is never null. resId must be non-null,
     * because the fallback reads it even when skinBean is null. isExclude turns off the brightness
     * filter.
     */
    public static Drawable getDynamicBgDrawableBySkinBean(Context context, SkinBean skinBean, ResBean resId, boolean isExclude) {


        Drawable bgDrawable = null;
        if (skinBean != null) {

            if ("paper".equals(skinBean.skinType)) {


                if (!TextUtils.isEmpty(skinBean.getPhotoUrl())) {
                    // The filter is skipped when brightness is 1, when isExclude is set, or when
                    // the bean is an applet default for which the provider reports a default. The
                    // provider is asked only when isAppletDefault is true.
                    if (skinBean.photoBrightness != 1 && !isExclude &&
                            (!skinBean.isAppletDefault || !getAppletDefaultInf().hasAppletDefault(skinBean.appletId))) {
                        Bitmap bitmap = getFilteredBitmap(context,skinBean.isDefault,skinBean.getPhotoUrl(),skinBean.photoBrightness);
                        if (bitmap != null) {
                            return new BitmapDrawable(context.getResources(), bitmap);
                        }
                    } else {
                        // When this unfiltered lookup finds nothing, control leaves the paper
                        // branch and ends at the resId fallback.
                        if (skinBean.isDefault) {
                            Drawable defaultDrawable = context.getDrawable(QcResourceUtil.getDrawableIdByName(context,skinBean.getPhotoUrl()));
                            if (defaultDrawable != null) {
                                return defaultDrawable;
                            }
                        }else {
                            BitmapDrawable fileDrawable = new BitmapDrawable(context.getResources(), skinBean.getPhotoUrl());
                            if (fileDrawable.getBitmap() != null) {
                                return fileDrawable;
                            }
                        }

                    }

                } else {
                    Drawable resDrawable = null;
                    // Only a positive drawable resource id is loaded. A result that is not a
                    // BitmapDrawable cannot be filtered; it falls through to the final fallback,
                    // which loads the same resource again.
                    if (resId.resType == ResBean.ResType.DRAWABLE_RES && resId.value > 0) {
                        resDrawable = context.getResources().getDrawable(resId.value);
                    }

                    if (resDrawable instanceof BitmapDrawable) {
                        BitmapDrawable bgBitmapDrawable = (BitmapDrawable) resDrawable;
                        // Same skip rule as the photo branch, written as !(a && b).
                        if (skinBean.photoBrightness != 1 && !isExclude
                                && !(skinBean.isAppletDefault && getAppletDefaultInf().hasAppletDefault(skinBean.appletId))) {

                            Bitmap bitmap = getFilteredBitmap(bgBitmapDrawable.getBitmap(), skinBean.photoBrightness);
                            if (bitmap != null) {
                                return new BitmapDrawable(context.getResources(), bitmap);
                            }
                        } else {
                            return resDrawable;
                        }


                    }

                }
            } else if ("color".equals(skinBean.skinType)) {

                // All-zero HSV counts as unset here too.
                if (!(skinBean.hue == 0F && skinBean.val == 0F
                        && skinBean.saturation == 0F)) {

                    return new ColorDrawable(
                            Color.HSVToColor(new float[]
                                    {skinBean.hue,
                                            skinBean.saturation, skinBean.val}
                            )
                    );


                } else if (!TextUtils.isEmpty(skinBean.color)) {

                    return new ColorDrawable(
                            Color.parseColor(skinBean.color)
                    );
                }
            }

        }

        // Drawable resources are used only for positive ids. A COLOR_INT is used whatever its
        // sign, since any opaque colour like 0xFF000000 is a negative int.
        if (resId.value > 0 || resId.resType == ResBean.ResType.COLOR_INT) {
            if (resId.resType == ResBean.ResType.DRAWABLE_RES) {
                bgDrawable = context.getResources().getDrawable(resId.value);
            } else if (resId.resType == ResBean.ResType.COLOR_INT) {
                bgDrawable = new ColorDrawable(resId.value);
            }
        }

        // A transparent drawable replaces null, so callers can set the result directly.
        return bgDrawable == null ? new ColorDrawable(Color.TRANSPARENT) : bgDrawable;
    }

    
    public static Drawable getDynamicBgDrawable(Context context, String appletId, ResBean resId) {
        // The bean comes through the full cache, JSON and provider chain.
        return getDynamicBgDrawableBySkinBean(context,getCacheSelectedPhotoColorBean(context,appletId),resId,false);
    }

    public static Drawable getDynamicBgDrawable(Context context, String appletId, ResBean resId, boolean isExclude) {
        return getDynamicBgDrawableBySkinBean(context,getCacheSelectedPhotoColorBean(context,appletId),resId,isExclude);
    }

    /**
     * The provider fallback below runs only when the bean is null, which happens for a null or
     * empty id; the provider is then asked with that same id.
     */
    public static boolean isWhiteSkin(Context context, String appletId){
        //判断是否需要使用白色主题
        SkinBean skinBean = getCacheSelectedPhotoColorBean(context, appletId);
        if(null != skinBean){
            return skinBean.isWhite;
        }

        homeTabInf =  getHomeTabInf();
        skinBean =  homeTabInf.newSkinBean(appletId);
        if(null != skinBean){
            return skinBean.isWhite;
        }
        return false;
    }


    public static Float getSkinAlpha(Context context, String appletId){
        //获取皮肤透明度
        SkinBean skinBean = getCacheSelectedPhotoColorBean(context, appletId);
        if(null != skinBean && null != skinBean.alphaMap){
            // appletId must be a decimal integer string, since it is parsed into the alphaMap key;
            // otherwise Integer.parseInt throws NumberFormatException. Here the key is the applet
            // id, not a tag's alphaType.
            return skinBean.alphaMap.get(Integer.parseInt(appletId));
        }
        return null;
    }

    /**
     * Decodes either a named drawable or a file and then filters it; a source that cannot be
     * decoded gives null.
     */
    private static Bitmap getFilteredBitmap(Context context,boolean isSystemName, String bitmapUrl, float scaleBrightness) {
        Bitmap bgBitmap;
        if(isSystemName){
            bgBitmap = BitmapFactory.decodeResource(context.getResources(),QcResourceUtil.getDrawableIdByName(context,bitmapUrl));
        }else{
            bgBitmap = BitmapFactory.decodeFile(bitmapUrl);
        }
        return getFilteredBitmap(bgBitmap, scaleBrightness);
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size with red, green and blue scaled by
     * scaleBrightness. The source is only drawn, not changed or recycled, and a null, zero-width
     * or recycled source gives null.
     */
    private static Bitmap getFilteredBitmap(Bitmap bgBitmap , float scaleBrightness) {

        if (bgBitmap == null || bgBitmap.getWidth() <=0 || bgBitmap.isRecycled()){
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(bgBitmap.getWidth(), bgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


        ColorMatrix bright = new ColorMatrix();
        bright.setScale(scaleBrightness, scaleBrightness, scaleBrightness, 1F);
        //设置一个矩阵
        ColorMatrix mColorMatrix = new ColorMatrix();
        // postConcat onto an identity matrix leaves just the brightness scale.
        mColorMatrix.postConcat(bright);

        mPaint.setColorFilter(new ColorMatrixColorFilter(mColorMatrix));

        canvas.drawBitmap(bgBitmap, 0, 0, mPaint);

        return bitmap;
    }

    public static float getDynamicTextSizeRatio(String appletId) {
        // The ratio is stored per applet in SkinPreference; a ratio of 1 keeps the layout's size.
        return SkinPreference.getInstance().getDynamicTextRatio(appletId);
    }

    public static float getDensity(Context context){
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 28 px.
        return (int) (dpValue * getDensity(context) + 0.5f);

    }

    public static float dip2pxFloat(float dpValue) {
        // Uses the system display metrics, so no Context is needed; the 0.5 stays in the float, so
        // 10 dp at density 2 returns 20.5.
        return dpValue * Resources.getSystem().getDisplayMetrics().density+0.5f;
    }

    public static int px2dip(Context context, float pxValue) {
        // Rounds the same way: 30 px at density 2.75 is 10.9, plus 0.5 gives 11 dp.
        return (int) (pxValue / getDensity(context) + 0.5f);
    }

    public static int sp2px(Context context,float spVal){
        // scaledDensity includes the user's font scale, so 2 sp at scaledDensity 3 gives (int) 6.5
        // = 6 px.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int px2sp(Context context,float pxVal){
        // Inverse of sp2px with the same rounding.
        return (int) (pxVal / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 获取皮肤类型，优先使用内存缓存
     */
    private static String getSkinTypeFromCache(Context context, String appletId) {

        // Order: memory cache, then getCacheSelectedPhotoColorBean, whose result is cached here
        // even when the provider built it. The provider's default type is used only when that
        // lookup returns null.
        if (!TextUtils.isEmpty(appletId)) {
            SkinBean solveBean = runningCache.get(appletId);
            if (solveBean!=null){
                return solveBean.skinType;
            }
            solveBean = getCacheSelectedPhotoColorBean(context,appletId);
            if (solveBean!=null){
                runningCache.put(appletId,solveBean);
                return solveBean.skinType;
            }




            homeTabInf = getHomeTabInf();
            if (homeTabInf != null){
                return homeTabInf.getDefaultSkinType(appletId);
            }


        }
        // A null or empty id is treated as "paper".
        return "paper";

    }


    public static void clearAllCache() {
        // Drops every cached bean, so the next lookup parses the stored JSON again.
        runningCache.clear();
    }

    public static void clearSpecificCache(String appletId) {
        // An empty id is ignored, and removing a key that is not cached does nothing.
        if (TextUtils.isEmpty(appletId))
            return;
        try {
            runningCache.remove(appletId);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
