package com.calvovo.lib_qccommon.manager;

public class HomeRedPointManager {
}
