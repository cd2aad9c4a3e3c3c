/*
 * Declares only a nested, empty, serializable RowsBean with no fields.
 */
package com.calvovo.lib_qccommon.appwidget.bean;

import java.io.Serializable;
import java.util.List;

public class AppwidgetTodoBean implements Serializable {

    public static class RowsBean implements Serializable {
    }
}
