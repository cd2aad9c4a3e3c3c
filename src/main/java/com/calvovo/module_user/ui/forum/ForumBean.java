/*
 * Plain data holder for forum results: a list of post items plus an unread message count kept as a
 * string, set and read without checks.
 */
package com.calvovo.module_user.ui.forum;

import java.util.List;

public class ForumBean {
    private List<ForumItemBean> posts;

    public String getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(String unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    private String unreadMessageCount;

    public List<ForumItemBean> getPosts() {
        return posts;
    }

    public void setPosts(List<ForumItemBean> posts) {
        this.posts = posts;
    }
}
