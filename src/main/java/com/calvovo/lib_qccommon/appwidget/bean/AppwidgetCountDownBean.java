/*
 * Holds the rows of the countdown app widget. RowsBean gives read-only access to id, short title,
 * date text and type, with no setter or constructor to fill them here.
 */
package com.calvovo.lib_qccommon.appwidget.bean;

import java.io.Serializable;
import java.util.List;

public class AppwidgetCountDownBean implements Serializable {

    public static class RowsBean implements Serializable {
        private String id;
        private String shortTitle;
        /**
         * Kept as text; nothing here parses it.
         */
        private String todoDate;
        private int todoType;

        public String getId() {
            return id;
        }

        public String getShortTitle() {
            return shortTitle;
        }

        public String getTodoDate() {
            return todoDate;
        }

        public int getTodoType() {
            return todoType;
        }
    }
}
