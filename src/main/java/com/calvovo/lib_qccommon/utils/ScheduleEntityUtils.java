package com.calvovo.lib_qccommon.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvovo.dros.nativepackage.entity.AheadTypeData;
import com.calvovo.dros.nativepackage.entity.DateScheduleEntity;
import com.calvovo.dros.nativepackage.entity.RepeatEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.dros.nativepackage.entity.TodoEntity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.MediaUploadEntity;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.NumberUtils;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ScheduleEntityUtils {

    /**
     * space is the separator appended between description parts; schedule and repeat are the
     * prefixes getCacheScheduleSubTitle puts before schedule and repeat subtitles.
     */
    final static String space = " ";
    final static String schedule = " 日程: ";
    final static String repeat = " 重复: ";
    /**
     * Maps specialtype code strings to labels and is filled once at class load, then only read.
     * Several codes share a label (39 and 58, or 48, 9 and 8), and a code absent from the map
     * reads as null.
     */
    static Map<String, String> mapType = null;

    static {
        mapType = new HashMap<>();
        mapType.put("6", "起床闹钟");
        mapType.put("7", "睡觉闹钟");
        mapType.put("11", "生理期");
        mapType.put("12", "纪念日");
        mapType.put("13", "倒计时");
        mapType.put("4", "生日");
        mapType.put("5", "节日");
        mapType.put("15", "课程表");
        mapType.put("20", "工作日");
        mapType.put("21", "休息日");
        mapType.put("33", "生命日");
        mapType.put("34", "上班表");
        mapType.put("39", "目标");
        mapType.put("58", "目标");
        mapType.put("48", "还款提醒");
        mapType.put("9", "还款提醒");
        mapType.put("8", "还款提醒");
        mapType.put("54", "习惯打卡");
    }

    /**
     * 打印工具类
     *
     * @param planBasicData
     */
    public static void printlnSchedule(List<ScheduleEntity> planBasicData) {
        // Copies the list into an array and delegates to the varargs overload, so a null list
        // throws NullPointerException before anything is printed.
        printlnSchedule(planBasicData.toArray(new ScheduleEntity[planBasicData.size()]));
    }

    public static void printlnRepeat(RepeatEntity... repeatEntity) {
        SchedulePrintUtils.printlnRepeat(repeatEntity);
    }


    public static void printlnSchedule(ScheduleEntity... planBasicData) {
        SchedulePrintUtils.printlnSchedule(planBasicData);
    }

    /**
     * Gives a label only for the three main types; a null entity or any other type, sub-tasks
     * included, yields an empty string.
     */
    public static String getTypeStr(ScheduleEntity scheduleEntity) {
        String type = "";
        if (scheduleEntity != null) {
            if (scheduleEntity.getType() == ScheduleEntity.REPEAT) {
                type = BaseApplication.getStr(R.string.repeat_type_all);
            } else if (scheduleEntity.getType() == ScheduleEntity.SCHEDULE) {
                type = BaseApplication.getStr(R.string.record_type_setting_yes);
            } else if (scheduleEntity.getType() == ScheduleEntity.TODO) {
                type = BaseApplication.getStr(R.string.record_type_setting_no);
            }
        }
        return type;
    }


    public static String getTypeStrContainChildTask(ScheduleEntity scheduleEntity) {
        String type = "";
        if (scheduleEntity != null) {
            if (scheduleEntity.getType() == ScheduleEntity.REPEAT) {
                type = BaseApplication.getStr(R.string.repeat_type_all);
            } else if (scheduleEntity.getType() == ScheduleEntity.SCHEDULE) {
                type = BaseApplication.getStr(R.string.record_type_setting_yes);
            } else if (scheduleEntity.getType() == ScheduleEntity.TODO) {
                type = BaseApplication.getStr(R.string.record_type_setting_no);
            } else if (isSubTask(scheduleEntity)) {
                if (3001 == scheduleEntity.getType()) {
                    type = BaseApplication.getStr(R.string.record_type_setting_no);
                } else {
                    type = BaseApplication.getStr(R.string.record_type_setting_yes);
                }
            } else {
                type = mapType.get(scheduleEntity.getSpecialtype());
            }
        }
        return type;
    }


    /**
     * 获取重复类型描述
     *
     * @param scheduleEntity
     * @return
     */
    public static String getRepeatTypeStr(ScheduleEntity scheduleEntity) {
        String type = "";
        if (scheduleEntity == null) {
            return type;
        }
        if (scheduleEntity.getRepeatType() == null) {
            return type;
        }
        if (scheduleEntity.getRepeatType().equals("sp")) {
            type = BaseApplication.getStr(R.string.repeat_type_sp);
        } else if (scheduleEntity.getRepeatType().equals("d")) {
            type = BaseApplication.getStr(R.string.repeat_type_d) + BaseApplication.getStr(R.string.repeat_type_all);
        } else if (scheduleEntity.getRepeatType().equals("w")) {
            type = BaseApplication.getStr(R.string.repeat_type_w) + BaseApplication.getStr(R.string.repeat_type_all);
        } else if (scheduleEntity.getRepeatType().equals("m")) {
            type = BaseApplication.getStr(R.string.repeat_type_m) + BaseApplication.getStr(R.string.repeat_type_all);
        } else {
            String customtype = scheduleEntity.getRepeatType();
            if ("fd".equals(customtype) || "fw".equals(customtype) || "fm".equals(customtype) || "fy".equals(customtype)) {
                type = BaseApplication.getStr(R.string.repeat_type_c) + BaseApplication.getStr(R.string.repeat_type_all);
            } else if (customtype.equals("Ebbinghaus")) {
                type = BaseApplication.getStr(R.string.repeat_type_h);
            } else {
                type = "";
            }
        }
        return type;
    }


    /**
     * 获取提前提醒数据
     *
     * @param aheadtype
     * @return
     */
    public static List<AheadTypeData> getAheadTypeList(String aheadtype) {
        // A null or empty string gives a new empty list. Otherwise the JSON array is parsed
        // through the shared Gson instance, and the anonymous TypeToken subclass keeps the generic
        // element type that erasure would lose.
        if (TextUtils.isEmpty(aheadtype))
            return new ArrayList<>();
        Type listType = new com.google.gson.reflect.TypeToken<List<AheadTypeData>>() {
        }.getType();
        return com.calvovo.library.utils.GsonUtils.getInstance().fromJson(aheadtype, listType);
    }


    /**
     * Sub-tasks are recognised only by type codes 2001 and 3001, the same codes
     * getTypeStrContainChildTask branches on; null is not a sub-task.
     */
    public static boolean isSubTask(ScheduleEntity scheduleEntity) {
        if (scheduleEntity == null) {
            return false;
        }
        if (2001 == scheduleEntity.getType() || 3001 == scheduleEntity.getType()) {
            return true;
        }
        return false;
    }

    /**
     * 获取图片信息
     *
     * @param picinfo
     * @return
     */
    public static List<MediaUploadEntity> getPicInfos(String picinfo) {
        // Same parsing as getAheadTypeList, applied to the picture JSON; getDescrtion counts
        // pictures through ScheduleHelperUtils instead of this method.
        if (TextUtils.isEmpty(picinfo))
            return new ArrayList<>();
        Type listType = new com.google.gson.reflect.TypeToken<List<MediaUploadEntity>>() {
        }.getType();
        return com.calvovo.library.utils.GsonUtils.getInstance().fromJson(picinfo, listType);
    }

    /**
     * 获取描述 String
     *
     * @param scheduleEntity
     * @return
     */
    public static String getDescrtion(ScheduleEntity scheduleEntity) {
        // Default list-row description: no type prefix, full detail, point times shown, and
        // all-day and limited times printed in their full form.
        return getDescrtion(scheduleEntity, false, true, false, false, true);
    }

    /***
     * 获取条目类型亲提醒 时间。。。
     * @param scheduleEntity
     * @param showType
     * @param showDetail
     * @param showRepeatType
     * @param hidePointTime
     * @return
     */
    public static String getDescrtion(ScheduleEntity scheduleEntity, boolean showType, boolean showDetail, boolean showRepeatType, boolean hidePointTime, boolean showTodayStr) {
        if (!showType && !showDetail) {
            return "";
        }
        if (scheduleEntity != null) {
            StringBuilder result = new StringBuilder();
            // Repeat items get a fixed prefix rather than a looked-up label; every other type uses
            // getTypeStrContainChildTask, followed by a full-width colon.
            if (showType) {
                if (scheduleEntity.getType() == ScheduleEntity.REPEAT) {
                    result.append("重复：");
                } else {
                    result.append(getTypeStrContainChildTask(scheduleEntity));
                    result.append("：");
                }
            }
            // In type-only mode the trailing colon is cut, so "重复：" becomes "重复".
            if (!showDetail) {
                String resultstr = result.toString().trim();
                if (resultstr.endsWith("：")) {
                    resultstr = resultstr.substring(0, resultstr.length() - 1);
                }
                return resultstr;
            }
            // Sub-tasks lead with their view remark after the "日程：" and "清单：" prefixes are
            // removed, so the type prefix is not repeated.
            if (isSubTask(scheduleEntity)) {
                result.append(scheduleEntity.getViewRemark().replaceAll("日程：", "").replaceAll("清单：", ""));
                result.append(space);
            }
            // Unlike getRepeatTypeStr, this short label has no suffix. Any repeat type other than
            // sp, d, w, m or Ebbinghaus, the f-codes included, falls to the custom label.
            if (scheduleEntity.getType() == ScheduleEntity.REPEAT) {
                if (scheduleEntity.getRepeatType().equals("sp")) {
                    result.append(BaseApplication.getInstance().getString(R.string.repeat_type_sp));
                } else if (scheduleEntity.getRepeatType().equals("d")) {
                    result.append(BaseApplication.getInstance().getString(R.string.repeat_type_d));
                } else if (scheduleEntity.getRepeatType().equals("w")) {
                    result.append(BaseApplication.getInstance().getString(R.string.repeat_type_w));
                } else if (scheduleEntity.getRepeatType().equals("m")) {
                    result.append(BaseApplication.getInstance().getString(R.string.repeat_type_m));
                } else if (scheduleEntity.getRepeatType().equals("Ebbinghaus")) {
                    result.append(BaseApplication.getInstance().getString(R.string.repeat_type_h));
                } else {
                    result.append(BaseApplication.getInstance().getString(R.string.repeat_type_c));
                }
                result.append(space);
            }

            if (scheduleEntity.getTodotime() > 0) {
                DateTime dateTime = DateUtils.transformYYYYMMddHHmm2Date(scheduleEntity.getTodotime());
                //当日 && 全天日程
                if (scheduleEntity.getTodosubtype().equals("ad")) {
                    if ("0".equals(scheduleEntity.getSpecialtype())) {
                        String dateTimeStr = DateTimeUtils.getAllDateStr(scheduleEntity);
                        if (showTodayStr || (scheduleEntity.getCrossDayIndex() != -1)) {
                            result.append(dateTimeStr);
                        } else {
                            result.append("");
                        }
                    }
                } else if (scheduleEntity.getTodosubtype().equals("d")) {//限时日程
                    String stime = DateTimeUtils.getFormatedTimeStrGang(dateTime);
                    String endDate = StringUtils.getEndDurationTimeDesc(scheduleEntity.getTodotime(), scheduleEntity.getDuration());
                    if (showTodayStr || (scheduleEntity.getCrossDayIndex() != -1)) {
                        result.append(stime);
                    } else {
                        // When neither condition holds, the start uses the DateTimeUtils form with
                        // its flag false; the end text is the same in both cases.
                        String AMPMStr = DateTimeUtils.getFormatedTimeStrGang(dateTime, false);
                        result.append(AMPMStr);
                    }
                    result.append("-");
                    result.append(endDate);
                } else if (!hidePointTime) {
                    result.append(DateTimeUtils.getFormatedTimeStrGang(dateTime));
                }
            }
            // A SCHEDULE with extendState 1 and a positive postponedDay shows, for example, "
            // 已顺延3天", and the delay text below is then skipped.
            boolean isextended = false;
            if (scheduleEntity.getType() == ScheduleEntity.SCHEDULE) {
                if (scheduleEntity.getExtendState() == 1 && scheduleEntity.getPostponedDay() > 0) {
                    isextended = true;
                    result.append(" 已顺延");
                    result.append(scheduleEntity.getPostponedDay());
                    result.append("天");
                }
            }
            String delayStr = "";
            if (!isextended) {
                //如果 是延期的 就不显示这个。
                if (scheduleEntity.getType() == ScheduleEntity.REPEAT || scheduleEntity.getType() == ScheduleEntity.SCHEDULE) {
                    DateTime now = DateTime.now().withTimeAtStartOfDay();
                    DateTime todoStart = null;
                    try {
                        if ("d".equalsIgnoreCase(scheduleEntity.getTodosubtype()) || "ad".equalsIgnoreCase(scheduleEntity.getTodosubtype())) {
                            todoStart = DateUtils.transformYYYYMMddHHmm2Date(scheduleEntity.getTodotime()).plusSeconds((int) scheduleEntity.getDuration()).withTimeAtStartOfDay();
                        } else {
                            todoStart = DateUtils.transformYYYYMMddHHmm2Date(scheduleEntity.getTodotime()).withTimeAtStartOfDay();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (todoStart != null) {
                        long today = now.getMillis();
                        long todotime = todoStart.getMillis();
                        // Finished items (state 1 or 2) measure up to their finish day instead of
                        // today, so the delay stays fixed after completion.
                        if (scheduleEntity.getFinishstate() == 1 || scheduleEntity.getFinishstate() == 2) {
                            DateTime doneTime = DateUtils.transformYYYYMMddHHmm2Date(scheduleEntity.getFinishtime());
                            doneTime = doneTime.withTimeAtStartOfDay();
                            today = doneTime.getMillis();
                        }
                        long delay = today - todotime;
                        if (delay > 0) {
                            // An item ending on the 3rd and viewed on the 5th differs by 2 ×
                            // 86,400,000 ms, giving " 延期2天". The same day or an earlier day adds
                            // nothing.
                            long day = delay / 1000 / 60 / 60 / 24;
                            if (day > 0) {
                                delayStr = " 延期" + day + "天";
                            }
                        }
                    }
                }
                result.append(delayStr);
            }
            // Items with specialtype "0" that have children append " 子任务done/total", where done is
            // the list size minus the children still UNFINISH. Three children with one unfinished
            // give " 子任务2/3".
            if ("0".equals(scheduleEntity.getSpecialtype())) {
                //判断下 清单条目是否拥有子任务 子任务是否已经完成
                if (scheduleEntity.getSonlist() != null && scheduleEntity.getSonlist().size() > 0) {
                    int undoneCount = 0;
                    for (ScheduleEntity son : scheduleEntity.getSonlist()) {
                        if (son != null) {
                            if (son.getFinishstate() == ScheduleEntity.UNFINISH) {
                                undoneCount++;
                            }
                        }
                    }
                    result.append(" 子任务");
                    result.append((scheduleEntity.getSonlist().size() - undoneCount));
                    result.append("/");
                    result.append(scheduleEntity.getSonlist().size());
                }
            }
            // Only one trailing detail is added, in the priority order remark, address, picture
            // count. Newlines in the remark become spaces so the text stays on one line.
            if (!TextUtils.isEmpty(scheduleEntity.getRemark())) {
                result.append(space);
                result.append(scheduleEntity.getRemark().replaceAll("\\n", " "));
            } else if (!TextUtils.isEmpty(scheduleEntity.getAddress())) {
                result.append(space);
                result.append(scheduleEntity.getAddress());
            } else if (ScheduleHelperUtils.getPicInfos(scheduleEntity.getPicinfo()).size() > 0) {
                result.append("  ");
                result.append(String.format("包含%d张图片", ScheduleHelperUtils.getPicInfos(scheduleEntity.getPicinfo()).size()));
            }
            result.trimToSize();
            // A trailing full-width colon can remain when only the type prefix was produced, so it
            // is cut here as in type-only mode.
            String resultstr = result.toString().trim();
            if (resultstr.endsWith("：")) {
                resultstr = resultstr.substring(0, resultstr.length() - 1);
            }
            return resultstr;
        }
        return "";
    }

    /**
     * 获取子任务时间
     *
     * @param item
     * @return
     */
    public static String getSubTaskShowTime(ScheduleEntity item) {
        if ("s".equals(item.getTodosubtype())) {//日期
            return DateTimeUtils.getFormatedTimeDateStrGangV2(DateUtils.transformYYYYMMddHHmm2Date(item.getTodotime())) +
                    " " + StringUtils.parserYYYYMMDDhhmmssToTime(item.getTodotime());

        } else if ("ad".equals(item.getTodosubtype()) && item.getTodotime() > 0) {//全天
            return DateTimeUtils.getAllDateStr(item.getTodotime(), item.getDuration());
        } else if ("d".equals(item.getTodosubtype()) && item.getDuration() > 0) {//限时
            return DateTimeUtils.getDurationDateStr(item, false);
        }
        return "";
    }

    /**
     * 获取缓存日程的副标题
     *
     * @param scheduleEntity
     * @return
     */
    public static String getCacheScheduleSubTitle(ScheduleEntity scheduleEntity) {
        //全天日程
        if ("ad".equals(scheduleEntity.getTodotype()) && scheduleEntity.getType() == ScheduleEntity.SCHEDULE) {
            String allDateSTr = DateTimeUtils.getAllDateStr(scheduleEntity.getTodotime(), scheduleEntity.getDuration());
            return schedule + allDateSTr;
        } else if ("d".equals(scheduleEntity.getTodotype()) && scheduleEntity.getType() == ScheduleEntity.SCHEDULE) {//限时日程
            String str = DateTimeUtils.getDurationDateStr(scheduleEntity, false);
            return schedule + str;
        } else {
            if (scheduleEntity.getType() == ScheduleEntity.SCHEDULE && !"p0".equals(scheduleEntity.getTodotype())) {
                String timeStr = DateTimeUtils.getAllDateStr(scheduleEntity.getTodotime(), 0L);
                String allTimeStr = StringUtils.parserYYYYMMDDhhmmssToTime(scheduleEntity.getTodotime());
                return schedule + timeStr + space + allTimeStr;
            } else if (scheduleEntity.getType() == ScheduleEntity.REPEAT) {
                if ("sp".equals(scheduleEntity.getRepeatType())) {
                    String str = getRepeatTypeStr(scheduleEntity);
                    return repeat + str;
                } else if (scheduleEntity instanceof DateScheduleEntity) {
                    RepeatEntity repeatEntity = ((DateScheduleEntity) scheduleEntity).getRepeatEntity();
                    if (repeatEntity != null) {
                        if (repeatEntity.isForever() && scheduleEntity.getStarttime() > 0) {
                            String startTime = DateTimeUtils.getAllDateStr(DateUtils.transformYYYYMMddHHmm2Date(scheduleEntity.getStarttime()), true);

                            return repeat + getRepeatTypeStr(scheduleEntity) + space + startTime + " - " + BaseApplication.getStr(R.string.common_repeat_forever);
                        }
                    }
                }
                if (scheduleEntity.getStarttime() > 0 && scheduleEntity.getEndtime() > 0) {
                    String startTime = DateTimeUtils.getAllDateStr(DateUtils.transformYYYYMMddHHmm2Date(scheduleEntity.getStarttime()), true);
                    String endTiem = DateTimeUtils.getAllDateStr(DateUtils.transformYYYYMMddHHmm2Date(scheduleEntity.getEndtime()), true);
                    return repeat + getRepeatTypeStr(scheduleEntity) + space + startTime + " - " + endTiem;
                } else {
                    String str = getRepeatTypeStr(scheduleEntity);
                    return repeat + str;
                }
            }
            return BaseApplication.getStr(R.string.record_type_setting_no);

        }
    }


    /**
     * 930 becomes today at 09:30:00, returned as a yyyyMMddHHmmss long.
     */
    public static long getRepeatTodoTime(long todotime) {
        DateTime date = getRepeatTodoDate(todotime);
        return Long.parseLong(date.toString("yyyyMMddHHmmss"));
    }

    public static DateTime getRepeatTodoDate(long todotime) {
        int hh = (int) (todotime / 100);
        int mm = (int) (todotime % 100);
        DateTime today = DateTime.now().withTime(hh, mm, 0, 0);
        return today;
    }

    /**
     * 获取倒计时
     *
     * @param planBasicData
     * @return
     */
    public static String getDurationTimeStr(ScheduleEntity planBasicData) {
        String timeStr = "";
        DateTime dateTime = DateUtils.transformYYYYMMddHHmm2Date(planBasicData.getTodotime());
        String aimStrTime = StringUtils.parserYYYYMMDDhhmmssToTime(planBasicData.getTodotime());
        String endTime = StringUtils.getEndDurationTimeDesc(planBasicData.getTodotime(), planBasicData.getDuration());
        if (planBasicData.getType() == ScheduleEntity.REPEAT) {
            timeStr = getRepeatDurationTimeStr(planBasicData.getTodotime(), planBasicData.getDuration());
        } else {
            timeStr = String.format("%s %s - %s", DateTimeUtils.getFormatedTimeDateStrGangV2(dateTime), aimStrTime, endTime);
        }
        return timeStr;
    }

    /**
     * 开始时间与加上时长后的结束时间是否在同一天
     *
     * @param todotime
     * @param duration
     * @return
     */
    public static boolean isSameDay(long todotime, long duration) {
        DateTime dateTime = DateUtils.transformYYYYMMddHHmm2Date(todotime);
        StringUtils.parserYYYYMMDDhhmmssToTime(duration);
        DateTime dateTimeEnd = dateTime.plusSeconds((int) duration);
        return dateTime.toString("yyyy-MM-dd").equals(dateTimeEnd.toString("yyyy-MM-dd"));
    }


    public static String getRepeatDurationTimeStr(long todotime, long duration) {
        return getRepeatDurationTimeStr(todotime, duration, false)[0];
    }

    /**
     * One-based day count from seconds using integer division: 0 s gives 1, and 90000 s (25 hours)
     * gives 2.
     */
    public static int getLastDay(long duration) {
        return (int) (duration / 60 / 60 / 24) + 1;
    }

    /**
     * 重复性倒计时
     *
     * @param startTime
     * @param durationTime
     * @param multiLine
     * @return
     */
    public static String[] getRepeatDurationTimeStr(long startTime, long durationTime, boolean multiLine) {
        DateTime todoDateTime = DateUtils.transformYYYYMMddHHmm2Date(startTime);
        String aimStrTime = StringUtils.parserYYYYMMDDhhmmssToTime(startTime);
        DateTime durationDateTime = todoDateTime.plusSeconds((int) durationTime);
        String endTime = "";
        String timeStr = "";
        if (todoDateTime.toString("yyyy-MM-dd").equals(durationDateTime.toString("yyyy-MM-dd"))) {
            endTime = String.format("%s - %s", todoDateTime.toString("HH:mm"), durationDateTime.toString("HH:mm"));
            return new String[]{endTime};
        } else {
            int lastDay = com.calvovo.library.utils.DateUtils.daysBetween(durationDateTime.toDate(), todoDateTime.toDate());
            if (multiLine) {
                return new String[]{String.format("%s -", aimStrTime), String.format("%s %s", BaseApplication.getStr(R.string.ui_schedule_repeat_interval_day, lastDay + 1), durationDateTime.toString("HH:mm"))};
            } else {
                timeStr = String.format("%s - %s %s", aimStrTime, BaseApplication.getStr(R.string.ui_schedule_repeat_interval_day, lastDay + 1), durationDateTime.toString("HH:mm"));
                return new String[]{timeStr};
            }
        }
    }

    /**
     * 设置子任务备注
     *
     * @param entity
     * @param descView
     */
    public static void setSubTitle(ScheduleEntity entity, TextView descView) {
        String subTaskText = getSubTaskShowTime(entity);
        if (TextUtils.isEmpty(subTaskText)) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setText(subTaskText);
            descView.setVisibility(View.VISIBLE);
        }
    }

    /***
     * 是否过期：
     * 1. 当天和全天的比较范围是天
     * @param entity
     * @return
     */
    public static boolean isOverTime(ScheduleEntity entity){
        if (entity == null)
            return false;
        if (entity.getTodotime() > 0 && entity.getFinishstate() == ScheduleEntity.UNFINISH) {
            if (entity.getTodosubtype().equals("ad")) {
                return DateUtils.isOverDay(NumberUtils.parseLong(DateTimeUtils.getEndTime(entity.getTodotime(), entity.getDuration()).toString("yyyyMMddHHmmss")));
            } else {
                return DateUtils.isOverTime(NumberUtils.parseLong(DateTimeUtils.getEndTime(entity.getTodotime(), entity.getDuration()).toString("yyyyMMddHHmmss")));
            }
        } else {
            return false;
        }
    }

    /***
     * 更新剩余天数，跨天天数
     * @param next
     * @param daytime
     */
    public static void updateRestCrossDayCount(ScheduleEntity next, DateTime daytime) {
        if (next.getRestCrossDayCount() > 1) {
            //跨度大于1天，剩余天数不一致，选择最小的一个数
            int restCount = DateUtils.daysBetween(DateUtils.transformYYYYMMddHHmm2Date(next.getViewDateTime()), daytime) + 1;
            restCount = Math.min(restCount, next.getRestCrossDayCount());
            next.setRestCrossDayCount(restCount);
        }
    }

    /***
     * 重置todotime = 完成时间 or now()
     * @param scheduleEntity
     */
    public static void resetTodoTime(ScheduleEntity scheduleEntity) {
        if (scheduleEntity instanceof TodoEntity) {
            if (!scheduleEntity.getTodosubtype().equals("s") && !scheduleEntity.getTodosubtype().equals("d") && !scheduleEntity.getTodosubtype().equals("ad")) {
                if (scheduleEntity.getFinishstate() == ScheduleEntity.UNFINISH || scheduleEntity.getFinishtime() <= 10000000000000L) {
                    scheduleEntity.setTodotime(Long.parseLong(DateTime.now().toString("yyyyMMddHHmmss")));
                } else {
                    scheduleEntity.setTodotime(scheduleEntity.getFinishtime());
                }
            }
        }
    }

}
