/*
 * Mutable section-header model that always reports item type 1, so a multi-type list treats every
 * instance as the same row kind.
 */
package com.calvovo.lib_qccommon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/** A section header row of the ring lists (item type 1, after the ring rows' 0). */
public class BaseAddBean implements Serializable, MultiItemEntity {
    private String sectionName;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
