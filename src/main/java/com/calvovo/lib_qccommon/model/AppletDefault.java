package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class AppletDefault implements Serializable {
    private String appletDefaultByAppId;
    public String bgResName;
    public String id;
    public String previewResName;
    public String show2Choose;
    public String skinDefault;

    public String getAppletDefaultByAppId() {
        return appletDefaultByAppId;
    }
    // TODO method hasAppletDefault(String)  // if (!(skinBeanByAppId.isAppletDefault && AppletDefault.hasAppletDefault(NAMEPLATE_APP_ID))) {
}
