/*
 * Wraps a ScheduleEntity so it can sit in a card-stack list and a multi-type adapter, with
 * getItemType fixed at 0. toScheduleModelList converts a list of entities into wrappers one for
 * one.
 */
package com.calvovo.lib_qccommon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.widget.cardrecyclerview.base.BaseCardStackBean;

import java.util.ArrayList;
import java.util.List;

public class ScheduleModel extends BaseCardStackBean implements MultiItemEntity {

    private ScheduleEntity scheduleEntity;

    public ScheduleModel(ScheduleEntity scheduleEntity) {
        this.scheduleEntity = scheduleEntity;

    }

    public ScheduleEntity getScheduleEntity() {
        return scheduleEntity;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Keeps the input order and presizes the result. It returns null, not an empty list, when the
     * input is null or empty, so callers must null-check.
     */
    public static List<ScheduleModel> toScheduleModelList(List<ScheduleEntity> scheduleEntityList) {
        if (scheduleEntityList != null && scheduleEntityList.size() > 0) {
            List<ScheduleModel> scheduleModels = new ArrayList<>(scheduleEntityList.size());
            for (ScheduleEntity scheduleEntity : scheduleEntityList) {
                scheduleModels.add(new ScheduleModel(scheduleEntity));
            }
            return scheduleModels;
        }
        return null;

    }
}
