package com.calvovo.lib_qccommon.skin;

public class SkinColorNetBean {

    /**
     * appletId :
     * appletName :
     * bgColorStart : #fafafa
     * id :
     * isDefault : 1
     * skinEnName :
     * skinName :
     * skinSort :  sunrise_cp":"二十四节气-朝夕纯色-破晓
     * version :
     */
    public String appletId;
    public String appletName;
    public String bgColorStart;
    public String id;
    /**
     * isDefault is an int here, while ImportantSkinColorNetBean declares it boolean, so convert
     * explicitly between them.
     */
    public int isDefault;
    public String skinEnName;
    public String skinName;
    public String skinSort;
    public String version;
}
