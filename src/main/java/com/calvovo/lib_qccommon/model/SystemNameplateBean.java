/*
 * Describes a nameplate skin choice with its images, channel and UI flags, builds the built-in
 * default, and compares itself with another choice.
 */
package com.calvovo.lib_qccommon.model;

import android.text.TextUtils;

import java.io.Serializable;

public class SystemNameplateBean implements Serializable {

    public String bgPreView;
    public String preView;
    public String skinImg;
    public String skinName;
    public String channelType;
    public String systemSkinNameplateId;
    public boolean isDefault;
    public boolean selected;
    public boolean isLoading;

    /**
     * The default sets no id, preview or channel, only a display name and a local image name.
     */
    public static SystemNameplateBean getDefaultSystemNameplateBean() {
        SystemNameplateBean systemNameplateBean = new SystemNameplateBean();
        systemNameplateBean.isDefault = true;
        systemNameplateBean.skinName = "默认";
        systemNameplateBean.skinImg = "img_vip_card_default";
        return systemNameplateBean;
    }

    /**
     * An empty name or image on this object counts as a change. Otherwise the name, image and
     * isDefault are compared with the other choice.
     */
    public boolean isModify(SystemNameplateBean systemNameplateBean) {
        if (TextUtils.isEmpty(skinName)
                || !skinName.equals(systemNameplateBean.skinName)
                || TextUtils.isEmpty(skinImg)
                || !skinImg.equals(systemNameplateBean.skinImg)
                || isDefault != systemNameplateBean.isDefault) {
            return true;
        }
        return false;
    }
}
