package com.calvovo.lib_qccommon.model;

/**
 * The common module's name for the picker's item of the UI kit.
 */
public class DatePickerBean extends com.calvovo.ui.pickerdialog.weekly.DatePickerBean {
}
