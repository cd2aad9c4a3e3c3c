/*
 * Groups three lists, of day records, aunt days and egg days, as public fields that stay null
 * until assigned.
 */
package com.calvovo.lib_qccommon.model.mestruation;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.util.List;

/**
 * 姨妈设置
 */
public class MensesDayListBean implements NotProGuard{
    public List<MensesDay> list;
    public List<MensesAuntDay> auntDayList;
    public List<MensesEggDay> eggDayList;

}
