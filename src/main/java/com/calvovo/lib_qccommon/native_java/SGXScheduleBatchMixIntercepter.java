/*
 * A request whose URL appends the batch-add path to baseUrl() and whose afterPost hook does
 * nothing.
 */
package com.calvovo.lib_qccommon.native_java;

public class SGXScheduleBatchMixIntercepter extends SGXScheduleIntercepter {

    @Override
    public String postUrl(){
        return baseUrl() + "base/plan/record/batchadd";
    }

    @Override
    public void afterPost() {
    }
}
