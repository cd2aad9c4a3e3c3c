package com.calvovo.lib_qccommon.model.daily;

public class VideoBean {
}
