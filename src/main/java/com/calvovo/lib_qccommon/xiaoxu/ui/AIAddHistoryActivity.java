/*
 * Shows the user's paged history of added records, grouped under month headers, and opens the
 * matching screen when a record is tapped. setUpDatas builds the adapter, wires load-more, and
 * fetches the first page through requestData. Each later page is requested with the id of the last
 * record already in the adapter, so the adapter's data list is both the display model and the
 * paging cursor. A tap first asks the server to check the record (checkJump); only on success does
 * doClick route by the record's applet id, either to a local lookup, a server lookup, or a
 * navigation route.
 */
package com.calvovo.lib_qccommon.xiaoxu.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.dros.nativepackage.callback.OperateCallBack;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.callback.RepeatCallBack;
import com.calvovo.dros.nativepackage.entity.RepeatEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BillAccountBookBean;
import com.calvovo.lib_qccommon.model.BillMonthBean;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.TargetDetail;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.xiaoxu.bean.AIAppletHistoryBean;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.nativepackage.util.ScheduleHelperUtils;
import com.calvovo.nativepackage.util.TodoHelperUtils;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Lifecycle hooks from BaseTitleActivity build the screen: generateLayout supplies the layout,
 * setUpViews finds and configures the list, and setUpDatas creates the adapter and starts loading.
 */
public class AIAddHistoryActivity extends BaseTitleActivity {

    /**
     * List that shows both month headers and history records.
     */
    private RecyclerView historyRv;
    /**
     * Holds the merged pages; its data list is read to choose the next page cursor and to decide
     * whether a new page's first header is redundant.
     */
    private AIAddHistoryActivity.HistoryAdapter adapter;

    @Override
    protected void setListenner() {

    }

    @Override
    protected void setUpViews() {
        historyRv = findViewById(R.id.ai_add_history_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A vertical linear layout is set here; the adapter is attached later in setUpDatas, after
        // the views exist.
        historyRv.setLayoutManager(manager);
    }

    @Override
    protected void setUpDatas() {
        // The adapter starts empty and is filled only through addData in requestData.
        List<AIAppletHistoryBean> list = new ArrayList<>();
        adapter = new AIAddHistoryActivity.HistoryAdapter(list);
        adapter.bindToRecyclerView(historyRv);
        // The empty view shows only while the adapter has no items, and its notice text is
        // replaced right after it is inflated.
        adapter.setEmptyView(R.layout.layout_base_search_empty_view);
        TextView textView = adapter.getEmptyView().findViewById(R.id.tv_notice);
        textView.setText("当前暂无内容");
        BaseQuickAdapter.RequestLoadMoreListener listener = new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                List<AIAppletHistoryBean> tmpList = adapter.getData();
                // The last adapter item is always a record, never a header, because every header
                // is added directly before a record. Its id is therefore a usable cursor for the
                // next page.
                if (tmpList.size() > 0) {
                    AIAppletHistoryBean bean = tmpList.get(tmpList.size() - 1);
                    requestData(bean.getId());
                } else {
                    // With no data yet, load-more falls back to the first-page request.
                    requestData(-1);
                }
            }
        };
        adapter.setOnLoadMoreListener(listener, historyRv);
        // Loads the first page; -1 marks "no cursor".
        requestData(-1);
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_ai_add_history;
    }

    /**
     * Fetches one page of history after the record with id plotid, or the first page when plotid
     * is -1, and appends it to the adapter with month headers inserted.
     */
    public void requestData(long plotid) {
        Map<String, Object> params = new HashMap<>();
        // Every request carries a fixed dataVersion value; only the id key varies between pages.
        params.put("dataVersion", "SGX_V20");
        // The id key is sent only for later pages, so the first request carries no cursor at all.
        if (-1 != plotid) {
            params.put("id", plotid);
        }

        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .getAppletHistory(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<AIAppletHistoryBean>>>>() {
                    @Override
                    public void onNext(BaseResult<CommonBeanWarpper<List<AIAppletHistoryBean>>> commonBeanWarpperBaseResult) {
                        if (commonBeanWarpperBaseResult != null) {
                            // A missing data wrapper or rows list ends the callback without
                            // touching the adapter or its load-more state.
                            if (commonBeanWarpperBaseResult.getData() == null || commonBeanWarpperBaseResult.getData().getRows() == null) {
                                return;
                            }
                            List<AIAppletHistoryBean> resultList = commonBeanWarpperBaseResult.getData().getRows();
                            // An empty page means the server has no older records, so loadMoreEnd
                            // stops further load-more requests.
                            if (resultList == null || resultList.size() == 0) {
                                adapter.loadMoreEnd();
                                return;
                            }
                            // Builds the page with headers: a header bean is a new
                            // AIAppletHistoryBean carrying only the created time of the record it
                            // precedes.
                            List<AIAppletHistoryBean> lastDayList = new ArrayList<>();
                            for (int i = 0; i < resultList.size(); i++) {
                                AIAppletHistoryBean bean = resultList.get(i);
                                // The first record always gets a header. In the check below, it is
                                // then compared with that header's own time, so it never gets a
                                // second one.
                                if (i == 0) {
                                    AIAppletHistoryBean titleBean = new AIAppletHistoryBean();
                                    titleBean.setCreatedDateTime(bean.getCreatedDateTime());
                                    lastDayList.add(titleBean);
                                }
                                // Compares against the last item added (a header or the previous
                                // record). Only the first six characters of the created time are
                                // compared, which is the yyyyMM part of the yyyyMMddHHmmss format
                                // parsed in convert. Example: three rows whose months are A, A, B
                                // become header A, row 1, row 2, header B, row 3.
                                String dateTimeA = lastDayList.get(lastDayList.size() - 1).getCreatedDateTime();
                                String dateTimeB = bean.getCreatedDateTime();
                                if (!dateTimeA.substring(0, 6).equalsIgnoreCase(dateTimeB.substring(0, 6))) {
                                    AIAppletHistoryBean titleBean = new AIAppletHistoryBean();
                                    titleBean.setCreatedDateTime(bean.getCreatedDateTime());
                                    lastDayList.add(titleBean);
                                }
                                lastDayList.add(bean);
                            }
                            // Stitches pages together: the first element of lastDayList is always
                            // a header.
                            List<AIAppletHistoryBean> addList = adapter.getData();
                            if (addList.size() > 0) {
                                AIAppletHistoryBean lastBean = addList.get(addList.size() - 1);
                                AIAppletHistoryBean firstBean = lastDayList.get(0);
                                // If the adapter already ends in the same month, the new page's
                                // leading header is dropped so the month is not shown twice across
                                // the page boundary.
                                if (lastBean.getCreatedDateTime().substring(0, 6).equalsIgnoreCase(firstBean.getCreatedDateTime().substring(0, 6))) {
                                    lastDayList.remove(0);
                                }
                            }
                            // Records are appended, then loadMoreComplete re-arms the load-more
                            // footer for the next scroll.
                            adapter.addData(lastDayList);
                            adapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // loadMoreFail leaves the footer in its failed state so the user can
                        // retry, and the error message is toasted when present.
                        adapter.loadMoreFail();
                        if (e != null) {
                            ToastUtils.showCenter(e.message);
                        }
                    }
                });
    }

    /**
     * Static, so it holds no reference to the activity. Anything that needs a screen, such as the
     * loading dialog, is taken from BaseApplication's current activity.
     */
    public static class HistoryAdapter extends BaseMultiItemQuickAdapter<AIAppletHistoryBean, BaseViewHolder> {

        /**
         * Item type 0 uses the month-header layout and type 1 the record layout. Both header and
         * record are the same bean class.
         */
        public HistoryAdapter(List<AIAppletHistoryBean> data) {
            super(data);
            addItemType(0, R.layout.item_add_history_time_title);
            addItemType(1, R.layout.layout_schedule_add_history_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AIAppletHistoryBean item) {
            // Type 1 is bound as a record. Every other type is treated as a header.
            if (item.getItemType() == 1) {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_subtitle, item.getSubTitle());
                // Created time must be in yyyyMMddHHmmss form, the same form whose first six
                // characters drive the month grouping. It is shown as "MM/dd HH:mm".
                DateTime dateTime = DateTime.parse(item.getCreatedDateTime(), DateTimeFormat.forPattern("yyyyMMddHHmmss"));
                helper.setText(R.id.tv_time, dateTime.toString("MM/dd HH:mm"));
                ImageView icon = helper.getView(R.id.iv_icon);
                GlideImageUtil.loadImageFromIntenet(item.getIconImageUrl(), icon);
                // The listener is set on every bind, so a recycled row always replaces the old
                // listener with one holding its current item.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkJump(item);
                    }
                });
            } else {
                // The header text is built from the yyyyMM prefix as year, slash, month: the first
                // four characters, then the remaining two.
                String year = item.getCreatedDateTime().substring(0, 6);
                helper.setText(R.id.add_history_time_tv, year.substring(0, 4) + "/" + year.substring(4));
            }
        }

        /**
         * Server-side check before opening a record. It shows a loading dialog on the current
         * activity and posts the record's applet id and params. Only a successful result goes on
         * to doClick; a failed result toasts its message instead.
         */
        public void checkJump(final AIAppletHistoryBean bean) {
            ((BaseActivity) BaseApplication.getInstance().getCurActivity()).showLoadingDialog();
            Map<String, Object> paramap = new HashMap<>();
            paramap.put("appletId", bean.getAppletId());
            paramap.put("params", bean.getParams());
            HttpUtils.createRetrofit(mContext, BaseHttpService.API.class)
                    .checkHistoryData(GsonUtils.createJsonRequestBody(paramap))
                    .subscribe(new BaseSubscriber<BaseResult>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            ((BaseActivity) BaseApplication.getInstance().getCurActivity()).hideLoadingDialog();
                            ToastUtils.showCenter(e.message);
                        }

                        // The dialog is hidden in both onNext and onError, so it is closed
                        // whichever way the request ends.
                        @Override
                        public void onNext(BaseResult baseResult) {
                            ((BaseActivity) BaseApplication.getInstance().getCurActivity()).hideLoadingDialog();
                            if (baseResult != null) {
                                if (baseResult.isSuccessful()) {
                                    doClick(bean);
                                } else {
                                    ToastUtils.showCenter(baseResult.getMsg());
                                }
                            }
                        }
                    });
        }

        /**
         * Routes a checked record by its applet id. Ids 1 to 3 are looked up locally by dataId.
         * One id is looked up on the server. The rest go straight to routes chosen from the id and
         * params. Any id that matches no branch falls through to the generic app-detail jump at
         * the end.
         */
        public void doClick(final AIAppletHistoryBean bean) {
            if (bean.getAppletId() == 1 || bean.getAppletId() == 2
                    || bean.getAppletId() == 3) {
                switch (bean.getAppletId()) {
                    case 1:
                        // Only the first schedule returned is opened; an empty or null list, or a
                        // failure, opens nothing.
                        ScheduleHelperUtils.queryScheduleById(bean.getDataId(), new QueryScheduleCallBack() {
                            @Override
                            public void onSuccess(ArrayList<ScheduleEntity> arrayList) {
                                if (arrayList != null && arrayList.size() > 0) {
                                    ScheduleEntity entity = arrayList.get(0);
                                    JumpUtils.scheduleJump(mContext, entity, "");
                                }
                            }

                            @Override
                            public void onFail(String s) {

                            }
                        });
                        break;
                    case 2:
                        ScheduleHelperUtils.qureyRepeatEditInfoById(bean.getDataId(), new RepeatCallBack() {
                            @Override
                            public void onSuccess(RepeatEntity e) {
                                if (e != null) {
                                    // The record's title is copied onto the repeat entity before
                                    // it is passed as plan_data, and its start time is passed as
                                    // plan_todotime.
                                    e.setShorttitle(bean.getTitle());
                                    ARouter.getInstance().build("/schedule/plan_detail")
                                            .withSerializable("plan_data", e)
                                            .withLong("plan_todotime", e.getStarttime())
                                            .navigation();
                                }
                            }

                            @Override
                            public void onFail(String msg) {
                                LogUtil.Log.e(TAG, msg);
                            }
                        });
                        break;
                    case 3:
                        TodoHelperUtils.queryTodoById(bean.getDataId(), new OperateCallBack() {
                            @Override
                            public void onSuccess(ScheduleEntity entity) {
                                JumpUtils.scheduleJump(mContext, entity, "");
                            }

                            @Override
                            public void onFail(String msg) {

                            }
                        });
                        break;

                }
            } else if (bean.getAppletId() == StringUtils.parseInt("58")) {
                ((BaseActivity) BaseApplication.getInstance().getCurActivity()).showLoadingDialog();
                // Asks the server for the goal's detail by dataId, showing the loading dialog
                // until a reply or an error arrives.
                Map<String, Object> paramap = new HashMap<>();
                paramap.put("id", bean.getDataId());
                HttpUtils.createRetrofit(mContext, BaseHttpService.API.class)
                        .historyGoalDetail(GsonUtils.createJsonRequestBody(paramap))
                        .subscribe(new BaseSubscriber<BaseResult<TargetDetail>>() {
                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                ((BaseActivity) BaseApplication.getInstance().getCurActivity()).hideLoadingDialog();
                                if (e != null) {
                                    ToastUtils.showCenter(e.message);
                                }
                            }

                            @Override
                            public void onNext(BaseResult<TargetDetail> targetDetailBaseResult) {
                                ((BaseActivity) BaseApplication.getInstance().getCurActivity()).hideLoadingDialog();
                                // Navigation happens only when the result, its data and its goal
                                // are all present; otherwise the dialog just closes.
                                if (targetDetailBaseResult != null && targetDetailBaseResult.getData() != null
                                        && targetDetailBaseResult.getData().getGoal() != null) {
                                    // Goal type "multi_super", in any letter case, opens the
                                    // multi-target route, and every other type opens the
                                    // single-target route. Both pass dataId as a string under
                                    // BASE_BEAN.
                                    if ("multi_super".equalsIgnoreCase(targetDetailBaseResult.getData().getGoal().getGoalType())) {
                                        ARouter.getInstance()
                                                .build("/newtarget/multi_target")
                                                .withString("BASE_BEAN", String.valueOf(bean.getDataId()))
                                                .navigation();
                                    } else {
                                        ARouter.getInstance()
                                                .build("/newtarget/single_target")
                                                .withString("BASE_BEAN", String.valueOf(bean.getDataId()))
                                                .navigation();
                                    }
                                }
                            }
                        });
            } else if (("" + bean.getAppletId()).equals("54")) {
                //跳轉习惯详情页
                ARouter.getInstance().build("/habit/detail").withString("Tracker", "reminder_popup").withString("habitId", "" + bean.getDataId()).navigation();
            } else if (("" + bean.getAppletId()).equals("48")) {
                //还贷卡跳转详情页
                if (bean.getParams() != null && bean.getParams().containsKey("loanType")) {
                    // Only the exact value "bankCard" sends dataId as cardId. Any other loanType
                    // sends it as loanId to the same route.
                    if ("bankCard".equals(bean.getParams().get("loanType"))) {
                        ARouter.getInstance().build("/repayment/card").withString("cardId", "" + bean.getDataId()).navigation();
                    } else {
                        ARouter.getInstance().build("/repayment/card").withString("loanId", "" + bean.getDataId()).navigation();
                    }
                } else {
                    // Without a loanType in params, the generic app-detail jump is used instead.
                    JumpUtils.jumpAppDetailWithEventId(mContext, String.valueOf(bean.getAppletId()), String.valueOf(bean.getDataId()), "");
                }
            } else if (String.valueOf(bean.getAppletId()).equals("10")) {
                //记账跳转编辑页，失败时跳转首页
                if (bean.getParams() != null) {
                    // The params map is turned into JSON and parsed back as a BillMonthBean, so
                    // the map's keys must match that bean's fields. The account book is rebuilt
                    // from the bean's account-book id and name.
                    try {
                        Type type = new com.google.gson.reflect.TypeToken<BillMonthBean>() {
                        }.getType();
                        BillMonthBean billMonthBean = GsonUtils.getInstance().getGson().fromJson(GsonUtils.getInstance().getGson().toJson(bean.getParams()), type);
                        if (billMonthBean != null) {
                            BillAccountBookBean accountBookBean = new BillAccountBookBean();
                            accountBookBean.setId(billMonthBean.getAccountBookId());
                            accountBookBean.setName(billMonthBean.getAccountBookName());
                            ARouter.getInstance().build("/account/program_bill_add")
                                    .withSerializable("BILL_EDIT", billMonthBean)
                                    .withSerializable("BILL_ACCOUNT_BOOK", accountBookBean)
                                    .navigation();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Any exception while converting or navigating falls back to the bill main
                        // screen.
                        ARouter.getInstance().build("/account/program_bill_main").navigation();
                    }
                } else {
                    // With no params at all, the bill main screen is opened.
                    ARouter.getInstance().build("/account/program_bill_main").navigation();
                }
            } else if ((bean.getAppletId() == StringUtils.parseInt("15") ||
                    bean.getAppletId() == StringUtils.parseInt("47") ||
                    bean.getAppletId() == StringUtils.parseInt("30"))) {
                //跳转applet首页
                JumpUtils.jumpAppById(String.valueOf(bean.getAppletId()), "");
            } else if (bean.getAppletId() == StringUtils.parseInt("42")) {
                // recordDay must be present for any food route. Without it the generic app-detail
                // jump is used.
                if (bean.getParams() != null && bean.getParams().containsKey("recordDay")) {
                    // The value's toString is used, so a non-string value is read in its string
                    // form.
                    final String recordDay = bean.getParams().get("recordDay").toString();
                    if (bean.getParams().containsKey("dietGlobalAddType")) {
                        String dietGlobalAddType = bean.getParams().get("dietGlobalAddType").toString();
                        // The values "weight", "height" and "measurements" each open their own
                        // page. Any other type falls through to the date-based food screen.
                        if ("weight".equals(dietGlobalAddType)) {
                            //跳转体重详情
                            ARouter.getInstance().build("/food/weight").navigation();
                        } else if ("height".equals(dietGlobalAddType)) {
                            //跳转身高详情
                            ARouter.getInstance().build("/food/height").navigation();
                        } else if ("measurements".equals(dietGlobalAddType)) {
                            //跳转围度详情
                            ARouter.getInstance().build("/food/girth").navigation();
                        } else {
                            //跳转饮食添加日期
                            if (!TextUtils.isEmpty(recordDay)) {
                                // recordDay is accepted as 8 characters (yyyyMMdd) or 14
                                // (yyyyMMddHHmmss); any other length navigates nowhere.
                                if (recordDay.length() == 8) {
                                    DateTime dateTime = DateTime.parse(recordDay, DateTimeFormat.forPattern("yyyyMMdd"));
                                    ARouter.getInstance().build("/food/main").withSerializable("datetime", dateTime).navigation();
                                } else if (recordDay.length() == 14) {
                                    DateTime dateTime = DateTime.parse(recordDay, DateTimeFormat.forPattern("yyyyMMddHHmmss"));
                                    ARouter.getInstance().build("/food/main").withSerializable("datetime", dateTime).navigation();
                                }
                            }
                        }
                    } else {
                        //跳转饮食添加日期
                        if (!TextUtils.isEmpty(recordDay)) {
                            // Same date handling as the branch above, used when params carry no
                            // dietGlobalAddType.
                            if (recordDay.length() == 8) {
                                DateTime dateTime = DateTime.parse(recordDay, DateTimeFormat.forPattern("yyyyMMdd"));
                                ARouter.getInstance().build("/food/main").withSerializable("datetime", dateTime).navigation();
                            } else if (recordDay.length() == 14) {
                                DateTime dateTime = DateTime.parse(recordDay, DateTimeFormat.forPattern("yyyyMMddHHmmss"));
                                ARouter.getInstance().build("/food/main").withSerializable("datetime", dateTime).navigation();
                            }
                        }
                    }
                } else {
                    JumpUtils.jumpAppDetailWithEventId(mContext, String.valueOf(bean.getAppletId()), String.valueOf(bean.getDataId()), "");
                }
            } else {
                // Every applet id that no branch above handles opens the generic detail page for
                // that applet id and dataId.
                JumpUtils.jumpAppDetailWithEventId(mContext, String.valueOf(bean.getAppletId()), String.valueOf(bean.getDataId()), "");
            }
        }
    }

}
