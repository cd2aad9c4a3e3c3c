/*
 * Describes one downloadable skin theme. It holds sort order, name, bottom-bar gradient colours,
 * classification id, per-platform resource addresses and format fields, a checksum, preview image
 * addresses, a selected colour and a local selection flag. It implements Serializable, and the
 * nested SkinList wraps a list of rows. All values are strings or lists handed in and out as they
 * are, with no parsing or checks.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class SkinMainBean implements Serializable {
    private String id;
    /**
     * Kept as a String, so sorting by it compares text ("10" comes before "9") unless a caller
     * converts it to a number.
     */
    private String skinSort;//主题排序
    private String skinName;//主题名称
    private String bgColorStart;//底部导航栏渐变的起始色值。
    private String bgColorEnd;// 底部导航栏渐变的终止色值
    private String skinClassifyId;//主题类型ID
    /**
     * Stored as given; no code here checks the address format or fetches it.
     */
    private String skinResUrl_Android;//android端下载资源地址
    private String skinResUrl_iOS;//iOS端下载资源地址
    private String androidHf;//android版本格式化字段，ZIP包内资源格式化
    private String showTitle;//主题编辑界面，十个星图标位置 判断是哪个图标选中
    private String iOSHf;//根据此字段去文件夹里面去加载资源
    private String skinResSign_Android;//安卓文件md5，用于判断更新
    private String skinSelectColor;//主题色值
    public String getSkinSelectColor() {
        return skinSelectColor;
    }
    public void setSkinSelectColor(String skinSelectColor) {
        this.skinSelectColor = skinSelectColor;
    }

    private List<String> preViewImgUrls_Android;//查看预览图，图片名称后缀用于判断预览图是第几个空间位
    /**
     * Local state only: nothing in this class derives it from the other fields, and it is false
     * until setSelected is called.
     */
    private boolean isSelected;//本地是否选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkinSort() {
        return skinSort;
    }

    public void setSkinSort(String skinSort) {
        this.skinSort = skinSort;
    }

    public String getSkinName() {
        return skinName;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public String getBgColorStart() {
        return bgColorStart;
    }

    public void setBgColorStart(String bgColorStart) {
        this.bgColorStart = bgColorStart;
    }

    public String getBgColorEnd() {
        return bgColorEnd;
    }

    public void setBgColorEnd(String bgColorEnd) {
        this.bgColorEnd = bgColorEnd;
    }

    public String getSkinClassifyId() {
        return skinClassifyId;
    }

    public void setSkinClassifyId(String skinClassifyId) {
        this.skinClassifyId = skinClassifyId;
    }

    public String getSkinResUrl_Android() {
        return skinResUrl_Android;
    }

    public void setSkinResUrl_Android(String skinResUrl_Android) {
        this.skinResUrl_Android = skinResUrl_Android;
    }

    public String getSkinResUrl_iOS() {
        return skinResUrl_iOS;
    }

    public void setSkinResUrl_iOS(String skinResUrl_iOS) {
        this.skinResUrl_iOS = skinResUrl_iOS;
    }

    public String getAndroidHf() {
        return androidHf;
    }

    public void setAndroidHf(String androidHf) {
        this.androidHf = androidHf;
    }

    /**
     * The getter and setter use the name IOSHf with a capital I, while the field is iOSHf.
     */
    public String getIOSHf() {
        return iOSHf;
    }

    public void setIOSHf(String iOSHf) {
        this.iOSHf = iOSHf;
    }

    public List<String> getPreViewImgUrls_Android() {
        return preViewImgUrls_Android;
    }

    public void setPreViewImgUrls_Android(List<String> preViewImgUrls_Android) {
        this.preViewImgUrls_Android = preViewImgUrls_Android;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getSkinResSign_Android() {
        return skinResSign_Android;
    }

    /**
     * Writes skinResSign_Android, the value getSkinResSign_Android returns. No other method sets
     * that field.
     */
    public void setMd5(String md5) {
        this.skinResSign_Android = md5;
    }
    /**
     * Includes every field except skinSelectColor, and prints the whole preview list.
     */
    @Override
    public String toString() {
        return "SkinMainBean{" +
                "id='" + id + '\'' +
                ", skinSort='" + skinSort + '\'' +
                ", skinName='" + skinName + '\'' +
                ", bgColorStart='" + bgColorStart + '\'' +
                ", bgColorEnd='" + bgColorEnd + '\'' +
                ", skinClassifyId='" + skinClassifyId + '\'' +
                ", skinResUrl_Android='" + skinResUrl_Android + '\'' +
                ", skinResUrl_iOS='" + skinResUrl_iOS + '\'' +
                ", androidHf='" + androidHf + '\'' +
                ", showTitle='" + showTitle + '\'' +
                ", iOSHf='" + iOSHf + '\'' +
                ", skinResSign_Android='" + skinResSign_Android + '\'' +
                ", preViewImgUrls_Android=" + preViewImgUrls_Android +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Wraps a list of SkinMainBean rows. Unlike the outer class, it does not implement
     * Serializable.
     */
    public static class SkinList {

        private List<SkinMainBean> rows;

        /**
         * Returns the list itself, which is null until setRows is called.
         */
        public List<SkinMainBean> getRows() {
            return rows;
        }

        public void setRows(List<SkinMainBean> rows) {
            this.rows = rows;
        }


    }


}
