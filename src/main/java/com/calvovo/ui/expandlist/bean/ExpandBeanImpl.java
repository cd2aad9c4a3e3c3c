/*
 * Contract for rows of an expandable list: selection and edit flags, styled titles, nested child
 * rows, collapse and upload state. The integer constants are the type codes that getItemType
 * implementations return.
 */
package com.calvovo.ui.expandlist.bean;

import android.text.Spanned;

import com.calvovo.widget.drawmark.bean.Status;

import java.util.List;

public interface ExpandBeanImpl extends BaseItemImpl {

    /**
     * Row type codes; ShowOrHideRecordBean, for instance, reports SHOW_OR_HIDE_FINISH from
     * getItemType.
     */
    int PARENT_ITEM = 1;
    int CHILD_ITEM = 2;
    int SON_VIEW = 3;
    //仅显示隐藏已完成item
    int SHOW_OR_HIDE_FINISH = 4;
    int EXPAND_ITEM = 4;

    boolean isSelect();

    void setSelect(boolean isSelect);

    boolean isEdit();

    Spanned getColorTitle();

    Spanned getColorSubTitle();

    String getSubTitle();

    boolean isLocal();

    boolean isSystem();

    boolean isAllType();

    String getAllTabType();

    List<ExpandBeanImpl> getItems();

    ExpandStyleBean getStyleBean();

    String getFromId();

    Status getStatus();

    boolean isCollapse();

    int getSubDrawableRes();

    boolean isUploading();
}
