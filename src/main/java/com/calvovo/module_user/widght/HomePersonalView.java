/*
 * Builds and drives the personal page of the home drawer. init(Context) inflates the layout,
 * caches its views, rounds the two VIP cards, then loads data and wires the clicks. Data comes
 * from two network calls. The user-info request fills the name, signature, avatar and subscription
 * count, and caches them in UserInfoPref. The VIP request feeds initVipData, which picks the
 * not-VIP or VIP card, may start an offer countdown and sets the nameplate. Skin changes arrive
 * through updateSkin, whose white-theme flag is reused when VIP data later recolors the name text;
 * clicks go through one onClick that mostly checks login before routing to an activity or an
 * ARouter path.
 */
package com.calvovo.module_user.widght;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.HomeDrawerViewImpl;
import com.calvovo.lib_qccommon.manager.RedPointManager;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.SystemNameplateBean;
import com.calvovo.lib_qccommon.model.UnreadCountBean;
import com.calvovo.lib_qccommon.model.UserVipInfo;
import com.calvovo.lib_qccommon.model.VipLastDayDiscountInfo;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.ui.LoadUrlFullScreenActivity;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.utils.VipHelper;
import com.calvovo.lib_qccommon.widget.QcNoApplySkinImageView;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.lib_skinsupport.utils.SkinConstants;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.ChannelType;
import com.calvovo.library.adapter.ViewHolder;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.ui.MineFragment;
import com.calvovo.module_user.ui.customization.CustomizationActivity;
import com.calvovo.module_user.ui.personmessage.PersonMessageActivity;
import com.calvovo.module_user.ui.remind.RemindActivity;
import com.calvovo.module_user.ui.safe.SafeActivity;
import com.calvovo.module_user.ui.setting.MySettingActivity;
import com.calvovo.module_user.vm.MineSGXVm;
import com.calvovo.widget.toast.ToastUtils;

import org.joda.time.DateTime;

/**
 * Serves both as the drawer page required by HomeDrawerViewImpl and as the single click listener
 * for most of its views; the drawer callbacks setExtendsData, setOnDrawerItemClickListener,
 * setSelectPosition and setUpSystemCalenderStatus do nothing here.
 */
public class HomePersonalView extends ViewHolder implements HomeDrawerViewImpl, View.OnClickListener {
    private TextView tvVipState;
    /**
     * Raised when the help center is opened; the next loadPersonMessage that gets past its token
     * check clears it and asks RedPointManager to refresh unread counts.
     */
    private boolean shouldRefreshRedPoint;
    private View lineForm;
    private View mRootView;
    private QcNoApplySkinImageView iconIv;
    private TextView nickNameTv;
    private TextView introTv;
    private View imSetting;
    private TextView tvMessage;
    private LinearLayout llMessage;
    private ImageView imNew;
    private TextView tvVipText;
    private View remindLy;
    /**
     * Request codes passed to startActivityNeedResult; only PERSON_MESSAGE_REQUEST and
     * HELP_REDPOINT_MESSAGE_REQUEST are acted on in onActivityResultListener, the other two fall
     * to its default branch.
     */
    private static final int PERSON_MESSAGE_REQUEST = 1;
    private static final int HELP_REDPOINT_MESSAGE_REQUEST = 2;
    private static final int PERSON_MESSAGE_SETTING = 9988;
    private static final int CHANGE_HOME_TAB = 9987;
    private View tvHelp;
    private Context mContext;
    /**
     * Set to true after the first user-info response that carries data.
     */
    private boolean mHasLoadedOnce;
    private View featuresLy;
    private View shareLy;
    private View ideaLy;
    /**
     * Last user info received from the server; null until loadPersonMessage succeeds, which is why
     * the invite-friends click may have to load it first.
     */
    private LoginMessage userMessage;
    /**
     * Theme brightness remembered from updateSkin so that getVipInfo, which finishes later, can
     * recolor the name with the same theme.
     */
    private boolean themeIsWhite;
    /**
     * Marks that an invite-friends click is waiting for user info; the next successful load opens
     * the share page and clears it.
     */
    private boolean isLoadMessageForSare = false;
    private TextView mQcTvAppCount;
    private TextView mQcTvAppTitle;
    private View qc_ll_no_vip_bg;
    private TextView mQcTvAdviceUnreadCount;
    private TextView tvAdviceUnreadCount;
    private View mQcFlNotVip;
    private TextView tvNoVipState;
    private View mQcFlVip;
    private ImageView mQcImgVipLogo;
    private TextView mQcTvVipTime;
    private TextView mQcTvVipId;
    private View mQcTvPickVipId;
    private ImageView mQcImgNameplate;
    private View mQcImgVipStar;
    private View mQcVAddition;
    private TextView mQcTvReward;
    /**
     * VIP info from the latest successful getVipInfo; setNameplate and updateNameState read this
     * field rather than a parameter.
     */
    private UserVipInfo mUserVipInfo;
    private View qcForum;
    /**
     * At most one offer countdown exists at a time; initVipData cancels the previous timer before
     * it may create a new one, and cancelCountDown stops it from outside.
     */
    private CountDownTimer countDownTimer;
    private TextView tvCountdown;
    private ImageView im_vip_image;
    private ImageView im_star;
    private View scrollview;
    private ImageView mQcImgAvatar;

    /**
     * Leaves every field unset, so init(Context) must run before getView or any method that
     * touches views or mContext.
     */
    public HomePersonalView(MineFragment mineFragment, MineSGXVm mineSGXVm) {
    }

    @Override
    public View getView() {
        // Null until init has inflated the layout.
        return mRootView;
    }

    @Override
    public void setExtendsData(String value) {

    }

    @Override
    public void setOnDrawerItemClickListener(OnDrawerItemClickListener onItemClickListener) {

    }

    @Override
    public void setSelectPosition(int position) {

    }

    @Override
    public void setUpSystemCalenderStatus() {

    }

    @Override
    public void init(Context context) {
        // The context must be an Activity for startActivityNeedResult, which casts it.
        this.mContext = context;
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.activity_personal, null);
        tvVipState = mRootView.findViewById(R.id.tv_vip_state);
        iconIv = mRootView.findViewById(R.id.icon_iv);
        nickNameTv = mRootView.findViewById(R.id.nickname_tv);
        introTv = mRootView.findViewById(R.id.intro_tv);
        imSetting = mRootView.findViewById(R.id.im_setting);
        tvMessage = mRootView.findViewById(R.id.tv_message);
        llMessage = mRootView.findViewById(R.id.ll_message);
        imNew = mRootView.findViewById(R.id.im_new);
        tvVipText = mRootView.findViewById(R.id.tv_vip_text);
        remindLy = mRootView.findViewById(R.id.remind_ly);
        qcForum = mRootView.findViewById(R.id.qc_tv_forum);
        lineForm = mRootView.findViewById(R.id.line_form);
        tvHelp = mRootView.findViewById(R.id.tv_help);
        featuresLy = mRootView.findViewById(R.id.menu1);
        shareLy = mRootView.findViewById(R.id.menu2);
        ideaLy = mRootView.findViewById(R.id.menu3);
        mQcTvAppCount = mRootView.findViewById(R.id.qc_tv_app_count);
        // The app-count label is shown only when AppConstant.isSGX() is true; its text is filled
        // later from the user info.
        mQcTvAppCount.setVisibility(AppConstant.isSGX() ? View.VISIBLE : View.GONE);
        mQcTvAppTitle = mRootView.findViewById(R.id.qc_tv_app_title);
        qc_ll_no_vip_bg = mRootView.findViewById(R.id.qc_ll_no_vip_bg);
        mQcTvAdviceUnreadCount = mRootView.findViewById(R.id.qc_tv_advice_unread_count);
        tvAdviceUnreadCount = mRootView.findViewById(R.id.tv_advise_unread);
        mQcFlNotVip = mRootView.findViewById(R.id.qc_fl_not_vip);
        tvNoVipState = mRootView.findViewById(R.id.tv_no_vip_state);
        mQcFlVip = mRootView.findViewById(R.id.qc_fl_vip);
        mQcImgVipLogo = mRootView.findViewById(R.id.qc_img_vip_logo);
        mQcTvVipTime = mRootView.findViewById(R.id.qc_tv_vip_time);
        mQcTvVipId = mRootView.findViewById(R.id.qc_tv_vip_id);
        mQcTvPickVipId = mRootView.findViewById(R.id.qc_tv_pick_vip_id);
        mQcImgNameplate = mRootView.findViewById(R.id.qc_img_nameplate);
        mQcImgVipStar = mRootView.findViewById(R.id.qc_img_vip_star);
        mQcImgAvatar = mRootView.findViewById(R.id.qc_img_avatar);
        mQcVAddition = mRootView.findViewById(R.id.qc_v_addition);
        mQcTvReward = mRootView.findViewById(R.id.qc_tv_reward);
        tvCountdown = mRootView.findViewById(R.id.tv_countdown);
        im_vip_image = mRootView.findViewById(R.id.im_vip_image);
        im_star = mRootView.findViewById(R.id.im_star);
        scrollview = mRootView.findViewById(R.id.qc_user_scrollview);
        // Both VIP cards are clipped to a rectangle with 10 dp corners; the outline reads the
        // view's size at outline time, so the rounding follows later layout changes.
        qc_ll_no_vip_bg.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DpPxConvertUtil.dip2px(mContext, 10));
            }
        });
        // Without clipping to the outline, the outline would only shape the shadow and the
        // children would still draw square corners.
        qc_ll_no_vip_bg.setClipToOutline(true);
        mQcFlVip.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DpPxConvertUtil.dip2px(mContext, 10));
            }
        });
        mQcFlVip.setClipToOutline(true);
        // setData issues the network requests, so it runs after every view lookup; the responses
        // write into these views.
        mQcTvReward.setText(mContext.getResources().getString(R.string.reward_text));
        tvVipText.setText("高级会员");
        this.setData();
        this.setListener();

    }

    private void setData() {
        // loadPersonMessage also starts the VIP request, so both cards and the profile header are
        // refreshed from this one call.
        loadPersonMessage();
        checkVipDiscountLastDayPopWindow();

        // The forum entry and its divider are shown only when the server config's forumShow value
        // is exactly "1"; any other value, including null, hides both.
        qcForum.setVisibility("1".equals(Constant.systemConfig.getForumShow()) ? View.VISIBLE : View.GONE);
        lineForm.setVisibility("1".equals(Constant.systemConfig.getForumShow()) ? View.VISIBLE : View.GONE);
        // 更新app标题
        this.changeAppShowType();
    }

    private void checkVipDiscountLastDayPopWindow() {
        // Shows the last-day discount dialog only when the response succeeds, carries data and
        // popWindows is true; errors fall to BaseSubscriber's default handling.
        HttpUtils.createRetrofit(mContext, BaseHttpService.API.class).checkVipLastDay().subscribe(new BaseSubscriber<BaseResult<VipLastDayDiscountInfo>>() {
            @Override
            public void onNext(BaseResult<VipLastDayDiscountInfo> result) {
                if (result.isSuccessful()) {
                    VipLastDayDiscountInfo data = result.getData();
                    if (data != null && data.popWindows) {
                        // The dialog gets three parts of lotteryInfo: the coupon price, the
                        // original price and the coupon details.
                        DiscountLastDayDialog dialog = new DiscountLastDayDialog(mContext);
                        dialog.setCouponPriceInfo(data.lotteryInfo.lotteryPriceInfo);
                        dialog.setOriPriceInfo(data.lotteryInfo.currentPriceInfo);
                        dialog.setLotteryCouponInfo(data.lotteryInfo.lotteryCouponInfo);
                        dialog.show();
                    }
                }

            }
        });
    }

    private void setListener() {
        // Most clickable views share this class's onClick, which dispatches by view id; help and
        // desktop-widget have their own listeners below.
        iconIv.setOnClickListener(this);
        remindLy.setOnClickListener(this);
        imSetting.setOnClickListener(this);
        featuresLy.setOnClickListener(this);
        shareLy.setOnClickListener(this);
        ideaLy.setOnClickListener(this);
        llMessage.setOnClickListener(this);
        tvVipState.setOnClickListener(this);
        mRootView.findViewById(R.id.menu4).setOnClickListener(this);
        mRootView.findViewById(R.id.qc_tv_skin).setOnClickListener(this);
        mRootView.findViewById(R.id.qc_tv_forum).setOnClickListener(this);
        mRootView.findViewById(R.id.qc_tv_safe).setOnClickListener(this);
        mRootView.findViewById(R.id.qc_ll_all_app).setOnClickListener(this);
        View reward_ly = mRootView.findViewById(R.id.qc_ll_reward);
        View stable_tv = mRootView.findViewById(R.id.qc_tv_stable);
        View view_reward = mRootView.findViewById(R.id.view_reward);
        View view_statble_line = mRootView.findViewById(R.id.view_statble_line);

        // The reward row, the stability entry and their two dividers share one visibility test on
        // ChannelType.SGX.name(), so they are always shown or hidden together.
        reward_ly.setVisibility(ChannelType.SGX.name().equals("HABIT") ? View.VISIBLE : View.GONE);
        stable_tv.setVisibility(ChannelType.SGX.name().equals("HABIT") ? View.VISIBLE : View.GONE);
        view_reward.setVisibility(ChannelType.SGX.name().equals("HABIT") ? View.VISIBLE : View.GONE);
        view_statble_line.setVisibility(!ChannelType.SGX.name().equals("HABIT") ? View.GONE : View.VISIBLE);
        reward_ly.setOnClickListener(this);
        stable_tv.setOnClickListener(this);
        mRootView.findViewById(R.id.qc_ll_open_vip).setOnClickListener(this);
        mQcTvPickVipId.setOnClickListener(this);
        mQcFlVip.setOnClickListener(this);
        mRootView.findViewById(R.id.qc_ll_no_vip).setOnClickListener(this);
        mQcFlNotVip.setOnClickListener(this);

        tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user gets no help page; whatever isLogin does besides returning
                // false is left to LoginUtils.
                if (!LoginUtils.isLogin(mContext)) {
                    return;
                }
                // Set before leaving the page so that the next user-info reload also refreshes the
                // unread red points.
                shouldRefreshRedPoint = true;
                Intent intent = new Intent(mContext, LoadUrlActivity.class);
                // The help center URL from the server config gets the query string built by
                // StringUtils.getUrlKeyAndValue appended to it.
                intent.putExtra("url", Constant.systemConfig.getHelp().getHelpCenter() + StringUtils.getUrlKeyAndValue(mContext));
                intent.putExtra("title", "帮助中心");
                intent.putExtra("NO_TITLE", true);
                mContext.startActivity(intent);
            }
        });
        mRootView.findViewById(R.id.tv_destop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LoadUrlActivity.class);

                // Each branch compares a ChannelType constant's name() with "HABIT"; the first
                // match sets the pageSource and appletId on the widget URL, and if none matches no
                // url extra is put.
                if (ChannelType.SGX.name().equals("HABIT")) {
                    intent.putExtra("url", Constant.systemConfig.getDesktop().getWidgetAndroid() + "?pageSource=personal&appletId=personal");
                } else if (ChannelType.GOAL.name().equals("HABIT")) {
                    intent.putExtra("url", Constant.systemConfig.getDesktop().getWidgetAndroid() + "?pageSource=58&appletId=58&apptype=HABIT");
                } else if (ChannelType.BILL.name().equals("HABIT")) {
                    intent.putExtra("url", Constant.systemConfig.getDesktop().getWidgetAndroid() + "?pageSource=10&appletId=10&apptype=HABIT");
                } else if (ChannelType.HABIT.name().equals("HABIT")) {
                    intent.putExtra("url", Constant.systemConfig.getDesktop().getWidgetAndroid() + "?pageSource=54&appletId=54&apptype=HABIT");
                } else if (ChannelType.IMPORTANT_DAY.name().equals("HABIT")) {
                    intent.putExtra("url", Constant.systemConfig.getDesktop().getWidgetAndroid() + "?pageSource=55&appletId=55&apptype=HABIT");
                } else if (ChannelType.RECORD.name().equals("HABIT")) {
                    intent.putExtra("url", Constant.systemConfig.getDesktop().getWidgetAndroid() + "?pageSource=49&appletId=49&apptype=HABIT");
                }
                intent.putExtra("title", "桌面小组件");
                intent.putExtra("WHITE_STYPE", true);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Clicks that come too soon after the previous one, as judged by PreventFastClickUtil, are
        // dropped before any branch runs.
        if (PreventFastClickUtil.isDoubleClick()) {
            return;
        }
        int i = view.getId();
        // The avatar and the not-VIP card both open the profile editor with the cached user info;
        // a RESULT_OK return reloads the user info through onActivityResultListener.
        if (i == R.id.icon_iv || R.id.qc_ll_no_vip == i) {
            // 个人信息页
            if (!LoginUtils.isLogin(mContext)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("user_message", userMessage);
            startActivityNeedResult(PersonMessageActivity.class, bundle, PERSON_MESSAGE_REQUEST);
        } else if (i == R.id.remind_ly) {
            // 提醒
            if (!LoginUtils.isLogin(mContext)) {
                return;
            }
            Intent intent = new Intent(mContext, RemindActivity.class);
            mContext.startActivity(intent);

        } else if (i == R.id.menu1) {
            // 功能定制
            startActivityNeedResult(CustomizationActivity.class, null, CHANGE_HOME_TAB);

        } else if (i == R.id.menu2) {
            // 邀请好友
            if (!LoginUtils.isLogin(mContext)) {
                return;
            }
            // The share link comes from the user info. If it hasn't arrived yet, the click is
            // turned into a deferred request: the flag is set and the info reloaded, and
            // loadPersonMessage opens the page once data arrives. With an empty token the reload
            // returns at once and the flag stays set.
            if (userMessage != null) {
                Intent intent = new Intent(mContext, LoadUrlActivity.class);
                intent.putExtra("url", userMessage.getFriendShareCodePath() + StringUtils.getUrlKeyAndValue(mContext));
                intent.putExtra("title", "邀请好友");
                intent.putExtra("color", R.color._6DBFFF);

                mContext.startActivity(intent);
            } else {
                isLoadMessageForSare = true;
                loadPersonMessage();
            }

        } else if (i == R.id.menu3) {
            // 意见反馈
            if (!LoginUtils.isLogin(mContext)) {
                return;
            }
            // The advice badge and the cached count are cleared before leaving, so a
            // setUnreadCount call before the next server refresh won't show the old number again.
            mQcTvAdviceUnreadCount.setVisibility(View.INVISIBLE);
            mQcTvAdviceUnreadCount.setText("0");
            UnreadCountBean unreadCountBean = RedPointManager.getInstance().getUnreadCountBean();
            if (unreadCountBean != null) {
                unreadCountBean.adviceReplyUnreadCount = 0;
            }
            ARouter.getInstance().build("/mine/suggestion").navigation();

        } else if (i == R.id.im_setting) {
            // 进入设置界面
            startActivityNeedResult(MySettingActivity.class, null, PERSON_MESSAGE_SETTING);
        } else if (i == R.id.ll_message) {
            // 进入消息界面
            if (!LoginUtils.isLogin(mContext)) {
                return;
            }
            ARouter.getInstance().build("/mine/home").navigation();
        } else if (i == R.id.menu4) {
            // 进入数据统计
            if (!LoginUtils.isLogin(mContext)) {
                return;
            }
            ARouter.getInstance().build("/habit/static").navigation();
        } else if (i == R.id.qc_tv_skin) {
            // Non-VIP users are routed to the VIP tips flow instead of the skin chooser.
            if (UserInfoPref.getInstance().isVip()) {
                ARouter.getInstance().build("/user/skin_choose").withString("KEY_SKIN_KEY", "999").navigation();
            } else {
                VipHelper.jumpToVipVideoTips("2", "customize_app", true);
            }
        } else if (i == R.id.qc_tv_forum) {
            // 打开论坛
            ARouter.getInstance().build("/mine/forum_activity").navigation();
        } else if (i == R.id.qc_tv_safe) {
            // 进入我的安全
            if (!LoginUtils.isLogin(mContext)) {
                return;
            }
            mContext.startActivity(new Intent(mContext, SafeActivity.class));

        } else if (i == R.id.qc_ll_all_app) {
            if (!LoginUtils.isLogin(mContext)) {
                return;
            }
            Intent intent = new Intent(mContext, LoadUrlActivity.class);
            // The more-apps URL gets a fixed apptype query; unlike other web pages here it doesn't
            // carry the getUrlKeyAndValue parameters.
            intent.putExtra("url", Constant.systemConfig.moreApps.url + "?apptype=HABIT");

            intent.putExtra("title", "更多应用");
            intent.putExtra("color", R.color._6DBFFF);
            mContext.startActivity(intent);
        } else if (i == R.id.qc_ll_reward) {
            if (!LoginUtils.isLogin(mContext)) {
                return;
            }
            Intent intent = new Intent(mContext, LoadUrlFullScreenActivity.class);
            // The reward page takes the login token directly in its query string and opens full
            // screen.
            intent.putExtra("url", Constant.systemConfig.getReward().getUrl2() + "?token=" + UserInfoPref.getInstance().getToken());
            intent.putExtra("title", mContext.getResources().getString(R.string.reward_text));
            mContext.startActivity(intent);
        } else if (i == R.id.qc_tv_stable) {
            // 稳定性
            if (!LoginUtils.isLogin(mContext)) {
                return;
            }
            ARouter.getInstance().build("/notice/app_stability").navigation();
        } else if (i == R.id.tv_vip_state || R.id.qc_ll_open_vip == i || R.id.qc_fl_vip == i || R.id.qc_fl_not_vip == i) {
            if (!LoginUtils.isLogin(mContext)) {
                return;
            }
            ARouter.getInstance().build("/mine/vip_home").withString("Tracker", "my").navigation();
        } else if (R.id.qc_tv_pick_vip_id == i) {
            if (!LoginUtils.isLogin(mContext)) {
                return;
            }
            ARouter.getInstance().build("/mine/vip_sn").navigation();
        }
    }

    /**
     * 设置未读消息数量
     */
    public void setUnreadCount() {
        // Does nothing when RedPointManager has no counts yet. Counts of zero or less hide a
        // badge, counts up to 99 are shown as digits, and larger counts show "···": for example 5
        // shows "5" and 120 shows "···".
        UnreadCountBean unreadCountBean = RedPointManager.getInstance().getUnreadCountBean();
        if (unreadCountBean != null) {
            if (unreadCountBean.myMsgUnreadCount <= 0) {
                tvMessage.setVisibility(View.GONE);
            } else {
                tvMessage.setText(unreadCountBean.myMsgUnreadCount > 99 ? "···" : String.valueOf(unreadCountBean.myMsgUnreadCount));
                tvMessage.setVisibility(View.VISIBLE);
            }
            // The advice count drives two badges at once, and both are hidden or filled together.
            if(unreadCountBean.adviceReplyUnreadCount <= 0){
                mQcTvAdviceUnreadCount.setVisibility(View.GONE);
                tvAdviceUnreadCount.setVisibility(View.GONE);
            }else {
                tvAdviceUnreadCount.setText(unreadCountBean.adviceReplyUnreadCount > 99 ? "···" : String.valueOf(unreadCountBean.adviceReplyUnreadCount));
                tvAdviceUnreadCount.setVisibility(View.VISIBLE);
                mQcTvAdviceUnreadCount.setText(unreadCountBean.adviceReplyUnreadCount <= 99 ? String.valueOf(unreadCountBean.adviceReplyUnreadCount) : "···");
                mQcTvAdviceUnreadCount.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResultListener(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed returns are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PERSON_MESSAGE_REQUEST:
                loadPersonMessage();
                break;
            case HELP_REDPOINT_MESSAGE_REQUEST:
                // A RESULT_OK return for the help red-point request opens the one-step login
                // screen.
                ARouter.getInstance().build("/login/loginoneactiivity").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing if init hasn't set mContext or no class is given. The result goes back to the
     * hosting Activity, which is why the context is cast rather than started from directly.
     */
    public void startActivityNeedResult(Class<? extends Activity> classActivity, Bundle bundle, int code) {
        if (mContext != null) {
            if (classActivity != null) {
                Intent intent = new Intent(mContext, classActivity);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                ((Activity) mContext).startActivityForResult(intent, code);
            }
        }
    }

    public void loadPersonMessage() {
        // Without a stored token neither the VIP request nor the user-info request is made, and a
        // pending red-point refresh stays pending.
        if (TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            return;
        }
        // The VIP request is independent of the user-info request, and the order in which their
        // responses arrive is not fixed.
        getVipInfo();
        HttpUtils.createRetrofit(mContext, UserAPIService.API.class)
                .getUserinfo().subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
            @Override
            public void onNext(BaseResult<LoginMessage> userBaseResult) {
                if (userBaseResult.isSuccessful()) {
                    // The field is overwritten even when data is null, so a successful but empty
                    // response clears the cached user info.
                    userMessage = userBaseResult.getData();
                    if (userMessage != null) {
                        mHasLoadedOnce = true;
                        // Completes a deferred invite-friends click. The page title here is the
                        // app name plus "团队", not the "邀请好友" title used when the data was already
                        // present.
                        if (isLoadMessageForSare) {
                            Intent intent = new Intent(mContext, LoadUrlActivity.class);
                            intent.putExtra("url", userMessage.getFriendShareCodePath() + StringUtils.getUrlKeyAndValue(mContext));
                            intent.putExtra("title", mContext.getString(R.string.app_name) + "团队");
                            mContext.startActivity(intent);
                            isLoadMessageForSare = false;
                        }
                        // The whole user object is cached as JSON along with the mobile numbers,
                        // so other screens can read it without a new request.
                        UserInfoPref.getInstance().putUserMessage(GsonUtils.getInstance().getGson().toJson(userMessage));
                        // 保存手机号
                        UserInfoPref.getInstance().putMobile(userMessage.getMobile());
                        // The area code is saved only when both the mobile wrapper and its code
                        // are present.
                        if (userMessage.getAreaCodeMobile() != null && userMessage.getAreaCodeMobile().getAreaCode() != null) {
                            LoginUiHelper.saveCode(userMessage.getAreaCodeMobile().getAreaCode());
                        }
                        UserInfoPref.getInstance().putOldMobile(userMessage.getOldMobile());
                        // The user name wins over the nickname. If both are empty, the label and
                        // the stored nickname keep their previous values.
                        if (!TextUtils.isEmpty(userMessage.getUserName())) {
                            nickNameTv.setText(userMessage.getUserName());
                            UserInfoPref.getInstance().putNickName(userMessage.getUserName());
                        } else if (!TextUtils.isEmpty(userMessage.getNickName())) {
                            nickNameTv.setText(userMessage.getNickName());
                            UserInfoPref.getInstance().putNickName(userMessage.getNickName());
                        }

                        if (!TextUtils.isEmpty((userMessage.getSignature()))) {
                            introTv.setText(userMessage.getSignature());
                        } else {
                            introTv.setText("");
                        }

                        // A remote image is loaded as a circle and remembered. Without one, gender
                        // "1" and "0" pick the boy or girl default, and any other value leaves the
                        // current image.
                        if (!TextUtils.isEmpty(userMessage.getUserImage())) {
                            GlideImageUtil.loadImageFromIntenetCircle(userMessage.getUserImage(), iconIv);
                            UserInfoPref.getInstance().putUserImage(userMessage.getUserImage());
                        } else {
                            if ("1".equals(userMessage.getGender())) {
                                iconIv.setImageResource(R.drawable.uc_avatar_boy);
                            } else if ("0".equals(userMessage.getGender())) {
                                iconIv.setImageResource(R.drawable.uc_avatar_girl);
                            }
                        }
                        // The subscription count is a string, so "3" becomes "已订阅3个"; an empty or
                        // null count clears the label.
                        if (!TextUtils.isEmpty(userMessage.getSubscribeCount())) {
                            mQcTvAppCount.setText("已订阅" + userMessage.getSubscribeCount() + "个");
                        } else {
                            mQcTvAppCount.setText("");
                        }
                    }
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
            }
        });
        // The red-point refresh runs right after the request is issued, whatever its outcome, and
        // only once per help-center visit.
        if (shouldRefreshRedPoint) {
            shouldRefreshRedPoint = false;
            RedPointManager.getInstance().refreshUnreadCount(mContext, true);
        }
    }
    public void getVipInfo() {
        HttpUtils.createRetrofit(mContext, BaseHttpService.API.class)
                .getUserVip()
                .subscribe(new BaseSubscriber<BaseResult<UserVipInfo>>() {
                    @Override
                    public void onNext(BaseResult<UserVipInfo> result) {
                        if (result.isSuccessful()) {
                            // The field is set before initVipData and updateNameState run, because
                            // setNameplate and updateNameState read the field rather than the
                            // argument.
                            mUserVipInfo = result.getData();
                            UserInfoPref.getInstance().putUserVipInfo(GsonUtils.getInstance().toJson(mUserVipInfo));
                            initVipData(result.getData());
                            // Reuses the theme flag from the last updateSkin call, since this
                            // response can arrive after the skin was applied; it is false until
                            // updateSkin runs.
                            updateNameState(themeIsWhite);
                        } else {
                            // A failed result toasts its message and leaves the cards as they
                            // were; a transport error toasts the exception message.
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 初始化vip信息
     */
    private void initVipData(UserVipInfo userVipInfo) {
        // A null info falls to the last branch, which shows the not-VIP card just as an account
        // without VIP does.
        if (userVipInfo != null) {

            // The VIP flag and ad list are cached first, so VIP checks elsewhere, such as the skin
            // click, see the fresh state.
            UserInfoPref.getInstance().putIsVip(userVipInfo.isVip);
            UserInfoPref.getInstance().putUserAdList(GsonUtils.getInstance().getGson().toJson(userVipInfo.adList));
            if (!userVipInfo.isVip) {
                UserInfoPref.getInstance().putDailyLoadingType(2);
            }
            // The badge is visible only for current VIPs. Its background changes only for users
            // who were ever VIP; for the others the "new" marker is shown instead.
            tvVipState.setVisibility(userVipInfo.isVip ? View.VISIBLE : View.GONE);
            if (!userVipInfo.everVip) {
                imNew.setVisibility(View.VISIBLE);
            } else {
                imNew.setVisibility(View.GONE);
                if (userVipInfo.allLifeVip) {
                    tvVipState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_lifetime_vip_forever));
                } else {
                    tvVipState.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_lifetime_vip_high));
                }
            }

            // An empty id or a false vipState counts as not VIP, whatever isVip says. Any running
            // countdown is cancelled before the offer button is chosen.
            if (TextUtils.isEmpty(userVipInfo.id) || !userVipInfo.vipState) {
                mQcFlVip.setVisibility(View.GONE);
                mQcFlNotVip.setVisibility(View.VISIBLE);
                tvNoVipState.setText("未开通");
                if (countDownTimer != null) countDownTimer.cancel();
                // Three offer looks: with no limited offer, a plain button with 10 dp side
                // margins; with an offer and time left, a countdown with a 4 dp left margin; with
                // an offer but no seconds left, the offer button without a countdown.
                if (!userVipInfo.isShowLimit) {
                    im_vip_image.setImageResource(R.drawable.vip_btn_text_3);
                    im_star.setImageResource(R.drawable.vip_icon_star_entranc2);
                    tvCountdown.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) im_vip_image.getLayoutParams();
                    layoutParams.leftMargin = DpPxConvertUtil.dip2px(mContext, 10);
                    layoutParams.rightMargin = DpPxConvertUtil.dip2px(mContext, 10);
                    im_vip_image.setLayoutParams(layoutParams);
                } else if (userVipInfo.limitSeconds > 0) {
                    tvCountdown.setVisibility(View.VISIBLE);
                    im_vip_image.setImageResource(R.drawable.vip_btn_text_2);
                    // The corner icon is loaded only when the config supplies a URL; otherwise
                    // im_star keeps its current image.
                    if (!TextUtils.isEmpty(Constant.systemConfig.vipImg.allLifeVipCornerIcon))
                        GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.vipImg.allLifeVipCornerIcon, im_star);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) im_vip_image.getLayoutParams();
                    layoutParams.leftMargin = DpPxConvertUtil.dip2px(mContext, 4);
                    layoutParams.rightMargin = DpPxConvertUtil.dip2px(mContext, 10);
                    im_vip_image.setLayoutParams(layoutParams);
                    // A limitSeconds of 90 starts a 90000 ms timer that ticks every 1000 ms. A
                    // tick at 89400 ms left shows 89 seconds, since the division truncates.
                    countDownTimer = new CountDownTimer(userVipInfo.limitSeconds * 1000L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long second = millisUntilFinished / 1000;
                            tvCountdown.setText(StringUtils.getCountTimeByLong(second));
                        }

                        @Override
                        public void onFinish() {
                            im_vip_image.setImageResource(R.drawable.vip_btn_text_3);
                            im_star.setImageResource(R.drawable.vip_icon_star_entranc2);
                            tvCountdown.setVisibility(View.GONE);
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) im_vip_image.getLayoutParams();
                            layoutParams.leftMargin = DpPxConvertUtil.dip2px(mContext, 10);
                            layoutParams.rightMargin = DpPxConvertUtil.dip2px(mContext, 10);
                            im_vip_image.setLayoutParams(layoutParams);
                        }
                    };
                    countDownTimer.start();
                } else {
                    tvCountdown.setVisibility(View.GONE);
                    im_vip_image.setImageResource(R.drawable.vip_btn_text_1);
                    if (!TextUtils.isEmpty(Constant.systemConfig.vipImg.allLifeVipCornerIcon))
                        GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.vipImg.allLifeVipCornerIcon, im_star);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) im_vip_image.getLayoutParams();
                    layoutParams.leftMargin = DpPxConvertUtil.dip2px(mContext, 10);
                    layoutParams.rightMargin = DpPxConvertUtil.dip2px(mContext, 10);
                    im_vip_image.setLayoutParams(layoutParams);
                }
                // A free-VIP offer overrides whichever button image the branches above chose.
                if(userVipInfo.checkFreeVipInfo != null && userVipInfo.checkFreeVipInfo.getFreeFlag()){
                    im_vip_image.setImageResource(R.drawable.vip_btn_text_0);
                }
            } else {
                if (countDownTimer != null) countDownTimer.cancel();
                mQcFlVip.setVisibility(View.VISIBLE);
                mQcFlNotVip.setVisibility(View.GONE);
                // The lifetime logo keeps its own size, while the regular logo is forced to 37 x
                // 18 dp; since LayoutParams are changed in place, each branch sets both values.
                if (userVipInfo.allLifeVip) {
                    mQcImgVipLogo.setImageResource(R.drawable.vip_icon_lifevip);
                    mQcImgVipLogo.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mQcImgVipLogo.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setNameplate();
                } else {
                    mQcImgVipLogo.setImageResource(R.drawable.vip_icon_vip);
                    mQcImgVipLogo.getLayoutParams().width = DpPxConvertUtil.dip2px(mContext, 37);
                    mQcImgVipLogo.getLayoutParams().height = DpPxConvertUtil.dip2px(mContext, 18);
                    // A negative expireDay shows the overdue nameplate and "已过期", and also shows
                    // the not-VIP card with the same text.
                    if (userVipInfo.expireDay < 0) {
                        mQcImgNameplate.setImageResource(R.drawable.img_vip_card_overdue_default);
                        mQcTvVipTime.setText("已过期");
                        mQcFlNotVip.setVisibility(View.VISIBLE);
                        tvNoVipState.setText("已过期");
                    } else {
                        setNameplate();
                        // Both times are strings parsed to long and converted by DateUtils; only
                        // the end date is shown, formatted as yyyy/MM/dd.
                        DateTime dateEnd = DateUtils.transformYYYYMMddHHmm2Date(StringUtils.parseLong(userVipInfo.vipEndTime));
                        DateTime dateStart = DateUtils.transformYYYYMMddHHmm2Date(StringUtils.parseLong(userVipInfo.vipStartTime));
                        StringBuilder timePoint = new StringBuilder().append("有效期 ").append(dateEnd.toString("yyyy/MM/dd"));
                        // expireDay 0 appends " 今天". For 1 to 7, expireDay 3 appends " 还有3天" and
                        // sets the text to 8 sp. Larger values show only the end date.
                        if (userVipInfo.expireDay == 0) {
                            timePoint.append(" 今天");
                        } else {
                            if (userVipInfo.expireDay <= 7) {
                                timePoint.append(" 还有");
                                timePoint.append(userVipInfo.expireDay);
                                timePoint.append("天");
                                mQcTvVipTime.setTextSize(8);
                            }
                        }
                        mQcTvVipTime.setText(timePoint);

                    }
                }
                // With a VIP id, the pick-id entry is hidden and the id is shown; without one, the
                // id label is hidden.
                if (TextUtils.isEmpty(userVipInfo.vipId)) {
                    mQcTvVipId.setVisibility(View.GONE);
                } else {
                    mQcTvPickVipId.setVisibility(View.GONE);
                    mQcTvVipId.setText(userVipInfo.vipId);
                }
            }
        } else {
            mQcFlVip.setVisibility(View.GONE);
            mQcFlNotVip.setVisibility(View.VISIBLE);
            tvNoVipState.setText("未开通");
            // Stores the same daily loading type as the non-VIP path above.
            UserInfoPref.getInstance().putDailyLoadingType(2);
        }
    }

    /**
     * 是否配置app入口
     */
    private boolean isAppTabShow() {
        // Looks for a home tab whose appId is "9993" in the list returned by CustomTabUtil; an
        // empty list gives false.
        for (HomeTab tab : CustomTabUtil.getDynamicHomeTabCompatibleOldVersion()) {
            if ("9993".equals(tab.appId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新app管理或者更多应用的标题
     */
    public void changeAppShowType() {
        boolean appTabShow = isAppTabShow();
        // With that tab configured the entry reads as app management, otherwise as more apps.
        mQcTvAppTitle.setText(appTabShow ? "应用管理" : "更多应用");
    }

    private void setNameplate() {
        // Does nothing until getVipInfo has succeeded, so a skin change before that leaves the
        // nameplate as it is.
        if (mUserVipInfo == null) {
            return;
        }
        if (mUserVipInfo.expireDay < 0) {
            mQcImgNameplate.setImageResource(R.drawable.img_vip_card_overdue_default);
        } else {
            SystemNameplateBean cacheNameplate = SkinCacheLogicUtil.getCacheNameplate();
            // A default nameplate is a bundled drawable found by name. Any other nameplate is
            // loaded from the user nameplate path plus its image name. Both are center-cropped
            // with radius 6.
            if (cacheNameplate.isDefault) {
                int id = QcResourceUtil.getDrawableIdByName(mContext, cacheNameplate.skinImg);
                GlideImageUtil.loadImageFromResourceCenterCropRadius(id, mQcImgNameplate, 6);
            } else {
                GlideImageUtil.loadImageFromInternetCenterCropRadius(SkinConstants.getUserNameplatePath(mContext) + cacheNameplate.skinImg, mQcImgNameplate, 6);
            }
        }
    }

    private void setAvatar() {
        // The default theme, or a theme without the avatar-decoration image, removes the avatar
        // background. Otherwise the theme's bitmap, fetched with the argument 4, becomes the
        // background.
        SkinThemeBean cacheTheme = SkinCacheLogicUtil.getCacheTheme();
        if (cacheTheme.isDefault) {
            mQcImgAvatar.setBackground(null);
        } else {
            if (cacheTheme.isResExist(mContext, "theme_avatar_dec.png")) {
                String theme_avatar_dec = cacheTheme.getResNameByType(mContext, "theme_avatar_dec.png");
                Bitmap bitmap = cacheTheme.getRealBitmapByType(mContext, theme_avatar_dec, 4);
                mQcImgAvatar.setBackground(new BitmapDrawable(mContext.getResources(), bitmap));
            } else {
                mQcImgAvatar.setBackground(null);
            }
        }
    }

    public void updateSkin(Drawable drawable, boolean isWhite, Float ratio) {
        // Stored before recoloring so that a later VIP response uses the same theme.
        themeIsWhite = isWhite;
        updateNameState(isWhite);
        SkinThemeBean cacheTheme = SkinCacheLogicUtil.getCacheTheme();
        int bottomNavHeight;
        // Bottom padding equals the bottom bar height (the default dimension, or the theme's own
        // tab bar height), so the last rows can scroll out from under the bar.
        if (cacheTheme.isDefault) {
            bottomNavHeight = mContext.getResources().getDimensionPixelSize(R.dimen.home_bottom_bar_height);
        } else {
            bottomNavHeight = cacheTheme.getTabBarHeight(mContext);
        }
        scrollview.setPadding(0, 0, 0, bottomNavHeight);
        setNameplate();
        setAvatar();

        // Runs last, after the nameplate and avatar are set, applying the dynamic skin to every
        // tagged view under the root.
        SkinDynamicUtil.findAllTaggedViewAndApplyDynamicSkin(mRootView);
    }

    private void updateNameState(boolean isWhite) {
        // Anyone who was ever VIP keeps white text whatever the theme. Otherwise a white theme
        // gives black text and a dark theme white. #CC is the ARGB alpha of the signature colors,
        // about 80% opacity.
        if (mUserVipInfo != null && mUserVipInfo.everVip) {
            nickNameTv.setTextColor(Color.WHITE);

            introTv.setTextColor(Color.parseColor("#CCFFFFFF"));

            introTv.setHintTextColor(Color.parseColor("#CCFFFFFF"));
        } else {
            nickNameTv.setTextColor(isWhite ? Color.BLACK : Color.WHITE);

            introTv.setTextColor(isWhite ? Color.parseColor("#CC000000") : Color.parseColor("#CCFFFFFF"));

            introTv.setHintTextColor(isWhite ? Color.parseColor("#CC000000") : Color.parseColor("#CCFFFFFF"));

        }
    }

    public void cancelCountDown() {
        // Nothing runs before init, because the timer only exists after a VIP response. Cancelling
        // stops later onTick and onFinish calls from touching the views.
        if (mContext != null) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
