/*
 * Drives a membership screen. It shows the user's profile and membership status, lists membership
 * perks, lets the user earn membership by signing in or buy it through WeChat or Alipay, and can
 * grant a free lifetime membership. Setup sends profile and member-center requests through
 * VipPresenter, and its success callbacks fill the views and recompute the bottom button.
 * VipShipView and MemberDiscountDialog report sign-ins and pay clicks back through one shared
 * listener. A payment stores the order id and launches the SDK; on success it either verifies the
 * order or refreshes directly, then broadcasts a refresh string on EventBus. Ad settings are
 * cached as JSON in UserInfoPref by initVipData and read back whenever a sign-in needs an ad
 * decision.
 */
package com.calvovo.module_user.ui.remembership;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.SystemConfig;
import com.calvovo.lib_qccommon.model.UserVipInfo;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.model.VipLotteryInfo;
import com.calvovo.lib_qccommon.model.pay.AliPayServerBean;
import com.calvovo.lib_qccommon.model.pay.WeixinPayServerBean;
import com.calvovo.lib_qccommon.model.pay.WeixinRequest;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.QcNoApplySkinImageView;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.mvp.BaseMvpActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.PayType;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.widght.MemberDiscountDialog;
import com.calvovo.module_user.widght.SignAdDialog;
import com.calvovo.module_user.widght.VipShipView;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class RememberShipActivity extends BaseMvpActivity<VipPresenter> implements VipContract.IVipView {

    private Button btnVipBottom;
    private QcNoApplySkinImageView iconIv;
    private LinearLayout qcLlA1;
    private TextView nicknameTv;
    private TextView introTv;
    private ImageView qcVipImage;
    private TextView qcVipText;
    private TextView tvNo;
    private FrameLayout flGetVip;
    private RecyclerView rvVipList;
    private TextView tvQuanli;
    private FrameLayout rlTop;
    private TextView tvBuyRuler;
    private View backView;
    private NestedScrollView nestedScrollView;
    private VipShipView vipShipView;
    private RelativeLayout llVipFoever;
    private LinearLayout llFreePriceContainer;
    private VipFreePriceView vipFreePriceView;
    private LinearLayout llBottomContainer;
    private VipListAdapter vipListAdapter;
    /**
     * Screen Y of rlTop, captured at its first layout; the scroll listener measures how far rlTop
     * has moved up from this baseline.
     */
    private int rlTopHeight;
    private Map<String, VipCenter.AcquisitionListBean> acquisitionList = new HashMap<>();
    /**
     * Last sign-in detail handed over by signSuccess.
     */
    private VipCenter.AcquisitionListBean acquisitionListBean;
    private ImageView bottom_image;
    private TextView tvAlllongVip;
    private TextView tvCountdown;
    private TextView tv_qq;
    /**
     * At most one timer is kept live: initVipData cancels the previous one before building a new
     * one, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Cleared when an incentive-video sign-in ad is chosen in signNeedShowVedio.
     */
    private boolean videoPreraed = true;
    private BaseViewHolder baseViewHolder;
    /**
     * Id of the chosen sign-in ad; signSuccess, signNeedShowVedio and getUserVipSuucess all write
     * it, so the last writer wins.
     */
    private String adId = "";
    private String sourceName = "";
    /**
     * Read from the "jump_main_page" extra only when a "Tracker" extra is present; otherwise it
     * stays false.
     */
    private boolean shouldBackToJumpMain;
    private static final String INVITE = "invite";
    private static final String BUY = "buy";
    private static final String SIGN = "sign";
    private static final int AD_COUNT = 1;
    private ImageView im_vip_image;
    private ImageView im_star;
    private LoginMessage userMessage;
    /**
     * Null until getUserVipSuucess runs; the click handlers and updateBottomBtnState check for
     * null so they can run before the response arrives.
     */
    private UserVipInfo userVipInfo;
    private static final int MSG_INIT_AD = 0;
    /**
     * Current VipShipView page type, starting at -1 so the bottom button stays hidden until a page
     * is reported.
     */
    private int curViewType = -1;

    @Override
    protected int generateLayout() {
        return R.layout.activity_remember_ship;
    }

    /**
     * Shared by VipShipView and MemberDiscountDialog, so a pay or sign-in from either surface goes
     * through the same presenter calls and tracking.
     */
    private VipShipView.OnVipViewListener vipViewListener = new VipShipView.OnVipViewListener() {
        @Override
        public void onPageChanged(int viewType) {
            // Stored so later data refreshes in getUserVipSuucess and memberCenterSuucess can
            // redraw the button for the visible page.
            curViewType = viewType;
            updateBottomBtnState(viewType);
        }

        @Override
        public void signSuccess(boolean shouldUpdateUserVip, boolean showVipDialog, VipCenter.AcquisitionListBean detail) {
            LogUtils.d("sgx 签到成功埋点: " + sourceName);
            // The tracker is fetched by ARouter route and may be null, in which case tracking is
            // skipped but the sign-in handling below still runs.
            TrackerProvider tracker = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
            if (tracker != null) {
                Map<String, Object> trackerMap = new HashMap<>();
                trackerMap.put("sourceName", sourceName);
                trackerMap.put("isMember", UserInfoPref.getInstance().isVip());
                tracker.updateTracherInfoV2("ClickFunctionEvent", "sign_success", trackerMap, "member/sign_success");
            }
            acquisitionListBean = detail;
            // Both membership status and member-center data are reloaded because a sign-in can
            // change what the user has earned.
            if (shouldUpdateUserVip) {
                presenter.getUserVip(context);
                presenter.memberCenter(context, false);
            }
            if (showVipDialog) {
                // The loading dialog is made non-cancellable while the cached ad list is read, and
                // it is hidden again at the end of this block whichever branch ran.
                showLoadingDialog();
                setDialogCannotCansel(false);
                // This JSON is what initVipData stored from the last membership response.
                String userAdListStr = UserInfoPref.getInstance().getUserAdList();
                Type type = new TypeToken<List<UserVipInfo.Ad>>() {
                }.getType();
                List<UserVipInfo.Ad> adList = GsonUtils.getInstance().getGson().fromJson(userAdListStr, type);
                // With a non-empty list, a dialog appears only for the first sign-in ad of the
                // HENGFU type, and not when that ad's source is TENCENT. If the list has no such
                // ad, no dialog is shown at all.
                if (adList != null && adList.size() > 0) {
                    for (UserVipInfo.Ad ad : adList) {
                        if (ad.adPosition == UserVipInfo.AdPosition.SIGN) {
                            // 有配置签到广告
                            if (ad.adThirdpartyType == UserVipInfo.AdThirdpartyType.HENGFU) {
                                adId = ad.id;
                                // For this source the id is recorded, but the loop stops without
                                // showing a dialog.
                                if (UserVipInfo.AdThirdpartySource.TENCENT.equals(ad.adThirdpartySource)) {

                                    break;
                                }
                                SignAdDialog signAdDialog = new SignAdDialog(context);
                                signAdDialog.show();
                                // The dialog is shown with its ad area hidden, and the day count
                                // is filled in only when both the sign-in detail and its extra
                                // data are present.
                                signAdDialog.setAdGone();
                                if (detail != null) {
                                    if (detail.getExtraData() != null) {
                                        signAdDialog.setSignDayText(detail.getExtraData().getUserSignContinuousDayCount() + "");
                                    }
                                }
                                break;
                            }
                        }
                    }
                } else {
                    // With no ad list cached, the plain sign-in dialog is always shown, again with
                    // the ad area hidden.
                    SignAdDialog signAdDialog = new SignAdDialog(context);
                    signAdDialog.show();
                    signAdDialog.setAdGone();
                    if (detail != null) {
                        if (detail.getExtraData() != null) {
                            signAdDialog.setSignDayText(detail.getExtraData().getUserSignContinuousDayCount() + "");
                        }
                    }
                }
                hideLoadingDialog();
            }
        }

        @Override
        public void createPayOrderWeixin(String couponPrice, String couponProductId) {
            // Only the order request starts here; the SDK launch happens later in the matching
            // createPayOrder*Success callback.
            presenter.createPayOrderWeixin(context, couponPrice, couponProductId);
            trackerPayClick();
        }

        @Override
        public void createPayOrderAli(String couponPrice, String couponProductId) {
            presenter.createPayOrderAli(context, couponPrice, couponProductId);
            trackerPayClick();
        }

        // Returns true only when the cached ad list holds a sign-in ad of the INSPIRE type. In
        // that case it first shows a non-cancellable loading dialog, clears videoPreraed and
        // records adId, so the caller can go on to the video. Example: ads [SIGN/HENGFU,
        // SIGN/INSPIRE] return true, with adId taken from the second ad.
        @Override
        public boolean signNeedShowVedio(BaseViewHolder viewHolder) {
            baseViewHolder = viewHolder;
            String userAdListStr = UserInfoPref.getInstance().getUserAdList();
            // An empty or missing cache means no ad is configured, so the sign-in goes ahead
            // without a video.
            if (TextUtils.isEmpty(userAdListStr)) {
                return false;
            }
            Type type = new TypeToken<List<UserVipInfo.Ad>>() {
            }.getType();
            List<UserVipInfo.Ad> adList = GsonUtils.getInstance().getGson().fromJson(userAdListStr, type);
            if (adList != null && adList.size() > 0) {
                for (UserVipInfo.Ad ad : adList) {
                    if (ad.adPosition == UserVipInfo.AdPosition.SIGN) {
                        // 有配置签到广告
                        if (ad.adThirdpartyType == UserVipInfo.AdThirdpartyType.INSPIRE) {
                            showLoadingDialog();
                            setDialogCannotCansel(false);
                            videoPreraed = false;
                            adId = ad.id;
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        // Returns true when the cached ad list has any sign-in ad of the HENGFU type, and touches
        // no dialogs. It pairs with signSuccess, which shows the sign-in dialog for the same ad
        // type.
        @Override
        public boolean signNeedShowSignDialog(BaseViewHolder viewHolder) {
            baseViewHolder = baseViewHolder;
            String userAdListStr = UserInfoPref.getInstance().getUserAdList();
            if (TextUtils.isEmpty(userAdListStr)) {
                return false;
            }
            Type type = new TypeToken<List<UserVipInfo.Ad>>() {
            }.getType();
            List<UserVipInfo.Ad> adList = GsonUtils.getInstance().getGson().fromJson(userAdListStr, type);
            if (adList != null && adList.size() > 0) {
                for (UserVipInfo.Ad ad : adList) {
                    if (ad.adPosition == UserVipInfo.AdPosition.SIGN) {
                        // 有配置签到广告
                        if (ad.adThirdpartyType == UserVipInfo.AdThirdpartyType.HENGFU) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    };
    private MemberDiscountDialog memberDiscountDialog;

    /**
     * Registers with EventBus before any request goes out, so pay and refresh events are received;
     * onDestroy unregisters.
     */
    @Override
    protected void setUpDatas() {
        EventBus.getDefault().register(this);
        // Page-view tracking and the source name are set only when the caller passed a "Tracker"
        // extra; the source name is then reused by every later tracking event.
        if (getIntent().hasExtra("Tracker")) {
            shouldBackToJumpMain = getIntent().getBooleanExtra("jump_main_page", false);
            sourceName = getIntent().getStringExtra("Tracker");
            TrackerProvider tracker = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
            Map<String, Object> trackerMap = new HashMap<>();
            trackerMap.put("sourceName", sourceName);
            trackerMap.put("isMember", UserInfoPref.getInstance().isVip());
            tracker.updateTracherViewPageEvent("view_member_page", trackerMap, "member/view_member_page");
            LogUtils.d("sgx 会员页: sourceName: " + sourceName);
            vipShipView.setSourceName(sourceName);
        }
        // Posted to mTitle so the status-bar mode is applied after the view is attached.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarDarkMode(context);
            }
        });

        rvVipList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        vipListAdapter = new VipListAdapter();
        // The adapter must exist before setListenner attaches its item click listener.
        rvVipList.setAdapter(vipListAdapter);

        presenter.getUserinfo(context);
        // true marks the first member-center load; it is passed through to
        // VipShipView.refreshData.
        presenter.memberCenter(context, true);

        String couponPrice = getIntent().getStringExtra("coupon_price");
        String couponProductId = getIntent().getStringExtra("coupon_product_id");
        String payType = getIntent().getStringExtra("pay_type");
        // When all three coupon extras are present, the screen places the order straight away with
        // the chosen pay type and skips the discount popup. A pay type matching neither enum name
        // places no order.
        if (!TextUtils.isEmpty(couponPrice) && !TextUtils.isEmpty(couponProductId)
                && !TextUtils.isEmpty(payType)) {
            if (payType.equals(PayType.WEIXIN.name())) {
                presenter.createPayOrderWeixin(this, couponPrice, couponProductId);
            } else if (payType.equals(PayType.ZHIFUBAO.name())) {
                presenter.createPayOrderAli(this, couponPrice, couponProductId);
            }
        } else {
            requestVipWindow();
        }
    }

    /**
     * Asks the server whether a discount purchase offer applies and, if the response says to pop a
     * window, shows MemberDiscountDialog wired to vipViewListener. The dialog is kept in
     * memberDiscountDialog so a later payment success can dismiss it.
     */
    private void requestVipWindow() {
        //检查用户当前有没有优惠购买机会，有的话，就显示弹窗
        HttpUtils.createRetrofit(this, UserAPIService.API.class).checkVipWindow().subscribe(new BaseSubscriber<BaseResult<VipLotteryInfo>>() {
            @Override
            public void onNext(BaseResult<VipLotteryInfo> vipLotteryInfoBaseResult) {
                if (vipLotteryInfoBaseResult.isSuccessful()) {
                    VipLotteryInfo vipLotteryInfo = vipLotteryInfoBaseResult.getData();
                    if (vipLotteryInfo.popWindows) {
                        memberDiscountDialog = new MemberDiscountDialog(getContext());
                        memberDiscountDialog.setOwnerActivity(RememberShipActivity.this);
                        memberDiscountDialog.setOnVipViewListener(vipViewListener);
                        memberDiscountDialog.setTitle(vipLotteryInfo.title);
                        memberDiscountDialog.setOriPriceInfo(vipLotteryInfo.currentPrice);
                        memberDiscountDialog.show();
                    }
                } else {
                    // A failed response only shows the server message; no dialog appears.
                    ToastUtils.show(vipLotteryInfoBaseResult.getMsg());
                }
            }
        });
    }


    @Override
    protected void handleUiMessage(Message msg) {
        super.handleUiMessage(msg);
        switch (msg.what) {
            case MSG_INIT_AD:
                break;
            default:
                break;
        }
    }

    @Override
    protected void setListenner() {
        // Routed through doBack so the toolbar back and the system back behave the same way.
        back.setOnClickListener((View v) -> {
            doBack();
        });
        btnVipBottom.setOnClickListener((View view) -> {
            // The free-lifetime flag takes priority; otherwise the action depends on the current
            // VipShipView page, which performBottomClick handles.
            if (userVipInfo != null && userVipInfo.checkFreeVipInfo != null && userVipInfo.checkFreeVipInfo.getFreeFlag()) {
                //免费领取终身会员
                obtainVipForFree();
            } else {
                vipShipView.performBottomClick();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(VipGetRecordActivity.class);
            }
        });
        // Passes the whole perk list plus the tapped index, so the next screen can page through
        // all items starting at the tapped one.
        vipListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, VipVedioActivity.class);
                intent.putExtra("videoPath", (ArrayList) vipListAdapter.getData());
                intent.putExtra("currentIndex", position);
                startActivity(intent);
            }
        });
        vipShipView.setOnVipViewlistenner(vipViewListener);
        tvQuanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                // Constant.systemConfig is read at click time, so it must already be loaded when
                // the tap happens.
                intent.putExtra("url", Constant.systemConfig.getAppletLetter().getVipBenefit());
                intent.putExtra("title", getString(R.string.app_name) + "创始人来信");
                intent.putExtra("WHITE_STYPE", true);
                startActivity(intent);
            }
        });
        flGetVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeated taps so the route is not opened twice.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                //开通过
                if (userVipInfo != null && userVipInfo.everVip) {
                    // Only users who were ever members are sent to this route; for others the tap
                    // does nothing.
                    ARouter.getInstance().build("/mine/vip_sn").navigation();
                }
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                // The number screen opens only when a member id exists.
                if (userVipInfo != null && !TextUtils.isEmpty(userVipInfo.vipId)) {
                    ARouter.getInstance().build("/mine/vip_sn_show").navigation();
                }
            }
        });
        // Runs once: it records the first laid-out position and then removes itself, so later
        // layouts cannot move the baseline.
        rlTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                rlTop.getLocationOnScreen(location);
                rlTopHeight = location[1];
                rlTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 获取顶部布局在屏幕上的位置
                int[] location = new int[2];
                rlTop.getLocationOnScreen(location);

                // 按顶部布局上移的距离（40dp 为完全不透明）设置标题背景透明度
                int distance = rlTopHeight - location[1];
                // Example: at a density where 40dp is 120px, moving rlTop up 60px gives 60 / 120 =
                // 0.5 alpha. At the start position the distance is 0, so the bar background is
                // fully transparent.
                backView.setAlpha((distance * 1.0f) / DpPxConvertUtil.dip2px(context, 40f));
            }
        });

        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Umeng's install check keeps the screen from launching a QQ link when QQ is
                // absent.
                if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ)) {
                    ToastUtils.showCenter("您还未安装QQ客户端");
                } else {
                    String qqJumpKey = Constant.systemConfig.getVipQQ().getQqJumpKey();
                    // With no configured key, the tap does nothing.
                    if (!TextUtils.isEmpty(qqJumpKey)) {
                        Intent intent = new Intent();
                        // The configured key is appended to a fixed QQ deep link. Starting it is
                        // wrapped so that a device with no handler for the scheme does not crash
                        // the screen.
                        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + qqJumpKey));
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Claims the free lifetime membership. On success it reloads the member-center data and posts
     * the refresh string so other screens update; a null or failed result changes nothing.
     */
    private void obtainVipForFree() {
        HttpUtils.createRetrofit(this, UserAPIService.API.class).getFreeAllLifeVip().subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult logOffTipBaseResult) {
                if (logOffTipBaseResult == null) {
                    return;
                }
                if (logOffTipBaseResult.isSuccessful()) {
                    presenter.memberCenter(RememberShipActivity.this, false);
                    EventBus.getDefault().post("EVENT_KEY_REFRESH_VIP_RECHARGE_SUCCESS");
                }
            }
        });
    }

    /**
     * Opens the main route first when the screen was launched with jump_main_page, then finishes
     * through the base back handling. Calling super directly avoids re-entering the overridden
     * onBackPressed.
     */
    private void doBack() {
        if (shouldBackToJumpMain) {
            ARouter.getInstance().build("/main/activity").navigation();
        }
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    /**
     * Stores the membership info and mirrors isVip into UserInfoPref. It then redraws the status
     * area and VipShipView, picks the sign-in video ad id, and switches between the free-lifetime
     * card and the normal view. Last, it redraws the bottom button, which depends on userVipInfo.
     */
    @Override
    public void getUserVipSuucess(BaseResult<UserVipInfo> baseResult) {
        if (baseResult == null) {
            return;
        }
        userVipInfo = baseResult.getData();
        UserInfoPref.getInstance().putIsVip(userVipInfo.isVip);
        initVipData(userVipInfo);
        vipShipView.setUserVioInfo(userVipInfo);
        List<UserVipInfo.Ad> adList = userVipInfo.adList;
        if (adList != null && adList.size() > 0) {
            // There is no break, so if several SIGN/INSPIRE ads exist, the last one's id is kept.
            for (UserVipInfo.Ad ad : adList) {
                if (ad.adPosition == UserVipInfo.AdPosition.SIGN) {
                    // 有配置签到广告
                    if (ad.adThirdpartyType == UserVipInfo.AdThirdpartyType.INSPIRE) {
                        adId = ad.id;
                    }
                }
            }
        }

        if (userVipInfo.checkFreeVipInfo != null && userVipInfo.checkFreeVipInfo.getFreeFlag()) {
            //送终身VIP
            vipShipView.setVisibility(View.GONE);
            // A free lifetime offer replaces VipShipView with the free price card.
            llFreePriceContainer.setVisibility(View.VISIBLE);
            if (userVipInfo.checkFreeVipInfo.getFreeVipInfo() != null) {
                if (AppConstant.isAppHabit() || AppConstant.isAppImportantDay()) {
                    // Masks off the alpha byte and writes the color as six hex digits; for
                    // example, 0xFFC8A064 becomes "#C8A064".
                    userVipInfo.checkFreeVipInfo.getFreeVipInfo().setLabelBgColor(String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.vip_card_primary_font_color))));
                    userVipInfo.checkFreeVipInfo.getFreeVipInfo().setLabelTextColor("#FFFFFF");
                }
                vipFreePriceView.setData(userVipInfo.checkFreeVipInfo.getFreeVipInfo());
                vipFreePriceView.checkItem(true);
            }
        } else {
            llFreePriceContainer.setVisibility(View.GONE);
        }
        updateBottomBtnState(curViewType);
    }

    /**
     * Caches the profile in UserInfoPref and fills the header. The name prefers userName over
     * nickName; if both are empty, the name text is left as it was.
     */
    @Override
    public void getUserinfoSuucess(BaseResult<LoginMessage> result) {
        userMessage = result.getData();
        if (userMessage != null) {
            UserInfoPref.getInstance().putUserMessage(GsonUtils.getInstance().getGson().toJson(userMessage));
            UserInfoPref.getInstance().putMobile(userMessage.getMobile());
            UserInfoPref.getInstance().putOldMobile(userMessage.getOldMobile());
            if (userMessage.getAreaCodeMobile() != null && userMessage.getAreaCodeMobile().getAreaCode() != null) {
                LoginUiHelper.saveCode(userMessage.getAreaCodeMobile().getAreaCode());
            }

            if (!TextUtils.isEmpty(userMessage.getUserName())) {
                nicknameTv.setText(userMessage.getUserName());
                UserInfoPref.getInstance().putNickName(userMessage.getUserName());
            } else if (!TextUtils.isEmpty(userMessage.getNickName())) {
                nicknameTv.setText(userMessage.getNickName());
                UserInfoPref.getInstance().putNickName(userMessage.getNickName());
            }

            if (!TextUtils.isEmpty(userMessage.getSignature())) {
                introTv.setText(userMessage.getSignature());
            } else {
                introTv.setText("");
            }
            if (!TextUtils.isEmpty(userMessage.getUserImage())) {
                GlideImageUtil.loadImageFromIntenetCircle(userMessage.getUserImage(), iconIv);
                UserInfoPref.getInstance().putUserImage(userMessage.getUserImage());
            } else {

                // Picks a default avatar by gender code; any other code leaves the current image
                // in place.
                if ("1".equals(userMessage.getGender())) {
                    iconIv.setImageResource(R.drawable.uc_avatar_boy);
                } else if ("0".equals(userMessage.getGender())) {
                    iconIv.setImageResource(R.drawable.uc_avatar_girl);
                }
            }
        }

    }

    /**
     * first is true only for the load started in setUpDatas; it is forwarded to
     * VipShipView.refreshData.
     */
    @Override
    public void memberCenterSuucess(BaseResult<VipCenter> baseResult, boolean first) {

        VipCenter vipCenter = baseResult.getData();
        if (vipCenter != null) {
            //会员权益
            List<VipCenter.PrerogativeListBean> prerogative = vipCenter.getPrerogativeList();

            // A null perk list leaves the adapter's current data unchanged.
            if (prerogative != null) {
                vipListAdapter.setNewData(prerogative);
            }
            //获取会员
            if (vipCenter.getAcquisitionList() != null && vipCenter.getAcquisitionList().size() > 0) {
                // Only entries with status "on" reach VipShipView, but the buy rule text is taken
                // from any "buy" entry whatever its status. Example: [sign on, invite off, buy on]
                // passes [sign, buy]. An empty or null list skips refreshData and leaves the
                // previous pages.
                List<VipCenter.AcquisitionListBean> acquisitionListBeans = new ArrayList<>();
                for (VipCenter.AcquisitionListBean bean : vipCenter.getAcquisitionList()) {
                    if ("on".equals(bean.getStatus())) {
                        acquisitionListBeans.add(bean);
                    }
                    if ("buy".equals(bean.getAcquisitionType())) {
                        tvBuyRuler.setText(bean.getRuleDesc2Android());
                    }
                }
                vipShipView.refreshData(acquisitionListBeans, first);
            }
            updateBottomBtnState(curViewType);
        }

    }

    /**
     * Only page types 2 and 4 can show the button; any other value, including the initial -1,
     * hides it. For type 4 the checks run in order: first the free-lifetime flag, then lifetime
     * member (button hidden), then renew for past members or purchase for everyone else. Without
     * userVipInfo the button stays hidden.
     */
    private void updateBottomBtnState(int curViewType) {
        if (curViewType == 2) {
            //邀请好友
            btnVipBottom.setVisibility(View.VISIBLE);
            btnVipBottom.setTextColor(Color.WHITE);
            btnVipBottom.setText(R.string.invite_instantly);
            btnVipBottom.setBackgroundResource(R.drawable.shape_suggest_input_bg_sg);
        } else if (curViewType == 4) {
            //购买会员
            if (userVipInfo != null) {
                if (userVipInfo.checkFreeVipInfo != null && userVipInfo.checkFreeVipInfo.getFreeFlag()) {
                    //送终生会员
                    btnVipBottom.setVisibility(View.VISIBLE);
                    btnVipBottom.setBackgroundResource(R.drawable.shape_buy_input_bg_sg);
                    btnVipBottom.setText("免费领取终身会员");
                } else if (userVipInfo.allLifeVip) {
                    //终生会员
                    btnVipBottom.setVisibility(View.GONE);
                } else {
                    //没有终生会员
                    btnVipBottom.setVisibility(View.VISIBLE);
                    btnVipBottom.setBackgroundResource(R.drawable.shape_buy_input_bg_sg);
                    if (userVipInfo.everVip) {
                        btnVipBottom.setText(R.string.renew_vip_instantly);
                    } else {
                        btnVipBottom.setText(R.string.purchase_vip_instantly);
                    }
                }

            } else {
                btnVipBottom.setVisibility(View.GONE);
            }
        } else {
            btnVipBottom.setVisibility(View.GONE);
        }
    }

    /**
     * The success toast depends on the result flag, but the threshold check below runs on whatever
     * data came back.
     */
    @Override
    public void memberSignSuucess(BaseResult<VipCenter.AcquisitionListBean> baseResult) {
        if (baseResult.isSuccessful()) {
            ToastUtils.show("今日签到成功！");
        }
        VipCenter.AcquisitionListBean acquisitionListBeanSign = baseResult.getData();
        if (acquisitionListBeanSign != null && acquisitionListBeanSign.getExtraData() != null) {
            // Uses exact equality. With a threshold of 7, a count of 7 marks the user a member
            // locally, reloads membership and posts the refresh string, while 6 or 8 do nothing
            // here.
            if (acquisitionListBeanSign.getExtraData().getUserSignContinuousDayCount() == acquisitionListBeanSign.getQuantityThreshold()) {
                //领取VIP成功刷新vip
                UserInfoPref.getInstance().putIsVip(true);
                presenter.getUserVip(context);
                EventBus.getDefault().post("EVENT_KEY_REFRESH_VIP_RECHARGE_SUCCESS");
            }
        }

    }

    @Override
    public void createPayOrderWeixinSuccess(BaseResult<WeixinPayServerBean> result) {
        if (!result.isSuccessful()) {
            return;
        }
        WeixinPayServerBean data = result.getData();
        // orderId is stored before WeChat is launched so the pay-success event handler can verify
        // this order.
        if (data != null) {
            orderId = data.getOrderId();
            weixinPay(context, data);
        }
    }

    /**
     * Order id of the last created payment. When it is set, a successful payment is confirmed
     * through searchStatusByOrderId instead of a direct refresh.
     */
    private String orderId;

    @Override
    public void createPayOrderAliSuccess(BaseResult<AliPayServerBean> result) {
        if (!result.isSuccessful()) {
            return;
        }
        AliPayServerBean data = result.getData();
        // The Alipay SDK is started only when the server supplied client parameters.
        if (!TextUtils.isEmpty(data.clientParam)) {
            orderId = data.orderId;
            aliPay(context, data.clientParam);
        }
    }

    /**
     * The result body is not inspected. Reaching this callback is enough to flag the VIP dialog,
     * broadcast the refresh and reload both membership and member-center data.
     */
    @Override
    public void searchStatusByOrderIdSuccess(BaseResult result) {
        UserInfoPref.getInstance().putVipDialogShow(true);
        EventBus.getDefault().post("EVENT_KEY_REFRESH_VIP_RECHARGE_SUCCESS");
        presenter.getUserVip(context);
        presenter.memberCenter(context, false);
    }

    /**
     * Tracking events send the source name from the launch extras and the cached membership flag.
     */
    private void trackerPayClick() {
        LogUtils.d("sgx 支付点击埋点: " + sourceName);
        TrackerProvider tracker = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        if (tracker != null) {
            Map<String, Object> trackerMap = new HashMap<>();
            trackerMap.put("sourceName", sourceName);
            trackerMap.put("isMember", UserInfoPref.getInstance().isVip());
            tracker.updateTracherInfoV2("ClickFunctionEvent", "click_recharge_button", trackerMap, "member/click_recharge_button");
        }
    }

    /**
     * Same tracker lookup as trackerPayClick; it is called from both pay-success paths before the
     * order check.
     */
    private void trackerPaySuccess() {
        LogUtils.d("sgx 支付成功埋点: " + sourceName);
        TrackerProvider tracker = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        if (tracker != null) {
            Map<String, Object> trackerMap = new HashMap<>();
            trackerMap.put("sourceName", sourceName);
            trackerMap.put("isMember", UserInfoPref.getInstance().isVip());
            tracker.updateTracherInfoV2("ClickFunctionEvent", "recharge_success", trackerMap, "member/recharge_success");
        }
    }

    /**
     * payV2 blocks while the Alipay flow runs, so it is subscribed on the io scheduler and the
     * result map is delivered back on the main thread for UI work.
     */
    private void aliPay(final Activity activity, final String orderInfo) {
        Observable.create(new Observable.OnSubscribe<Map<String, String>>() {
                    @Override
                    public void call(Subscriber<? super Map<String, String>> subscriber) {
                        // 构造 PayTask 对象
                        PayTask alipay = new PayTask(activity);
                        // 调用支付接口，获取支付结果
                        Map<String, String> result = alipay.payV2(orderInfo, true);
                        subscriber.onNext(result);
                        subscriber.onCompleted();
                    }
                }).subscribeOn(BaseApplication.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Map<String, String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Map<String, String> result) {
                        LogUtils.d("sgx alipay result: " + result);
                        // A "resultStatus" of "9000" is treated as success and every other value
                        // as failure; the "result" entry is read but not used.
                        String resultStatus = result.get("resultStatus");
                        String memo = result.get("result");
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 支付成功
                            if (memberDiscountDialog != null) {
                                memberDiscountDialog.dismiss();
                                memberDiscountDialog = null;
                            }
                            // This success path matches the WeChat branch in recieveCallback, so
                            // keep the two in step when changing either one.
                            trackerPaySuccess();
                            if (!TextUtils.isEmpty(orderId)) {
                                presenter.searchStatusByOrderId(context, orderId);
                            } else {
                                UserInfoPref.getInstance().putVipDialogShow(true);
                                EventBus.getDefault().post("EVENT_KEY_REFRESH_VIP_RECHARGE_SUCCESS");
                                presenter.getUserVip(context);
                                presenter.memberCenter(context, false);
                            }
                        } else {
                            // 支付失败
                            ToastUtils.show("支付失败，请重新尝试");
                        }
                    }
                });
    }

    /**
     * Registers the app id from the server's client parameters with the WeChat API and sends a
     * PayReq built from those fields. The result does not come back here; it arrives later as an
     * EventBus EventActionBean.
     */
    private void weixinPay(Activity activity, WeixinPayServerBean weixinPayServerBean) {
        if (weixinPayServerBean.getClientParam() == null) {
            return;
        }
        WeixinRequest weixinRequest = weixinPayServerBean.getClientParam();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp(weixinRequest.appid);
        PayReq req = new PayReq();
        req.appId = weixinRequest.appid;
        req.partnerId = weixinRequest.partnerid;
        req.prepayId = weixinRequest.prepayid;
        // A fixed package value, unlike the other fields, which come from the server.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = weixinRequest.noncestr;
        req.timeStamp = weixinRequest.timestamp;
        req.sign = weixinRequest.sign;
        api.sendReq(req);
    }

    /**
     * Redraws the membership status area for four states: no data, not currently a member,
     * lifetime member, and time-limited member. It also caches the ad list for the sign-in logic
     * and sets the daily loading type to 2 for non-members.
     */
    private void initVipData(UserVipInfo vipData2) {
        if (vipData2 == null) {
            qcVipText.setText("未开通");
            qcVipImage.setImageResource(R.drawable.vip_icon_vip);
            qcVipText.setVisibility(View.VISIBLE);
            tvNo.setVisibility(View.GONE);
            flGetVip.setVisibility(View.VISIBLE);
            UserInfoPref.getInstance().putDailyLoadingType(2);
            return;
        }
        // This JSON is the only source that the listener's sign-in ad checks read.
        UserInfoPref.getInstance().putUserAdList(GsonUtils.getInstance().getGson().toJson(vipData2.adList));
        //设置推荐位置
        if (!vipData2.isVip) {
            UserInfoPref.getInstance().putDailyLoadingType(2);
        }
        if (!vipData2.vipState) {
            qcVipText.setText("未开通");
            qcVipImage.setImageResource(R.drawable.vip_icon_vip);
            qcVipText.setVisibility(View.VISIBLE);
            tvNo.setVisibility(View.GONE);
            flGetVip.setVisibility(View.VISIBLE);
            // Cancelled first so a repeat call does not leave an older timer updating the same
            // views.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // When the limit badge is shown, a positive limitSeconds starts a countdown badge
            // whose onFinish swaps to the plain badge with equal 10dp margins; otherwise the
            // static badge is shown. With the limit hidden, the plain badge is used directly.
            if (vipData2.isShowLimit) {
                //显示
                if (vipData2.limitSeconds > 0) {
                    //有限终生VIP
                    tvCountdown.setVisibility(View.VISIBLE);
                    im_vip_image.setImageResource(R.drawable.vip_btn_text_2);
                    if (!TextUtils.isEmpty(Constant.systemConfig.vipImg.allLifeVipCornerIcon)) {
                        GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.vipImg.allLifeVipCornerIcon, im_star);
                    }
                    MarginLayoutParams layoutParams = (MarginLayoutParams) (im_vip_image.getLayoutParams());
                    layoutParams.leftMargin = (DpPxConvertUtil.dip2px(context, 4));
                    layoutParams.rightMargin = (DpPxConvertUtil.dip2px(context, 10));
                    im_vip_image.setLayoutParams(layoutParams);
                    // Example: limitSeconds 90 runs for 90000ms with a tick each second. A tick at
                    // 89500ms left shows 89 seconds, formatted by StringUtils.getCountTimeByLong.
                    countDownTimer = new CountDownTimer(vipData2.limitSeconds * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long seconds = millisUntilFinished / 1000;
                            tvCountdown.setText(StringUtils.getCountTimeByLong(seconds));
                        }

                        @Override
                        public void onFinish() {
                            im_vip_image.setImageResource(R.drawable.vip_btn_text_3);
                            im_star.setImageResource(R.drawable.vip_icon_star_entranc2);
                            tvCountdown.setVisibility(View.GONE);

                            MarginLayoutParams layoutParams = (MarginLayoutParams) (im_vip_image.getLayoutParams());
                            layoutParams.leftMargin = (DpPxConvertUtil.dip2px(context, 10));
                            layoutParams.rightMargin = (DpPxConvertUtil.dip2px(context, 10));
                            im_vip_image.setLayoutParams(layoutParams);
                        }
                    }.start();
                } else {
                    tvCountdown.setVisibility(View.GONE);
                    im_vip_image.setImageResource(R.drawable.vip_btn_text_1);
                    if (!TextUtils.isEmpty(Constant.systemConfig.vipImg.allLifeVipCornerIcon)) {
                        GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.vipImg.allLifeVipCornerIcon, im_star);
                    }
                    MarginLayoutParams layoutParams = (MarginLayoutParams) (im_vip_image.getLayoutParams());
                    layoutParams.leftMargin = (DpPxConvertUtil.dip2px(context, 10));
                    layoutParams.rightMargin = (DpPxConvertUtil.dip2px(context, 10));
                    im_vip_image.setLayoutParams(layoutParams);
                }
            } else {
                //隐藏
                im_vip_image.setImageResource(R.drawable.vip_btn_text_3);
                im_star.setImageResource(R.drawable.vip_icon_star_entranc2);
                tvCountdown.setVisibility(View.GONE);
                MarginLayoutParams layoutParams = (MarginLayoutParams) (im_vip_image.getLayoutParams());
                layoutParams.leftMargin = (DpPxConvertUtil.dip2px(context, 10));
                layoutParams.rightMargin = (DpPxConvertUtil.dip2px(context, 10));
                im_vip_image.setLayoutParams(layoutParams);
            }
            setNameplate();
        } else {
            //开通过
            if (countDownTimer != null) {
                // An active member never needs the countdown, so any running timer is stopped.
                countDownTimer.cancel();
            }
            if (vipData2.allLifeVip) {
                //终生会员
                qcVipImage.setImageResource(R.drawable.vip_icon_lifevip);
                qcVipText.setVisibility(View.GONE);
                // Lifetime members have nothing to buy or earn, so VipShipView is hidden.
                vipShipView.setVisibility(View.GONE);
                // Without a member id, the get-number entry is shown and the badge images are
                // hidden.
                if (TextUtils.isEmpty(vipData2.vipId)) {
                    tvNo.setVisibility(View.GONE);
                    flGetVip.setVisibility(View.VISIBLE);
                    im_vip_image.setImageResource(R.drawable.vip_btn_text_4);
                    im_star.setImageResource(R.drawable.vip_icon_star_entranc2);

                    im_vip_image.setVisibility(View.GONE);
                    im_star.setVisibility(View.GONE);
                    tvCountdown.setVisibility(View.GONE);
                    MarginLayoutParams layoutParams = (MarginLayoutParams) (im_vip_image.getLayoutParams());
                    layoutParams.leftMargin = (DpPxConvertUtil.dip2px(context, 10));
                    layoutParams.rightMargin = (DpPxConvertUtil.dip2px(context, 10));
                    im_vip_image.setLayoutParams(layoutParams);
                } else {
                    tvNo.setVisibility(View.GONE);
                    flGetVip.setVisibility(View.GONE);
                    tvNo.setText(vipData2.vipId);
                }
                setNameplate();
            } else {
                qcVipImage.setImageResource(R.drawable.vip_icon_vip);
                qcVipText.setVisibility(View.VISIBLE);
                // Expiry text depends on the remaining days. Below 0 shows expired; 0 appends
                // today's marker; 1 to 6 appends the day count, so 3 gives "有效期 <date> 还有3天"; 7 or
                // more shows just the date.
                if (vipData2.expireDay < 0) {
                    qcVipText.setText("已过期");
                } else {
                    setNameplate();
                    // vipEndTime is parsed to a long, converted by DateUtils, and printed as
                    // yyyy/MM/dd.
                    DateTime map = DateUtils.transformYYYYMMddHHmm2Date(StringUtils.parseLong(vipData2.vipEndTime));
                    StringBuilder s = new StringBuilder();
                    s.append("有效期 ").append(map.toString("yyyy/MM/dd"));
                    if (vipData2.expireDay == 0) {
                        String s1 = s.append(" ").append("今天").toString();
                        qcVipText.setText(s1);
                    } else if (vipData2.expireDay < 7) {
                        s.append(" 还有").append(vipData2.expireDay).append("天");
                        qcVipText.setText(s);
                    } else {
                        qcVipText.setText(s);
                    }
                }
                if (TextUtils.isEmpty(vipData2.vipId)) {
                    tvNo.setVisibility(View.GONE);
                    flGetVip.setVisibility(View.VISIBLE);
                    im_vip_image.setImageResource(R.drawable.vip_btn_text_4);
                    im_star.setImageResource(R.drawable.vip_icon_star_entranc2);

                    im_vip_image.setVisibility(View.GONE);
                    im_star.setVisibility(View.GONE);
                    tvCountdown.setVisibility(View.GONE);
                    MarginLayoutParams layoutParams = (MarginLayoutParams) (im_vip_image.getLayoutParams());
                    layoutParams.leftMargin = (DpPxConvertUtil.dip2px(context, 10));
                    layoutParams.rightMargin = (DpPxConvertUtil.dip2px(context, 10));
                    im_vip_image.setLayoutParams(layoutParams);
                } else {
                    tvNo.setVisibility(View.GONE);
                    flGetVip.setVisibility(View.GONE);
                    tvNo.setText(vipData2.vipId);
                }
            }
        }
    }

    private void setNameplate() {
    }

    /**
     * Binds every view that the callbacks and listeners use, so it must run before them. It also
     * sizes the header, bottom image and QQ entry, and builds the clickable policy text.
     */
    @Override
    protected void setUpViews() {
        btnVipBottom = (Button) findViewById(R.id.btn_vip_bottom);
        titleParent = (RelativeLayout) findViewById(R.id.title_parent);
        iconIv = (QcNoApplySkinImageView) findViewById(R.id.icon_iv);
        qcLlA1 = (LinearLayout) findViewById(R.id.qc_ll_a1);
        nicknameTv = (TextView) findViewById(R.id.nickname_tv);
        introTv = (TextView) findViewById(R.id.intro_tv);
        qcVipImage = (ImageView) findViewById(R.id.qc_vip_image);
        qcVipText = (TextView) findViewById(R.id.qc_vip_text);
        tvNo = (TextView) findViewById(R.id.tv_No);
        flGetVip = (FrameLayout) findViewById(R.id.fl_getVip);
        rvVipList = (RecyclerView) findViewById(R.id.rv_vip_list);
        tvQuanli = (TextView) findViewById(R.id.tv_quanli);
        rlTop = (FrameLayout) findViewById(R.id.rl_top);
        backView = (View) findViewById(R.id.back_view);
        nestedScrollView = (NestedScrollView) findViewById(R.id.scrollView);
        llVipFoever = (RelativeLayout) findViewById(R.id.ll_vip_foever);
        vipShipView = (VipShipView) findViewById(R.id.vip_remember_view);
        vipFreePriceView = (VipFreePriceView) findViewById(R.id.vip_free_price_view);
        llFreePriceContainer = (LinearLayout) findViewById(R.id.ll_vip_free_container);
        bottom_image = (ImageView) findViewById(R.id.bottom_image);
        tvAlllongVip = (TextView) findViewById(R.id.tv_alllong_vip);
        tvCountdown = (TextView) findViewById(R.id.tv_countdown);
        im_vip_image = (ImageView)findViewById( R.id.im_vip_image);
        im_star = (ImageView)findViewById( R.id.im_star);
        tv_qq = (TextView) findViewById(R.id.tv_qq);
        llBottomContainer = (LinearLayout) findViewById(R.id.ll_bottom_container);
        // The explain icon appears only in the SGX build variant.
        tvQuanli.setCompoundDrawablesWithIntrinsicBounds(null, null, AppConstant.isSGX() ? ContextCompat.getDrawable(this, R.drawable.common_icon_explain) : null, null);
        MarginLayoutParams params = (MarginLayoutParams) (rlTop.getLayoutParams());
        // Places the top block below the status bar plus a 45dp title area.
        params.topMargin = QCStatusBarHelper.getStatusbarHeight(this) + (int) DpPxConvertUtil.dip2px(context, 45);
        SystemConfig.AdviceQQ systemConfig = Constant.systemConfig.getVipQQ();
        // Requires Constant.systemConfig and its QQ settings to be loaded already; the QQ entry
        // shows only when that config says so.
        tv_qq.setVisibility(systemConfig.getShowed() ?
                View.VISIBLE : View.GONE);
        tvAlllongVip.setText("亲爱的终身会员\n感谢您愿与" + getString(R.string.app_name) + "一路前行");
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) bottom_image.getLayoutParams();
        params1.width = AppUtil.getScreenWidth(context);
        // Keeps the 750:543 aspect ratio across screens; on a 1080px-wide screen the height is
        // 1080 * 543 / 750 = 781 with integer division.
        params1.height = params1.width * 543 / 750;
        bottom_image.setLayoutParams(params1);
        MarginLayoutParams params2 = (MarginLayoutParams) (tv_qq.getLayoutParams());
        // Puts the QQ entry four fifths of the way down the bottom image; with a 781px height that
        // is 624px.
        params2.topMargin = params1.height * 4 / 5;
        // Runs once after the title is laid out, giving backView the title's height so the fading
        // background covers exactly the title bar.
        title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) backView.getLayoutParams();
                params.height = title.getHeight();
                backView.setLayoutParams(params);
                title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        tvBuyRuler = (TextView) findViewById(R.id.tv_buy_ruler_out);
        TextView tvQf = (TextView) findViewById(R.id.tv_secrete_out);
        SpannableString span = new SpannableString("更多条款,请参见我们的隐私政策和用户服务协议。");
        int color = getResources().getColor(R.color.vip_card_primary_font_color);
        // Characters 11 to 14 (the end index 15 is exclusive) are the four-character
        // privacy-policy phrase. The link color matches the VIP card font color, and the underline
        // is removed.
        span.setSpan(new ClickableSpan() {
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            public void onClick(View view) {
                Intent intent = new Intent(getContext(), LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getUserPrivacyPolicy());
                intent.putExtra("title", "隐私保护政策");
                intent.putExtra("WHITE_STYPE", true);
                getContext().startActivity(intent);
            }
        }, 11, 11 + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The end index, 16 plus length minus 16, is just the text length, so this span runs from
        // index 16 to the end, covering the service-agreement phrase and the final full stop.
        span.setSpan(new ClickableSpan() {
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            public void onClick(View view) {
                Intent intent = new Intent(getContext(), LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getServiceAgreement());
                intent.putExtra("title", "用户服务协议");
                getContext().startActivity(intent);
            }
        }, 16, 16 + span.length() - 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight avoids a colored flash when a link is tapped.
        tvQf.setHighlightColor(0x00000000);
        tvQf.setText(span);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        tvQf.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * 创建IPresenter实例
     *
     * @return presenter
     */
    @Override
    protected VipPresenter initPresenter() {
        return new VipPresenter(this);
    }

    /**
     * 接受回调
     */
    @Subscribe
    public void recieveCallback(EventActionBean eventActionBean) {
        // On the WeChat pay-success event, dismisses the discount dialog and tracks success. It
        // then verifies the stored order or, with no order id, refreshes directly, the same path
        // as the Alipay success branch.
        if ("EVENT_KEY_WEIIXN_PAY_SUCCESS".equals(eventActionBean.getAction_key())) {
            if (memberDiscountDialog != null) {
                memberDiscountDialog.dismiss();
                memberDiscountDialog = null;
            }
            trackerPaySuccess();
            if (!TextUtils.isEmpty(orderId)) {
                presenter.searchStatusByOrderId(context, orderId);
            } else {
                UserInfoPref.getInstance().putVipDialogShow(true);
                EventBus.getDefault().post("EVENT_KEY_REFRESH_VIP_RECHARGE_SUCCESS");
                presenter.getUserVip(context);
                presenter.memberCenter(context, false);
            }
        }
    }

    /**
     * Reacts to plain string events: a member-id refresh reloads membership info, and a countdown
     * finish or coupon success reloads member-center data. The refresh string this activity posts
     * itself is not one of these, so posting it triggers no reload here.
     */
    @Subscribe
    public void recieveCallback(String eventStringBean) {
        if ("EVENT_KEY_REFRESH_VIP_ID".equals(eventStringBean)) {
            presenter.getUserVip(context);
        } else if ("EVENT_KEY_REFRESH_VIP_COUNTDOWN_FINISH".equals(eventStringBean) || "EVENT_KEY_GET_COUPUN_SUCCESS".equals(eventStringBean)) {
            presenter.memberCenter(context, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setUpDatas so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
        if (mUiHandler != null) {
            // Removes pending handler messages, then stops the countdown, so nothing updates views
            // after destruction.
            mUiHandler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
