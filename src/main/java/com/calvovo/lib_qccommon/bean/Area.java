package com.calvovo.lib_qccommon.bean;

public class Area {
}
