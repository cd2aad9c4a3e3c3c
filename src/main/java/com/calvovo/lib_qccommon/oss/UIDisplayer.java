package com.calvovo.lib_qccommon.oss;

public class UIDisplayer {
}
