/*
 * Lets the user claim a VIP serial number. A typed number not below MIN_INDEX is confirmed, and a
 * window of neighbouring numbers is fetched and shown in a RecyclerView laid out along the
 * semicircular arc from initPath. The selected item (mChosenVipSnBean) sets the pick button's
 * enabled state and label. Pull-to-refresh prepends the 40 numbers before the first loaded item
 * and load-more appends the 40 after the last, with the window kept in startIndex/endIndex.
 * Picking goes through a confirm dialog, then createdVipId asks the server to claim the number;
 * success opens the show screen and finishes, any other result opens an error dialog that returns
 * to the input panel.
 */
package com.calvovo.module_user.ui.remembership;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.graphics.Path;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.utils.ImageUtils;
import com.calvovo.lib_qccommon.utils.KeyboardUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.utils.TextWatcherAdapter;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.VipSnBean;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.ui.remembership.dialog.VipConfirmDialog;
import com.calvovo.module_user.ui.remembership.dialog.VipSnPickErrorDialog;
import com.calvovo.module_user.ui.remembership.layoutmanager.PathLayoutManager;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: VIP 序号
 */
public class VipSnActivity extends BaseTitleActivity {

    /**
     * Smallest number the confirm button accepts and the lower clamp for every requested window.
     */
    private static final int MIN_INDEX = 1000000;
    /**
     * Upper clamp for requested windows; load-more stops once endIndex has reached it.
     */
    private static final int MAX_INDEX = 999999999;
    /**
     * Half-width of the first window around a typed number, so a confirm requests up to 41
     * numbers, e.g. 1000100 gives 1000080..1000120.
     */
    private static final int RANGE_SIZE = 20;

    private View mQcLlSnInputParent;
    private View mQcFlSnChoose;
    private View mQcLlSnInput;
    private EditText mQcEtSn;
    private View mQcImgConfirm;
    private View mQcTvJoin;
    private View mQcVBg;
    private TextView mQcTvPickVipId;
    private View mQcFlPickSn;
    private SmartRefreshLayout mQcSmrf;
    private RecyclerView mQcRvVipSn;
    private VipSnAdapter mAdapter;
    private PathLayoutManager mPathLayoutManager;
    /**
     * Bounds of the most recently requested window. Paging computes the next one from lastVipId +
     * 1 or firstVipId - 1, so both ends are treated as inclusive; the refresh and load-more gates
     * read these fields as the last request left them.
     */
    private int startIndex;
    private int endIndex;
    /**
     * Item currently selected, set by the selection listener or by the first load and read by the
     * pick button; null until one of those has run.
     */
    private VipSnBean mChosenVipSnBean;
    private VipSnPickErrorDialog mVipSnPickErrorDialog;

    @Override
    protected void setUpViews() {
        mTitle.setText("领取序号");
        rightButton.setImageResource(R.drawable.common_icon_explain_white);

        mQcLlSnInputParent = findViewById(R.id.qc_ll_sn_input_parent);
        mQcFlSnChoose = findViewById(R.id.qc_fl_sn_choose);
        mQcLlSnInput = findViewById(R.id.qc_ll_sn_input);
        mQcEtSn = (EditText) findViewById(R.id.qc_et_sn);
        mQcImgConfirm = findViewById(R.id.qc_img_confirm);
        // Confirm stays disabled until the text watcher sees a number of at least MIN_INDEX.
        mQcImgConfirm.setEnabled(false);

        mQcTvJoin = findViewById(R.id.qc_tv_join);
        mQcVBg = findViewById(R.id.qc_v_bg);
        mQcTvPickVipId = (TextView) findViewById(R.id.qc_tv_pick_vip_id);
        mQcFlPickSn = findViewById(R.id.qc_fl_pick_sn);
        mQcSmrf = (SmartRefreshLayout) findViewById(R.id.qc_smrf);
        mQcRvVipSn = (RecyclerView) findViewById(R.id.qc_rv_vip_sn);
        mAdapter = new VipSnAdapter();
        mAdapter.bindToRecyclerView(mQcRvVipSn);

        // Items move along the arc that initPath builds from the screen size, so their track
        // scales with the device.
        mPathLayoutManager = new PathLayoutManager(initPath(), 300);
        mQcRvVipSn.setLayoutManager(mPathLayoutManager);
        mPathLayoutManager.setItemDirectionFixed(true);
        mPathLayoutManager.setScrollMode(1);
        mPathLayoutManager.setAutoSelect(true);
        mPathLayoutManager.setAutoSelectFraction(0.65f);
        mPathLayoutManager.setItemScaleRatio(0, 0.65f);
    }

    @Override
    protected void setUpDatas() {
    }

    @Override
    protected void setListenner() {
        mPathLayoutManager.setOnItemSelectedListener(new PathLayoutManager.OnItemSelectedListener() {
            @Override
            public void onSelected(int position) {
                // Positions outside the current data are ignored, so a stale index after the list
                // is replaced never reaches getItem.
                if (position < 0 || position >= mAdapter.getData().size()) return;
                VipSnBean data = mAdapter.getItem(position);
                if (data == null) return;
                // An occupied number disables and dims the pick button, a free one enables it at
                // full opacity; the same update appears in the first-load result, the error dialog
                // and pickAnotherVipId, so they should change together.
                if (data.occupy) {
                    mQcFlPickSn.setEnabled(false);
                    mQcTvPickVipId.setText("不可领取");
                    mQcVBg.animate().alpha(0.6f).start();
                } else {
                    mQcFlPickSn.setEnabled(true);
                    mQcTvPickVipId.setText("领取");
                    mQcVBg.animate().alpha(1f).start();
                }
                // Kept even when occupied; the disabled pick button stops it from being claimed.
                mChosenVipSnBean = data;
            }
        });

        mQcTvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Join fades out and is set GONE when its fade ends so it stops taking space and
                // taps; the input row fades in and the keyboard opens only after that fade
                // finishes.
                mQcTvJoin.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mQcTvJoin.setVisibility(View.GONE);
                    }
                }).start();
                mQcLlSnInput.animate().alpha(1f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        KeyboardUtils.showSoftInput(mQcEtSn, context);
                    }
                }).start();
            }
        });

        mQcEtSn.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text disables confirm and dims it to 0.4 opacity.
                if (TextUtils.isEmpty(s.toString())) {
                    mQcImgConfirm.setEnabled(false);
                    mQcImgConfirm.animate().alpha(0.4f).start();
                } else {
                    int sn = StringUtils.parseInt(s.toString());
                    // A lone leading 0 is refused: clearing the field re-enters this watcher with
                    // empty text, which disables confirm, so returning here skips the range check.
                    if (s.length() == 1 && sn == 0) {
                        ToastUtils.show("序号第一位不能为0");
                        mQcEtSn.setText("");
                        return;
                    }
                    // Below MIN_INDEX confirm stays disabled, e.g. 999999 is refused and 1000000
                    // accepted; there is no upper check here, the window is clamped later.
                    if (sn < MIN_INDEX) {
                        mQcImgConfirm.setEnabled(false);
                        mQcImgConfirm.animate().alpha(0.4f).start();
                    } else {
                        mQcImgConfirm.setEnabled(true);
                        mQcImgConfirm.animate().alpha(1f).start();
                    }
                }
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVipSnPopupWindow();
            }
        });

        mQcImgConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard, builds the window around the typed number and does a first
                // load (refresh and unfold both true) that replaces the list and selects that
                // number.
                KeyboardUtils.hideSoftInput(mQcEtSn, context);
                int vipId = StringUtils.parseInt(mQcEtSn.getText().toString());
                setStartAndEndIndex(vipId);
                getVipIdList(startIndex, endIndex, true, true, vipId);
            }
        });

        findViewById(R.id.qc_fl_pick_sn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps the fast-click guard rejects are dropped, and nothing happens before any
                // item has been selected.
                if (!PreventFastClickUtil.isNotFastClick()) return;
                if (mChosenVipSnBean == null) return;
                showVipConfirmDialog(mChosenVipSnBean.vipId);
            }
        });

        findViewById(R.id.qc_tv_input_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true also empties the field and disables confirm.
                pickAnotherVipId(true);
            }
        });

        mQcSmrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Appends the next 40 numbers after the adapter's last item unless the last
                // requested window already reached MAX_INDEX, in which case the indicator is
                // closed at once.
                if (endIndex >= MAX_INDEX) {
                    mQcSmrf.finishLoadMore();
                } else {
                    setStartAndEndIndex(false);
                    getVipIdList(startIndex, endIndex, false, false, 0);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Prepends the 40 numbers before the adapter's first item unless the last
                // requested window already started at MIN_INDEX.
                if (startIndex <= MIN_INDEX) {
                    mQcSmrf.finishRefresh();
                } else {
                    setStartAndEndIndex(true);
                    getVipIdList(startIndex, endIndex, true, false, 0);
                }

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mQcRvVipSn.smoothScrollToPosition(position);
            }
        });
    }

    /**
     * Returns from the number list to the input panel with the pick button disabled. flag true
     * also empties the field and disables confirm; false, used after a failed claim, keeps the
     * typed number so it can be confirmed again.
     */
    private void pickAnotherVipId(boolean flag) {
        if (flag) {
            mQcEtSn.setText("");
            mQcImgConfirm.setEnabled(false);
            mQcImgConfirm.animate().alpha(0.4f).start();
        }
        mQcFlPickSn.setEnabled(false);
        mQcVBg.animate().alpha(0.6f).start();
        mQcTvPickVipId.setText("不可领取");
        mQcLlSnInputParent.setVisibility(View.VISIBLE);
        mQcFlSnChoose.setVisibility(View.GONE);
        KeyboardUtils.showSoftInput(mQcEtSn, context);
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_vip_sn;
    }

    private VipSnPopupWindow mVipSnPopupWindow;

    private void showVipSnPopupWindow() {
        if (mVipSnPopupWindow == null) {
            mVipSnPopupWindow = new VipSnPopupWindow(context);
        }
        // Built once and reused; placed at the window's top-right, 8dp in from the right edge and
        // moved down by the title bar's measured height so it opens below the title.
        mVipSnPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.RIGHT | Gravity.TOP, DpPxConvertUtil.dip2px(context, 8), title.getMeasuredHeight());
    }

    private Path initPath() {
        Path path = new Path();
        // Top margin of the arc: 5.4726% of the height left after the status bar and a 44dp bar,
        // e.g. (2340 - 80 - 132) * 0.054726 ≈ 116.5px.
        float pieOffset = (AppUtil.getScreenHeight(context)
                - QCStatusBarHelper.getStatusbarHeight(context)
                - DpPxConvertUtil.dip2px(context, 44))
                * 0.054726f;
        // Radius is two thirds of the screen width, about 720px on a 1080px screen, and the arc
        // spans twice that vertically.
        float width = AppUtil.getScreenWidth(context) * 0.66667f;
        float height = width;
        // Right half of a circle with radius "width", starting at the top-left corner
        float centralY = pieOffset + height;
        path.moveTo(0, pieOffset);
        float y = pieOffset;
        // Adds one point per pixel of y from the top to the bottom of the circle; x = sqrt(r² - (y
        // - centralY)²) is 0 at both ends and r at y = centralY, e.g. 720 at the middle when r =
        // 720.
        while (y <= pieOffset + 2 * height) {
            float x = (float) (0 + Math.sqrt(Math.pow(width, 2) - Math.pow(y - centralY, 2)));
            // Float rounding can make r² - (y - centralY)² slightly negative near the ends, where
            // sqrt gives NaN; those points are skipped so no NaN coordinate enters the path.
            if (!Float.isNaN(x)) {
                path.lineTo(x, y);
            }
            y += 1;
        }
        return path;
    }

    /**
     * Requests numbers startIndex..endIndex as a JSON body. unfold marks the first load after
     * confirm: it shows the loading dialog, replaces the list and selects vipId. Otherwise refresh
     * chooses between prepending and appending, and in every case it picks which indicator to
     * close.
     */
    private void getVipIdList(int startIndex, final int endIndex, final boolean refresh, final boolean unfold, final int vipId) {
        if (unfold) {
            showLoadingDialog();
        }
        Map<String, Object> body = new HashMap<>(2);
        body.put("vipIdStart", startIndex);
        body.put("vipIdEnd", endIndex);

        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getVipIdList(GsonUtils.createJsonRequestBody(body))
                .subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<VipSnBean>>>>() {
                    @Override
                    public void onNext(BaseResult<CommonBeanWarpper<List<VipSnBean>>> baseResult) {
                        hideLoadingDialog();
                        // A failed result or missing data keeps the current panel, shows the
                        // server message and closes the matching indicator.
                        if (!baseResult.isSuccessful() || baseResult.getData() == null) {
                            ToastUtils.show(baseResult.getMsg());
                            if (refresh) {
                                mQcSmrf.finishRefresh();
                            } else {
                                mQcSmrf.finishLoadMore();
                            }
                            return;
                        }
                        // Any successful result switches from the input panel to the number list.
                        mQcLlSnInputParent.setVisibility(View.GONE);
                        mQcFlSnChoose.setVisibility(View.VISIBLE);
                        if (unfold) {
                            List<VipSnBean> dataList = baseResult.getData().getRows();
                            mAdapter.setNewData(dataList);
                            // With no rows nothing is selected and mChosenVipSnBean keeps its
                            // earlier value.
                            if (dataList == null) return;
                            for (int i = 0; i < dataList.size(); i++) {
                                VipSnBean vipSnBean = dataList.get(i);
                                // vipId is compared as a string, so the typed number is selected
                                // only if the server returns it in the same decimal form; with no
                                // match nothing is selected here.
                                if (vipSnBean.vipId.equals(String.valueOf(vipId))) {
                                    mQcRvVipSn.scrollToPosition(i);
                                    if (vipSnBean.occupy) {
                                        mQcFlPickSn.setEnabled(false);
                                        mQcTvPickVipId.setText("不可领取");
                                        mQcVBg.animate().alpha(0.6f).start();
                                    } else {
                                        mQcFlPickSn.setEnabled(true);
                                        mQcTvPickVipId.setText("领取");
                                        mQcVBg.animate().alpha(1f).start();
                                    }
                                    mChosenVipSnBean = vipSnBean;
                                    break;
                                }
                            }
                        } else {
                            if (refresh) {
                                // The old first item is captured before prepending so the list can
                                // scroll back to it at its new index, e.g. 40 inserted rows move
                                // it from 0 to 40; getPreviousPosition falls back to 0 if it is
                                // not found.
                                VipSnBean vipSnBean = mAdapter.getItem(0);
                                mAdapter.addData(0, baseResult.getData().getRows());
                                mQcSmrf.finishRefresh();
                                mQcRvVipSn.scrollToPosition(getPreviousPosition(vipSnBean));
                            } else {
                                mAdapter.addData(baseResult.getData().getRows());
                                mQcSmrf.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                        if (refresh) {
                            // Errors close the indicator after a 300 ms delay.
                            mQcSmrf.finishRefresh(300);
                        } else {
                            mQcSmrf.finishLoadMore(300);
                        }
                    }
                });
    }

    /**
     * Asks the server to claim vipId. Only a data map whose "result" entry is Boolean true counts
     * as success and opens the show screen. A false, missing or non-Boolean result opens the error
     * dialog, while a failed response or network error only shows a toast.
     */
    private void createdVipId(final String vipId) {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>(1);
        params.put("vipId", vipId);
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .createdVipId(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<Map>>() {
                    @Override
                    public void onNext(BaseResult<Map> baseResult) {
                        hideLoadingDialog();
                        if (!baseResult.isSuccessful()) {
                            ToastUtils.show(baseResult.getMsg());
                            return;
                        }
                        Map map = baseResult.getData();
                        if (map != null && map.keySet().contains("result") && map.get("result") instanceof Boolean) {
                            boolean result = (boolean) map.get("result");
                            if (result) {
                                ARouter.getInstance()
                                        .build("/mine/vip_sn_show")
                                        .navigation(context, new NavCallback() {
                                            @Override
                                            public void onArrival(Postcard postcard) {
                                                // Posting the refresh event and finishing only in
                                                // onArrival keeps this screen open if navigation
                                                // never arrives.
                                                EventBus.getDefault().post("EVENT_KEY_REFRESH_VIP_ID");
                                                finish();
                                            }
                                        });
                            } else {
                                showVipSnPickErrorDialog();
                            }
                        } else {
                            showVipSnPickErrorDialog();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        e.printStackTrace();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Built once with its confirm listener, which returns to the input panel keeping the typed
     * number; every show also disables and dims the pick button so the refused number cannot be
     * submitted again straight away.
     */
    private void showVipSnPickErrorDialog() {
        if (mVipSnPickErrorDialog == null) {
            mVipSnPickErrorDialog = new VipSnPickErrorDialog(context);
            mVipSnPickErrorDialog.setOnConfirmListener(new VipSnPickErrorDialog.OnConfirmListener() {
                @Override
                public void onConfirm(DialogInterface dialog) {
                    dialog.dismiss();
                    pickAnotherVipId(false);
                }
            });
        }
        mVipSnPickErrorDialog.show();
        mQcFlPickSn.setEnabled(false);
        mQcTvPickVipId.setText("不可领取");
        mQcVBg.animate().alpha(0.6f).start();
    }

    /**
     * Centres a window of RANGE_SIZE on each side of vipId, clamped to the valid range, e.g.
     * 1000005 gives 1000000..1000025 and 999999990 gives 999999970..999999999.
     */
    private void setStartAndEndIndex(int vipId) {
        int start = vipId - RANGE_SIZE;
        int end = vipId + RANGE_SIZE;
        if (start >= MIN_INDEX) startIndex = start;
        else startIndex = MIN_INDEX;

        if (end <= MAX_INDEX) endIndex = end;
        else endIndex = MAX_INDEX;
    }

    /**
     * Derives the next 40-number page from the loaded list: toPrevious gives first-40..first-1,
     * e.g. first 1000050 gives 1000010..1000049; otherwise last+1..last+40. Each end is clamped to
     * MIN_INDEX or MAX_INDEX.
     */
    private void setStartAndEndIndex(boolean toPrevious) {
        try {
            if (toPrevious) {
                int firstVipId = StringUtils.parseInt(mAdapter.getData().get(0).vipId);
                startIndex = Math.max(firstVipId - 40, MIN_INDEX);
                endIndex = Math.max(firstVipId - 1, MIN_INDEX);
            } else {
                int lastVipId = StringUtils.parseInt(mAdapter.getData().get(mAdapter.getItemCount() - 1).vipId);
                startIndex = Math.min(lastVipId + 1, MAX_INDEX);
                endIndex = Math.min(lastVipId + 40, MAX_INDEX);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the index of the item with the same vipId after a prepend; returns 0 for a null bean,
     * an empty list or no match.
     */
    private int getPreviousPosition(VipSnBean vipSnBean) {
        if (mAdapter == null || mAdapter.getData().isEmpty() || vipSnBean == null) return 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            VipSnBean vipSnBean1 = mAdapter.getItem(i);
            if (vipSnBean1 == null) continue;
            if (vipSnBean1.vipId.equals(vipSnBean.vipId)) {
                return i;
            }
        }
        return 0;
    }

    private static class VipSnAdapter extends BaseQuickAdapter<VipSnBean, BaseViewHolder> {

        public VipSnAdapter() {
            super(R.layout.item_vip_sn);
        }

        @Override
        protected void convert(BaseViewHolder helper, VipSnBean item) {
            View flUserLogo = helper.getView(R.id.qc_fl_user_logo);
            ImageView imgUserLogo = (ImageView) helper.getView(R.id.qc_img_user_logo);

            TextView tvNum = (TextView) helper.getView(R.id.qc_tv_num);
            TextView tvState = (TextView) helper.getView(R.id.qc_tv_state);
            // Rows are recycled, so the avatar frame and state label must be hidden again for free
            // numbers.
            if (item.occupy) {
                flUserLogo.setVisibility(View.VISIBLE);
                tvState.setVisibility(View.VISIBLE);
                GlideImageUtil.loadImageFromIntenetCircle(ImageUtils.getImageUrl(item.userImage), imgUserLogo);
            } else {
                flUserLogo.setVisibility(View.GONE);
                tvState.setVisibility(View.GONE);
            }
            tvNum.setText(String.valueOf(item.vipId));
        }
    }

    private VipConfirmDialog mVipConfirmDialog;

    /**
     * The confirm listener is replaced on every call so it claims the number passed this time, not
     * the one from the first call; the number is set on the dialog after show.
     */
    private void showVipConfirmDialog(final String vipSn) {
        if (mVipConfirmDialog == null) {
            mVipConfirmDialog = new VipConfirmDialog(context);
        }
        mVipConfirmDialog.setOnConfirmListener(new VipConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog) {
                dialog.dismiss();
                createdVipId(vipSn);
            }
        });
        mVipConfirmDialog.show();
        mVipConfirmDialog.setVipSn(vipSn);
    }
}
