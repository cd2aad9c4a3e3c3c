/*
 * Holds data for a class schedule widget: two boolean flags for empty states and a list of lesson
 * details. The outer class is not Serializable, while the nested detail type is.
 */
package com.calvovo.lib_qccommon.model.schedule;

import java.io.Serializable;
import java.util.List;

public class ClassScheduleWidgetBean {
    public boolean noData;
    public boolean noCouse;
    public List<ClassScheduleWidgetDetail> datas;

    public static class ClassScheduleWidgetDetail implements Serializable {
        public long id;
        public int dayNo;
        /**
         * These ints default to 0 when a value is absent.
         */
        public int weekNo;
        public int beginLessonNo;
        public int duration;
        public String courseName;
        public String classroom;
        public String classBeginTime;
        public String classEndTime;
        public String lessonType;
        public String colour;
    }
}
