/*
 * Shows one category of a personal wiki as a list, with the category picked by a five-value code
 * from the "BAIKE_TYPE" intent extra, and links each entry and the add button to that category's
 * edit screen through ARouter. setUpViews sets the title and the category adapter, setUpDatas
 * registers for events and fetches the rows, and setListenner wires clicks. setListenner
 * dereferences mAdapter, so setUpViews must have run first with a code it handles. The category
 * code in mBaikeType is shared state that every switch reads. A refresh event re-fetches the list,
 * and an empty result shows either a notice or built-in sample entries, depending on the category.
 */
package com.calvovo.module_baike.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.adapter.AchievementListAdapter;
import com.calvovo.module_baike.adapter.ActivityListAdapter;
import com.calvovo.module_baike.adapter.BaseSpecificListAdapter;
import com.calvovo.module_baike.adapter.CareerListAdapter;
import com.calvovo.module_baike.adapter.EducationListAdapter;
import com.calvovo.module_baike.adapter.ImportanceListAdapter;
import com.calvovo.module_baike.bean.AchievementInfoBean;
import com.calvovo.module_baike.bean.ActivityInfoBean;
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.CareerInfoBean;
import com.calvovo.module_baike.bean.EducationInfoBean;
import com.calvovo.module_baike.bean.ImportantInfoBean;
import com.calvovo.module_baike.net.BaikeAPIService;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaikeSpecificListActivity extends BaseTitleActivity {

    /**
     * The single list view for whichever category is open; it gets its layout manager and adapter
     * in setUpViews.
     */
    private RecyclerView mQcRvEducation;
    /**
     * Declared as the shared base type so each method can call it without knowing the category;
     * initSpecificData assigns the concrete adapter, and stays null for a code it does not handle.
     */
    private BaseSpecificListAdapter mAdapter;
    /**
     * One of "gzjl", "jyjl", "shhd", "cjry" or "zyyk"; it picks the title, adapter, request code,
     * row limit and edit route. Switching on a null String throws NullPointerException, so the
     * intent must carry this extra.
     */
    private String mBaikeType;
    /**
     * Inflated once and handed to the adapter only for "gzjl" and "shhd" when the server returns
     * no rows.
     */
    private View emptyView;
    /**
     * Text view inside emptyView whose message setEmptyData sets to suit the category.
     */
    private TextView mTvNotice;

    @Override
    protected void setUpViews() {
        // Must be read before initSpecificData below and before any switch on the code.
        mBaikeType = getIntent().getStringExtra("BAIKE_TYPE");
        title.setBackgroundColor(Color.WHITE);
        mTitle.setTextColor(Color.parseColor("#FF29282B"));
        rlRight.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.baike_icon_black_add);
        back.setImageResource(R.drawable.btn_back__black_selector);
        // Posted to the UI handler, so the light status bar is applied after setUpViews returns
        // instead of in the middle of view setup.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        mQcRvEducation = findViewById(R.id.qc_rv_education);
        mQcRvEducation.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with no parent so the adapter can attach it later as its empty view.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_list_empty, null);
        mTvNotice = emptyView.findViewById(R.id.tv_notice);
        // Needs mQcRvEducation and mBaikeType already set, because it calls setAdapter and
        // switches on the code.
        initSpecificData();
    }

    @Override
    protected void setUpDatas() {
        // Registered before the first fetch, so a refresh event sent while it is loading still
        // reaches onEvent; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        getSpecificWiki();
    }

    @Override
    protected void setListenner() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops the tap when it counts as a fast repeat click by PreventFastClickUtil's
                // rule, so one tap cannot open the editor twice.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                switch (mBaikeType) {
                    case "gzjl":
                        // The unchecked cast holds because setData fills this category only with
                        // BaseWikiBean<CareerInfoBean>. Career entries never get placeholders, so
                        // each tap passes a server record for editing.
                        BaseWikiBean<CareerInfoBean> careerInfoBaseWikiBean = (BaseWikiBean<CareerInfoBean>) adapter.getData().get(position);
                        ARouter.getInstance().build("/baike/career_edit")
                                .withSerializable("KEY_WIKI_ITEM_DATA",careerInfoBaseWikiBean)
                                .navigation();
                        break;
                    case "jyjl":
                        BaseWikiBean<EducationInfoBean> jyBaseWikiBean= (BaseWikiBean<EducationInfoBean>) adapter.getData().get(position);
                        // sample entries open an empty editor
                        if(jyBaseWikiBean.items.isExample){
                            ARouter.getInstance().build("/baike/education_edit")
                                    .navigation();
                        }else {
                            ARouter.getInstance().build("/baike/education_edit")
                                    .withSerializable("KEY_WIKI_ITEM_DATA",jyBaseWikiBean)
                                    .navigation();
                        }
                        break;
                    case "shhd":
                        // Like careers, activities get an empty view instead of placeholders, so
                        // every item here is a real record to pass on.
                        BaseWikiBean<ActivityInfoBean> activityInfoBaseWikiBean = (BaseWikiBean<ActivityInfoBean>) adapter.getData().get(position);
                        ARouter.getInstance().build("/baike/activity_edit")
                                .withSerializable("KEY_WIKI_ITEM_DATA",activityInfoBaseWikiBean)
                                .navigation();
                        break;
                    case "cjry":
                        BaseWikiBean<AchievementInfoBean> achievementBaseWikiBean = (BaseWikiBean<AchievementInfoBean>) adapter.getData().get(position);
                        // isExample is set only on the placeholders built in setEmptyData; those
                        // carry no server record, so the editor is opened without
                        // KEY_WIKI_ITEM_DATA.
                        if(achievementBaseWikiBean.items.isExample){
                            ARouter.getInstance().build("/baike/achievement_edit")
                                    .navigation();
                        }else {
                            ARouter.getInstance().build("/baike/achievement_edit")
                                    .withSerializable("KEY_WIKI_ITEM_DATA",achievementBaseWikiBean)
                                    .navigation();
                        }
                        break;
                    case "zyyk":
                        BaseWikiBean<ImportantInfoBean> importantInfoBaseWikiBean = (BaseWikiBean<ImportantInfoBean>) adapter.getData().get(position);
                        // Same split as the other categories with placeholders: "我结婚啦" and "孩子出生"
                        // open a blank editor, and real rows are passed for editing.
                        if(importantInfoBaseWikiBean.items.isExample){
                            ARouter.getInstance().build("/baike/importance_edit")
                                    .navigation();
                        }else {
                            ARouter.getInstance().build("/baike/importance_edit")
                                    .withSerializable("KEY_WIKI_ITEM_DATA",importantInfoBaseWikiBean)
                                    .navigation();
                        }
                        break;
                }
            }
        });

        // Opens the category's editor with no item, which creates a new entry; setData hides this
        // button once the row count reaches the category limit.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                switch (mBaikeType) {
                    case "gzjl":
                        ARouter.getInstance().build("/baike/career_edit")
                                .navigation();
                        break;
                    case "jyjl":
                        ARouter.getInstance().build("/baike/education_edit")
                                .navigation();
                        break;
                    case "shhd":
                        ARouter.getInstance().build("/baike/activity_edit")
                                .navigation();
                        break;
                    case "cjry":
                        ARouter.getInstance().build("/baike/achievement_edit")
                                .navigation();
                        break;
                    case "zyyk":
                        ARouter.getInstance().build("/baike/importance_edit")
                                .navigation();
                        break;
                }
            }
        });
    }

    @Override
    protected int generateLayout() {
        // One layout serves all five categories; only the adapter and title differ.
        return R.layout.activity_baike_education_list;
    }

    /**
     * Pairs each code with its title and adapter type. The adapter chosen here decides which bean
     * type setData and setEmptyData feed it, so the two methods must agree case by case.
     */
    private void initSpecificData() {
        switch (mBaikeType) {
            case "gzjl":
                mTitle.setText("工作经历");
                mAdapter = new CareerListAdapter();
                mQcRvEducation.setAdapter(mAdapter);
                break;
            case "jyjl":
                mTitle.setText("教育经历");
                mAdapter = new EducationListAdapter();
                mQcRvEducation.setAdapter(mAdapter);
                break;
            case "shhd":
                mTitle.setText("社会活动");
                mAdapter = new ActivityListAdapter();
                mQcRvEducation.setAdapter(mAdapter);
                break;
            case "cjry":
                mTitle.setText("成就荣誉");
                mAdapter = new AchievementListAdapter();
                mQcRvEducation.setAdapter(mAdapter);
                break;
            case "zyyk":
                mTitle.setText("重要一刻");
                mAdapter = new ImportanceListAdapter();
                mQcRvEducation.setAdapter(mAdapter);
                break;

        }
    }

    /**
     * Shows a loading dialog, posts the category code as a JSON body, and sends the reply to
     * setData, setEmptyData or a toast. It runs on start and again on each refresh event.
     */
    private void getSpecificWiki() {
        showLoadingDialog();
        Map map = new HashMap();
        // The resulting body is {"templateVersion":"V1","encyclopediasTemplateCode":"<code>"}, so
        // the server returns only the open category's rows.
        map.put("templateVersion", "V1");
        map.put("encyclopediasTemplateCode", mBaikeType);
        HttpUtils.createRetrofit(context, BaikeAPIService.API.class)
                .getSpecificInfo(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<Map>>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // The dialog is hidden on the error path as well as in onNext, so a failed
                        // request does not leave it on screen.
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<CommonBeanWarpper<List<Map>>> result) {
                        hideLoadingDialog();
                        // Three outcomes follow. Non-empty rows go to setData. Null data, null
                        // rows or zero rows go to setEmptyData. A failed result shows the server
                        // message and leaves the list as it was.
                        if (result.isSuccessful()) {
                            if (result.getData() != null &&
                                    result.getData().getRows() != null &&
                                    result.getData().getRows().size() != 0) {
                                setData(result.getData().rows);
                            } else {
                                setEmptyData();
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Fills the list for a category with no saved rows. "gzjl" and "shhd" show the notice view,
     * while "jyjl", "cjry" and "zyyk" get sample entries flagged isExample that the click handler
     * treats as blank templates.
     */
    private void setEmptyData() {
        // Clears the current items so the addData calls below start from zero. Without it, a
        // refresh that again returns no rows would append a second set, giving 14 education
        // placeholders instead of 7.
        mAdapter.setNewData(null);
        switch (mBaikeType) {
            case "gzjl":
                // The adapter shows emptyView only while it has no items, which setNewData(null)
                // above ensures.
                mAdapter.setEmptyView(emptyView);
                mTvNotice.setText("在哪些公司中付出过时间，挥洒过汗水？点击右上角+，记录下来吧！");
                break;
            case "jyjl":
                // Seven education placeholders follow, from kindergarten to other training. Each
                // has a name and a photo string, and isExample is true so a tap opens a blank
                // editor.
                BaseWikiBean<EducationInfoBean> educationInfoBaseWikiBean1 = new BaseWikiBean<>();
                EducationInfoBean educationInfoBean1 = new EducationInfoBean();
                educationInfoBean1.isExample = true;
                educationInfoBean1.name = "幼儿园";
                educationInfoBean1.photo = "baike_bg_kindergarten";
                educationInfoBaseWikiBean1.items = educationInfoBean1;
                mAdapter.addData(educationInfoBaseWikiBean1);
                BaseWikiBean<EducationInfoBean> educationInfoBaseWikiBean2 = new BaseWikiBean<>();
                EducationInfoBean educationInfoBean2 = new EducationInfoBean();
                educationInfoBean2.isExample = true;
                educationInfoBean2.name = "学前班";
                educationInfoBean2.photo = "baike_bg_kindergarten";
                educationInfoBaseWikiBean2.items = educationInfoBean2;
                mAdapter.addData(educationInfoBaseWikiBean2);
                BaseWikiBean<EducationInfoBean> educationInfoBaseWikiBean3 = new BaseWikiBean<>();
                EducationInfoBean educationInfoBean3 = new EducationInfoBean();
                educationInfoBean3.isExample = true;
                educationInfoBean3.name = "小学";
                educationInfoBean3.photo = "baike_bg_primary_school";
                educationInfoBaseWikiBean3.items = educationInfoBean3;
                mAdapter.addData(educationInfoBaseWikiBean3);
                BaseWikiBean<EducationInfoBean> educationInfoBaseWikiBean4 = new BaseWikiBean<>();
                EducationInfoBean educationInfoBean4 = new EducationInfoBean();
                educationInfoBean4.isExample = true;
                educationInfoBean4.name = "初中";
                educationInfoBean4.photo = "baike_bg_middle_school";
                educationInfoBaseWikiBean4.items = educationInfoBean4;
                mAdapter.addData(educationInfoBaseWikiBean4);
                BaseWikiBean<EducationInfoBean> educationInfoBaseWikiBean5 = new BaseWikiBean<>();
                EducationInfoBean educationInfoBean5 = new EducationInfoBean();
                educationInfoBean5.isExample = true;
                educationInfoBean5.name = "高中/技校";
                educationInfoBean5.photo = "baike_bg_high_school";
                educationInfoBaseWikiBean5.items = educationInfoBean5;
                mAdapter.addData(educationInfoBaseWikiBean5);
                BaseWikiBean<EducationInfoBean> educationInfoBaseWikiBean6 = new BaseWikiBean<>();
                EducationInfoBean educationInfoBean6 = new EducationInfoBean();
                educationInfoBean6.isExample = true;
                educationInfoBean6.name = "大学/专科";
                educationInfoBean6.photo = "baike_bg_others";
                educationInfoBaseWikiBean6.items = educationInfoBean6;
                mAdapter.addData(educationInfoBaseWikiBean6);
                BaseWikiBean<EducationInfoBean> educationInfoBaseWikiBean7 = new BaseWikiBean<>();
                EducationInfoBean educationInfoBean7 = new EducationInfoBean();
                educationInfoBean7.isExample = true;
                educationInfoBean7.name = "其他培训经历";
                educationInfoBean7.photo = "baike_bg_others";
                educationInfoBaseWikiBean7.items = educationInfoBean7;
                mAdapter.addData(educationInfoBaseWikiBean7);
                break;
            case "shhd":
                // Same handling as careers, with a notice worded for social activities.
                mAdapter.setEmptyView(emptyView);
                mTvNotice.setText("做义工、献血、公益、学雷锋\n帮助别人，让我的人生更有意义\n点击右上角+，记录下来吧！");
                break;
            case "cjry":

                // Four achievement placeholders follow, each with a name and a sample description
                // instead of a photo.
                BaseWikiBean<AchievementInfoBean> achievementBaseWikiBean1 = new BaseWikiBean<>();
                AchievementInfoBean achievementInfoBean1 = new AchievementInfoBean();
                achievementInfoBean1.isExample = true;
                achievementInfoBean1.name = "学校奖项";
                achievementInfoBean1.description = "三好学生、考试第一名、校运会冠军，都是我在学校时期的荣誉";
                achievementBaseWikiBean1.items = achievementInfoBean1;
                mAdapter.addData(achievementBaseWikiBean1);

                BaseWikiBean<AchievementInfoBean> achievementBaseWikiBean2 = new BaseWikiBean<>();
                AchievementInfoBean achievementInfoBean2 = new AchievementInfoBean();
                achievementInfoBean2.isExample = true;
                achievementInfoBean2.name = "工作奖项";
                achievementInfoBean2.description = "新人奖、业绩标兵、绩效标兵、优秀员工，都是对我工作的认可";
                achievementBaseWikiBean2.items = achievementInfoBean2;
                mAdapter.addData(achievementBaseWikiBean2);

                BaseWikiBean<AchievementInfoBean> achievementBaseWikiBean3 = new BaseWikiBean<>();
                AchievementInfoBean achievementInfoBean3 = new AchievementInfoBean();
                achievementInfoBean3.isExample = true;
                achievementInfoBean3.name = "竞技奖项";
                achievementInfoBean3.description = "唱歌、篮球、跑步、舞蹈、王者荣耀，我就是一个多才多艺的人";
                achievementBaseWikiBean3.items = achievementInfoBean3;
                mAdapter.addData(achievementBaseWikiBean3);

                BaseWikiBean<AchievementInfoBean> achievementBaseWikiBean4 = new BaseWikiBean<>();
                AchievementInfoBean achievementInfoBean4 = new AchievementInfoBean();
                achievementInfoBean4.isExample = true;
                achievementInfoBean4.name = "社会认可";
                achievementInfoBean4.description = "见义勇为、杰出青年、优秀企业家，我就是一个年度风云人物";
                achievementBaseWikiBean4.items = achievementInfoBean4;
                mAdapter.addData(achievementBaseWikiBean4);
                break;
            case "zyyk":
                // Two milestone placeholders, each with a name and a short description.
                BaseWikiBean<ImportantInfoBean> importanceBaseWikiBean1 = new BaseWikiBean<>();
                ImportantInfoBean importanceInfoBean1 = new ImportantInfoBean();
                importanceInfoBean1.isExample = true;
                importanceInfoBean1.name = "我结婚啦";
                importanceInfoBean1.description = "要幸福一辈子";
                importanceBaseWikiBean1.items = importanceInfoBean1;
                mAdapter.addData(importanceBaseWikiBean1);
                BaseWikiBean<ImportantInfoBean> importanceBaseWikiBean2 = new BaseWikiBean<>();
                ImportantInfoBean importanceInfoBean2 = new ImportantInfoBean();
                importanceInfoBean2.isExample = true;
                importanceInfoBean2.name = "孩子出生";
                importanceInfoBean2.description = "你是天上的小天使";
                importanceBaseWikiBean2.items = importanceInfoBean2;
                mAdapter.addData(importanceBaseWikiBean2);
                break;
        }
    }

    /**
     * Converts the raw rows into the bean type of the category and replaces the adapter data. It
     * also hides the add button at the category limit: 20 for "gzjl" and "jyjl", 100 for "shhd",
     * "cjry" and "zyyk".
     */
    private void setData(List<Map> mapList) {
        switch (mBaikeType) {
            case "gzjl":
                // With 20 career rows the button is hidden; with 19 it is shown again. This branch
                // runs after each refresh, so a deletion that drops the count below the limit
                // restores it.
                if (mapList.size() >= 20) {
                    rightButton.setVisibility(View.GONE);
                } else {
                    rightButton.setVisibility(View.VISIBLE);
                }
                // The TypeToken keeps the generic type, so each element becomes
                // BaseWikiBean<CareerInfoBean>, the type the item click handler casts to.
                List<BaseWikiBean<CareerInfoBean>> careerBaseWikiBeanList = GsonUtils.getActualTypeList(mapList, new TypeToken<List<BaseWikiBean<CareerInfoBean>>>() {
                }.getType());
                // setNewData replaces the whole list, which also removes any placeholders left
                // from an earlier empty result.
                mAdapter.setNewData(careerBaseWikiBeanList);
                break;
            case "shhd":
                // Activities allow up to 100 entries before the add button is hidden, with the
                // same rule as above.
                if (mapList.size() >= 100) {
                    rightButton.setVisibility(View.GONE);
                } else {
                    rightButton.setVisibility(View.VISIBLE);
                }
                List<BaseWikiBean<ActivityInfoBean>> activityBaseWikiBeanList = GsonUtils.getActualTypeList(mapList, new TypeToken<List<BaseWikiBean<ActivityInfoBean>>>() {
                }.getType());
                mAdapter.setNewData(activityBaseWikiBeanList);
                break;
            case "jyjl":
                // Education uses the 20-entry limit, like careers.
                if (mapList.size() >= 20) {
                    rightButton.setVisibility(View.GONE);
                } else {
                    rightButton.setVisibility(View.VISIBLE);
                }
                List<BaseWikiBean<EducationInfoBean>> educationBaseWikiBeanList = GsonUtils.getActualTypeList(mapList, new TypeToken<List<BaseWikiBean<EducationInfoBean>>>() {
                }.getType());
                mAdapter.setNewData(educationBaseWikiBeanList);
                break;
            case "cjry":
                // Achievements use the 100-entry limit.
                if (mapList.size() >= 100) {
                    rightButton.setVisibility(View.GONE);
                } else {
                    rightButton.setVisibility(View.VISIBLE);
                }
                List<BaseWikiBean<AchievementInfoBean>> achievementBaseWikiBeanList = GsonUtils.getActualTypeList(mapList, new TypeToken<List<BaseWikiBean<AchievementInfoBean>>>() {
                }.getType());
                mAdapter.setNewData(achievementBaseWikiBeanList);
                break;
            case "zyyk":
                // Milestones use the 100-entry limit.
                if (mapList.size() >= 100) {
                    rightButton.setVisibility(View.GONE);
                } else {
                    rightButton.setVisibility(View.VISIBLE);
                }
                List<BaseWikiBean<ImportantInfoBean>> importanceBaseWikiBeanList = GsonUtils.getActualTypeList(mapList, new TypeToken<List<BaseWikiBean<ImportantInfoBean>>>() {
                }.getType());
                mAdapter.setNewData(importanceBaseWikiBeanList);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setUpDatas, so the bus keeps no reference to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventActionBean bean) {
        // Only the wiki-refresh action reloads the list; other actions and a null bean are
        // ignored. A reload then re-applies either the rows and the limit check or the empty-state
        // content.
        if (bean != null && "EVENT_KEY_REFRESH_WIKI".equals(bean.getAction_key())) {
            getSpecificWiki();
        }
    }
}
