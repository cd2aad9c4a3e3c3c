/*
 * A read-only holder: every field has only a getter and no method here changes them, so the screen
 * just reads the values as they arrived; the id is kept alongside the display fields.
 */
package com.calvovo.module_main.bean;

/**
 * The operations activity of getActivities, shown once on home: its dialog text and image, and
 * where its button leads (jumpType MSG, URL with url, or VIP).
 */
public class OperationalActivitiesBean {
    private String id;
    private String title;
    private String content;
    private String img;
    private String jumpType;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getUrl() {
        return url;
    }
}
