/*
 * Describes the heading row above a group of search results: its title and the showHeaderLine and
 * showMore flags, plus a keyword and a sort that can be set but are not read back here.
 */
package com.calvovo.lib_qccommon.search.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class HeaderBean implements MultiItemEntity, Serializable {
    private String title;
    private boolean showHeaderLine;
    private boolean showMore;
    private String keyword;
    private int sort;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowHeaderLine() {
        return showHeaderLine;
    }

    public void setShowHeaderLine(boolean showHeaderLine) {
        this.showHeaderLine = showHeaderLine;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /** The heading row of a search result group. */
    @Override
    public int getItemType() {
        // Must stay distinct from the other row types, such as CourseBean's 5, or the adapter
        // would give both rows the same layout.
        return 3;
    }
}
