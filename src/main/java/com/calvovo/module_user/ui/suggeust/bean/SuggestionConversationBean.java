/*
 * Holds one chat entry for a multi-type list adapter: the advice detail, a referenced advice, and
 * an int type that getItemType hands back as the view type.
 */
package com.calvovo.module_user.ui.suggeust.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SuggestionConversationBean implements MultiItemEntity, Serializable {

    public SuggestionConversationDetailBean advice;
    public SuggestionConversationDetailBean refAdvice;
    /**
     * getItemType returns this unchanged, so the adapter's layout choice follows whatever value is
     * set here.
     */
    public int type;

    public static final String TYPE_BELONG_USER = "user";
    public static final String TYPE_BELONG_ADMIN = "admin";

    public static final int TYPE_FROM = 1;//自己发送
    public static final int TYPE_TO_TEXT = 2;//收到文本
    public static final int TYPE_TO_PIC = 3;//收到图片
    public static final int TYPE_TO_VIDEO = 4;//收到视频

    @Override
    public int getItemType() {
        return type;
    }
}
