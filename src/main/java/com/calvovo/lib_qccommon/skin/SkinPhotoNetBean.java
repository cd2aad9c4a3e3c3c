package com.calvovo.lib_qccommon.skin;

public class SkinPhotoNetBean {

    /**
     * animate :
     * appletId :
     * appletName :
     * explanation :
     * holder :
     * id :
     * isDefault : 1
     * skinEnName :
     * skinImg :
     * skinName :
     * skinSort : 0
     * version :
     * preView ;
     */

    public String animate;
    public String appletId;
    public String appletName;
    public String explanation;
    public String holder;
    public String id;
    /**
     * isDefault is an int here while memberExclusive is a boolean, whereas
     * ImportantSkinPhotoNetBean makes both boolean.
     */
    public int isDefault;
    public String skinEnName;
    public String skinImg;
    public String skinName;
    public String version;
    public String preView;
    public boolean memberExclusive;
    public int skinSort;
}
