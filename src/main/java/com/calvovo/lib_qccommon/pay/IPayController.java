/*
 * Contract for a payment provider: start a payment and report the provider's status back through a
 * success or failure listener.
 */
package com.calvovo.lib_qccommon.pay;

import com.calvovo.library.base.BaseActivity;

public interface IPayController {
    void pay(BaseActivity activity, int price, String productName, IPayStatusListener iPayStatusListener);

    interface IPayStatusListener {
        void onSuccess(String resultStatus, String result);

        void onFailure(String resultStatus, String memo);
    }
}
