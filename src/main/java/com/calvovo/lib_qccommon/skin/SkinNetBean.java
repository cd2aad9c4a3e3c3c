/*
 * Same shape as ImportantSkinNetBean, but its element beans store isDefault as an int.
 */
package com.calvovo.lib_qccommon.skin;

import java.util.List;

public class SkinNetBean {
    public List<SkinPhotoNetBean> SysSkinImg;
    public List<SkinColorNetBean> SysSkinColor;
}
