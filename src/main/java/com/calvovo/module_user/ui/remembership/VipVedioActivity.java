/*
 * Shows a swipeable set of membership-privilege pages, with one fragment and one tab for each
 * entry of the video list passed in the launching intent, and lets the user buy membership or
 * start a free trial. setUpViews binds the views and creates the PayHelper. setUpDatas builds the
 * pages, then sends independent requests: the user's VIP status, the member-center purchase
 * options, and a trial check that is sent only when an appId was supplied. The pay item selected
 * in VipPayItemAdapter is what the open-VIP button pays for. A successful payment or trial request
 * closes the screen, and each page change resets the pages that are not shown.
 */
package com.calvovo.module_user.ui.remembership;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.adapter.BasicFragmentPagerAdapter;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.UserVipInfo;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.model.VipCenter.AcquisitionListBean;
import com.calvovo.lib_qccommon.model.VipCenter.PayDataItem;
import com.calvovo.lib_qccommon.model.VipCenter.PrerogativeListBean;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.ShortcutUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.TryFreeBean;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.util.PayHelper;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.LitPgNoticeApi;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;
import com.calvovo.widget.toast.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipVedioActivity extends BaseTitleActivity {
    private ImageView im_close;
    private View openVipView;
    private TextView btnTryFree;
    private ViewPager mViewPager;
    private SlidingTabLayout slidingTabLayout;
    /**
     * 视频源
     */
    protected ArrayList<PrerogativeListBean> mVideoPaths = new ArrayList<>();
    /**
     * Holds one VipVedioFragment per entry of mVideoPaths, in the same order, so a page index is
     * also an index into this list.
     */
    private ArrayList<Fragment> mFragments;

    /**
     * The page opened at start; the try-free button is only shown while this page is selected.
     */
    protected int currentIndex = 0;

    private BasicFragmentPagerAdapter mPagerAdapter;
    /**
     * Defaults to "" rather than null when the intent has no Tracker extra, and is handed to
     * PayHelper.
     */
    private String mTracker = "";


    private RecyclerView rvVipPayItems;
    /**
     * Stays null until initVipPayContainer finds a usable "buy" option; the open-VIP click checks
     * for that.
     */
    private VipPayItemAdapter payItemAdapter;
    private PayHelper payHelper;
    private String appId;
    /**
     * Null until checkInTry gets a successful response with data; showTryFreeNoticeDialog reads
     * trialDay and content from it.
     */
    private TryFreeBean tryFreeBean;
    /**
     * True only when the trial check returned status on; it decides whether page changes may show
     * the try-free button.
     */
    private boolean showTryFree = false;
    /**
     * Replaced by a new dialog each time the notice is shown, so the dismiss calls act on the
     * latest one.
     */
    private LitPgNoticeApi tryFreeConfirmDialog;

    @Override
    protected void setUpViews() {
        // The hasExtra guard keeps mTracker at "" instead of the null getStringExtra would return
        // for a missing key.
        if (getIntent().hasExtra("Tracker")) {
            mTracker = getIntent().getStringExtra("Tracker");
        }
        // Created here so that setListenner can attach its pay listener later; setListenner
        // therefore needs this method to have run first.
        payHelper = new PayHelper(this, mTracker);
        im_close = findViewById(R.id.im_close);
        mViewPager = findViewById(R.id.mViewPager);

        openVipView = findViewById(R.id.open_vip_tv);
        btnTryFree = findViewById(R.id.tv_btn_try);
        slidingTabLayout = findViewById(R.id.tabSlidingVipItems);
        rvVipPayItems = findViewById(R.id.rvVipPayItems);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText("会员权益");
        findViewById(R.id.tv_btn_close).setOnClickListener(view -> {
            finish();
        });
        // Of the shared dialog-style header, only the title and the close button stay visible.
        findViewById(R.id.iv_delete).setVisibility(View.GONE);
        findViewById(R.id.tv_btn_confirm).setVisibility(View.GONE);
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_vip_player;
    }

    @Override
    protected void setUpDatas() {
        // Falls back to page 0 when the caller gives no index.
        currentIndex = getIntent().getIntExtra("currentIndex", 0);
        appId = getIntent().getStringExtra("appId");
        // Without an appId there is no trial check, so showTryFree stays false and the trial
        // button is never made visible by this class.
        if (!TextUtils.isEmpty(appId)) {
            checkInTry(appId);
        }
        // The launching intent must supply a videoPath list, because addAll needs a non-null
        // collection.
        ArrayList<PrerogativeListBean> list = (ArrayList<PrerogativeListBean>) getIntent()
                .getSerializableExtra("videoPath");
        mVideoPaths.addAll(list);
        mFragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Fragments and titles are filled in one pass, so tab i always names page i.
        for (PrerogativeListBean prerogativeListBean : mVideoPaths) {
            mFragments.add(VipVedioFragment.getInstance(prerogativeListBean));
            titles.add(prerogativeListBean.getListTitle());
        }
        mPagerAdapter = new BasicFragmentPagerAdapter(getSupportFragmentManager());
        mPagerAdapter.setFragments(mFragments);
        mViewPager.setAdapter(mPagerAdapter);
        slidingTabLayout.setViewPager(mViewPager, titles.toArray(new String[0]));
        // Keeps up to three pages on each side alive, so off-screen fragments keep their state;
        // onPageSelected resets them for this reason.
        mViewPager.setOffscreenPageLimit(3);
        // Set after the adapter and tabs are attached so that the pager and the tab strip both
        // move to the start page.
        mViewPager.setCurrentItem(currentIndex);
        getUserInfo();
        getMemberCenterDatas();
    }

    private void getUserInfo() {
        HttpUtils.createRetrofit(this, BaseHttpService.API.class)
                .getUserVip()
                .subscribe(new BaseSubscriber<BaseResult<UserVipInfo>>() {
                    @Override
                    public void onNext(BaseResult<UserVipInfo> userVipInfoBaseResult) {
                        // Lifetime VIPs get no pay list and no button row, and the close icon sits
                        // 28dp from the top. Everyone else gets both, with the icon at 72dp to
                        // clear them.
                        if (userVipInfoBaseResult.isSuccessful() && userVipInfoBaseResult.getData() != null) {
                            rvVipPayItems.setVisibility(userVipInfoBaseResult.getData().allLifeVip ? View.GONE : View.VISIBLE);
                            findViewById(R.id.llVipVideoButtonContainer)
                                    .setVisibility(userVipInfoBaseResult.getData().allLifeVip ? View.GONE : View.VISIBLE);
                            ViewGroup.LayoutParams layoutParams = im_close.getLayoutParams();
                            if (userVipInfoBaseResult.getData().allLifeVip) {
                                //已开通全生命周期VIP
                                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = DpPxConvertUtil.dip2px(context, 28f);
                                }
                            } else {
                                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = DpPxConvertUtil.dip2px(context, 72f);
                                }
                            }

                        } else {
                            ToastUtils.show(userVipInfoBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                        e.printStackTrace();
                    }
                });
    }

    private void getMemberCenterDatas() {
        Map<String, Object> param = new HashMap<>();
        // The member-center request sends the device's terminal code under the "device" key.
        param.put("device", AppUtils.getErminalCode(context));
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .memberCenter(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult<VipCenter>>() {

                    @Override
                    public void onNext(BaseResult<VipCenter> voidBaseResult) {
                        if (voidBaseResult.isSuccessful()) {
                            initVipPayContainer(voidBaseResult.getData());
                        } else {
                            com.calvovo.lib_qccommon.utils.ToastUtils.showCenterShort(voidBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        e.printStackTrace();
                        com.calvovo.lib_qccommon.utils.ToastUtils.showCenterShort(e.getMessage());
                    }
                });
    }

    /**
     * Uses the first acquisition entry whose status is "on" and whose type is "buy". It returns
     * early and leaves the list without an adapter when there are no entries, none match, the
     * match has no extra data, or its charge list is empty. In the empty-list case payItemAdapter
     * already exists but has no selection, so the open-VIP button does nothing.
     */
    private void initVipPayContainer(VipCenter vipCenter) {
        AcquisitionListBean vipAcquisitionListBean = null;
        if (null != vipCenter && vipCenter.getAcquisitionList() != null && vipCenter.getAcquisitionList().size() > 0) {
            for (AcquisitionListBean listBean : vipCenter.getAcquisitionList()) {
                if ("on".equals(listBean.getStatus()) && "buy".equals(listBean.getAcquisitionType())) {
                    vipAcquisitionListBean = listBean;
                    break;
                }
            }
        } else {
            return;
        }
        if (vipAcquisitionListBean == null || vipAcquisitionListBean.getExtraData() == null) {
            return;
        }
        rvVipPayItems.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        payItemAdapter = new VipPayItemAdapter();
        AcquisitionListBean.ExtraDataBean extraDataBean = vipAcquisitionListBean.getExtraData();
        if (extraDataBean.getUserVipChargeList() == null || extraDataBean.getUserVipChargeList().size() <= 0) {
            return;
        }
        // Picks the default selection from the charge-list limits. Limits [5, 3] select the first
        // item. Limits [0, 3] select the second. A single item with limit 0 leaves nothing
        // selected, and then no click listener is attached either. A null limitNum counts as
        // available.
        PayDataItem initDefaultPayData = extraDataBean.getUserVipChargeList().get(0);
        if (null != initDefaultPayData.limitNum && initDefaultPayData.limitNum == 0) {
            //第一项已无购买次数时，默认选中第二项
            initDefaultPayData = extraDataBean.getUserVipChargeList().size() > 1 ?
                    extraDataBean.getUserVipChargeList().get(1) : null;
        }
        if (initDefaultPayData != null) {
            initDefaultPayData.setSelect(true);
            payItemAdapter.setSelectBean(initDefaultPayData);
            payItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                PayDataItem item = payItemAdapter.getData().get(position);
                // An item whose limitNum is zero or below cannot be selected; tapping it only
                // shows a sold-out toast and keeps the current selection.
                if (null != item.limitNum && item.limitNum <= 0) {
                    com.calvovo.lib_qccommon.utils.ToastUtils.showCenterShort("今日终身会员已被抢光");
                } else {
                    payItemAdapter.setSelectBean(item);
                }
            });
        }
        // The data is set after the default item is marked, so the first render already shows it
        // selected.
        payItemAdapter.setNewData(extraDataBean.getUserVipChargeList());
        rvVipPayItems.setAdapter(payItemAdapter);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit transition with a fade that runs after finish.
        overridePendingTransition(R.anim.dialog_alpha_enter, R.anim.dialog_alpha_out);
    }

    /**
     * Asks the server whether the applet can be tried for free. The answer decides the button's
     * visibility and its text, built from the try_free_days format and trialDay. This subscriber
     * defines no onError of its own.
     */
    private void checkInTry(String appId) {
        Map<String, String> param = new HashMap<>();
        param.put("appletId", appId);
        HttpUtils.createRetrofit(getApplicationContext(), UserAPIService.API.class)
                .checkTryFree(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult<TryFreeBean>>() {
                    @Override
                    public void onNext(BaseResult<TryFreeBean> tryFreeBeanBaseResult) {
                        if (tryFreeBeanBaseResult.isSuccessful()) {
                            tryFreeBean = tryFreeBeanBaseResult.getData();
                            if (tryFreeBean == null) {
                                return;
                            }
                            // The status must equal TryFreeBean.Status.on exactly; any other value
                            // hides the button.
                            showTryFree = tryFreeBean.status == TryFreeBean.Status.on;
                            btnTryFree.setVisibility(showTryFree ? View.VISIBLE : View.GONE);
                            btnTryFree.setText(String.format(getString(R.string.try_free_days), tryFreeBean.trialDay));
                        } else {
                            com.calvovo.lib_qccommon.utils.ToastUtils.showLong(tryFreeBeanBaseResult.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void setListenner() {
        // A successful payment closes the screen; a failed one is ignored here and the screen
        // stays open.
        payHelper.setOnPayListener(new PayHelper.OnPayListener() {
            @Override
            public void onPaySuccess(String orderId) {
                //支付成功,可以关闭当前界面
                finish();
            }

            @Override
            public void onPayFailed(String errorMsg) {
            }
        });
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });
        openVipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeated taps so that a single purchase does not start several
                // payments.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                // Nothing happens until initVipPayContainer has built the adapter and a pay item
                // is selected.
                if (payItemAdapter == null || payItemAdapter.getSelectBean() == null) {
                    return;
                }
                payHelper.startPayWithData(payItemAdapter.getSelectBean());
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The trial offer belongs to the start page. Swiping from the start page to page 2
                // hides the button, and swiping back shows it again, but only when showTryFree is
                // true.
                if (position == currentIndex && showTryFree) {
                    btnTryFree.setVisibility(View.VISIBLE);
                } else {
                    btnTryFree.setVisibility(View.GONE);
                }
                // 切换视频的时候 清零所有已播放的视频
                for (int i = 0; i < mFragments.size(); i++) {
                    if (i != position) {
                        if (mFragments.get(i) instanceof OnViewPagerChangeListener) {
                            ((OnViewPagerChangeListener) mFragments.get(i)).onPagerChange();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        btnTryFree.setOnClickListener(v -> {
            // 展示免费试用提示
            showTryFreeNoticeDialog();
        });
    }

    /**
     * Builds and shows a fresh trial notice each time it is called. The left button sends the
     * trial request and the right button only dismisses the dialog. It reads tryFreeBean, so it
     * relies on a successful trial check having run first.
     */
    private void showTryFreeNoticeDialog() {
        tryFreeConfirmDialog = (LitPgNoticeApi) DialogFactory.obtainDialog(this, DialogType.LIT_PG_NOTICE);
        tryFreeConfirmDialog.onSetListener(new LitPgNoticeListener() {
            @Override
            public void onLeftClick() {
                tryFreeRequest();
            }

            @Override
            public void onRightClick() {
                if (tryFreeConfirmDialog != null) {
                    tryFreeConfirmDialog.onDismiss();
                }
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(Object v) {

            }
        });
        tryFreeConfirmDialog.setCanceledOnTouch(false);
        // The title joins the applet name looked up by appId, a "：" separator, and the formatted
        // trial-day text.
        tryFreeConfirmDialog.setTitleText(ShortcutUtils.getAppletNameByAppId(appId)
                + "：" + String.format(getString(R.string.try_free_days), tryFreeBean.trialDay));
        if (!TextUtils.isEmpty(tryFreeBean.content)) {
            // Carriage returns are dropped and newlines become <br/> tags, so "a\r\nb" becomes
            // "a<br/>b".
            tryFreeConfirmDialog.setContentText(tryFreeBean.content.replaceAll("\r", "").replaceAll("\n", "<br/>"));
        }
        tryFreeConfirmDialog.setLeftBtnText(getString(R.string.start_try_free));
        tryFreeConfirmDialog.setBtnVertical();
        // The content text is centred both horizontally and vertically, and the two buttons are
        // stacked vertically.
        tryFreeConfirmDialog.setContentGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        tryFreeConfirmDialog.setLeftBtnTextColor(Color.parseColor("#74430E"));
        tryFreeConfirmDialog.setLeftBtnBackground(getResources().getDrawable(R.drawable.shape_ffe9c893_fill_22));
        tryFreeConfirmDialog.setRightBtnText("取消");
        tryFreeConfirmDialog.setRightBtnTextColor(Color.parseColor("#803c3c3c"));
        tryFreeConfirmDialog.onShow("");
    }

    /**
     * Starts the trial for appId. On success it shows a toast, dismisses the notice and closes the
     * screen. On a server failure it shows the server message and keeps the dialog open so the
     * user can retry.
     */
    private void tryFreeRequest() {
        Map<String, String> param = new HashMap<>();
        param.put("appletId", appId);
        HttpUtils.createRetrofit(this, UserAPIService.API.class)
                .requestTryFree(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.isSuccessful()) {
                            com.calvovo.lib_qccommon.utils.ToastUtils.showLong(R.string.try_free_success);
                            if (tryFreeConfirmDialog != null) {
                                tryFreeConfirmDialog.onDismiss();
                            }
                            finish();
                        } else {
                            com.calvovo.lib_qccommon.utils.ToastUtils.showLong(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Implemented by page fragments that must reset when they stop being the selected page; the
     * activity calls onPagerChange on each non-selected page.
     */
    public interface OnViewPagerChangeListener {
        void onPagerChange();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the activity is destroyed before setUpViews created
        // the PayHelper.
        if (payHelper != null) {
            payHelper.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Does nothing beyond the default stop handling.
        super.onStop();
    }

}
