package com.calvovo.lib_qccommon.model.schedule;

import com.calvovo.dros.nativepackage.entity.AppletEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.ScheduleEntityUtils;
import com.calvovo.lib_qccommon.utils.ScheduleUtilsNew;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Comparator;
import java.util.Map;

public class MonthScheduleExtComparator implements Comparator<ScheduleEntity>
{
    /**
     * Keys looked up in the sort map; 2001 and 3001 serve subtasks.
     */
    static final String SORT_KEY_DAY = "1";
    static final String SORT_KEY_REPEAT = "2";
    static final String SORT_KEY_TODO = "3";
    static final String SORT_KEY_SCHEDULE_SUB = "2001";
    static final String SORT_KEY_TODO_SUB = "3001";
    /**
     * Public and mutable; when false, the finish-state ranking is skipped and entries of different
     * states are ordered by the later rules alone.
     */
    public boolean isComparatorFinished = true;
    /**
     * Special type 0 gives 3 for subtype t, 3001 or 2001 for subtasks depending on whether type is
     * 3001, and otherwise 2 for repeat entries or 1 for the rest. Any other special type is used
     * as its own key.
     */
    private String getSortKey(ScheduleEntity entity) {
        //普通日程或待办按类型取排序键，子任务用3001或2001
        String sortKey = "0";
        if (sortKey.equals(entity.getSpecialtype())){
            if ("t".equals(entity.getTodosubtype())){
                sortKey = SORT_KEY_TODO;
            }else if (ScheduleEntityUtils.isSubTask(entity)){
                //子任务
                sortKey = 3001 == entity.getType() ? SORT_KEY_TODO_SUB : SORT_KEY_SCHEDULE_SUB;
            }else {
                //主日程或未分类日程
                sortKey = ScheduleEntity.REPEAT == entity.getType() ? SORT_KEY_REPEAT : SORT_KEY_DAY;
            }
        }else{
            //其他特殊类型直接用specialtype
            sortKey = entity.getSpecialtype();
        }
        return sortKey;
    }

    @Override
    public int compare(ScheduleEntity lhs, ScheduleEntity rhs) {
        int lhsFinishState = lhs.getFinishstate();
        int rhsFinishState = rhs.getFinishstate();
        String lhsSubType = lhs.getTodosubtype();
        String rhsSubType = rhs.getTodosubtype();
        // Subtype t is treated as ad for the grouping and index checks below, while getSortKey
        // still sees the original t.
        if ("t".equals(lhsSubType)){
            lhsSubType = "ad";
        }
        if ("t".equals(rhsSubType)){
            rhsSubType = "ad";
        }
        long lhsStartDateTime = lhs.getTodotime();
        long rhsStartDateTime = rhs.getTodotime();
        long lhsCreateTime = lhs.getCreatetime();
        long rhsCreateTime = rhs.getCreatetime();
        long leftLocalId = StringUtils.parseLong(lhs.getFromId());
        long rightLocalId = StringUtils.parseLong(rhs.getFromId());

        if (isComparatorFinished
                && lhsFinishState != rhsFinishState) {
                // The order is 0 first, then 2, then any other state. For example, 2 against 0
                // gives 1 and 2 against 1 gives -1. Without a 2, the lower state comes first, so 1
                // against 3 gives -1.
                if (lhsFinishState == 2 || rhsFinishState == 2)
                {
                    return lhsFinishState == 2 ? rhsFinishState == 0 ? 1 : -1 :
                            lhsFinishState == 0 ? -1 : 1;
                }else{
                    return lhsFinishState < rhsFinishState ? -1 : 1;
                }
        }

        // When exactly one side is ad, that entry comes first.
        if (("ad".equals(lhsSubType) && !"ad".equals(rhsSubType)) || (!"ad".equals(lhsSubType) && "ad".equals(rhsSubType))){
            if ("ad".equals(lhsSubType)){
                return -1;
            }
            return 1;
        }

        // The map is parsed once from the stored default sort JSON. If parsing yields null, it
        // stays null, this runs again on the next comparison, and every index below remains 0.
        if (ScheduleUtilsNew.sortMap == null){
            String defaultSort = UserInfoPref.getInstance().getDefaultSort();
            Type type = new TypeToken<Map<String,Integer>>(){}.getType();
            Map<String,Integer> map =  GsonUtils.getInstance().fromJson(defaultSort,type);
            ScheduleUtilsNew.sortMap = map;
        }

        String lhsSortKey = getSortKey(lhs);
        String rhsSortKey = getSortKey(rhs);
        // A null map or a key missing from it leaves the index at 0.
        Integer lhsIndex = 0;
        Integer rhsIndex = 0;
        if (ScheduleUtilsNew.sortMap != null && ScheduleUtilsNew.sortMap.get(lhsSortKey) != null) {
            lhsIndex = ScheduleUtilsNew.sortMap.get(lhsSortKey);
        }

        if (ScheduleUtilsNew.sortMap != null && ScheduleUtilsNew.sortMap.get(rhsSortKey) != null) {
            rhsIndex = ScheduleUtilsNew.sortMap.get(rhsSortKey);
        }

        // Only two ad entries are ordered by index, lower first; indexes 1 and 3 give -2.
        if ("ad".equals(lhsSubType) && "ad".equals(rhsSubType) && lhsIndex != null && rhsIndex != null && !lhsIndex.equals(rhsIndex)){
                return lhsIndex - rhsIndex;
        }

        if (lhs.getTodotime() != rhs.getTodotime()) {

            return lhsStartDateTime > rhsStartDateTime ? 1 : -1;
        }

        // Unless both special types are 15, the newer creation time comes first, and then the
        // larger parsed fromId.
        if (!"15".equalsIgnoreCase(lhs.getSpecialtype()) || !"15".equalsIgnoreCase(rhs.getSpecialtype()))
        {
            if (lhsCreateTime != rhsCreateTime) return lhsCreateTime > rhsCreateTime ? -1 : 1;
            if (leftLocalId != rightLocalId)
            {
                return leftLocalId > rightLocalId ? -1 : 1;
            }
        }
        else//课程表上 起始时间一致 则按节次进行排序
        {
            // Two special type 15 entries that are both AppletEntity are ordered by beginning
            // lesson, lower first, with the difference cast to int.
            if (lhs instanceof AppletEntity && rhs instanceof AppletEntity)
            {
                return (int) (((AppletEntity)lhs).getBeginLesson() - ((AppletEntity)rhs).getBeginLesson());
            }
        }
        // Any pair that reaches here is treated as equal.
        return 0;
    }

    /**
     * Ranks finish periods, ignoring case: all_day is 0, am 1, pm 2 and anything else 3. A null
     * entity is also 0.
     */
    private static int getHabitPriority(AppletEntity entity)
    {
        if(entity == null) return 0;
        if("all_day".equalsIgnoreCase(entity.getFinishPeriod())) return 0;
        if("am".equalsIgnoreCase(entity.getFinishPeriod())) return 1;
        if("pm".equalsIgnoreCase(entity.getFinishPeriod())) return 2;
        return 3;
    }
}
