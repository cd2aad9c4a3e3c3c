/*
 * Carries the details of one message: whether it belongs to the user or the admin, its content
 * kind (text, image, video or rich text), its content and any rich-text segments.
 */
package com.calvovo.module_user.ui.suggeust.bean;

import java.io.Serializable;
import java.util.List;

public class SuggestionConversationDetailBean implements Serializable {
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_RICH_TEXT = "rich_text";

    //    -1	服务器错误
    public static final long ID_STATUS_SERVER_FAIL = -1;
    //    -2	上传失败
    public static final long ID_STATUS_UPLOAD_FAIL = -2;

    /**
     * Boxed, so it may be null, unlike the ID_STATUS constants above, which are negative longs.
     */
    public Long id;
    public int adviceClassifyId;
    public String chatBelongType;
    public String adviceContentType;
    public String content;
    public String createdTime;
    public List<SuggestionConversionRichTextBean> richTexts;

}
