package com.calvovo.lib_qccommon.impl;

public class UserImpl {
}
