/*
 * Lists past exports. On setup it requests the history from UserAPIService through a Retrofit
 * instance made by HttpUtils. The returned rows are copied into an ExportHistoryAdapter, and
 * tapping a row opens ExportHistoryDetailDialog with that row's bean. A loading dialog covers the
 * request and is hidden on both success and error.
 */
package com.calvovo.module_user.ui.datapullout.export;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.ExportHistory;
import com.calvovo.module_user.bean.ExportHistoryBean;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

public class DataExportHistoryActivity extends BaseTitleActivity {

    private RecyclerView rvList;
    private ExportHistoryAdapter adapter;

    @Override
    protected void setUpViews() {
        mTitle.setText("历史导出记录");
        mTitle.setTextColor(Color.parseColor("#29282B"));
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExportHistoryAdapter(null);
        // setEmptyView with a layout id inflates into the adapter's bound RecyclerView, so
        // bindToRecyclerView has to come first; the empty layout then shows whenever there are no
        // rows.
        adapter.bindToRecyclerView(rvList);
        adapter.setEmptyView(R.layout.layout_export_history_empty);
        rvList.setAdapter(adapter);
    }

    @Override
    protected void setUpDatas() {
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        // The light status bar is set once now and once more from the posted runnable.
        QCStatusBarHelper.setStatusBarLightMode(this);
        loadExportHistoryDatas();
    }

    @Override
    protected void setListenner() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter index maps straight to the bean in its data list.
                showExportHistoryDetailDialog((ExportHistoryBean) adapter.getData().get(position));
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_backup_export_history;
    }


    // 导出历史记录Dialog查看
    private void showExportHistoryDetailDialog(ExportHistoryBean exportHistoryBean) {
        new ExportHistoryDetailDialog.Builder(this)
                .setTitle("查看导出详情")
                .setData(exportHistoryBean)
                .createDialog()
                .show();
    }

    /**
     * 获取导出历史数据
     */
    private void loadExportHistoryDatas() {
        showLoadingDialog();
        UserAPIService.API rf = HttpUtils.createRetrofit(context, UserAPIService.API.class);
        rf.getexporthistory()
                .subscribe(new BaseSubscriber<BaseResult<ExportHistory>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(responeThrowable.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<ExportHistory> result) {
                        hideLoadingDialog();
                        // A failed response, a missing body or a null rows list leaves the current
                        // list and title untouched.
                        if (result == null || !result.isSuccessful() || result.getData() == null || result.getData().getRows() == null) {
                            return;
                        }

                        // Rows are replaced in the adapter's own list, followed by a full refresh;
                        // an empty rows list clears the list, so the empty layout appears.
                        adapter.getData().clear();
                        adapter.getData().addAll(result.getData().getRows());
                        adapter.notifyDataSetChanged();

                        // The title changes only when at least one record came back.
                        if (result.getData().getRows().size() > 0) {
                            mTitle.setText("历史导出记录-有记录");
                        }
                    }
                });
    }

}
