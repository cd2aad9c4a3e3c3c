/*
 * Shows the signed-in user's subscribed applets in one of two modes, chosen by the all-app flag in
 * UserInfoPref: a RecyclerView of applets, or a widget layout inside a bouncing ScrollView. In
 * list mode, the stored AppletStyle picks the request, the adapter and the layout manager: a
 * swipeable single list or a two-column grid. Each response is cached per style in the
 * "home_widget" preference store and replayed when a request fails. Swipe buttons, taps,
 * long-press drags and EventBus strings all send their changes to the server and then reload
 * through refreshData or refreshHomeData. setUpView must run before setUpData and setListenner,
 * because both use the views it binds; EventBus registration in setUpData is paired with
 * unregistration in onDestroy.
 */
package com.calvovo.module_main.ui.main;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.bean.EventFastAppSubscribeChanged;
import com.calvovo.lib_qccommon.guide.NewUserGuideManager;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.LittleProgramService;
import com.calvovo.lib_qccommon.manager.HomeRedPointManager;
import com.calvovo.lib_qccommon.manager.RedPointManager;
import com.calvovo.lib_qccommon.model.AppletStyle;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.model.event.AppletStyleChangeEvent;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.EventBusHelper;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.utils.LocationUtil;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.lib_qccommon.utils.OnRecyclerItemClickListener;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.widget.MyClassifyTouchCallBack;
import com.calvovo.lib_qccommon.widget.config.View.HomeWidgetLinearLayout;
import com.calvovo.lib_skinsupport.content.res.ResBean;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BasePostDelayFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.NetworkUtil;
import com.calvovo.module_main.R;
import com.calvovo.module_main.net.MainAPIService;
import com.calvovo.module_main.ui.adapter.MyAllAppAdapter;
import com.calvovo.module_main.ui.adapter.MyAllAppAdapterV2;
import com.calvovo.module_main.widght.AppletMoreDialog;
import com.calvovo.widget.base.overscroll.IOverScrollDecor;
import com.calvovo.widget.base.overscroll.IOverScrollUpdateListener;
import com.calvovo.widget.base.overscroll.VerticalOverScrollBounceEffectDecorator;
import com.calvovo.widget.base.overscroll.adapters.ScrollViewOverScrollDecorAdapter;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * Implements MyClassifyTouchCallBack.OnItemTouchListener, so the drag callback built in setUpView
 * reports each step of a drag to onMove and the release to onFingerUp, which pushes the new order
 * to the server.
 */
public class HomeWidgetApplicationFragment extends BasePostDelayFragment implements MyClassifyTouchCallBack.OnItemTouchListener {

    private static final int SCROLL_TIME = 20;
    private static final int SCROLL_WHAT = 111;
    public static boolean closeGuide;
    /**
     * Name of the preference store that keeps the last received list for each style; the onNext
     * handlers write it and onErrorTryCache reads it back.
     */
    private static final String sp_name = "home_widget";

    /**
     * Created and attached to mQcRvApp in setUpView; the long-press listener in setListenner
     * starts drags through it.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Grid adapter, used when the style is DOUBLE_LIST and as getCurAdapter's fallback; its rows
     * are filtered against the home tabs before display.
     */
    private MyAllAppAdapter mAdapterV1;
    /**
     * Linear adapter, used only for SINGLE_LIST; the swipe-menu handler reads its rows directly,
     * because the swipe menu is enabled only while this adapter is attached.
     */
    private MyAllAppAdapterV2 mAdapterV2;
    /**
     * Cache keys are kept per style, so a failed single-list request never replays the grid's
     * cached rows, and the other way round.
     */
    private static final String KEY_HOME_LIST_SINGLE = "home_list_single";
    private static final String KEY_HOME_LIST_DOUBLE = "home_list_double";
    /**
     * Shared by both adapters; whenever rows for a style arrive, the layout manager, the swipe
     * flag and the adapter are reset together.
     */
    private SwipeRecyclerView mQcRvApp;
    /**
     * Widget-mode content; loadWidget fills it, onResume is forwarded to it, and the exit-app
     * event releases it and clears its views.
     */
    private HomeWidgetLinearLayout mQcHll;
    private View mQcLlSetting;
    /**
     * Footer under the widget scroll view; the over-scroll listener resizes and shifts it, and
     * switchView keeps it INVISIBLE in both modes.
     */
    private View widgetListFooter;
    private TextView mQcTvTitle;
    private ImageView mQcImgAppViewSwitch;
    private ImageView imgEdit;
    private View mQcImgFullSearch;

    /**
     * Hosts mQcHll and is visible only in widget mode; the bounce decorator and the global-layout
     * listener both act on it.
     */
    private ScrollView mQcHsv;
    private View mQcTvNoData;
    private SmartRefreshLayout refreshLayout;
    /**
     * Built on first use and then reused, so its confirm listener is installed only once.
     */
    private MoreApplicationShowTypeSelectDialog mMoreApplicationShowTypeSelectDialog;
    /**
     * Replaced on each tap of the more button, so the callback dismisses the instance that was
     * just shown.
     */
    private AppletMoreDialog moreDialog;
    private ImageView ivBtnMore;
    private int scrollViewHeight;
    boolean isHide = false;


    /**
     * Forwards resume to the widget layout only while the fragment is visible; the null check
     * covers calls made before setUpView has bound the view.
     */
    @Override
    protected void lazyLoad() {
        if (HomeWidgetApplicationFragment.this.isVisible) {
            if (mQcHll != null) {
                mQcHll.onResume();
            }
        }
    }

    @Override
    protected int generateLayout() {
        return R.layout.fragment_home_widget;
    }

    /**
     * Binds views, installs the bounce effect and the footer tracking, builds the swipe menu and
     * the tap handler, picks the first adapter from the stored style and attaches the drag helper.
     */
    @Override
    protected void setUpView(View view) {
        // Top padding equal to the status-bar height keeps the content below the status bar.
        view.setPadding(0,QCStatusBarHelper.getStatusbarHeight(context), 0,0);
        mQcLlSetting = view.findViewById(R.id.qc_ll_setting);
        mQcHll = view.findViewById(R.id.qc_hll);
        widgetListFooter= view.findViewById(R.id.item_app_list_footer);
        widgetListFooter.setVisibility(View.INVISIBLE);
        mQcRvApp = view.findViewById(R.id.qc_rv_app);
        imgEdit = view.findViewById(R.id.tv_edit);
        ivBtnMore = view.findViewById(R.id.iv_btn_more);
        mQcImgFullSearch = view.findViewById(R.id.qc_tv_full_search);
        mQcImgAppViewSwitch = view.findViewById(R.id.qc_img_app_view_switch);
        refreshLayout = view.findViewById(R.id.layout_refresh);
        mQcHsv = view.findViewById(R.id.qc_hsv);
        mQcTvTitle = view.findViewById(R.id.qc_tv_title);
        mQcTvNoData = view.findViewById(R.id.qc_tv_no_data);
        // The footer tracking below uses these two limits: a 10 dp rest offset and a 58 dp range
        // over which the footer follows the pull.
        final int scrollOffset = DpPxConvertUtil.dip2px(context,10);
        final int contentOffset = DpPxConvertUtil.dip2px(context,58);
        IOverScrollDecor decor = new VerticalOverScrollBounceEffectDecorator(new ScrollViewOverScrollDecorAdapter(mQcHsv));
        decor.setOverScrollUpdateListener(new IOverScrollUpdateListener() {
            @Override
            public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
                // Three ranges of over-scroll. At zero the footer returns to 58 dp tall and rests
                // 10 dp down. Up to 58 dp of pull, it moves with the pull. Beyond that, its height
                // grows to the pull distance. If dip2px gives 20 px and 116 px, a pull of 50 sets
                // translationY to 70, and a pull of 150 sets the height to 150 and leaves the last
                // translation in place.
                if(Math.abs(offset)<=0){
                    ViewGroup.LayoutParams layoutParams = widgetListFooter.getLayoutParams();
                    layoutParams.height=DpPxConvertUtil.dip2px(context,58);
                    widgetListFooter.setLayoutParams(layoutParams);
                    widgetListFooter.setTranslationY(scrollOffset);
                }else if(Math.abs(offset)<=contentOffset){
                    widgetListFooter.setTranslationY(scrollOffset+offset);
                }else{
                    ViewGroup.LayoutParams layoutParams = widgetListFooter.getLayoutParams();
                    layoutParams.height= (int) Math.abs(offset);
                    widgetListFooter.setLayoutParams(layoutParams);
                }
            }
        });
        // Assigned and hidden here; the login-success event hides it again if it is visible.
        yingyong_guide = view.findViewById(R.id.main_yingyong_guide);
        yingyong_guide.setVisibility(View.GONE);

        // Every row gets the same three right-side buttons. The order of the addMenuItem calls
        // fixes the indexes 0, 1 and 2 that the menu-click handler switches on, so reordering
        // those calls changes which action each button runs.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu,SwipeMenu rightMenu, int position) {
                SwipeMenuItem hideItem = new SwipeMenuItem(context);
                hideItem.setWidth(DpPxConvertUtil.dip2px(context,65));
                hideItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                hideItem.setText("隐藏");
                hideItem.setTextSize(14);
                hideItem.setBackgroundColor(Color.parseColor("#FFFA5151"));
                hideItem.setTextColor(Color.WHITE);

                SwipeMenuItem touchItem = new SwipeMenuItem(context);
                touchItem.setWidth(DpPxConvertUtil.dip2px(context,65));
                touchItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                touchItem.setText("勿扰");
                touchItem.setTextSize(14);
                touchItem.setBackgroundColor(Color.parseColor("#FF4C4C4C"));
                touchItem.setTextColor(Color.WHITE);

                SwipeMenuItem quickItem = new SwipeMenuItem(context);
                quickItem.setWidth(DpPxConvertUtil.dip2px(context,65));
                quickItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                quickItem.setText("快捷");
                quickItem.setTextSize(14);
                quickItem.setBackgroundColor(Color.parseColor("#FF35C466"));
                quickItem.setTextColor(Color.WHITE);

                rightMenu.addMenuItem(touchItem);
                rightMenu.addMenuItem(quickItem);
                rightMenu.addMenuItem(hideItem);
            }

            @Override
            public boolean shouldShowSwapMenu(int position) {
                // Allows a menu on every row; whether swiping works at all depends on
                // setSwipeItemMenuEnabled, which only the single-list setup turns on.
                return true;
            }

            @Override
            public int[] getMargins() {
                return new int[]{0, 0, 0, 21};
            }
        };
        mQcRvApp.setSwipeMenuCreator(creator);
        mQcRvApp.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The menu is closed first, so it also closes when the row has no item and the
                // handler returns early.
                menuBridge.closeMenu();
                MyApplicationItemBean application=mAdapterV2.getItem(adapterPosition);
                if(application==null){
                    return;
                }
                // Index 0, the first button added, marks the applet via readed with its operate
                // value. Index 1 opens the quick-setting dialog with the id as "app_id". Index 2
                // hides the applet through unsubscribe.
                int direction = menuBridge.getPosition();
                switch (direction){
                    case 0:
                        readed(String.valueOf(application.getAppletId()), application.getOperate());
                        break;
                    case 1:
                        AppQuickSettingDialogFragment appQuickSettingDialogFragment = new AppQuickSettingDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("app_id",String.valueOf(application.getAppletId()));
                        appQuickSettingDialogFragment.setArguments(bundle);
                        appQuickSettingDialogFragment.show(getFragmentManager(), "AppQuickSettingDialogFragment");
                        break;
                    case 2:
                        // At least one applet must stay; with a single row, hiding is refused with
                        // a toast before any request is sent.
                        if(mAdapterV2.getData().size()<=1){
                            ToastUtils.show("至少保留1个");
                            return;
                        }
                        // Applets pinned to a home tab cannot be hidden; the check runs before the
                        // unsubscribe request.
                        if(CustomTabUtil.isOnHomeTab(String.valueOf(application.getAppletId()))){
                            ToastUtils.show("已添加到tab选项卡的应用无法隐藏");
                            return;
                        }
                        unsubscribe(String.valueOf(application.getAppletId()));
                        break;
                }
            }
        });
        mQcRvApp.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Taps that follow too closely after an earlier one are dropped, so the two
                // requests below fire at most once per deliberate tap.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                // The bound is checked against the adapter that the stored style selects. Then two
                // independent requests run: jumpAppById decides between the guide and opening the
                // applet, and clickApplet reports the tap.
                BaseQuickAdapter adapter = getCurAdapter();
                if (position < adapter.getData().size()) {
                    MyApplicationItemBean item = (MyApplicationItemBean) adapter.getData().get(position);
                    jumpAppById(String.valueOf(item.getAppletId()));
                    clickApplet(String.valueOf(item.getAppletId()));
                }
            }
        });
        mAdapterV1 = new MyAllAppAdapter();
        mAdapterV2 = new MyAllAppAdapterV2();
        // The first layout comes from the stored style; later responses set the layout manager,
        // swipe flag and adapter again for the style they belong to.
        switch (UserInfoPref.getInstance().getAppletStyle()){
            case SINGLE_LIST:
                mQcRvApp.setLayoutManager(new LinearLayoutManager(context));
                mQcRvApp.setSwipeItemMenuEnabled(true);
                mQcRvApp.setAdapter(mAdapterV2);
                break;
            case DOUBLE_LIST:
                mQcRvApp.setLayoutManager(new GridLayoutManager(context, 2));
                mQcRvApp.setSwipeItemMenuEnabled(false);
                mQcRvApp.setAdapter(mAdapterV1);
                break;
        }
        // The callback reports drag steps back to this fragment; drags begin only from the
        // long-press listener in setListenner, not from the helper's own gesture detection.
        MyClassifyTouchCallBack callBack = new MyClassifyTouchCallBack(this);
        mItemTouchHelper = new ItemTouchHelper(callBack);
        callBack.setSort(false);
        mItemTouchHelper.attachToRecyclerView(mQcRvApp);
    }

    /**
     * Chooses the adapter from the stored style; any style other than SINGLE_LIST falls back to
     * mAdapterV1.
     */
    private BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> getCurAdapter() {
        AppletStyle appletStyle = UserInfoPref.getInstance().getAppletStyle();
        if(appletStyle==AppletStyle.SINGLE_LIST){
            return mAdapterV2;
        }else if(appletStyle==AppletStyle.DOUBLE_LIST){
            return mAdapterV1;
        }
        return mAdapterV1;
    }

    /**
     * The isRegistered guard prevents a second registration, which EventBus rejects. switchView
     * then applies the stored mode, and in list mode that also starts the first load.
     */
    @Override
    protected void setUpData(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        switchView(UserInfoPref.getInstance().getHomeViewIsShowAllApp());
        UserInfoPref.getInstance().getBooleanValue("fast_app_tips");
    }

    @Override
    protected void setListenner() {
       // With no network, the spinner stops and a toast appears. In list mode, a false result from
       // refreshData means no request was sent, so the spinner is stopped here; otherwise the
       // request callbacks stop it. Widget loading gives no completion signal, so the spinner
       // stops after a fixed 1000 ms.
       refreshLayout.setOnRefreshListener(refreshLayout -> {
           if (!NetworkUtil.isNetworkAvailable()) {
               refreshLayout.finishRefresh();
               ToastUtils.show(getString(R.string.network_error));
               return;
           }
           if (UserInfoPref.getInstance().getHomeViewIsShowAllApp()) {
               if (!refreshData()) {
                   refreshLayout.finishRefresh();
               }
           } else {
               mQcHll.loadWidget();
               mQcHll.postDelayed(() -> refreshLayout.finishRefresh(), 1000);
           }
       });
        findViewById(R.id.qc_tv_tips_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreApplicationShowTypeSelectDialog();
            }
        });
        // The flag is stored before switchView runs, so later calls to refreshHomeData and
        // refreshShowAllView see the new mode.
        mQcImgAppViewSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isShowAllApp = UserInfoPref.getInstance().getHomeViewIsShowAllApp();
                UserInfoPref.getInstance().putHomeViewIsShowAllApp(!isShowAllApp);
                switchView(!isShowAllApp);
            }
        });
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing needs a signed-in user; otherwise the tap does nothing here.
                if (!LoginUtils.isLogin(context)) {
                    return;
                }

                startActivitywithnoBundle(FastApplicationManagementActivity.class);
            }
        });
        // Picking a style in the dialog reloads with whatever style UserInfoPref now holds,
        // dismisses this dialog instance and broadcasts an AppletStyleChangeEvent carrying the
        // chosen style.
        ivBtnMore.setOnClickListener(view->{
            if (!LoginUtils.isLogin(context)) {
                return;
            }
            moreDialog = new AppletMoreDialog(style->{
                refreshData();
                moreDialog.dismiss();
                EventBusHelper.post(new AppletStyleChangeEvent(style));
            });
            moreDialog.show(getFragmentManager(),"more_setting");
        });
        mQcImgFullSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!LoginUtils.isLogin(context)) {
                    return;
                }

                // Opens the search route with zero transition animations.
                ARouter.getInstance().build("/schedule/top_search")
                        .withTransition(0, 0).navigation(context);
            }
        });
        // Runs after every layout pass and is never removed. It shows the activity's drag footer
        // only while the scroll view can scroll in either direction, and does nothing when the
        // activity or the footer view is absent.
        mQcHsv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View v = null;
                if (getActivity() != null) {
                    v = getActivity().findViewById(R.id.qc_img_drag_footer);
                }
                if (v != null) {
                    if (mQcHsv.canScrollVertically(1) || mQcHsv.canScrollVertically(-1)) {
                        v.setVisibility(View.VISIBLE);
                    } else {
                        v.setVisibility(View.GONE);
                    }
                }
            }
        });

        // A long press starts a drag only for a real holder whose position lies inside the current
        // data and whose applet id is not negative. onMove uses the same negative-id rule, so such
        // rows can neither be picked up nor dropped on.
        mQcRvApp.addOnItemTouchListener(new OnRecyclerItemClickListener(mQcRvApp) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                BaseQuickAdapter adapter = getCurAdapter();
                //  当viewHolder等于null 或者 adapter等于null 或者未加载的页面长按不能移动
                if (vh == null || adapter == null || vh.getAdapterPosition() >= adapter.getData().size() || ((MyApplicationItemBean) adapter.getData().get(vh.getAdapterPosition())).getAppletId() < 0) {
                    return;
                } else {
                    mItemTouchHelper.startDrag(vh);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }
        });
    }

    /**
     * On the exit-app action, the widget layout is released and emptied; the event is delivered on
     * the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recieveEventBusMessage(EventActionBean even) {
        if ("com.calvovo.smarttool.exitapp".equals(even.getAction_key())) {
            mQcHll.release();
            mQcHll.clearViews();
        }
    }

    /**
     * Assigned in setUpView; the login-success handler reads it.
     */
    private View yingyong_guide;

    /**
     * Login success and the two refresh keys reload whichever mode is active; the sync key applies
     * the stored mode again, which in list mode also reloads. sort posts
     * EVENT_KEY_REFRESH_HOME_MIN_ICON on success, so every saved reorder comes back here as a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recieveEventBusMessage(String eventAction) {
        if ("event_key_login_success".equals(eventAction)) {
            refreshHomeData();
            if (yingyong_guide.getVisibility() == View.VISIBLE) {
                yingyong_guide.setVisibility(View.GONE);
            }
        } else if ("EVENT_KEY_QUILK_APPLICATION_REFRESH".equals(eventAction)) {
            refreshHomeData();
        } else if ("EVENT_KEY_REFRESH_HOME_MIN_ICON".equals(eventAction)) {
            refreshHomeData();
        } else if ("EVENT_SYNC_APPLICATION_PAGE_DATA".equals(eventAction)) {
            switchView(UserInfoPref.getInstance().getHomeViewIsShowAllApp());
        }
    }

    /**
     * Pairs with the registration in setUpData, so no event reaches this fragment after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resumes the widget layout and, in list mode, reloads the list; onVisible runs the same
     * refresh, so both can send a request.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mQcHll != null) {
            mQcHll.onResume();
        }
        refreshShowAllView();

    }

    /**
     * Nothing happens unless the user is logged in. Data is loaded for the current style, and a
     * style other than the two list styles loads nothing. Returns whether a request was sent.
     */
    private boolean refreshData() {
        // A true result tells the pull-to-refresh handler that a request callback will stop the
        // spinner.
        if (LoginUtils.isLoginNoJumpActivity(context)) {
            if (UserInfoPref.getInstance().getAppletStyle()==AppletStyle.SINGLE_LIST) {
                requstV2AppletData();
                return true;
            } else if(UserInfoPref.getInstance().getAppletStyle()==AppletStyle.DOUBLE_LIST){
                requestV1AppletData();
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a JSON body with the local time as fourteen digits from year to second, a fixed data
     * version, the device code and the area code, then requests the grid list.
     */
    private void requestV1AppletData() {
        Map<String, Object> loginQuery = new HashMap<>();
        String valueTime = DateTime.now().toString("yyyyMMddHHmmss");
        loginQuery.put("userLocalDateTime", valueTime);
        loginQuery.put("dataVersion", "SGX_V20");
        loginQuery.put("device", AppUtils.getErminalCode(context));
        loginQuery.put("adcode", LocationUtil.getAdCode());
        HttpUtils.createRetrofit(context, MainAPIService.API.class).getAllMyAppletOld(GsonUtils.createJsonRequestBody(loginQuery))
                .subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if(refreshLayout!=null){
                            refreshLayout.finishRefresh();
                        }
                        BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>> res = onErrorTryCache(KEY_HOME_LIST_DOUBLE);
                        if (res != null) {
                            onNext(res);
                        }
                    }

                    @Override
                    public void onNext(BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>> stringBaseResult) {
                        if(refreshLayout!=null){
                            refreshLayout.finishRefresh();
                        }
                        try {
                            List<MyApplicationItemBean> rows = stringBaseResult.getData().getRows();
                            if (rows != null) {
                                // The cache is written before path filtering, so it keeps rows
                                // without a path; a replay goes through this same filter again.
                                UserInfoPref.getInstance(sp_name).putString(KEY_HOME_LIST_DOUBLE, GsonUtils.getInstance().toJson(rows));
                                Iterator<MyApplicationItemBean> iterator = rows.iterator();
                                while (iterator.hasNext()) {
                                    MyApplicationItemBean next = iterator.next();
                                    // Null entries are kept; only non-null rows with an empty path
                                    // are removed.
                                    if(next!=null&&TextUtils.isEmpty(next.getPath())){
                                        iterator.remove();
                                    }
                                }
                                // Only the grid hides applets that are already on a home tab; the
                                // single list shows them.
                                mAdapterV1.setNewData(CustomTabUtil.filterNotOnTabsData(rows));
                                mQcRvApp.setLayoutManager(new GridLayoutManager(getContext(), 2));
                                mQcRvApp.setSwipeItemMenuEnabled(false);
                                mQcRvApp.setAdapter(mAdapterV1);
                                // The empty view depends on the count after the path filter and
                                // before the tab filter.
                                showNoDataView(rows.size() <= 0);

                                if (rows.size() > 0) {
                                    UserInfoPref.getInstance().putCacheAppletSubscribeJson(GsonUtils.getInstance().toJson(rows));
                                }
                                // Sums the unread counts of the rows that getRows returns; counts
                                // of "2", "0" and "5" give 7, which is stored for the home red
                                // point before the refresh event is posted.
                                int recordCount = 0;
                                for (MyApplicationItemBean myApplicationItemBean : stringBaseResult.getData().getRows()) {
                                    recordCount += StringUtils.parseInt(myApplicationItemBean.getUnreadCount());
                                }
                                HomeRedPointManager.getInstance().setUnreadCount(recordCount);
                                EventBus.getDefault().post("EVENT_KEY_REFRESH_HOME_RED_POINT");
                                RedPointManager.getInstance().getRecordUnFinishCount(context);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reads the JSON under the given key, defaulting to an empty string, and parses it into applet
     * rows. A non-empty list is wrapped in a BaseResult whose wrapper rows are the list; an empty
     * list, a null parse or any exception gives null, and callers then skip the replay.
     */
    private BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>> onErrorTryCache(String key) {
        try {
            List<MyApplicationItemBean> list = (List<MyApplicationItemBean>) com.calvovo.lib_qccommon.utils.GsonUtils.fromJson(UserInfoPref.getInstance(sp_name).getString(key, ""),
                    com.calvovo.lib_qccommon.utils.GsonUtils.getType(List.class, MyApplicationItemBean.class));
            if (list != null && !list.isEmpty()) {
                BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>> wrapperBaseResult = new BaseResult<>();
                CommonBeanWarpper<List<MyApplicationItemBean>> wrapper = new CommonBeanWarpper<>();
                wrapper.rows = list;
                wrapperBaseResult.setData(wrapper);
                return wrapperBaseResult;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same flow as the grid request, with three differences: it asks for the single list, it takes
     * the device code from the application context, and it configures a linear layout with the
     * swipe menu.
     */
    private void requstV2AppletData() {
        Map<String, Object> loginQuery = new HashMap<>();
        String valueTime = DateTime.now().toString("yyyyMMddHHmmss");
        loginQuery.put("userLocalDateTime", valueTime);
        loginQuery.put("dataVersion", "SGX_V20");
        loginQuery.put("device", AppUtils.getErminalCode(BaseApplication.getInstance()));
        loginQuery.put("adcode", LocationUtil.getAdCode());
        HttpUtils.createRetrofit(context, MainAPIService.API.class).getAllMyApplet(GsonUtils.createJsonRequestBody(loginQuery))
                .subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if(refreshLayout!=null){
                            refreshLayout.finishRefresh();
                        }
                        BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>> res = onErrorTryCache(KEY_HOME_LIST_SINGLE);
                        if (res != null) {
                            onNext(res);
                        }
                    }

                    @Override
                    public void onNext(BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>> stringBaseResult) {
                        if(refreshLayout!=null){
                            refreshLayout.finishRefresh();
                        }
                        try {
                            List<MyApplicationItemBean> rows = stringBaseResult.getData().getRows();
                            // Receives the rows before the path filter and even when they are
                            // null, so the guide manager sees the server list as sent.
                            NewUserGuideManager.saveAppletsIfEmpty(rows);
                            // Also requires mAdapterV2, so a response that arrives before the
                            // adapter exists changes nothing.
                            if (rows != null&&mAdapterV2!=null) {
                                UserInfoPref.getInstance(sp_name).putString(KEY_HOME_LIST_SINGLE, GsonUtils.getInstance().toJson(rows));
                                Iterator<MyApplicationItemBean> iterator = rows.iterator();
                                while (iterator.hasNext()) {
                                    MyApplicationItemBean next = iterator.next();
                                    if(next!=null&&TextUtils.isEmpty(next.getPath())){
                                        iterator.remove();
                                    }
                                }
                                // No home-tab filter here, unlike the grid.
                                mAdapterV2.setNewData(rows);
                                mQcRvApp.setLayoutManager(new LinearLayoutManager(getContext()));
                                mQcRvApp.setSwipeItemMenuEnabled(true);
                                mQcRvApp.setAdapter(mAdapterV2);
                                showNoDataView(rows.size() <= 0);

                                if (rows.size() > 0) {
                                    UserInfoPref.getInstance().putCacheAppletSubscribeJson(GsonUtils.getInstance().toJson(rows));
                                }
                                int recordCount = 0;
                                for (MyApplicationItemBean myApplicationItemBean : stringBaseResult.getData().getRows()) {
                                    recordCount += StringUtils.parseInt(myApplicationItemBean.getUnreadCount());
                                }
                                HomeRedPointManager.getInstance().setUnreadCount(recordCount);
                                EventBus.getDefault().post("EVENT_KEY_REFRESH_HOME_RED_POINT");
                                RedPointManager.getInstance().getRecordUnFinishCount(context);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The argument is the all-app flag. True shows the recycler and loads the list for the stored
     * style; false shows the widget scroll view and loads widgets. The footer is made INVISIBLE in
     * both cases, and the over-scroll listener sets its size and offset again when a pull starts.
     */
    private void switchView(boolean switchByGrid) {
        if (switchByGrid) {
            mQcHsv.setVisibility(View.GONE);
            widgetListFooter.setVisibility(View.INVISIBLE);
            mQcRvApp.setVisibility(View.VISIBLE);
            refreshData();
        } else {
            mQcHsv.setVisibility(View.VISIBLE);
            widgetListFooter.setVisibility(View.INVISIBLE);
            mQcRvApp.setVisibility(View.GONE);
            mQcHll.loadWidget();
        }
    }

    /**
     * Reloads only the mode that is currently active; the two-way choice matches switchView,
     * without changing visibility.
     */
    private void refreshHomeData() {
        if (UserInfoPref.getInstance().getHomeViewIsShowAllApp()) {
            refreshData();
        } else {
            mQcHll.loadWidget();
        }
    }

    /**
     * Collects applet ids in the adapter's current order, skipping negative ids; rows with ids 5,
     * -1 and 8 give [5, 8]. The local guide order is updated first, then the list is posted. On
     * success it posts the home-icon refresh and updates LittleProgramService; a failed result
     * shows the server message.
     */
    private void sort() {
        Map<String, Object> loginQuery = new HashMap<>();
        loginQuery.put("dataVersion", "SGX_V20");
        List<Integer> ids = new ArrayList<>();
        BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> adapter = getCurAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getAppletId() >= 0) {
                ids.add(adapter.getData().get(i).getAppletId());
            }
        }
        loginQuery.put("ids", ids);

        //同步排序顺序
        NewUserGuideManager.sortApplets(ids);

        HttpUtils.createRetrofit(context, MainAPIService.API.baseUrl, MainAPIService.API.class).sort(GsonUtils.createJsonRequestBody(loginQuery))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseResult.isSuccessful()) {
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_HOME_MIN_ICON");
                            LittleProgramService.getInstance(context).update();
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }

                    /**
                     * 拖拽排序，不显示错误信息
                     *
                     * @param e
                     */
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                    }
                });
    }

    /**
     * Both positions must lie inside the data, and neither endpoint may carry a negative id. The
     * item moves by swapping neighbours one at a time, so moving from 1 to 3 in [A, B, C, D] gives
     * [A, C, B, D] and then [A, C, D, B]. The adapter is then told of one move; false leaves the
     * list unchanged.
     */
    @Override
    public boolean onMove(int fromPosition, int toPosition) {
        BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> adapter = getCurAdapter();
        if (fromPosition < adapter.getData().size() && toPosition < adapter.getData().size()) {
            if (fromPosition < toPosition) {
                //  在拖动的item和将要拖动到的item中　当有一个数据视图类型值小于零则不能拖动到目标位置
                if (adapter.getData().get(fromPosition).getAppletId() < 0 || adapter.getData().get(toPosition).getAppletId() < 0) {
                    return false;
                }
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(adapter.getData(), i, i + 1);
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            } else {
                //  在拖动的item和将要拖动到的item中　当有一个数据视图类型值小于零则不能拖动到目标位置
                if (adapter.getData().get(fromPosition).getAppletId() < 0 || adapter.getData().get(toPosition).getAppletId() < 0) {
                    return false;
                }
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(adapter.getData(), i, i - 1);
                }
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
        }
        return false;

    }

    /**
     * Sends the order on every release, whether or not onMove changed anything.
     */
    @Override
    public void onFingerUp() {
        sort();
    }

    /**
     * On confirm, the tips row is hidden, the tip is marked as seen, both display choices are
     * stored and two update events are posted, so listeners read values that are already saved.
     */
    private void showMoreApplicationShowTypeSelectDialog() {
        if (mMoreApplicationShowTypeSelectDialog == null) {
            mMoreApplicationShowTypeSelectDialog = new MoreApplicationShowTypeSelectDialog(context);
            mMoreApplicationShowTypeSelectDialog.setOnConfirmListener(new MoreApplicationShowTypeSelectDialog.OnConfirmListener() {
                @Override
                public void onConfirm(boolean isApplicationShowTypeFloatSelected, boolean isApplicationShowTypePullSelected) {
                    ToastUtils.show("应用展示形式之后可在应用管理页修改");
                    mQcLlSetting.setVisibility(View.GONE);
                    UserInfoPref.getInstance().putBooleanValue("fast_app_tips", true);
                    UserInfoPref.getInstance().putIsApplicationShowTypeFloatSelected(isApplicationShowTypeFloatSelected);
                    UserInfoPref.getInstance().putIsApplicationShowTypePullSelected(isApplicationShowTypePullSelected);
                    EventBus.getDefault().post("EVENT_KEY_PULL_TYPE_UPDATE");
                    EventBus.getDefault().post("EVENT_KEY_FLOAT_TYPE_UPDATE");
                }
            });
        }
        mMoreApplicationShowTypeSelectDialog.show();
    }

    /**
     * Reloads the list whenever the fragment becomes visible in list mode.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        refreshShowAllView();
    }

    /**
     * Acts only in list mode; widget mode is not reloaded from here.
     */
    private void refreshShowAllView() {
        if (UserInfoPref.getInstance().getHomeViewIsShowAllApp()) {
            refreshHomeData();
        }
    }

    /**
     * This id is what onEvent compares the skin key against to decide whether a targeted skin
     * update applies here.
     */
    @Override
    protected String getAppId() {
        return "9993";
    }

    @Override
    protected ResBean getDefaultResId() {
        return new ResBean(R.drawable.shape_e8ebf1, ResBean.ResType.DRAWABLE_RES);
    }

    /**
     * Bottom padding for both content views equals the standard bar height for the default theme,
     * and otherwise the theme's own tab-bar height, so the content clears the bottom bar. Both
     * adapters redraw, icons switch to dark variants and the title to black when isWhite is true,
     * and the dynamic skin is applied last.
     */
    @Override
    protected void updateSkin(Drawable drawable, boolean isWhite, Float alpha) {
        SkinThemeBean cacheTheme = SkinCacheLogicUtil.getCacheTheme();
        mQcRvApp.setPadding(0, 0, 0, cacheTheme.isDefault ? getResources().getDimensionPixelSize(R.dimen.home_bottom_bar_height) : cacheTheme.getTabBarHeight(context));
        mQcHll.setPadding(0, 0, 0, cacheTheme.isDefault ? getResources().getDimensionPixelSize(R.dimen.home_bottom_bar_height) : cacheTheme.getTabBarHeight(context));
        mAdapterV2.notifyDataSetChanged();
        mAdapterV1.notifyDataSetChanged();
        mQcImgAppViewSwitch.setImageResource(isWhite ? R.drawable.app_more_switch_black : R.drawable.app_more_switch_white);
        imgEdit.setImageResource(isWhite ? R.drawable.gj_title_edit_black : R.drawable.gj_title_edit_white);
        ivBtnMore.setImageResource(isWhite ? R.drawable.common_icon_more_black : R.drawable.common_icon_more_white);
        mQcTvTitle.setTextColor(isWhite ? Color.BLACK : Color.WHITE);
        SkinDynamicUtil.applyDynamicSkin(this);
    }

    /**
     * Has no thread mode, so EventBus delivers on the posting thread. Every EventActionBean also
     * reaches the other handler for that type. A skin update applies only when the key matches
     * getAppId; the no-data event unboxes its "appNoData" value as a Boolean.
     */
    @Subscribe
    public void onEvent(EventActionBean eventAction) {
        if ("EVENT_KEY_UPDATE_SPECIFIC_SKIN".equals(eventAction.getAction_key())) {
            Object o = eventAction.getAction_data().get("KEY_SKIN_KEY");
            if (o instanceof String && ((String) o).equals(getAppId())) {
                setDynamicSkin();
            }
        } else if ("EVENT_KEY_APP_NO_DATA".equals(eventAction.getAction_key())) {
            showNoDataView((Boolean) eventAction.getAction_data().get("appNoData"));
        }
    }

    /**
     * Only toggles visibility; the list itself is left as it is.
     */
    private void showNoDataView(boolean noData) {
        mQcTvNoData.setVisibility(noData?View.VISIBLE:View.GONE);
    }

    /**
     * Applets in this list still open directly when the guide check request fails; for any other
     * applet, that failure only shows a toast.
     */
    private final List<String> whiteList = Arrays.asList("49", "43", "37", "36", "10");
    private boolean isJumpWhite(String appletId){
        for (String s:whiteList){
            if (s.equals(appletId)){
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the loading dialog and asks the server whether the applet needs a guide. If the data
     * holds the key, true opens the guide and false opens the applet with the "my_apps" source. A
     * success without the key does nothing more, and a failed result shows the server message.
     */
    private void jumpAppById(final String appletId){
        showLoadingDialog();
        Map<String, Object> loginQuery = new HashMap<>();
        loginQuery.put("appletId", appletId);
        HttpUtils.createRetrofit(context, BaseHttpService.API.class).isNeedAppletGuide(GsonUtils.createJsonRequestBody(loginQuery))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, Object>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        if(isJumpWhite(appletId)){
                            JumpUtils.jumpAppById(appletId,"my_apps");
                        }else{
                            ToastUtils.show(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(BaseResult<Map<String, Object>> baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            Map<String, Object> data = baseResult.getData();
                            if (data != null && data.containsKey("isNeedAppletGuide")) {
                                Boolean isNeedAppletGuide = (Boolean) data.get("isNeedAppletGuide");
                                if (isNeedAppletGuide) {
                                    jumpGuide(appletId);
                                } else {
                                    JumpUtils.jumpAppById(appletId, "my_apps");
                                }
                                return;
                            }
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Maps an applet id to the route of its guide screen; some routes pass SHOW_DIALOG and some
     * set a preference flag first. An id not listed here opens nothing.
     */
    private void jumpGuide(String appletId){
        switch (appletId) {
            case "10": {//账簿
                ARouter.getInstance().build("/account/program_bill_main").withBoolean("SHOW_DIALOG", true).navigation();
            }
            break;
            case "11": {//例假
                ARouter.getInstance().build("/mensese/pre2").withBoolean("SHOW_DIALOG", true).navigation();
            }
            break;
            case "54": {//习惯
                ARouter.getInstance().build("/habit/guide").navigation();
            }
            break;
            case "30": {//喝水
                ARouter.getInstance().build("/water/guide")
                        .withBoolean("SHOW_DIALOG", true)
                        .navigation();
            }
            break;
            case "31": {//读书
                ARouter.getInstance().build("/read/guide").navigation();
            }
            break;
            case "48": {//还款
                ARouter.getInstance().build("/repayment/guide").navigation();
            }
            break;
            case "14": {//健康
                ARouter.getInstance().build("/health/home")
                        .withBoolean("SHOW_DIALOG", true)
                        .navigation();
            }
            break;
            case "51": {//资讯
                ARouter.getInstance().build("/dailynews/news")
                        .withBoolean("SHOW_DIALOG", true)
                        .navigation();
            }
            break;
            case "15": { // 课程表
                // The flag is stored before navigation, so the destination can read it when it
                // starts.
                UserInfoPref.getInstance().putClassNeedGuide(true);
                ARouter.getInstance().build("/syllabus/select").navigation();
            }
            break;
            case "36": { // 日总结
                UserInfoPref.getInstance().putMemoNeedGuide(true);
                ARouter.getInstance().build("/daysummury_new/home").navigation();
            }
            break;
            case "42": {//饮食
                ARouter.getInstance().build("/food/guide")
                        .withBoolean("SHOW_DIALOG", true)
                        .navigation();
                break;
            }
            case "47": {//闹钟
                ARouter.getInstance().build("/alarm_clock/program_main")
                        .withBoolean("SHOW_DIALOG", true)
                        .navigation();
                break;
            }
            case "55": {//纪念日
                ARouter.getInstance().build("/importantday/new_guide").navigation();
                break;
            }
            case "43": {//专注
                ARouter.getInstance().build("/focus/foucesactiivity")
                        .withBoolean("SHOW_DIALOG", true)
                        .navigation();
                break;
            }
            case "58": {//新版目标
                ARouter.getInstance().build("/newtarget/guide").navigation();
                break;
            }
            case "34": {//职责
                ARouter.getInstance().build("/duty/select").navigation();
                break;
            }
            case "37": {//日记
                UserInfoPref.getInstance().putDiaryNeedGuide(true);
                ARouter.getInstance().build("/diary/home").navigation();
                break;
            }
            case "49":{//记录
                UserInfoPref.getInstance().putRecordNeedGuide(true);
                ARouter.getInstance().build("/schedule/record_guide").navigation();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Sends a one-id list to the local HTTP service on the port that CXXOperateHelper.getHttpPort
     * returns. On success the list reloads at once, and the schedule-refresh and
     * subscription-changed events follow 500 ms later on the UI handler. A failed result shows the
     * server message; a transport error only hides the dialog and prints the trace.
     */
    private void unsubscribe(String appletId) {
        showLoadingDialog();
        List<String> ids = new ArrayList<>(1);
        ids.add(appletId);
        Map<String, Object> loginQuery = new HashMap<>();
        loginQuery.put("dataVersion", "SGX_V20");
        loginQuery.put("ids", ids);
        HttpUtils.createRetrofit(context, "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), BaseHttpService.API.class).unsubscribe(GsonUtils.createJsonRequestBody(loginQuery))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResult stringBaseResult) {
                        hideLoadingDialog();
                        if (stringBaseResult.isSuccessful()) {
                            mUiHandler.postDelayed(() -> {
                                EventBus.getDefault().post("refresh_schedule");
                                EventBus.getDefault().post(new EventFastAppSubscribeChanged());
                            },500);
                            refreshData();
                        } else {
                            ToastUtils.show(stringBaseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts the applet id with its operate value from the first swipe button and reloads the list
     * on success, so the change shows at once; a failed result shows the server message.
     */
    private void readed(String appletId, String operate) {
        showLoadingDialog();
        Map<String, Object> loginQuery = new HashMap<>();
        loginQuery.put("appletId", appletId);
        loginQuery.put("operate", operate);
        HttpUtils.createRetrofit(context, BaseHttpService.API.class).readed(GsonUtils.createJsonRequestBody(loginQuery))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResult stringBaseResult) {
                        hideLoadingDialog();
                        if (stringBaseResult.isSuccessful()) {
                            refreshData();
                        } else {
                            ToastUtils.show(stringBaseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Reports the tap; it shows its own loading dialog beside the one from jumpAppById, hides it
     * when the request finishes, and ignores the result.
     */
    private void clickApplet(String appletId){
        showLoadingDialog();
        Map<String, Object> loginQuery = new HashMap<>();
        loginQuery.put("appletId", appletId);
        HttpUtils.createRetrofit(context, BaseHttpService.API.class).clickApplet(GsonUtils.createJsonRequestBody(loginQuery))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResult stringBaseResult) {
                        hideLoadingDialog();
                    }
                });
    }
}
