// Stand-in for Aliyun OSS's ClientConfiguration: network settings (the local store of OSSClient uses no network).
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    /**
     * Each setter here throws its value away, unlike the OSS SDK, which applies it to its HTTP
     * connections.
     */
    public void setConnectionTimeout(int millis) {
    }

    public void setSocketTimeout(int millis) {
    }

    public void setMaxConcurrentRequest(int max) {
    }

    public void setMaxErrorRetry(int max) {
    }
}
