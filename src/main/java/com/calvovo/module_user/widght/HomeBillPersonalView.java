/*
 * Builds the personal page for a home drawer slot and keeps it up to date. init inflates the
 * layout and fills a four-column grid of feature shortcuts. It then adds a current-month bar chart
 * and starts network loads for the profile, the membership state and a last-day discount popup.
 * Replies update the header views and are also written to UserInfoPref. The fields isWhite,
 * countDownTimer and userMessage carry state from those async callbacks to later calls such as
 * updateSkin, cancelCountDown and the profile screen launch. init must run before any other
 * method, and the host must forward activity results through onActivityResultListener.
 */
package com.calvovo.module_user.widght;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.GetStatisticsInfoListener;
import com.calvovo.lib_qccommon.impl.HomeDrawerViewImpl;
import com.calvovo.lib_qccommon.impl.IBillServiceProvider;
import com.calvovo.lib_qccommon.manager.RedPointManager;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BillStatisticsBillBean;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.UnreadCountBean;
import com.calvovo.lib_qccommon.model.UserVipInfo;
import com.calvovo.lib_qccommon.model.VipLastDayDiscountInfo;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.ui.debug.TestActivity;
import com.calvovo.lib_qccommon.utils.ARouterHelper;
import com.calvovo.lib_qccommon.utils.AsteriskTransformationMethod;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.ScreenUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.QcNoApplySkinImageView;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.adapter.ViewHolder;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.PreventFastClick;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.MoneyFun;
import com.calvovo.module_user.bean.MoneyFunType;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.module_user.ui.SkinHelper;
import com.calvovo.module_user.ui.personmessage.PersonMessageActivity;
import com.calvovo.module_user.ui.setting.BillSettingActivity;
import com.calvovo.ui.chart.ChartType;
import com.calvovo.widget.toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Acts both as the drawer page through HomeDrawerViewImpl and as the click handler for the header
 * views. The host calls init once, then pushes money totals, skin changes and unread refreshes
 * through the public setters.
 */
public class HomeBillPersonalView extends ViewHolder implements HomeDrawerViewImpl,View.OnClickListener {

    private Context mContext;
    private View mRootView;

    private QcNoApplySkinImageView iconIv;
    private TextView nickNameTv;
    private TextView introTv;
    private TextView tvMessage;
    private View iv_msg;
    private View mQcFlVip;
    private TextView tv_vip_des;
    private TextView mQcTvVipTime;
    private ImageView mQcImgAvatar;
    private TextView tvCountdown;
    private ImageView im_vip_image;
    private ImageView im_star;

    /**
     * Last membership payload from getVipInfo, kept after it has also been saved to UserInfoPref
     * and applied by initVipData.
     */
    private UserVipInfo mUserVipInfo;
    private View scrollview;

    /**
     * Last profile returned by getUserinfo. It stays null until the first successful load, so an
     * early avatar click passes a null extra to PersonMessageActivity.
     */
    private LoginMessage userMessage;

    /**
     * 跳转到个人信息的请求码
     */
    private static final int PERSON_MESSAGE_REQUEST = 1;
    /**
     * When true, the next successful profile load opens the friend share page once and then clears
     * itself, so a later reload does not open the page again.
     */
    private boolean isLoadMessageForSare = false;

    //钱包页面
    private RecyclerView me_rv_fun;
    private BaseQuickAdapter<MoneyFun, BaseViewHolder> adapter;
    private TextView tvCount;
    /**
     * Skin flag read by the grid adapter's convert, so grid icons and labels follow the last style
     * given to updateSkin.
     */
    private boolean isWhite = false;
    /**
     * One shared masking instance, applied by showOrHideWalletMoney to all three money views.
     */
    private AsteriskTransformationMethod asteriskTransformationMethod = new AsteriskTransformationMethod();
    /**
     * Holds at most one live timer. Each branch of initVipData cancels it before a new one can be
     * created, so repeated membership loads never leave two timers writing to tvCountdown.
     */
    private CountDownTimer countDownTimer;
    private LinearLayout llPersonContainer;
    /**
     * Chart holder created in initChart. setStatisticsData checks it for null because the public
     * setter could run before initChart.
     */
    private BillStatisticsBillHolder billHolder;
    private BillStatisticsBillHolder.OnDateChangeListener lineChartlistener;
    private FrameLayout viewLine;

    @Override
    public View getView() {
        return mRootView;
    }

    @Override
    public void setExtendsData(String extendsData) {

    }

    /**
     * Only sets the raw text. Any masking already set on this view by showOrHideWalletMoney stays
     * in force, so new totals arrive hidden if the page is masked.
     */
    public void setTotalAssets(String moneyAll){
        TextView user_tv_money = (TextView) mRootView.findViewById(R.id.user_tv_money);
        user_tv_money.setText(moneyAll);
    }

    public void setAssets( String moneyAll){
        TextView user_tv_money_all = (TextView) mRootView.findViewById(R.id.user_tv_money_all);
        user_tv_money_all.setText(moneyAll);
    }

    public void setDebt( String moneyAll){
        TextView user_tv_money_all = (TextView) mRootView.findViewById(R.id.user_tv_debt_all);
        user_tv_money_all.setText(moneyAll);
    }

    /**
     * Must be the first call, because every other method reads mRootView or mContext. Views are
     * looked up first, then the grid is built, then setData starts requests whose callbacks write
     * to those views, and only then are click listeners attached.
     */
    @Override
    public void init(Context context) {
        mContext = context;
        // Inflating with a null parent lets the host attach the returned root itself through
        // getView.
        mRootView = LayoutInflater.from(context).inflate(R.layout.fragment_bill_personal, null);

        iconIv = (QcNoApplySkinImageView) mRootView.findViewById(R.id.icon_iv);
        nickNameTv = (TextView) mRootView.findViewById(R.id.nickname_tv);
        introTv = (TextView) mRootView.findViewById(R.id.intro_tv);
        tvMessage = (TextView) mRootView.findViewById(R.id.tv_message);
        iv_msg = (View) mRootView.findViewById(R.id.iv_msg);
        mQcFlVip = mRootView.findViewById(R.id.qc_fl_vip);
        tv_vip_des = mRootView.findViewById(R.id.tv_vip_des);
        mQcTvVipTime = mRootView.findViewById(R.id.qc_tv_vip_time);
        mQcImgAvatar = mRootView.findViewById(R.id.qc_img_avatar);
        tvCountdown = mRootView.findViewById(R.id.tv_countdown);
        im_vip_image = mRootView.findViewById(R.id.im_vip_image);
        im_star = mRootView.findViewById(R.id.im_star);
        scrollview = mRootView.findViewById(R.id.qc_user_scrollview);
        me_rv_fun = mRootView.findViewById(R.id.me_rv_fun);
        tvCount = mRootView.findViewById(R.id.tv_count);
        viewLine = mRootView.findViewById(R.id.view_line);
        // Rounds the membership banner to a 10dp corner radius. The outline is recomputed from the
        // view's current size, so it follows layout changes.
        mQcFlVip.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        DpPxConvertUtil.dip2px(mContext, 10));
            }
        });

        // Without clipping to the outline, the banner's children would draw square corners over
        // the rounded shape.
        mQcFlVip.setClipToOutline(true);
        setRecyclerView();
        setData();
        setListener();
    }

    private void setRecyclerView() {
        // Labels come from a string array and are paired by index with icons and types. The array
        // must have no more than eight entries, or icons[i] and types[i] run past their ends.
        // Fewer entries simply produce fewer tiles.
        String[] functions = mContext.getResources().getStringArray(R.array.user_money_fun);

        int[] icons = {
                R.drawable.user_calender_account,
                R.drawable.user_cycle_account,
                R.drawable.user_accout_manager,
                R.drawable.user_budget_manager,
                R.drawable.user_bill_import,
                R.drawable.user_accout_set,
                R.drawable.user_app_widget,
                R.drawable.user_recycle_bin
        };

        MoneyFunType[] types = {
                MoneyFunType.TYPE_CALENDER_ACCOUNT,
                MoneyFunType.TYPE_CYCLE_ACCOUNT,
                MoneyFunType.TYPE_ACCOUNT_MANAGER,
                MoneyFunType.TYPE_BUDGET_MANAGER,
                MoneyFunType.TYPE_BILL_IMPORT,
                MoneyFunType.TYPE_ACCOUNT_SET,
                MoneyFunType.TYPE_APP_WIDGET,
                MoneyFunType.TYPE_RECYCLE_BIN
        };

        List<MoneyFun> dataList = new ArrayList<>();
        int i = 0;
        for (String item : functions) {
            MoneyFun fun = new MoneyFun(item, icons[i], types[i]);
            i++;
            dataList.add(fun);
        }
        // Grid tiles take their icon tint and text color from isWhite at bind time. This is why
        // updateSkin only needs notifyDataSetChanged to restyle them.
        adapter = new BaseQuickAdapter<MoneyFun, BaseViewHolder>(R.layout.user_item_money_fun, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, MoneyFun item) {
                helper.setImageResource(R.id.user_iv_money_fun, item.getIcon());
                helper.setText(R.id.user_tv_money_fun, item.getName());
                SkinHelper.setImgWhiteFilter((ImageView) helper.getView(R.id.user_iv_money_fun), isWhite);
                helper.setTextColor(R.id.user_tv_money_fun, SkinHelper.getSkinFontColor(isWhite, "#000000", "#ffffff"));
            }

        };
        // The position is looked up in the same dataList the adapter was built from, so the tile
        // order fixes which route each tile opens.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MoneyFunType type = dataList.get(position).getType();
            switch (type) {
                case TYPE_CALENDER_ACCOUNT: {
                    ARouterHelper.navigation("/account/program_bill_calendar");
                    break;
                }

                case TYPE_CYCLE_ACCOUNT: {
                    ARouterHelper.navigation("/account/program_/bill_circle");
                    break;
                }

                case TYPE_ACCOUNT_MANAGER: {
                    ARouterHelper.navigation("/account/program_bill_account_book_list");
                    break;
                }

                case TYPE_BUDGET_MANAGER: {
                    ARouterHelper.navigation("/account/program_/bill_budget_manager");
                    break;
                }

                case TYPE_BILL_IMPORT: {
                    ARouterHelper.navigation("/mine/accout_data_import");
                    break;
                }

                case TYPE_ACCOUNT_SET: {
                    ARouterHelper.navigation("/account/bill_setting_new");
                    break;
                }

                case TYPE_RECYCLE_BIN: {
                    ARouterHelper.navigation("/account/program_/recycle_bin");
                    break;
                }

                case TYPE_APP_WIDGET: {
                    // The widget tile opens an in-app web page instead of a route. It relies on
                    // Constant.systemConfig and its desktop entry being loaded, and appends fixed
                    // query parameters to the configured URL.
                    Intent intent = new Intent(mContext, LoadUrlActivity.class);
                    intent.putExtra("url", Constant.systemConfig.getDesktop().getWidgetAndroid() + "?pageSource=10&appletId=10&apptype=HABIT");
                    intent.putExtra("title", "桌面小组件");
                    intent.putExtra("WHITE_STYPE", true);
                    mContext.startActivity(intent);
                    break;
                }

                default:
                    break;
            }
        });
        // Four columns, so the eight configured features lay out as two rows.
        me_rv_fun.setLayoutManager(new GridLayoutManager(mContext, 4));
        me_rv_fun.setAdapter(adapter);
    }

    /**
     * Runs once from init. Chart, profile and popup requests are all asynchronous, so their
     * results can arrive in any order. checkUnread reads only the unread counts already cached in
     * RedPointManager.
     */
    private void setData() {
        initChart();
        loadPersonMessage();
        checkVipDiscountLastDayPopWindow();
        changeAppShowType();
        checkUnread();
    }

    /**
     * Passes the current month's range to the chart holder. The start is day one formatted
     * yyyyMMdd, and the end is that month's actual last day. In a 30-day month, getActualMaximum
     * gives 30, so the end string ends in 30. The year argument comes from the same Calendar.
     */
    public void setStatisticsData(BillStatisticsBillBean data) {
        //今天
        DateTime dateTime1 = new DateTime();
        DateTime tempDtime = dateTime1.withDayOfMonth(1);
        String mStartDate = tempDtime.toString("yyyyMMdd");
        Calendar lastCalendar = Calendar.getInstance();
        lastCalendar.setTime(new Date(System.currentTimeMillis()));
        lastCalendar.set(Calendar.DAY_OF_MONTH, lastCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));//设置日历中月份的最大天数
        String mEndDate = new SimpleDateFormat("yyyyMMdd").format(lastCalendar.getTime());
        if (billHolder != null) {
            billHolder.setData(mStartDate, mEndDate, lastCalendar.get(Calendar.YEAR), data);
        }
    }

    /**
     * The holder is created and attached before the statistics request starts, so the success
     * callback always finds billHolder ready. The date-change callback does nothing here, so the
     * chart only shows the current month pushed by setStatisticsData. On failure the chart stays
     * empty.
     */
    private void initChart() {
        lineChartlistener = new BillStatisticsBillHolder.OnDateChangeListener() {
            @Override
            public void onDateChange(String fromDate, String toDate, BillStatisticsBillHolder dateHolder) {
            }
        };
        billHolder = new BillStatisticsBillHolder(mContext, ChartType.BAR_LIT_PG_BILL_M, lineChartlistener);
        viewLine.addView(billHolder.getView());

        IBillServiceProvider.Companion.getService().getCurrentMonthStatistics(mContext, new GetStatisticsInfoListener() {
            @Override
            public void success(BillStatisticsBillBean data) {
                setStatisticsData(data);
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * Shows the reply badge only for a positive count and caps its text. For example, 5 shows "5"
     * and 120 shows the ellipsis. A null bean leaves the badge as it was.
     */
    private void checkUnread() {
        UnreadCountBean unreadCountBean = RedPointManager.getInstance().getUnreadCountBean();
        if (unreadCountBean != null) {
            if (unreadCountBean.adviceReplyUnreadCount > 0) {
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(unreadCountBean.adviceReplyUnreadCount > 99 ? "···" : String.valueOf(unreadCountBean.adviceReplyUnreadCount));
            } else {
                tvCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the discount dialog only when the reply is successful, has data and sets popWindows.
     * The dialog then reads three price parts from lotteryInfo, so that object must be present
     * whenever the popup is requested.
     */
    private void checkVipDiscountLastDayPopWindow() {
        HttpUtils.createRetrofit(mContext, BaseHttpService.API.class)
                .checkVipLastDay().subscribe(new BaseSubscriber<BaseResult<VipLastDayDiscountInfo>>() {
                    @Override
                    public void onNext(BaseResult<VipLastDayDiscountInfo> vipLastDayDiscountInfoBaseResult) {
                        if (vipLastDayDiscountInfoBaseResult.isSuccessful()) {
                            VipLastDayDiscountInfo data = vipLastDayDiscountInfoBaseResult.getData();
                            if (data != null && data.popWindows) {
                                DiscountLastDayDialog discountLastDayDialog = new DiscountLastDayDialog(mContext);
                                discountLastDayDialog.setCouponPriceInfo(data.lotteryInfo.lotteryPriceInfo);
                                discountLastDayDialog.setOriPriceInfo(data.lotteryInfo.currentPriceInfo);
                                discountLastDayDialog.setLotteryCouponInfo(data.lotteryInfo.lotteryCouponInfo);
                                discountLastDayDialog.show();
                            }
                        }
                    }
                });
    }

    /**
     * Most header views share this class's onClick, which applies its own double-click guard. The
     * statistics and wallet entries use PreventFastClick handlers instead and open their routes
     * directly.
     */
    private void setListener() {
        iconIv.setOnClickListener(this);
        nickNameTv.setOnClickListener(this);
        iv_msg.setOnClickListener(this);
        tvMessage.setOnClickListener(this);
        mRootView.findViewById(R.id.qc_ll_open_vip).setOnClickListener(this);
        mRootView.findViewById(R.id.im_setting).setOnClickListener(this);
        mQcFlVip.setOnClickListener(this);
        llPersonContainer = mRootView.findViewById(R.id.qc_ll_no_vip);
        llPersonContainer.setOnClickListener(this);
        mRootView.findViewById(R.id.layout_statistics).setOnClickListener(new PreventFastClick() {
            @Override
            public void onClickNotFast(View v) {
                ARouter.getInstance()
                        .build("/account/program_bill_app_statistics_activity")
                        .navigation();
            }
        });
        mRootView.findViewById(R.id.layout_wallet).setOnClickListener(new PreventFastClick() {
            @Override
            public void onClickNotFast(View v) {
                ARouter.getInstance()
                        .build("/account/program_bill_pocket_new")
                        .navigation();
            }
        });
    }

    private boolean onTestLongClick(View view) {
        mContext.startActivity(new Intent(mContext, TestActivity.class));
        return false;
    }

    @Override
    public void onClick(View v) {
        // The fast-click guard runs before the id check, so a rapid second tap on any header view
        // is dropped.
        if (PreventFastClickUtil.isDoubleClick()) {
            return;
        }
        int id = v.getId();
        // The avatar and the non-member container both open the profile editor. They pass the
        // cached userMessage and the request code that onActivityResultListener watches to reload
        // the profile.
        if (id == R.id.icon_iv || id == R.id.qc_ll_no_vip) {

            // Each protected branch returns early when LoginUtils.isLogin reports no login, so no
            // screen is opened.
            if (!LoginUtils.isLogin(mContext)) return;
            Bundle bundle = new Bundle();
            bundle.putSerializable("user_message", userMessage);
            startActivityNeedResult(PersonMessageActivity.class, bundle, PERSON_MESSAGE_REQUEST);

        } else if (id == R.id.im_setting) { //设置

            // Settings opens for result with request code 9988, which onActivityResultListener
            // does not handle, so returning from settings triggers nothing here.
            startActivityNeedResult(BillSettingActivity.class, null, 9988);

        } else if (id == R.id.iv_msg || id == R.id.tv_message) {

            if (!LoginUtils.isLogin(mContext)) return;
            ARouter.getInstance().build("/mine/home").navigation();

        } else if (id == R.id.nickname_tv || id == R.id.qc_ll_open_vip
                || id == R.id.qc_fl_vip || id == R.id.qc_fl_not_vip) {

            if (!LoginUtils.isLogin(mContext))
                return;
            ARouter.getInstance().build("/mine/vip_home")
                    .withString("Tracker", "my")
                    .navigation();
        } else if (id == R.id.qc_tv_pick_vip_id) {

            if (!LoginUtils.isLogin(mContext))
                return;
            ARouter.getInstance().build("/mine/vip_sn").navigation();
        }
    }

    /**
     * Same capping rule as checkUnread, but for personal messages. A count of zero or below hides
     * the badge, and a null bean changes nothing.
     */
    public void setUnreadCount(){
        UnreadCountBean unreadCountBean = RedPointManager.getInstance().getUnreadCountBean();
        if (unreadCountBean != null) {
            if (unreadCountBean.myMsgUnreadCount <= 0) {
                tvMessage.setVisibility(View.GONE);
            } else {
                tvMessage.setText(unreadCountBean.myMsgUnreadCount > 99 ? "···" : String.valueOf(unreadCountBean.myMsgUnreadCount));
                tvMessage.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void setOnDrawerItemClickListener(OnDrawerItemClickListener onItemClickListener) {

    }

    @Override
    public void setSelectPosition(int position) {

    }

    /**
     * Non-OK results are ignored. An OK result from the profile editor reloads the profile.
     * Request code 2 opens the login route, and any other code, including the settings one, does
     * nothing.
     */
    @Override
    public void onActivityResultListener(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case PERSON_MESSAGE_REQUEST:
                loadPersonMessage();
                break;

            case 2:
                ARouter.getInstance().build("/login/loginoneactiivity").navigation();
                break;
        }
    }

    /**
     * Casts mContext to Activity to start for result, so init must have been given an Activity
     * context. A null context or class does nothing.
     */
    public void startActivityNeedResult(Class<? extends Activity> targetClass, Bundle data, int requestCode) {
        if (mContext != null && targetClass != null) {

            Intent intent = new Intent(mContext, targetClass);

            if (data != null) {
                intent.putExtras(data);
            }

            ((Activity) mContext).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Without a saved token nothing is loaded and the unread badges are not refreshed either.
     * Otherwise the membership and profile requests start together, and their callbacks may land
     * in either order.
     */
    public void loadPersonMessage() {
        String token = UserInfoPref.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }
        getVipInfo();

        HttpUtils.createRetrofit(mContext, UserAPIService.API.class)
                .getUserinfo()
                .subscribe(new BaseSubscriber<BaseResult<LoginMessage>>() {
                    @Override
                    public void onNext(BaseResult<LoginMessage> userBaseResult) {
                        if (userBaseResult.isSuccessful()) {
                            userMessage = userBaseResult.getData();

                            if (userMessage != null) {
                                if (isLoadMessageForSare) {

                                    Intent intent = new Intent(mContext, LoadUrlActivity.class);
                                    // The share page URL is the profile's share path followed by
                                    // the extra query text built by StringUtils.getUrlKeyAndValue.
                                    intent.putExtra("url", userMessage.getFriendShareCodePath() + StringUtils.getUrlKeyAndValue(mContext));
                                    intent.putExtra("title", mContext.getString(R.string.app_name) + "团队");
                                    mContext.startActivity(intent);
                                    isLoadMessageForSare = false;
                                }

                                // The whole profile is cached as JSON along with the mobile and
                                // old mobile. The area code is saved only when both the area-code
                                // object and its code are present.
                                UserInfoPref.getInstance().putUserMessage(GsonUtils.getInstance().getGson().toJson(userMessage));
                                UserInfoPref.getInstance().putMobile(userMessage.getMobile());
                                if (userMessage.getAreaCodeMobile() != null && userMessage.getAreaCodeMobile().getAreaCode() != null) {
                                    LoginUiHelper.saveCode(userMessage.getAreaCodeMobile().getAreaCode());
                                }

                                UserInfoPref.getInstance().putOldMobile(userMessage.getOldMobile());
                                // userName wins over nickName for display and for the cached
                                // nickname. If both are empty, the text view keeps whatever it
                                // showed before.
                                if (!TextUtils.isEmpty(userMessage.getUserName())) {
                                    nickNameTv.setText(userMessage.getUserName());
                                    UserInfoPref.getInstance().putNickName(userMessage.getUserName());
                                } else if (!TextUtils.isEmpty(userMessage.getNickName())) {
                                    nickNameTv.setText(userMessage.getNickName());
                                    UserInfoPref.getInstance().putNickName(userMessage.getNickName());
                                }
                                // An empty signature clears the intro line, so a signature removed
                                // on the server disappears here too.
                                if (!TextUtils.isEmpty(userMessage.getSignature())) {
                                    introTv.setText(userMessage.getSignature());
                                } else {
                                    introTv.setText("");
                                }

                                // A non-empty image URL is loaded as a circle and cached.
                                // Otherwise gender "1" picks uc_avatar_boy and "0" picks
                                // uc_avatar_girl. Any other gender leaves the current image in
                                // place.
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
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                });

        // Asks the manager to refresh, then reads its cached bean at once. The badge shows
        // whatever counts are cached at that moment.
        RedPointManager.getInstance().refreshUnreadCount(mContext, true);
        checkUnread();
    }


    /**
     * A successful reply is stored in the field and in UserInfoPref, then applied to the views. A
     * failed reply shows the server's message as a toast, and a transport error shows the
     * exception message.
     */
    public void getVipInfo() {
        HttpUtils.createRetrofit(mContext, BaseHttpService.API.class)
                .getUserVip()
                .subscribe(new BaseSubscriber<BaseResult<UserVipInfo>>() {
                    @Override
                    public void onNext(BaseResult<UserVipInfo> userVipInfoBaseResult) {
                        if (userVipInfoBaseResult.isSuccessful()) {
                            mUserVipInfo = userVipInfoBaseResult.getData();
                            UserInfoPref.getInstance().putUserVipInfo(GsonUtils.getInstance().toJson(mUserVipInfo));
                            initVipData(userVipInfoBaseResult.getData());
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

    /**
     * A null payload only resets the daily loading type to 2. The views keep their previous
     * membership state.
     */
    private void initVipData(UserVipInfo userVipInfo) {

        if (userVipInfo != null) {
            UserInfoPref.getInstance().putIsVip(userVipInfo.isVip);
            UserInfoPref.getInstance().putUserAdList(GsonUtils.getInstance().getGson().toJson(userVipInfo.adList));
            // Non-members get daily loading type 2 written every time, overwriting any earlier
            // choice.
            if (!userVipInfo.isVip) {
                //不是vip设置开屏的值默认
                UserInfoPref.getInstance().putDailyLoadingType(2);
            }

            // Members get a badge at the right of the nickname: lifetime members get
            // icon_lifetime_vip and others get icon_lifetime_vip_high. Non-members have any
            // earlier badge cleared.
            Drawable nickNameDrawable = null;
            if (userVipInfo.isVip) {
                if (userVipInfo.allLifeVip) {
                    nickNameDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_lifetime_vip, null);
                } else {
                    nickNameDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_lifetime_vip_high, null);
                }

            }

            if (nickNameDrawable != null) {
                nickNameDrawable.setBounds(0, 0, nickNameDrawable.getIntrinsicWidth(), nickNameDrawable.getIntrinsicHeight());
                nickNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, nickNameDrawable, null);
                nickNameTv.setCompoundDrawablePadding(ScreenUtils.dip2px(mContext, 5f));
            } else {
                nickNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // The banner is shown only to non-members. Before branching, the description is shown
            // and the star and button images are hidden, so each branch below starts from the same
            // base.
            mQcFlVip.setVisibility(userVipInfo.isVip ? View.GONE : View.VISIBLE);
            tv_vip_des.setVisibility(View.VISIBLE);
            im_star.setVisibility(View.GONE);
            im_vip_image.setVisibility(View.GONE);

            // This branch covers a missing membership id or an inactive state. Its three sub-cases
            // are no limited offer (plain entrance images), a limited offer with time left (a live
            // countdown), and a limited offer with no time left (the alternate button plus the
            // configured corner icon).
            if (TextUtils.isEmpty(userVipInfo.id) || !userVipInfo.vipState) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                im_star.setVisibility(View.VISIBLE);
                im_vip_image.setVisibility(View.VISIBLE);
                if (!userVipInfo.isShowLimit) {
                    tvCountdown.setVisibility(View.GONE);
                    im_vip_image.setImageResource(R.drawable.vip_btn_text_3);
                    im_star.setImageResource(R.drawable.vip_icon_star_entranc2);
                } else if (userVipInfo.limitSeconds > 0) {
                    im_vip_image.setImageResource(R.drawable.vip_btn_text_2);
                    // The corner icon is loaded only when the config gives a non-empty URL.
                    // Otherwise im_star keeps whatever image it had.
                    if (!TextUtils.isEmpty(Constant.systemConfig.vipImg.allLifeVipCornerIcon)) {
                        GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.vipImg.allLifeVipCornerIcon, im_star);
                    }
                    tvCountdown.setVisibility(View.VISIBLE);
                    // The timer runs for limitSeconds and ticks once a second. With limitSeconds
                    // 90, it starts at 90000 ms. A tick with 45500 ms left shows 45 seconds
                    // through getCountTimeByLong. When it finishes, the views switch to the
                    // no-offer images.
                    countDownTimer = new CountDownTimer(userVipInfo.limitSeconds * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long second = millisUntilFinished / 1000;
                            tvCountdown.setText(StringUtils.getCountTimeByLong(second));
                        }

                        @Override
                        public void onFinish() {
                            tvCountdown.setVisibility(View.GONE);
                            im_vip_image.setImageResource(R.drawable.vip_btn_text_3);
                            im_star.setImageResource(R.drawable.vip_icon_star_entranc2);
                        }
                    };
                    countDownTimer.start();
                } else {
                    im_vip_image.setImageResource(R.drawable.vip_btn_text_1);
                    if (!TextUtils.isEmpty(Constant.systemConfig.vipImg.allLifeVipCornerIcon)) {
                        GlideImageUtil.loadImageFromIntenet(Constant.systemConfig.vipImg.allLifeVipCornerIcon, im_star);
                    }
                    tvCountdown.setVisibility(View.GONE);
                }

            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // This branch covers an active membership. Lifetime members get no expiry line. A
                // negative expireDay shows the expired text and the button. Otherwise the end date
                // is shown.
                if (userVipInfo.allLifeVip) {
                    mQcTvVipTime.setVisibility(View.GONE);
                } else if (userVipInfo.expireDay < 0) {
                    tv_vip_des.setVisibility(View.VISIBLE);
                    mQcTvVipTime.setVisibility(View.GONE);
                    im_vip_image.setImageResource(R.drawable.vip_btn_text_3);
                    im_vip_image.setVisibility(View.VISIBLE);
                    tv_vip_des.setText("已过期");
                } else {
                    mQcTvVipTime.setVisibility(View.VISIBLE);
                    tv_vip_des.setVisibility(View.GONE);
                    // vipEndTime is parsed to a long and converted by
                    // DateUtils.transformYYYYMMddHHmm2Date, then printed as yyyy/MM/dd after the
                    // label.
                    DateTime vipEndDateTime = DateUtils.transformYYYYMMddHHmm2Date(StringUtils.parseLong(userVipInfo.vipEndTime));
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("有效期").append(" ").append(vipEndDateTime.toString("yyyy/MM/dd"));
                    // Suffix rules: expireDay 0 appends the today text. Values 1 to 7 append the
                    // days-left text and shrink the line to size 8, so expireDay 3 gives "有效期
                    // <date> 还有3天". Above 7, only the date is shown.
                    if (userVipInfo.expireDay == 0) {
                        stringBuilder.append(" 今天");
                    } else if (userVipInfo.expireDay <= 7) {
                        stringBuilder
                                .append(" ")
                                .append("还有")
                                .append(userVipInfo.expireDay)
                                .append("天");
                        mQcTvVipTime.setTextSize(8);
                    }

                    mQcTvVipTime.setText(stringBuilder);
                }
            }


        } else {
            //vip接口请求失败设置默认开屏页面
            UserInfoPref.getInstance().putDailyLoadingType(2);
        }

    }

    /**
     * Returns true on the first tab whose appId is "9993". An empty tab list gives false.
     */
    private boolean isAppTabShow() {
        boolean isSelected = false;//应用tab是否被选中
        List<HomeTab> showTabList = CustomTabUtil.getDynamicHomeTabCompatibleOldVersion();
        for (HomeTab item : showTabList) {
            if ("9993".equals(item.appId)) {
                isSelected = true;
                break;
            }
        }
        return isSelected;
    }

    public void changeAppShowType() {
        boolean isSelected = isAppTabShow();
    }

    /**
     * The default theme shows no avatar frame. Other themes use their "theme_avatar_dec.png"
     * resource when it exists, fetched with a 4.0F argument, and otherwise clear the frame.
     */
    private void setAvatar() {

        SkinThemeBean skinThemeBean = SkinCacheLogicUtil.getCacheTheme();

        if (skinThemeBean.isDefault) {
            mQcImgAvatar.setBackground(null);
        } else {

            if (skinThemeBean.isResExist(mContext, "theme_avatar_dec.png")) {
                mQcImgAvatar.setBackground(new BitmapDrawable(mContext.getResources(),
                        skinThemeBean.getRealBitmapByType(mContext, skinThemeBean.getResNameByType(mContext, "theme_avatar_dec.png"), 4.0F)));

            } else {
                mQcImgAvatar.setBackground(null);
            }
        }
    }


    /**
     * The white style gives dark text and the other style gives light text. isWhite is set before
     * notifyDataSetChanged so the rebound grid items pick up the new colors.
     */
    public void updateSkin(Drawable bitmapDrawable, boolean isWhiteStyle, Float faceRatio) {
        isWhite = isWhiteStyle;
        nickNameTv.setTextColor(isWhiteStyle ? Color.BLACK : Color.WHITE);
        introTv.setTextColor(isWhiteStyle ? Color.parseColor("#CC000000") : Color.parseColor("#CCFFFFFF"));
        introTv.setHintTextColor(isWhiteStyle ? Color.parseColor("#CC000000") : Color.parseColor("#CCFFFFFF"));
        adapter.notifyDataSetChanged();
        TextView user_tv_bill_manager = (TextView) mRootView.findViewById(R.id.user_tv_bill_manager);
        user_tv_bill_manager.setTextColor(SkinHelper.getSkinFontColor(isWhiteStyle, "#000000", "#ffffff"));

        TextView user_tv_money = (TextView) mRootView.findViewById(R.id.user_tv_money);
        user_tv_money.setTextColor(SkinHelper.getSkinFontColor(isWhiteStyle, "#232323", "#ffffff"));

        TextView user_tv_money_unit = (TextView) mRootView.findViewById(R.id.user_tv_money_unit);
        user_tv_money_unit.setTextColor(SkinHelper.getSkinFontColor(isWhiteStyle, "#a33c3c43", "#ffffff"));

        TextView user_tv_label_money_all = (TextView) mRootView.findViewById(R.id.user_tv_label_money_all);
        user_tv_label_money_all.setTextColor(SkinHelper.getSkinFontColor(isWhiteStyle, "#a33c3c43", "#ccffffff"));

        TextView user_tv_money_all = (TextView) mRootView.findViewById(R.id.user_tv_money_all);
        user_tv_money_all.setTextColor(SkinHelper.getSkinFontColor(isWhiteStyle, "#232323", "#ffffff"));

        TextView user_tv_label_debt_all = (TextView) mRootView.findViewById(R.id.user_tv_label_debt_all);
        user_tv_label_debt_all.setTextColor(SkinHelper.getSkinFontColor(isWhiteStyle, "#a33c3c43", "#ccffffff"));

        TextView user_tv_debt_all = (TextView) mRootView.findViewById(R.id.user_tv_debt_all);
        user_tv_debt_all.setTextColor(SkinHelper.getSkinFontColor(isWhiteStyle, "#232323", "#ffffff"));

        TextView user_tv_money_statistics = (TextView) mRootView.findViewById(R.id.user_tv_money_statistics);
        user_tv_money_statistics.setTextColor(SkinHelper.getSkinFontColor(isWhiteStyle, "#000000", "#ffffff"));

        TextView im_setting = (TextView) mRootView.findViewById(R.id.im_setting);
        im_setting.setTextColor(SkinHelper.getSkinFontColor(isWhiteStyle, "#000000", "#ffffff"));
        SkinHelper.setImgBlackFilter((ImageView) mRootView.findViewById(R.id.iv_msg), isWhiteStyle);
        SkinHelper.setImgWhiteFilter((ImageView) mRootView.findViewById(R.id.user_iv_bill_manager), isWhiteStyle);
        SkinHelper.setImgWhiteFilter((ImageView) mRootView.findViewById(R.id.user_iv_money_statistics), isWhiteStyle);

        // Swaps the settings text's left icon to match the style. If a drawable cannot be loaded,
        // the previous icon stays.
        if (isWhiteStyle) {
            Drawable nickNameDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.uc_icon_setting, null);
            if (nickNameDrawable != null) {
                nickNameDrawable.setBounds(0, 0, nickNameDrawable.getIntrinsicWidth(), nickNameDrawable.getIntrinsicHeight());
                im_setting.setCompoundDrawablesWithIntrinsicBounds(nickNameDrawable, null, null, null);
            }
        } else {
            Drawable nickNameDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_set_white2, null);
            if (nickNameDrawable != null) {
                nickNameDrawable.setBounds(0, 0, nickNameDrawable.getIntrinsicWidth(), nickNameDrawable.getIntrinsicHeight());
                im_setting.setCompoundDrawablesWithIntrinsicBounds(nickNameDrawable, null, null, null);
            }
        }

        SkinThemeBean skinThemeBean = SkinCacheLogicUtil.getCacheTheme();
        SkinBean todaySelectSkin = SkinDynamicUtil.getCacheSelectedPhotoColorBean(mContext, "9999");
        View qc_user_mine_bg = mRootView.findViewById(R.id.qc_user_mine_bg);
        // The paper background shows only when the cached skin selection for "9999" exists, has
        // type "paper" and has no photo URL. In every other case it is hidden.
        if (todaySelectSkin != null &&
                todaySelectSkin.skinType.equals("paper") &&
                TextUtils.isEmpty(todaySelectSkin.getPhotoUrl())) {
            qc_user_mine_bg.setVisibility(View.VISIBLE);
        } else {
            qc_user_mine_bg.setVisibility(View.GONE);
        }

        //底部留出标签栏的高度
        int bottomBarHeight = skinThemeBean.isDefault ? mContext.getResources().getDimensionPixelSize(R.dimen.home_bottom_bar_height) : skinThemeBean.getTabBarHeight(mContext);
        scrollview.setPadding(0, 0, 0, bottomBarHeight);

        setAvatar();
        // Runs after all the manual color and icon settings, so whatever it applies to tagged
        // views is what remains on screen.
        SkinDynamicUtil.findAllTaggedViewAndApplyDynamicSkin(mRootView);
    }

    /**
     * A null mContext means init never ran, so there is nothing to stop. The host should call this
     * on teardown, because a started CountDownTimer keeps ticking and writing to tvCountdown until
     * it is cancelled.
     */
    public void cancelCountDown() {
        if (mContext == null) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    //控制钱包页面的价格
    public void showOrHideWalletMoney(boolean showOrNo) {
        // true shows the plain digits and false masks them with the shared asterisk method. Only
        // the display changes; the stored text is kept, so later setter calls stay masked or
        // unmasked as set here.
        TextView user_tv_money = (TextView) mRootView.findViewById(R.id.user_tv_money);
        user_tv_money.setTransformationMethod(showOrNo ? HideReturnsTransformationMethod.getInstance() : asteriskTransformationMethod);
        TextView user_tv_money_all = (TextView) mRootView.findViewById(R.id.user_tv_money_all);
        user_tv_money_all.setTransformationMethod(showOrNo ? HideReturnsTransformationMethod.getInstance() : asteriskTransformationMethod);
        TextView user_tv_debt_all = (TextView) mRootView.findViewById(R.id.user_tv_debt_all);
        user_tv_debt_all.setTransformationMethod(showOrNo ? HideReturnsTransformationMethod.getInstance() : asteriskTransformationMethod);
    }


    @Override
    public void setUpSystemCalenderStatus() {

    }
}
