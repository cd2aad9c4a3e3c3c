/*
 * Hands every hostname check to HttpsURLConnection's default verifier, so whatever that default
 * accepts or rejects applies here unchanged.
 */
package com.calvovo.lib_qccommon.http.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * http 主机名校验，使用系统默认校验规则
 */
public class HostNameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostName, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostName, sslSession);
    }
}
