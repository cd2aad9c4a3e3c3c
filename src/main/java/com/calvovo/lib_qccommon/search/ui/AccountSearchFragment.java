/*
 * Shows bill results for a search keyword, fetched from the memo-and-app search endpoint with the
 * applet set to "bill". A caller drives it through search(key, callback), which resets paging when
 * the keyword changes and then builds the request. getDiarylist groups the response into per-day
 * title rows and bill rows, which are handed to AccountSearchAdapter. Tapping a bill row opens the
 * bill editor through ARouter. Bill, account or wallet edit events on EventBus re-run the last
 * search, and the bus registration made in setUpData is undone in onDestroy.
 */
package com.calvovo.lib_qccommon.search.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BillAccountBookBean;
import com.calvovo.lib_qccommon.model.BillMonthBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.search.api.MemoAPIService;
import com.calvovo.lib_qccommon.search.bean.MemoAppBean;
import com.calvovo.lib_qccommon.search.impl.SearchCallBackImpl;
import com.calvovo.lib_qccommon.search.impl.SearchImpl;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.utils.LocationUtil;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class AccountSearchFragment extends BaseFragment implements SearchImpl {
    private RecyclerView listview;

    private LinearLayout llEmpty;
    private TextView tvEmpty;
    private FrameLayout ffLayout;
    private AccountSearchAdapter memorandumBookAdapter;
    /**
     * Page sent with each request; it is reset to 0 whenever the keyword changes or an edit event
     * forces a reload.
     */
    private int pageNumber = 1;
    /**
     * Last keyword passed to search(key, callback). It starts empty, so the first non-empty key
     * counts as a change.
     */
    private String keyWord = "";
    private int pageSize = 1000;


    /**
     * Relies on listview having been found in setUpView. The adapter starts without data, and
     * results replace its contents through setNewData.
     */
    @Override
    protected void setUpData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        memorandumBookAdapter = new AccountSearchAdapter(null);
        listview.setLayoutManager(new LinearLayoutManager(context));
        listview.setAdapter(memorandumBookAdapter);
    }

    @Override
    protected void setListenner() {
        memorandumBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is acted on only after JumpUtils.onAppClick succeeds for "10", and title
                // rows are ignored. For a bill, a BillAccountBookBean is built from the bill's
                // book name and id and sent to the editor route together with the bill.
                JumpUtils.onAppClick((BaseActivity) BaseApplication.getInstance().getCurActivity(), "10", new JumpUtils.OnlittleprogramSubscribeListener() {
                    @Override
                    public void onSubscribeSuccess() {
                        BillMonthBean item =  memorandumBookAdapter.getItem(position);
                        if(item.getItemType() == AccountSearchAdapter.title){
                            return;
                        }
                        BillAccountBookBean accountBookBean = new BillAccountBookBean();
                        accountBookBean.setName(item.getAccountBookName());
                        accountBookBean.setId(item.getAccountBookId());
                        ARouter.getInstance().build("/account/program_bill_add")
                                .withSerializable("BILL_EDIT", item)
                                .withSerializable("BILL_ACCOUNT_BOOK", accountBookBean).navigation();
                    }
                });
            }
        });
    }

    @Override
    public void search(String key,SearchCallBackImpl callBackImpl) {
        // key is compared with equals, so it must not be null. A new keyword restarts paging at 0,
        // while repeating the same keyword keeps the current page.
        if (!key.equals(keyWord)) {
            pageNumber = 0;
            keyWord = key;
        }
        search(key);
    }

    private void search(String key) {
        // With no keyword or no login token, no request is made. The list and the empty-state view
        // are hidden, the frame is shown, and the adapter is cleared.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            llEmpty.setVisibility(View.GONE);
            listview.setVisibility(View.GONE);
            ffLayout.setVisibility(View.VISIBLE);
            memorandumBookAdapter.setNewData(new ArrayList<BillMonthBean>());
            return;
        }

        // Set before the request so that rows bound from the response highlight this key.
        memorandumBookAdapter.setKeyWord(key);
        Map<String, Object> hashReqData = new HashMap<>();
        Map<String, Object> input = new HashMap<>();
        input.put("keyWord", key);
        input.put("pageNumber", pageNumber);
        // Each request asks for 400 results per page.
        input.put("pageSize", 400);

        Map<String, Object> version = new HashMap<>();
        version.put("dataVersion", "SGX_V20");

        hashReqData.put("applet", "bill");
        hashReqData.put("input", input);
        hashReqData.put("version", version);
        hashReqData.put("adcode", LocationUtil.getAdCode());

        // The put below uses the same key and replaces the value from LocationUtil. The final
        // adcode is the current location's, else the one saved in UserInfoPref, else an empty
        // string.
        AMapLocation location = BaseApplication.getInstance().getLocation();
        String adcode = "";
        if (location != null && !TextUtils.isEmpty(location.getAdCode())) {
            adcode = location.getAdCode();
        } else if (!TextUtils.isEmpty(UserInfoPref.getInstance().getLocationAdcodeInfo())) {
            adcode = UserInfoPref.getInstance().getLocationAdcodeInfo();
        }
        hashReqData.put("adcode", adcode);

        MemoAPIService.API retrofit = HttpUtils.createRetrofit(BaseApplication.getInstance(),
                MemoAPIService.API.class);

        retrofit.searchMemoAndApp(GsonUtils.createJsonRequestBody(hashReqData))
                .subscribe(new BaseSubscriber<BaseResult<MemoAppBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // A failed request clears the adapter only when nothing is shown, so
                        // earlier results stay visible.
                        if (memorandumBookAdapter.getData().size() == 0) {
                            memorandumBookAdapter.setNewData(new ArrayList<BillMonthBean>());
                        }
                    }

                    @Override
                    public void onNext(BaseResult<MemoAppBean> memoListResBaseResult) {
                        if (memoListResBaseResult != null && memoListResBaseResult.isSuccessful()) {
                            final MemoAppBean data = memoListResBaseResult.getData();

                            if (data != null) {

                                List<BillMonthBean> billInfo = data.getBillInfo();
                                if (billInfo != null && billInfo.size() > 0) {
                                    tvEmpty.setVisibility(View.GONE);
                                    ffLayout.setVisibility(View.VISIBLE);
                                    llEmpty.setVisibility(View.GONE);
                                    listview.setVisibility(View.VISIBLE);
                                    // Raw bills are regrouped into a date title followed by that
                                    // day's bills before they reach the adapter.
                                    memorandumBookAdapter.setNewData(getDiarylist(billInfo));

                                    // The "记账" header is added only once; later searches reuse it
                                    // instead of stacking further headers.
                                    if (memorandumBookAdapter.getHeaderLayout() == null || memorandumBookAdapter.getHeaderLayout().getChildCount() == 0) {
                                        LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_schedule_search_title, null);
                                        TextView tv_title = (TextView) layout.findViewById(R.id.item_search_title);
                                        View ll_line = layout.findViewById(R.id.ll_line);
                                        ll_line.setVisibility(View.GONE);
                                        tv_title.setText("记账");
                                        tv_title.setPadding(DpPxConvertUtil.dip2px(context, 16),
                                                DpPxConvertUtil.dip2px(context, 5), 0,
                                                DpPxConvertUtil.dip2px(context, 10));
                                        memorandumBookAdapter.addHeaderView(layout);
                                    }
                                } else {
                                    // A success with no bills, or with no data at all, shows the
                                    // empty state by swapping ffLayout for llEmpty.
                                    ffLayout.setVisibility(View.GONE);
                                    llEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ffLayout.setVisibility(View.GONE);
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An unsuccessful result shows the server's message as a centered
                            // toast and leaves the current list as it is.
                            if (memoListResBaseResult != null) ToastUtils.showCenter(memoListResBaseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Groups bills by the day of their useTime, parsed as yyyyMMddHHmm and keyed as yyyyMMdd, in a
     * LinkedHashMap so days keep the order in which they first appear. Each day then emits a new
     * bean whose useTime is the yyyyMMdd number, followed by that day's bills. For example, bills
     * b1, b2 and b3 in that order, with b1 and b3 on day A and b2 on day B, give [A, b1, b3, B,
     * b2].
     */
    public static List<BillMonthBean> getDiarylist(List<BillMonthBean> recordBeans) {
        LinkedHashMap<String, List<BillMonthBean>> mGroups = new LinkedHashMap<>();
        for (BillMonthBean recordBean : recordBeans) {
            DateTime dateTime = DateUtils.transformYYYYMMddHHmm2Date(recordBean.getUseTime());
            if (mGroups.containsKey(dateTime.toString("yyyyMMdd"))) {
                List<BillMonthBean> beans = mGroups.get(dateTime.toString("yyyyMMdd"));
                beans.add(recordBean);
                mGroups.put(dateTime.toString("yyyyMMdd"), beans);
            } else {
                List<BillMonthBean> beans = new ArrayList<>();
                beans.add(recordBean);
                mGroups.put(dateTime.toString("yyyyMMdd"), beans);
            }
        }
        List<BillMonthBean> newbeans = new ArrayList<>();
        List<String> keyList = new ArrayList<>(mGroups.keySet());
        // The single-day branch yields the same layout as the loop: one title bean followed by
        // that day's bills.
        if(keyList.size() == 1){
            BillMonthBean item = new BillMonthBean();
            item.setUseTime(Long.parseLong(keyList.get(0)));
            newbeans.add(item);
            newbeans.addAll(mGroups.get(keyList.get(0)));
        }else{
            for (int i = 0; i < keyList.size(); i++) {
                List<BillMonthBean> beans = mGroups.get(keyList.get(i));
                BillMonthBean item = new BillMonthBean();
                item.setUseTime(Long.parseLong(keyList.get(i)));
                newbeans.add(item);
                newbeans.addAll(beans);
            }
        }
        return newbeans;
    }

    @Override
    protected int generateLayout() {
        return R.layout.fragment_day_account_search;
    }

    @Override
    protected void setUpView(View view) {
        listview = view.findViewById(R.id.listview);
        tvEmpty = view.findViewById(R.id.tv_empty);
        llEmpty = view.findViewById(R.id.ll_empty);
        ffLayout = view.findViewById(R.id.ff_layout);
    }


    /**
     * After a bill, account or wallet edit, paging restarts and the last keyword is searched again
     * so that the list shows the edited values. An empty keyword falls into the no-request branch.
     */
    @Subscribe
    public void onEvent(EventActionBean action) {
        if ("BILL_EDIT".equals(action.getAction_key()) || "BILL_ACCOUNT_EDIT".equals(action.getAction_key()) || "BILL_WALLET_EDIT".equals(action.getAction_key())) {
            pageNumber = 0;
            search(keyWord);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
