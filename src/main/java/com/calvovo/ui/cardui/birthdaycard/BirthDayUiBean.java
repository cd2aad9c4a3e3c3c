/*
 * Supplies one birthday card page: an image file path with a placeholder resource, two texts with
 * color strings for Color.parseColor and sizes in sp, and positions and sizes measured on a
 * 582-wide design that the adapter scales. When a center flag is true, its X value is ignored.
 */
package com.calvovo.ui.cardui.birthdaycard;

public interface BirthDayUiBean {

    //背景图
    public String getFileUrl();

    //占位图
    public int getHolderId();

    //主标题
    public String getContent();

    //To标题
    public String getToContent();

    public int getContentTextSize();

    public int getToTextSize();

    public String getContentColor();

    public String getToColor();

    public int getContentX();

    public int getContentY();

    public int getToX();

    public int getToY();

    public int getContentWidth();

    public int getContentHeight();

    public boolean getContentCenterHorizontal();

    public boolean getToCenterHorizontal();

    public  String getCardName();

    public boolean memberExclusive();
}
