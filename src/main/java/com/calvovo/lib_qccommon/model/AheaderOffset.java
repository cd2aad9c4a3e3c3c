package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class AheaderOffset implements Serializable {
    private int offset;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
    // TODO variable CREATOR  // this.remindDays = in.createTypedArrayList(AheaderOffset.CREATOR);
}
