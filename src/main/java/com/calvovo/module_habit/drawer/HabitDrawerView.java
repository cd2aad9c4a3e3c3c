/*
 * Builds the habit module's side drawer from a layout, keeps the paired "all habits" and "today"
 * entries visually in step, and routes each tap to a filter callback, a screen launch or a
 * shortcut request. init must run first, because it inflates the root view that every other method
 * searches for child views. setSelectPosition flips the selected flag on the matching button and
 * icon pair and then calls setData, which restyles both icons from those flags. onClick reports
 * filter changes through the listener stored by setOnDrawerItemClickListener and asks it to close
 * the drawer around most other actions; that listener may be null, so each use is guarded.
 */
package com.calvovo.module_habit.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.impl.HomeDrawerViewImpl;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.GuideVideoActivity;
import com.calvovo.lib_qccommon.utils.ShortcutUtils;
import com.calvovo.library.adapter.ViewHolder;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_habit.HabitMainActivity;
import com.calvovo.module_habit.HabitStatisticalActivity;
import com.calvovo.module_habit.R;
import com.calvovo.module_habit.setting.HabitSettingRemindActivity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HabitDrawerView extends ViewHolder implements HomeDrawerViewImpl, View.OnClickListener {

    /**
     * Inflated drawer layout; it is null until init runs, so getView, setSelectPosition and
     * setData all depend on init having been called.
     */
    private View mRootView;
    private Context mContext;
    /**
     * Receives filter keys and close requests; it stays null until setOnDrawerItemClickListener is
     * called, which is why every call site checks it first.
     */
    private HomeDrawerViewImpl.OnDrawerItemClickListener onItemClickListener;


    @Override
    public void init(Context context) {
        mContext = context;
        // Inflated without a parent, so whoever takes getView's result has to attach it to a
        // container.
        mRootView = LayoutInflater.from(context).inflate(R.layout.drawer_habit_layout, null);
        // Styles the icons from whatever selected state the layout starts with; a later
        // setSelectPosition restyles them.
        setData();
        setListener();
        mRootView.findViewById(R.id.cl_tab).setBackgroundColor(Color.parseColor("#ff6892f0"));

    }

    /**
     * Restyles the two filter icons from each view's selected flag: a selected icon is tinted with
     * the accent color and gets the shape_ffffff background, while an unselected one gets the
     * plain drawable and no background.
     */
    private void setData() {
        ImageView allView = mRootView.findViewById(R.id.iv_all_habit);
        Drawable allIcon = ContextCompat.getDrawable(mContext, R.drawable.qc_list_icon);
        // If the drawable cannot be loaded, the selected branch still sets the background but
        // leaves the previous image in place.
        if (allView.isSelected()) {
            if (allIcon != null) {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource; the unselected branch therefore shows
                // an untinted icon.
                Drawable mutate = allIcon.mutate();
                mutate.setTint(Color.parseColor("#ff6892f0"));
                allView.setImageDrawable(mutate);
            }
            allView.setBackgroundResource(R.drawable.shape_ffffff);
        } else {
            allView.setImageDrawable(allIcon);
            allView.setBackground(null);
        }

        ImageView todayView = mRootView.findViewById(R.id.iv_today_habit);
        Drawable todayIcon = ContextCompat.getDrawable(mContext, R.drawable.qc_today_icon);
        if (todayView.isSelected()) {
            if (todayIcon != null) {
                Drawable mutate = todayIcon.mutate();
                mutate.setTint(Color.parseColor("#ff6892f0"));
                todayView.setImageDrawable(mutate);
            }
            todayView.setBackgroundResource(R.drawable.shape_ffffff);
        } else {
            todayView.setImageDrawable(todayIcon);
            todayView.setBackground(null);
        }
    }

    /**
     * Every entry shares this object's onClick, which dispatches on the view id; the icons are
     * wired as well, so tapping an icon acts like tapping its button.
     */
    private void setListener() {
        mRootView.findViewById(R.id.drawer_btn1).setOnClickListener(this);
        mRootView.findViewById(R.id.drawer_btn2).setOnClickListener(this);
        mRootView.findViewById(R.id.drawer_btn3).setOnClickListener(this);
        mRootView.findViewById(R.id.drawer_btn5).setOnClickListener(this);
        mRootView.findViewById(R.id.qc_v_skin).setOnClickListener(this);
        mRootView.findViewById(R.id.qc_v_desktop).setOnClickListener(this);
        mRootView.findViewById(R.id.qc_v_help).setOnClickListener(this);
        mRootView.findViewById(R.id.drawer_search).setOnClickListener(this);
        mRootView.findViewById(R.id.iv_all_habit).setOnClickListener(this);
        mRootView.findViewById(R.id.iv_today_habit).setOnClickListener(this);
    }

    @Override
    public View getView() {
        return mRootView;
    }

    @Override
    public void setSelectPosition(int selectPosition) {
        // A value of 1 selects the all-habits pair, and any other value, including 0, selects the
        // today pair, so exactly one pair ends up selected.
        if (selectPosition == 1) {
            mRootView.findViewById(R.id.drawer_btn1).setSelected(true);
            mRootView.findViewById(R.id.iv_all_habit).setSelected(true);
            mRootView.findViewById(R.id.drawer_btn2).setSelected(false);
            mRootView.findViewById(R.id.iv_today_habit).setSelected(false);
        } else {
            mRootView.findViewById(R.id.drawer_btn1).setSelected(false);
            mRootView.findViewById(R.id.iv_all_habit).setSelected(false);
            mRootView.findViewById(R.id.drawer_btn2).setSelected(true);
            mRootView.findViewById(R.id.iv_today_habit).setSelected(true);
        }
        // Changing the selected flags alone does not retint the icons; setData reapplies the
        // styling.
        setData();
    }

    @Override
    public void setUpSystemCalenderStatus() {

    }

    @Override
    public void setExtendsData(String extendsData) {

    }

    @Override
    public void onActivityResultListener(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Selection is updated before the listener hears the key, so the drawer already shows the
        // new filter when the host reacts to it.
        if (R.id.drawer_btn1 == viewId || R.id.iv_all_habit == viewId) {
            setSelectPosition(1);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick("HIBIT_SHOW_ALL");
            }
        } else if (R.id.drawer_btn2 == viewId || R.id.iv_today_habit == viewId) {
            setSelectPosition(0);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick("HIBIT_SHOW_TODAY");
            }
        } else if (R.id.drawer_btn3 == viewId) {
            // The statistics and reminder entries start their screen first and only then ask the
            // listener to close the drawer.
            Intent intent = new Intent(mContext, HabitStatisticalActivity.class);
            mContext.startActivity(intent);
            if (onItemClickListener != null) {
                onItemClickListener.close();
            }
        } else if (R.id.qc_v_skin == viewId) {
            // VIP users go straight to skin selection and the drawer closes; for everyone else the
            // VIP privilege video is offered and the drawer stays open.
            if (UserInfoPref.getInstance().isVip()) {
                ARouter.getInstance().build("/user/skin_choose")
                        .withString("KEY_SKIN_KEY", "54")
                        .navigation();
                if (onItemClickListener != null) {
                    onItemClickListener.close();
                }

            } else {
                // Reads the privilege list cached as JSON in the user prefs; the anonymous
                // TypeToken subclass keeps the generic element type, so Gson builds
                // PrerogativeListBean items.
                String jsonFunction = UserInfoPref.getInstance().getVIPFunctionJson();
                Type jsonType = new TypeToken<ArrayList<VipCenter.PrerogativeListBean>>() {
                }.getType();
                ArrayList<VipCenter.PrerogativeListBean> prerogativeListBeans = GsonUtils.getInstance().fromJson(jsonFunction, jsonType);
                // The loop does not stop at the first match: each entry whose id equals "3"
                // (ignoring case) triggers a navigation that passes the whole list and that
                // entry's index. For example, ids [1, 3, 5] navigate once with currentIndex 1.
                if (prerogativeListBeans != null && prerogativeListBeans.size() > 0) {
                    for (int i = 0; i < prerogativeListBeans.size(); i++) {
                        VipCenter.PrerogativeListBean prerogativeListBean = prerogativeListBeans.get(i);
                        if ("3".equalsIgnoreCase(prerogativeListBean.getId())) {
                            ARouter.getInstance().build("/mine/vip_video")
                                    .withSerializable("videoPath", prerogativeListBeans)
                                    .withBoolean("showOpenVIP", true)
                                    .withString("Tracker", "sidebar_customBg_54")
                                    .withInt("currentIndex", i)
                                    .navigation();
                        }
                    }
                }
            }
        } else if (R.id.drawer_btn5 == viewId) {
            Intent intent = new Intent(mContext, HabitSettingRemindActivity.class);
            mContext.startActivity(intent);
            if (onItemClickListener != null) {
                onItemClickListener.close();
            }
        } else if (R.id.qc_v_desktop == viewId) {
            if (onItemClickListener != null) {
                onItemClickListener.close();
            }
            // The context is cast to Activity, so this branch needs the drawer to have been
            // initialised with an Activity.
            ShortcutUtils.addShortcut((Activity) mContext, HabitMainActivity.class, "54");
        } else if (R.id.qc_v_help == viewId) {
            // The help and search entries close the drawer before navigating, the reverse of the
            // statistics and reminder order.
            if (onItemClickListener != null) {
                onItemClickListener.close();
            }
            Intent intent1 = new Intent(mContext, GuideVideoActivity.class);
            Bundle bundleGuide = new Bundle();
            bundleGuide.putString("app_id", "54");
            bundleGuide.putBoolean("IS_FROM_NAVIGATE", true);
            intent1.putExtras(bundleGuide);
            mContext.startActivity(intent1);
        } else if (R.id.drawer_search == viewId) {
            if (onItemClickListener != null) {
                onItemClickListener.close();
            }
            ARouter.getInstance().build("/util/search_applet_data")
                    .withString("appletId", "54")
                    .navigation();
        }

    }

    /**
     * Replaces any earlier listener; passing null silences filter callbacks and close requests.
     */
    @Override
    public void setOnDrawerItemClickListener(HomeDrawerViewImpl.OnDrawerItemClickListener onDrawerItemClickListener) {
        this.onItemClickListener = onDrawerItemClickListener;
    }
}
