/*
 * Holds one timetable course in private fields with no accessors, so only serialization or
 * reflection can read or write them. weeks stays an unparsed JSON string here.
 */
package com.calvovo.dros.nativepackage.entity;

import java.io.Serializable;

/**
 * One course of the school timetable: its name, place, teacher, the weekday and lessons it takes
 * and the weeks it is held in (a JSON list such as [1,2,3]).
 */
public class SchoolCourseEntity implements Serializable {
    private long id;
    private long courseNameId;
    private String coursename;
    private String teacher;
    private String classroom;
    private int weekDay;
    private int beginLessonNo;
    private int endLessonNo;
    private String weeks;
    private String bgColor;
    private String lessonType;
}
