/*
 * Holds one entry of a list of applets, filled through plain getters and setters and shown by an
 * adapter from the com.chad BaseRecyclerViewAdapterHelper library, which asks getItemType for the
 * view type kept in mType. An entry can hold child entries of its own type in subWidgetList and
 * subViewList, so the data can form a tree. clone gives a shallow copy, and
 * getManagementApplicationItemBean builds a fixed entry marked by the MANAGEMENT_ID sentinel.
 */
package com.calvovo.lib_qccommon.model;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class MyApplicationItemBean implements Cloneable, MultiItemEntity, Serializable {

    /**
     * Sentinel applet id given to the entry built by getManagementApplicationItemBean, so callers
     * can pick that entry out by comparing appletId; it is static but not final, so a reassignment
     * changes the id of entries built afterwards but not of those already built.
     */
    public static int MANAGEMENT_ID = -9999;
    private String appletIcon;
    private int appletId;
    private String appletName;
    private String appletSubTitle;
    private int code;
    private String path;
    private boolean state;
    private boolean defaulted;
    private String appletFastPreviewImgs;
    private int sort;
    private boolean reminded;
    private String operate;
    private boolean isShow;
    /**
     * Unread count is kept as a String, not a number; this class never parses or checks it.
     */
    private String unreadCount;
    private boolean toped;

    public boolean isToped() {
        return toped;
    }

    public void setToped(boolean toped) {
        this.toped = toped;
    }

    public String getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Public and also reachable through isExpand and setExpand; starts false.
     */
    public boolean expand = false;

    /**
     * View type returned by getItemType; it starts at 1 and is written by both setmType and
     * setType, which do the same thing.
     */
    private int mType = 1;

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    /**
     * Child entries of the same type; the field stays null until a list is set.
     */
    private List<MyApplicationItemBean> subWidgetList;

    public List<MyApplicationItemBean> getSubWidgetList() {
        return subWidgetList;
    }

    public void setSubWidgetList(List<MyApplicationItemBean> subWidgetList) {
        this.subWidgetList = subWidgetList;
    }

    //小程序是否不可以取消订阅
    private boolean cannotUnsubscribe;

    public boolean isCannotUnsubscribe() {
        return cannotUnsubscribe;
    }

    public void setCannotUnsubscribe(boolean cannotUnsubscribe) {
        this.cannotUnsubscribe = cannotUnsubscribe;
    }

    public Bitmap getPreviewBmp() {
        return previewBmp;
    }

    public void setPreviewBmp(Bitmap previewBmp) {
        this.previewBmp = previewBmp;
    }

    /**
     * 预设 小程序图片
     */
    private Bitmap previewBmp;

    public String getAppletIcon() {
        return appletIcon;
    }

    public void setAppletIcon(String appletIcon) {
        this.appletIcon = appletIcon;
    }

    public int getAppletId() {
        return appletId;
    }

    public void setAppletId(int appletId) {
        this.appletId = appletId;
    }

    public String getAppletName() {
        return appletName;
    }

    public void setAppletName(String appletName) {
        this.appletName = appletName;
    }

    public String getAppletSubTitle() {
        return appletSubTitle;
    }

    public void setAppletSubTitle(String appletSubTitle) {
        this.appletSubTitle = appletSubTitle;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isDefaulted() {
        return defaulted;
    }

    public void setDefaulted(boolean defaulted) {
        this.defaulted = defaulted;
    }

    public String getAppletFastPreviewImgs() {
        return appletFastPreviewImgs;
    }

    public void setAppletFastPreviewImgs(String appletFastPreviewImgs) {
        this.appletFastPreviewImgs = appletFastPreviewImgs;
    }

    private String previewImg;

    public String getPreviewImg() {
        return previewImg;
    }

    public void setPreviewImg(String previewImg) {
        this.previewImg = previewImg;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }


    /**
     * A second child list kept apart from subWidgetList; nothing in this class links the two.
     */
    private List<MyApplicationItemBean> subViewList;

    public void setSubViewList(List<MyApplicationItemBean> subViewList) {
        this.subViewList = subViewList;
    }

    public List<MyApplicationItemBean> getSubViewList() {
        return subViewList;
    }

    public boolean isReminded() {
        return reminded;
    }

    public void setReminded(boolean reminded) {
        this.reminded = reminded;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getOperate() {
        return operate;
    }

    /**
     * Returns a shallow copy made by Object.clone: primitives and String references are copied,
     * but subWidgetList, subViewList and previewBmp are the same objects in copy and original, so
     * changing a child list through one shows in the other. If the exception is caught, it is
     * printed and null is returned.
     */
    @Override
    public MyApplicationItemBean clone() {
        MyApplicationItemBean myApplicationItemBeanClone = null;
        try {
            myApplicationItemBeanClone = (MyApplicationItemBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return myApplicationItemBeanClone;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Gives the adapter the value of mType, so a new entry reports 1 until setType or setmType
     * changes it.
     */
    @Override
    public int getItemType() {
        return mType;
    }

    /**
     * Builds a fresh entry with appletId set to the current MANAGEMENT_ID and a fixed icon key and
     * name; every other field keeps its default (null, 0 or false, and mType 1).
     */
    public static MyApplicationItemBean getManagementApplicationItemBean() {
        MyApplicationItemBean myApplicationItemBean = new MyApplicationItemBean();
        myApplicationItemBean.setAppletId(MANAGEMENT_ID);
        myApplicationItemBean.setAppletIcon("app_xcx_icon_manage");
        myApplicationItemBean.setAppletName("管理");
        return myApplicationItemBean;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean viped;
}
