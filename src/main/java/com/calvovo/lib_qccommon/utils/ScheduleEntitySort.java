package com.calvovo.lib_qccommon.utils;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Comparator;
import java.util.Map;

/**
 * 日程排序规则： 1.按照完成状态排序
 * 2.ad 类型排在其他日程前面
 * 3.按照时间排序：比较 todotime 的大小
 * 4.按照类别排序：类别不同时按默认排序中的类别权重排序
 * 5.按照创建时间排序：类别相同时比较创建时间
 * 6.按照fromId来排序
 */

public class ScheduleEntitySort implements Comparator<ScheduleEntity>, NotProGuard {


    @Override
    public int compare(ScheduleEntity o1, ScheduleEntity o2) {
        int finishState1 = o1.getFinishstate();
        int finishState2 = o2.getFinishstate();
        String subtype1 = o1.getTodosubtype();
        String subtype2 = o2.getTodosubtype();
        long time1 = o1.getTodotime();
        long time2 = o2.getTodotime();
        long create1 = o1.getCreatetime();
        long create2 = o2.getCreatetime();
        long fromId1 = StringUtils.parseLong(o1.getFromId());
        long fromId2 = StringUtils.parseLong(o2.getFromId());
        // Lazy load of the shared weight map. If parsing leaves it null, this load runs again on
        // the next comparison.
        if (ScheduleUtilsNew.sortMap == null) {
            String map = UserInfoPref.getInstance().getDefaultSort();
            Type type = new TypeToken<Map<String, Integer>>() {
            }.getType();
            ScheduleUtilsNew.sortMap = com.calvovo.library.utils.GsonUtils.getInstance().fromJson(map, type);
        }

        // A specialtype of "0" maps to key "2" for repeating entries and "1" otherwise. Any other
        // specialtype is used as the key unchanged.
        String specialType1 = "0".equals(o1.getSpecialtype()) ? (o1.getType() == ScheduleEntity.REPEAT ? "2" : "1") : o1.getSpecialtype();
        // Weight stays 0 when the map is absent or has no entry for the key.
        Integer weight1 = Integer.valueOf(0);

        if (ScheduleUtilsNew.sortMap != null && ScheduleUtilsNew.sortMap.get(specialType1) != null) {
            weight1 = ScheduleUtilsNew.sortMap.get(specialType1);
        }

        String specialType2 = "0".equals(o2.getSpecialtype()) ? (o2.getType() == ScheduleEntity.REPEAT ? "2" : "1") : o2.getSpecialtype();
        Integer weight2 = Integer.valueOf(0);

        if (ScheduleUtilsNew.sortMap != null && ScheduleUtilsNew.sortMap.get(specialType2) != null) {
            weight2 = ScheduleUtilsNew.sortMap.get(specialType2);
        }
        // Ascending finish state, so state 0 precedes state 1.
        if (finishState1 != finishState2) {
            return finishState1 < finishState2 ? -1 : 1;
        } else {
            // Applies only when exactly one side has subtype "ad", and that side sorts first.
            if (("ad".equals(subtype1) && !"ad".equals(subtype2)) || (!"ad".equals(subtype1) && "ad".equals(subtype2))) {
                if ("ad".equals(subtype1)) {
                    return -1;
                } else {
                    return 1;
                }
            } else {
                if (o1.getTodotime() != o2.getTodotime()) {
                    //todotime
                    return time1 <= time2 ? -1 : 1;
                } else {
                    // Compares the raw specialtype strings ignoring case, not the mapped keys. Two
                    // "0" entries therefore count as the same category even when only one repeats,
                    // and they go on to creation time.
                    if (!o1.getSpecialtype().equalsIgnoreCase(o2.getSpecialtype())) {
                        if (weight1 != null && weight2 != null) {
                            // Ascending weight: weights 3 and 5 return -2, so o1 leads.
                            return weight1 - weight2;
                        }
                    } else {
                        // The newer creation time sorts first.
                        if (create1 != create2) {
                            //创建时间
                            return create1 > create2 ? -1 : 1;
                        } else {
                            // Uses the fromId values parsed once at the top, and the larger one
                            // sorts first.
                            if (fromId1 != fromId2) {
                                return fromId1 > fromId2 ? -1 : 1;
                            }
                        }
                    }
                    // Any tie left after every rule returns 0.
                    return 0;
                }
            }
        }
    }


}
