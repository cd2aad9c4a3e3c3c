/*
 * Holder for a provider contract that jumps by type, optionally with a uid, and fetches a month's
 * records as an observable BaseResult of MensesDayListBean.
 */
package com.calvovo.lib_qccommon.impl;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.mestruation.MensesDayListBean;
import com.calvovo.library.net.NetObservable;

public class MenstruationImpl {
    /**
     * 大姨妈
     */
    public interface BigAuntImpl extends IProvider {
        void jump(String type);

        void jump(String type, String uid);

        NetObservable<BaseResult<MensesDayListBean>> getRecordByMonth(int year, int month);
    }
}
