/*
 * Shows a bottom sheet for picking one mini-program, either to add a new tab or to replace the app
 * of an existing tab. One request fetches two lists. Items whose appletId is in the APP_IDS
 * argument are marked as already added and moved to the end. The lists sit on two pages of a
 * ViewFlipper, switched by the tab labels or by pulling past the edge of a list. Tapping a free
 * item in either list highlights it, clears the other list's highlight and enables confirm, which
 * then reports an add or an update to OnAppOperateListener. Cancel, back and dialog cancel report
 * mIsAdd to OnFragmentDismissListener, and setUpView must run before setUpData and setListenner
 * because both use the views and adapters it assigns.
 */
package com.calvovo.module_user.ui.skin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CustomAppDetailBean;
import com.calvovo.lib_qccommon.model.CustomAppListBean;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.widght.refreshlayout.SmartRefreshHorizontal;
import com.calvovo.widget.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择项卡弹出页面
 * <p>
 * 该弹框分两个tab标签页：小程序列表和其他列表，左右滑动可切换
 * 传入BASE_BEAN时为修改页面，否则为添加页面；已添加的小程序不可再选
 */
public class AddOrEditAppFragment extends BaseBottomSheetFragment {
    /**
     * Pulling past the end of this list switches to the other page; pulling before the start of
     * mQcSrhOther switches back.
     */
    private SmartRefreshHorizontal mQcSrhApp;
    private SmartRefreshHorizontal mQcSrhOther;
    private ViewFlipper mQcVfApp;
    private TextView mQcTvTitle;
    private TextView mQcTvApp;
    private TextView mQcTvOther;
    private RecyclerView mQcRvApp;
    private RecyclerView mQcRvOther;
    private AppAdapter mAppListAdapter;
    private AppAdapter mOtherListAdapter;
    /**
     * True while the flipper shows the second ("other") page; the tab handlers check it so each
     * switch flips exactly once.
     */
    private boolean isNext;
    /**
     * True when no BASE_BEAN argument was given; it chooses add or update on confirm and is passed
     * to every dismiss callback.
     */
    private boolean mIsAdd;
    /**
     * Built in setUpData and used only by getAppList; it puts entries that were already added
     * after the free ones.
     */
    private Comparator<CustomAppDetailBean> comparator;
    private OnAppOperateListener onAppOperateListener;
    private TextView mQcTvConfirm;
    /**
     * The item tapped last in either list; it stays null until a free item is tapped, and confirm
     * does nothing while it is null.
     */
    private CustomAppDetailBean mCustomAppDetailBean;
    /**
     * Ids that already have a tab; matching items are marked selected and their taps are ignored.
     */
    private ArrayList<String> mAppIds;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_add_or_edit_app;
    }
    /**
     * The tab being edited; it is null in add mode, and confirm reads its appId only when mIsAdd
     * is false.
     */
    private HomeTab mEditHomeTab;

    @Override
    protected void setUpView(View rootView) {
        mQcSrhApp = rootView.findViewById(R.id.qc_srh_app);
        mQcSrhOther = rootView.findViewById(R.id.qc_srh_other);
        mQcVfApp = rootView.findViewById(R.id.qc_vf_app);
        mQcTvTitle = rootView.findViewById(R.id.qc_tv_title);
        mQcTvApp = rootView.findViewById(R.id.qc_tv_app);
        mQcTvOther = rootView.findViewById(R.id.qc_tv_other);
        mQcRvApp = rootView.findViewById(R.id.qc_rv_app);
        mQcRvOther = rootView.findViewById(R.id.qc_rv_other);
        mQcTvConfirm = rootView.findViewById(R.id.qc_tv_confirm);


        // Confirm starts disabled and is enabled only by a tap on a free item.
        setConfirmColorEnable(false);
        mQcRvApp.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mQcRvOther.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        mAppListAdapter = new AppAdapter();
        // Each list gets its own adapter, so data and highlight are kept per page; the click
        // handlers keep only one highlight across both.
        mAppListAdapter.bindToRecyclerView(mQcRvApp);

        mOtherListAdapter = new AppAdapter();
        mOtherListAdapter.bindToRecyclerView(mQcRvOther);

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A dim amount of 0 leaves the screen behind the sheet unshaded.
                window.setDimAmount(0f);
            }
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // APP_IDS is required; without it the sheet shows an error toast and closes. BASE_BEAN
        // being present selects edit mode.
        if (getArguments() != null && getArguments().getStringArrayList("APP_IDS") != null) {
            if (getArguments().getSerializable("BASE_BEAN") != null) {
                mEditHomeTab = (HomeTab) getArguments().getSerializable("BASE_BEAN");
                mIsAdd = false;
                mQcTvTitle.setText("修改选项卡");
            } else {
                mIsAdd = true;
                mQcTvTitle.setText("添加选项卡");
            }

            // Free items sort before already-added ones and all others compare equal. Because
            // Collections.sort is stable, server order is kept within each group: [A added, B, C
            // added, D] becomes [B, D, A, C].
            comparator = new Comparator<CustomAppDetailBean>() {
                @Override
                public int compare(CustomAppDetailBean o1, CustomAppDetailBean o2) {
                    if (o1.selected && !o2.selected) {
                        return 1;
                    } else if (!o1.selected && o2.selected) {
                        return -1;
                    }
                    return 0;
                }
            };

            // mAppIds is assigned before the request is sent, since the response handler reads it.
            mAppIds = getArguments().getStringArrayList("APP_IDS");
            getAppList();
        } else {
            ToastUtils.show("数据错误");
            dismiss();
        }
    }

    @Override
    protected void setListenner() {
        // finishLoadMore resets the footer at once; no more data is loaded, and the pull only
        // changes the page through the tab label's click handler.
        mQcSrhApp.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mQcSrhApp.finishLoadMore();
                mQcTvOther.performClick();
            }
        });
        // Same idea in reverse: the refresh gesture on the second list is turned into a switch
        // back to the first page.
        mQcSrhOther.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mQcSrhOther.finishRefresh();
                mQcTvApp.performClick();
            }
        });

        // Cancel reports the current mode before closing.
        contentView.findViewById(R.id.qc_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFragmentDismissListener != null) {
                    onFragmentDismissListener.onFragmentDismiss(mIsAdd);
                }
                dismiss();
            }
        });
        mQcTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a click before any pick, even though the button also starts
                // disabled.
                if (mCustomAppDetailBean == null) {
                    return;
                }
                //点击确认之后，添加或者修改选项卡，都是要选中一个小程序
                if (onAppOperateListener != null) {
                    if (mIsAdd) {
                        onAppOperateListener.onAppAddConfirm(mCustomAppDetailBean.appletId);
                    } else {
                        // mEditHomeTab is non-null here, because mIsAdd is false only when
                        // BASE_BEAN was supplied.
                        onAppOperateListener.onAppUpdateConfirm(mEditHomeTab.appId, mCustomAppDetailBean.appletId);
                    }
                }
                dismiss();
            }
        });
        // A cancelled dialog already closes itself, so this handler only notifies the listener.
        if (getDialog() != null) {
            getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (onFragmentDismissListener != null) {
                        onFragmentDismissListener.onFragmentDismiss(mIsAdd);
                    }
                }
            });
        }

        mQcTvApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewFlipper wraps around, so without this check showPrevious on the first page
                // would jump to the second page.
                if (isNext) {
                    isNext = false;
                    mQcTvApp.setTextColor(Color.parseColor("#FF2899FB"));
                    mQcTvApp.setBackgroundResource(R.drawable.shape_292899fb_right_radius_8);
                    mQcTvOther.setTextColor(Color.parseColor("#D93C3C43"));
                    mQcTvOther.setBackground(null);
                    mQcVfApp.showPrevious();
                }
            }
        });
        mQcTvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNext) {
                    isNext = true;
                    mQcTvApp.setTextColor(Color.parseColor("#D93C3C43"));
                    mQcTvApp.setBackground(null);
                    mQcTvOther.setTextColor(Color.parseColor("#FF2899FB"));
                    mQcTvOther.setBackgroundResource(R.drawable.shape_292899fb_right_radius_8);
                    mQcVfApp.showNext();
                }
            }
        });
        mAppListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps rejected by the fast-click check are dropped, so a double tap cannot fire
                // the selection twice.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                // Out-of-range positions return early; the empty branch means the position is
                // valid and handling goes on.
                if (position >= 0 && position < mAppListAdapter.getData().size()) {

                } else {
                    return;
                }
                CustomAppDetailBean item = mAppListAdapter.getItem(position);
                // An item already added as a tab cannot be picked again, so such taps change
                // nothing.
                if (item != null && !item.selected) {
                    //列表中已选择了该小程序，不能点，同样跳过
                    mOtherListAdapter.setCurrentSelected(-1);
                    mAppListAdapter.setCurrentSelected(position);
                    setConfirmColorEnable(true);
                    mCustomAppDetailBean = item;


                    //选中小程序之后的回调
                    if (onAppOperateListener != null) {
                        // tabId is null in add mode and the edited tab's appId in edit mode.
                        onAppOperateListener.onAppSelected(mIsAdd, mEditHomeTab == null ? null : mEditHomeTab.appId, item.appletId);
                    }
                }
            }
        });
        // Mirrors the first list's handler, with the two adapters' roles swapped.
        mOtherListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                if (position >= 0 && position < mOtherListAdapter.getData().size()) {

                } else {
                    return;
                }
                CustomAppDetailBean item = mOtherListAdapter.getItem(position);
                if (item != null && !item.selected) {
                    //列表中已选择了该小程序，不能点，同样跳过
                    mAppListAdapter.setCurrentSelected(-1);
                    mOtherListAdapter.setCurrentSelected(position);
                    setConfirmColorEnable(true);
                    mCustomAppDetailBean = item;
                    if (onAppOperateListener != null) {
                        onAppOperateListener.onAppSelected(mIsAdd, mEditHomeTab == null ? null : mEditHomeTab.appId, item.appletId);
                    }
                }
            }
        });
    }

    /**
     * Posts a JSON body with the data version, marks each returned item by whether its appletId is
     * in mAppIds, sorts both lists and replaces the adapters' data. A failed result or error shows
     * its message centred.
     */
    private void getAppList() {
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("dataVersion", "SGX_V20");
        HttpUtils.createRetrofit(getContext(), UserAPIService.API.class)
                .getAppList(GsonUtils.createJsonRequestBody(requestData))
                .subscribe(new BaseSubscriber<BaseResult<CustomAppListBean>>() {
                    @Override
                    public void onNext(BaseResult<CustomAppListBean> appListBeanBaseResult) {
                        if (appListBeanBaseResult.isSuccessful()) {
                            List<CustomAppDetailBean> appletList = appListBeanBaseResult.getData().appletList;
                            List<CustomAppDetailBean> otherList = appListBeanBaseResult.getData().otherList;
                            for (CustomAppDetailBean customAppDetailBean : appletList) {
                                customAppDetailBean.selected = mAppIds.contains(customAppDetailBean.appletId);
                            }
                            for (CustomAppDetailBean customAppDetailBean : otherList) {
                                customAppDetailBean.selected = mAppIds.contains(customAppDetailBean.appletId);
                            }
                            //将已选中的小程序置后
                            Collections.sort(appletList, comparator);
                            Collections.sort(otherList, comparator);
                            mAppListAdapter.setNewData(appletList);
                            mOtherListAdapter.setNewData(otherList);
                        } else {
                            ToastUtils.showCenter(appListBeanBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.showCenter(e.getMessage());
                    }
                });

    }

    /**
     * Keeps clickability and text colour in step: enabled uses the highlight colour, disabled the
     * unable colour.
     */
    private void setConfirmColorEnable(boolean enable) {
        mQcTvConfirm.setEnabled(enable);
        mQcTvConfirm.setTextColor(enable ? getResources().getColor(R.color.tint_common_highlight_text_color) : getResources().getColor(R.color.tint_common_unable_color));
    }

    /**
     * Binds one row per item. An already-added item shows the "selected" marker, and the row at
     * currentSelected shows the current-pick marker. currentSelected is a row position, and -1
     * means no row is highlighted.
     */
    private static class AppAdapter extends BaseQuickAdapter<CustomAppDetailBean, BaseViewHolder> {
        public AppAdapter() {
            super(R.layout.item_custom_app);
        }

        private int currentSelected = -1;

        @Override
        protected void convert(BaseViewHolder helper, CustomAppDetailBean item) {
            ImageView ivBg = helper.getView(R.id.qc_img_bg);
            View selectedBgView = helper.getView(R.id.qc_v_selected_bg);
            View selectedView = helper.getView(R.id.qc_tv_selected);
            TextView tvAppName = helper.getView(R.id.qc_tv_app_name);
            View currentSelectView = helper.getView(R.id.qc_tv_current_select);

            // Rows are recycled, so both markers are hidden first and then shown again only where
            // they apply.
            selectedBgView.setVisibility(View.GONE);
            currentSelectView.setVisibility(View.GONE);


            tvAppName.setText(item.appletName);

            //使用tabPreviewImgs作为预览图
            GlideImageUtil.loadImageFromInternetCenterCropRadius(ImageUtils.getImageUrl(item.tabPreviewImgs), ivBg, 6);

            //已添加的项卡(小程序)显示已选标记
            if (item.selected) {
                selectedBgView.setVisibility(View.VISIBLE);
                selectedView.setVisibility(View.VISIBLE);
                tvAppName.setTextColor(Color.parseColor("#FF2899FB"));
            } else {
                selectedBgView.setVisibility(View.GONE);
                selectedView.setVisibility(View.GONE);
                tvAppName.setTextColor(Color.parseColor("#ff232323"));
            }

            // The tapped row gets the background and current-pick marker; other rows lose the
            // background only if they are not already added, so added items keep theirs.
            if (currentSelected != -1 && helper.getBindingAdapterPosition() == currentSelected) {
                //当前点选的项
                selectedBgView.setVisibility(View.VISIBLE);
                currentSelectView.setVisibility(View.VISIBLE);
                tvAppName.setTextColor(Color.parseColor("#FF2899FB"));
            } else {
                if (!item.selected) {
                    tvAppName.setTextColor(Color.parseColor("#ff232323"));
                    selectedBgView.setVisibility(View.GONE);
                }
                currentSelectView.setVisibility(View.GONE);
            }
        }

        /**
         * notifyDataSetChanged rebinds every row, so the old highlight is cleared along with the
         * new one being drawn.
         */
        public void setCurrentSelected(int position) {
            this.currentSelected = position;
            notifyDataSetChanged();
        }
    }

    /**
     * 操作选择小程序监听器
     * <p>
     * 操作分为两个：选中(onAppSelected); 当选中后，点击确认，或添加或修改
     */
    public interface OnAppOperateListener {
        /**
         * tabId carries the edited tab's appId, or null when adding.
         */
        void onAppSelected(boolean isAdd, String tabId, String appletId);

        void onAppAddConfirm(String appletId);

        void onAppUpdateConfirm(String tabId, String appletId);
    }

    public interface OnFragmentDismissListener {
        void onFragmentDismiss(boolean isAdd);
    }

    /**
     * Notified with mIsAdd on cancel button, dialog cancel and back press, but not on confirm.
     */
    private OnFragmentDismissListener onFragmentDismissListener;

    public void setOnFragmentDismissListener(OnFragmentDismissListener onFragmentDismissListener) {
        this.onFragmentDismissListener = onFragmentDismissListener;
    }

    public void setOnAppOperateListener(OnAppOperateListener onAppOperateListener) {
        this.onAppOperateListener = onAppOperateListener;
    }

    /**
     * 物理返回键按下回调
     */
    @Override
    public void onBackPressed() {
        // The listener is told before the base class handles the back press.
        if (onFragmentDismissListener != null) {
            onFragmentDismissListener.onFragmentDismiss(mIsAdd);
        }
        super.onBackPressed();
    }
}
