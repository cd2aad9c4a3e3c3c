/*
 * Message model the adapter both renders and uses to pick a row layout, through getItemType
 * mapping the msgType string to one of MineNoticeAdapter's type constants. Server fields are
 * read-only; only title and the client-side edit flag can be changed.
 */
package com.calvovo.module_user.ui.news;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One message of the message centre. Its msgType picks the row layout of MineNoticeAdapter and
 * what a tap does; pushTime is a yyyyMMddHHmmss number; json holds the schedules of a schedule
 * message; top marks it unread. showScheuleEdit is the row's edit state, kept on the client.
 */
public class TimeHelperNotice implements MultiItemEntity {
    private long msgId;
    private String msgType;
    private String typeName;
    private String typeIcon;
    private String title;
    private String content;
    private String url;
    private String msgImg;
    private String bgImg;
    /**
     * 14 digits fit in a long, and because the digits run from year to second, a larger value is a
     * later push.
     */
    private long pushTime;
    private boolean top;
    private List<TodoNotice> json;
    /**
     * transient, so Java serialization and serializers honouring the modifier skip it; the flag is
     * false after every parse.
     */
    private transient boolean showScheuleEdit;

    @Override
    public int getItemType() {
        // The null check comes first because switching on a null String throws
        // NullPointerException.
        if (msgType == null) {
            return MineNoticeAdapter.TYPE_ITEM6;
        }
        // A String switch matches with equals, so matching is exact and case-sensitive: "Weather"
        // falls to the default.
        switch (msgType) {
            case "teampush":
                return MineNoticeAdapter.TYPE_ITEM1;
            case "daily":
                return MineNoticeAdapter.TYPE_ITEM2;
            case "todolist":
                return MineNoticeAdapter.TYPE_ITEM3;
            case "weather":
                return MineNoticeAdapter.TYPE_ITEM4;
            case "anniversary":
                return MineNoticeAdapter.TYPE_ITEM5;
            case "dailysoup":
                return MineNoticeAdapter.TYPE_ITEM7;
            case "userteampush":
                return MineNoticeAdapter.TYPE_ITEM8;
            case "ver02todolist":
                return MineNoticeAdapter.TYPE_ITEM9;
            // Any unrecognised type, like null, gets TYPE_ITEM6, so every message still has a row
            // layout.
            default:
                return MineNoticeAdapter.TYPE_ITEM6;
        }
    }

    public long getMsgId() {
        return msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getMsgImg() {
        return msgImg;
    }

    public String getBgImg() {
        return bgImg;
    }

    public long getPushTime() {
        return pushTime;
    }

    public boolean isTop() {
        return top;
    }

    public List<TodoNotice> getJson() {
        return json;
    }

    public boolean isShowScheuleEdit() {
        return showScheuleEdit;
    }

    public void setShowScheuleEdit(boolean showScheuleEdit) {
        this.showScheuleEdit = showScheuleEdit;
    }
}
