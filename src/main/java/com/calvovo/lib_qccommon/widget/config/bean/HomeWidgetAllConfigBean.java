/*
 * Wraps the list of HomeWidgetConfigBean entries under config; the list is null until setConfig is
 * called.
 */
package com.calvovo.lib_qccommon.widget.config.bean;

import java.util.List;

public class HomeWidgetAllConfigBean {

    private List<HomeWidgetConfigBean> config;

    public List<HomeWidgetConfigBean> getConfig() {
        return config;
    }

    public void setConfig(List<HomeWidgetConfigBean> config) {
        this.config = config;
    }
}
