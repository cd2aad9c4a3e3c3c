/*
 * Display data on top of the inherited key and data, filled either by the full constructor or
 * field by field.
 */
package com.calvovo.ui.dialog.bean;

import java.util.List;

public class IProgramInfoBean<T> extends IDialogBaseBean<T> {
    public String icon;
    public String name;
    public String explain;
    public List<String> posters;
    /**
     * Stays 0 when the no-argument constructor is used and nothing sets it.
     */
    public int subtype;

    public IProgramInfoBean() {
    }

    /**
     * Stores the poster list by reference, so later changes to the caller's list show here; key
     * and data stay null.
     */
    public IProgramInfoBean(String icon, String name, String explain, List<String> posters, int subtype) {
        this.icon = icon;
        this.name = name;
        this.explain = explain;
        this.posters = posters;
        this.subtype = subtype;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExplain() {
        return explain;
    }

    public List<String> getPosters() {
        return posters;
    }

    public int getSubtype() {
        return subtype;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }
}
