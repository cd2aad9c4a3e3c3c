package com.calvovo.lib_qccommon.widget.config.bean;

import java.io.Serializable;

/**
 * One widget's entry in the home widget column's configuration.
 */
public class HomeWidgetConfigBean implements Serializable {
}
