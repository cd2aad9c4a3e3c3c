package com.calvovo.lib_qccommon.search.impl;

/**
 * Sort codes passed as the sort argument of changeSort; ALL (0) covers every category.
 */
public interface ChangeSearchSortImpl {
    int ALL = 0;//全部
    int RECORD = 1;//记录
    int MEMO = 2;//备忘录
    int Account = 3;//记账
    int diary = 4;//日记和相册
    int repayment = 5;//还款
    int course = 6;//课程表
    int read = 7;//打卡
    int importday = 8;//纪念日
    int habit = 9;//习惯
    int targert = 10;//目标

    public void changeSort(int sort,String key);
}
