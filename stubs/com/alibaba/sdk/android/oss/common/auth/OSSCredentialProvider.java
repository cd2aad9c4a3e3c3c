// Stand-in for Aliyun OSS's OSSCredentialProvider: where the client gets its credentials (the local store of OSSClient needs none).
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
