/*
 * Holds the two lists of system image skins and color skins.
 */
package com.calvovo.lib_qccommon.skin;

import java.util.List;

public class ImportantSkinNetBean {
    public List<ImportantSkinPhotoNetBean> SysSkinImg;
    public List<ImportantSkinColorNetBean> SysSkinColor;
}
