/*
 * Feed row model that the list reads and partly updates: like and likeCount are the only counters
 * with setters, while the view and comment counts and userImage have getters only and keep their
 * parsed values.
 */
package com.calvovo.module_user.ui.forum;

/**
 * One forum post of the feed, with its author and its view, comment and like counts.
 */
public class ForumItemBean {
    private String id;
    private String type;
    private String content;
    /**
     * images is one string as sent; any split into several pictures happens outside this bean.
     */
    private String images;
    private String userId;
    private String userName;
    private String userImage;
    /**
     * Counts are strings, so raising likeCount by one means parsing it, adding one and writing it
     * back as text, e.g. "12" becomes "13".
     */
    private String pageViewCount;
    private String commentCount;
    private String likeCount;
    /**
     * like and likeCount are separate fields and nothing here keeps them in step, so change both
     * together.
     */
    private boolean like;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getPageViewCount() {
        return pageViewCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
