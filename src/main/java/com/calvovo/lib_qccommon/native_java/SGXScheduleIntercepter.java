package com.calvovo.lib_qccommon.native_java;

// 日程添加拦截器
public class SGXScheduleIntercepter extends DRLHttpRecordRequest {

}
