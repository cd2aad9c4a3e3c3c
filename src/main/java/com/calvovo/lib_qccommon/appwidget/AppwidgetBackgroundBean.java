/*
 * Holds one selectable widget background choice for a multi-item list adapter: a color string, a
 * preview/cache image name pair, or a custom image or color. equals counts two beans as the same
 * choice when any one of these matches, and getTextStyleThemeId derives the text theme from
 * whichever background is set.
 */
package com.calvovo.lib_qccommon.appwidget;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.utils.SafeCallUtils;

/**
 * 小组件背景数据对象类
 */
public class AppwidgetBackgroundBean implements MultiItemEntity, Cloneable {

    /*默认类型*/
    public static final int TYPE_NORMAL = 0;
    /*自定义类型*/
    public static final int TYPE_CUSTOM = 1;
    /*添加更多类型*/
    public static final int TYPE_ADD = 2;

    private String backgroundColor;

    private String previewBackgroundImgeName;

    //小组件使用的背景图缓存名称
    private String backgroundImgName;
    private String customBg;
    private String customColor;

    /**
     * Selection state set by the caller; equals never reads it, so a checked and an unchecked bean
     * for the same background compare equal.
     */
    private boolean isCheck;

    /**
     * setType stores any int without checking it against the TYPE_ constants.
     */
    private int type;


    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getPreviewBackgroundImgeName() {
        return previewBackgroundImgeName;
    }

    public void setPreviewBackgroundImgeName(String previewBackgroundImgeName) {
        this.previewBackgroundImgeName = previewBackgroundImgeName;
    }

    public String getBackgroundImgName() {
        return backgroundImgName;
    }

    public void setBackgroundImgName(String backgroundImgName) {
        this.backgroundImgName = backgroundImgName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }


    /**
     * Object.clone copies every field, and all are strings or primitives, so the copy can be
     * changed without touching the original; returns null if cloning throws.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }


    /**
     * Always reports 0, the value of TYPE_NORMAL, to the adapter, whatever the type field holds.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Returns true as soon as one identity matches: same non-empty customBg, same non-empty
     * customColor, both image names non-empty on both beans and equal ignoring case, or same
     * backgroundColor ignoring case. Empty fields on this bean never match; e.g. two beans with
     * customColor "#FF0000" are equal even if their image names differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AppwidgetBackgroundBean)) {
            return false;
        }
        AppwidgetBackgroundBean newBean = (AppwidgetBackgroundBean) obj;
        if (!TextUtils.isEmpty(customBg) && customBg.equals(newBean.getCustomBg())) {
            return true;
        }
        if (!TextUtils.isEmpty(customColor) && customColor.equals(newBean.getCustomColor())) {
            return true;
        }
        if (!TextUtils.isEmpty(previewBackgroundImgeName) && !TextUtils.isEmpty(newBean.getPreviewBackgroundImgeName())
                && !TextUtils.isEmpty(backgroundImgName) && !TextUtils.isEmpty(newBean.getBackgroundImgName())
                && previewBackgroundImgeName.equalsIgnoreCase(newBean.getPreviewBackgroundImgeName())
                && backgroundImgName.equalsIgnoreCase(newBean.getBackgroundImgName())) {
            return true;
        }
        if (!TextUtils.isEmpty(backgroundColor) && !TextUtils.isEmpty(backgroundColor) &&
                backgroundColor.equalsIgnoreCase(newBean.getBackgroundColor())) {
            return true;
        }
        return false;
    }

    /**
     * The image pair is checked first and gives 25; otherwise a color that SafeCallUtils parses to
     * Color.WHITE gives 24, and any other or missing color gives 25.
     */
    public int getTextStyleThemeId() {
        if (!TextUtils.isEmpty(previewBackgroundImgeName) &&
                !TextUtils.isEmpty(backgroundImgName)) {
            return 25;

        }
        if (!TextUtils.isEmpty(backgroundColor)) {
            // 白色背景使用浅色主题的文字样式
            if (SafeCallUtils.parseColor(backgroundColor, 25) == Color.WHITE) {
                return 24;
            }
        }
        return 25;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCustomColor() {
        return customColor;
    }


    public String getCustomBg() {
        return customBg;
    }

    public void setCustomColor(String customColor) {
        this.customColor = customColor;
    }

    public void setCustomBg(String customBg) {
        this.customBg = customBg;
    }
}
