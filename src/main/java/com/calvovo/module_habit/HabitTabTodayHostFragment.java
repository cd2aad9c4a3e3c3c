/*
 * Runs the habit applet's "today" screen: a title bar over a ViewPager that holds one
 * HabitTodayFragment, with search, close, hide-finished toggle and a drop-down menu. setUpView
 * binds the views, setUpData builds the pager and menu, and setListenner wires the clicks.
 * setListenner dereferences popWindow, which setUpData creates, so setUpData has to run first.
 * updateSkin picks one of three palettes, records in whiteTheme whether icons are black, and posts
 * a skin-change event for listeners. Inside an AppletsMainInterface activity the close button,
 * background image and divider are hidden and bottom padding is added for the tab bar.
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
 * Fills in the BaseTitleFragment hooks; lazyLoad stays empty because all content is prepared in
 * setUpData.
 */
public class HabitTabTodayHostFragment extends BaseTitleFragment {


    private HabitFragmentPagerAdapter mPagerAdapter;
    private ViewPager mViewPager;
    /**
     * Pages for the pager; setUpData clears the list first, so a repeated call still leaves
     * exactly one HabitTodayFragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private RelativeLayout btnClose;
    private ImageView menu_iv2;
    private TextView title_text2 , mTitle , qc_v_skin;
    private RelativeLayout rlToday;
    private View lineView;
    private View topRightLl;
    private WaggleImageView mQcImgBg;
    private ImageView im_more;
    private ImageView im_close;
    private View leftMenuIv;
    HabitMainPopWindow popWindow;
    private View editBtn;
    /**
     * Entries for the edit-button drop-down; their order must match the position checks in
     * onItemClick, where 0 opens the paused list and 1 opens settings.
     */
    private List<MorePopWindowBean> morelist = new ArrayList();
    private boolean showComplete = false;
    /**
     * True when the last skin used black icons, and updateHideFinished reads it to choose black or
     * white eye icons; it starts true so icons are black before any skin arrives.
     */
    private boolean whiteTheme = true;
    private IDialogObjectApi dialog;

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void setUpView(View view) {
        // Pushes the title bar below the status bar by padding its top with the status bar height.
        view.findViewById(R.id.base_titleBar).setPadding(0, QCStatusBarHelper.getStatusbarHeight(context),0, 0);
        // Registration pairs with unregister in onDestroy; from here both @Subscribe methods
        // receive posts, including the refresh string this fragment posts itself.
        EventBus.getDefault().register(this);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        btnClose = (RelativeLayout) findViewById(R.id.btn_close);
        menu_iv2 = (ImageView) findViewById(R.id.menu_iv2);
        title_text2 = (TextView) findViewById(R.id.title_text2);
        rlToday = (RelativeLayout) findViewById(R.id.rl_today);
        mTitle = (TextView) findViewById(R.id.title_text);
        leftMenuIv = findViewById(R.id.menu_iv);
        mQcImgBg = (WaggleImageView) view.findViewById(R.id.qc_img_bg);
        lineView = view.findViewById(R.id.habit_top_right_line);
        topRightLl = view.findViewById(R.id.habit_top_right_ll);
        im_more = (ImageView) view.findViewById(R.id.im_more);
        im_close = (ImageView) view.findViewById(R.id.im_close);
        editBtn = findViewById(R.id.btn_edit);

        // In embedded mode the page is not standalone, so closing and the framed top-right group
        // make no sense there.
        if (getActivity() instanceof AppletsMainInterface){
            view.findViewById(R.id.btn_close).setVisibility(View.GONE);
            mQcImgBg.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            topRightLl.setBackground(null);
        }
    }


    @Override
    protected void setUpData(Bundle savedInstanceState) {
        fragments.clear();
        fragments.add(new HabitTodayFragment());
        mPagerAdapter = new HabitFragmentPagerAdapter(getChildFragmentManager());
        mPagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(mPagerAdapter);
        // Lets up to three pages on each side stay alive; with the single page added above, only
        // that page exists.
        mViewPager.setOffscreenPageLimit(3);

        popWindow = new HabitMainPopWindow(context);
        morelist.clear();
        morelist.add(new MorePopWindowBean(R.drawable.habit_icon_pause1,
                "已暂停习惯", MorePopWindowBean.MoreButtonType.PAUSE_HABIT));
        morelist.add(new MorePopWindowBean(R.drawable.habit_icon_set_nor,
                "设置", MorePopWindowBean.MoreButtonType.SETTING));
        if (popWindow != null && morelist != null && morelist.size() > 0) {
            popWindow.refreshData(morelist);
        }

        if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("KEY_JUMP_TO_STATICS")) {
            getActivity().getIntent().getBooleanExtra("KEY_JUMP_TO_STATICS", false);
        }

        // The same edit-button and top-right styling is repeated in eventBusCallBack when the
        // guide event arrives.
        editBtn.setVisibility(View.VISIBLE);
        if (!(getActivity() instanceof AppletsMainInterface)){
            lineView.setVisibility(View.VISIBLE);
            topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg);
        }

        title_text2.setText("今日习惯");
        mViewPager.setCurrentItem(0);

        // Shows the add-habit bottom sheet on load unless getQuickSettingIsHome is true for this
        // fragment's applet id or the fragment is embedded.
        if (!UserInfoPref.getInstance().getQuickSettingIsHome("54") && !(getActivity() instanceof AppletsMainInterface)) {
            HabitAddBottomSheetFragment fragment = new HabitAddBottomSheetFragment();
            // Uses the parent fragment manager, so the sheet is hosted outside the pager's child
            // fragments.
            fragment.show(getFragmentManager(), "HabitAddBottomSheetFragment");
        }
    }


    @Override
    protected void setListenner() {
        menu_iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search route scoped to this applet through the appletId extra.
                ARouter.getInstance().build("/util/search_applet_data").withString("appletId", "54").navigation();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity; this button is hidden in embedded mode.
                context.finish();
            }
        });

        im_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the opposite of the stored flag, e.g. stored false sends
                // hideFinished=true. The preference only changes after the server succeeds.
                updateHideFinished(!UserInfoPref.getInstance().getHabitHideFinish());
            }
        });

        // Shows the menu anchored under the edit button; popWindow must already exist from
        // setUpData.
        editBtn.setOnClickListener(v -> popWindow.showAsDropDown(editBtn));
        popWindow.setOnRecycleViewItemCLickLitener(new HabitMainPopWindow.OnRecycleViewItemCLickLitener() {
            @Override
            public void onItemClick(View view, int position, MorePopWindowBean listBean) {
                popWindow.dismiss();
                if (position == 0) {
                    startActivitywithnoBundle(HabitPauseListActivity.class);
                } else if (position == 1) {
                    startActivitywithnoBundle(HabitSettingActivity.class);
                }
            }
        });

        // All three callbacks are empty, so page changes trigger nothing here.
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

    @Override
    protected int generateLayout() {
        return R.layout.activity_habit_tab_host_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep delivering to a destroyed fragment and hold a
        // reference to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default bus; only the guide key acts.
     * "EVENT_KEY_HABIT_REFRESH" from updateHideFinished also lands here and is ignored. The title
     * switches to the "每日习惯" label, unlike the "今日习惯" set in setUpData.
     */
    @Subscribe
    public void eventBusCallBack(String evebtAction) {
        if ("EVENT_KEY_HABIT_GUIDE".equals(evebtAction)) {
            mViewPager.setCurrentItem(0);
            editBtn.setVisibility(View.VISIBLE);
            if (!(getActivity() instanceof AppletsMainInterface)){
                lineView.setVisibility(View.VISIBLE);
                topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg);
            }
            title_text2.setText("每日习惯");
        }
    }

    /**
     * Sends {"hideFinished": hide} as a JSON body. On success it stores the flag, swaps the eye
     * icon, and notifies the rest of the app. Otherwise it toasts the server or error message, and
     * the loading dialog is closed on every path.
     */
    private void updateHideFinished(final boolean hide) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("hideFinished", hide);
        HttpUtils.createRetrofit(context, HabitAPIService.API.class).updateHideFinished(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult baseResult) {
                hideLoadingDialog();
                if (baseResult != null && baseResult.isSuccessful()) {
                    // Written only after success, so the local flag follows the server state.
                    UserInfoPref.getInstance().putHabitHideFinish(hide);
                    if (whiteTheme){
                        // Reads back the value just stored, which equals hide; whiteTheme decides
                        // between the black and white icon sets.
                        if (UserInfoPref.getInstance().getHabitHideFinish()) {
                            im_more.setImageResource(R.drawable.common_icon_invisible_black);
                        } else {
                            im_more.setImageResource(R.drawable.common_icon_visible_black);
                        }
                    }else {
                        if (UserInfoPref.getInstance().getHabitHideFinish()) {
                            im_more.setImageResource(R.drawable.common_icon_invisible_white);
                        } else {
                            im_more.setImageResource(R.drawable.common_icon_visible_white);
                        }
                    }
                    // Refreshes habit lists through the bus, starts a habit sync, and refreshes
                    // the home-screen widget through the ARouter route cast to
                    // AppwidgetRefreshImpl.
                    EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                    SyncHelperUtils.syncHabit();
                    ((AppwidgetRefreshImpl)ARouter.getInstance().build("/habit/appwidget/habit").navigation()).refresh();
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

    @Override
    protected ResBean getDefaultResId() {
        // Same colour the default-skin branch of updateSkin paints when getHabitPosition is 1.
        return new ResBean(Color.parseColor("#FFF0F3F9"), ResBean.ResType.COLOR_INT);
    }

    @Override
    protected void updateSkin(Drawable bgDrawable, boolean isWhite, Float textAlpha) {
        super.updateSkin(bgDrawable, isWhite, textAlpha);
        mQcImgBg.setImageDrawable(bgDrawable);
        // A null skin, or one flagged isAppletDefault, falls through to the default branch.
        SkinBean appletSkinBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(getContext(), "54");

        if(appletSkinBean != null && !appletSkinBean.isAppletDefault){
            // Light custom background: dark text and black icons, with a translucent black
            // divider.
            if (isWhite){
                whiteTheme = isWhite;
                title.setBackgroundColor(Color.TRANSPARENT);
                lineView.setBackgroundColor(Color.parseColor("#1A000000"));
                menu_iv2.setImageResource(R.drawable.common_icon_search);
                title_text2.setTextColor(Color.parseColor("#ff232323"));

                if (UserInfoPref.getInstance().getHabitHideFinish()) {
                    im_more.setImageResource(R.drawable.common_icon_invisible_black);
                } else {
                    im_more.setImageResource(R.drawable.common_icon_visible_black);
                }
                im_close.setImageResource(R.drawable.common_icon_close_black);


                // Set unconditionally, then replaced just below unless embedded, so embedded mode
                // keeps this drawable.
                topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg_drawable);
                if (UserInfoPref.getInstance().getHabitPosition() == 1) {
                    if (!(getActivity() instanceof AppletsMainInterface)) {
                        topRightLl.setBackground(null);
                    }
                } else {
                    if (!(getActivity() instanceof AppletsMainInterface)) {
                        topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg);
                    }
                }
                EventActionBean eventAction = new EventActionBean("EVENT_KEY_HABIT_SKIN_CHANGE");
                // Subscribers to the skin-change event tell palettes apart by this value: 1
                // default, 2 custom light, 3 custom dark.
                eventAction.setAction_data("BASE_BEAN", 2);
                EventBus.getDefault().post(eventAction);
                QCStatusBarHelper.setStatusBarLightMode(getActivity());
            }else {
                whiteTheme = isWhite;
                title.setBackgroundColor(Color.TRANSPARENT);
                lineView.setBackgroundColor(Color.parseColor("#29ffffff"));
                menu_iv2.setImageResource(R.drawable.common_icon_search_white);
                title_text2.setTextColor(Color.parseColor("#ffffff"));

                if (UserInfoPref.getInstance().getHabitHideFinish()) {
                    im_more.setImageResource(R.drawable.common_icon_invisible_white);
                } else {
                    im_more.setImageResource(R.drawable.common_icon_visible_white);
                }
                im_close.setImageResource(R.drawable.common_icon_close_white);


                // Unlike the light branch, nothing is set first, so in embedded mode the top-right
                // background is left as it was.
                if (UserInfoPref.getInstance().getHabitPosition() == 1) {
                    if (!(getActivity() instanceof AppletsMainInterface)) {
                        topRightLl.setBackground(null);
                    }
                } else {
                    if (!(getActivity() instanceof AppletsMainInterface)) {
                        topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg_drawable);
                    }
                }
                EventActionBean eventAction = new EventActionBean("EVENT_KEY_HABIT_SKIN_CHANGE");
                eventAction.setAction_data("BASE_BEAN", 3);
                EventBus.getDefault().post(eventAction);
                QCStatusBarHelper.setStatusBarDarkMode(getActivity());
            }
        }else {
            // Default skin: opaque white title bar and black icons, so whiteTheme is forced true.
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

            // Position 1 gets a plain colour background and no frame on the top-right group; other
            // positions get the white shape and the framed group.
            if (UserInfoPref.getInstance().getHabitPosition() == 1) {
                if (!(getActivity() instanceof AppletsMainInterface)) {
                    topRightLl.setBackground(null);
                }
                mQcImgBg.setImageDrawable(new ColorDrawable(Color.parseColor("#FFF0F3F9")));
            } else {
                if (!(getActivity() instanceof AppletsMainInterface)) {
                    topRightLl.setBackgroundResource(R.drawable.read_book_main_topbtn_bg);
                }
                mQcImgBg.setImageResource(R.drawable.shape_white);
            }


            EventActionBean eventAction = new EventActionBean("EVENT_KEY_HABIT_SKIN_CHANGE");
            eventAction.setAction_data("BASE_BEAN", 1);
            EventBus.getDefault().post(eventAction);
            QCStatusBarHelper.setStatusBarLightMode(getActivity());
        }

        // The view null check guards calls made before the layout exists.
        if (getActivity() instanceof AppletsMainInterface && view != null){
            // Leave room at the bottom for the home tab bar of the current theme
            SkinThemeBean mSkinThemeBean = SkinCacheLogicUtil.getCacheTheme();
            // The default theme uses the fixed dimension; a custom theme supplies its own tab bar
            // height.
            int bottomHeight = mSkinThemeBean.isDefault ? (int)getResources().getDimension(R.dimen.home_bottom_bar_height) : mSkinThemeBean.getTabBarHeight(context);
            view.setPadding(0, 0 , 0 , bottomHeight);
        }
    }


    /**
     * Re-skins only when the event's skin key equals this fragment's applet id; any other key, or
     * a non-String value, is ignored.
     */
    @Subscribe
    public void onEvent(EventActionBean eventAction) {
        if ("EVENT_KEY_UPDATE_SPECIFIC_SKIN".equals(eventAction.getAction_key())) {
            Object o = eventAction.getAction_data().get("KEY_SKIN_KEY");
            if (o instanceof String && ((String) o).equals(getAppId())) {
                setDynamicSkin();
            }
        }
    }

    /**
     * The same literal is also hard-coded for the search route, the quick-setting check and the
     * skin lookup, so changing it here does not change those.
     */
    @Override
    protected String getAppId() {
        return "54";
    }


}
