/*
 * Controller contract for an expandable list. Callers replace the whole row list, optionally with
 * an expand flag, or edit single rows by position or by bean. They register click, long-click,
 * upload and sign listeners, switch edit mode, and set an empty layout. They also look rows up by
 * position, by object id or by parent, and read or change collapse state for one row or for all of
 * them.
 */
package com.calvovo.ui.expandlist.impl;

import com.calvovo.ui.expandlist.adapter.BaseExpandItemQuickAdapter;
import com.calvovo.ui.expandlist.bean.ExpandBeanImpl;
import com.calvovo.ui.expandlist.listener.ItemListener;
import com.calvovo.ui.expandlist.listener.LongClickListener;
import com.calvovo.ui.expandlist.listener.SignListener;

import java.util.List;

public interface IExpandImpl extends IBaseImpl {
    void refreshData(List<ExpandBeanImpl> itemBaseList);

    void refreshData(List<? extends ExpandBeanImpl> top, boolean isExpand);

    BaseExpandItemQuickAdapter getAdapter();

    void setItemListener(ItemListener itemListener);

    void addItem(int pos, ExpandBeanImpl itemBase);

    void updateItem(int pos, ExpandBeanImpl itemBase);

    void updateItem(ExpandBeanImpl itemBase);

    void removeItem(int pos);

    void removeItem(int pos, ExpandBeanImpl expandBean);

    void setEditState(boolean isEdit);

    void setEmptyView(int res);

    void setLongClickListener(LongClickListener longClickListener);

    int getItemPosition(ExpandBeanImpl beanImpl);

    ExpandBeanImpl getParentItem(ExpandBeanImpl beanImpl);

    ExpandBeanImpl getPositionItem(int position);

    ExpandBeanImpl getPositionItem(String objectId);

    void setItemUploadListener(ItemListener itemListener);

    void setAllCollapseStatus(boolean isCollapse);

    void setCollapse(ExpandBeanImpl expandBean, boolean isCollapse);

    void setSignListener(SignListener signListener);

    List<ExpandBeanImpl> getOriginalList(List<ExpandBeanImpl> multiItemEntities);

    boolean isCollapse(String currentFromId);
}
