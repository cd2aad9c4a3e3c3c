package com.calvovo.lib_qccommon.native_java;

/**
 * The first constant is marked as 0, so each constant's ordinal is its code. Inserting, removing
 * or reordering constants shifts every later code.
 */
public enum SgxOperateType {
    SGXOperateTypeScheduleAdd,//0
    SGXOperateTypeScheduleUpdate,        //日程更新
    SGXOperateTypeScheduleToTodo,        //日程转待办
    SGXOperateTypeScheduleUpdateCompleteTime, //更新日程完成日期
    SGXOperateTypeScheduleDelete,        //日程删除
    SGXOperateTypeScheduleUpdateCheck,    //改变日程完成状态
    SGXOperateTypeScheduleUpdateAllCheck,    //所有日程完成
    SGXOperateTypeScheduleUpdateAllUnCheck,  //所有日程未完成
    SGXOperateTypeScheduleSyncOne,  //日程同步到云端

    SGXOperateTypeTodoAdd,
    SGXOperateTypeTodoUpdate,    //待办更新
    SGXOperateTypeTodoToSchedule, //待办转日程
    SGXOperateTypeTodoToRepeat, //重复待办继续
    SGXOperateTypeTodoUpdateCompleteTime, //更新待办完成日期
    SGXOperateTypeTodoDelete,   //待办删除
    SGXOperateTypeTodoTaskDelete,   //待办删除,但是不添加待办到pendsend
    SGXOperateTypeTodoCheck,    //待办完成
    SGXOperateTypeTodoAllCheck, //待办全部完成
    SGXOperateTypeTodoUnCheck,  //待办全部取消完成
    SGXOperateTypeSort,         //待办排序
    SGXOperateTypeTodoSyncOne,  //待办同步到云端

    SGXOperateTypeRepeatAdd,
    SGXOperateTypeRepeatAddCustomDate,  //添加重复周期待办（自定义日期）
    SGXOperateTypeRepeatUpdate, //修改重复周期待办
    SGXOperateTypeRepeatUpdateImpression, //修改重复周期待办优先级
    SGXOperateTypeBatchTodoStatusUpdate,  //批量待办完成状态修改
    SGXOperateTypeBatchTodoDelete,        //批量待办删除
    SGXOperateTypeBatchTodoRecover,       //批量待办还原

    SGXOperateTypeBatchScheduleStatusUpdate,  //批量日程完成状态修改
    SGXOperateTypeBatchScheduleMoveTime,      //批量日程进行天移动
    SGXOperateTypeBatchScheduleDelete,        //批量日程删除
    SGXOperateTypeBatchScheduleCheck,        //批量日程完成

    SGXOperateTypeAppletBirthdayCheck,  //生日
    SGXOperateTypeAppletCountDownCheck, //倒数日
    SGXOperateTypeAppletBillCheck,  //还账单
    SGXOperateTypeAppletCardCheck,  //卡账单
    SGXOperateTypeAppletLoanCheck,  //贷款
    SGXOperateTypeAppletSleepCheck, //睡觉
    SGXOperateTypeAppletWakeupCheck,    //起床
    SGXOperateTypeAppletAnniversaryCheck,   //纪念日
    SGXOperateTypeAppletAuntCheck,  //姨妈期
    SGXOperateTypeAppletFestivalCheck,  //节日
    SGXOperateTypeAppletMedicineCheck,  //吃药
    SGXOperateTypeAppletDressCheck, //穿衣
    SGXOperateTypeAppletDiaryCheck, //日记
    SGXOperateTypeAppletReadbookCheck,  //读书
    SGXOperateTypeAppletRunCheck,   //跑步
    SGXOperateTypeAppletWorkShiftCheck, //换班表
    SGXOperateTypeAppletWorkRestCheck,  //假日表
    SGXOperateTypeAppletProphetCheck,   //小先知
    SGXOperateTypeAppletHabitCheck, //习惯
}
