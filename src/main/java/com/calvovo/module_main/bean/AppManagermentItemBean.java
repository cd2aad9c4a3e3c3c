/*
 * Groups the applets of one section: a title, a type key, a sort rank (all with setters) and a
 * list of beans.
 */
package com.calvovo.module_main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the manage screen's "more" list: the applets of one applet type, under the
 * type's name, ordered among the sections by sort.
 */
public class AppManagermentItemBean {
    private String title;
    private String type;
    private int sort;
    /**
     * Created empty rather than null and exposed without a setter, so callers fill it by adding to
     * the returned list, and getDataList never returns null.
     */
    private List<AppManagementBean> dataList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<AppManagementBean> getDataList() {
        return dataList;
    }
}
