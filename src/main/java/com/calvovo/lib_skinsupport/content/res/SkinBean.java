/*
 * Serializable, cloneable model of one skin: its color, background photo or video, HSV tone values
 * and per-icon alpha map. clone gives the copy its own alphaMap, so later edits to one copy's map
 * do not reach the other. isModify compares a fixed set of fields to tell whether another skin
 * differs from this one.
 */
package com.calvovo.lib_skinsupport.content.res;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 皮肤数据模型
 */

public class SkinBean implements Serializable, Cloneable {

    /**
     * 皮肤包对应ID,只用于区分皮肤
     */
    public String id;

    public String name;
    //皮肤标注颜色
    public String color;
    //photoUrl 表示两个含义得根据skinType得 视频url + 图片url
    private String photoUrl;
    //视频 或 图片 背景透明度 默认0.9
    public float photoBrightness = 0.9f;

    public boolean isDefault = true;
    //小程序皮肤默认
    public boolean isAppletDefault = true;

    //皮肤色彩色调
    public float hue;
    //皮肤色彩饱和度
    public float saturation;
    //皮肤色彩明度
    public float val;
    //是否以白色为主
    public boolean isWhite = true;

    /**
     * Defaults to SkinType.TYPE_COLOR; isModify compares it as a plain string.
     */
    public String skinType = SkinType.TYPE_COLOR;

    public String preView;

    public String themeId;
    //缩略图
    public String backgroundLoadingImage;
    //视频url
    public String videoUrl;
    //小程序动态皮肤标识
    public String appletId;
    /**
     * 动态字体的倍率
     */
    public float typefaceRatio;


    //<IconType,IconAlphaValue>
    public Map<Integer,Float> alphaMap;

    public String getPhotoUrl() {
        // Never returns null: a null or empty photoUrl both come back as the empty string.
        return TextUtils.isEmpty(photoUrl) ? "" : photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public static final class SkinType {
        public static final String TYPE_COLOR = "color";
        public static final String TYPE_PAPER = "paper";
        public static final String TYPE_VIDEO = "video";
    }

    @Override
    public SkinBean clone() {
        SkinBean skin = null;
        try {
            // super.clone copies fields shallowly, so the map is rebuilt here; the Float values
            // are immutable and can be shared.
            skin = (SkinBean) super.clone();
            if(skin.alphaMap!=null){
                skin.alphaMap =new HashMap<>(skin.alphaMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null only if the clone call throws.
        return skin;
    }

    /**
     * 两个对象的值是否不同
     */
    public boolean isModify(SkinBean skin) {
        //比较颜色
        if ((TextUtils.isEmpty(color) && !TextUtils.isEmpty(skin.color))
                || (!TextUtils.isEmpty(color) && TextUtils.isEmpty(skin.color))
                || (!TextUtils.isEmpty(color) && !TextUtils.isEmpty(skin.color) && !color.equals(skin.color))) {
            // Strings are compared through TextUtils.isEmpty, so null and empty count as equal:
            // null vs "" is no change, but "red" vs "" or "red" vs "blue" is a change. The same
            // three-way test repeats for photoUrl, name, skinType and themeId, and skin must not
            // be null.
            return true;
        }
        //比较背景图片/视频
        if ((TextUtils.isEmpty(photoUrl) && !TextUtils.isEmpty(skin.photoUrl))
                || (!TextUtils.isEmpty(photoUrl) && TextUtils.isEmpty(skin.photoUrl))
                || (!TextUtils.isEmpty(photoUrl) && !TextUtils.isEmpty(skin.photoUrl) && !photoUrl.equals(skin.photoUrl))) {
            return true;
        }
        //比较名称
        if ((TextUtils.isEmpty(name) && !TextUtils.isEmpty(skin.name))
                || (!TextUtils.isEmpty(name) && TextUtils.isEmpty(skin.name))
                || (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(skin.name) && !name.equals(skin.name))) {
            return true;
        }

        //比较类型
        if ((TextUtils.isEmpty(skinType) && !TextUtils.isEmpty(skin.skinType))
                || (!TextUtils.isEmpty(skinType) && TextUtils.isEmpty(skin.skinType))
                || (!TextUtils.isEmpty(skinType) && !TextUtils.isEmpty(skin.skinType) && !skinType.equals(skin.skinType))) {
            return true;
        }

        //比较主题ID
        if ((TextUtils.isEmpty(themeId) && !TextUtils.isEmpty(skin.themeId))
                || (!TextUtils.isEmpty(themeId) && TextUtils.isEmpty(skin.themeId))
                || (!TextUtils.isEmpty(themeId) && !TextUtils.isEmpty(skin.themeId) && !themeId.equals(skin.themeId))) {
            return true;
        }
        //比较背景透明度
        if (photoBrightness != skin.photoBrightness) {
            // Floats are compared exactly, with no tolerance, so 0.9f vs 0.91f counts as a change.
            return true;
        }

        //是否默认皮肤
        if (isDefault != skin.isDefault) {
            return true;
        }

        if (hue != skin.hue) {
            return true;
        }

        if (saturation != skin.saturation) {
            return true;
        }

        if (val != skin.val) {
            return true;
        }

        if(isWhite !=skin.isWhite){
            return true;
        }

        if(isMapModify(skin.alphaMap)){
            return true;
        }
        // Fields such as id, preView, videoUrl, appletId, typefaceRatio and isAppletDefault are
        // not compared, so a difference in them alone returns false.
        return false;
    }



    private boolean isMapModify(Map<Integer,Float> skin_map){
        // && binds tighter than ||, so this is true when exactly one of the two maps is null; two
        // null maps fall through to false.
        if(this.alphaMap==null&&skin_map!=null || this.alphaMap!=null&&skin_map ==null){
            return true;
        }
        if(skin_map !=null&&this.alphaMap!=null){
            for(Integer key:skin_map.keySet()){
                Float oldValue = this.alphaMap.get(key);
                Float newValue = skin_map.get(key);

                // A key present in skin_map but absent from this map gives oldValue null, which
                // counts as a change, as does a differing value such as 0.5 vs 0.8.
                if(oldValue ==null&&newValue !=null || oldValue!=null&&newValue ==null ||
                        (oldValue!=null&&newValue !=null&&(oldValue.floatValue()!=newValue.floatValue()))){
                    return true;
                }
            }
        }
        return false;

    }

}
