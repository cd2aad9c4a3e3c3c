package com.calvovo.lib_qccommon.native_java;

import android.text.TextUtils;

import com.calvovo.dros.nativepackage.entity.AheadTypeData;
import com.calvovo.dros.nativepackage.entity.DateScheduleEntity;
import com.calvovo.dros.nativepackage.entity.RepeatEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.model.MediaUploadEntity;
import com.calvovo.lib_qccommon.utils.GsonUtils;
import com.calvovo.lib_qccommon.utils.ScheduleEntityUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// 重复类型格式转换json
public class SGXScheduleJson {

    // 将该类转换成JSON结构的字符串
    public static String replaceJson(ScheduleEntity m_entity) {
        // A null entity yields an empty string, not a JSON object.
        if (m_entity == null) {
            return "";
        }

        // Keys are collected in a HashMap and serialized only at the end, so the key order of the
        // output is not fixed.
        Map<String, Object> entityMap = new HashMap<>();
        // long
        entityMap.put("duration", m_entity.getDuration());
        // int
        entityMap.put("importance", m_entity.getImportance());
        entityMap.put("intervalType", Utils.timeType(m_entity));

        // localid
        if (m_entity instanceof DateScheduleEntity) {
            // Only DateScheduleEntity instances carry a local id; other entities leave the key
            // out.
            entityMap.put("localId", ((DateScheduleEntity) m_entity).getLocalid());
        }
        //long
        entityMap.put("id", m_entity.getFromId());
        // boolean
        entityMap.put("isRemind", m_entity.isRemind());

        // boolean
        if (m_entity instanceof RepeatEntity) {
            entityMap.put("isHolidayFilter", ((RepeatEntity) m_entity).isFilterHoliday());
        }
        // boolean
        entityMap.put("isPhoneRemind", m_entity.isTellphoneOpen());

        // long
        entityMap.put("todoClassifyId", m_entity.getTodoclassifyid());
        // shortTitle is sent only when present. title falls back to the short title, and when both
        // are null no title key is written.
        if (m_entity.getShorttitle() != null) {
            entityMap.put("shortTitle", m_entity.getShorttitle());
        }
        if (m_entity.getTitle() != null) {
            entityMap.put("title", m_entity.getTitle());
        } else if (m_entity.getShorttitle() != null) {
            entityMap.put("title", m_entity.getShorttitle());
        }
        // 计算newtodoTime
        long newtodoTime;
        if (m_entity.getBackuptodotime() > 0) {
            newtodoTime = m_entity.getBackuptodotime();
        } else {
            newtodoTime = 0;
        }
        if (newtodoTime > 0) {
            if (Utils.timeType(m_entity) == RepeatRuleTimeTypeAllDay) {
                entityMap.put("newTodoTime", newtodoTime / 1000000 * 1000000);
            } else {
                entityMap.put("newTodoTime", newtodoTime / 100 * 100);
            }
            entityMap.put("todoTime", m_entity.getTodotime() / 100 * 100);
        } else {
            // Without a backup time, all-day entries drop the whole time of day and all other
            // entries drop only the seconds.
            if (Utils.timeType(m_entity) == RepeatRuleTimeTypeAllDay) {
                entityMap.put("todoTime", m_entity.getTodotime() / 1000000 * 1000000);
            } else {
                entityMap.put("todoTime", m_entity.getTodotime() / 100 * 100);
            }
        }
        // String
        String address = m_entity.getAddress();
        // String
        String city = m_entity.getCity();
        // String
        String area = m_entity.getArea();
        // String
        String lat = m_entity.getLat();
        // String
        String lng = m_entity.getLng();
        // String
        String province = m_entity.getProvince();
        // String
        String remark = m_entity.getRemark();
        // String  图片
        String picinfo = m_entity.getPicinfo();
        // String  提醒列表
        String aheadtype = m_entity.getAheadtype();

        // Every location field and the remark are always written, with null turned into an empty
        // string. country is always empty, and the area value goes out under the district key.
        if (address != null) {
            entityMap.put("address", address);
        } else {
            entityMap.put("address", "");
        }
        if (city != null) {
            entityMap.put("city", city);
        } else {
            entityMap.put("city", "");
        }
        entityMap.put("country", "");
        if (area != null) {
            entityMap.put("district", area);
        } else {
            entityMap.put("district", "");
        }

        if (lat != null) {
            entityMap.put("latitude", lat);
        } else {
            entityMap.put("latitude", "");
        }
        if (lng != null) {
            entityMap.put("longitude", lng);
        } else {
            entityMap.put("longitude", "");
        }
        if (province != null) {
            entityMap.put("province", province);
        } else {
            entityMap.put("province", "");
        }

        if (remark != null) {
            entityMap.put("remark", remark);
        } else {
            entityMap.put("remark", "");
        }
        // The ahead-type text is parsed twice, once to test for null and once to use. Each entry
        // becomes an object holding only its offset, and without a parsed list the key carries an
        // empty array.
        if (aheadtype != null && ScheduleEntityUtils.getAheadTypeList(aheadtype) != null) {
            List<AheadTypeData> aheadTypeDataList = ScheduleEntityUtils.getAheadTypeList(aheadtype);
            JsonArray tempAheadTypeArray = new JsonArray();

            for (Iterator<AheadTypeData> iterator = aheadTypeDataList.iterator(); iterator.hasNext(); ) {
                AheadTypeData aheadTypeData = iterator.next();
                JsonObject tempAheadTypeObj = new JsonObject();
                tempAheadTypeObj.addProperty("offset", aheadTypeData.getOffset());
                tempAheadTypeArray.add(tempAheadTypeObj);
            }
            entityMap.put("aheadType", tempAheadTypeArray);

        }else {
            JsonArray tempAheadTypeArray = new JsonArray();
            JsonObject tempAheadTypeObj = new JsonObject();
            tempAheadTypeObj.addProperty("offset", 0);
            entityMap.put("aheadType", tempAheadTypeArray);
        }

        // Attachments follow the same pattern as ahead types: each parsed media item becomes an
        // object with mediaType "0" and its url, and otherwise an empty array is sent.
        if (picinfo != null && ScheduleEntityUtils.getPicInfos(picinfo) != null) {
            List<MediaUploadEntity> medlaList = ScheduleEntityUtils.getPicInfos(picinfo);

            JsonArray tempMedlaArray = new JsonArray();

            for (Iterator<MediaUploadEntity> iterator = medlaList.iterator(); iterator.hasNext(); ) {
                MediaUploadEntity entity = iterator.next();
                JsonObject tempMediaObject = new JsonObject();
                tempMediaObject.addProperty("mediaType", "0");
                tempMediaObject.addProperty("url", entity.getUrl());
                tempMedlaArray.add(tempMediaObject);
            }

            entityMap.put("attachments", tempMedlaArray);
        }else {
            JsonArray tempMedlaArray = new JsonArray();
            entityMap.put("attachments", tempMedlaArray);
        }

        // 处理子任务（子任务新增）
        if (m_entity.getSonlist() != null && !m_entity.getSonlist().isEmpty()) {
            JsonArray sonAddList = new JsonArray();
            for (ScheduleEntity scheduleEntity : m_entity.getSonlist()) {
                appendTask(scheduleEntity, true, sonAddList);
            }
            entityMap.put("sonAddList", sonAddList);
        }

        return GsonUtils.toJson(entityMap);
    }

    private static void appendTask(ScheduleEntity task, boolean isNew, JsonArray array) {
        if (TextUtils.isEmpty(task.getTitle())) {
            return;
        }
        long compresstime = task.getTodotime() / 100 * 100;     //精度不需要到秒这一级别
        JsonObject sonAddJson = new JsonObject();
        if(task instanceof  DateScheduleEntity){
            sonAddJson.addProperty("localId", ((DateScheduleEntity)task).getLocalid());
        }
        sonAddJson.addProperty("grade", task.getTodosort());
        sonAddJson.addProperty("todoTime", compresstime);
        sonAddJson.addProperty("title", task.getTitle());
        if (compresstime != 0) {
            sonAddJson.addProperty("intervalType", Utils.timeType(task));
            if (Utils.timeType(task) == RepeatRuleTimeTypeDuration) {
                sonAddJson.addProperty("duration", task.getDuration());
            }
        }
        if (!isNew) {
            sonAddJson.addProperty("id", task.getFromId());
        }
        array.add(sonAddJson);
    }

    //批量 Json
    public static String addJson(List<ScheduleEntity> entities) {
        JsonObject resultJson = new JsonObject();
        // JsonArray
        JsonArray recordsJson = new JsonArray();
        resultJson.add("records", recordsJson);

        for (ScheduleEntity scheduleEntity : entities) {
            // Start times snap to 000000 and end times to 235959 of their day. Non-positive values
            // are left as they are, so 0 still means "unset" further down.
            scheduleEntity.setStarttime(DRLDateUtil.startOfTodotime(scheduleEntity.getStarttime()));
            scheduleEntity.setEndtime(DRLDateUtil.endOfTodotime(scheduleEntity.getEndtime()));
            JsonObject recordsObjectJson = new JsonObject();
            // long
            recordsObjectJson.addProperty("duration", scheduleEntity.getDuration());

            // int
            recordsObjectJson.addProperty("importance", scheduleEntity.getImportance());
            // boolean
            if (scheduleEntity instanceof RepeatEntity) {
                recordsObjectJson.addProperty("isHolidayFilter", ((RepeatEntity) scheduleEntity).isFilterHoliday());
            }

            // long
            recordsObjectJson.addProperty("todoClassifyId", scheduleEntity.getTodoclassifyid());
            // long
            recordsObjectJson.addProperty("localId", IdManagerService.selectByParam());

            if (scheduleEntity.getShorttitle() != null) {
                recordsObjectJson.addProperty("shortTitle", scheduleEntity.getShorttitle());
            }
            if (scheduleEntity.getTitle() != null) {
                recordsObjectJson.addProperty("title", scheduleEntity.getTitle());
            }

            if (scheduleEntity.getTodotype().equals("t")) {
                recordsObjectJson.addProperty("todoType", scheduleEntity.getTodotype());
            } else {
                // addRepeat runs first because, for the "c" type, it overwrites the entity's start
                // and end times, and the rule object below then reads those new times.
                addRepeat(recordsObjectJson, scheduleEntity);

                JsonArray ruleLocalIdsJson = new JsonArray();
                recordsObjectJson.add("ruleLocalIds", ruleLocalIdsJson);

                JsonObject ruleLocalIdsObjectJson = new JsonObject();
                ruleLocalIdsJson.add(ruleLocalIdsObjectJson);

                long startDateTime = scheduleEntity.getStarttime() > 0
                        ? scheduleEntity.getStarttime()
                        : (DRLDateUtil.startOfTodotime(scheduleEntity.getTodotime()));
                ruleLocalIdsObjectJson.addProperty("startDateTime", startDateTime);
                long endDateTime = scheduleEntity.getEndtime() > 0
                        ? scheduleEntity.getEndtime()
                        : (DRLDateUtil.startOfTodotime(scheduleEntity.getTodotime()));
                ruleLocalIdsObjectJson.addProperty("endDateTime", endDateTime);
                // The rule gets its own generated local id, separate from the record's.
                ruleLocalIdsObjectJson.addProperty("localId", IdManagerService.selectByParam());

                if (Utils.timeType(scheduleEntity) == RepeatRuleTimeTypeAllDay) {
                    recordsObjectJson.addProperty("todoTime", scheduleEntity.getTodotime() / 1000000 * 1000000);
                } else {
                    recordsObjectJson.addProperty("todoTime", scheduleEntity.getTodotime() / 100 * 100);
                }
                recordsObjectJson.addProperty("intervalType", Utils.timeType(scheduleEntity));
                recordsObjectJson.addProperty("todoType", scheduleEntity.getTodotype());

            }
            // Here ahead types come from the entity's parsed list, not from the aheadtype text
            // that replaceJson reads. A null list sends an empty array.
            if (scheduleEntity.getAheadTypeList() != null) {
                JsonArray aheadTypeJson = new JsonArray();
                for (AheadTypeData aheadTypeData : scheduleEntity.getAheadTypeList()) {
                    JsonObject aheadTypeObjectJson = new JsonObject();
                    aheadTypeObjectJson.addProperty("offset", aheadTypeData.getOffset());
                    aheadTypeJson.add(aheadTypeObjectJson);
                }
                recordsObjectJson.add("aheadType", aheadTypeJson);
            } else {
                JsonArray aheadTypeJson = new JsonArray();
                recordsObjectJson.add("aheadType", aheadTypeJson);
            }
            // Unlike replaceJson, a null remark leaves the key out instead of sending an empty
            // string.
            if (scheduleEntity.getRemark() != null) {
                recordsObjectJson.addProperty("remark", scheduleEntity.getRemark());
            }

            recordsJson.add(recordsObjectJson);
        }

        return resultJson.toString();
    }

    // 时间类型
    public static int RepeatRuleTimeTypeAllDay = 0;
    public static int RepeatRuleTimeTypeTime = 1;
    public static int RepeatRuleTimeTypeDuration = 2;


    // 将重复规则写入json
    static void addRepeat(JsonObject post, ScheduleEntity schedule) {
        RepeatEntity repeat = null;
        if (schedule instanceof RepeatEntity) {
            repeat = (RepeatEntity) schedule;
        }
        if (repeat == null) {
            return;
        }
        String repeatType = repeat.getRepeatType();
        // condition caps which interval values are sent: 7 for "w", 32 for "m", and 99999999 for
        // every other code, including "fw", "fm" and "fy", which keeps every value.
        int condition = 99999999;
        String rtype = "";
        // rtype and rvalue come from the first repeat unit whose frequency rule has a type. When
        // no unit has one, both stay empty strings.
        if (repeat.getRepeats()!= null) {
            for (RepeatEntity.RepeatUnit unit : repeat.getRepeats()) {
                if (unit.getFrequencyRule() != null && unit.getFrequencyRule().getType() != null) {
                    rtype = unit.getFrequencyRule().getType();
                    break;
                }
            }
        }
        String rvalue = "";
        if (repeat.getRepeats() != null) {
            for (RepeatEntity.RepeatUnit unit : repeat.getRepeats()) {
                if (unit.getFrequencyRule() != null && unit.getFrequencyRule().getType() != null) {
                    rvalue = unit.getFrequencyRule().getValue();
                    break;
                }
            }
        }
        // For the copy type, the range runs from the smallest interval value times 1000000 to the
        // largest times 1000000 plus 235959. With no units, both stay -1. The entity's own start
        // and end times are overwritten.
        if (repeat.getRepeatType().equals("c")) {
            long startTime = -1;
            long endTime = -1;
            if (repeat.getRepeats() != null) {
                for (RepeatEntity.RepeatUnit unit : repeat.getRepeats()) {
                    if (startTime == -1 || unit.getIntervalValue() * 1000000 < startTime) {
                        startTime = unit.getIntervalValue() * 1000000;
                    }
                    if (endTime == -1 || unit.getIntervalValue() * 1000000 + 235959 > endTime) {
                        endTime = unit.getIntervalValue() * 1000000 + 235959;
                    }
                }
            }
            repeat.setStarttime(startTime);
            repeat.setEndtime(endTime);

        }

        // These are written after the copy-type adjustment, so copy rules send the computed range.
        post.addProperty("startDateTime", repeat.getStarttime());
        post.addProperty("endDateTime", repeat.getEndtime());

        // Each short repeat code maps to a repeatType name. An unknown code writes no repeatType,
        // but it still gets repeatValue below.
        if (repeatType.equals("d")) {  //每天
            post.addProperty("repeatType", "DAILY");
        } else if (repeatType.equals("w")) {  //每周
            post.addProperty("repeatType", "WEEKLY");
            condition = 7;
        } else if (repeatType.equals("m")) {  //每月
            post.addProperty("repeatType", "MONTHLY");
            condition = 32;
        } else if (repeatType.equals("fd")) {  //间隔天数
            post.addProperty("repeatType", "DAYS");
        } else if (repeatType.equals("fw")) {  //间隔周
            // For every-N-weeks rules, the interval goes under weekRuleData.week. rvalue is split
            // on commas into weekday numbers, and each is mapped to a day name, e.g. "1,3" gives
            // [MONDAY, WEDNESDAY].
            post.addProperty("repeatType", "WEEKS_WEEK");
            JsonObject ruleDto = new JsonObject();
            post.add("repeatRuleDtoV2", ruleDto);

            JsonObject weekRule = new JsonObject();
            ruleDto.add("weekRuleData", weekRule);

            addValue(weekRule, repeat.getRepeats(), condition, "week");

            JsonArray daysOfWeek = new JsonArray();
            weekRule.add("dayOfWeeks", daysOfWeek);

            List<String> list = new ArrayList<>();
            StringUtil.splitString(rvalue,",", list);

            for (String weekday : list) {
                addDayOfWeek(weekday, daysOfWeek);
            }
        } else if (repeat.getRepeatType().equals("fm")) {    //间隔月
            JsonObject ruleDto = new JsonObject();
            post.add("repeatRuleDtoV2", ruleDto);
            boolean isDayofMonth = false;
            // An rtype of "day" sends the comma-split rvalue as day-of-month strings and selects
            // MONTHS_DAY. Anything else expects exactly two parts, which and weekday, e.g. "2,5"
            // gives which "2" and FRIDAY, and selects MONTHS_WEEK. Other part counts send only the
            // interval.
            if (rtype.equals("day")) {
                JsonObject monthDayRule = new JsonObject();
                ruleDto.add("monthRuleDayOfMonthData", monthDayRule);
                addValue(monthDayRule, repeat.getRepeats(), condition, "month");

                JsonArray days = new JsonArray();
                monthDayRule.add("days", days);

                List<String> list = new ArrayList<>();
                StringUtil.splitString(rvalue,",", list);
                for (String ds : list) {
                    days.add(ds);
                }
                isDayofMonth = true;
            } else {
                JsonObject monthWeekRule = new JsonObject();
                ruleDto.add("monthRuleDayOfWeekData", monthWeekRule);
                addValue(monthWeekRule, repeat.getRepeats(), condition, "month");
                List<String> list = new ArrayList<>();
                StringUtil.splitString(rvalue,",", list);
                if (list.size() == 2) {
                    monthWeekRule.addProperty("which", list.get(0));
                    addDayOfWeek(list.get(1), monthWeekRule);
                }
            }

            if (isDayofMonth) {
                post.addProperty("repeatType", "MONTHS_DAY");
            } else {
                post.addProperty("repeatType", "MONTHS_WEEK");
            }
        } else if (repeatType.equals("fy")) { //间隔年
            JsonObject ruleDto = new JsonObject();
            post.add("repeatRuleDtoV2", ruleDto);
            boolean isDayofMonth = false;
            // Yearly rules split the same way. "day" expects "month,day". Anything else expects
            // "month,which,weekday", e.g. "3,2,5" gives month "3", which "2" and dayOfWeek FRIDAY.
            if ("day".equals(rtype)) {
                JsonObject monthDayRule = new JsonObject();
                ruleDto.add("yearRuleDayOfMonthData", monthDayRule);

                addValue(monthDayRule, repeat.getRepeats(), condition, "year");

                List<String> list = new ArrayList<>();
                StringUtil.splitString(rvalue,",", list);

                if (list.size() == 2) {
                    monthDayRule.addProperty("month", list.get(0));
                    monthDayRule.addProperty("day", list.get(1));
                }
                isDayofMonth = true;

            } else {
                JsonObject monthWeekRule = new JsonObject();
                ruleDto.add("yearRuleDayOfWeekData", monthWeekRule);

                addValue(monthWeekRule, repeat.getRepeats(), condition, "year");

                List<String> list = new ArrayList<>();
                StringUtil.splitString(rvalue,",", list);

                if (list.size() == 3) {
                    monthWeekRule.addProperty("which", list.get(1));
                    monthWeekRule.addProperty("month", list.get(0));
                    addDayOfWeek(list.get(2), monthWeekRule);
                }
            }

            if (isDayofMonth) {
                post.addProperty("repeatType", "YEARS_MONTH_DAY");
            } else {
                post.addProperty("repeatType", "YEARS_MONTH_WEEK");
            }
        } else if (repeatType.equals("c")) {
            post.addProperty("repeatType", "COPY");
        } else if (repeatType.equals("Ebbinghaus")) {
            post.addProperty("repeatType", "Ebbinghaus");   /*艾宾浩斯*/
        }


        //构造repeatValue
        if (repeat.getRepeats() != null && repeat.getRepeats().size() != 0) {

            JsonArray repeatValue = new JsonArray();
            post.add("repeatValue", repeatValue);

            addValue(repeatValue, repeat.getRepeats(), condition);
        }

    }

    /**
     * Maps "1" through "7" onto MONDAY through SUNDAY under the dayOfWeek key. Any other string,
     * including null, adds nothing.
     */
    public static void addDayOfWeek(String weekday, JsonObject dict) {
            if ("1".equals(weekday)) {
                dict.addProperty("dayOfWeek", "MONDAY");
            } else if ("2".equals(weekday)) {
                dict.addProperty("dayOfWeek", "TUESDAY");
            } else if ("3".equals(weekday)) {
                dict.addProperty("dayOfWeek", "WEDNESDAY");
            } else if ("4".equals(weekday)) {
                dict.addProperty("dayOfWeek", "THURSDAY");
            } else if ("5".equals(weekday)) {
                dict.addProperty("dayOfWeek", "FRIDAY");
            } else if ("6".equals(weekday)) {
                dict.addProperty("dayOfWeek", "SATURDAY");
            } else if ("7".equals(weekday)) {
                dict.addProperty("dayOfWeek", "SUNDAY");
            }
    }

    // list
    public static void addDayOfWeek(String weekday, JsonArray dict) {
        // Uses the same mapping but appends the name to the array. Strings that do not match
        // append nothing.
        if ("1".equals(weekday)) {
            dict.add("MONDAY");
        } else if ("2".equals(weekday)) {
            dict.add("TUESDAY");
        } else if ("3".equals(weekday)) {
            dict.add("WEDNESDAY");
        } else if ("4".equals(weekday)) {
            dict.add("THURSDAY");
        } else if ("5".equals(weekday)) {
            dict.add("FRIDAY");
        } else if ("6".equals(weekday)) {
            dict.add("SATURDAY");
        } else if ("7".equals(weekday)) {
            dict.add("SUNDAY");
        }
    }


    /**
     * Writes each interval value at or below condition under the same key, so the last qualifying
     * unit wins. For example, condition 7 with values 2, 9 and 4 leaves 4. repeatUnits must not be
     * null.
     */
    public static void addValue(JsonObject dict, List<RepeatEntity.RepeatUnit> repeatUnits, long condition, String type) {

        if (repeatUnits.size() != 0) {
            for (RepeatEntity.RepeatUnit number : repeatUnits) {
                if (number.getIntervalValue() > condition) {
                    continue;
                }

                dict.addProperty(type, number.getIntervalValue());
            }
        }
    }

    /**
     * Appends every interval value at or below condition to the array, in list order. repeatUnits
     * must not be null.
     */
    public static void addValue(JsonArray dict, List<RepeatEntity.RepeatUnit> repeatUnits, long condition) {
        if (repeatUnits.size() != 0) {
            for (RepeatEntity.RepeatUnit number : repeatUnits) {
                if (number.getIntervalValue() > condition) {
                    continue;
                }
                dict.add(number.getIntervalValue());
            }
        }
    }
    
}
