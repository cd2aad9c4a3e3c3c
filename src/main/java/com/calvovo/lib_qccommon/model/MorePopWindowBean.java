package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class MorePopWindowBean implements Serializable {
    private String imageRes;
    private String moreButtonType;
    private String name;

    public String getImageRes() {
        return imageRes;
    }

    public String getMoreButtonType() {
        return moreButtonType;
    }

    public String getName() {
        return name;
    }
    // TODO variable MoreButtonType  // MorePopWindowBean indexBean = new MorePopWindowBean(R.drawable.medicine_icon_set_nor, "设置", MorePopW
}
