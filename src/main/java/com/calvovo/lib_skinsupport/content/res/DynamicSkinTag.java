/*
 * Plain mutable holder of dynamic-skin settings: an on/off switch that defaults to on, a type
 * code, an appletId, optional alpha values, and a default text size with its min and max.
 */
package com.calvovo.lib_skinsupport.content.res;

public class DynamicSkinTag {

    /**
     * 是否启用动态换肤
     */
    public boolean enableDynamicSkin = true;
    /**
     * 动态换肤类型
     */
    public int skinDynamicType;


    public String appletId;

    /**
     * 可以动态设置的透明度的值，非必填
     */
    public float alphaScale;

    /**
     * 可以动态设置的透明度的类型，非必填
     */
    public int alphaType;

    //动态字体
    public boolean enableDynamicTextSize;
    //默认的字体大小
    public float defaultTextSize;
    //默认动态范围字体的大小最小值
    public float defaultMinTextSize;
    //默认动态范围字体的大小最大值
    public float defaultMaxTextSize;

}
