package com.calvovo.lib_qccommon.skin;

public class ImportantSkinColorNetBean {

    /**
     * appletId :
     * appletName :
     * bgColorStart : #F7F8FA
     * id :
     * isDefault : false
     * skinEnName :
     * skinName :
     * skinSort : sunrise_cp
     * version :
     */

    public String appletId;
    public String appletName;
    public String bgColorStart;
    public String id;
    /**
     * isDefault is a boolean here but an int in SkinColorNetBean, so the two beans are not
     * interchangeable.
     */
    public boolean isDefault;
    public String skinEnName;
    public String skinName;
    public String skinSort; //sunrise_cp":"二十四节气-朝夕纯色-破晓
    public String version;
}
