package com.calvovo.lib_qccommon.impl;

public interface TrackerProvider {
}
