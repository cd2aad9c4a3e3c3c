/*
 * Builds a three-column grid in setUpViews, loads the applet list in setUpDatas and wires taps in
 * setListenner. The listeners use the adapter and binding created in setUpViews, so setListenner
 * must run after it. The chosen ids live in selectedIds, which both the row binder and the click
 * handler read, so a tap only has to update that list and rebind its row. Submitting sends the ids
 * and goes home only on success.
 */
package com.calvovo.module_main.ui.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.FirstGuideResultBean;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_main.R;
import com.calvovo.module_main.databinding.ActivitySelectApplicationGuideBinding;
import com.calvovo.module_main.databinding.GuideRecyclerItemBinding;
import com.calvovo.module_main.net.MainAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The guide a new user gets after registering when the server asks for one
 * (/main/select_application): pick the applets of interest from the applet list, submit them,
 * then home; skipping goes home at once.
 */
public class SelectApplicationGuideActivity extends BaseTitleActivity {

    private ActivitySelectApplicationGuideBinding binding;
    /**
     * Holds applet ids as strings in tap order, with no duplicates because a second tap removes
     * the id; it is the only record of the user's choice.
     */
    private final List<String> selectedIds = new ArrayList<>();
    private BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> mAdapter;

    @Override
    protected int generateLayout() {
        return R.layout.activity_select_application_guide;
    }

    @Override
    protected void setUpViews() {
        // Binds to the first child of the content frame, which is the layout from generateLayout;
        // the binding must exist before any listener touches its views.
        binding = ActivitySelectApplicationGuideBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.guideRv.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder>(R.layout.guide_recycler_item) {
            @Override
            protected void convert(BaseViewHolder helper, MyApplicationItemBean item) {
                GuideRecyclerItemBinding row = GuideRecyclerItemBinding.bind(helper.itemView);
                GlideImageUtil.loadImageFromIntenet(item.getAppletIcon(), row.itemIv);
                row.itemTv.setText(item.getAppletName());
                // INVISIBLE rather than GONE keeps the cell's layout the same size as the mark
                // toggles.
                row.selectIv.setVisibility(selectedIds.contains(String.valueOf(item.getAppletId())) ? View.VISIBLE : View.INVISIBLE);
            }
        };
        binding.guideRv.setAdapter(mAdapter);
    }

    @Override
    protected void setUpDatas() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("dataVersion", "SGX_V20");
        HttpUtils.createRetrofit(context, MainAPIService.API.class)
                .fastAppletAll(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, List<MyApplicationItemBean>>>>() {
                    @Override
                    public void onNext(BaseResult<Map<String, List<MyApplicationItemBean>>> result) {
                        hideLoadingDialog();
                        // A null anywhere in the chain, a failed result or a missing sortList key
                        // leaves the grid as it was; only a full list replaces it. The loading
                        // dialog is hidden first on both paths.
                        if (result != null && result.isSuccessful() && result.getData() != null && result.getData().get("sortList") != null) {
                            mAdapter.setNewData(result.getData().get("sortList"));
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    @Override
    protected void setListenner() {
        // Toggles one applet. List.remove returns false when the id was absent, so the same call
        // both deselects and signals that the id should be added. For example, tapping id 12 twice
        // leaves selectedIds as it began.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyApplicationItemBean item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            String id = String.valueOf(item.getAppletId());
            if (!selectedIds.remove(id)) {
                selectedIds.add(id);
            }
            // Only the tapped row is rebound, which is enough because no other row's mark depends
            // on this id.
            mAdapter.notifyItemChanged(position);
        });
        binding.skipTv.setOnClickListener(v -> goHome());
        binding.startBtn.setOnClickListener(v -> submit());
    }

    private void submit() {
        // An empty choice is stopped here with a toast, so the request is never sent without ids.
        if (selectedIds.isEmpty()) {
            ToastUtils.show("请至少选择一个应用");
            return;
        }
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("appletIds", selectedIds);
        HttpUtils.createRetrofit(context, MainAPIService.API.class)
                .submitInterested(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<FirstGuideResultBean>>() {
                    @Override
                    public void onNext(BaseResult<FirstGuideResultBean> result) {
                        hideLoadingDialog();
                        // Only a successful answer leaves the screen. A failed one shows the
                        // server's message and keeps the selection so the user can try again; a
                        // null result only closes the dialog.
                        if (result != null && result.isSuccessful()) {
                            goHome();
                        } else if (result != null) {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    private void goHome() {
        // Opens home with an empty from_login extra, then finishes so that back does not return to
        // the guide.
        ARouter.getInstance().build("/main/activity").withString("from_login", "").navigation(context);
        finish();
    }
}
