/*
 * Declares an empty public class that holds no fields or behaviour.
 */
package com.calvovo.lib_qccommon.appwidget.bean;

public class BillTypeWidgetBean {
}
