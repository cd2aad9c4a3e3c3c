/*
 * Shows the user's habits as three pager tabs: running, completed and suspended. A header holds
 * one TopInstructionHolder per tab, with a count and a selection indicator. setUpView finds the
 * views, builds the holders and registers with EventBus. setUpData creates the three list pages
 * and calls loaddata, which fetches all habits and hands each list and its count to its tab.
 * Pull-to-refresh and a "EVENT_KEY_HABIT_REFRESH" string event reload the data.
 * latestAllHabitBean, saved by loaddata, decides whether the add button opens the add sheet or the
 * VIP prompt. updateSkin recolors the header and the add icon according to the current skin.
 */
package com.calvovo.module_habit;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.AppletsMainInterface;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.VipHelper;
import com.calvovo.lib_skinsupport.content.res.ResBean;
import com.calvovo.lib_skinsupport.content.res.SkinBean;
import com.calvovo.lib_skinsupport.content.res.SkinThemeBean;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.NetworkUtil;
import com.calvovo.module_habit.adapter.HabitFragmentPagerAdapter;
import com.calvovo.module_habit.add.HabitAddBottomSheetFragment;
import com.calvovo.module_habit.bean.AllHabitBeanWarpper;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.widget.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * setUpData and setListenner use views and holders created in setUpView, so setUpView has to run
 * first.
 */
public class HabitAllFragment extends BaseFragment {

    /**
     * 免费打卡上限为十个
     */
    private static int LIMIT_HABIT_COUNT = 10;

    private SmartRefreshLayout refreshLayout;
    private ViewPager mViewPager;
    private ViewGroup topInstructions;
    private ImageView addView;


    /**
     * Position in this list is the tab index (0 running, 1 completed, 2 suspended); loaddata casts
     * each entry by that index to HabitListFragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private HabitFragmentPagerAdapter mPagerAdapter;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_habit_all;
    }

    @Override
    protected void setUpView(View rootView) {
        // Paired with the unregister call in onDestroy; the two eventBusCallBack overloads receive
        // String events and EventActionBean events.
        EventBus.getDefault().register(this);
        refreshLayout = rootView.findViewById(R.id.layout_refresh);
        mViewPager = rootView.findViewById(R.id.mViewPager);
        topInstructions = rootView.findViewById(R.id.ly_top_instructions);
        // Takes the first three children of the header, each of which must be a ViewGroup laid out
        // as title, count, indicator. The index given to each holder is the pager page it selects.
        mInstructions = new TopInstructionHolder[]{
                new TopInstructionHolder(0,((ViewGroup) topInstructions.getChildAt(0))),
                new TopInstructionHolder(1,((ViewGroup) topInstructions.getChildAt(1))),
                new TopInstructionHolder(2,((ViewGroup) topInstructions.getChildAt(2)))
        };
        addView = rootView.findViewById(R.id.habit_add);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // The three pages are identical instances, told apart only by the list that loaddata gives
        // them.
        fragmentList.add(new HabitListFragment());
        fragmentList.add(new HabitListFragment());
        fragmentList.add(new HabitListFragment());
        mPagerAdapter = new HabitFragmentPagerAdapter(getChildFragmentManager());
        mPagerAdapter.setFragments(fragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        // A limit of 3 with only 3 pages means ViewPager destroys none of them while the user
        // swipes.
        mViewPager.setOffscreenPageLimit(3);

        loaddata();
    }

    private void loaddata() {

        // During pull-to-refresh the dialog is skipped so that two loading indicators don't show
        // at once.
        if (!refreshLayout.isRefreshing()) {
            showLoadingDialog();
        }

        HttpUtils.createRetrofit(context, HabitAPIService.API.class)
                .allHabitList()
                .subscribe(new BaseSubscriber<BaseResult<AllHabitBeanWarpper>>() {
                    @Override
                    public void onNext(BaseResult<AllHabitBeanWarpper> baseResult) {
                        // Both the dialog and the refresh spinner are cleared, whichever one
                        // started this load.
                        hideLoadingDialog();
                        refreshLayout.finishRefresh();
                        if (baseResult.isSuccessful()) {
                            // Stored only on success, so after a failure the add button still
                            // checks the previous result, or null if none has arrived.
                            latestAllHabitBean = baseResult.getData();
                            // Each count is the list size, and a null list counts as 0.
                            mInstructions[0].setCount(latestAllHabitBean.getRunningList() == null ? 0 : latestAllHabitBean.getRunningList().size());
                            mInstructions[1].setCount(latestAllHabitBean.getCompleteList() == null ? 0 : latestAllHabitBean.getCompleteList().size());
                            mInstructions[2].setCount(latestAllHabitBean.getSuspendList() == null ? 0 : latestAllHabitBean.getSuspendList().size());
                            ((HabitListFragment) fragmentList.get(0)).setData(latestAllHabitBean.getRunningList(), 31);
                            ((HabitListFragment) fragmentList.get(1)).setData(latestAllHabitBean.getCompleteList(), 47);
                            ((HabitListFragment) fragmentList.get(2)).setData(latestAllHabitBean.getSuspendList(), 63);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        hideLoadingDialog();
                        refreshLayout.finishRefresh();
                        // A failure only shows a toast; the tabs keep the data they already have.
                        ToastUtils.show(responeThrowable.getMessage());
                    }
                });
    }

    @Override
    protected void setListenner() {
        refreshLayout.setOnRefreshListener(layout -> {
            // When the device is offline the refresh ends at once with a toast and no request is
            // sent.
            if(!NetworkUtil.isNetworkAvailable()){
                ToastUtils.show(R.string.network_error);
                layout.finishRefresh();
            }else {
                loaddata();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index doubles as the holder index, which holds only while the pager has
                // exactly three pages.
                setSelectedHolder(mInstructions[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab 0 is marked directly because ViewPager does not call onPageSelected for the page it
        // shows first.
        setSelectedHolder(mInstructions[0]);

        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Allowed when the last fetch reported fewer than 10 habits, or when the user is
                // VIP. For example, habitCount 9 opens the sheet, while 10 goes to the VIP prompt
                // unless the user is VIP; with no successful fetch yet, only VIP users get the
                // sheet.
                if ((latestAllHabitBean != null && latestAllHabitBean.habitCount < LIMIT_HABIT_COUNT) || UserInfoPref.getInstance().isVip()) {
                    new HabitAddBottomSheetFragment().show(getFragmentManager(), "HabitAddBottomSheetFragment");
                } else {
                    // The arguments are passed exactly as they stand.
                    VipHelper.jumpToVipVideoTips("9" ,"habit_add", true);
                }
            }
        });
    }

    /**
     * Runs when a header is tapped. Changing the pager item also fires onPageSelected, so
     * setSelectedHolder may run twice, which does no harm because it only sets visibility.
     */
    public void onPageChange(TopInstructionHolder holder) {
        mViewPager.setCurrentItem(holder.index);
        setSelectedHolder(holder);
    }

    /**
     * Compares by identity, so exactly the passed holder shows its indicator and the others hide
     * theirs.
     */
    public void setSelectedHolder(TopInstructionHolder holder) {
        for (TopInstructionHolder row : mInstructions) {
            if (row == holder) {
                row.setSelectedStatus(true);
            } else {
                row.setSelectedStatus(false);
            }
        }

    }

    /**
     * An inner class, not a static one, so its click handler can call the fragment's onPageChange.
     */
    private class TopInstructionHolder {
        int index;
        public TextView tvTitle;
        public TextView tvCount;
        public View vInstruction;

        /**
         * Expects the child order title, count, indicator; any other order casts the wrong view.
         */
        TopInstructionHolder(int index, ViewGroup v) {
            this.index = index;
            tvTitle = ((TextView) v.getChildAt(0));
            tvCount = ((TextView) v.getChildAt(1));
            vInstruction = v.getChildAt(2);
            v.setOnClickListener(view -> {
                onPageChange(this);
            });
        }

        public void setSelectedStatus(boolean status) {
            if (status) {
                vInstruction.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the indicator's space, so the header does not
                // shift when the selection changes.
                vInstruction.setVisibility(View.INVISIBLE);
            }
        }

        public void setCount(int count) {
            tvCount.setText(String.valueOf(count));
        }
    }

    /**
     * Null until the first successful loaddata.
     */
    private AllHabitBeanWarpper latestAllHabitBean;
    private TopInstructionHolder[] mInstructions;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so that a destroyed fragment stops getting reload and skin events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void eventBusCallBack(String evebtAction) {
        //监听更新页面数据
        if ("EVENT_KEY_HABIT_REFRESH".equals(evebtAction)) {
            loaddata();
        }
    }

    @Override
    protected ResBean getDefaultResId() {
        return new ResBean(R.drawable.shape_white,ResBean.ResType.DRAWABLE_RES);
    }
    private boolean isWhiteColor = false;

    @Override
    protected void updateSkin(Drawable drawable, boolean isWhite, Float alpha) {
        super.updateSkin(drawable, isWhite, alpha);

        // Looks up the cached skin for this fragment's id "54". If there is no skin, or the skin
        // is the applet default, the header gets its own background and dark text. Otherwise the
        // background is cleared, and the text turns dark on a white skin or white on a dark skin.
        SkinBean skinBean = SkinDynamicUtil.getCacheSelectedPhotoColorBean(getContext(), "54");
        if(skinBean != null && !skinBean.isAppletDefault){
            if(isWhite){
                topInstructions.setBackground(null);
                mInstructions[0].tvTitle.setTextColor(Color.parseColor("#803c3c43"));
                mInstructions[0].tvCount.setTextColor(Color.parseColor("#FF29282B"));
                mInstructions[1].tvTitle.setTextColor(Color.parseColor("#803c3c43"));
                mInstructions[1].tvCount.setTextColor(Color.parseColor("#FF6494FF"));
                mInstructions[2].tvTitle.setTextColor(Color.parseColor("#803c3c43"));
                mInstructions[2].tvCount.setTextColor(Color.parseColor("#FFF77700"));

            }else {
                topInstructions.setBackground(null);
                mInstructions[0].tvTitle.setTextColor(Color.parseColor("#D9FFFFFF"));
                mInstructions[0].tvCount.setTextColor(Color.parseColor("#FFFFFFFF"));
                mInstructions[1].tvTitle.setTextColor(Color.parseColor("#D9FFFFFF"));
                mInstructions[1].tvCount.setTextColor(Color.parseColor("#FFFFFFFF"));
                mInstructions[2].tvTitle.setTextColor(Color.parseColor("#D9FFFFFF"));
                mInstructions[2].tvCount.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
        }else {
            topInstructions.setBackgroundResource(R.drawable.shape_habit_all_top_menu_bg);
            mInstructions[0].tvTitle.setTextColor(Color.parseColor("#803c3c43"));
            mInstructions[0].tvCount.setTextColor(Color.parseColor("#FF29282B"));
            mInstructions[1].tvTitle.setTextColor(Color.parseColor("#803c3c43"));
            mInstructions[1].tvCount.setTextColor(Color.parseColor("#FF6494FF"));
            mInstructions[2].tvTitle.setTextColor(Color.parseColor("#803c3c43"));
            mInstructions[2].tvCount.setTextColor(Color.parseColor("#FFF77700"));
        }
        // The theme is read only inside the AppletsMainInterface branch. The add icon comes from
        // the theme's "theme_icon_add.png" only when the host activity implements that interface
        // and the theme is not the default; in every other case the bundled icon is used.
        SkinThemeBean skinBeans = SkinCacheLogicUtil.getCacheTheme();
        if (getActivity() instanceof AppletsMainInterface) {
            if (skinBeans.isDefault) {
                addView.setImageResource(R.drawable.habit_add);
            } else {
                addView.setImageBitmap(skinBeans.getRealBitmapByType(context, skinBeans.getResNameByType(context, "theme_icon_add.png"), 4f));
            }
        } else {
            addView.setImageResource(R.drawable.habit_add);
        }
    }

    @Subscribe
    public void eventBusCallBack(EventActionBean eventAction) {
        //监听更新增量换肤
        if ("EVENT_KEY_UPDATE_SPECIFIC_SKIN".equals(eventAction.getAction_key())) {
            Object skinObj = eventAction.getAction_data().get("KEY_SKIN_KEY");
            if (skinObj instanceof String && ((String) skinObj).equals(getAppId())) {
                setDynamicSkin();
            }
        }
    }

    @Override
    protected void updateSkin(Drawable drawable, boolean isWhite) {
        super.updateSkin(drawable, isWhite);
    }

    @Override
    protected String getAppId() {
        return "54";
    }
}
