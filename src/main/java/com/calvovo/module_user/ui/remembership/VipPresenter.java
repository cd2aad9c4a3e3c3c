/*
 * Runs the membership screen's network requests and forwards their results to the IVipView. Each
 * method builds a Retrofit service through HttpUtils and sends one request. On success its
 * subscriber calls the matching view callback; on failure it shows the server or error message in
 * a toast. Every member-center response is followed by a user VIP request, whatever its outcome. A
 * payment order rejected with one specific code reloads the member center, so it also refreshes
 * VIP info. Callbacks re-check mView before using it.
 */
package com.calvovo.module_user.ui.remembership;

import android.content.Context;
import android.text.TextUtils;

import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.UserVipInfo;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.model.pay.AliPayServerBean;
import com.calvovo.lib_qccommon.model.pay.WeixinPayServerBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.library.base.mvp.BasePresenter;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class VipPresenter extends BasePresenter<VipContract.IVipView> implements VipContract.IVipPresenter {

    public VipPresenter(VipContract.IVipView mView) {
        super(mView);
    }


    @Override
    public void getUserVip(Context context) {
        // Only a successful result reaches the view; a failure shows a toast and the view gets no
        // callback.
        HttpUtils.createRetrofit(context, BaseHttpService.API.class).getUserVip().subscribe(new BaseSubscriber<BaseResult<UserVipInfo>>() {
            @Override
            public void onNext(BaseResult<UserVipInfo> result) {
                if (result.isSuccessful()) {
                    if (mView != null) {
                        mView.getUserVipSuucess(result);
                    }
                } else {
                    ToastUtils.show(result.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                e.printStackTrace();
                ToastUtils.show(e.getMessage());
            }
        });
    }

    @Override
    public void getUserinfo(Context context) {
        // With no stored token the request is skipped entirely and no loading indicator is shown.
        if(TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        mView.showLoading();
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getUserinfo()
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> userBaseResult) {
                        // Loading is hidden before the success check, so the indicator clears even
                        // when the server reports failure.
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        if (userBaseResult.isSuccessful()) {
                            if (mView != null) {
                                mView.hideLoading();
                                mView.getUserinfoSuucess(userBaseResult);
                            }
                        } else {
                            ToastUtils.show(userBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        ToastUtils.show(e.getMessage());
                    }
                });
    }


    @Override
    public void memberCenter(Context context, final boolean isFirst) {
        Map<String, Object> params = new HashMap<>();
        // The terminal code is the only body field and is sent as JSON.
        params.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, BaseHttpService.API.class).memberCenter(GsonUtils.createJsonRequestBody(params)).
                subscribe(new BaseSubscriber<BaseResult<VipCenter>>() {
                    @Override
                    public void onNext(BaseResult<VipCenter> result) {
                        if (result.isSuccessful()) {
                            if (mView != null) {
                                mView.memberCenterSuucess(result, isFirst);
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                        // The VIP request is started only after the view has received the
                        // member-center result, so the VIP info arrives later.
                        getUserVip(context);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // A failed member-center request still triggers the VIP info request.
                        getUserVip(context);
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    @Override
    public void memberSign(Context context) {
        HttpUtils.createRetrofit(context, UserAPIService.API.class).memberSign().subscribe(new BaseSubscriber<BaseResult<VipCenter.AcquisitionListBean>>() {
            @Override
            public void onNext(BaseResult<VipCenter.AcquisitionListBean> result) {
                if (result.isSuccessful()) {
                    if (mView != null) {
                        mView.memberSignSuucess(result);
                    }
                } else {
                    ToastUtils.show(result.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                e.printStackTrace();
                ToastUtils.show(e.getMessage());
            }
        });
    }

    @Override
    public void createPayOrderWeixin(final Context context, String amount, String product) {
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();
        // amount and product are the caller's strings, sent as they are; payType selects WeChat
        // Pay, and productType and tradeType are fixed.
        params.put("amount", amount);
        params.put("payType", "WXPAY");
        params.put("product", product);
        params.put("productType", "VIP");
        params.put("tradeType", "APP");
        HttpUtils.createRetrofit(context, BaseHttpService.API.class).createPayOrder(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult<WeixinPayServerBean>>() {
            @Override
            public void onNext(BaseResult<WeixinPayServerBean> result) {
                // The view callback needs a success flag, non-null data and a non-null view; if
                // any one is missing, control falls to the branches below, which hide loading and
                // show the message.
                if (result.isSuccessful() && result.getData() != null && mView != null) {
                    mView.hideLoading();
                    mView.createPayOrderWeixinSuccess(result);
                } else {
                    // Code 5009045 also reloads the member center with isFirst false, which in
                    // turn refreshes VIP info; any other code only shows the message.
                    if ("5009045".equals(result.getCode())) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        ToastUtils.show(result.getMsg());
                        memberCenter(context, false);
                    } else {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        ToastUtils.show(result.getMsg());
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (mView != null) {
                    mView.hideLoading();
                }
                ToastUtils.show(e.getMessage());
            }
        });
    }

    @Override
    public void createPayOrderAli(final Context context, String amount, String product) {
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("amount", amount);
        // Same body as the WeChat order except for payType; it is posted through createPayOrderAli
        // and parsed as an AliPayServerBean.
        params.put("payType", "ALIPAY");
        params.put("product", product);
        params.put("productType", "VIP");
        params.put("tradeType", "APP");
        HttpUtils.createRetrofit(context, BaseHttpService.API.class).createPayOrderAli(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult<AliPayServerBean>>() {
            @Override
            public void onNext(BaseResult<AliPayServerBean> result) {
                if (result.isSuccessful() && result.getData() != null && mView != null) {
                    mView.hideLoading();
                    mView.createPayOrderAliSuccess(result);
                } else {
                    if ("5009045".equals(result.getCode())) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        memberCenter(context, false);
                        ToastUtils.show(result.getMsg());
                    } else {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        ToastUtils.show(result.getMsg());
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (mView != null) {
                    mView.hideLoading();
                }
                ToastUtils.show(e.getMessage());
            }
        });
    }

    @Override
    public void searchStatusByOrderId(Context context, String orderId) {
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();
        // The order id is sent under the key id.
        params.put("id", orderId);
        HttpUtils.createRetrofit(context, UserAPIService.API.class).updateOrderState(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult result) {
                // Every response the server returns reaches the view unchecked, successful or not.
                if (mView != null) {
                    mView.hideLoading();
                    mView.searchStatusByOrderIdSuccess(result);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (mView != null) {
                    // On a network or parse failure the callback receives null, so
                    // searchStatusByOrderIdSuccess has to handle a null result.
                    mView.hideLoading();
                    //失败也走成功的方法
                    mView.searchStatusByOrderIdSuccess(null);
                }
            }
        });
    }
}
