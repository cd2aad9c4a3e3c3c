/*
 * Holds one school term's timetable settings, such as term name, week count, start time, grade and
 * term numbers, together with the daily lesson slots, and carries them between Android components
 * as a Parcelable. The lesson slots can arrive either as a ready list of
 * SchoolTimeTableLessionTimeConfig or as a JSON string, and getLessionTimeConfigs turns whichever
 * is present into one list. Each slot group nests LessonConfig entries, each holding a lesson
 * number with begin and end times. The class also implements MultiItemEntity, so the same object
 * can sit in a multi-type list, where itemType picks its row kind.
 */
package com.calvovo.dros.nativepackage.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SchoolTimeTableConfigEntity implements Parcelable,MultiItemEntity {

    /**
     * termName : 学期名称
     * educationNo : 学历编号
     * startYear : 开学年份
     * weekCount : 总周数
     * courseType : 课程类型
     * currentFlag : 是否激活
     * startDatetime : 开学时间
     * gradeNo : 年级
     * termNo : 学期
     */

    private long id;
    private String termName;
    private int educationNo;
    private long startYear;
    private int weekCount;
    private String courseType;
    private boolean currentFlag;
    private long startDatetime;
    private int gradeNo;
    private int termNo;
    /**
     * JSON form of the lesson slots. The String overloads of getLessonConfigNew and
     * setLessonConfigNew also read and write this field, not the list below.
     */
    private String lessonConfigNews;
    private String provinceName;
    /**
     * List form of the lesson slots. Only the List overload of setLessonConfigNew writes it, and
     * getLessionTimeConfigs checks it first.
     */
    private List<SchoolTimeTableLessionTimeConfig> lessonConfigNew;
    /**
     * Row kind reported to the multi-item adapter through getItemType. It stays 0 unless
     * setItemType is called.
     */
    private int itemType=0;
    private String school;
    private String major;
    private boolean filterHoliday;

    public boolean isFilterHoliday() {
        return filterHoliday;
    }

    public void setFilterHoliday(boolean filterHoliday) {
        this.filterHoliday = filterHoliday;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    /**
     * Reads the provinceName field, and the setter below writes that same field, so no separate
     * province code value is kept.
     */
    public String getProvinceCode() {
        return provinceName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceName = provinceCode;
    }

    public String getLessonConfigNews() {
        return lessonConfigNews;
    }

    public void setLessonConfigNews(String lessonConfigNews) {
        this.lessonConfigNews = lessonConfigNews;
    }

    public void setLessonConfigNew(List<SchoolTimeTableLessionTimeConfig> lessonConfigNew) {
        this.lessonConfigNew = lessonConfigNew;
    }

    /**
     * Returns the list field when it holds at least one entry, otherwise parses the JSON string,
     * and otherwise returns a new empty list. A non-null but empty list therefore falls through to
     * the string. In the first branch the live field is returned, so a caller's edits change this
     * entity. A parsed result is not stored back, so each call parses again. Example: the list is
     * null and the string holds two slot groups, so the result is a parsed list of two.
     */
    public List<SchoolTimeTableLessionTimeConfig> getLessionTimeConfigs(){
        if (lessonConfigNew!=null&&lessonConfigNew.size()>0){
            return lessonConfigNew;
        }else if (!TextUtils.isEmpty(lessonConfigNews)){
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // drop, so the parser receives the full List of SchoolTimeTableLessionTimeConfig type.
            Type listType = new TypeToken<List<SchoolTimeTableLessionTimeConfig>>() {
            }.getType();
            return SchoolAppletEntity.fromJson(lessonConfigNews, listType);
        }else {
            // Neither source has data, so this returns an empty mutable list and callers need no
            // null check.
            return new ArrayList<>();
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public int getEducationNo() {
        return educationNo;
    }

    public void setEducationNo(int educationNo) {
        this.educationNo = educationNo;
    }

    public long getStartYear() {
        return startYear;
    }

    public void setStartYear(long startYear) {
        this.startYear = startYear;
    }

    public int getWeekCount() {
        return weekCount;
    }

    public void setWeekCount(int weekCount) {
        this.weekCount = weekCount;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public boolean isCurrentFlag() {
        return currentFlag;
    }

    public void setCurrentFlag(boolean currentFlag) {
        this.currentFlag = currentFlag;
    }

    public long getStartDatetime() {
        return startDatetime;
    }

    public void setStartDatetime(long startDatetime) {
        this.startDatetime = startDatetime;
    }

    public int getGradeNo() {
        return gradeNo;
    }

    public void setGradeNo(int gradeNo) {
        this.gradeNo = gradeNo;
    }

    public int getTermNo() {
        return termNo;
    }

    public void setTermNo(int termNo) {
        this.termNo = termNo;
    }

    /**
     * Despite the name, this returns the JSON string and not the list. Use getLessionTimeConfigs
     * for the parsed slots.
     */
    public String getLessonConfigNew() {
        return lessonConfigNews;
    }

    /**
     * This overload takes the JSON string. It sets lessonConfigNews and leaves the list field
     * untouched, so a non-empty list still wins in getLessionTimeConfigs.
     */
    public void setLessonConfigNew(String lessonConfigNew) {
        this.lessonConfigNews = lessonConfigNew;
    }

    /**
     * One group of lesson slots. lessonCount is stored as given and is never compared with the
     * size of lessonConfig.
     */
    public static class SchoolTimeTableLessionTimeConfig implements Parcelable{

        /**
         * lessonType : 全天
         * lessonCount : 10
         * lessonConfig : [{"lessonNo":1,"classBeginTime":"08:00:00","classEndTime":"09:00:00"},{"lessonNo":2,"classBeginTime":"09:00:00","classEndTime":"10:00:00"}]
         */

        private String lessonType;
        private int lessonCount;
        private List<LessonConfig> lessonConfig;

        public String getLessonType() {
            return lessonType;
        }

        public void setLessonType(String lessonType) {
            this.lessonType = lessonType;
        }

        public int getLessonCount() {
            return lessonCount;
        }

        public void setLessonCount(int lessonCount) {
            this.lessonCount = lessonCount;
        }

        public List<LessonConfig> getLessonConfig() {
            return lessonConfig;
        }

        public void setLessonConfig(List<LessonConfig> lessonConfig) {
            this.lessonConfig = lessonConfig;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes lessonType, then lessonCount, then the typed list. The Parcel constructor below
         * must read them in this same order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(lessonType);
            parcel.writeInt(lessonCount);
            parcel.writeTypedList(lessonConfig);
        }

        public SchoolTimeTableLessionTimeConfig() {
        }

        protected SchoolTimeTableLessionTimeConfig(Parcel in) {
            lessonType = in.readString();
            lessonCount = in.readInt();
            // Nested entries are rebuilt through LessonConfig.CREATOR, so after a round trip their
            // lessonType is null. A null list written by writeTypedList reads back as null.
            lessonConfig = in.createTypedArrayList(LessonConfig.CREATOR);
        }

        public static final Creator<SchoolTimeTableLessionTimeConfig> CREATOR = new Creator<SchoolTimeTableLessionTimeConfig>() {
            @Override
            public SchoolTimeTableLessionTimeConfig createFromParcel(Parcel in) {
                return new SchoolTimeTableLessionTimeConfig(in);
            }

            @Override
            public SchoolTimeTableLessionTimeConfig[] newArray(int size) {
                return new SchoolTimeTableLessionTimeConfig[size];
            }
        };
    }

    /**
     * A single lesson slot. lessonNo and both times are kept as strings exactly as supplied, with
     * no parsing of the time format.
     */
    public static class LessonConfig implements Parcelable{

        /**
         * lessonType : 全天
         * lessonNo : 1
         * classBeginTime : 08:00:00
         * classEndTime : 09:00:00
         */

        private String lessonType;
        private String lessonNo;
        private String classBeginTime;
        private String classEndTime;

        public String getLessonType() {
            return lessonType;
        }

        public void setLessonType(String lessonType) {
            this.lessonType = lessonType;
        }

        public String getLessonNo() {
            return lessonNo;
        }

        public void setLessonNo(String lessonNo) {
            this.lessonNo = lessonNo;
        }

        public String getClassBeginTime() {
            return classBeginTime;
        }

        public void setClassBeginTime(String classBeginTime) {
            this.classBeginTime = classBeginTime;
        }

        public String getClassEndTime() {
            return classEndTime;
        }

        public void setClassEndTime(String classEndTime) {
            this.classEndTime = classEndTime;
        }

        public LessonConfig() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        // lessonType is not parcelled
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(lessonNo);
            parcel.writeString(classBeginTime);
            parcel.writeString(classEndTime);
        }

        /**
         * Reads the three strings in the same order writeToParcel writes them.
         */
        protected LessonConfig(Parcel in) {
            lessonNo = in.readString();
            classBeginTime = in.readString();
            classEndTime = in.readString();
        }

        public static final Creator<LessonConfig> CREATOR = new Creator<LessonConfig>() {
            @Override
            public LessonConfig createFromParcel(Parcel in) {
                return new LessonConfig(in);
            }

            @Override
            public LessonConfig[] newArray(int size) {
                return new LessonConfig[size];
            }
        };
    }

    /**
     * Leaves numbers at 0, flags false and references null until the setters run.
     */
    public SchoolTimeTableConfigEntity() {
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The multi-item adapter reads this to pick the row layout for this entry.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The read order must match writeToParcel exactly, or every later field shifts. school, major
     * and filterHoliday are read last, after itemType.
     */
    protected SchoolTimeTableConfigEntity(Parcel in) {
        id = in.readLong();
        termName = in.readString();
        educationNo = in.readInt();
        startYear = in.readLong();
        weekCount = in.readInt();
        courseType = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written for the flag.
        currentFlag = in.readByte() != 0;
        startDatetime = in.readLong();
        gradeNo = in.readInt();
        termNo = in.readInt();
        lessonConfigNews = in.readString();
        provinceName = in.readString();
        // Yields null when a null list was written, so lessonConfigNew can be null after
        // unparcelling.
        lessonConfigNew = in.createTypedArrayList(SchoolTimeTableLessionTimeConfig.CREATOR);
        itemType = in.readInt();
        school = in.readString();
        major = in.readString();
        filterHoliday = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild the entity, and arrays of it, from a Parcel. The framework looks this
     * up by the field name CREATOR.
     */
    public static final Creator<SchoolTimeTableConfigEntity> CREATOR = new Creator<SchoolTimeTableConfigEntity>() {
        @Override
        public SchoolTimeTableConfigEntity createFromParcel(Parcel in) {
            return new SchoolTimeTableConfigEntity(in);
        }

        @Override
        public SchoolTimeTableConfigEntity[] newArray(int size) {
            return new SchoolTimeTableConfigEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields go out in the order the Parcel constructor reads them, and each boolean becomes one
     * byte, 1 for true and 0 for false. A new field must be added at the same position in both
     * places.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(termName);
        parcel.writeInt(educationNo);
        parcel.writeLong(startYear);
        parcel.writeInt(weekCount);
        parcel.writeString(courseType);
        parcel.writeByte((byte) (currentFlag ? 1 : 0));
        parcel.writeLong(startDatetime);
        parcel.writeInt(gradeNo);
        parcel.writeInt(termNo);
        parcel.writeString(lessonConfigNews);
        parcel.writeString(provinceName);
        parcel.writeTypedList(lessonConfigNew);
        parcel.writeInt(itemType);
        parcel.writeString(school);
        parcel.writeString(major);
        parcel.writeByte((byte) (filterHoliday ? 1 : 0));
    }
}
