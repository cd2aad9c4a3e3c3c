package com.calvovo.lib_qccommon.model;

/**
 * Plain holder. Unset floats read as 0 and unset strings as null.
 */
public class SkinCacheBean {
    public String id;//下来刷新和主题色切换标识
    public String color;//主题色 和 underbar title
    public float hue;//色相
    public float saturability;//饱和度
    public float val;//明度

    public float alpha;//透明度
    public String photoCachePath;//主题壁纸路径
}
