/*
 * Holds a course search hit that is read-only, since nothing here sets its subtitle, term id or
 * title, and reports item type 5 so a multi-type list adapter can pick its row layout.
 */
package com.calvovo.lib_qccommon.search.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CourseBean implements MultiItemEntity, Serializable {
    private String subTitle;
    private String termId;
    private String title;

    public String getSubTitle() {
        return subTitle;
    }

    public String getTermId() {
        return termId;
    }

    public String getTitle() {
        return title;
    }

    /** The course row of the search results. */
    @Override
    public int getItemType() {
        return 5;
    }
}
