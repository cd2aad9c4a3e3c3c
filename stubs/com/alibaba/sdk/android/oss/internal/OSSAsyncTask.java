// Stand-in for Aliyun OSS's OSSAsyncTask: the handle of a running upload.
package com.alibaba.sdk.android.oss.internal;

/**
 * This task has no cancel or result methods, unlike the SDK's OSSAsyncTask.
 */
public class OSSAsyncTask<T> {
}
