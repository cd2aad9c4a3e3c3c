/*
 * Pairs the view and presenter interfaces of the membership screen. Each presenter request answers
 * through its matching view callback, and only when the server reports success, except for the
 * order-state lookup.
 */
package com.calvovo.module_user.ui.remembership;

import android.content.Context;

import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.UserVipInfo;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.model.pay.AliPayServerBean;
import com.calvovo.lib_qccommon.model.pay.WeixinPayServerBean;
import com.calvovo.library.base.mvp.IBaseView;

public interface VipContract {

    interface IVipView extends IBaseView {
        /**
         * isFirst is the flag passed to memberCenter, handed back unchanged so the view can tell
         * the first load from a reload.
         */
        void memberCenterSuucess(BaseResult<VipCenter> result, boolean isFirst);

        void memberSignSuucess(BaseResult<VipCenter.AcquisitionListBean> result);

        void createPayOrderWeixinSuccess(BaseResult<WeixinPayServerBean> result);

        void createPayOrderAliSuccess(BaseResult<AliPayServerBean> result);

        /**
         * VipPresenter passes null here when the order-state request fails, and otherwise passes
         * the server result whether or not it succeeded.
         */
        void searchStatusByOrderIdSuccess(BaseResult result);

        void getUserinfoSuucess(BaseResult<LoginMessage> result);

        void getUserVipSuucess(BaseResult<UserVipInfo> result);
    }

    interface IVipPresenter {
        void memberCenter(Context context, boolean isFirst);

        void memberSign(Context context);

        /**
         * VipPresenter sends pamount as the order amount and pdesc as the product field.
         */
        void createPayOrderWeixin(Context context, String pamount, String pdesc);

        void createPayOrderAli(Context context, String pamount, String pdesc);

        void searchStatusByOrderId(Context context, String orderId);

        void getUserinfo(Context context);

        void getUserVip(Context context);
    }
}
