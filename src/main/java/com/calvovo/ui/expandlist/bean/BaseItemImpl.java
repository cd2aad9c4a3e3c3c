/*
 * Contract for list rows that expose a type and a title.
 */
package com.calvovo.ui.expandlist.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface BaseItemImpl extends MultiItemEntity {
    String getTitle();
}
