/*
 * Shows the user's profile page as a vertical stack of sections, with a floating title bar and a
 * tab strip that stay in sync with scrolling. After the views are bound, getAllWiki fetches every
 * section from the server and the set*Data methods each pick their row by template code and append
 * an InfoParentHolder to mQcLlParent. The order of those calls fixes the on-screen order, and that
 * order must match tab indices 0 to 6. onTabSelected jumps the scroll view to a section, and
 * onScrollChange works the other way, moving the tab selection as section tops pass the title bar.
 * An EventBus refresh event reruns the whole load.
 */
package com.calvovo.module_baike.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.MorePopWindowBean;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.widget.commonheader.CommonBaseTitleLayout;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.BasicInfoBean;
import com.calvovo.module_baike.bean.WikiDetailParentBean;
import com.calvovo.module_baike.net.BaikeAPIService;
import com.calvovo.module_baike.ui.holder.AchievementInfoViewHolder;
import com.calvovo.module_baike.ui.holder.ActivityInfoViewHolder;
import com.calvovo.module_baike.ui.holder.BasicInfoViewHolder;
import com.calvovo.module_baike.ui.holder.CareerInfoViewHolder;
import com.calvovo.module_baike.ui.holder.EducationInfoViewHolder;
import com.calvovo.module_baike.ui.holder.EvaluateInfoViewHolder;
import com.calvovo.module_baike.ui.holder.ImportantInfoViewHolder;
import com.calvovo.module_baike.ui.holder.InfoParentHolder;
import com.calvovo.module_baike.ui.view.tablayout.TabLayout;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaikeMainActivity extends BaseTitleActivity implements TabLayout.OnTabSelectedListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Title bar whose left button is re-skinned as a back icon and whose right button is hidden in
     * setUpViews.
     */
    private CommonBaseTitleLayout mQcTitle;
    /**
     * Container that receives one parent view per section, then a spacer; it is cleared at the
     * start of each full load.
     */
    private LinearLayout mQcLlParent;
    /**
     * Header image whose drawable is chosen from the gender field of the basic-info row.
     */
    private ImageView mQcImgGender;
    private View mQcLlLeft;
    private View mQcLlRight;
    /**
     * Scroll view hosting the sections; this activity listens to it, except while onTabSelected
     * scrolls it by code.
     */
    private NestedScrollView mQcSv;
    private TabLayout mQcTab;
    /**
     * Floating title bar, hidden at the top of the page and faded in by onScrollChange. Its bottom
     * edge is the reference line for both tab jumps and tab syncing.
     */
    private View mQcLlTitle2;

    /**
     * One holder per section, replaced on each load that finds the matching row. They stay null
     * when their row is missing, and the tab code checks for that before reading screen positions.
     */
    private InfoParentHolder baseInfoParentHolder;
    private InfoParentHolder educationInfoParentHolder;
    private InfoParentHolder careerInfoParentHolder;
    private InfoParentHolder achievementInfoParentHolder;
    private InfoParentHolder activityInfoParentHolder;
    private InfoParentHolder importantInfoParentHolder;
    private InfoParentHolder evaluationInfoParentHolder;
    /**
     * Typed form of the basic-info row's entries, parsed in setBasicData; only element 0 is read
     * there.
     */
    private List<BaseWikiBean<BasicInfoBean>> basicInfo;
    private WikiDetailParentBean basicWikiDetailParentBean;
    /**
     * Only assigned here, so getAllWiki always takes its "all" branch and rebuilds every section.
     */
    private String mRefreshType = "all";
    /**
     * Index of the tab believed to be selected, 0 to 6 in section order. onTabSelected sets it
     * directly, and onScrollChange moves it by one step at a time.
     */
    private int mSelectedTabIndex;
    /**
     * Looked up lazily through ARouter; it stays null if the route yields nothing, in which case
     * no page-view event is sent.
     */
    private TrackerProvider trackerProvider;
    /**
     * Value of the "Tracker" intent extra, used as both source and from-path in the page-view
     * event.
     */
    private String trackerFrom;

    @Override
    protected void setUpViews() {
        mQcTitle = (CommonBaseTitleLayout) findViewById(R.id.qc_title);
        mQcTitle.getLeftButton().setImageResource(R.drawable.nav_icon_back_white_new_nor);
        this.mQcTitle.getRightButton().setVisibility(View.GONE);
        mQcLlParent = (LinearLayout) findViewById(R.id.qc_ll_parent);
        mQcImgGender = (ImageView) findViewById(R.id.qc_img_gender);
        mQcLlLeft = (View) findViewById(R.id.qc_ll_left);
        mQcLlRight = (View) findViewById(R.id.qc_ll_right);
        mQcLlTitle2 = (View) findViewById(R.id.qc_ll_title2);
        mQcSv = (NestedScrollView) findViewById(R.id.qc_sv);
        mQcTab = (TabLayout) findViewById(R.id.qc_tab);

        // Pushes the floating title content below the status bar so it is not drawn under it.
        mQcLlTitle2.setPadding(0, QCStatusBarHelper.getStatusbarHeight(this), 0, 0);

        // The left and right columns sit 35dp below the status bar. For example, a 24dp status bar
        // at density 3 gives 105 + 72 = 177px of top padding.
        mQcLlLeft.setPadding(0, DpPxConvertUtil.dip2px(BaikeMainActivity.this, 35) + QCStatusBarHelper.getStatusbarHeight(this), 0, 0);
        mQcLlRight.setPadding(0, DpPxConvertUtil.dip2px(BaikeMainActivity.this, 35) + QCStatusBarHelper.getStatusbarHeight(this), 0, 0);

        // Queued on the UI handler, so the dark status bar mode is applied after setUpViews
        // returns rather than during it.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarDarkMode(context);
            }
        });
    }

    @Override
    protected void setUpDatas() {
        // Paired with the unregister in onDestroy; it lets onEvent receive refresh requests while
        // the activity is alive.
        EventBus.getDefault().register(this);
        trackerFrom = getIntent().getStringExtra("Tracker");
        if (trackerProvider == null) {
            trackerProvider = (TrackerProvider) ARouter.getInstance().
                    build("/tracker/update").navigation();
        }
        // The page-view event is sent only when a provider was found and the caller passed a
        // non-empty "Tracker" extra.
        if (trackerProvider != null&&!TextUtils.isEmpty(trackerFrom)) {
            Map<String, Object> trackerMap = new HashMap<>();
            trackerMap.put("sourceName", trackerFrom);
            trackerMap.put("fromPath", trackerFrom);
            trackerMap.put("toPath", "my_encyclopedia/view_my_encyclopedia");
            trackerProvider.updateTracherViewPageEvent("view_my_encyclopedia",trackerMap, "my_encyclopedia/view_my_encyclopedia");
        }
        // The first load happens here, and it shows the loading dialog until the request ends.
        getAllWiki();
    }

    @Override
    protected void setListenner() {
        mQcSv.setOnScrollChangeListener(this);
        mQcTab.addOnTabSelectedListener(this);
        //设置 头部监听
        mQcTitle.setOnButtonClickListener(new CommonBaseTitleLayout.OnTitleLayoutButtonClickListener() {
            @Override
            public void onRightCloseButtonClick(View view) {
                BaikeMainActivity.this.finish();
            }

            @Override
            public void onPopWindowButtonClick(View view, int pos, MorePopWindowBean bean) {
                // Fast-click guard: a tap that isNotFastClick rejects is dropped before any
                // action. Only the SETTING menu item does anything, and it closes the page.
                if (!PreventFastClickUtil.isNotFastClick()) return;
                switch (bean.getMoreButtonType()) {
                    case SETTING:
                        BaikeMainActivity.this.finish();
                        break;
                    default:
                        break;
                }
            }


            @Override
            public void onRightOtherButtonClick(View view) {
            }
        });

        // Each link below opens the same route as the title of its section. The list-type links
        // pass BAIKE_TYPE equal to that section's template code.
        findViewById(R.id.qc_tv_basic_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) return;
                ARouter.getInstance().build("/user/info").withBoolean("is_hide", true).navigation();
            }
        });
        findViewById(R.id.qc_tv_education_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) return;
                ARouter.getInstance().build("/baike/education_list").withString("BAIKE_TYPE", "jyjl").navigation();
            }
        });
        findViewById(R.id.qc_tv_career_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) return;
                ARouter.getInstance().build("/baike/education_list").withString("BAIKE_TYPE", "gzjl").navigation();
            }
        });
        findViewById(R.id.qc_tv_achievement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) return;
                ARouter.getInstance().build("/baike/education_list").withString("BAIKE_TYPE", "cjry").navigation();
            }
        });
        findViewById(R.id.qc_tv_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler has no fast-click guard, so every tap navigates.
                ARouter.getInstance().build("/baike/education_list").withString("BAIKE_TYPE", "shhd").navigation();
            }
        });
        findViewById(R.id.qc_tv_importance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) return;
                ARouter.getInstance().build("/baike/education_list").withString("BAIKE_TYPE", "zyyk").navigation();
            }
        });

        findViewById(R.id.qc_tv_evaluate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) return;
                ARouter.getInstance().build("/baike/evaluate_edit").navigation();
            }
        });
        findViewById(R.id.qc_tv_footprint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PreventFastClickUtil.isNotFastClick()) return;
                ARouter.getInstance().build("/baike/footprint_edit").navigation();
            }
        });
    }

    @Override
    protected int generateLayout() {
        return
                R.layout.activity_baike_main;
    }

    /**
     * Loads all sections in one request with templateVersion V1 and rebuilds the page on success.
     * Both callbacks hide the loading dialog first. On error or an unsuccessful result, the server
     * message is shown as a toast and the existing views are left untouched.
     */
    private void getAllWiki() {
        showLoadingDialog();
        Map<String, Object> paraMap = new HashMap<>();
        paraMap.put("templateVersion", "V1");

        HttpUtils.createRetrofit(context, BaikeAPIService.API.class)
                .getAllWiki(GsonUtils.createJsonRequestBody(paraMap))
                .subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<WikiDetailParentBean>>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());

                    }

                    @Override
                    public void onNext(BaseResult<CommonBeanWarpper<List<WikiDetailParentBean>>> o) {
                        hideLoadingDialog();
                        if (o.isSuccessful()) {
                            switch (mRefreshType) {
                                case "all":
                                    // Clearing first keeps a refresh from stacking a second copy
                                    // of every section under the old ones.
                                    mQcLlParent.removeAllViews();
                                    // The calls run in a fixed order: basic, education, career,
                                    // achievement, activity, important, evaluation. That order is
                                    // the vertical order of sections and must match tab indices 0
                                    // to 6 used by onTabSelected and onScrollChange.
                                    setBasicData(o.getData().rows);
                                    setEducationData(o.getData().rows);
                                    setCareerData(o.getData().rows);
                                    setAchievementData(o.getData().rows);
                                    setActivityData(o.getData().rows);
                                    setImportantData(o.getData().rows);
                                    setEvaluateData(o.getData().rows);
                                    // Ends the list with a 40dp blank view so the last section can
                                    // scroll clear of the bottom edge.
                                    addEmptyHolder();
                                    break;
                            }
                        } else {
                            ToastUtils.show(o.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds the basic-info section from the first row whose template code is jbxx, then stops
     * scanning. If no row matches, nothing is added and baseInfoParentHolder keeps its previous
     * value.
     */
    private void setBasicData(List<WikiDetailParentBean> rows) {
        for (int i = 0; i < rows.size(); i++) {
            WikiDetailParentBean wikiDetailParentBean = rows.get(i);
            if ("jbxx".equals(wikiDetailParentBean.encyclopediasTemplateCode)) {
                //基本信息
                basicWikiDetailParentBean = wikiDetailParentBean;
                baseInfoParentHolder = new InfoParentHolder(BaikeMainActivity.this, mQcLlParent);
                baseInfoParentHolder.setInfoTitle("个人资料");
                baseInfoParentHolder.setInfoLogo(R.drawable.baike_icon_base_inf);
                // Unlike the other sections, the parent always shows its content area. The empty
                // state is shown by the inner BasicInfoViewHolder instead.
                baseInfoParentHolder.showContentView();

                BasicInfoViewHolder basicInfoViewHolder = new BasicInfoViewHolder(BaikeMainActivity.this);
                // A null or empty entry list counts as no data; tapping the title then opens the
                // user info screen with is_hide set.
                if (null == wikiDetailParentBean.userEncyclopediasOutputList || wikiDetailParentBean.userEncyclopediasOutputList.size() == 0) {
                    basicInfoViewHolder.showNoDataView();
                    baseInfoParentHolder.setOnTitleClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!PreventFastClickUtil.isNotFastClick()) return;
                            ARouter.getInstance().build("/user/info").withBoolean("is_hide", true).navigation();
                        }
                    });
                } else {
                    // The raw entries are re-read as BaseWikiBean<BasicInfoBean> through a
                    // TypeToken so their items fields become typed. Only the first entry's items
                    // are used.
                    basicInfo = GsonUtils.getActualTypeList(wikiDetailParentBean.userEncyclopediasOutputList, new TypeToken<List<BaseWikiBean<BasicInfoBean>>>() {
                    }.getType());
                    BasicInfoBean basicInfoBean = basicInfo.get(0).items;
                    // Data that exists but has empty name, nickname and birthday is still shown as
                    // no data, and the gender image is then left unchanged.
                    if (TextUtils.isEmpty(basicInfoBean.name) && TextUtils.isEmpty(basicInfoBean.nickname) && TextUtils.isEmpty(basicInfoBean.birthday)) {
                        basicInfoViewHolder.showNoDataView();
                    } else {
                        basicInfoViewHolder.showContentView();
                        basicInfoViewHolder.setData(wikiDetailParentBean);
                        baseInfoParentHolder.setExampleFlagVisibility(wikiDetailParentBean.isExampleData ? View.VISIBLE : View.GONE);

                        // Exactly "0" selects the girl background; any other value, including
                        // null, selects the man background.
                        if ("0".equals(basicInfoBean.gender)) {
                            mQcImgGender.setImageResource(R.drawable.baike_bg_girl);
                        } else {
                            mQcImgGender.setImageResource(R.drawable.baike_bg_man);
                        }
                    }
                    // Both branches open the same route with is_hide true, so the example flag
                    // does not change where the title click goes.
                    baseInfoParentHolder.setOnTitleClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!PreventFastClickUtil.isNotFastClick()) return;
                            if (wikiDetailParentBean.isExampleData) {
                                ARouter.getInstance().build("/user/info").withBoolean("is_hide", true).navigation();
                            } else {
                                ARouter.getInstance().build("/user/info").withBoolean("is_hide", true).navigation();
                            }
                        }
                    });
                }

                // The content is attached before the parent joins mQcLlParent; the same sequence
                // is used in every section builder.
                baseInfoParentHolder.add2ContentView(basicInfoViewHolder.getItemView());
                mQcLlParent.addView(baseInfoParentHolder.getParentView());
                break;
            }
        }
    }

    /**
     * Builds the jyjl section from the first matching row. The holder is set to no-data with a
     * prompt text first, and is switched to content only when the row has entries.
     */
    private void setEducationData(List<WikiDetailParentBean> rows) {
        for (int i = 0; i < rows.size(); i++) {
            WikiDetailParentBean wikiDetailParentBean = rows.get(i);
            if ("jyjl".equals(wikiDetailParentBean.encyclopediasTemplateCode)) {
                //教育经历
                educationInfoParentHolder = new InfoParentHolder(BaikeMainActivity.this, mQcLlParent);
                educationInfoParentHolder.setInfoTitle("教育经历");
                educationInfoParentHolder.setInfoTitleColor(Color.parseColor("#FF4BA2F3"));
                educationInfoParentHolder.setInfoLogo(R.drawable.baike_icon_edu_exp);
                educationInfoParentHolder.setNoDataText("青春年少的时光，都在哪个学校度过的？");
                educationInfoParentHolder.showNoDataView();
                // The title opens the shared list screen with BAIKE_TYPE jyjl, the same code used
                // to find the row.
                educationInfoParentHolder.setOnTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventFastClickUtil.isNotFastClick()) return;
                        ARouter.getInstance().build("/baike/education_list").withString("BAIKE_TYPE", "jyjl").navigation();
                    }
                });

                if (null == wikiDetailParentBean.userEncyclopediasOutputList || wikiDetailParentBean.userEncyclopediasOutputList.size() == 0) {
                    educationInfoParentHolder.showNoDataView();
                } else {
                    educationInfoParentHolder.showContentView();
                    // The false argument is passed the same way to every list-style section holder
                    // on this page.
                    EducationInfoViewHolder educationInfoViewHolder = new EducationInfoViewHolder(BaikeMainActivity.this, false);
                    educationInfoViewHolder.setData(wikiDetailParentBean);
                    educationInfoParentHolder.add2ContentView(educationInfoViewHolder.getItemView());
                    // The example flag is shown only when the server marks the row's data as
                    // example data.
                    educationInfoParentHolder.setExampleFlagVisibility(wikiDetailParentBean.isExampleData ? View.VISIBLE : View.GONE);
                }

                mQcLlParent.addView(educationInfoParentHolder.getParentView());
                break;
            }
        }
    }

    /**
     * Same pattern as setEducationData for template code gzjl, with its own colour, logo, prompt
     * and list type.
     */
    private void setCareerData(List<WikiDetailParentBean> rows) {
        for (int i = 0; i < rows.size(); i++) {
            WikiDetailParentBean wikiDetailParentBean = rows.get(i);
            if ("gzjl".equals(wikiDetailParentBean.encyclopediasTemplateCode)) {
                //工作经历
                careerInfoParentHolder = new InfoParentHolder(BaikeMainActivity.this, mQcLlParent);
                careerInfoParentHolder.setInfoTitle("工作经历");
                careerInfoParentHolder.setInfoTitleColor(Color.parseColor("#FF3BC38C"));
                careerInfoParentHolder.setInfoLogo(R.drawable.baike_icon_work_exp);
                careerInfoParentHolder.setNoDataText("在哪些公司中付出过时间，挥洒过汗水？");
                careerInfoParentHolder.showNoDataView();
                careerInfoParentHolder.setOnTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventFastClickUtil.isNotFastClick()) return;
                        ARouter.getInstance().build("/baike/education_list").withString("BAIKE_TYPE", "gzjl").navigation();
                    }
                });

                if (null == wikiDetailParentBean.userEncyclopediasOutputList || wikiDetailParentBean.userEncyclopediasOutputList.size() == 0) {
                    careerInfoParentHolder.showNoDataView();
                } else {
                    careerInfoParentHolder.showContentView();
                    CareerInfoViewHolder careerInfoViewHolder = new CareerInfoViewHolder(BaikeMainActivity.this, false);
                    careerInfoViewHolder.setData(wikiDetailParentBean);
                    careerInfoParentHolder.add2ContentView(careerInfoViewHolder.getItemView());
                    careerInfoParentHolder.setExampleFlagVisibility(wikiDetailParentBean.isExampleData ? View.VISIBLE : View.GONE);
                }
                mQcLlParent.addView(careerInfoParentHolder.getParentView());
                break;
            }
        }
    }

    /**
     * Same pattern as setEducationData for template code cjry; the title opens the list screen
     * with BAIKE_TYPE cjry.
     */
    private void setAchievementData(List<WikiDetailParentBean> rows) {
        for (int i = 0; i < rows.size(); i++) {
            WikiDetailParentBean wikiDetailParentBean = rows.get(i);
            if ("cjry".equals(wikiDetailParentBean.encyclopediasTemplateCode)) {
                //成就荣誉
                achievementInfoParentHolder = new InfoParentHolder(BaikeMainActivity.this, mQcLlParent);
                achievementInfoParentHolder.setInfoTitle("成就荣誉");
                achievementInfoParentHolder.setInfoTitleColor(Color.parseColor("#FFF68B4F"));
                achievementInfoParentHolder.setInfoLogo(R.drawable.baike_icon_honor);
                achievementInfoParentHolder.setNoDataText("每一个荣誉都是我努力的认可");
                achievementInfoParentHolder.showNoDataView();
                achievementInfoParentHolder.setOnTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventFastClickUtil.isNotFastClick()) return;
                        ARouter.getInstance().build("/baike/education_list").withString("BAIKE_TYPE", "cjry").navigation();
                    }
                });

                if (null == wikiDetailParentBean.userEncyclopediasOutputList || wikiDetailParentBean.userEncyclopediasOutputList.size() == 0) {
                    achievementInfoParentHolder.showNoDataView();
                } else {
                    achievementInfoParentHolder.showContentView();
                    AchievementInfoViewHolder achievementInfoViewHolder = new AchievementInfoViewHolder(BaikeMainActivity.this, false);
                    achievementInfoViewHolder.setData(wikiDetailParentBean);
                    achievementInfoParentHolder.add2ContentView(achievementInfoViewHolder.getItemView());
                    achievementInfoParentHolder.setExampleFlagVisibility(wikiDetailParentBean.isExampleData ? View.VISIBLE : View.GONE);
                }
                mQcLlParent.addView(achievementInfoParentHolder.getParentView());
                break;
            }
        }
    }

    /**
     * Same pattern as setEducationData for template code shhd; the title opens the list screen
     * with BAIKE_TYPE shhd.
     */
    private void setActivityData(List<WikiDetailParentBean> rows) {
        for (int i = 0; i < rows.size(); i++) {
            WikiDetailParentBean wikiDetailParentBean = rows.get(i);
            if ("shhd".equals(wikiDetailParentBean.encyclopediasTemplateCode)) {
                //社会活动
                activityInfoParentHolder = new InfoParentHolder(BaikeMainActivity.this, mQcLlParent);
                activityInfoParentHolder.setInfoTitle("社会活动");
                activityInfoParentHolder.setInfoTitleColor(Color.parseColor("#FFFB6260"));
                activityInfoParentHolder.setInfoLogo(R.drawable.baike_icon_social_exp);
                activityInfoParentHolder.setNoDataText("心系社会，成就自己");
                activityInfoParentHolder.showNoDataView();
                activityInfoParentHolder.setOnTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventFastClickUtil.isNotFastClick()) return;
                        ARouter.getInstance().build("/baike/education_list").withString("BAIKE_TYPE", "shhd").navigation();
                    }
                });

                if (null == wikiDetailParentBean.userEncyclopediasOutputList || wikiDetailParentBean.userEncyclopediasOutputList.size() == 0) {
                    activityInfoParentHolder.showNoDataView();
                } else {
                    activityInfoParentHolder.showContentView();
                    ActivityInfoViewHolder activityInfoViewHolder = new ActivityInfoViewHolder(BaikeMainActivity.this, false);
                    activityInfoViewHolder.setData(wikiDetailParentBean);
                    activityInfoParentHolder.add2ContentView(activityInfoViewHolder.getItemView());
                    activityInfoParentHolder.setExampleFlagVisibility(wikiDetailParentBean.isExampleData ? View.VISIBLE : View.GONE);
                }
                mQcLlParent.addView(activityInfoParentHolder.getParentView());
                break;
            }
        }
    }

    /**
     * Same pattern as setEducationData for template code zyyk; the title opens the list screen
     * with BAIKE_TYPE zyyk.
     */
    private void setImportantData(List<WikiDetailParentBean> rows) {
        for (int i = 0; i < rows.size(); i++) {
            WikiDetailParentBean wikiDetailParentBean = rows.get(i);
            if ("zyyk".equals(wikiDetailParentBean.encyclopediasTemplateCode)) {
                //重要一刻
                importantInfoParentHolder = new InfoParentHolder(BaikeMainActivity.this, mQcLlParent);
                importantInfoParentHolder.setInfoTitle("重要一刻");
                importantInfoParentHolder.setInfoTitleColor(Color.parseColor("#FF7E7BEA"));
                importantInfoParentHolder.setInfoLogo(R.drawable.baike_icon_moment_exp);
                importantInfoParentHolder.setNoDataText("出生、结婚、生子每一个重要的时刻，都值得记录");
                importantInfoParentHolder.showNoDataView();
                importantInfoParentHolder.setOnTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventFastClickUtil.isNotFastClick()) return;
                        ARouter.getInstance().build("/baike/education_list").withString("BAIKE_TYPE", "zyyk").navigation();
                    }
                });

                if (null == wikiDetailParentBean.userEncyclopediasOutputList || wikiDetailParentBean.userEncyclopediasOutputList.size() == 0) {
                    importantInfoParentHolder.showNoDataView();
                } else {
                    importantInfoParentHolder.showContentView();
                    ImportantInfoViewHolder importantInfoViewHolder = new ImportantInfoViewHolder(BaikeMainActivity.this, false);
                    importantInfoViewHolder.setData(wikiDetailParentBean);
                    importantInfoParentHolder.add2ContentView(importantInfoViewHolder.getItemView());
                    importantInfoParentHolder.setExampleFlagVisibility(wikiDetailParentBean.isExampleData ? View.VISIBLE : View.GONE);
                }
                mQcLlParent.addView(importantInfoParentHolder.getParentView());
                break;
            }
        }
    }

    /**
     * Builds the rwpj section. Its title opens the evaluation editor rather than the shared list
     * screen, and its content holder receives the parent holder itself.
     */
    private void setEvaluateData(List<WikiDetailParentBean> rows) {
        for (int i = 0; i < rows.size(); i++) {
            WikiDetailParentBean wikiDetailParentBean = rows.get(i);
            if ("rwpj".equals(wikiDetailParentBean.encyclopediasTemplateCode)) {
                //rwpj:人物评价
                evaluationInfoParentHolder = new InfoParentHolder(BaikeMainActivity.this, mQcLlParent);
                evaluationInfoParentHolder.setInfoTitle("人物评价");
                evaluationInfoParentHolder.setInfoTitleColor(Color.parseColor("#FF1F9AC6"));
                evaluationInfoParentHolder.setInfoLogo(R.drawable.baike_icon_evaluation_exp);
                evaluationInfoParentHolder.setNoDataText("我的标签，由我来选择");
                evaluationInfoParentHolder.showNoDataView();
                evaluationInfoParentHolder.setOnTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PreventFastClickUtil.isNotFastClick()) return;
                        ARouter.getInstance().build("/baike/evaluate_edit").navigation();
                    }
                });

                if (null == wikiDetailParentBean.userEncyclopediasOutputList || wikiDetailParentBean.userEncyclopediasOutputList.size() == 0) {
                    evaluationInfoParentHolder.showNoDataView();
                } else {
                    evaluationInfoParentHolder.showContentView();
                    EvaluateInfoViewHolder importantInfoViewHolder = new EvaluateInfoViewHolder(BaikeMainActivity.this, evaluationInfoParentHolder);
                    importantInfoViewHolder.setData(wikiDetailParentBean);
                    evaluationInfoParentHolder.add2ContentView(importantInfoViewHolder.getItemView());
                    evaluationInfoParentHolder.setExampleFlagVisibility(wikiDetailParentBean.isExampleData ? View.VISIBLE : View.GONE);

                    // The layout params are read only after add2ContentView has attached the item
                    // view. The cast assumes that container is a LinearLayout.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) importantInfoViewHolder.getItemView().getLayoutParams();
                    // Fixes the content height at 180dp, for example 540px at density 3, whatever
                    // the holder would otherwise measure.
                    layoutParams.height = DpPxConvertUtil.dip2px(context, 180);
                    importantInfoViewHolder.getItemView().setLayoutParams(layoutParams);
                }
                mQcLlParent.addView(evaluationInfoParentHolder.getParentView());
                break;
            }
        }
    }

    /**
     * The spacer is added last on purpose, so it always sits below the evaluation section.
     */
    private void addEmptyHolder() {
        //设置一个空的视图
        mQcLlParent.addView(new View(BaikeMainActivity.this), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpPxConvertUtil.dip2px(BaikeMainActivity.this, 40)));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering events to this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventActionBean actionBean) {
        if (actionBean == null) return;
        if ("EVENT_KEY_REFRESH_WIKI".equals(actionBean.getAction_key())) {
            getAllWiki();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab == null || tab.getText() == null) {
            return;
        }
        int y = 0;
        if ("个人资料".equals(tab.getText().toString()) && baseInfoParentHolder != null) {
            // The offset is relative to the current scroll position. For example, a holder at
            // screen Y 1200, title bottom 200 and 6dp = 18px at density 3 give scrollBy(0, 982); a
            // negative result scrolls up.
            y = baseInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom() - DpPxConvertUtil.dip2px(context, 6);
            mSelectedTabIndex = 0;
        } else if ("教育经历".equals(tab.getText().toString()) && educationInfoParentHolder != null) {
            y = educationInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom() - DpPxConvertUtil.dip2px(context, 6);
            mSelectedTabIndex = 1;
        } else if ("工作经历".equals(tab.getText().toString()) && careerInfoParentHolder != null) {
            y = careerInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom() - DpPxConvertUtil.dip2px(context, 6);
            mSelectedTabIndex = 2;
        } else if ("成就荣誉".equals(tab.getText().toString()) && achievementInfoParentHolder != null) {
            y = achievementInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom() - DpPxConvertUtil.dip2px(context, 6);
            mSelectedTabIndex = 3;
        } else if ("社会活动".equals(tab.getText().toString()) && activityInfoParentHolder != null) {
            y = activityInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom() - DpPxConvertUtil.dip2px(context, 6);
            mSelectedTabIndex = 4;
        } else if ("重要一刻".equals(tab.getText().toString()) && importantInfoParentHolder != null) {
            y = importantInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom() - DpPxConvertUtil.dip2px(context, 6);
            mSelectedTabIndex = 5;
        } else if ("人物评价".equals(tab.getText().toString()) && evaluationInfoParentHolder != null) {
            y = evaluationInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom() - DpPxConvertUtil.dip2px(context, 6);
            mSelectedTabIndex = 6;
        }
        //滚动期间暂时取消滚动监听
        mQcSv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        //滚动到所选模块
        mQcSv.scrollBy(0, y);
        // Reattached right after the jump, so later user scrolling again updates the tabs.
        mQcSv.setOnScrollChangeListener(BaikeMainActivity.this);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Scroll distance in pixels over which the floating title fades from transparent to opaque.
     */
    private static final float SCROLL_Y_MAX = 600f;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // For example, scrollY 150 gives alpha 0.25 and scrollY 600 or more gives 1. At scrollY 0
        // the bar is hidden and reset to transparent.
        if (scrollY > 0) {
            mQcLlTitle2.setVisibility(View.VISIBLE);
            if (scrollY <= SCROLL_Y_MAX) {
                mQcLlTitle2.setAlpha(scrollY / SCROLL_Y_MAX);
            } else {
                mQcLlTitle2.setAlpha(1f);
            }
        } else {
            mQcLlTitle2.setVisibility(View.GONE);
            mQcLlTitle2.setAlpha(0f);
        }

        //基本信息
        if (baseInfoParentHolder != null && (baseInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom()) >= 0 && mSelectedTabIndex == 1) {
            // Tabs are addressed by position, so the tab strip must hold at least seven tabs in
            // section order, or getTabAt returns null here.
            mQcTab.getTabAt(0).select(false);
            mSelectedTabIndex = 0;
        } else if (baseInfoParentHolder != null && (baseInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom()) < 0 && mSelectedTabIndex == 0) {
            mQcTab.getTabAt(1).select(false);
            mSelectedTabIndex = 1;
        }
        //教育经历
        if (educationInfoParentHolder != null && (educationInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom()) >= 0 && mSelectedTabIndex == 2) {
            mQcTab.getTabAt(1).select(false);
            mSelectedTabIndex = 1;
        } else if (educationInfoParentHolder != null && (educationInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom()) < 0 && mSelectedTabIndex == 1) {
            mQcTab.getTabAt(2).select(false);
            mSelectedTabIndex = 2;
        }
        //工作经历
        if (careerInfoParentHolder != null && (careerInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom()) >= 0 && mSelectedTabIndex == 3) {
            mQcTab.getTabAt(2).select(false);
            mSelectedTabIndex = 2;
        } else if (careerInfoParentHolder != null && (careerInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom()) < 0 && mSelectedTabIndex == 2) {
            mQcTab.getTabAt(3).select(false);
            mSelectedTabIndex = 3;
        }
        //成就荣誉
        if (achievementInfoParentHolder != null && (achievementInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom()) >= 0 && mSelectedTabIndex == 4) {
            mQcTab.getTabAt(3).select(false);
            mSelectedTabIndex = 3;
        } else if (achievementInfoParentHolder != null && (achievementInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom()) < 0 && mSelectedTabIndex == 3) {
            mQcTab.getTabAt(4).select(false);
            mSelectedTabIndex = 4;
        }
        //社会活动
        if (activityInfoParentHolder != null && (activityInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom()) >= 0 && mSelectedTabIndex == 5) {
            mQcTab.getTabAt(4).select(false);
            mSelectedTabIndex = 4;
        } else if (activityInfoParentHolder != null && (activityInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom()) < 0 && mSelectedTabIndex == 4) {
            mQcTab.getTabAt(5).select(false);
            mSelectedTabIndex = 5;
        }
        //重要一刻
        if (importantInfoParentHolder != null && (importantInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom()) >= 0 && mSelectedTabIndex == 6) {
            mQcTab.getTabAt(5).select(false);
            mSelectedTabIndex = 5;
        } else if (importantInfoParentHolder != null && (importantInfoParentHolder.getScreenY() - mQcLlTitle2.getBottom()) < 0 && mSelectedTabIndex == 5) {
            mQcTab.getTabAt(6).select(false);
            mSelectedTabIndex = 6;
        }
    }
}
