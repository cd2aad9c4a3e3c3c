/*
 * Builds a VIP membership panel: a ViewPager2 whose pages are sign-in, invite and buy cards from a
 * VipCenter list, with a SlidingTabLayout showing the page titles. refreshData feeds the list to
 * StickerPagerAdapter, whose convert sends each page to initSignData, initInviteData or
 * initBuyData by item type. Each page switch or first load measures the visible card and resizes
 * the pager to fit it. Sign-in and payment go through memberSign and the OnVipViewListener set by
 * the host. Selected state lives in curAcquisitionListBean, curSelectPayDataItem, btnSgin, btnBuy
 * and userVipInfo, which the binders and the click handlers both read.
 */
package com.calvovo.module_user.widght;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.bean.VipPreferentialBean;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.SystemConfig;
import com.calvovo.lib_qccommon.model.UserVipInfo;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.ui.share.ImageType;
import com.calvovo.lib_qccommon.ui.share.ShareActivity;
import com.calvovo.lib_qccommon.ui.share.ShareDataBean;
import com.calvovo.lib_qccommon.ui.share.ShareType;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.widght.adapter.VipPreferentialAdapter;
import com.calvovo.widget.toast.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.ViewPager2TitleGetter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VipShipView extends LinearLayout {

    private static final String TAG = "VipShipView";
    /**
     * Read whenever a buy or sign page is bound, so set it before refreshData to get the right
     * button text and video sign-in mode on first display.
     */
    private UserVipInfo userVipInfo;

    /**
     * Callbacks to the hosting screen; every call site checks for a null listener, so the view
     * still works without one, but video sign-in and payment orders then do nothing.
     */
    public interface OnVipViewListener {
        /**
         * Called from onPageSelected with the selected page's item type (one of the
         * StickerPagerAdapter type constants), not with its index.
         */
        void onPageChanged(int position);

        /**
         * Returning true means the host has taken over the sign-in (for example to play a video
         * first), and the click handler stops there without calling memberSign.
         */
        boolean signNeedShowVedio(BaseViewHolder helper);

        /**
         * Returning true makes the click handler call memberSign with isClickSign true, which
         * suppresses the built-in success toast so the host can show its own dialog.
         */
        boolean signNeedShowSignDialog(BaseViewHolder helper);

        /**
         * isVipRecharge is true only when the returned continuous sign-in count equals the item's
         * threshold, meaning the sign-in completed the VIP reward.
         */
        void signSuccess(boolean isVipRecharge, boolean isClickSign, VipCenter.AcquisitionListBean bean);

        void createPayOrderWeixin(String price, String product_id);

        void createPayOrderAli(String price, String product_id);
    }

    /**
     * Its first child is the RecyclerView that ViewPager2 uses internally; initView keeps it in
     * recyclerView so page view holders can be found and measured.
     */
    private ViewPager2 contentVp;
    private SlidingTabLayout tabSl;
    private StickerPagerAdapter stickerPagerAdapter;
    private TextView tvTipsPurhcase;
    private RecyclerView recyclerView;
    /**
     * The page currently shown; performBottomClick uses it to decide whether the bottom action
     * invites or buys.
     */
    private VipCenter.AcquisitionListBean curAcquisitionListBean;
    /**
     * Points to the sign button of the most recently bound sign page; it is reassigned on every
     * initSignData call.
     */
    private TextView btnSgin;
    /**
     * Price plan chosen on the buy page, set by the default pick in initBuyData and by price
     * clicks; performBottomClick pays with it.
     */
    public VipCenter.PayDataItem curSelectPayDataItem;
    /**
     * Null until a buy page is bound, which is why setUserVioInfo checks it before setting the
     * text.
     */
    private Button btnBuy;
    private OnVipViewListener onVipViewlistenner;
    /**
     * Passed to ShareActivity under the "Tracker" key when the invite share is opened.
     */
    private String sourceName = "";

    public void setOnVipViewlistenner(OnVipViewListener onVipViewlistenner) {
        this.onVipViewlistenner = onVipViewlistenner;
    }

    public VipShipView(@NonNull Context context) {
        this(context, null);
    }


    /**
     * Inflates and wires the pager at once, so the view has an empty adapter until refreshData
     * supplies pages.
     */
    public VipShipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
    }


    /**
     * The layout inflates into this LinearLayout itself, so the findViewById calls below search
     * the inflated children.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_vip_remember, this);
        contentVp = findViewById(R.id.vp_vipview);
        contentVp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        tabSl = findViewById(R.id.editor_stickers_tab_sl);
        tvTipsPurhcase = findViewById(R.id.tv_tips_purchase);
        tvTipsPurhcase = findViewById(R.id.tv_tips_purchase);
        //获取 recyclerview

        recyclerView = (RecyclerView) contentVp.getChildAt(0);
    }

    /**
     * The adapter starts with no data; titles and pages appear only after refreshData calls
     * setNewData and rebinds the tab layout.
     */
    private void initData() {
        stickerPagerAdapter = new StickerPagerAdapter(null);
        contentVp.setAdapter(stickerPagerAdapter);
        contentVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {


            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The holder is null when the page is not attached yet; the resize is then skipped
                // and the pager keeps its previous height.
                BaseViewHolder viewHolderForAdapterPosition = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
                //重置viewpager高度
                if (viewHolderForAdapterPosition != null) {
                    //获取要切换的View 根据其中TextView的内容计算出要说设置的ViewPager的高度
                    viewHolderForAdapterPosition.itemView.measure(View.MeasureSpec.makeMeasureSpec(AppUtil.getScreenWidth(getContext()), MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    // Measuring with the screen width as an exact width and an unspecified height
                    // gives the card's natural height for its text, so pages of different lengths
                    // are neither clipped nor padded.
                    int hh = viewHolderForAdapterPosition.itemView.getMeasuredHeight();
                    LinearLayout.LayoutParams layoutParams = (LayoutParams) contentVp.getLayoutParams();
                    layoutParams.height = hh;
                    contentVp.setLayoutParams(layoutParams);
                }

                // Indexing the adapter data by the selected position assumes the pager and adapter
                // lists match, which holds because the pager shows this adapter.
                curAcquisitionListBean = stickerPagerAdapter.getData().get(position);
                if (onVipViewlistenner != null) {
                    onVipViewlistenner.onPageChanged(curAcquisitionListBean.getItemType());
                }
            }
        });
    }


    /**
     * Replaces the pages; on null or empty input it returns and leaves the current pages as they
     * are. When isFirst is true it also jumps to the first "buy" page and sizes the pager for it.
     */
    public void refreshData(List<VipCenter.AcquisitionListBean> data, boolean isFirst) {
        if (data == null || data.size() == 0) {
            return;
        }

        // Removes only the first entry whose acquisition type is not "buy" and then stops; any
        // later non-buy entries stay. For [sign, invite, buy] the result is [invite, buy].
        Iterator<VipCenter.AcquisitionListBean> iterator = data.iterator();
        while (iterator.hasNext()) {
            VipCenter.AcquisitionListBean next = iterator.next();
            if (!"buy".equals(next.getAcquisitionType())) {
                iterator.remove();
                break;
            }
        }
        // The removal can empty a one-item list, so the emptiness check is repeated before
        // binding.
        if (data.isEmpty()) {
            return;
        }

        stickerPagerAdapter.setNewData(data);
        // Starts as the last page until a page-selected callback or the isFirst jump replaces it.
        curAcquisitionListBean = data.get(data.size() - 1);

        // Keeping every page offscreen-attached lets findViewHolderForAdapterPosition find any
        // page's holder for measuring instead of returning null for pages not yet laid out.
        contentVp.setOffscreenPageLimit(data.size());
        // The tab layout must be re-attached and refreshed after new data so it reads the new
        // titles from getPagerTitle.
        tabSl.setViewPager(contentVp);
        tabSl.notifyDataSetChanged();
        if (isFirst) {
            // Stays 0 when no "buy" entry is found, so the delayed resize then measures the first
            // page.
            int buyIndex = 0;
            for (int i = 0; i < data.size(); i++) {
                if ("buy".equals(data.get(i).getAcquisitionType())) {

                    contentVp.setCurrentItem(i, false);
                    tabSl.setCurrentTab(i);
                    buyIndex = i;
                    break;
                }
            }
            int finalBuyIndex = buyIndex;
            // Delayed because the holder for the chosen page is usually not laid out right after
            // setNewData and setCurrentItem; measuring at once could find no holder and skip the
            // resize.
            tabSl.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseViewHolder viewHolderForAdapterPosition = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(finalBuyIndex);
                    if (viewHolderForAdapterPosition != null && viewHolderForAdapterPosition.itemView != null) {
                        //获取要切换的View 根据其中TextView的内容计算出要说设置的ViewPager的高度
                        viewHolderForAdapterPosition.itemView.measure(View.MeasureSpec.makeMeasureSpec(AppUtil.getScreenWidth(getContext()), MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        int hh = viewHolderForAdapterPosition.itemView.getMeasuredHeight();
                        LinearLayout.LayoutParams layoutParams = (LayoutParams) contentVp.getLayoutParams();
                        layoutParams.height = hh;
                        contentVp.setLayoutParams(layoutParams);
                    }
                }
            }, 300);
        }

    }

    /**
     * Stores the info for later binds and updates the buy button at once if a buy page is already
     * bound; initBuyData applies the same "renew now" versus "activate now" rule, so whichever
     * runs last decides the text.
     */
    public void setUserVioInfo(UserVipInfo userVioInfo) {
        this.userVipInfo = userVioInfo;
        if (userVioInfo != null && userVioInfo.everVip) {
            //是会员就续费
            if (btnBuy != null) {
                btnBuy.setText("立即续费");
            }
        } else {
            if (btnBuy != null) {
                btnBuy.setText("立即开通");
            }
        }
    }


    /**
     * Maps each item type to a card layout; ACTIVITY_TYPE has a layout but no case in convert, so
     * such pages inflate but nothing is bound on them.
     */
    public class StickerPagerAdapter extends BaseMultiItemQuickAdapter<VipCenter.AcquisitionListBean, BaseViewHolder> implements ViewPager2TitleGetter {
        public static final int SIGN_TYPE = 1;
        public static final int INVITE_TYPE = 2;
        public static final int BUY_TYPE = 4;
        public static final int ACTIVITY_TYPE = 3;

        public StickerPagerAdapter(List<VipCenter.AcquisitionListBean> data) {
            super(data);
            addItemType(SIGN_TYPE, R.layout.layout_vip_sign);
            addItemType(INVITE_TYPE, R.layout.layout_vip_suggest);
            addItemType(BUY_TYPE, R.layout.layout_vip_buy);
            addItemType(ACTIVITY_TYPE, R.layout.layout_vip_activity);
        }

        @Override
        protected void convert(BaseViewHolder helper, VipCenter.AcquisitionListBean item) {
            switch (item.getItemType()) {
                case SIGN_TYPE:
                    initSignData(helper, item);
                    break;
                case INVITE_TYPE:
                    initInviteData(helper, item);
                    break;
                case BUY_TYPE:
                    initBuyData(helper, item);
                    break;
            }
        }

        @Override
        public String getPagerTitle(int position) {
            VipCenter.AcquisitionListBean acquisitionListBean = getData().get(position);
            if (acquisitionListBean == null) {
                return "";

            }
            return acquisitionListBean.getTitle();
        }
    }

    /**
     * Binds a sign-in card and installs its click handler; memberSign calls it again with the
     * server's updated item to refresh the same holder. The views and btnSgin are taken before the
     * null check, so a null item leaves the card and its old listener untouched.
     */
    public void initSignData(BaseViewHolder helper, VipCenter.AcquisitionListBean item) {
        TextView tvSignTitle = helper.getView(R.id.tv_sign_title);
        TextView tvSignDayNotice = helper.getView(R.id.tv_sign_day_notice);
        View line = helper.getView(R.id.line);
        TextView tvSuccess = helper.getView(R.id.tv_success);
        btnSgin = helper.getView(R.id.btn_sgin);
        TextView tvSignCount = helper.getView(R.id.tv_sign_count);
        TextView tvSignTotal = helper.getView(R.id.tv_sign_total);
        TextView tvSignRule = helper.getView(R.id.tv_sign_Rule);
        VipSignView vip_signview = helper.getView(R.id.vip_signview);
        if (item == null) {
            return;
        }
        tvSignTitle.setText(item.getTitleDesc());
        tvSignDayNotice.setText(item.getRuleDesc1());
        tvSignRule.setText(item.getRuleDesc2Android());
        // Shows the total as "/N", for example "/7" next to the current count.
        tvSignTotal.setText("/" + String.valueOf(item.getQuantityThreshold()));

        if (item.getExtraData() != null) {
            VipCenter.AcquisitionListBean.ExtraDataBean extraData = item.getExtraData();
            tvSignCount.setText(extraData.getUserSignContinuousDayCount() + "");
            // First pass sets the normal enabled or signed state; the ad loop below may then
            // switch the text to video sign-in.
            if (extraData.isTodaySigned()) {
                btnSgin.setEnabled(false);
                btnSgin.setBackgroundResource(R.drawable.shape_sign_bg_pro);
                btnSgin.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                btnSgin.setText("今天已签到");
            } else {
                btnSgin.setEnabled(true);
                btnSgin.setBackgroundResource(R.drawable.shape_sign_bg_nor);
                btnSgin.setText("点击签到");
            }

            if (userVipInfo != null) {
                final List<UserVipInfo.Ad> adList = userVipInfo.adList;
                if (adList != null && adList.size() > 0) {
                    for (UserVipInfo.Ad ad : adList) {
                        // Only the first sign-position ad of the incentive type is needed to
                        // switch the button to the video style, so the loop stops there.
                        if (ad.adPosition == UserVipInfo.AdPosition.SIGN) {
                            if (ad.adThirdpartyType == UserVipInfo.AdThirdpartyType.INSPIRE) {
                                btnSgin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vip_sign_btn_video, 0, 0, 0);
                                btnSgin.setText("看视频签到");
                                break;
                            }
                        }
                    }

                }
            }


            // Applied again after the ad loop so a user who already signed today sees the disabled
            // "signed" state even when a video ad was found.
            if (extraData.isTodaySigned()) {
                btnSgin.setEnabled(false);
                btnSgin.setBackgroundResource(R.drawable.shape_sign_bg_pro);
                btnSgin.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                btnSgin.setText("今天已签到");
            }

            // Equality with the threshold shows the success label instead of the "/N" total; a
            // count above the threshold falls into the else branch and still shows the total.
            if (extraData.getUserSignContinuousDayCount() == item.getQuantityThreshold()) {
                tvSuccess.setVisibility(VISIBLE);
                tvSignTotal.setVisibility(GONE);
            } else {
                tvSuccess.setVisibility(GONE);
                tvSignTotal.setVisibility(VISIBLE);
            }

            vip_signview.setSignDay(item.getQuantityThreshold(), extraData.getUserSignContinuousDayCount());
        }
        btnSgin.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Drops taps that come too quickly after the previous one, so one tap cannot send
                // two sign requests.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                //如果是可以出现视频签到按钮（设备和账户达到一定的条件 才有）并且 目前点击按钮是视频签到，先去播放视频后签到。其他情况下 直接签到
                if (onVipViewlistenner != null) {
                    if (onVipViewlistenner.signNeedShowVedio(helper)) {
                        return;
                    }

                    if (onVipViewlistenner.signNeedShowSignDialog(helper)) {
                        memberSign(helper, true);
                        return;
                    }
                }

                // Reached when there is no listener or neither listener check took over, and signs
                // in directly with the success toast enabled.
                memberSign(helper, false);

            }
        });
    }


    /**
     * Binds the buy card: price plans, policy links, invite link and, for the SGX build, the
     * exclusive-offers block. It also stores btnBuy and the default curSelectPayDataItem for
     * performBottomClick and the buy button.
     */
    private void initBuyData(BaseViewHolder helper, VipCenter.AcquisitionListBean item) {
        TextView tvBuyTitle = helper.getView(R.id.tv_buy_title);
        LinearLayout llContainer = helper.getView(R.id.ll_buy_list);
        TextView tvBuyRuler = helper.getView(R.id.tv_buy_ruler);
        TextView tvSecrete = helper.getView(R.id.tv_secrete);
        TextView tvBtnInviteFriend = helper.getView(R.id.tv_btn_invite_friend);
        tvBtnInviteFriend.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        View rlbottom = helper.getView(R.id.ll_invite_friend_container);
        View llBottomContainer = helper.getView(R.id.ll_vip_buy_bottom_container);
        // Both the bottom container and the offers block are shown only when AppConstant.isSGX()
        // is true.
        llBottomContainer.setVisibility(AppConstant.isSGX() ? VISIBLE : GONE);
        //专享优惠
        View llVipPreferentialContainer = helper.getView(R.id.llVipPreferentialContainer);
        ImageView ivVipPreferentialLeft = helper.getView(R.id.ivVipPreferentialLeft);
        ImageView ivVipPreferentialRight = helper.getView(R.id.ivVipPreferentialRight);
        RecyclerView rvPreferentialOtherApps = helper.getView(R.id.rvPreferentialOtherApps);
        rvPreferentialOtherApps.setLayoutManager(new GridLayoutManager(getContext(), 2));
        llVipPreferentialContainer.setVisibility(AppConstant.isSGX() ? VISIBLE : GONE);
        btnBuy = helper.getView(R.id.btn_buy);
        if (AppConstant.isSGX()) {
            // A request is sent on each bind of the buy card; the offers grid is filled only when
            // the result is successful and has a non-null sub-list, and otherwise stays empty.
            HttpUtils.createRetrofit(getContext(), BaseHttpService.API.class)
                    .getVipPreferential()
                    .subscribe(new BaseSubscriber<BaseResult<VipPreferentialBean>>() {
                        @Override
                        public void onNext(BaseResult<VipPreferentialBean> vipPreferentialBean) {
                            if (vipPreferentialBean != null && vipPreferentialBean.isSuccessful() && vipPreferentialBean.getData() != null && vipPreferentialBean.getData().getSubList() != null) {
                                VipPreferentialBean data = vipPreferentialBean.getData();
                                GlideImageUtil.loadImageFromIntenet(data.getDesc1(), ivVipPreferentialLeft);
                                GlideImageUtil.loadImageFromIntenet(data.getImg(), ivVipPreferentialRight);
                                VipPreferentialAdapter vipPreferentialAdapter = new VipPreferentialAdapter();
                                vipPreferentialAdapter.setNewData(vipPreferentialBean.getData().getSubList());
                                vipPreferentialAdapter.setOnItemClickListener(((adapter, view, position) -> {
                                    // Each offer opens the app market for the package link of the
                                    // tapped entry.
                                    JumpUtils.jumpToMarketByPackage(vipPreferentialAdapter.getData().get(position).getLink());
                                }));
                                rvPreferentialOtherApps.setAdapter(vipPreferentialAdapter);
                            }
                        }
                    });
        }
        int corner = DpPxConvertUtil.dip2px(getContext(), 2);
        if (userVipInfo != null && userVipInfo.everVip) {
            btnBuy.setText("立即续费");
        } else {
            btnBuy.setText("立即开通");
        }
        tvBtnInviteFriend.setOnClickListener(v -> {
            // The stored user message is JSON parsed into LoginMessage; if parsing yields null the
            // tap does nothing.
            LoginMessage loginMessage = GsonUtils.getInstance().fromJson(UserInfoPref.getInstance().getUserMessage(), LoginMessage.class);
            if (loginMessage != null) {
                Intent intent = new Intent(getContext(), LoadUrlActivity.class);
                // The invite page URL is the user's share-code path followed by the common
                // key-value query from StringUtils.
                intent.putExtra("url", loginMessage.getFriendShareCodePath() + StringUtils.getUrlKeyAndValue(getContext()));
                intent.putExtra("title", "邀请好友");
                intent.putExtra("color", R.color._6DBFFF);
                getContext().startActivity(intent);
            }
        });

        if (item == null) {
            return;
        }
        tvBuyTitle.setText(item.getTitleDesc());
        tvBuyRuler.setText(item.getRuleDesc2Android());
        // Two clickable spans are laid over this text by character index, so changing the wording
        // means changing the span offsets too.
        SpannableString spannableString = new SpannableString("更多条款,请参见我们的隐私政策和用户服务协议。");

        // Characters 11 to 15 are the privacy-policy words; tapping them opens the privacy policy
        // page from the global system config.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFC08C4E"));
                ds.setUnderlineText(false);//去掉下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getUserPrivacyPolicy());
                intent.putExtra("title", "隐私保护政策");
                intent.putExtra("WHITE_STYPE", true);
                getContext().startActivity(intent);
            }
        }, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // From index 16 to the end of the text is the user-service-agreement part, which opens the
        // agreement page.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFC08C4E"));
                ds.setUnderlineText(false);//去掉下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getServiceAgreement());
                intent.putExtra("title", "用户服务协议");
                getContext().startActivity(intent);
            }
        }, 16, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight keeps the tapped span from being tinted, and LinkMovementMethod
        // is what makes the ClickableSpans respond to taps.
        tvSecrete.setHighlightColor(0x00000000);
        tvSecrete.setText(spannableString);
        tvSecrete.setMovementMethod(LinkMovementMethod.getInstance());

        if (item.getExtraData() != null) {
            VipCenter.AcquisitionListBean.ExtraDataBean extraData = item.getExtraData();
            if (extraData.getUserVipChargeList() != null && extraData.getUserVipChargeList().size() > 0) {

                //默认选中，大小
                VipCenter.PayDataItem payDataItem = extraData.getUserVipChargeList().get(0);
                // A first plan with a limitNum of zero is sold out, so the second plan becomes the
                // default; with only one plan the previous curSelectPayDataItem is kept.
                if (payDataItem.limitNum != null && payDataItem.limitNum == 0) {

                    if (extraData.getUserVipChargeList().size() > 1) {
                        curSelectPayDataItem = extraData.getUserVipChargeList().get(1);
                    }
                } else {
                    curSelectPayDataItem = payDataItem;
                }

                if (curSelectPayDataItem != null) {
                    curSelectPayDataItem.setSelect(true);
                }
                // Cleared first because convert can run again for the same holder, and old price
                // views would otherwise stack up.
                llContainer.removeAllViews();
                for (VipCenter.PayDataItem item1 : extraData.getUserVipChargeList()) {
                    VipPriceView view = new VipPriceView(getContext());
                    llContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // setData is posted, so each price view gets its data after it has been
                    // attached to the container.
                    view.post(() -> view.setData(item1));
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Any plan with limitNum at or below zero only shows the sold-out
                            // toast and leaves the selection unchanged.
                            if (item1.limitNum != null && item1.limitNum <= 0) {
                                ToastUtils.show("今日终身会员已被抢光");
                            } else {
                                // Walks every price view so the tapped one is checked and all
                                // others unchecked, keeping a single selection.
                                for (int i = 0; i < llContainer.getChildCount(); i++) {
                                    VipPriceView vpv = (VipPriceView) llContainer.getChildAt(i);
                                    if (vpv == view) {
                                        curSelectPayDataItem = view.getPriceInfo();
                                        if(AppConstant.isSGX()) {
                                            // In the SGX build the offers block is shown only
                                            // while the selected plan is the lifetime type.
                                            if (VipCenter.VipRuleType.ALL_LIFE.equals(curSelectPayDataItem.getVipRuleType())) {
                                                llVipPreferentialContainer.setVisibility(VISIBLE);
                                            } else {
                                                llVipPreferentialContainer.setVisibility(GONE);
                                            }
                                        }
                                    }
                                    vpv.checkItem(vpv == view);
                                }
                            }
                        }
                    });

                }
            }
        }


        tvSecrete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Reads the plan from whichever price view's ll_buy is marked selected, not from the
        // curSelectPayDataItem field; if none is selected nothing happens.
        btnBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                VipCenter.PayDataItem curSelectPayDataItem = null;
                for (int i = 0; i < llContainer.getChildCount(); i++) {
                    VipPriceView vpv = (VipPriceView) llContainer.getChildAt(i);
                    if (vpv.findViewById(R.id.ll_buy).isSelected()) {
                        curSelectPayDataItem = vpv.getPriceInfo();
                        break;
                    }

                }

                if (curSelectPayDataItem != null) {
                    handleBuyVipClick(curSelectPayDataItem);
                }

            }
        });
    }


    /**
     * Opens the payment picker for the plan; null input returns without showing it. Order creation
     * is left to the listener.
     */
    private void handleBuyVipClick(VipCenter.PayDataItem payDataItem) {
        if (payDataItem == null) {
            return;
        }

        PaySelectDialog paySelectDialog = new PaySelectDialog(getContext());
        paySelectDialog.show();
        paySelectDialog.setOnpayTypeSelectListener(new PaySelectDialog.OnpayTypeSelectListener() {
            @Override
            public void onSelect(int type) {
                paySelectDialog.dismiss();
                //判断是 微信 还是支付宝
                if (type == PaySelectDialog.WEICHAT) {
                    //检测是否安装微信
                    if (!UMShareAPI.get((BaseActivity) getContext()).isInstall((BaseActivity) getContext(), SHARE_MEDIA.WEIXIN)) {
                        ToastUtils.showCenter("请先安装微信", getContext());
                        return;
                    }

                    if (onVipViewlistenner != null) {
                        onVipViewlistenner.createPayOrderWeixin(payDataItem.getPrice(), payDataItem.getProductId());
                    }

                } else {
                    if (onVipViewlistenner != null) {
                        onVipViewlistenner.createPayOrderAli(payDataItem.getPrice(), payDataItem.getProductId());
                    }
                }
            }
        });

    }


    /**
     * Runs the bottom action for the current page: the invite share for the invite card, payment
     * with curSelectPayDataItem for the buy card; sign and other pages do nothing, and a null
     * selection makes handleBuyVipClick return.
     */
    public void performBottomClick() {
        if (curAcquisitionListBean != null) {
            if (curAcquisitionListBean.getItemType() == StickerPagerAdapter.INVITE_TYPE) {
                handleInviteBtnClick(curAcquisitionListBean);
            } else if (curAcquisitionListBean.getItemType() == StickerPagerAdapter.BUY_TYPE) {
                //如果有选中的条目 那么就跳转

                handleBuyVipClick(curSelectPayDataItem);

            }
        }
    }


    /**
     * Binds the invite card: titles, invite count, share-code digits, and handlers for copy,
     * record and invite.
     */
    private void initInviteData(BaseViewHolder helper, VipCenter.AcquisitionListBean item) {
        TextView tvRuler1 = helper.getView(R.id.tv_ruler1);
        TextView tvSuggestTitle = helper.getView(R.id.tv_suggest_title);
        TextView tvNotice = helper.getView(R.id.tv_notice);
        TextView tvNo1 = helper.getView(R.id.tv_no1);
        TextView tvNo2 = helper.getView(R.id.tv_no2);
        TextView tvNo3 = helper.getView(R.id.tv_no3);
        TextView tvNo4 = helper.getView(R.id.tv_no4);
        TextView tvNo5 = helper.getView(R.id.tv_no5);
        TextView tvNo6 = helper.getView(R.id.tv_no6);
        TextView tvNoRecord = helper.getView(R.id.tv_no_record);
        TextView tvCopy = helper.getView(R.id.tv_copy);
        TextView tvSuggestRule = helper.getView(R.id.tv_suggest_rule);
        Button btnSuggest = helper.getView(R.id.btn_suggest);
        if (item != null) {
            tvSuggestTitle.setText(item.getTitleDesc());
            tvRuler1.setText(item.getRuleDesc1());
            StringBuilder startStringBuilder = new StringBuilder("当前已邀请 ");

            if (item.getExtraData() != null) {
                tvNotice.setText(startStringBuilder.append(item.getExtraData().getShareCount() + " 人").toString());
                String shareCode = item.getExtraData().getShareCode();
                // The code is shown one character per box, so it needs at least six characters;
                // only the first six are shown and shorter codes leave the boxes unchanged.
                if (!TextUtils.isEmpty(shareCode) && shareCode.length() >= 6) {

                    tvNo1.setText(shareCode.charAt(0) + "");
                    tvNo2.setText(shareCode.charAt(1) + "");
                    tvNo3.setText(shareCode.charAt(2) + "");
                    tvNo4.setText(shareCode.charAt(3) + "");
                    tvNo5.setText(shareCode.charAt(4) + "");
                    tvNo6.setText(shareCode.charAt(5) + "");
                }
            }
            tvSuggestRule.setText(item.getRuleDesc2Android());
        }

        tvCopy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card bound with a null item or missing extra data cannot copy a code, so the
                // user is asked to reopen the screen.
                if (item == null || item.getExtraData() == null) {
                    ToastUtils.show("邀请码加载失败，请重新进入");
                    return;
                }
                String shareCode = item.getExtraData().getShareCode();
                ClipboardManager mClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboard.setPrimaryClip(ClipData.newPlainText(null, shareCode));

                ToastUtils.show("邀请码已复制");

            }
        });
        tvNoRecord.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a query such as "?keycode=ABC123&apptype=sgx&token=...&mobile=..."; with
                // no code it becomes "?&apptype=sgx&..." and the record URL is still opened.
                StringBuilder sb = new StringBuilder("?");
                //不为空才拼接
                if (item.getExtraData() != null && !TextUtils.isEmpty(item.getExtraData().getShareCode())) {
                    sb.append("keycode=");
                    sb.append(item.getExtraData().getShareCode());
                }

                sb.append("&apptype=sgx&token=" + UserInfoPref.getInstance().getToken() + "&mobile=" + UserInfoPref.getInstance().getMobile());

                Intent intent = new Intent(getContext(), LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getInvite().getRecord() + sb.toString());
                intent.putExtra("title", "邀请记录");
                intent.putExtra("WHITE_STYPE", true);
                getContext().startActivity(intent);
            }
        });


        btnSuggest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleInviteBtnClick(item);
            }
        });
    }

    /**
     * Builds the download link as "?sharecode=ABC123&apptype=sgx&servicetype=prod", or
     * "?&apptype=sgx&servicetype=prod" when there is no code, and opens ShareActivity to share it
     * as a URL. item must be non-null because its extra data is read at once.
     */
    private void handleInviteBtnClick(VipCenter.AcquisitionListBean item) {
        StringBuilder builder = new StringBuilder("?");
        //不为空才拼接
        if (item.getExtraData() != null && !TextUtils.isEmpty(item.getExtraData().getShareCode())) {
            builder.append("sharecode=");
            builder.append(item.getExtraData().getShareCode());
        }
        builder.append("&apptype=sgx&servicetype=prod");

        Bundle bundle = new Bundle();
        ShareDataBean shareDataBean = new ShareDataBean();
        shareDataBean.setShareType(ShareType.SHARE_URL);
        shareDataBean.setAppShareUrl(Constant.systemConfig.getInvite().getDownload() + builder.toString());

        shareDataBean.setAppShareTitle("嗨，诚挚邀请你一起使用" + getContext().getString(R.string.app_name));
        shareDataBean.setAppShareContent("快来体验免费的时间管理APP" + getContext().getString(R.string.app_name) + "，抓住时间成就自我！");
        shareDataBean.setImageType(ImageType.IMAGE_NET_URL);

        // The share image is a fixed path under the config's URL parent.
        shareDataBean.setImageNetUrl(SystemConfig.getUrlParent() + "/member/version2/images/share_invite_img.jpg");
        // ShareActivity receives the share data under "BASE_BEAN" and the source name under
        // "Tracker".
        bundle.putParcelable("BASE_BEAN", shareDataBean);
        bundle.putString("Tracker", sourceName);
        Intent intent = new Intent(getContext(), ShareActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);

    }

    /**
     * Posts the sign-in, notifies the listener and rebinds the card in helper with the server's
     * item. isClickSign true suppresses the success toast and is passed on to signSuccess.
     */
    public void memberSign(BaseViewHolder helper, boolean isClickSign) {


        HttpUtils.createRetrofit(getContext(), UserAPIService.API.class)
                .memberSign()
                .subscribe(new BaseSubscriber<BaseResult<VipCenter.AcquisitionListBean>>() {

                    @Override
                    public void onNext(BaseResult<VipCenter.AcquisitionListBean> result) {
                        if (result.isSuccessful()) {

                            if (!isClickSign) {
                                ToastUtils.show("今日签到成功！");
                            }

                            VipCenter.AcquisitionListBean bean = result.getData();

                            if (bean != null) {
                                if (bean.getExtraData() != null) {
                                    // When the returned count reaches the threshold the user is
                                    // stored as VIP and an event string is posted on the default
                                    // EventBus so other screens can refresh.
                                    if (bean.getExtraData().getUserSignContinuousDayCount() == bean.getQuantityThreshold()) {
                                        UserInfoPref.getInstance().putIsVip(true);
                                        EventBus.getDefault().post("EVENT_KEY_REFRESH_VIP_RECHARGE_SUCCESS");
                                        if (onVipViewlistenner != null) {
                                            onVipViewlistenner.signSuccess(true, isClickSign, bean);
                                        }
                                    } else {
                                        if (onVipViewlistenner != null) {
                                            onVipViewlistenner.signSuccess(false, isClickSign, bean);
                                        }
                                    }
                                } else {
                                    if (onVipViewlistenner != null) {
                                        onVipViewlistenner.signSuccess(false, isClickSign, bean);
                                    }
                                }
                            }

                            // Rebinding with the server's item updates the count, button state and
                            // progress; a null item makes initSignData return early and the card
                            // keeps its old state.
                            initSignData(helper, bean);
                        } else {
                            // A failed result shows the server's message and leaves the card
                            // unchanged.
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

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

}
