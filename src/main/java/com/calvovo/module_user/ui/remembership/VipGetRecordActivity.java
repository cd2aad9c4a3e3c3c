/*
 * Shows the user's membership acquisition history as a vertical list. setUpViews finds the
 * RecyclerView, and setUpDatas then sets the title, attaches a VipRecordAdapter with an empty-view
 * layout, and sends one request. The returned rows replace the adapter's data, and a failed
 * request only shows a toast.
 */
package com.calvovo.module_user.ui.remembership;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BaseResultList;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.VipRecordList;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.List;

public class VipGetRecordActivity extends BaseTitleActivity {

    private RecyclerView rv_record;
    private VipRecordAdapter vipRecordAdapter;

    @Override
    protected int generateLayout() {
        return R.layout.activity_vip_get_record;
    }

    @Override
    protected void setUpViews() {
        rv_record = (RecyclerView) findViewById(R.id.rv_record);
    }

    @Override
    protected void setListenner() {

    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("会员获取记录");
        vipRecordAdapter = new VipRecordAdapter();
        rv_record.setLayoutManager(new LinearLayoutManager(context));
        // Binding comes before setEmptyView because BaseQuickAdapter inflates an empty-view layout
        // id against its bound RecyclerView.
        vipRecordAdapter.bindToRecyclerView(rv_record);
        vipRecordAdapter.setEmptyView(R.layout.layout_getrecord_empty_view);
        getUserVipChargeHistory();
    }

    public void getUserVipChargeHistory() {
        // A single fetch with no paging parameters; whatever rows the server returns make up the
        // whole list.
        HttpUtils.createRetrofit(context, UserAPIService.API.class).getUserVipChargeHistory().subscribe(new BaseSubscriber<BaseResult<BaseResultList<VipRecordList>>>() {
            @Override
            public void onNext(BaseResult<BaseResultList<VipRecordList>> result) {
                if (result.isSuccessful()) {
                    // A successful response without data or rows leaves the adapter untouched, so
                    // the empty view stays visible.
                    if (result.getData() != null && result.getData().getRows() != null) {
                        List<VipRecordList> rows = result.getData().getRows();
                        vipRecordAdapter.setNewData(rows);
                    }
                } else {
                    // Server-reported failures show the server message; network and parse failures
                    // arrive in onError instead.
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

}
