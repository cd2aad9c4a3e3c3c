/*
 * Describes one day of a menstrual plan as a mutable, Serializable record of fourteen string and
 * two int fields. The TYPE_ constants give string tags for day kinds and for the love type. Every
 * field is private, reached only through a getter and setter pair, and toString prints all
 * sixteen.
 */
package com.calvovo.lib_qccommon.model.mestruation;

import com.calvovo.lib_qccommon.impl.NotProGuard;

import java.io.Serializable;

/**
 * 姨妈计划里面的一天
 */
public class MensesDay implements NotProGuard, Serializable {
    /**
     * Plain string tags for day kinds; no setter checks a value against them, so any other string
     * is stored as well.
     */
    public static final String TYPE_AUNT = "aunt";
    public static final String TYPE_GRAY = "gray";
    public static final String TYPE_SAFE = "safe";
    public static final String TYPE_EGG = "egg";
    public static final String TYPE_EGG_DAY = "egg_day";
    /**
     * Differs from TYPE_AUNT only by the _vo suffix, so matching must use the exact constant.
     */
    public static final String TYPE_AUNTVO= "aunt_vo";

    //爱爱类型
    public static final String TYPE_LOVE_CONDOM= "condom";
    /**
     * TYPE_LOVE_NONE is the literal string none, which is not the same as the null that an unset
     * loveType holds.
     */
    public static final String TYPE_LOVE_PILL = "birth_control_pill";
    public static final String TYPE_LOVE_MEASURE = "no_measure";
    public static final String TYPE_LOVE_NONE = "none";


    /**
     * onOff and button are strings rather than booleans, so any flag meaning rides on the string
     * value, and an unset one stays null.
     */
    private String onOff;
    private String button;
    private String dayType;
    private String day;
    private String eggType;
    private String webInterface;
    /**
     * Both ints default to 0 when never set, so a stored 0 cannot be told apart from a missing
     * value.
     */
    private int dysmenorrhea;
    private int flow;
    private String id;
    /**
     * The ordinals are kept as strings, so callers must parse them before doing arithmetic; unset
     * ones are null.
     */
    private String auntDayOrdinal;//姨妈天数
    private String eggDayOrdinal;//距离排卵日
    private String remark;//备注
    private String loveType;//爱爱类型
    /**
     * The temperature is a string as well, so it needs parsing before any numeric comparison.
     */
    private String temperature;//体温
    private String litLogo;//灯标识
    private String auntStartDate;//姨妈开始日期

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getEggDayOrdinal() {
        return eggDayOrdinal;
    }

    public void setEggDayOrdinal(String eggDayOrdinal) {
        this.eggDayOrdinal = eggDayOrdinal;
    }

    public String getOnOff() {
        return onOff;
    }

    public void setOnOff(String onOff) {
        this.onOff = onOff;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String daytype) {
        this.dayType = daytype;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWebInterface() {
        return webInterface;
    }

    public void setWebInterface(String webInterface) {
        this.webInterface = webInterface;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLoveType() {
        return loveType;
    }

    public void setLoveType(String loveType) {
        this.loveType = loveType;
    }

    public String getLitLogo() {
        return litLogo;
    }

    public void setLitLogo(String litLogo) {
        this.litLogo = litLogo;
    }

    public String getAuntDayOrdinal() {
        return auntDayOrdinal;
    }

    public void setAuntDayOrdinal(String auntDayOrdinal) {
        this.auntDayOrdinal = auntDayOrdinal;
    }

    public int getDysmenorrhea() {
        return dysmenorrhea;
    }

    public void setDysmenorrhea(int dysmenorrhea) {
        this.dysmenorrhea = dysmenorrhea;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public String getEggType() {
        return eggType;
    }

    public void setEggType(String eggType) {
        this.eggType = eggType;
    }

    public String getAuntStartDate() {
        return auntStartDate;
    }

    public void setAuntStartDate(String auntStartDate) {
        this.auntStartDate = auntStartDate;
    }

    @Override
    public String toString() {
        // Each string field is wrapped in single quotes, so a null prints as 'null' and an empty
        // string as ''; dysmenorrhea and flow print unquoted.
        return "MensesDay{" +
                "onOff='" + onOff + '\'' +
                ", button='" + button + '\'' +
                ", dayType='" + dayType + '\'' +
                ", day='" + day + '\'' +
                ", eggType='" + eggType + '\'' +
                ", webInterface='" + webInterface + '\'' +
                ", dysmenorrhea=" + dysmenorrhea +
                ", flow=" + flow +
                ", id='" + id + '\'' +
                ", auntDayOrdinal='" + auntDayOrdinal + '\'' +
                ", eggDayOrdinal='" + eggDayOrdinal + '\'' +
                ", remark='" + remark + '\'' +
                ", loveType='" + loveType + '\'' +
                ", temperature='" + temperature + '\'' +
                ", litLogo='" + litLogo + '\'' +
                ", auntStartDate='" + auntStartDate + '\'' +
                '}';
    }
}
