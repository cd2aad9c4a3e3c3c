/*
 * Marker row for an expandable list whose only real data is the isShow flag; getItemType reports
 * SHOW_OR_HIDE_FINISH so an adapter can tell it apart from ordinary rows. Every other
 * ExpandBeanImpl accessor returns a neutral value (null, false or 0), and setSelect discards its
 * argument, so code that walks rows generically must accept null titles, items, style and status
 * from it.
 */
package com.calvovo.ui.expandlist.bean;

import android.text.Spanned;

import com.calvovo.widget.drawmark.bean.Status;

import java.util.List;

public class ShowOrHideRecordBean implements ExpandBeanImpl {
    /**
     * Public and mutable, so callers can flip this flag in place instead of creating a new marker
     * row.
     */
    public boolean isShow;

    public ShowOrHideRecordBean(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    public int getItemType() {
        return SHOW_OR_HIDE_FINISH;
    }

    @Override
    public boolean isSelect() {
        return false;
    }

    @Override
    public void setSelect(boolean isSelect) {
    }

    @Override
    public boolean isEdit() {
        return false;
    }

    @Override
    public Spanned getColorTitle() {
        return null;
    }

    @Override
    public Spanned getColorSubTitle() {
        return null;
    }

    @Override
    public String getSubTitle() {
        return null;
    }

    @Override
    public boolean isLocal() {
        return false;
    }

    @Override
    public boolean isSystem() {
        return false;
    }

    @Override
    public boolean isAllType() {
        return false;
    }

    @Override
    public String getAllTabType() {
        return null;
    }

    @Override
    public List<ExpandBeanImpl> getItems() {
        return null;
    }

    @Override
    public ExpandStyleBean getStyleBean() {
        return null;
    }

    @Override
    public String getFromId() {
        return null;
    }

    @Override
    public Status getStatus() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public boolean isCollapse() {
        return false;
    }

    @Override
    public int getSubDrawableRes() {
        return 0;
    }

    @Override
    public boolean isUploading() {
        return false;
    }
}
