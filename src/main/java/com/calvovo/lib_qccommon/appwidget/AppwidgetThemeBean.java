/*
 * Carries the color, image and text theme settings a widget is drawn with; the constructor fills
 * in a dark default skin, and callers overwrite the public fields directly.
 */
package com.calvovo.lib_qccommon.appwidget;

/**
 * 小组件皮肤样式
 */
public class AppwidgetThemeBean {
    /**
     * Boxed, so it can become null once overwritten; defaults to 25, the value
     * AppwidgetBackgroundBean.getTextStyleThemeId returns unless the background color is white.
     */
    public Integer themeId;//字体css主题

    /**
     * custom, customBg and customColor get no default and stay null until set.
     */
    public String custom;//自定义功能预设

    public String customBg;//自定义的背景图片地址

    public String customColor;//自定义选择的的颜色

    public Integer transparency;//整个壳的透明色

    public String textColor;//文字主色

    public String networkErrorColor;

    public String bgColor;//背景主色


    public String numColor;//数字主色

    public String textcolor_gray;//文字辅色

    public String titleBarColor;//标题栏颜色

    public String bgImgName;//背景图

    public String countdownNumberColor;
    public String pageSizeColor;

    public String selectTextColor;
    public String titleQuadrantColor1;//标题象限 1
    public String titleQuadrantColor2;//标题象限 2
    public String titleQuadrantColor3;//标题象限 3
    public String titleQuadrantColor4;//标题象限 4
    public String selectBgColor;

    /**
     * Colors are #RRGGBB or #AARRGGBB strings; e.g. #29FFFFFF is white at alpha 0x29 (41 of 255,
     * about 16%), and #00000000 leaves the title bar fully transparent.
     */
    public AppwidgetThemeBean() {
        this.themeId = 25;
        this.transparency = 80;
        this.textColor = "#ffffff";
        this.networkErrorColor = "#99FFFFFF";
        this.bgColor = "#232323";
        this.numColor = "#FFFFFF";
        this.textcolor_gray = "#29FFFFFF";
        this.titleBarColor = "#00000000";
        this.bgImgName = "widget_bg_img_0";
        this.countdownNumberColor = "#FFFFFF";
        this.pageSizeColor = "#FFFFFF";
        this.selectTextColor = "#29FFFFFF";
        this.titleQuadrantColor1 = "#7C4848";
        this.titleQuadrantColor2 = "#7F5C47";
        this.titleQuadrantColor3 = "#236053";
        this.titleQuadrantColor4 = "#2D547A";
        this.selectBgColor = "#FFFFFF";
    }


    /**
     * Prints only some fields: the four title quadrant colors and selectBgColor are left out.
     */
    @Override
    public String toString() {
        return "AppwidgetThemeBean{" +
                "themeId=" + themeId +
                ", transparency=" + transparency +
                ", textColor='" + textColor + '\'' +
                ", networkErrorColor='" + networkErrorColor + '\'' +
                ", bgColor='" + bgColor + '\'' +
                ", numColor='" + numColor + '\'' +
                ", textcolor_gray='" + textcolor_gray + '\'' +
                ", titleBarColor='" + titleBarColor + '\'' +
                ", bgImgName='" + bgImgName + '\'' +
                ", custom='" + custom + '\'' +
                ", customBg='" + customBg + '\'' +
                ", customColor='" + customColor + '\'' +
                ", countdownNumberColor='" + countdownNumberColor + '\'' +
                ", pageSizeColor='" + pageSizeColor + '\'' +
                ", selectTextColor='" + selectTextColor + '\'' +
                '}';
    }
}
