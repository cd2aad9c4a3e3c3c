/*
 * Item model for a selectable, downloadable list entry. It holds remote image and url strings,
 * local int and string values, and separate flags for selection, download in progress, existence
 * and finished download. getItemType always returns 0, so every instance shares one view type in a
 * multi-type adapter. Two nested wrappers hold lists of these beans, one in a public field and one
 * behind accessors.
 */
package com.calvovo.ui.pagerandindex.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FoucesRingBean implements MultiItemEntity {

    private String title;
    private String blueImg;
    private String code;
    private String blackImg;
    private String grayImg;
    private String url;
    private String seconds;


    /**
     * This and the other int fields, localBackImg and localBlueImg, are 0 until set.
     */
    private int localUrl;

    public String getBlackImg() {
        return blackImg;
    }

    public void setBlackImg(String blackImg) {
        this.blackImg = blackImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBlueImg() {
        return blueImg;
    }

    public void setBlueImg(String blueImg) {
        this.blueImg = blueImg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGrayImg() {
        return grayImg;
    }

    public void setGrayImg(String grayImg) {
        this.grayImg = grayImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public int getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(int localUrl) {
        this.localUrl = localUrl;
    }
    private String type;
    /**
     * Set apart from the download flags, so changing the download state leaves selection as it
     * was.
     */
    private boolean isSelected;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int getItemType() {
        // The constant return ignores type, so varying the layout by type would need a different
        // value here.
        return 0;
    }


    private int localBackImg;
    private int  localBlueImg;

    public int getLocalBackImg() {
        return localBackImg;
    }

    public void setLocalBackImg(int localBackImg) {
        this.localBackImg = localBackImg;
    }

    public int getLocalBlueImg() {
        return localBlueImg;
    }

    public void setLocalBlueImg(int localBlueImg) {
        this.localBlueImg = localBlueImg;
    }


    private String localUrlResource;


    public String getLocalUrlResource() {
        return localUrlResource;
    }

    public void setLocalUrlResource(String localUrlResource) {
        this.localUrlResource = localUrlResource;
    }

    //是否正在下载
    private boolean isDownLoading = false;

    public boolean isDownLoading() {
        return isDownLoading;
    }

    public void setDownLoading(boolean downLoading) {
        isDownLoading = downLoading;
    }

    /**
     * isExists, isDownLoading and downloadFinish are independent booleans with no setter tying
     * them together, so callers keep them consistent, for example by clearing isDownLoading when
     * setting downloadFinish.
     */
    private boolean isExists;
    private boolean downloadFinish;
    public boolean isExists() {
        return isExists;
    }

    public void setExists(boolean exists) {
        isExists = exists;
    }

    public boolean isDownloadFinish() {
        return downloadFinish;
    }

    public void setDownloadFinish(boolean downloadFinish) {
        this.downloadFinish = downloadFinish;
    }

    /**
     * Exposes musicList as a public field with no accessors, so it is read and written directly.
     */
    public static class AlarmClockList {
        public List<FoucesRingBean> musicList;
    }

    /**
     * Same list shape as AlarmClockList, but held privately behind a getter and setter.
     */
    public static class FoucesRingBeanList {
        private List<FoucesRingBean> list;

        public List<FoucesRingBean> getList() {
            return list;
        }

        public void setList(List<FoucesRingBean> list) {
            this.list = list;
        }
    }
}
