// Stand-in for Aliyun OSS's ObjectMetadata: headers stored with an object (the local store keeps the bytes only).
package com.alibaba.sdk.android.oss.model;

public class ObjectMetadata {
    /**
     * The content type is dropped here.
     */
    public void setContentType(String contentType) {
    }
}
