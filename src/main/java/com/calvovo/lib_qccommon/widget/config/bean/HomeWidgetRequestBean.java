/*
 * Carries appId, appletVersion and adCode as plain strings for a widget request. The empty
 * constructor leaves all three null so they can be filled by setters or by reflection. The
 * three-argument constructor sets them in the order appId, appletVersion, adCode, so swapping the
 * arguments swaps the fields.
 */
package com.calvovo.lib_qccommon.widget.config.bean;

public class HomeWidgetRequestBean {
    private String appId;
    private String appletVersion;
    private String adCode;

    public HomeWidgetRequestBean() {
    }

    public HomeWidgetRequestBean(String appId, String appletVersion, String adCode) {
        this.appId = appId;
        this.appletVersion = appletVersion;
        this.adCode = adCode;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppletVersion() {
        return appletVersion;
    }

    public void setAppletVersion(String appletVersion) {
        this.appletVersion = appletVersion;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
