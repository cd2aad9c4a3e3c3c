/*
 * Holder for a provider contract that deletes a daily entry by id and reports success and a
 * message through a callback.
 */
package com.calvovo.lib_qccommon.impl;

import com.alibaba.android.arouter.facade.template.IProvider;

public class DailySummaryImpl {

    public interface DeleteDailyImpl extends IProvider {
        void deleteDaily(String id, DeleteDailyCallBack deleteDailyCallBack);
    }

    public interface DeleteDailyCallBack {
        void callback(boolean success, String msg);
    }
}
