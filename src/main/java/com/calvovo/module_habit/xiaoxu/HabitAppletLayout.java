/*
 * Renders the preview card shown after an assistant command has added a habit, and wires its
 * buttons. initData acts only on an "add" action with a HabitDetailBean: it fills the icon, title
 * and frequency subtitle through setUpWidghtData and attaches click handlers. Tapping the content
 * opens the edit bottom sheet for that habit and redraws the card from the edited result; delete
 * calls the server, and on success refreshes habit lists, sync and home-screen widgets before
 * telling the bottom-click listener. getWeekText turns fixed weekday numbers into the subtitle
 * text.
 */
package com.calvovo.module_habit.xiaoxu;

import static android.view.View.INVISIBLE;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.model.BaseDecodeResult;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.habit.HabitBean;
import com.calvovo.lib_qccommon.utils.HabitDrawableUtils;
import com.calvovo.lib_qccommon.xiaoxu.widget.BaseAppletPreviewLayout;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_habit.R;
import com.calvovo.module_habit.add.HabitAddBottomSheetFragment;
import com.calvovo.module_habit.bean.HabitAddBean;
import com.calvovo.module_habit.bean.HabitDetailBean;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.nativepackage.util.SyncHelperUtils;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HabitAppletLayout extends BaseAppletPreviewLayout {

    private ImageView im_logo;
    private TextView tv_title;
    private TextView tv_subTitle;

    @Override
    protected int getContentLayout() {
        return R.layout.applet_habit_layout;
    }

    @Override
    protected void setUpView(View rootView) {
        im_logo = rootView.findViewById(R.id.im_logo);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_subTitle = rootView.findViewById(R.id.tv_subTitle);
    }

    @Override
    public void initData(Object data, final BaseDecodeResult.DecodeAppletBean decodeAppletBean) {
        // Any action other than "add", or data of another type, leaves the card untouched.
        if (decodeAppletBean == null) return;
        if ("add".equals(decodeAppletBean.getAction())) {
            editTv.setVisibility(INVISIBLE);
            titleTv.setText("小序已为您成功添加到习惯打卡");
            if (data instanceof HabitDetailBean) {
                HabitDetailBean habitDetailBean = (HabitDetailBean) data;
                if (habitDetailBean != null && habitDetailBean.getHabit() != null) {
                    // The returned bean is captured as final so the click handlers below can read
                    // its id later.
                    final HabitBean habitBean = setUpWidghtData(habitDetailBean);

                    deleteTv.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the id of the habit as first rendered; an edit made through the
                            // sheet redraws the card but does not change this captured bean.
                            deleteHabit(habitBean.getId());
                        }
                    });

                    editTv.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onBottomClickListener != null) {
                                onBottomClickListener.onModify(decodeAppletBean);
                            }
                        }
                    });


                    contentFl.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Only the habit id is passed, so the sheet works from that id rather
                            // than from the command's fields; it is shown on the current activity,
                            // which must be a BaseActivity.
                            HabitAddBottomSheetFragment habitAddBottomSheetFragment =new HabitAddBottomSheetFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("habitId",habitBean.getId());
                            habitAddBottomSheetFragment.setArguments(bundle);
                            habitAddBottomSheetFragment.show(((BaseActivity) BaseApplication.getInstance().getCurActivity()).getSupportFragmentManager(),"HabitAddBottomSheetFragment");
                            habitAddBottomSheetFragment.setOnHabitAddOrUpdateListener(new HabitAddBottomSheetFragment.OnHabitAddOrUpdateListener() {
                                @Override
                                public void habitCallback(HabitDetailBean habitDetailBean) {
                                    // After a save in the sheet, the same views are rewritten from
                                    // the returned details, so the card shows the edited habit
                                    // without rebuilding the layout.
                                    setUpWidghtData(habitDetailBean);
                                }
                            });
                        }
                    });
                }
            }
        }

    }

    /**
     * Writes icon, name and frequency text into the card views and returns the habit so callers
     * can keep it; assumes getHabit is non-null, which initData checks before its call.
     */
    private HabitBean setUpWidghtData(HabitDetailBean habitDetailBean) {
        final HabitBean habitBean = habitDetailBean.getHabit();
        Drawable drawable  = null;

        // For an "img" icon the 36dp background is a plain colored drawable (null text, size 0)
        // and the picture is loaded over it; otherwise the icon string itself is drawn as 18sp
        // text on the colored background and any earlier picture is cleared.
        if("img".equals(habitBean.getIconType())){
            int size = DpPxConvertUtil.dip2px(mContext,36);
            drawable = HabitDrawableUtils.getTextDrawable(null, 0, size, habitBean.getColor());
            GlideImageUtil.loadImageFromIntenet(habitBean.getIcon(), im_logo);
        }else {
            int textSize = HabitDrawableUtils.sp2px(mContext, 18);
            int size = DpPxConvertUtil.dip2px(mContext,36);
            drawable = HabitDrawableUtils.getTextDrawable(habitBean.getIcon(), textSize, size, habitBean.getColor());
            im_logo.setImageDrawable(null);
        }

        im_logo.setBackground(drawable);

        tv_title.setText(habitBean.getName());
        HabitBean.CurrentHabitRuleBean currentHabitRuleBean = habitBean.getCurrentHabitRule();
        // With no rule or an empty finish type the subtitle keeps whatever text it had before.
        if (currentHabitRuleBean != null && !TextUtils.isEmpty(currentHabitRuleBean.getFinishType())) {
            if (HabitAddBean.Rule.FINISH_TYPE_WEEK_FIXED.equals(currentHabitRuleBean.getFinishType())) {
                //每周固定
                List<Integer> ruleDayList = currentHabitRuleBean.getFixedRuleDayList();
                if (ruleDayList != null && !ruleDayList.isEmpty()) {
                    // A fixed list with seven or more days shows the every-day label instead of
                    // listing each weekday; an empty or null list leaves the subtitle unchanged.
                    if(ruleDayList.size()>6){
                        tv_subTitle.setText("每天");
                    }else {
                        tv_subTitle.setText(getWeekText(ruleDayList));
                    }
                }
            } else if (HabitAddBean.Rule.FINISH_TYPE_WEEK_TIMES.equals(currentHabitRuleBean.getFinishType())) {
                //每周完成
                tv_subTitle.setText("每周" + currentHabitRuleBean.getTimesCount() + "天");
            } else if (HabitAddBean.Rule.FINISH_TYPE_MONTH_TIMES.equals(currentHabitRuleBean.getFinishType())) {
                //每月完成
                tv_subTitle.setText("每月" + currentHabitRuleBean.getTimesCount() + "天");
            }
        }
        return habitBean;
    }

    /**
     * Sends the id as a JSON body to the delete endpoint; a response that arrives but is not
     * successful produces no toast, refresh or callback.
     */
    private void deleteHabit(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        HttpUtils.createRetrofit(mContext, HabitAPIService.API.class)
                .deleteHabit(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        // On success, habit screens are told to reload through an EventBus string
                        // event, habit data is synced, and the habit widget is refreshed.
                        if (baseResult != null && baseResult.isSuccessful()) {
                            EventBus.getDefault().post("EVENT_KEY_HABIT_REFRESH");
                            SyncHelperUtils.syncHabit();
                            AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance()
                                    .build("/habit/appwidget/habit")
                                    .navigation();
                            impl.refresh();
                            // The schedule widget is refreshed only when AppConstant.isSGX() is
                            // true.
                            if (AppConstant.isSGX()) {
                                AppwidgetRefreshImpl scheduleImpl = (AppwidgetRefreshImpl) ARouter.getInstance()
                                        .build("/appwidget/schedule")
                                        .navigation();
                                scheduleImpl.refresh();
                            }
                            // The listener is told last, after every refresh step has run.
                            if (onBottomClickListener != null) {
                                onBottomClickListener.onDelete();
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Network and server errors only show their message as a toast.
                        ToastUtils.show(responeThrowable.getMessage());
                    }
                });
    }


    //习惯周次固定
    private String getWeekText(List<Integer> mWeekList) {
        // Maps 1 to 7 onto the Monday-to-Sunday characters in list order; for example [1, 3, 5]
        // yields the weekly prefix followed by 一、三、五.
        StringBuilder sb = new StringBuilder();
        sb.append("每周");
        for (int i = 0; i < mWeekList.size(); i++) {

            // A number outside 1 to 7 appends no character but still gets a separator, so the text
            // can contain two separators in a row.
            if (1 == mWeekList.get(i)) {
                sb.append("一");
            }
            if (2 == mWeekList.get(i)) {
                sb.append("二");
            }
            if (3 == mWeekList.get(i)) {
                sb.append("三");
            }
            if (4 == mWeekList.get(i)) {
                sb.append("四");
            }
            if (5 == mWeekList.get(i)) {
                sb.append("五");
            }
            if (6 == mWeekList.get(i)) {
                sb.append("六");
            }
            if (7 == mWeekList.get(i)) {
                sb.append("日");
            }

            // The separator is added after every entry except the last, so the result never ends
            // with one.
            if (i != mWeekList.size() - 1) {
                sb.append("、");
            }

        }

        // The trim removes only surrounding whitespace; the text itself contains none.
        return sb.toString().trim();
    }
}
