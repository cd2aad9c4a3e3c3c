package com.calvovo.lib_qccommon.skin;

public class ImportantSkinPhotoNetBean {

    /**
     * animate :
     * appletId :
     * appletName :
     * explanation :
     * holder :
     * id :
     * isDefault : true
     * memberExclusive : true
     * skinEnName :
     * skinImg :
     * skinName :
     * skinSort : 0
     * version :
     * preView :
     */

    public String animate;
    public String appletId;
    public String appletName;
    public String explanation;
    public String holder;
    public String id;
    /**
     * Both isDefault and memberExclusive are boolean here, while SkinPhotoNetBean keeps isDefault
     * as an int.
     */
    public boolean isDefault;
    public boolean memberExclusive;
    public String skinEnName;
    public String skinImg;
    public String skinName;
    public String version;
    public String preView;
    /**
     * skinSort is an int here, but the color beans hold skinSort as a string.
     */
    public int skinSort;
}
