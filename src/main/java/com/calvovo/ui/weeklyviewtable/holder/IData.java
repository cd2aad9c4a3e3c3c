/*
 * Contract for one entry shown in the weekly table. It exposes the entry's raw source record, its
 * start, end, repeat and creation times, and its display text and types. It also carries a
 * writable repeat-handling mode and any child entries. Implementations also hold an item node for
 * the view and compare two entries through isEqual.
 */
package com.calvovo.ui.weeklyviewtable.holder;

import java.util.Calendar;
import java.util.List;

public interface IData {


    /**
     * 清单数据具有本身属性
     * 有且只有一个原始数据，如 code,
     */
    /**
     * rawId 备忘录ID，事件表ID，待办事项创生成时间
     */
    Object mRaw();


    /**
     * 重复
     */
    boolean isRepeat();

    /**
     * 重复处理方式
     */
    RepeatHandleType getRepeatHandleType();

    void setRepeatHandleType(RepeatHandleType handleType);

    String getParentDataId();

    /**
     * Both entries are passed in as arguments, so the result need not involve the instance it is
     * called on.
     */
    boolean isEqual(IData src, IData tar);

    /**
     * 仅当天，所有，之后重复（拖拽对应的重复下是之后重复，编辑时是包括之后重复）
     */
    enum RepeatHandleType {
        ONLY_NOE_DAY, ALL_REPEAT, AFTER_TODAY_REPEAT
    }

    /**
     * todotime: 待办事项创建时间，非重复，重复，跨天的标识
     */
    long todotime();

    /**
     * 区分是跨天还是重复（数据库层的todotime时间）
     */
    long rawTodoTime();


    long viewDateTime();

    /**
     * 开始时间，结束时间，小项重复开始时间，小项重复结束时间，创建时间不能全部有
     */
    Calendar getStartTime();


    Calendar getEndTime();


    Calendar getRepeatStartTime();


    Calendar getRepeatEndTime();


    Calendar getCreateTime();

    /**
     * 这里分为三种状态，
     * 自己的状态与自己的列表树有关TODO
     * 父亲的状态与自己的列表树有关DDL_PARENT，
     * 全天的状态与他是否是全天有关ALLDAY，或者说父亲全天
     */
    WeeklyTableViewTimeType getTimeType();

    /**
     * 渲染数据
     */
    String getContextText();

    int crossDayIndex();


    boolean isDeleteLineEnable();


    /**
     * 不带子节点的长度获取
     */
    long duration();

    String getEventType();

    boolean isFinish();

    WeeklyTableViewDataType getDataType();


    /**
     * 数据来源，比如备忘录，日历日程等
     */
    String getFromId();

    /**
     * 素材
     */
    String rawType();


    /**
     * 子项目数据
     */
    List<IData> getChildData();


    String getSpecialType();

    Object getItemNode();

    /**
     * The node is typed Object, so callers must cast it back to the node type they stored.
     */
    void setItemNode(Object item);

    String getBackground();


    Object getEntity();

    int restCrossDayCount();
}
