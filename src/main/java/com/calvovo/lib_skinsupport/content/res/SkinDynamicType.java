package com.calvovo.lib_skinsupport.content.res;

/**
 * NOT_SET comes first, so its ordinal is 0, the same value an unassigned int field holds.
 */
public enum SkinDynamicType {
    NOT_SET,
    TEXT_COLOR,
    ALPHA,//透明度
    BG_ALPHA,//背景透明度 图片也具备
    FG_ALPHA,//色块透明度
    BG,//背景(区别于BG_ALPHA,BG_ALPHA为只有color和image才有的透明度)
}
