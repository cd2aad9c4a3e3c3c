/*
 * Issues the import network calls and sends each response either to a view callback or to a toast.
 * Each request builds a Retrofit API from the given Context and subscribes with a BaseSubscriber.
 * It checks mView for null before each callback because mView can be null when a response arrives.
 * Batch progress goes to a Handler supplied by the caller as integer message codes, not to the
 * view. allStartTransfer calls itself again from each response callback, so items start strictly
 * one after another.
 */
package com.calvovo.module_user.ui.sgximport;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BaseResultList;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.library.base.mvp.BasePresenter;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.bean.SgxImportBean;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: SGX导入的P层
 */

public class SgxImportPresenter extends BasePresenter<SgxImportContract.ISgxImportView> implements SgxImportContract.ISgxImportPresenter {

    public SgxImportPresenter(SgxImportContract.ISgxImportView view) {
        super(view);
    }

    /**
     * Loading is shown before the request and hidden in both onNext and onError, so it clears
     * whatever the outcome. A non-successful result only shows its message as a toast and skips
     * the callback.
     */
    @Override
    public void getTransferList(Context context) {
        mView.showLoading();

        UserAPIService.API api= HttpUtils.createRetrofit(context, UserAPIService.API.class);

        api.getTransferList().subscribe(new BaseSubscriber<BaseResult<BaseResultList<SgxImportBean>>>() {
            @Override
            public void onNext(BaseResult<BaseResultList<SgxImportBean>> userBaseResult) {

                if (mView != null) {
                    mView.hideLoading();
                }

                if (userBaseResult.isSuccessful()){
                    if (mView != null) {
                        mView.getTransferListSuccess(userBaseResult);
                    }
                }else {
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
    public void sendSmsMessage(Context context,final boolean isAutoSendCode) {
        mView.showLoading();

        Map<String ,Object> params=new HashMap<>();
        // The request body is a JSON object with a single device field, whose value comes from
        // AppUtils.
        params.put("device", AppUtils.getErminalCode(context));
        UserAPIService.API api= HttpUtils.createRetrofit(context, UserAPIService.API.class);
        api.sendSmsMessage(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult userBaseResult) {
                if (mView != null) {
                    mView.hideLoading();
                }

                if (userBaseResult.isSuccessful()){
                    if (mView != null) {
                        mView.sendSmsMessageSuccess(userBaseResult,isAutoSendCode);
                    }
                }else {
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
    public void validateMessage(Context context,String code) {
        mView.showLoading();
        // The entered code is posted as a JSON object with a single code field; only a successful
        // result reaches validateMessageSuccess.
        Map<String ,String> params=new HashMap<>();
        params.put("code", code);
        UserAPIService.API api= HttpUtils.createRetrofit(context, UserAPIService.API.class);
        api. validateTransferMessageCode(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult userBaseResult) {
                if (mView != null) {
                    mView.hideLoading();
                }

                if (userBaseResult.isSuccessful()){
                    if (mView != null) {
                        mView.validateMessageSuccess(userBaseResult);
                    }
                }else {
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
    public void singleStartTransfer(Context context,String appletId, final Handler handler) {

        Map<String ,String> params=new HashMap<>();
        params.put("appletId", appletId);
        UserAPIService.API api= HttpUtils.createRetrofit(context, UserAPIService.API.class);
        api.startTransfer(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult userBaseResult) {
                if (userBaseResult.isSuccessful()){
                    if (mView != null) {
                        mView.singleStartTransferSuccess(userBaseResult);
                    }
                }else if (("5031009").equals(userBaseResult.getCode())){
                    if (mView != null) {
                        mView.singleStartTransferSuccess(userBaseResult);
                    }
                } else {
                    if (handler != null){
                        handler.sendEmptyMessage(6);
                    }

                    ToastUtils.show(userBaseResult.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtils.show(e.getMessage());
                if (handler != null){
                    handler.sendEmptyMessage(6);
                }
            }
        });

    }

    @Override
    public void allStartTransferOne(Context context,final SgxImportBean sgxImportBean, final Handler handler) {
        mView.showLoading();
        Map<String ,String> params=new HashMap<>();
        params.put("appletId", sgxImportBean.getAppletId());
        UserAPIService.API api= HttpUtils.createRetrofit(context, UserAPIService.API.class);
        api.startTransfer(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult userBaseResult) {
                if (mView != null) {
                    mView.hideLoading();
                }
                if (userBaseResult.isSuccessful()){
                    if (mView != null) {
                        mView.allStartTransferOneSuccess(userBaseResult,sgxImportBean);
                    }
                }else if (("5031009").equals(userBaseResult.getCode())){
                    if (mView != null) {
                        mView.allStartTransferNeedMessage(userBaseResult);
                    }
                } else {
                    if (handler != null){
                        handler.sendEmptyMessage(6);
                    }

                    ToastUtils.show(userBaseResult.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if (mView != null) {
                    mView.hideLoading();
                }
                ToastUtils.show(e.getMessage());
                if (handler != null){
                    handler.sendEmptyMessage(6);
                }
            }
        });

    }

    /**
     * 依次导入列表中的每一项，每项完成（无论成败）后继续导入下一项
     */
    @Override
    public void allStartTransfer(final Context context,final List<SgxImportBean> transferBeans, final int index, final Handler handler) {
        // A null or empty list ends the walk with no message to the handler, unlike reaching the
        // end, which sends message 5.
        if (transferBeans==null||transferBeans.size()<=0){
            return;
        }
        // End of the walk: once index passes the last item, message 5 is sent after 500 ms. For a
        // list of 3, the calls run with index 0, 1 and 2, and the call with index 3 stops here.
        if (index>=transferBeans.size()){
            if (handler != null) {
                handler.sendEmptyMessageDelayed(5, 500);
            }
            return;
        }
        SgxImportBean sgxImportBean = transferBeans.get(index);
        // Before each request, message 7 carries the current item's applet name in obj.
        Message message=Message.obtain();
        message.what = 7;
        message.obj = sgxImportBean.getAppletName();
        if (handler != null) {
            handler.sendMessage(message);
        }

        Map<String ,String> params=new HashMap<>();
        params.put("appletId", sgxImportBean.getAppletId());
        UserAPIService.API api= HttpUtils.createRetrofit(context, UserAPIService.API.class);
        // The response body is never checked here: onNext and onError both report progress and
        // move on, so a failing item never stops the batch.
        api.startTransfer(GsonUtils.createJsonRequestBody(params)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult userBaseResult) {

                Message msg=Message.obtain();
                // Message 4 reports progress, with arg1 the number of items handled so far and
                // arg2 the total; after the second of three items, arg1=2 and arg2=3.
                msg.what = 4;
                msg.arg1=index+1;
                msg.arg2=transferBeans.size();

                if (handler != null) {
                    handler.sendMessage(msg);
                }
                // The recursive call runs inside the response callback, so the next request is
                // issued only after this one has answered.
                allStartTransfer(context,transferBeans,index+1,handler);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {

                Message msg=Message.obtain();
                msg.what = 4;
                msg.arg1=index+1;
                msg.arg2=transferBeans.size();

                if (handler != null) {
                    handler.sendMessage(msg);
                }
                // The error path advances exactly as the success path does, so the counts in
                // message 4 still step from 1 up to the list size.
                allStartTransfer(context,transferBeans,index+1,handler);
            }
        });
    }

}
