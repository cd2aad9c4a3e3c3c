// Stand-in for Aliyun OSS's ClientException: an upload failed on this side (e.g. the file is unreadable).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(Throwable cause) {
        super(cause);
    }
}
