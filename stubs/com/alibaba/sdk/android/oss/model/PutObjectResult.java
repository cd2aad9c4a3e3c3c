// Stand-in for Aliyun OSS's PutObjectResult: the stored object's ETag (MD5 of its bytes), the request id, and, in place of a server callback's reply, the object's local address.
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final String eTag;
    private final String requestId;
    private final String localAddress;

    public PutObjectResult(String eTag, String requestId, String localAddress) {
        this.eTag = eTag;
        this.requestId = requestId;
        this.localAddress = localAddress;
    }

    public String getETag() {
        return eTag;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getServerCallbackReturnBody() {
        return localAddress;
    }

    @Override
    public String toString() {
        return "PutObjectResult{ETag=" + eTag + ", requestId=" + requestId + ", address=" + localAddress + "}";
    }
}
