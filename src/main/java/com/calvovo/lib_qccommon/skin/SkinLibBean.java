/*
 * Carries two serializable lists of skin detail entries, kept apart by where they come from.
 */
package com.calvovo.lib_qccommon.skin;

import java.io.Serializable;
import java.util.List;

public class SkinLibBean implements Serializable {

    public List<SkinLibDetailBean> skinImgList;//vip领取的所有皮肤
    public List<SkinLibDetailBean> systemSkinImgList;//系统的所有皮肤
}
