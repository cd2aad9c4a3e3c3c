/*
 * One reminder option with display text, a minute value, an id, and a selection flag callers can
 * read and set.
 */
package com.calvovo.ui.dialogfragment.bean;

import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface RemindData extends MultiItemEntity, Parcelable {

    String getAdvanceMinuteStr();

    int getAdvanceMinute();

    void setSelected(boolean isSelected);

    boolean isSelected();

    String getId();
}
