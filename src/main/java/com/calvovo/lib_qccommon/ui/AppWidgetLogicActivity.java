/*
 * Acts as a short-lived screen that home-screen widgets launch: setUpDatas reads an app id and a
 * KEY_ACTION extra from the launching intent, then shows one dialog or one input layout. The
 * screen finishes when the user confirms, cancels or dismisses. Choices go back to widget
 * providers as explicit broadcasts whose receiver class comes from an ARouter route; they also go
 * out through user preferences, a server request, widget refresh helpers and EventBus posts. The
 * appId read at setup is checked again in onDestroy, which caches the daily-summary draft so the
 * next launch can restore it.
 */
package com.calvovo.lib_qccommon.ui;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.IBillServiceProvider;
import com.calvovo.lib_qccommon.impl.OnWalletSelectListener;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BillWalletBean;
import com.calvovo.lib_qccommon.model.BillWalletList;
import com.calvovo.lib_qccommon.model.ClassifyList;
import com.calvovo.lib_qccommon.model.SingleOrMultiSelectTypeBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppWidgetUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.ObjectCacheManager;
import com.calvovo.lib_qccommon.utils.keybord.KeyboardUtil;
import com.calvovo.lib_qccommon.widget.singleselect.SingleOrMultiSelectTypeDialog;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.OnDialogTimeBtnClickListener;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialogfragment.bean.ClassesData;
import com.calvovo.ui.dialogfragment.fragment.classes.ClassifyManagerFragment;
import com.calvovo.ui.dialogfragment.fragment.classes.OnClassifyDialogDismissListener;
import com.calvovo.ui.dialogfragment.fragment.classes.OnClassifyManagerClickListener;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * 桌面挂件逻辑界面
 *
 * 主要负责通过跳转界面与用户进行交互后,通知其他组件
 */
public class AppWidgetLogicActivity extends BaseTitleActivity {

    //-----------------------ACTION--------------------------------
    public static final String LOGIC_ACTION_SHOW_DIALOG = "LOGIC_ACTION_SHOW_DIALOG";
    /**
     * Each value is compared with the KEY_ACTION extra in setUpDatas. SHOW_DIALOG and
     * CHOOSE_WALLET are only handled for app id "10", LAYOUT for "10" and "36", and the two
     * SCHEDULE_* values only for "0".
     */
    public static final String LOGIC_ACTION_LAYOUT = "LOGIC_ACTION_LAYOUT";
    public static final String LOGIC_ACTION_CHOOSE_WALLET = "LOGIC_ACTION_CHOOSE_WALLET";
    public static final String LOGIC_ACTION_SCHEDULE_CLASSIFY = "LOGIC_ACTION_SCHEDULE_CLASSIFY";
    public static final String LOGIC_ACTION_SCHEDULE_TIME = "LOGIC_ACTION_SCHEDULE_TIME";
    //-----------------------ACTION--------------------------------

    private FrameLayout mQcFlParent;

    /**
     * Kept from the launching intent so onDestroy can tell whether the summary input layout was
     * shown. It is null when the extra is missing, and then no branch matches.
     */
    private String appId;

    @Override
    protected void setUpViews() {
        // Container that the inflated input layouts are added to; the dialog-based actions leave
        // it empty.
        mQcFlParent = (FrameLayout) findViewById(R.id.qc_fl_parent);
    }

    @Override
    protected void setUpDatas() {
        // Dispatch runs once during setup. An app id and action pair that matches no branch shows
        // nothing.
        appId = getIntent().getStringExtra("app_id");
        if ("10".equals(appId)) {
            //10:记账
            String action = getIntent().getStringExtra("KEY_ACTION");
            if (LOGIC_ACTION_SHOW_DIALOG.equals(action)) {
                showChooseDateDialog();
            } else if (LOGIC_ACTION_LAYOUT.equals(action)) {
                //输入备注
                String remark = getIntent().getStringExtra("REMARK");
                addKeepAccountLayout(remark);
            } else if (LOGIC_ACTION_CHOOSE_WALLET.equals(action)) {
                // The current wallet must arrive as a BillWalletBean under BASE_BEAN. Anything
                // else, including a missing extra (instanceof is false for null), finishes the
                // activity at once.
                Serializable serializableExtra = getIntent().getSerializableExtra("BASE_BEAN");
                if (serializableExtra instanceof BillWalletBean) {
                    BillWalletBean walletBean = (BillWalletBean) serializableExtra;
                    //选择账户
                    getWalletData("", walletBean);
                } else {
                    finish();
                }
            }
        } else if ("36".equals(appId)) {
            //36:复盘总结
            String action = getIntent().getStringExtra("KEY_ACTION");
            if (LOGIC_ACTION_LAYOUT.equals(action)) {
                addDailySummaryInputLayout();
            }
        } else if ("0".equals(appId)) {
            String action = getIntent().getStringExtra("KEY_ACTION");
            if (LOGIC_ACTION_SCHEDULE_CLASSIFY.equals(action)) {
                //选择分类
                String data = UserInfoPref.getInstance().getMineClassifyData();
                // Gson returns null when the stored string is null, and showClassifyDialog shows
                // nothing for a null or empty list.
                ArrayList<ClassifyList.ListBean> list = GsonUtils.getInstance().getGson().fromJson(data, new TypeToken<ArrayList<ClassifyList.ListBean>>(){}.getType());
                showClassifyDialog(list);
            } else if (LOGIC_ACTION_SCHEDULE_TIME.equals(action)) {
                //选择四象限时间
                showScheduleTimeTypeDialog();
            }
        }
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_app_widget_logic;
    }

    private void showChooseDateDialog() {
        // The factory result is cast to IDialogObjectApi so the typed listener and
        // onShow/onDismiss calls are available.
        final IDialogObjectApi dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_TIME_DATE_CALENDAR);
        dialog.onSetListener(new OnDialogTimeBtnClickListener<ParseData>() {
            @Override
            public void onConfirmClick(List<ParseData> valueDataList) {
                // Only the first selected value is used; hour and minute are 0, so the broadcast
                // date is the start of that day in the default time zone.
                ParseData parseData = valueDataList.get(0);
                DateTime dateTime = new DateTime(parseData.getYear(), parseData.getMonth(), parseData.getDay(), 0, 0);
                // Only the class of the routed object is used. It makes the broadcast explicit, so
                // just that widget provider receives it.
                Object keepAccountAppWidget = ARouter.getInstance().build("/account/appwidget/keep_account").navigation();

                // The action is the package name plus a fixed suffix, so the receiving provider
                // must match it with the same prefix.
                Intent intent = new Intent(BaseApplication.getInstance().getPackageName() + ".appwidget.ACTION_KEEPACCOUNT_UPDATE_DATE");
                intent.setComponent(new ComponentName(BaseApplication.getInstance().getApplicationContext(), keepAccountAppWidget.getClass()));
                // Joda DateTime is Serializable, so it travels through the Serializable putExtra
                // overload.
                intent.putExtra("date", dateTime);
                BaseApplication.getInstance().sendBroadcast(intent);

                // The dialog is dismissed before finish so it is not left attached to a closing
                // window.
                dialog.onDismiss();
                finish();
            }

            @Override
            public void onCancelClick() {
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        // Bounds of the picker range; the picker opens on the current moment.
        DateTime dateTimeMin = new DateTime(1900, 1, 1, 9, 9);
        DateTime dateTimeMax = new DateTime(2070, 12, 1, 9, 9);
        dialog.onShow(new IDateTimeBean(DateTime.now(), dateTimeMin, dateTimeMax));
    }

    private void addKeepAccountLayout(String remark) {
        // Inflated with a null parent; the match-parent params given to addView make the input
        // fill the container.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_keep_account_input, null);
        mQcFlParent.addView(itemView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final EditText qcEtRemark = itemView.findViewById(R.id.qc_et_remark);
        // Prefills the remark passed in the intent; TextView shows an empty field for null.
        qcEtRemark.setText(remark);
        itemView.findViewById(R.id.qc_tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the parameter and reads the edited text at click time, not
                // the initial remark.
                String remark = qcEtRemark.getText().toString();
                Object keepAccountAppWidget = ARouter.getInstance().build("/account/appwidget/keep_account").navigation();

                Intent intent = new Intent(BaseApplication.getInstance().getPackageName() + ".appwidget.ACTION_KEEPACCOUNT_UPDATE_REMAKE");
                intent.setComponent(new ComponentName(BaseApplication.getInstance().getApplicationContext(), keepAccountAppWidget.getClass()));
                intent.putExtra("remark", remark);
                BaseApplication.getInstance().sendBroadcast(intent);

                finish();
            }
        });

        // Posting defers showing the keyboard until after the current setup pass, when the newly
        // added field is attached to the window.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil.showKeyboard(qcEtRemark);
            }
        });
    }

    private void addDailySummaryInputLayout() {
        // A THEME of "black" selects the dark palette; any other value, or no value, gives the
        // light one.
        String theme = getIntent().getStringExtra("THEME");

        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_daily_summary_input, null);
        mQcFlParent.addView(itemView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Restores the draft that onDestroy cached under the same keys on the previous launch.
        String tempTitle = ObjectCacheManager.getAnyWay(context, SUMMARY_TITLE_TAG);
        String tempContent = ObjectCacheManager.getAnyWay(context, SUMMARY_CONTENT_TAG);
        final EditText qcEtTitle = itemView.findViewById(R.id.qc_et_title);
        final EditText qcEtContent = itemView.findViewById(R.id.qc_et_content);
        TextView qcTvCancel = itemView.findViewById(R.id.qc_tv_cancel);
        TextView qcTvOk = itemView.findViewById(R.id.qc_tv_ok);
        View qcLlParent = itemView.findViewById(R.id.qc_ll_parent);

        qcEtTitle.setText(tempTitle);
        qcEtContent.setText(tempContent);

        // Text and panel colours follow the theme; the hint colour is the same grey in both
        // branches.
        qcEtTitle.setTextColor("black".equals(theme) ? Color.WHITE : getResources().getColor(R.color.tint_common_text_color));
        qcEtTitle.setHintTextColor("black".equals(theme) ? Color.parseColor("#FFA5A5A8") : Color.parseColor("#FFA5A5A8"));
        qcEtContent.setTextColor("black".equals(theme) ? Color.WHITE : getResources().getColor(R.color.tint_common_text_color));
        qcEtContent.setHintTextColor("black".equals(theme) ? Color.parseColor("#FFA5A5A8") : Color.parseColor("#FFA5A5A8"));
        qcTvCancel.setTextColor(Color.parseColor("black".equals(theme) ? "#A3FFFFFF" : "#7F000000"));
        qcTvCancel.setBackgroundResource("black".equals(theme) ? R.drawable.shape_stroke_51ffffff_22 : R.drawable.shape_stroke_33232323_22);
        qcLlParent.setBackgroundResource("black".equals(theme) ? R.drawable.shape_ff18191d_fill_12 : R.drawable.shape_white_fill_12);

        qcTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        qcTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = qcEtTitle.getText().toString();
                String content = qcEtContent.getText().toString();
                // When both fields are empty the screen just closes with no request. If either has
                // text, both are sent, so an empty title with content still posts.
                if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
                    finish();
                } else {
                    addSummary(title, content);
                }
            }
        });
    }

    /**
     * Cache keys shared by addDailySummaryInputLayout, which reads them, and onDestroy, which
     * writes them.
     */
    private static final String SUMMARY_TITLE_TAG = "SUMMARY_TITLE_TAG";
    private static final String SUMMARY_CONTENT_TAG = "SUMMARY_CONTENT_TAG";
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs for every exit while app id is "36", whether by cancel, back or success. It looks
        // the fields up by id in the inflated summary layout.
        if ("36".equals(appId)) {
            EditText summaryEtTitle = findViewById(R.id.qc_et_title);
            EditText summaryEtContent = findViewById(R.id.qc_et_content);
            // After a successful submit the fields were cleared before finish, so empty strings
            // are stored and the next launch opens blank. After a cancel the typed text is kept.
            ObjectCacheManager.save(context, summaryEtTitle.getText().toString(), SUMMARY_TITLE_TAG);
            ObjectCacheManager.save(context, summaryEtContent.getText().toString(), SUMMARY_CONTENT_TAG);
        }
    }

    private void addSummary(String title, String content) {
        showLoadingDialog();
        // The JSON body carries exactly two keys, title and plainTextContent, built from the raw
        // field text.
        Map<String, String> paramMap = new HashMap<>(2);
        paramMap.put("title", title);
        paramMap.put("plainTextContent", content);
        HttpUtils.createRetrofit(context, BaseHttpService.API.class).addPlainText(GsonUtils.createJsonRequestBody(paramMap))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        hideLoadingDialog();
                        ToastUtils.show(responeThrowable.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        hideLoadingDialog();
                        if (result.isSuccessful()) {
                            ToastUtils.show("添加成功");
                            EditText summaryEtTitle = findViewById(R.id.qc_et_title);
                            EditText summaryEtContent = findViewById(R.id.qc_et_content);
                            // Clearing here, before finish, is what makes onDestroy save an empty
                            // draft.
                            summaryEtTitle.setText("");
                            summaryEtContent.setText("");
                            // Both summary widget layouts, grid and list, are refreshed so either
                            // one shows the new entry.
                            AppWidgetUtils.refreshAppWidgetDailySummaryGrid();
                            AppWidgetUtils.refreshAppWidgetDailySummaryList();

                            // Other screens learn of the new memo through these two EventBus
                            // posts, one an EventActionBean and one a plain string key.
                            EventBus.getDefault().post(new EventActionBean("key_memo_add"));
                            EventBus.getDefault().post("EVENT_KEY_QUILK_APPLICATION_REFRESH");

                            finish();
                        } else {
                            // A failed result keeps the screen open, like the error path, and
                            // shows the server message.
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    /**
     * 记账所需的账本列表
     * @param billWalletBean 当前选中的账本
     */
    private void getWalletData(final String transferType, final BillWalletBean billWalletBean) {
        showLazyLoading();
        HttpUtils.createRetrofit(BaseApplication.getInstance(), BaseHttpService.API.class).walletList()
                .subscribeCache("BILL_ACCOUNT_LIST", new TypeToken<BaseResult<BillWalletList>>(){}.getType(), new BaseSubscriber<BaseResult<BillWalletList>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLazyLoading();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResult<BillWalletList> result) {
                        hideLazyLoading();
                        if (result.isSuccessful()) {
                            BillWalletList data = result.getData();
                            // The chooser only opens when the result holds at least one wallet.
                            // For a null or empty list no dialog appears.
                            if (data != null && data.getWalletList() != null && data.getWalletList().size() > 0) {
                                showChooseWalletDialog(data.getWalletList(), billWalletBean, transferType);
                            }
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    private void showChooseWalletDialog(List<BillWalletBean> billWalletBeans, BillWalletBean selectedBillWalletBean, final String transferType) {
        // The wallet chooser is provided through an ARouter service route; when it resolves to
        // null, no chooser is shown.
        IBillServiceProvider billServiceProvider = (IBillServiceProvider) ARouter.getInstance().build("/account/servicec_provider").navigation();
        if (billServiceProvider != null) {
            billServiceProvider.selectWallet(context, billWalletBeans, selectedBillWalletBean, new OnWalletSelectListener() {
                @Override
                public void onDismiss() {
                    // Finishing is tied to the chooser's dismissal, not to a selection.
                    finish();
                }

                @Override
                public void onSelect(BillWalletBean data) {
                    // A null selection sends no broadcast. Otherwise the chosen wallet goes to the
                    // widget provider as the wallet extra.
                    if (data != null) {
                        Object keepAccountAppWidget = ARouter.getInstance().build("/account/appwidget/keep_account").navigation();

                        Intent intent = new Intent(BaseApplication.getInstance().getPackageName() + ".appwidget.ACTION_KEEPACCOUNT_UPDATE_WALLET");
                        intent.setComponent(new ComponentName(BaseApplication.getInstance().getApplicationContext(), keepAccountAppWidget.getClass()));
                        intent.putExtra("wallet", data);
                        BaseApplication.getInstance().sendBroadcast(intent);
                    }
                }
            });
        }
    }

    /**
     * 分类选择弹窗
     */
    private void showClassifyDialog(final ArrayList<ClassifyList.ListBean> listBeans) {
        // Nothing is shown for a null or empty list. Otherwise an "all" entry with id "-1" is
        // inserted at index 0 of the same list, which shifts every stored category up by one.
        if (listBeans != null && listBeans.size() > 0) {
            ClassifyList.ListBean firstBean = new ClassifyList.ListBean();
            firstBean.setClassifyName("全部");
            firstBean.setClassifyIcon(R.drawable.icon_classify_all);
            firstBean.setClassifyId("-1");
            listBeans.add(0, firstBean);
            ClassifyManagerFragment classifyManagerFragment = new ClassifyManagerFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("BASE_BEAN", listBeans);
            // The add button is hidden, which is why onAdd below has no body.
            bundle.putBoolean("KEY_CLASSIFY_SHOW_ADD", false);
            classifyManagerFragment.setArguments(bundle);
            classifyManagerFragment.setOnClassFragmentClickListener(new OnClassifyManagerClickListener() {
                @Override
                public void onAdd() {
                }

                @Override
                public void onMoveToOtherClass(ClassesData oldClass, ClassesData newClass) {
                    // Looks up the chosen category's position in the list that includes the "all"
                    // entry, so the first stored category saves index 1. The loop stops at the
                    // first id match; if nothing matches, no tab is saved.
                    for (int i = 0; i < listBeans.size(); i++) {
                        ClassifyList.ListBean bean = listBeans.get(i);
                        if (bean.getId().equals(newClass.getId())) {
                            UserInfoPref.getInstance().putRecordTab(i);
                            break;
                        }
                    }

                    // The chosen category goes to the everything widget provider as an explicit
                    // broadcast with the classify extra.
                    Object everythingAppWidget = ARouter.getInstance().build("/appwidget/everything").navigation();
                    Intent intent = new Intent(BaseApplication.getInstance().getPackageName() + ".appwidget.EVERYTHING_UPDATE_CLASSIFY");
                    intent.setComponent(new ComponentName(BaseApplication.getInstance().getApplicationContext(), everythingAppWidget.getClass()));
                    intent.putExtra("classify", newClass);
                    BaseApplication.getInstance().sendBroadcast(intent);
                }
            });
            classifyManagerFragment.setOnClassifyDialogDismissListener(new OnClassifyDialogDismissListener() {
                @Override
                public void onDismiss() {
                    finish();
                }
            });
            // Outside taps do not close it; the dismiss listener above finishes the activity only
            // when the fragment itself is dismissed.
            classifyManagerFragment.setCanceledOnTouchOutside(false);
            classifyManagerFragment.show(getSupportFragmentManager(), "ClassModifyFragment");
        }
    }

    private void showScheduleTimeTypeDialog() {
        // Only single selection is acted on; onMultiSelect has no body.
        SingleOrMultiSelectTypeDialog singleOrMultiSelectTypeDialog = new SingleOrMultiSelectTypeDialog(context);
        singleOrMultiSelectTypeDialog.setOnConfirmClickListener(new SingleOrMultiSelectTypeDialog.OnConfirmClickListener() {
            @Override
            public void onSingleSelect(Dialog dialog, SingleOrMultiSelectTypeBean bean, int selectedIndex) {
                // A null bean leaves the dialog open. Otherwise the id is saved as the quadrant
                // filter, the widget is told to update, and the dismiss below triggers finish
                // through the dismiss listener.
                if (bean != null) {
                    UserInfoPref.getInstance().putQuadrantFilter(bean.id);

                    // This broadcast carries no extra, so the provider reads the new filter from
                    // the saved preference.
                    Object everythingAppWidget = ARouter.getInstance().build("/appwidget/everything").navigation();
                    Intent intent = new Intent(BaseApplication.getInstance().getPackageName() + ".appwidget.EVERYTHING_UPDATE_TIME");
                    intent.setComponent(new ComponentName(BaseApplication.getInstance().getApplicationContext(), everythingAppWidget.getClass()));
                    BaseApplication.getInstance().sendBroadcast(intent);

                    AppWidgetUtils.refreshAppWidgetQuadrant();
                    dialog.dismiss();
                }
            }

            @Override
            public void onMultiSelect(Dialog dialog, List<SingleOrMultiSelectTypeBean> results) {

            }
        });
        singleOrMultiSelectTypeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });

        // Each option is marked selected when its id equals the saved filter, and that id is what
        // onSingleSelect saves back. If the saved value matches none of the six ids, for example
        // when it is null, nothing is preselected.
        String quadrantFilter = UserInfoPref.getInstance().getQuadrantFilter();
        List<SingleOrMultiSelectTypeBean> list = new ArrayList<>(5);
        SingleOrMultiSelectTypeBean bean0 = new SingleOrMultiSelectTypeBean("all", "全部", R.drawable.icon_classify_all, "all".equals(quadrantFilter));
        list.add(bean0);
        SingleOrMultiSelectTypeBean bean1 = new SingleOrMultiSelectTypeBean("today", "今天", R.drawable.icon_filter_today, "today".equals(quadrantFilter));
        list.add(bean1);
        SingleOrMultiSelectTypeBean bean2 = new SingleOrMultiSelectTypeBean("tomorrow", "明天", R.drawable.icon_filter_tomorrow, "tomorrow".equals(quadrantFilter));
        list.add(bean2);
        SingleOrMultiSelectTypeBean bean3 = new SingleOrMultiSelectTypeBean("three_day", "3日", R.drawable.icon_filter_three_day, "three_day".equals(quadrantFilter));
        list.add(bean3);
        SingleOrMultiSelectTypeBean bean4 = new SingleOrMultiSelectTypeBean("week", "本周", R.drawable.icon_filter_week, "week".equals(quadrantFilter));
        list.add(bean4);
        SingleOrMultiSelectTypeBean bean6 = new SingleOrMultiSelectTypeBean("month", "本月", R.drawable.icon_filter_month, "month".equals(quadrantFilter));
        list.add(bean6);

        singleOrMultiSelectTypeDialog.onShow(list);
    }

    /**
     * Left empty because every listener is attached where its view or dialog is built.
     */
    @Override
    protected void setListenner() {
    }
}
