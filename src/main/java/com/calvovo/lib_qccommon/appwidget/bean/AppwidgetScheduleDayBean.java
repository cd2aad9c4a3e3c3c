package com.calvovo.lib_qccommon.appwidget.bean;

import java.io.Serializable;
import java.util.List;

public class AppwidgetScheduleDayBean implements Serializable {

    public static class ViewDataBean implements Serializable {
    }
}
