/*
 * Course entry for a school timetable, adding classroom, course name, teacher, grade, term,
 * education level, weekday, first lesson, colour and images to AppletEntity. The weeks in which a
 * course meets are stored as JSON text such as [3, 5, 7]. getWeekArray turns that text into an int
 * array on demand through the local Gson-based fromJson, which SchoolRemindEntity also calls.
 */
package com.calvovo.dros.nativepackage.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SchoolAppletEntity extends AppletEntity {

    public static final int SchoolTimeTableEducationTypeDoctor = 0;
    public static final int SchoolTimeTableEducationTypeCollege = 1;
    public static final int SchoolTimeTableEducationTypeMaster = 2;


    public static final int SchoolTimeTableGradeTypeFirst = 1;
    public static final int SchoolTimeTableGradeTypeSecond = 2;
    public static final int SchoolTimeTableGradeTypeThird = 3;
    public static final int SchoolTimeTableGradeTypeFour = 4;
    public static final int SchoolTimeTableGradeTypeFive = 5;
    public static final int SchoolTimeTableGradeTypeSix = 6;


    public static final int SchoolTimeTableTermTypeFirst = 1;
    public static final int SchoolTimeTableTermTypeSecond = 2;
    public static final int SchoolTimeTableTermTypeThird = 3;


    private String classroom;
    private String coursename;
    private String teacher;
    private int gradeNo;  //年级编号 1表示大一，2 表示大二
    private int termNo;   //1第一学期 2第二学期
    private int educationNo;  //博士 硕士 学士
    private int week;  // 周数
    private int weekDay;  //星期几
    private int beginLessonNo;  //开始课程
    private String weeks;  //上课的周 ---[3, 5, 7, 8, 10, 11, 12]
    private String bgColor;  //背景色


    private String lessonType;  //课程类型 基础课、 专业课和 体育课

    private long courseNameId; // 课程ID
    private String images; //背景图

    public String getLessonType() {
        return lessonType;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public long getCourseNameId() {
        return courseNameId;
    }

    public void setCourseNameId(long courseNameId) {
        this.courseNameId = courseNameId;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getClassroom() {
        return classroom;
    }

    public String getCoursename() {
        return coursename;
    }

    public int getGradeNo() {
        return gradeNo;
    }

    public int getTermNo() {
        return termNo;
    }

    public int getEducationNo() {
        return educationNo;
    }

    public int getWeek() {
        return week;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public int getBeginLessonNo() {
        return beginLessonNo;
    }

    public String getWeeks() {
        return weeks;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * Turns weeks such as "[3, 5, 7]" into {3, 5, 7} in the same order. Null or empty text,
     * unparsable JSON (fromJson then gives null) and an empty array each give a zero-length array.
     */
    public int[] getWeekArray() {
        if (TextUtils.isEmpty(weeks)) return new int[0];
        Type dataListType = new TypeToken<List<Integer>>() {
        }.getType();
        List<Integer> list = fromJson(this.weeks, dataListType);
        if (list == null || list.size() <= 0) return new int[0];

        // Copies element by element because a List<Integer> cannot be cast to int[]; each element
        // is unboxed as it is stored.
        int[] array = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i);

        }
        return array;

    }

    /**
     * Returns null instead of throwing on any Gson error; getWeekArray checks for that null before
     * using the list.
     */
    public static <T> T fromJson(String json, Type type) {
        Gson gson = new Gson();
        T result = null;
        try {
            result = gson.fromJson(json, type);
        } catch (Exception ignored) {
        }
        return result;
    }
}
