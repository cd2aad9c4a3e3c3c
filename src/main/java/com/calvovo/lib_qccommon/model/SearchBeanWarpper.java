package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class SearchBeanWarpper implements Serializable {

    public static class SearchBookItemBean implements Serializable {
    }
}
