/*
 * Builds the habit module's main screen: a ViewPager with two child pages (today's habits at index
 * 0, the overview at index 1), a left drawer view fetched through ARouter, and a title bar whose
 * icons and backgrounds follow the active skin. setUpView binds views and registers with EventBus.
 * setUpData creates the pages and pop-up menu and restores the saved page from UserInfoPref.
 * setListenner wires the clicks and uses the popWindow built in setUpData, so it must run after
 * it. The stored habit position, the hide-finished flag and the whiteTheme field are shared by the
 * click handlers, the drawer callbacks, the network callback and updateSkin, which must keep the
 * title bar in the same state.
 */
package com.calvovo.module_habit;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.adapter.CloseDrawerClick;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.AppletsMainInterface;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.impl.HomeDrawerViewImpl;
import com.calvovo.lib_qccommon.manager.DrawerTabHelper;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.MorePopWindowBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_qccommon.ui.AbsGuideFragment;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.ScreenUtils;
import com.calvovo.lib_skinsupport.content.res.ResBean;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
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
import com.calvovo.ui.view.QCDrawerLayout;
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
 * When the hosting activity implements AppletsMainInterface, every branch below leaves the close
 * button, background image, divider and top-right background alone or hidden, so the title bar
 * never shows those parts.
 */
public class HabitMainHostFragment extends AbsGuideFragment {

    private ViewPager mViewPager;
    /**
     * List order is the page order: index 0 is HabitTodayFragment and index 1 is HabitAllFragment,
     * and the stored habit position uses the same numbers.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private HabitFragmentPagerAdapter mPagerAdapter;
    private QCDrawerLayout mDrawerLayout;
    /**
     * Stays null when the ARouter route yields nothing; setListenner then returns before wiring
     * any drawer callbacks.
     */
    private HomeDrawerViewImpl habitDrawerView;
    private FrameLayout drawerRootLyaout;
    private ImageView menu_iv2;
    private TextView title_text2;
    private RelativeLayout rlToday;
    private View editBtn;
    private TextView mTitle;
    private ImageView im_more, im_close;
    private View leftMenuIv;
    /**
     * Created in setUpData and opened as a drop-down under editBtn; its item positions follow the
     * order of morelist.
     */
    HabitMainPopWindow popWindow;
    private RelativeLayout btnClose;
    /**
     * Entry order matters because the pop-up click handler chooses by position: 0 opens
     * HabitPauseListActivity and 1 opens HabitSettingActivity.
     */
    private List<MorePopWindowBean> morelist = new ArrayList<>();
    private View lineView,topRightLl;
    private IDialogObjectApi dialog;
    private WaggleImageView mQcImgBg;
    private TextView qc_v_skin;

    @Override
    protected void setUpView(View rootView) {
        // Top padding equal to the status bar height pushes the title bar's content below the
        // status bar.
        rootView.findViewById(R.id.base_titleBar).setPadding(0, QCStatusBarHelper.getStatusbarHeight(context), 0, 0);
        // Registration is paired with the unregister in onDestroy; without it, the two @Subscribe
        // methods would never receive events.
        EventBus.getDefault().register(this);
        mViewPager = findViewById(R.id.viewPager);
        mDrawerLayout = findViewById(R.id.qc_drawerlayout);
        drawerRootLyaout = findViewById(R.id.drawer_layout);
        btnClose = findViewById(R.id.btn_close);
        menu_iv2 = findViewById(R.id.menu_iv2);
        title_text2 = findViewById(R.id.title_text2);
        rlToday = findViewById(R.id.rl_today);
        mTitle = findViewById(R.id.title_text);
        leftMenuIv = findViewById(R.id.menu_iv);
        lineView = rootView.findViewById(R.id.habit_top_right_line);
        topRightLl = rootView.findViewById(R.id.habit_top_right_ll);
        mQcImgBg = rootView.findViewById(R.id.qc_img_bg);
        im_more = rootView.findViewById(R.id.im_more);
        im_close = rootView.findViewById(R.id.im_close);
        editBtn = findViewById(R.id.btn_edit);


        // The custom left-edge size for opening the drawer is applied only on API levels above
        // Android P.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            QCDrawerLayout.setCustomLeftEdgeSize(mDrawerLayout, 0.1f);
        }

        // The drawer content comes from another module through this route; any existing children
        // of the drawer container are removed first, so only one drawer view is ever attached.
        habitDrawerView = (HomeDrawerViewImpl) ARouter.getInstance().build("/habit/drawer_habit_view").navigation();
        if (habitDrawerView != null) {
            habitDrawerView.init(context);
            View drawerView = habitDrawerView.getView();
            if (drawerView != null) {
                drawerRootLyaout.removeAllViews();
                drawerRootLyaout.addView(drawerView);
            }
        }

        // In the applet host, the close button and skin background image are hidden, and the
        // divider and top-right button group lose their decoration.
        if (getActivity() instanceof AppletsMainInterface) {
            rootView.findViewById(R.id.btn_close).setVisibility(View.GONE);
            mQcImgBg.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            topRightLl.setBackground(null);
        }

        // The tab header uses the same app id "54" that getAppId returns; the CloseDrawerClick
        // receives the drawer layout so a tap on the tab can close it.
        DrawerTabHelper.setTopTab("54", context, rootView.findViewById(R.id.cl_tab),
                "习惯打卡",
                R.drawable.habit_uc_icon_invite, Color.parseColor("#ff6892f0"), Color.parseColor("#ffffff"),
                new CloseDrawerClick(mDrawerLayout)
        );

        // The guide offsets are given in dp (70 and 5) and converted to pixels for the current
        // screen density.
        DrawerTabHelper.tryShowGuide("54", findViewById(R.id.qc_drawerlayout),
                ScreenUtils.dip2px(context, 70),
                ScreenUtils.dip2px(context, 5));
    }

    @Override
    protected void setUpData(Bundle save) {

        //0:每日习惯，1:习惯总览
        fragments.clear();
        HabitTodayFragment todayFragment = new HabitTodayFragment();
        HabitAllFragment allFragment = new HabitAllFragment();
        fragments.add(todayFragment);
        fragments.add(allFragment);

        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        mPagerAdapter = new HabitFragmentPagerAdapter(getChildFragmentManager());
        mPagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOffscreenPageLimit(3);

        popWindow = new HabitMainPopWindow(context);
        // Cleared before refilling for the same reason as the fragment list, so the pop-up always
        // holds exactly these two entries.
        morelist.clear();
        morelist.add(new MorePopWindowBean(R.drawable.habit_icon_pause1,"已暂停习惯", MorePopWindowBean.MoreButtonType.PAUSE_HABIT));
        morelist.add(new MorePopWindowBean(R.drawable.habit_icon_set_nor, "设置", MorePopWindowBean.MoreButtonType.SETTING));

        if (popWindow != null && morelist != null && morelist.size() > 0) {
            popWindow.refreshData(morelist);
        }

        if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("KEY_JUMP_TO_STATICS")){
            getActivity().getIntent().getBooleanExtra("KEY_JUMP_TO_STATICS",false);
        }

        // A stored value of 1 restores the overview layout (edit button hidden, plain top-right
        // area); any other value takes the today layout. The same value selects the drawer item
        // and the pager page.
        int habitPosition = UserInfoPref.getInstance().getHabitPosition();
        if (habitPosition == 1) {
            editBtn.setVisibility(View.GONE);
            if (!(getActivity() instanceof AppletsMainInterface)) {
                lineView.setVisibility(View.GONE);
                topRightLl.setBackground(null);
            }
            title_text2.setText("习惯打卡");
        } else {
            editBtn.setVisibility(View.VISIBLE);
            if (!(getActivity() instanceof AppletsMainInterface)) {
                lineView.setVisibility(View.VISIBLE);
                topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg);
            }
            title_text2.setText("每日习惯");
        }
        if (habitDrawerView != null) {
            habitDrawerView.setSelectPosition(habitPosition);
        }
        mViewPager.setCurrentItem(habitPosition);

        // When the quick setting for this app id is not "home" and the screen is not inside the
        // applet host, the add-habit bottom sheet opens automatically each time setUpData runs.
        if (!UserInfoPref.getInstance().getQuickSettingIsHome("54")) {
            if (!(getActivity() instanceof AppletsMainInterface)) {
                HabitAddBottomSheetFragment bottomSheetFragment = new HabitAddBottomSheetFragment();
                bottomSheetFragment.show(getFragmentManager(), "HabitAddBottomSheetFragment");

            }

        }
    }

    @Override
    protected void setListenner() {

        menu_iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLeft();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.finish();
            }
        });

        im_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the stored flag; for example, a stored true sends false.
                // The preference only changes after the server reports success, so a failed
                // request leaves the flag and icon as they were.
                boolean hideStatus = !UserInfoPref.getInstance().getHabitHideFinish();
                updateHideFinished(hideStatus);

            }
        });

        // The edit button only opens the menu; the actions themselves run in the item click
        // listener below.
        editBtn.setOnClickListener(v -> popWindow.showAsDropDown(editBtn));
        popWindow.setOnRecycleViewItemCLickLitener(new HabitMainPopWindow.OnRecycleViewItemCLickLitener() {
            @Override
            public void onItemClick(View view, int position, MorePopWindowBean listBean) {
                popWindow.dismiss();
                // Positions match the insertion order of morelist in setUpData; any other position
                // just dismisses the pop-up.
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


        // Everything after this point needs the drawer view, so a missing drawer leaves the drawer
        // without item or close callbacks.
        if (habitDrawerView == null) {
            return;
        }
        habitDrawerView.setOnDrawerItemClickListener(new HomeDrawerViewImpl.OnDrawerItemClickListener() {
            @Override
            public void onItemClick(String cmd) {

                // Switching to the overview hides the edit button and persists position 1, which
                // setUpData and updateSkin read later to rebuild the same layout.
                if (TYPE.HIBIT_SHOW_ALL.equals(cmd)) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(1);
                        editBtn.setVisibility(View.GONE);
                        if(!(getActivity() instanceof AppletsMainInterface)){
                            lineView.setVisibility(View.GONE);
                            topRightLl.setBackground(null);
                        }
                        title_text2.setText("习惯打卡");
                        UserInfoPref.getInstance().putHabitPosition(1);

                        // Only the default skin (no cached skin, or one flagged isAppletDefault)
                        // replaces the background with the solid color that getDefaultResId also
                        // uses; custom skins keep their own image.
                        SkinBean cacheSelectedPhotoColorBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(getContext(), "54");
                        //默认皮肤
                        if (cacheSelectedPhotoColorBean == null || cacheSelectedPhotoColorBean.isAppletDefault) {
                            mQcImgBg.setImageDrawable(new ColorDrawable(Color.parseColor("#FFF0F3F9")));
                        }
                    }

                } else if (TYPE.HIBIT_SHOW_TODAY.equals(cmd)) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(0);
                        editBtn.setVisibility(View.VISIBLE);
                        // Read once before branching because it decides both the top-right
                        // background and the background image below.
                        SkinBean cacheSelectedPhotoColorBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(getContext(), "54");
                        if(!(getActivity() instanceof AppletsMainInterface)) {
                            lineView.setVisibility(View.VISIBLE);
                            //非白色用黑色的
                            if (cacheSelectedPhotoColorBean == null || cacheSelectedPhotoColorBean.isWhite) {
                                topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg);
                            } else {
                                topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg_drawable);
                            }
                        }
                        title_text2.setText("每日习惯");
                        // Persisting 0 keeps later setUpData and updateSkin calls on the today
                        // layout.
                        UserInfoPref.getInstance().putHabitPosition(0);

                        //默认皮肤
                        if (cacheSelectedPhotoColorBean == null || cacheSelectedPhotoColorBean.isAppletDefault) {
                            // The today page on the default skin uses the shape_white drawable,
                            // while the overview uses the flat color, matching the branches in
                            // updateSkin.
                            mQcImgBg.setImageResource(R.drawable.shape_white);
                        }

                    }

                }

                // The drawer closes after any command, including unrecognised ones.
                closeLeft();

            }

            @Override
            public void close() {
                // The drawer's own close request goes through the same null-checked helper.
                closeLeft();
            }
        });


    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_habit_main_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so the bus stops delivering to a destroyed fragment
        // and its views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String event posted on the default bus; only EVENT_KEY_HABIT_GUIDE is acted
     * on, and all others are ignored.
     */
    @Subscribe
    public void eventBusCallBack(String evebtAction) {
        // Returns to the today page layout but, unlike the drawer's HIBIT_SHOW_TODAY path, writes
        // no habit position and leaves the drawer selection unchanged.
        if ("EVENT_KEY_HABIT_GUIDE".equals(evebtAction)) {
            mViewPager.setCurrentItem(0);
            editBtn.setVisibility(View.VISIBLE);
            if(!(getActivity() instanceof AppletsMainInterface)) {
                lineView.setVisibility(View.VISIBLE);
                topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg);
            }
            title_text2.setText("每日习惯");

        }

    }

    /**
     * Shows the loading dialog and posts a JSON body {"hideFinished": value}; both the success and
     * error paths hide the dialog again. On success, the flag is stored, the eye icon is redrawn
     * and dependent views are refreshed; a failed result or error shows a toast with the message.
     */
    private void updateHideFinished(final boolean hideFinished) {
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("hideFinished", hideFinished);
        HttpUtils.createRetrofit(context, HabitAPIService.API.class)
                .updateHideFinished(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult != null && baseResult.isSuccessful()) {
                            UserInfoPref.getInstance().putHabitHideFinish(hideFinished);
                            // whiteTheme comes from the last updateSkin call and picks black icons
                            // for light title bars and white icons for dark ones.
                            if (whiteTheme) {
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

                            // Other subscribers get a refresh event so the child pages redraw with
                            // the new hide setting, then the habit data is synced and both the
                            // schedule widget and the habit widget are refreshed.
                            EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                            SyncHelperUtils.syncHabit();
                            AppwidgetRefreshImpl widgetImpl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            AppwidgetRefreshImpl habitImpl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/habit/appwidget/habit").navigation();
                            habitImpl.refresh();
                            widgetImpl.refresh();
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }
                });

    }

    /**
     * Command strings sent by the drawer view and compared in the drawer item listener; a command
     * must match one of these exactly to switch pages.
     */
    public static class TYPE {
        public static final String HIBIT_SHOW_ALL = "HIBIT_SHOW_ALL";
        public static final String HIBIT_SHOW_TODAY = "HIBIT_SHOW_TODAY";
    }


    /**
     * Both drawer helpers do nothing when the drawer layout was not found.
     */
    public void closeLeft() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    public void openLeft() {
        if (mDrawerLayout != null) {
            mDrawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Starts true, so the eye icon uses black artwork until updateSkin runs; updateSkin sets it to
     * true for the default skin and to the liner flag for custom skins.
     */
    private boolean whiteTheme = true;

    @Override
    protected ResBean getDefaultResId() {
        return new ResBean(Color.parseColor("#FFF0F3F9"), ResBean.ResType.COLOR_INT);
    }

    /**
     * Three skin cases: the default skin gives a white title bar, black icons, BASE_BEAN 1 and a
     * light status bar; a custom skin with liner false gives a transparent bar, white icons,
     * BASE_BEAN 3 and a dark status bar; a custom skin with liner true gives a transparent bar,
     * black icons, BASE_BEAN 2 and a light status bar.
     */
    @Override
    protected void updateSkin(Drawable resId, boolean liner, Float option) {
        super.updateSkin(resId, liner, option);

        // The skin drawable is applied first; the default-skin branch can then replace it
        // depending on the saved page.
        mQcImgBg.setImageDrawable(resId);

        SkinBean cacheSelectedPhotoColorBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(getContext(), getAppId());
        if (cacheSelectedPhotoColorBean == null || cacheSelectedPhotoColorBean.isAppletDefault) {
            whiteTheme = true;
            title.setBackgroundColor(Color.WHITE);
            menu_iv2.setImageResource(R.drawable.common_btn_sidebar_black);
            lineView.setBackgroundColor(Color.parseColor("#1A000000"));
            title_text2.setTextColor(Color.parseColor("#ff232323"));
            // The eye icon shows the stored hide-finished state, so the icon matches what the
            // child pages display after a skin change.
            if (UserInfoPref.getInstance().getHabitHideFinish()) {
                im_more.setImageResource(R.drawable.common_icon_invisible_black);
            } else {
                im_more.setImageResource(R.drawable.common_icon_visible_black);
            }
            im_close.setImageResource(R.drawable.common_icon_close_black);
            // On the default skin, the overview page (position 1) gets the flat color background
            // and a plain top-right area, while the today page gets the shape_white drawable and
            // the button background.
            if (UserInfoPref.getInstance().getHabitPosition() == 1) {
                if(!(getActivity() instanceof AppletsMainInterface)) {
                    topRightLl.setBackground(null);
                }
                mQcImgBg.setImageDrawable(new ColorDrawable(Color.parseColor("#FFF0F3F9")));

            } else {
                if(!(getActivity() instanceof AppletsMainInterface)) {
                    topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg);
                }
                mQcImgBg.setImageResource(R.drawable.shape_white);
            }

            // Listeners receive the skin case as BASE_BEAN: 1 for the default skin, 3 for custom
            // without liner, 2 for custom with liner.
            EventActionBean eventActionBean = new EventActionBean("EVENT_KEY_HABIT_SKIN_CHANGE");
            eventActionBean.setAction_data("BASE_BEAN", 1);
            EventBus.getDefault().post(eventActionBean);

            QCStatusBarHelper.setStatusBarLightMode(getActivity());
        } else {
            // Here liner is false, so whiteTheme becomes false and later eye icons switch to the
            // white artwork.
            if (!liner) {
                whiteTheme = liner;
                title.setBackgroundColor(Color.TRANSPARENT);
                lineView.setBackgroundColor(Color.parseColor("#29ffffff"));
                menu_iv2.setImageResource(R.drawable.common_btn_sidebar_white);
                title_text2.setTextColor(Color.parseColor("#ffffff"));
                if (UserInfoPref.getInstance().getHabitHideFinish()) {
                    im_more.setImageResource(R.drawable.common_icon_invisible_white);
                } else {
                    im_more.setImageResource(R.drawable.common_icon_visible_white);
                }
                im_close.setImageResource(R.drawable.common_icon_close_white);
                // The overview page keeps a plain top-right area; the today page gets the
                // drawable-variant button background.
                if (UserInfoPref.getInstance().getHabitPosition() == 1) {
                    if(!(getActivity() instanceof AppletsMainInterface)) {
                        topRightLl.setBackground(null);
                    }
                } else {
                    if(!(getActivity() instanceof AppletsMainInterface)) {
                        topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg_drawable);
                    }
                }

                EventActionBean eventActionBean = new EventActionBean("EVENT_KEY_HABIT_SKIN_CHANGE");
                eventActionBean.setAction_data("BASE_BEAN", 3);
                EventBus.getDefault().post(eventActionBean);

                QCStatusBarHelper.setStatusBarDarkMode(getActivity());
            } else {
                // Here liner is true, so whiteTheme becomes true and the title uses dark text and
                // black icons on a transparent background.
                whiteTheme = liner;
                title.setBackgroundColor(Color.TRANSPARENT);
                menu_iv2.setImageResource(R.drawable.common_btn_sidebar_black);
                lineView.setBackgroundColor(Color.parseColor("#1A000000"));
                title_text2.setTextColor(Color.parseColor("#ff232323"));
                if (UserInfoPref.getInstance().getHabitHideFinish()) {
                    im_more.setImageResource(R.drawable.common_icon_invisible_black);
                } else {
                    im_more.setImageResource(R.drawable.common_icon_visible_black);
                }
                im_close.setImageResource(R.drawable.common_icon_close_black);
                topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg_drawable);
                // This position check decides the final top-right background, replacing the one
                // set just above outside the applet host.
                if (UserInfoPref.getInstance().getHabitPosition() == 1) {
                    if(!(getActivity() instanceof AppletsMainInterface)) {
                        topRightLl.setBackground(null);
                    }
                } else {
                    if(!(getActivity() instanceof AppletsMainInterface)) {
                        topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg);
                    }
                }
                EventActionBean eventActionBean = new EventActionBean("EVENT_KEY_HABIT_SKIN_CHANGE");
                eventActionBean.setAction_data("BASE_BEAN", 2);
                EventBus.getDefault().post(eventActionBean);

                QCStatusBarHelper.setStatusBarLightMode(getActivity());
            }

        }

        // Inside the applet host, the fragment's view is padded at the bottom so its content stays
        // above the host's tab bar: the default theme uses the home_bottom_bar_height dimension,
        // and any other theme reports its own tab bar height.
        if(getActivity() instanceof  AppletsMainInterface && view != null){
            SkinThemeBean cacheTheme = SkinCacheLogicUtil.getCacheTheme();
            int bottomPadding;
            if(cacheTheme.isDefault){
                bottomPadding = (int) getResources().getDimension(R.dimen.home_bottom_bar_height);
            }else {
                bottomPadding = cacheTheme.getTabBarHeight(context);
            }
            view.setPadding(0,0,0, bottomPadding);
        }


    }

    /**
     * Only a specific-skin update whose KEY_SKIN_KEY is a String equal to this screen's app id
     * re-applies the dynamic skin; updates for other app ids are ignored.
     */
    @Subscribe
    public void onEvent(EventActionBean eventActionBean) {
        if ("EVENT_KEY_UPDATE_SPECIFIC_SKIN".equals(eventActionBean.getAction_key())) {
            Object key = eventActionBean.getAction_data().get("KEY_SKIN_KEY");
            if (key instanceof String && ((String) key).equals(getAppId())) {
                setDynamicSkin();
            }
        }

    }

    /**
     * The skin cache lookup in updateSkin and the event filter in onEvent both use this id, and
     * setUpView, setUpData and the drawer callbacks pass the same "54" literal.
     */
    @Override
    protected String getAppId() {
        return "54";
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Route that the base guide fragment uses to find this screen's guide.
     */
    @Override
    public String guidePath() {
        return "/habit/guide";
    }
}
