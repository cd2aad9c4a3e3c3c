package com.calvovo.lib_qccommon.appwidget.bean;

import java.io.Serializable;
import java.util.List;

public class AppwidgetScheduleDayBean implements Serializable {

    public static class ViewDataBean implements Serializable {

        public static class TodosBean implements Serializable {
            private String id;
            /**
             * A separate id from id; both are plain strings and nothing here relates them.
             */
            private String recordId;
            private String shortTitle;
            /**
             * Elements are plain Object, so a reader must check their type before using them.
             */
            private List<Object> tasks;
            private String todoClassifyId;
            /**
             * A time kept as text and not parsed here; its setter lets callers rewrite it for
             * display.
             */
            private String todoTime;
            private int todoType;
            private String weekNo;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRecordId() {
                return recordId;
            }

            public String getShortTitle() {
                return shortTitle;
            }

            public void setShortTitle(String shortTitle) {
                this.shortTitle = shortTitle;
            }

            public List<Object> getTasks() {
                return tasks;
            }

            public String getTodoClassifyId() {
                return todoClassifyId;
            }

            public String getTodoTime() {
                return todoTime;
            }

            public void setTodoTime(String todoTime) {
                this.todoTime = todoTime;
            }

            public int getTodoType() {
                return todoType;
            }

            public void setTodoType(int todoType) {
                this.todoType = todoType;
            }

            public String getWeekNo() {
                return weekNo;
            }
        }
    }
}
