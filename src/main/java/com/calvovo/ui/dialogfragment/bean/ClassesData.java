/*
 * Read-only view of one class entry as the selection lists bind it; only isFolder has a default,
 * which is false.
 */
package com.calvovo.ui.dialogfragment.bean;

import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface ClassesData extends MultiItemEntity, Parcelable {
    boolean isSelected();

    String getTitle();

    String getColorFilterColor();

    default boolean isFolder() {
        return false;
    }

    String getId();

    int getImageRes();

    String getImageUrl();
}
