/*
 * Mutable pair of title and detail text for one school-time-space item; it declares no list item
 * type.
 */
package com.calvovo.ui.itemview.schooltimespace;

public class SchoolTimeSpaceBean {
    private String title;
    private String detail;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
