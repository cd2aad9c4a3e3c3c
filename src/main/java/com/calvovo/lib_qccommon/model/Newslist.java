/*
 * Wraps a list of news rows so the whole list can sit as one entry in a multi-type adapter.
 */
package com.calvovo.lib_qccommon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Newslist implements MultiItemEntity {

    private List<DailyBeanWarpper.NewsDatasBean> rows;

    public List<DailyBeanWarpper.NewsDatasBean> getRows() {
        return rows;
    }

    public void setRows(List<DailyBeanWarpper.NewsDatasBean> rows) {
        this.rows = rows;
    }

    /**
     * Always reports view type 3, whatever rows holds.
     */
    @Override
    public int getItemType() {
        return 3; // 获取数据的类型
    }
}
