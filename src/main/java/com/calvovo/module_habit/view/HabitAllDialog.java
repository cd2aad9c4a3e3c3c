/*
 * Shows a dialog that loads every habit category from the server and gives each category one tab,
 * backed by a HabitAllFragment page in a ViewPager. onCreateView binds the views, registers with
 * EventBus and starts the request. onViewCreated creates the pager adapter, which setView needs
 * before it can fill the pages when the response arrives. When a page posts the selection event
 * string, eventBusCallBack reads the chosen habit from the fragment on the current tab and hands
 * it to the SelectHabitListener. The EventBus registration made in onCreateView is undone in
 * onDestroy.
 */
package com.calvovo.module_habit.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.adapter.BasicFragmentPagerAdapter;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_habit.bean.HabitClassifyBean;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.widget.toast.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HabitAllDialog extends DialogFragment {
    private SlidingTabLayout vTabLayout;
    private ViewPager vViewPager;
    private BasicFragmentPagerAdapter mPagerAdapter;
    private TextView cancelTv;
    public String keyword;
    private Context mContext;
    private boolean isSetTab = false;
    /**
     * Sends a JSON body whose keyword is the empty string, and on success expects the data map to
     * hold the category list under the key "classifyList".
     */
    private void getDatas() {
        Map map = new HashMap<>();
        map.put("keyword", "");
        HttpUtils.createRetrofit(mContext, HabitAPIService.API.class)
                .habitStorehouse(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, List<HabitClassifyBean>>>>() {
                    @Override
                    public void onNext(
                            BaseResult<Map<String, List<HabitClassifyBean>>> mapBaseResult) {
                        if (mapBaseResult != null && mapBaseResult.isSuccessful() && mapBaseResult.getData() != null) {
                            List<HabitClassifyBean> mHabitData = mapBaseResult.getData()
                                    .get("classifyList");
                            // A missing or empty list leaves the pager with no pages, and no
                            // message is shown.
                            if (mHabitData != null && !mHabitData.isEmpty()) {
                                setView(mHabitData);
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Request or parsing failures are only reported as a toast, and the tabs
                        // stay empty.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter here makes the null check in onViewCreated build a fresh one bound
        // to the new ViewPager if the view is created again.
        mPagerAdapter.setFragments(null);
        vViewPager.removeAllViews();
        mPagerAdapter = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back presses and outside taps do not close the dialog; only the cancel text does.
        setCancelable(false);
        // This runs after onCreateView, so the centered gravity set below replaces the bottom
        // gravity applied to the same window there.
        Window window = getDialog().getWindow();
        if (window != null) {
            //背景设置为透明
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            //声明WindowManager.LayoutParams对象
            WindowManager.LayoutParams wlp = window.getAttributes();
            //设置窗口的摆放位置
            wlp.gravity = Gravity.CENTER;

            //设置对话框宽高
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;

            //设置窗口属性
            window.setAttributes(wlp);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Bottom placement, full width, content height and the enter and exit animation style from
        // the common library.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_style);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "name" argument is only stored in the public keyword field.
            keyword = bundle.getString("name");
        }
        // Registration must be in place before any page can post the selection event; it pairs
        // with unregister in onDestroy.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(com.calvovo.module_habit.R.layout.dialog_habit_all_detail, container, false);
        vTabLayout = (SlidingTabLayout) view.findViewById(com.calvovo.module_habit.R.id.recycle_bin_tabLayout);
        vViewPager = (ViewPager) view.findViewById(com.calvovo.module_habit.R.id.recycle_bin_viewPager);
        // Keeps up to three pages on each side of the current one attached, so nearby category
        // pages are not rebuilt on every swipe.
        vViewPager.setOffscreenPageLimit(3);
        cancelTv = view.findViewById(com.calvovo.module_habit.R.id.cancel_tv);
        // setListener uses cancelTv and vTabLayout, so it must run after they are bound.
        setListener();
        // The response is handled asynchronously; if it arrives before onViewCreated has created
        // the adapter, setView returns without building tabs.
        getDatas();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPagerAdapter == null) {
            mPagerAdapter = new BasicFragmentPagerAdapter(getChildFragmentManager());
            vViewPager.setAdapter(mPagerAdapter);
        }
    }

    /**
     * Builds one fragment and one title per category in the same order, so tab i always maps to
     * page i. For example, three categories give pages 0, 1 and 2, and tab 0 is selected.
     */
    private void setView(List<HabitClassifyBean> mHabitData) {
        if (mPagerAdapter == null) {
            return;
        }
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < mHabitData.size(); i++) {
            // The index lets only the first page preselect its first habit.
            HabitAllFragment customFragment = (HabitAllFragment) buildFragment(mHabitData.get(i), i);
            fragments.add(customFragment);
            titles.add(mHabitData.get(i).getClassifyName());
        }
        mPagerAdapter.setFragments(fragments);
        String[] strings = new String[titles.size()];
        titles.toArray(strings);
        // Binds the titles only after the pages are set, so the tab count matches the page count.
        vTabLayout.setViewPager(vViewPager, strings);
        vTabLayout.setTextSelectColor(Color.WHITE);
        vTabLayout.setCurrentTab(0);
    }

    /**
     * The keys "habitData" and "position" are the ones HabitAllFragment reads in setUpData.
     */
    private Fragment buildFragment(HabitClassifyBean habitClassifyBean, int position) {
        HabitAllFragment fragment = new HabitAllFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("habitData", habitClassifyBean);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setListener() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A tap scrolls the pager smoothly to the matching page and forces that tab's title text
        // to white.
        vTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isSetTab = true;
                vViewPager.setCurrentItem(position, true);
                vTabLayout.getTitleView(position).setTextColor(Color.WHITE);
            }

            @Override
            public void onTabReselect(int position) {
                vTabLayout.getTitleView(position).setTextColor(Color.WHITE);
            }
        });
    }

    /**
     * Receives the habit picked in any category page.
     */
    public interface SelectHabitListener {
        void onSelect(HabitClassifyBean.HabitListBean habitListBean);
    }

    public SelectHabitListener selectHabitListener;

    public void setSelectHabitListener(
            SelectHabitListener selectHabitListener) {
        this.selectHabitListener = selectHabitListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mPagerAdapter = null;
        vViewPager.removeAllViews();
    }

    /**
     * Receives every String event but acts only on the selection key. It reads the fragment at the
     * current tab index, so it forwards the habit chosen on the visible page. With the default
     * posting thread mode, it runs inside the fragment's click handler.
     */
    @Subscribe
    public void eventBusCallBack(String evebtAction) {
        if ("EVENT_KEY_HABIT_DIALOG_SELECT".equals(evebtAction)) {
            HabitAllFragment fragment = (HabitAllFragment) mPagerAdapter.getFragments()
                    .get(vTabLayout.getCurrentTab());
            if (selectHabitListener != null) {
                selectHabitListener.onSelect(fragment.getSelectHabit());
            }
        }
    }
}
