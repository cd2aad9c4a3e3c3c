/*
 * Groups image skins and color skins as two lists, img and color.
 */
package com.calvovo.lib_qccommon.skin;

import java.util.List;

public class SkinColorPhotoNetBean {
    public List<SkinPhotoNetBean> img;
    public List<SkinColorNetBean> color;
}
