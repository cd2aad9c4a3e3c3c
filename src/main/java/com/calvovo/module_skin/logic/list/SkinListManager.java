/*
 * Requests the skin list from the server and forwards the result to a SkinDataListener. getDate
 * builds a JSON body holding a fixed skin version and the device's terminal code, posts it through
 * the SkinAPIService.API interface, and maps the BaseResult to onSuccess or onError.
 */
package com.calvovo.module_skin.logic.list;

import android.content.Context;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.SkinMainBean;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_skin.listener.ISkin;
import com.calvovo.module_skin.logic.base.BaseLogic;
import com.calvovo.module_skin.net.SkinAPIService;

import java.util.HashMap;

/**
 * 皮肤数据获取类
 *
 */
public class SkinListManager extends BaseLogic {

    private Context mContext;

    public SkinListManager(Context context) {
        this.mContext = context;
    }

    private SkinDataListener mListener;

    @Override
    public void setListener(ISkin listener) {
        // A null listener is ignored; any non-null listener must be a SkinDataListener or the cast
        // throws ClassCastException.
        if (listener != null) {
            this.mListener = (SkinDataListener) listener;
        }
    }

    @Override
    public void getDate(String... args) {
        // Arguments are ignored; each call sends the same two parameters.
        HashMap<String, Object> params = new HashMap<>();
        params.put("skinVersion", "8");
        params.put("device", AppUtils.getErminalCode(mContext));

        HttpUtils.createRetrofit(mContext, SkinAPIService.API.class)
                .getSkinInfo(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<SkinMainBean.SkinList>>() {
                    @Override
                    public void onNext(BaseResult<SkinMainBean.SkinList> mapBaseResult) {
                        if (mapBaseResult.isSuccessful()) {
                            // A successful result with no data or no rows triggers no callback at
                            // all, so the listener hears nothing.
                            if (mapBaseResult.getData() != null && mapBaseResult.getData().getRows() != null && mListener != null) {
                                mListener.onSuccess(mapBaseResult.getData());
                            }
                        } else {
                            if (mListener != null) {
                                mListener.onError(mapBaseResult.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        if (mListener != null) {
                            // Failures reported by the subscriber pass the throwable's message
                            // instead of a server message.
                            mListener.onError(throwable.getMessage());
                        }
                    }
                });

    }
}
