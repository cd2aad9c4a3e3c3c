/*
 * Hosts the habit screen's top bar and a one-page ViewPager that holds HabitAllFragment, and
 * changes its chrome depending on whether the host activity implements AppletsMainInterface.
 * setUpView binds the views and registers with EventBus, setUpData builds the pager and the
 * drop-down menu, and setListenner wires the clicks, using the popWindow that setUpData creates.
 * The eye button toggles the hide-finished setting on the server through updateHideFinished. On
 * success that method stores the flag, redraws the icon according to whiteTheme (which updateSkin
 * sets), and notifies other code by event, sync and widget refresh. updateSkin chooses one of
 * three colour and icon sets and broadcasts which one it chose, and EventBus events can switch the
 * title or reapply the skin.
 */
package com.calvovo.module_habit;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.AppletsMainInterface;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.MorePopWindowBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_skinsupport.content.res.ResBean;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.base.BaseTitleFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_habit.adapter.HabitFragmentPagerAdapter;
import com.calvovo.module_habit.add.HabitAddBottomSheetFragment;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.module_habit.setting.HabitSettingActivity;
import com.calvovo.module_habit.view.HabitMainPopWindow;
import com.calvovo.nativepackage.util.SyncHelperUtils;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;
import com.calvovo.widget.view.WaggleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lifecycle hooks such as generateLayout, setUpView, setUpData and setListenner are overrides from
 * BaseTitleFragment. The literal "54" used below is the same value getAppId returns.
 */
public class HabitTabAllHostFragment extends BaseTitleFragment {

    private ViewPager mViewPager;
    private HabitFragmentPagerAdapter mPagerAdapter;
    private RelativeLayout btnClose;
    private RelativeLayout rlToday;
    private TextView mTitle;
    private View leftMenuIv;
    private WaggleImageView mQcImgBg;

    /**
     * Pages handed to the pager adapter. The list is cleared and refilled in setUpData, so a
     * repeated call still leaves exactly one page.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Entries for the edit drop-down. Their order fixes the position numbers that the popup item
     * click handler switches on.
     */
    private List<MorePopWindowBean> morelist = new ArrayList<>();
    private ImageView im_more;
    private ImageView menu_iv2;
    private TextView title_text2;
    private View editBtn;
    private View lineView;
    private View topRightLl;
    private IDialogObjectApi dialog;
    private ImageView im_close;

    @Override
    protected int generateLayout() {
        return R.layout.activity_habit_tab_host_layout;
    }

    @Override
    protected void setUpView(View view) {

        View base_titleBar = view.findViewById(R.id.base_titleBar);
        // Pads the title bar by the status bar height so its content starts below the status bar.
        base_titleBar.setPadding(0, QCStatusBarHelper.getStatusbarHeight(context), 0, 0);

        // Paired with the unregister in onDestroy. Both eventBusCallBack and onEvent receive posts
        // only between these two calls.
        EventBus.getDefault().register(this);
        mViewPager = findViewById(R.id.viewPager);
        btnClose = findViewById(R.id.btn_close);
        menu_iv2 = findViewById(R.id.menu_iv2);
        title_text2 = findViewById(R.id.title_text2);
        rlToday = findViewById(R.id.rl_today);
        mTitle = findViewById(R.id.title_text);
        leftMenuIv = findViewById(R.id.menu_iv);
        lineView = view.findViewById(R.id.habit_top_right_line);
        topRightLl = view.findViewById(R.id.habit_top_right_ll);
        mQcImgBg = view.findViewById(R.id.qc_img_bg);
        im_more = view.findViewById(R.id.im_more);
        im_close = view.findViewById(R.id.im_close);
        editBtn = findViewById(R.id.btn_edit);

        // In the stand-alone habit app the hide-finished toggle is hidden, so its click handler
        // and updateHideFinished cannot be triggered from here.
        if (AppConstant.isAppHabit()) {
            im_more.setVisibility(View.GONE);
        }

        // Inside an AppletsMainInterface host, the close button, background image, divider and
        // top-right pill background are dropped. setUpData and updateSkin check the same condition
        // before restoring any of them.
        boolean isAppletsMain = getActivity() instanceof AppletsMainInterface;
        if (isAppletsMain) {
            view.findViewById(R.id.btn_close).setVisibility(View.GONE);
            mQcImgBg.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            topRightLl.setBackground(null);
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

        fragments.clear();
        fragments.add(new HabitAllFragment());

        // The child fragment manager ties the page fragment to this fragment's lifecycle rather
        // than to the activity's.
        mPagerAdapter = new HabitFragmentPagerAdapter(getChildFragmentManager());
        mPagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOffscreenPageLimit(3);
        // Created here and used without a null check in setListenner, so setUpData must run before
        // setListenner.
        popWindow = new HabitMainPopWindow(context);

        morelist.clear();
        // In the click handler below, position 0 opens the paused-habit list and position 1 opens
        // the settings screen.
        morelist.add(new MorePopWindowBean(R.drawable.habit_icon_pause1, "已暂停习惯", MorePopWindowBean.MoreButtonType.PAUSE_HABIT));
        morelist.add(new MorePopWindowBean(R.drawable.habit_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));

        if (popWindow != null && morelist != null && morelist.size() > 0) {
            popWindow.refreshData(morelist);
        }

        if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("KEY_JUMP_TO_STATICS")) {
            getActivity().getIntent().getBooleanExtra("KEY_JUMP_TO_STATICS", false);
        }

        // The edit button, and outside applet hosts the divider and pill background, are made
        // visible here and again when the guide event arrives.
        editBtn.setVisibility(View.VISIBLE);
        if(!(getActivity() instanceof AppletsMainInterface)){
            lineView.setVisibility(View.VISIBLE);
            topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg);
        }
        title_text2.setText("全部习惯");
        mViewPager.setCurrentItem(0);

        // When getQuickSettingIsHome reports false for this applet id and the host is not an
        // applet main screen, the add-habit bottom sheet opens right away through the parent
        // fragment manager.
        if (!UserInfoPref.getInstance().getQuickSettingIsHome("54")) {
            if (!(getActivity() instanceof AppletsMainInterface)) {
                new HabitAddBottomSheetFragment().show(getFragmentManager(), "HabitAddBottomSheetFragment");
            }
        }
    }

    @Override
    protected void setListenner() {
        menu_iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search route scoped to this applet through the appletId extra.
                ARouter.getInstance()
                        .build("/util/search_applet_data")
                        .withString("appletId", "54")
                        .navigation();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context can call finish, so it is the hosting activity, and closing ends the
                // whole screen.
                context.finish();
            }
        });

        im_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the opposite of the locally stored flag. The stored value changes only
                // after the server confirms, so a failed call leaves both the flag and the icon as
                // they were.
                updateHideFinished(!UserInfoPref.getInstance().getHabitHideFinish());
            }
        });

        // The menu drops down anchored under the edit button.
        editBtn.setOnClickListener(v -> popWindow.showAsDropDown(editBtn));
        //弹窗点击事件
        popWindow.setOnRecycleViewItemCLickLitener(new HabitMainPopWindow.OnRecycleViewItemCLickLitener() {
            @Override
            public void onItemClick(View view, int position, MorePopWindowBean listBean) {
                popWindow.dismiss();
                // Branches on position rather than on the bean's button type, so it must follow
                // the order in which morelist was filled. The popup is dismissed before the new
                // activity starts.
                if (position == 0) {
                    startActivitywithnoBundle(HabitPauseListActivity.class);
                } else if (position == 1) {
                    startActivitywithnoBundle(HabitSettingActivity.class);
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Nothing is deferred; all data setup happens in setUpData.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Drop-down menu for the edit button. It is assigned in setUpData and dereferenced in
     * setListenner.
     */
    HabitMainPopWindow popWindow;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering events to a destroyed fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Receives every String posted on the default bus, including the EVENT_KEY_HABIT_REFRESH that
     * updateHideFinished posts, but acts only on the guide key. It returns to page 0, shows the
     * edit controls and sets a title text different from the one setUpData sets.
     */
    @Subscribe
    public void eventBusCallBack(String evebtAction) {
        if ("EVENT_KEY_HABIT_GUIDE".equals(evebtAction)) {
            mViewPager.setCurrentItem(0);
            editBtn.setVisibility(View.VISIBLE);
            if(!(getActivity() instanceof AppletsMainInterface)){
                lineView.setVisibility(View.VISIBLE);
                topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg);
            }
            title_text2.setText("每日习惯");
        }
    }

    private boolean showComplete = false;
    /**
     * Records whether the last skin applied used the black icon set. It starts true so the black
     * set applies before updateSkin runs, and updateHideFinished reads it to pick the black or
     * white eye icon.
     */
    private boolean whiteTheme = true;

    /**
     * Sends the new hide-finished flag as a JSON body. On a successful BaseResult it persists the
     * flag and propagates it. The loading dialog shown first is hidden on both the onNext and
     * onError paths.
     */
    private void updateHideFinished(final boolean hideFinished) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("hideFinished", hideFinished);
        HttpUtils.createRetrofit(context, HabitAPIService.API.class)
                .updateHideFinished(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult stringBaseResult) {
                        hideLoadingDialog();
                        if (stringBaseResult != null && stringBaseResult.isSuccessful()) {
                            UserInfoPref.getInstance().putHabitHideFinish(hideFinished);

                            if (whiteTheme) {
                                // Re-reads the flag it just stored. Hidden shows the invisible
                                // icon and shown shows the visible one, in black when whiteTheme
                                // is true and in white otherwise.
                                if (UserInfoPref.getInstance().getHabitHideFinish()) {
                                    im_more.setImageResource(R.drawable.common_icon_invisible_black);
                                } else {
                                    im_more.setImageResource(R.drawable.common_icon_visible_black);
                                }
                            } else {
                                if (UserInfoPref.getInstance().getHabitHideFinish()) {
                                    im_more.setImageResource(R.drawable.common_icon_invisible_white);
                                } else {
                                    im_more.setImageResource(R.drawable.common_icon_visible_white);
                                }
                            }

                            // Other habit views listening for this string are told to refresh.
                            // Then habit data is synced, and the widget refresher obtained from
                            // the ARouter route is cast and refreshed.
                            EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                            //同步
                            SyncHelperUtils.syncHabit();
                            AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance()
                                    .build("/habit/appwidget/habit")
                                    .navigation();
                            impl.refresh();
                        } else {
                            ToastUtils.show(stringBaseResult.getMsg());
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
    protected ResBean getDefaultResId() {
        // The fallback background is the same solid colour that the default branch of updateSkin
        // paints into mQcImgBg when the habit position is 1.
        return new ResBean(Color.parseColor("#FFF0F3F9"), ResBean.ResType.COLOR_INT);
    }

    @Override
    protected void updateSkin(Drawable background, boolean isWhite, Float alpha) {
        super.updateSkin(background, isWhite, alpha);
        // The skin background always goes into the image behind the content first. The default
        // branch below may then replace it.
        mQcImgBg.setImageDrawable(background);
        SkinBean selectedPhotoColorBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(getContext(), "54");
        // There are three cases: a custom skin with isWhite true (black icons and dark text), a
        // custom skin with isWhite false (white icons and text), and otherwise, when no cached
        // skin exists for this applet or it is the applet default, a solid white title bar. The
        // branches post EVENT_KEY_HABIT_SKIN_CHANGE with BASE_BEAN set to 2, 3 and 1 respectively.
        if (selectedPhotoColorBean != null && !selectedPhotoColorBean.isAppletDefault) {
            if (isWhite) {

                whiteTheme = isWhite;
                title.setBackgroundColor(0);
                lineView.setBackgroundColor(Color.parseColor("#1A000000"));
                menu_iv2.setImageResource(R.drawable.common_icon_search);
                title_text2.setTextColor(Color.parseColor("#ff232323"));
                if (UserInfoPref.getInstance().getHabitHideFinish()) {
                    im_more.setImageResource(R.drawable.common_icon_invisible_black);
                } else {
                    im_more.setImageResource(R.drawable.common_icon_visible_black);
                }
                im_close.setImageResource(R.drawable.common_icon_close_black);
                topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg_drawable);

                // When getHabitPosition returns 1, the pill background is removed outside applet
                // hosts; any other value restores a background. Applet hosts keep the drawable set
                // just above.
                if (UserInfoPref.getInstance().getHabitPosition() == 1) {
                    if (!(getActivity() instanceof AppletsMainInterface)) {
                        topRightLl.setBackground(null);
                    }
                } else {
                    if (!(getActivity() instanceof AppletsMainInterface)) {
                        topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg);
                    }
                }

                EventActionBean eat = new EventActionBean("EVENT_KEY_HABIT_SKIN_CHANGE");
                eat.setAction_data("BASE_BEAN", 2);
                EventBus.getDefault().post(eat);
                QCStatusBarHelper.setStatusBarLightMode(getActivity());
            } else {
                whiteTheme = isWhite;
                title.setBackgroundColor(0);
                lineView.setBackgroundColor(Color.parseColor("#29ffffff"));
                menu_iv2.setImageResource(R.drawable.common_icon_search_white);
                title_text2.setTextColor(Color.parseColor("#ffffff"));
                if (UserInfoPref.getInstance().getHabitHideFinish()) {
                    im_more.setImageResource(R.drawable.common_icon_invisible_white);
                } else {
                    im_more.setImageResource(R.drawable.common_icon_visible_white);
                }
                im_close.setImageResource(R.drawable.common_icon_close_white);

                // Same position rule as the light branch, but the non-zero case uses the drawable
                // variant of the pill background.
                if (UserInfoPref.getInstance().getHabitPosition() == 1) {
                    if (!(getActivity() instanceof AppletsMainInterface)) {
                        topRightLl.setBackground(null);
                    }
                } else {
                    if (!(getActivity() instanceof AppletsMainInterface)) {
                        topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg_drawable);
                    }
                }

                EventActionBean eat = new EventActionBean("EVENT_KEY_HABIT_SKIN_CHANGE");
                eat.setAction_data("BASE_BEAN", 3);
                EventBus.getDefault().post(eat);
                QCStatusBarHelper.setStatusBarDarkMode(getActivity());
            }
        } else {
            // Default skin: a white title bar and the black icon set, matching whiteTheme's
            // initial true.
            whiteTheme = true;
            title.setBackgroundColor(Color.WHITE);
            menu_iv2.setImageResource(R.drawable.common_icon_search);
            lineView.setBackgroundColor(Color.parseColor("#1A000000"));
            title_text2.setTextColor(Color.parseColor("#ff232323"));
            if (UserInfoPref.getInstance().getHabitHideFinish()) {
                im_more.setImageResource(R.drawable.common_icon_invisible_black);
            } else {
                im_more.setImageResource(R.drawable.common_icon_visible_black);
            }
            im_close.setImageResource(R.drawable.common_icon_close_black);

            if (UserInfoPref.getInstance().getHabitPosition() == 1) {
                if (!(getActivity() instanceof AppletsMainInterface)) {
                    topRightLl.setBackground(null);
                }
                // Position 1 paints the background in the same colour as getDefaultResId, while
                // any other position uses the shape_white drawable. Either way, this replaces the
                // skin background set at the top of the method.
                mQcImgBg.setImageDrawable(new ColorDrawable(Color.parseColor("#FFF0F3F9")));
            } else {
                if (!(getActivity() instanceof AppletsMainInterface)) {
                    topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg);
                }
                mQcImgBg.setImageResource(R.drawable.shape_white);
            }
            EventActionBean eat = new EventActionBean("EVENT_KEY_HABIT_SKIN_CHANGE");
            eat.setAction_data("BASE_BEAN", 1);
            EventBus.getDefault().post(eat);
            QCStatusBarHelper.setStatusBarLightMode(getActivity());
        }

        // In an applet host, the root view gets bottom padding equal to the tab bar height to
        // leave room for the bar. For the default theme that height comes from the
        // home_bottom_bar_height dimension, and otherwise from the cached theme itself.
        if (getActivity() instanceof AppletsMainInterface && view != null) {
            SkinThemeBean skinTheme = SkinCacheLogicUtil.getCacheTheme();
            int bottom = skinTheme.isDefault ?
                    (int)getResources().getDimension(R.dimen.home_bottom_bar_height) :
                    skinTheme.getTabBarHeight(context);
            view.setPadding(0, 0, 0, bottom);
        }
    }

    @Subscribe
    public void onEvent(EventActionBean action) {
        if ("EVENT_KEY_UPDATE_SPECIFIC_SKIN".equals(action.getAction_key())) {
            Object isSkinRequested = action.getAction_data().get("KEY_SKIN_KEY");
            // Reapplies the skin only when the event's KEY_SKIN_KEY is a String equal to getAppId,
            // so skin updates aimed at other applets are ignored. Events with other keys are
            // ignored too.
            if (isSkinRequested instanceof String && ((String) isSkinRequested).equals(getAppId())) {
                setDynamicSkin();
            }
        }
    }

    @Override
    protected String getAppId() {
        return "54";
    }
}
