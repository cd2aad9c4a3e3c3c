/*
 * Holds either one schedule entity or a list, depending on which constructor is used. asyncReplace
 * sends a single entity to the update path. Otherwise, when the list is non-empty, it builds the
 * batch-add JSON through SGXScheduleJson.addJson.
 */
package com.calvovo.lib_qccommon.native_java;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.utils.CollectionUtils;

import java.util.List;

public class DRLScheduleOperate {
    private List<ScheduleEntity> entities;
    private ScheduleEntity entity;

    public DRLScheduleOperate(List<ScheduleEntity> entities) {
        this.entities = entities;
    }

    public DRLScheduleOperate(ScheduleEntity entity) {
        this.entity = entity;
    }

    public DRLScheduleOperate() {

    }

    /**
     * With neither a single entity nor a non-empty list (the no-argument constructor, or an empty
     * or null list), nothing happens.
     */
    public void asyncReplace(){

        if (entity != null) {
            updateScheduleEntity();
        } else if (CollectionUtils.isNotEmpty(entities)) {
            addScheduleEntity();

        }
    }

    private void addScheduleEntity() {
        // 将更新的数据插入的addjson,新增日程接口
        SGXScheduleJson.addJson(entities);
    }

    private void updateScheduleEntity() {
    }
}
