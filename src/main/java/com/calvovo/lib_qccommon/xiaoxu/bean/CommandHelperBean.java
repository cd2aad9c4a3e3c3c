package com.calvovo.lib_qccommon.xiaoxu.bean;

import java.io.Serializable;
import java.util.List;

public class CommandHelperBean implements Serializable {

    public static class RowsBean implements Serializable {
    }
}
