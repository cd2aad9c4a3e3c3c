/*
 * Holds one health-style schedule entry for a widget, such as a health reminder, a duty shift or a
 * medicine reminder, as typed by the type string. Start and end times are kept as HHmmss strings.
 * The two-string setters build these strings, and the getters format them as "HH:mm" or split them
 * into hour and minute ints. The bean can be serialized and cloned, and each field holds either a
 * primitive or an immutable value, so a clone shares no mutable state with the original.
 */
package com.calvovo.lib_qccommon.appwidget.bean;

import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.calvovo.lib_qccommon.utils.StringUtils;

import java.io.Serializable;

public class HealthWidghtBean implements NotProGuard, Serializable, Cloneable {
    /**
     * Fixed serialVersionUID, so serialized copies stay readable while the field set keeps
     * compatible types.
     */
    private static final long serialVersionUID = 8170350301719103551L;
    /**
     * Defaults to "0" unless set.
     */
    private String type = "0";//0 健康 1 值班(工作日程的一种),3:喝药

    /**
     * 配置表id
     */
    private long configId ;

    /**
     * 仅仅用来点击对应的  健康定制模版 不校验是否有值班
     */
    private boolean needClearFouce = false ;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getConfigId() {
        return configId;
    }

    public void setConfigId(long configId) {
        this.configId = configId;
    }

    /**
     * Flips scheduleSwitch through its setter; calling it twice restores the original value.
     */
    public void changeOnOff() {
        setScheduleSwitch(!isScheduleSwitch());
    }

    /**
     * 提前时间
     */
    private String aheadTime;
    private boolean scheduleSwitch;

    public String getAheadTime() {
        return aheadTime;
    }

    public boolean isScheduleSwitch() {
        return scheduleSwitch;
    }

    /**
     * Takes the first four characters and puts a colon after two, so "083000" gives "08:30". A
     * null value or one shorter than four characters is returned unchanged.
     */
    public String getAheadTimeWithSign(){
        if (aheadTime != null && aheadTime.length() >= 4){
            StringBuilder builder = new StringBuilder(aheadTime.substring(0,4));
            builder.insert(2,":");
            return builder.toString();
        }
        return aheadTime;
    }

    /**
     * Same formatting as getAheadTimeWithSign, applied to the end time.
     */
    public String getAheadTimeEndWithSign(){
        if (aheadTimeEnd != null && aheadTimeEnd.length() >= 4){
            StringBuilder builder = new StringBuilder(aheadTimeEnd.substring(0,4));
            builder.insert(2,":");
            return builder.toString();
        }
        return aheadTimeEnd;
    }

    /**
     * Reads the hour only when the value is exactly six characters, so "173000" gives 17. A
     * four-character value that getAheadTimeWithSign would still format yields 0 here.
     */
    public int getAheadTimeHour(){
        if (aheadTime != null && aheadTime.length() == 6){
            return StringUtils.parseInt(aheadTime.substring(0,2));
        }
        return 0;
    }

    /**
     * Uses characters 2 to 4, so "173000" gives 30; any value that is not six characters long
     * gives 0.
     */
    public int getAheadTimeMinute(){
        if (aheadTime != null && aheadTime.length() == 6){
            return StringUtils.parseInt(aheadTime.substring(2,4));
        }
        return 0;
    }

    /**
     * End-time counterpart of getAheadTimeHour, with the same exact-length rule.
     */
    public int getAheadTimeHourEnd(){
        if (aheadTimeEnd != null && aheadTimeEnd.length() == 6){
            return StringUtils.parseInt(aheadTimeEnd.substring(0,2));
        }
        return 0;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    private String timeType;

    /**
     * End-time counterpart of getAheadTimeMinute, returning 0 for any length other than six.
     */
    public int getAheadTimeMinuteEnd(){
        if (aheadTimeEnd != null && aheadTimeEnd.length() == 6){
            return StringUtils.parseInt(aheadTimeEnd.substring(2,4));
        }
        return 0;
    }

    /**
     * Stores the value as given, with no format check. The hour and minute getters only read it
     * when it is six characters long.
     */
    public void setAheadTime(String aheadtime) {
        this.aheadTime = aheadtime;
    }

    /**
     * Integer.parseInt strips leading zeros and throws NumberFormatException on non-numeric text.
     * A null argument turns into the text "null" and also throws. One digit is padded to two and
     * "00" seconds are added, so ("9","5") gives "090500". A value of three or more digits is kept
     * whole, so the result is longer than six and the getters return 0.
     */
    public void setAheadtime(String curHour,String curMinute){
        String hour = curHour + "";
        String min = curMinute + "";

        hour = Integer.parseInt(hour) + "";
        min = Integer.parseInt(min) + "";

        if (hour.length() == 1){
            hour = "0" + hour;
        }

        if (min.length() == 1){
            min = "0" + min;
        }

        String time = hour + min + "" + "00";

        this.aheadTime = time;
    }

    /**
     * Raw setter for the end time; it writes the same field as setAheadTimeEnd.
     */
    public void setAheadtimeEnd(String aheadtime) {
        this.aheadTimeEnd = aheadtime;
    }

    /**
     * Builds the end time in the same way as setAheadtime, so ("17","0") gives "170000".
     */
    public void setAheadtimeEnd(String curHour,String curMinute){
        String hour = curHour + "";
        String min = curMinute + "";

        hour = Integer.parseInt(hour) + "";
        min = Integer.parseInt(min) + "";

        if (hour.length() == 1){
            hour = "0" + hour;
        }

        if (min.length() == 1){
            min = "0" + min;
        }

        String time = hour + min + "" + "00";

        this.aheadTimeEnd = time;
    }

    /**
     * 内容
     */
    private String content;

    /**
     * 创建时间
     */
    private String create;

    /**
     * 健康ID
     */
    private String id;

    /**
     * 图片
     */
    private String img;
    /**
     * 链接
     */
    private int linkid;

    /**
     * logo
     */
    private String logo;
    /**
     * 修改时间
     */
    private Long modifytime;

    /**
     * "0~仅提醒； 3~完成时需填反馈"
     * */
    private String specialtype;

    /**
     * "1 开启
     * 0 关闭 "
     * */
    private String state;
    /**
     * 标题 工间操    9:00    17:00     00:30
     */
    private String title;

    /**
     * 自定义扩展数据
     */
    private String extdata;

    /**
     * End time in the same HHmmss form as aheadTime; it may be null.
     */
    private String aheadTimeEnd;

    public String getAheadTimeEnd() {
        return aheadTimeEnd;
    }

    public void setAheadTimeEnd(String aheadTimeEnd) {
        this.aheadTimeEnd = aheadTimeEnd;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate() {
        return create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getLinkid() {
        return linkid;
    }

    public void setLinkid(int linkid) {
        this.linkid = linkid;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * A boxed Long, so it may be null, and unboxing it without a check would throw.
     */
    public Long getModifytime() {
        return modifytime;
    }

    public void setModifytime(Long modifytime) {
        this.modifytime = modifytime;
    }

    public void setScheduleSwitch(boolean scheduleSwitch) {
        this.scheduleSwitch = scheduleSwitch;
    }

    public String getSpecialtype() {
        return specialtype;
    }

    public void setSpecialtype(String specialtype) {
        this.specialtype = specialtype;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExtdata() {
        return extdata;
    }

    public void setExtdata(String extdata) {
        this.extdata = extdata;
    }

    /**
     * Plain int that defaults to 0 and is excluded from toString.
     */
    private int selectPostion ;

    public int getSelectPostion() {
        return selectPostion;
    }

    public void setSelectPostion(int selectPostion) {
        this.selectPostion = selectPostion;
    }

    public boolean isNeedClearFouce() {
        return needClearFouce;
    }

    public void setNeedClearFouce(boolean needClearFouce) {
        this.needClearFouce = needClearFouce;
    }

    /**
     * configId, timeType, needClearFouce and selectPostion are left out of this text.
     */
    @Override
    public String toString() {
        return "Health{" +
                "aheadTime='" + aheadTime + '\'' +
                ", aheadTimeEnd='" + aheadTimeEnd + '\'' +
                ", content='" + content + '\'' +
                ", create='" + create + '\'' +
                ", id='" + id + '\'' +
                ", img='" + img + '\'' +
                ", linkid=" + linkid +
                ", logo='" + logo + '\'' +
                ", modifytime=" + modifytime +
                ", scheduleSwitch=" + scheduleSwitch +
                ", type='" + type + '\'' +
                ", specialtype='" + specialtype + '\'' +
                ", state='" + state + '\'' +
                ", title='" + title + '\'' +
                ", extdata='" + extdata + '\'' +
                '}';
    }

    /**
     * Returns a shallow copy made by Object.clone. The class implements Cloneable, so the catch
     * branch, which prints the trace and returns null, is not reached here.
     */
    @Override
    public Object clone() {
        HealthWidghtBean o = null;
        try{
            o = (HealthWidghtBean)super.clone();
        }catch(CloneNotSupportedException e){
            e.printStackTrace();
        }
        return o;
    }
}
