package com.calvovo.lib_qccommon.http.ssl;

public class HttpSSLContext {
}
