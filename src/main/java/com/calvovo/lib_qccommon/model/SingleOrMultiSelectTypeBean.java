/*
 * Describes one option in a single- or multi-select list, with an id, a title, an optional image
 * and a selection flag.
 */
package com.calvovo.lib_qccommon.model;

public class SingleOrMultiSelectTypeBean {

    public String id; //类型ID
    public String title; //标题
    public int imageRes = -1; //图片 -1 不显示图片
    public boolean selected; //是否选中

    public SingleOrMultiSelectTypeBean(String id, String title, int imageRes, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
        this.imageRes = imageRes;
    }

    /**
     * Leaves imageRes at its default of -1.
     */
    public SingleOrMultiSelectTypeBean(String id, String title, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }
}
