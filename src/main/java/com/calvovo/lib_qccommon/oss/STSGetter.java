/*
 * Keeps a token server address, taken from HttpConfig.stsserver by the no-argument constructor or
 * from the caller, and fixed for the object's life because the field is final.
 */
package com.calvovo.lib_qccommon.oss;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.calvovo.lib_qccommon.http.HttpConfig;

/**
 * Where the storage client gets its temporary credentials (STS): the app server's token address.
 */
public class STSGetter implements OSSCredentialProvider {

    private final String stsServer;

    public STSGetter() {
        this(HttpConfig.stsserver);
    }

    public STSGetter(String stsServer) {
        this.stsServer = stsServer;
    }

    public String getStsServer() {
        return stsServer;
    }
}
