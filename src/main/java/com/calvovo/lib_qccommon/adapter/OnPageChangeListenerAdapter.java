package com.calvovo.lib_qccommon.adapter;

public class OnPageChangeListenerAdapter {
}
