/*
 * Runs the habit onboarding screen: it loads template habits from the server into a three-column
 * grid, lets the user toggle any number of them, and then either adds the chosen ones in one batch
 * request or skips. Both paths end in finishAppletGuide, which tells the server the guide for
 * applet "54" is done and closes this screen, first opening the habit main screen unless
 * CustomTabUtil reports that applet already on the home tab. Selection lives in each
 * HabitAddBean's selected flag inside the adapter's data, and the next button reads it back from
 * there. Each request shows the loading dialog, and every error or unsuccessful response hides it
 * and toasts the server message.
 */
package com.calvovo.module_habit.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BaseResultList;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_habit.HabitMainActivity;
import com.calvovo.module_habit.R;
import com.calvovo.module_habit.bean.HabitAddBean;
import com.calvovo.module_habit.net.HabitAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuideActivity extends BaseTitleActivity {

    private RecyclerView recyclerView;
    private TextView tv_next;
    private TextView tv_jump;
    private HabitGuideAdapter habitGuideAdapter;

    @Override
    protected int generateLayout() {
        return R.layout.activity_habit_guide;
    }

    @Override
    protected void setUpViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_menu);
        tv_next = (TextView) findViewById(R.id.tv_next);
        tv_jump = (TextView) findViewById(R.id.tv_jump);
    }

    @Override
    protected void setUpDatas() {
        // The adapter is created here, so this step must run before setListenner, which registers
        // its item listener on it.
        habitGuideAdapter = new HabitGuideAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(habitGuideAdapter);
        // The grid stays empty until the template request answers.
        getGuideListData();
    }

    @Override
    protected void setListenner() {
        // A tap only flips that bean's flag and redraws its cell; nothing is sent until the next
        // button is pressed.
        habitGuideAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HabitAddBean habitAddBean = habitGuideAdapter.getItem(position);
                habitAddBean.setSelected(!habitAddBean.isSelected());
                habitGuideAdapter.notifyItemChanged(position);
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<HabitAddBean> habitAddBeans = habitGuideAdapter.getData();
                // An empty list means the templates never loaded, so the toast reports a load
                // failure rather than asking for a selection.
                if (habitAddBeans == null || habitAddBeans.size() == 0) {
                    ToastUtils.show("数据加载失败");
                    return;
                }
                List<HabitAddBean> habitAddBeanSelectes = new ArrayList<>();
                for (HabitAddBean bean : habitAddBeans) {
                    if (bean.isSelected()) {
                        habitAddBeanSelectes.add(bean);
                    }
                }
                // When data is present but nothing is ticked, the user is asked to pick at least
                // one habit.
                if (habitAddBeanSelectes.size() == 0) {
                    ToastUtils.show("请选择一个习惯");
                    return;
                }
                batchAddHabitByGuideTemplateId(habitAddBeanSelectes);
            }
        });
        tv_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAppletGuide();
            }
        });
    }

    /**
     * Only template ids are sent, as a JSON body whose "ids" array follows selection order;
     * picking templates a and b sends ["a","b"].
     */
    private void batchAddHabitByGuideTemplateId(List<HabitAddBean> habitAddBeanSelectes) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        List<String> ids = new ArrayList<>();
        for (HabitAddBean bean : habitAddBeanSelectes) {
            ids.add(bean.getId());
        }
        map.put("ids", ids);
        HttpUtils.createRetrofit(context, HabitAPIService.API.class)
                .batchAddHabitByGuideTemplateId(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult response) {
                        // On success the dialog is left showing, because finishAppletGuide shows
                        // it again and hides it when its own request returns.
                        if (response.isSuccessful()) {
                            finishAppletGuide();
                        } else {
                            hideLoadingDialog();
                            ToastUtils.show(response.getMsg());
                        }

                    }
                });
    }

    /**
     * Shared end of the guide for both the skip button and a successful batch add. The activity
     * finishes only when the server confirms, so a failure leaves the user on this screen to try
     * again.
     */
    private void finishAppletGuide() {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("appletId", "54");
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .finishAppletGuide(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult response) {
                        hideLoadingDialog();
                        if (response.isSuccessful()) {
                            // When applet "54" is not already the home tab, the habit main screen
                            // is opened with SHOW_DIALOG set before this screen finishes.
                            if (!CustomTabUtil.isOnHomeTab("54")) {
                                Bundle bundle=new Bundle();
                                bundle.putBoolean("SHOW_DIALOG",true);
                                startActivity(HabitMainActivity.class,bundle);
                            }
                            context.finish();
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the templates. Only a successful response with non-null data and rows replaces the
     * adapter contents, so a missing row list leaves the grid unchanged.
     */
    private void getGuideListData() {
        showLoadingDialog();
        HttpUtils.createRetrofit(context, HabitAPIService.API.class)
                .habitGuideTemplate()
                .subscribe(new BaseSubscriber<BaseResult<BaseResultList<HabitAddBean>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<BaseResultList<HabitAddBean>> response) {
                        hideLoadingDialog();
                        if (response.isSuccessful()) {
                            BaseResultList<HabitAddBean> data = response.getData();
                            if (data != null && data.getRows() != null) {
                                List<HabitAddBean> rows = data.getRows();
                                habitGuideAdapter.setNewData(rows);
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                        }

                    }
                });
    }
}
