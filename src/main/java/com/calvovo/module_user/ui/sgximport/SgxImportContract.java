/*
 * Pairs the import screen's view callbacks with the presenter requests that trigger them: listing
 * transferable applets, sending and checking an SMS code, and starting transfers for one applet or
 * for a whole list.
 */
package com.calvovo.module_user.ui.sgximport;

import android.content.Context;
import android.os.Handler;

import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BaseResultList;
import com.calvovo.library.base.mvp.IBaseView;
import com.calvovo.module_user.bean.SgxImportBean;

import java.util.List;

public interface SgxImportContract {

    interface ISgxImportView extends IBaseView {

        void getTransferListSuccess(BaseResult<BaseResultList<SgxImportBean>> result);

        void sendSmsMessageSuccess(BaseResult result,boolean isAutoSendCode);

        void validateMessageSuccess(BaseResult result);

        void singleStartTransferSuccess(BaseResult result);

        /**
         * Called when starting one item of a batch returns result code 5031009 instead of success.
         */
        void allStartTransferNeedMessage(BaseResult result);

        void allStartTransferOneSuccess(BaseResult result,SgxImportBean sgxImportBean);
    }

    interface ISgxImportPresenter {
        void getTransferList(Context context);

        void sendSmsMessage(Context context,boolean isAutoSendCode);

        void validateMessage(Context context,String code);

        void singleStartTransfer(Context context,String appletId, Handler handler);

        void allStartTransferOne(Context context,SgxImportBean transferBean, Handler handler);

        /**
         * index is the list position to start at, and the presenter advances it by itself, so
         * passing 0 walks the whole list.
         */
        void allStartTransfer(Context context,List<SgxImportBean> transferBeans,int index, Handler handler);
    }
}
