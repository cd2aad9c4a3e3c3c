/*
 * Describes an assistant skin choice with its image resources, id and UI flags. It can build the
 * built-in default skin and test whether another choice differs from this one.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;

public class SystemAiBean implements Serializable {
    public String aiSvgaUrl;
    public String preView;
    public String skinImg;
    public String skinName;
    public String systemSkinAiId;
    public boolean isDefault;
    public boolean selected;
    public boolean isLoading;

    /**
     * The default uses a fixed placeholder id and local resource names instead of downloaded URLs,
     * and leaves aiSvgaUrl null.
     */
    public static SystemAiBean getDefaultSystemAiBean() {
        SystemAiBean systemAiBean = new SystemAiBean();
        systemAiBean.systemSkinAiId = "systemSkinAiId";
        systemAiBean.isDefault = true;
        systemAiBean.skinName = "小序";
        systemAiBean.skinImg = "customize_ip_default2";
        systemAiBean.preView = "customize_ip_default";
        return systemAiBean;
    }

    /**
     * Only isDefault and systemSkinAiId decide the result. Names, images and the selected or
     * loading flags are ignored.
     */
    public boolean isModify(SystemAiBean systemAiBean) {
        return isDefault != systemAiBean.isDefault
                || !systemSkinAiId.equals(systemAiBean.systemSkinAiId);
    }

    @Override
    public String toString() {
        return "SystemAiBean{" +
                "aiSvgaUrl='" + aiSvgaUrl + '\'' +
                ", preView='" + preView + '\'' +
                ", skinImg='" + skinImg + '\'' +
                ", skinName='" + skinName + '\'' +
                ", systemSkinAiId='" + systemSkinAiId + '\'' +
                ", isDefault=" + isDefault +
                ", selected=" + selected +
                ", isLoading=" + isLoading +
                '}';
    }
}
