package com.calvovo.lib_qccommon.impl;

/**
 * 不想写混淆配置,可以写一个类实现这个接口
 **/
public interface NotProGuard {
}
