/*
 * Shows a horizontally scrolling list of footprint entries fetched from the server, and opens a
 * detail dialog for entries that have a photo or whose description is cut off. getLifeTrack loads
 * the rows, marks each one as type 1 or type 2 in alternating order and hands them to the adapter.
 * The click listener reads the rendered description view to decide whether the detail dialog is
 * needed.
 */
package com.calvovo.module_baike.ui;

import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.adapter.BaikeFootprintAdapter;
import com.calvovo.module_baike.bean.FootprintBean;
import com.calvovo.module_baike.net.BaikeAPIService;
import com.calvovo.module_baike.ui.dialog.FootprintDetailDialog;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class BaikeFootprintActivity extends BaseTitleActivity {

    private RecyclerView          mQcRvFootprint;
    private BaikeFootprintAdapter mAdapter;
    private FootprintDetailDialog mDialog;


    @Override
    protected void setUpViews() {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });

        mQcRvFootprint = findViewById(R.id.qc_rv_footprint);
        mAdapter = new BaikeFootprintAdapter();
        mQcRvFootprint.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // getViewByPosition and the layout-id setEmptyView both look up the adapter's bound
        // RecyclerView, which is why the adapter is attached through bindToRecyclerView.
        mAdapter.bindToRecyclerView(mQcRvFootprint);
        mAdapter.setEmptyView(R.layout.layout_footprint_empty);
    }

    @Override
    protected void setUpDatas() {
        getLifeTrack();
    }

    @Override
    protected void setListenner() {

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mAdapter != null) {
                    if (position < mAdapter.getData().size()) {
                        FootprintBean footprintBean = mAdapter.getData().get(position);
                        // An entry whose text fits and that has no photo gives a click with no
                        // effect; a row whose view is not available reads as not ellipsized.
                        if (!TextUtils.isEmpty(footprintBean.photo) || isNoShowAllText(((TextView) adapter.getViewByPosition(position, R.id.qc_tv_desc)))) {
                            showDetailDialog(footprintBean);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_baike_footprint;
    }

    /**
     * 请求footprint
     */
    private void getLifeTrack() {
        Map<String, String> map = new HashMap<>();
        map.put("templateVersion", "V1");
        HttpUtils.createRetrofit(context, BaikeAPIService.API.class).getLifeTrack(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<FootprintBean>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                hideLoadingDialog();
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onNext(BaseResult<CommonBeanWarpper<List<FootprintBean>>> o) {
                hideLoadingDialog();
                if (o.isSuccessful()) {
                    // Null data, null rows or zero rows all clear the adapter, so the empty layout
                    // is shown.
                    if (o.getData() == null || o.getData().rows == null || o.getData().rows.size() <= 0) {
                        mAdapter.setNewData(null);
                    } else {
                        List<FootprintBean> temps = o.getData().rows;
                        for (int i = 0; i < temps.size(); i++) {
                            FootprintBean bean = temps.get(i);
                            // Alternates the view type by index, starting with 1; three rows get
                            // types 1, 2, 1.
                            if (i % 2 == 0) {
                                bean.type = 1;
                            } else {
                                bean.type = 2;
                            }
                        }
                        mAdapter.setNewData(temps);
                    }
                } else {
                    ToastUtils.show(o.getMsg());
                }
            }
        });
    }

    private void showDetailDialog(FootprintBean footprintBean) {
        if (mDialog == null) {
            // Built on first use and reused for later entries.
            mDialog = new FootprintDetailDialog(this);
        }
        if (footprintBean != null) {
            mDialog.show();
            mDialog.setTitle(footprintBean.title);
            // The server date is parsed as yyyyMMdd and displayed as yyyy/MM/dd; a value that does
            // not match throws from DateTime.parse.
            mDialog.setDate(DateTime.parse(footprintBean.date, DateTimeFormat.forPattern("yyyyMMdd")).toString("yyyy/MM/dd"));
            mDialog.setDetail(footprintBean.description);
            if (!TextUtils.isEmpty(footprintBean.photo)) {
                mDialog.setImageUrl(footprintBean.photo);
            }
        }
    }

    private boolean isNoShowAllText(TextView tv) {
        boolean ellipsized;
        if (tv == null) {
            ellipsized = false;
        } else {
            // A TextView that has not been laid out yet has no Layout, and counts as fully shown.
            if (tv.getLayout() == null) {
                ellipsized = false;
            } else {
                Layout layout = tv.getLayout();
                int lines = layout.getLineCount();
                // Only the last line is checked, because ellipsizing at the end of a limited line
                // count removes text from the final visible line.
                int removeLines = layout.getEllipsisCount(lines - 1);
                if (removeLines > 0) {
                    ellipsized = true;
                } else {
                    ellipsized = false;
                }
            }
        }

        return ellipsized;

    }
}
