/*
 * Carries a guide lookup request in the public fields dataVersion, guideCode and guideType, filled
 * directly or through one of three constructors.
 */
package com.calvovo.lib_qccommon.model;

public class GuideRequestBean {
    public static final String APPLET = "applet";
    public static final String LOGIN = "login";
    public static final String HOME = "home";
    public String dataVersion;
    public String guideCode;
    public String guideType;

    public GuideRequestBean() {

    }

    public GuideRequestBean(String dataVersion, String guideCode, String guideType) {
        this.dataVersion = dataVersion;
        this.guideCode = guideCode;
        this.guideType = guideType;
    }

    /**
     * Defaults dataVersion to "V1"; the no-argument constructor instead leaves all three fields
     * null.
     */
    public GuideRequestBean(String guideCode, String guideType) {
        this.dataVersion = "V1";
        this.guideCode = guideCode;
        this.guideType = guideType;
    }
}
