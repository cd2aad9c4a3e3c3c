/*
 * Abstract base for schedule and to-do records that also acts as a row in a multi-type, expandable
 * RecyclerView adapter through MultiItemEntity and IExpandable. It carries timing, finish-state,
 * location, reminder and per-view display fields. Reminder offsets (aheadtype) and pictures
 * (picinfo) are kept as JSON text and decoded with a new Gson on every call to getAheadTypeList or
 * getPicInfos. The adapter reads both item type and level from recycleItemType, expansion from
 * mExpandable and children from mSubItems. Subclasses supply the unique key, the primary id and
 * the ScheduleOperate used for local operations.
 */
package com.calvovo.dros.nativepackage.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.dros.nativepackage.operate.ScheduleOperate;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class ScheduleEntity extends RecordEntity implements MultiItemEntity, IExpandable<ScheduleEntity> {

    public static final int SCHEDULE = 1;          //日程
    public static final int REPEAT = 2;            //重复日程
    public static final int TODO = 3;              //待办

    /**
     * finishstate is an int with no initializer, so a new entity reads 0, the UNFINISH code, until
     * setFinishstate is called.
     */
    public static final int UNFINISH = 0;
    public static final int FINISH = 1;
    public static final int FAIL = 2;
    public static final int OVERDATE = 2;

    protected int type;
    /**
     * Returned by both getItemType and getLevel, so this one value decides the adapter view type
     * and the reported expand level; it stays 0 unless setRecycleItemType is called.
     */
    private int recycleItemType = 0; //数据在recyclerview 的itemType
    public static final int TODO_TASK = 2001;      //待办中的父任务
    public static final int CHECKLIST_TASK = 3001; //清单任务


    protected long todotime;                //记录时间
    protected String calltype;
    /**
     * Compared with "99" by isSystem using equals and by getTodoclassifyid ignoring case; for this
     * all-digit code both tests agree. The default "0" equals DEFAULT_SCHEDULE.
     */
    protected String specialtype = "0";     //特殊类型字段 0 普通类型，99 系统定义类型
    protected int finishstate;              // 完成状态
    protected long finishtime;
    protected long completetime;            //完成时间
    protected long duration;                //持续时间
    protected String todosubtype;  //重复日程的时候 有些不是具体的天 --todosubtype
    protected String todotype;     //重复规则 s 单个日程 d 每天的日程 w每周的日程 m 每月的日程 t 类型就是待办p0,p1 都是task
    //地点
    protected String lng;
    protected String lat;
    protected String address;
    protected String remark;
    protected String province;
    protected String city;
    protected String area;
    protected String picinfo;
    protected long todosort;
    protected String parenttodoid;
    /**
     * Kept apart from mSubItems: the adapter's getSubItems returns mSubItems, so filling only this
     * list gives a row no children in the adapter.
     */
    protected ArrayList<ScheduleEntity> sonlist;
    protected long parenttodotime;
    protected String latertype;
    protected String aheadtype;
    protected int crossDayIndex;//跨天坐标,默认为0
    protected long viewDateTime;
    private boolean isSelcted;

    public boolean isSystem() {
        return "99".equals(specialtype);
    }

    public String getSpecialtype() {
        return specialtype;
    }

    public void setSpecialtype(String specialtype) {
        this.specialtype = specialtype;
    }

    /**
     * Hands back the field itself, not a copy, and it is null until setRepeatList is called
     * because repeatList has no initializer.
     */
    public ArrayList<ScheduleEntity> getRepeatList() {
        return repeatList;
    }

    public void setRepeatList(ArrayList<ScheduleEntity> repeatList) {
        this.repeatList = repeatList;
    }

    protected ArrayList<ScheduleEntity> repeatList;

    public long getCompleteTime() {
        return completetime;
    }

    public void setCompleteTime(long completetime) {
        this.completetime = completetime;
    }


    public long getParenttodotime() {
        return parenttodotime;
    }

    public void setParenttodotime(long parenttodotime) {
        this.parenttodotime = parenttodotime;
    }


    public boolean isSelcted() {
        return isSelcted;
    }

    public void setSelcted(boolean selcted) {
        isSelcted = selcted;
    }


    /**
     * Decodes aheadtype, a JSON array, into AheadTypeData items. Null or empty text and any parse
     * error each yield a new empty list. Every call parses afresh, so edits to the returned list
     * are not written back to aheadtype.
     */
    public List<AheadTypeData> getAheadTypeList() {
        if (TextUtils.isEmpty(aheadtype)) return new ArrayList<>();
        // The anonymous TypeToken subclass keeps the List<AheadTypeData> element type at runtime,
        // which a plain List.class would lose to erasure.
        Type dataListType = new TypeToken<List<AheadTypeData>>() {
        }.getType();
        Gson gson = new Gson();
        try {
            // The JSON literal null makes Gson return null here rather than an empty list.
            return gson.fromJson(this.aheadtype, dataListType);
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }

    /**
     * Converts JSON text to an object. If an exception occurs, null is returned.
     *
     * @param json A string containing JSON text.
     * @param type The target type, may be generic (such as List&lt;Student&gt;).
     * @return The deserialized object.
     */
    public static <T> T fromJson(String json, Type type) {
        Gson gson = new Gson();
        T result = null;
        try {
            result = gson.fromJson(json, type);
        } catch (Exception ignored) {
        }
        // Callers get null both for input Gson rejects and for JSON that Gson maps to null, and
        // cannot tell these apart.
        return result;
    }

    /**
     * Same decoding as getAheadTypeList, but for picinfo into MediaUploadEntity items; empty text
     * and parse errors give an empty list.
     */
    public List<MediaUploadEntity> getPicInfos() {
        if (TextUtils.isEmpty(picinfo)) return new ArrayList<>();
        Type dataListType = new TypeToken<List<MediaUploadEntity>>() {
        }.getType();
        Gson gson = new Gson();
        try {
            return gson.fromJson(this.picinfo, dataListType);
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getRecycleItemType() {
        return recycleItemType;
    }

    public void setRecycleItemType(int recycleItemType) {
        this.recycleItemType = recycleItemType;
    }

    //use for MultiItem数据区分
    @Override
    public int getItemType() {
        return recycleItemType;
    }


    @Override
    public String toString() {
        // Mixes stored fields with getters for the cross-day and per-view values, so the text also
        // shows the view title and cross-day counters a screen last set.
        return "ScheduleEntity{" +
                "todotime=" + todotime +
                ", todosort=" + todosort +
                ", CrossDayIndex=" + getCrossDayIndex() +
                ",RestCrossDayCount=" + getRestCrossDayCount() +
                ",ViewDateTime=" + getViewDateTime() +
                ", ViewTitle=" + getViewTitle() +
                ", todotype='" + todotype + '\'' +
                ", todosubtype='" + todosubtype + '\'' +
                ", finishstate=" + finishstate +
                ", duration=" + duration +
                ", remark='" + remark + '\'' +
                ", type=" + type +
                '}';
    }

    // 返回唯一的KEY
    public abstract String getUniqueKey();

    //获取条目主键Id
    public abstract String getFromId();

    //获取本地操作对象
    public abstract ScheduleOperate getOperate();

    private boolean isRemind;

    private String viewRemark;
    private String yearRemark; //年视图备注

    public int getCrossDayIndex() {
        return crossDayIndex;
    }

    public void setCrossDayIndex(int crossDayIndex) {
        this.crossDayIndex = crossDayIndex;
    }

    public int getRestCrossDayCount() {
        return restCrossDayCount;
    }

    public void setRestCrossDayCount(int restCrossDayCount) {
        this.restCrossDayCount = restCrossDayCount;
    }

    protected int restCrossDayCount;
    private String recordRemark; //周 月 备注
    private String viewTitle; //视图标题
    private String todoRecordRemark; //待办记录备注

    protected int display;

    /**
     * Despite the is prefix, returns the int display value rather than a boolean.
     */
    public int isDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    protected String lessionTitle;

    public String getLessionTitle() {
        return lessionTitle;
    }

    public void setLessionTitle(String lessionTitle) {
        this.lessionTitle = lessionTitle;
    }

    public long getTodotime() {
        return todotime;
    }

    public void setTodotime(long todotime) {
        this.todotime = todotime;
    }

    public long getTodosort() {
        return todosort;
    }

    public void setTodosort(long todosort) {
        this.todosort = todosort;
    }

    public String getTodotype() {
        return todotype;
    }

    public void setTodotype(String todotype) {
        this.todotype = todotype;
    }

    public String getTodosubtype() {
        return todosubtype;
    }

    public void setTodosubtype(String todosubtype) {
        this.todosubtype = todosubtype;
    }

    public int getFinishstate() {
        return finishstate;
    }

    public void setFinishstate(int finishstate) {
        this.finishstate = finishstate;
    }

    public long getFinishtime() {
        return finishtime;
    }

    public void setFinishtime(long finishtime) {
        this.finishtime = finishtime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPicinfo() {
        return picinfo;
    }

    public void setPicinfo(String picinfo) {
        this.picinfo = picinfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAheadtype() {
        return aheadtype;
    }

    public void setAheadtype(String aheadtype) {
        this.aheadtype = aheadtype;
    }

    public String getLatertype() {
        return latertype;
    }

    public void setLatertype(String latertype) {
        this.latertype = latertype;
    }

    public String getCalltype() {
        return calltype;
    }

    public void setCalltype(String calltype) {
        this.calltype = calltype;
    }

    public String getParenttodoid() {
        return parenttodoid;
    }

    public void setParenttodoid(String parenttodoid) {
        this.parenttodoid = parenttodoid;
    }

    public ArrayList<ScheduleEntity> getSonlist() {
        return sonlist;
    }

    public void setSonlist(ArrayList<ScheduleEntity> sonlist) {
        this.sonlist = sonlist;
    }

    public long getViewDateTime() {
        return viewDateTime;
    }

    public void setViewDateTime(long viewDateTime) {
        this.viewDateTime = viewDateTime;
    }

    //重复规则 s 单个日程 d 每天的日程 w每周的日程 m 每月的日程
    public static final String TYPE_SCHEDULE = "s";        //单个日程
    public static final String TYPE_TODO = "t";            //待办
    public static final String TYPE_D = "d";               //每天的日程
    public static final String TYPE_W = "w";               //每周的日程
    public static final String TYPE_M = "m";               //每月的日程
    public static final String TYPE_SUBTASK = "p1";        //子任务
    public static final String TYPE_FM = "fm";             //固定时间--农历
    public static final String TYPE_FW = "fw";             //固定时间-星期
    public static final String TYPE_FD = "fd";             //固定时间-日期
    public static final String TYPE_ALL_DAY = "ad";        //全天
    public static final String TYPE_DURATION = "d";        //持续事件
    public static final String TYPE_MASTER_TASK = "p0";    //父任务
    public static final String TYPE_SP = "sp";             //固定时间-节日
    /**
     * DEFAULT_SCHEDULE matches the initial value of specialtype, and SYSTEM is the same string
     * that isSystem and getTodoclassifyid test for.
     */
    public static final String DEFAULT_SCHEDULE = "0";
    public static final String ALARM_CLOCK = "47"; //手机默认闹钟
    public static final String HABITS = "54";
    public static final String IMPORTANT_DAY = "55";
    public static final String WORKDAY = "20"; //工作日
    public static final String RESTDAY = "21"; //休息日
    public static final String SCHOOL_TIME_TABLE = "15"; //学校课程表
    public static final String HEALTHY_WORK_REST = "14"; //健康作息
    public static final String COUNT_DOWN = "13"; //倒计时
    public static final String ANNIVERSARY = "12"; //纪念日
    public static final String BIG_AUNT = "11"; //大姨妈
    public static final String BOOK_KEEP = "10"; //记账
    public static final String LOAN_BILL = "9";  //贷款账单
    public static final String CREDIT_CARD = "8"; //信用卡
    public static final String SLEEP_CLOCK = "7";
    public static final String WAKEUP_CLOCK = "6"; //起床
    public static final String FESTIVAL = "5"; //节日
    public static final String BIRTHDAY = "4"; //生日
    public static final String COMPUTER = "45"; //电脑
    public static final String WEATHER = "44"; //天气
    public static final String FORCUS = "43"; //专注
    public static final String EATING_HABITS = "42"; //饮食习惯
    public static final String DRESS_MATCHING = "41";
    public static final String WIKI = "40";
    public static final String MY_TARGET = "39";
    public static final String CERTIFICATE_ACCOUNT = "38";
    public static final String MY_DIARY = "37"; //我的日记
    public static final String MEMORANDUM = "36";
    public static final String RUN = "35";
    public static final String WORK_ABLE = "34";
    public static final String LIFE_DAY = "33";
    public static final String TAKE_MEDICINE = "32";
    public static final String READ = "31";
    public static final String DRINK_WATER = "30";
    public static final String SYSTEM = "99"; //系统
    public static final String PERPETUAL_CALENDAR = "46"; //万年历
    public static final String QUADRANT = "50";
    public static final String DAY_NEWS = "51";
    public static final String HEALTHY = "53";
    public static final String NEW_TARGET = "58"; //我的目标
    public static final String DISCOVER = "9992";
    public static final String LAB_APPLEAT = "3401";
    public static final String LAB_TODAY = "3402";
    public static final String LAB_MY = "3403";

    public static final String RECORD = "49";
    public static final String REPAYMENT = "48";

    @Expose
    private String repeatType;

    public long getValidTime() {
        if (crossDayTodoTime != -1 && crossDayTodoTime != 0)
            return crossDayTodoTime;
        return todotime;
    }

    /**
     * Entries whose specialtype is "99" always report classify id 1999, whatever RecordEntity
     * holds; every other entry defers to the parent value.
     */
    @Override
    public long getTodoclassifyid() {
        if ("99".equalsIgnoreCase(specialtype))
            return 1999;
        return super.getTodoclassifyid();
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    private long backuptodotime;//拖拽时记录移动的相对位置时间

    protected long parentruleid;  //重复日程id

    public long getParentruleid() {
        return parentruleid;
    }

    public void setParentruleid(long parentruleid) {
        this.parentruleid = parentruleid;
    }


    public long getBackuptodotime() {
        return backuptodotime;
    }

    public void setBackuptodotime(long backuptodotime) {
        this.backuptodotime = backuptodotime;
    }


    private boolean toDetail; //是否直接跳转详情，而不是编辑框


    public boolean isMasterTask() {
        return TYPE_MASTER_TASK.equalsIgnoreCase(todotype);
    }

    public boolean isChildTask() {
        return TYPE_SUBTASK.equalsIgnoreCase(todotype);
    }

    public void setToDetail(boolean toDetail) {
        this.toDetail = toDetail;
    }

    public boolean isToDetail() {
        return toDetail;
    }

    //跨天时记录的时间
    @Deprecated
    protected long crossDayTodoTime;

    public long getCrossDayTodoTime() {
        return crossDayTodoTime;
    }

    public void setCrossDayTodoTime(long crossDayTodoTime) {
        this.crossDayTodoTime = crossDayTodoTime;
    }

    // 是否打开拨号软件
    protected boolean isTellphoneOpen;

    public boolean isTellphoneOpen() {
        return isTellphoneOpen;
    }

    public void setTellphoneOpen(boolean tellphoneOpen) {
        isTellphoneOpen = tellphoneOpen;
    }


    public boolean isRemind() {
        return isRemind;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    public String getViewRemark() {
        return viewRemark;
    }

    public void setViewRemark(String viewRemark) {
        this.viewRemark = viewRemark;
    }

    public String getYearRemark() {
        return yearRemark;
    }

    public void setYearRemark(String yearRemark) {
        this.yearRemark = yearRemark;
    }

    public String getRecordRemark() {
        return recordRemark;
    }


    public void setRecordRemark(String recordRemark) {
        this.recordRemark = recordRemark;
    }

    public String getViewTitle() {
        return viewTitle;
    }

    public void setViewTitle(String viewTitle) {
        this.viewTitle = viewTitle;
    }

    public String getTodoRecordRemark() {
        return todoRecordRemark;
    }

    public void setTodoRecordRemark(String todoRecordRemark) {
        this.todoRecordRemark = todoRecordRemark;
    }

    //是否可展开
    protected boolean mExpandable = false;

    /**
     * mExpandable is the expanded state the adapter reads and writes through these two methods; it
     * starts false, so rows begin collapsed.
     */
    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    //子项目
    protected List<ScheduleEntity> mSubItems;

    /**
     * Null until setmSubItems is called, since mSubItems has no initializer.
     */
    @Override
    public List<ScheduleEntity> getSubItems() {
        return mSubItems;
    }

    public void setmSubItems(List<ScheduleEntity> subItems) {
        mSubItems = subItems;
    }

    //层级
    @Override
    public int getLevel() {
        // Shares recycleItemType with getItemType, so changing a row's item type also changes the
        // level the expandable adapter sees.
        return recycleItemType;
    }


}
