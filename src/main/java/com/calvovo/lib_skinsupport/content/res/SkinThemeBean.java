/*
 * Serializable theme model whose resource files live in a folder named by systemSkinThemeId under
 * the user theme path. The path helpers build file names inside that folder, and isResExist checks
 * them on disk. The bitmap and tab-bar helpers read those files and scale their sizes from 4x
 * artwork to the device density. When the tab background file is missing, getTabBarHeight falls
 * back to a fixed dp height.
 */
package com.calvovo.lib_skinsupport.content.res;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calvovo.lib_skinsupport.utils.SkinConstants;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;

/**
 * 类描述：主题信息
 */
public class SkinThemeBean implements Serializable, Cloneable {

    //默认的皮肤ID
    public static final String DEFAULT_ID = "0000000001";

    /**
     * Fallback tab bar height, in dp, used by getTabBarHeight when the tab background image does
     * not exist.
     */
    public static final int THEME_DEFAULT_TAB_BAR_HEIGHT_DP = 60;

    /***
     * 资源默认按4倍图处理
     */
    public static final float THEME_RES_DEFAULT_SCALE = 4f;

    /*****壁纸背景*/
    public static final String NAME_THEME_BG = "theme_wallpaper.jpg";

    /****tab背景图片*/
    public static final String NAME_THEME_TAB_BG = "theme_tabbar_bg.png";
    public static final String NAME_THEME_TAB_PRE_BG = "theme_tabbar_bg_pre.png";

    /*******头像装饰*/
    public static final String NAME_THEME_DEC = "theme_avatar_dec.png";
    public static final String NAME_THEME_TODAY = "theme_icon_today.png";

    /***图片add*/
    public static final String NAME_THEME_ADD = "theme_icon_add.png";

    /***TAB图标前缀*/
    public static final String NAME_THEME_TAB_ICON_DEF = "theme_tab_def_";
    public static final String NAME_THEME_TAB_ICON_SEL = "theme_tab_sel_";
    public static final String NAME_THEME_TAB_ICON_PRE = "theme_tab_pre_";


    //主题的ID
    public String id;

    //是否使用状态栏是否是白色
    public boolean statusBarIsWhite;

    //壁纸的ID
    public String systemSkinThemeId;

    public boolean isDefault;

    //主题的分类
    public String sortType;

    //主题的分类名称
    public String sortTypeEng;

    //壁纸的名称
    public String skinName;

    //壁纸色彩
    public String themeColor;

    //壁纸下载的url
    public String themeZipUrl;

    //壁纸预览图
    @SerializedName(value = "preView")
    public String preview;

    //是否正在加载中
    public boolean isLoading;

    public ExtraData extraData;

    public boolean canDelete;//是否可以删除

    //tab bar 标题选中颜色
    public String tabTitleColorSel;
    //tab bar 标题正常颜色
    public String tabTitleColorDef;

    public boolean selected;

    /**
     * 获取tab资源名称
     */
    public String getResTabIconNameByType(Context context, String tag, int index) {
        // A negative index yields an empty string instead of a path.
        if (index < 0) {
            return "";
        }
        if (NAME_THEME_TAB_ICON_DEF.equals(tag)
                || NAME_THEME_TAB_ICON_SEL.equals(tag)
                || NAME_THEME_TAB_ICON_PRE.equals(tag)) {
            // E.g. tag theme_tab_sel_ and index 2 give userThemePath + systemSkinThemeId +
            // separator + theme_tab_sel_2.png; no separator is added between the theme path and
            // the id.
            return SkinConstants.getUserThemePath(context) + systemSkinThemeId + File.separator + tag + index + ".png";
        } else {
            // Any tag other than the three tab icon prefixes yields an empty string.
            return "";

        }
    }

    public String getResNameByType(Context context, String tag) {
        // Unlike the tab-icon helper, this adds no index or extension, so tag must be a full file
        // name such as NAME_THEME_BG.
        return SkinConstants.getUserThemePath(context) + systemSkinThemeId + File.separator + tag;
    }

    /***
     * 检查指定路径下资源是否存在
     */
    public boolean isResExist(Context context, String tag) {
        String resName = getResNameByType(context, tag);
        File file = new File(resName);
        return file.exists();
    }


    /**
     * 比较数据是否修改过
     */
    public boolean isModify(SkinThemeBean otherData) {
        // Only isDefault and systemSkinThemeId take part; changes to the name, colors or extraData
        // are not seen.
        if (this.isDefault != otherData.isDefault
                || !this.systemSkinThemeId.equals(otherData.systemSkinThemeId))
            return true;
        return false;
    }


    public static class ExtraData implements Serializable {
        /**
         * Boxed so that null can mark an unset value, unlike a primitive float.
         */
        public Float bgBrightness;//未设置过为null
        public Float cardAlpha;//未设置过为null
    }

    /**
     * 获取真实的缩放的图片
     */
    public Bitmap getRealBitmapByType(Context context, String path, float defaultScale) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // decodeFile returns null for a missing or unreadable file, which leads to a null result.
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            float density = context.getResources().getDisplayMetrics().density;
            // A 400x200 px file with defaultScale 4 on a density-3 screen becomes 300x150 px; the
            // int cast truncates fractions.
            int width = (int) ((bitmap.getWidth() / defaultScale) * density);
            int height = (int) ((bitmap.getHeight() / defaultScale) * density);
            return Bitmap.createScaledBitmap(bitmap, width, height, false);
        }
        return null;
    }

    /***
     * 获取tab bar 的高度
     */
    public int getTabBarHeight(Context context) {
        if (isResExist(context, NAME_THEME_TAB_BG)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the image size, without allocating pixels.
            options.inJustDecodeBounds = true;
            String name = getResNameByType(context, NAME_THEME_TAB_BG);
            BitmapFactory.decodeFile(name, options);
            // E.g. a 240 px high image on a density 2.75 screen gives 240 / 4 * 2.75 = 165 px.
            return (int) (options.outHeight / THEME_RES_DEFAULT_SCALE * context.getResources().getDisplayMetrics().density);
        } else {
            return SkinDynamicUtil.dip2px(context, THEME_DEFAULT_TAB_BAR_HEIGHT_DP);
        }
    }

    public static SkinThemeBean getDefaultSkinThemeBean() {
        SkinThemeBean themeBean = new SkinThemeBean();
        themeBean.id = SkinThemeBean.DEFAULT_ID;
        themeBean.systemSkinThemeId = SkinThemeBean.DEFAULT_ID;
        themeBean.skinName = "默认";
        //这里要把默认的设置给展示图为默认
        themeBean.preview = "customize_wp_default_preview";
        themeBean.isDefault = true;
        return themeBean;
    }

    @Override
    public SkinThemeBean clone() {
        SkinThemeBean theme = null;
        try {
            // super.clone is shallow, so extraData is shared between the copy and the original;
            // changing its fields on one shows in both.
            theme = (SkinThemeBean) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null only if the clone call throws.
        return theme;
    }

}
