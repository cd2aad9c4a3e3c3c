// Stand-in for Tencent GDT's AdError: why no ad came.
package com.qq.e.comm.util;

public class AdError {
    public AdError(int errorCode, String errorMsg) {
    }
}
