/*
 * Searches repayment reminders for a keyword and lists them under a single header row, using the
 * same layout and DiarySearchAdapter as the book search. The public search tracks the keyword and
 * page. The private search posts a request with applet "loan" through MemoAPIService, and onNext
 * fills the adapter from getLoanInfo or switches to the empty layout. A tap passes through
 * JumpUtils.onAppClick and, once that succeeds, opens the card route with either a bank card id or
 * a loan id. A refresh event restarts the current keyword from page 0, and EventBus registration
 * lasts from setUpData to onDestroy.
 */
package com.calvovo.lib_qccommon.search.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CreditCardData;
import com.calvovo.lib_qccommon.model.LoanBillData;
import com.calvovo.lib_qccommon.model.RepaymentAllDetailData;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.search.api.MemoAPIService;
import com.calvovo.lib_qccommon.search.bean.HeaderBean;
import com.calvovo.lib_qccommon.search.bean.MemoAppBean;
import com.calvovo.lib_qccommon.search.impl.SearchCallBackImpl;
import com.calvovo.lib_qccommon.search.impl.SearchImpl;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.utils.LocationUtil;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RepaymentSearchFragment extends BaseFragment implements SearchImpl{

    private RecyclerView listview;
    private TextView tvEmpty;
    private LinearLayout llEmpty;
    private FrameLayout ffLayout;
    private DiarySearchAdapter diarySearchAdapter;
    /**
     * Sent as input.pageNumber; it is reset to 0 when the keyword changes and again by the refresh
     * event.
     */
    private int pageNumber = 1;
    /**
     * Keyword of the latest public search; it starts empty, is reused by onEvent and is shown in
     * the header.
     */
    private String keyWord = "";
    private int pageSize = 1000;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_day_account_search;
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Must be balanced by the unregister in onDestroy; while registered, every posted String
        // is delivered to onEvent.
        EventBus.getDefault().register(this);
        // Relies on setUpView having already bound listview; the adapter begins with no rows.
        diarySearchAdapter = new DiarySearchAdapter(null);
        listview.setLayoutManager(new LinearLayoutManager(context));
        listview.setAdapter(diarySearchAdapter);

    }

    @Override
    protected void setUpView(View rootView) {
        listview = rootView.findViewById(R.id.listview);
        tvEmpty = rootView.findViewById(R.id.tv_empty);
        llEmpty = rootView.findViewById(R.id.ll_empty);
        ffLayout = rootView.findViewById(R.id.ff_layout);
    }

    @Override
    protected void setListenner() {
        // Uses the adapter built in setUpData, so this must run after it. The tapped row is read
        // only once onAppClick reports success, using the captured position.
        diarySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtils.onAppClick((BaseActivity) BaseApplication.getInstance().getCurActivity(), "48", new JumpUtils.OnlittleprogramSubscribeListener() {
                    @Override
                    public void onSubscribeSuccess() {
                        MultiItemEntity multiItemEntity = (MultiItemEntity) diarySearchAdapter.getItem(position);
                        // The header row at position 0 is not a RepaymentAllDetail, so taps on it
                        // are ignored.
                        if (multiItemEntity instanceof RepaymentAllDetailData.RepaymentAllDetail){
                            RepaymentAllDetailData.RepaymentAllDetail allDetail = (RepaymentAllDetailData.RepaymentAllDetail) multiItemEntity;
                            // Type "bank" reads bankCardOutput and passes its id as cardId. Every
                            // other type, including null, reads loanOutput and passes its id as
                            // loanId. Both open /repayment/card, and only the extra's key differs.
                            if ("bank".equals(allDetail.type)){
                                CreditCardData creditCardData = allDetail.bankCardOutput;
                                ARouter.getInstance().build("/repayment/card").withString("cardId",creditCardData.getId()).navigation();

                            }else {
                                LoanBillData loanBillData = allDetail.loanOutput;
                                // withString takes text, so the loan id is concatenated onto an
                                // empty string; for example, 7 becomes "7".
                                ARouter.getInstance().build("/repayment/card").withString("loanId",""+loanBillData.getId()).navigation();

                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void search(String keyword, SearchCallBackImpl callBackImpl) {
        // A null keyword throws here. Changing the keyword, say from "visa" to "loan", restarts at
        // page 0, while repeating "visa" keeps the current page.
        if (!keyword.equals(keyWord)){
            pageNumber = 0;
            keyWord = keyword;
        }
        search(keyword);
    }

    private void search(String key) {
        // Both the key and the saved token must be non-empty; otherwise no request is sent and the
        // list is cleared.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(UserInfoPref.getInstance().getToken())){
            diarySearchAdapter.setKeyWord(key);
            Map<String, Object> paramst = new HashMap<>();
            Map<String, Object> inputMap = new HashMap<>();
            inputMap.put("keyWord",key);
            inputMap.put("pageNumber",pageNumber);
            inputMap.put("pageSize",400);
            Map<String, Object> version = new HashMap<>();
            version.put("dataVersion","SGX_V20");

            // Here the applet is "loan", and onNext reads only getLoanInfo; the other fields are
            // built as in the book search.
            paramst.put("applet","loan");
            paramst.put("input",inputMap);
            paramst.put("version",version);
            paramst.put("adcode", LocationUtil.getAdCode());
            // prefer the current location's adcode, then the stored one
            AMapLocation location = BaseApplication.getInstance().getLocation();
            String adcode = "";
            if (location != null && !TextUtils.isEmpty(location.getAdCode())){
                adcode = location.getAdCode();
            }else if (!TextUtils.isEmpty(UserInfoPref.getInstance().getLocationAdcodeInfo())){
                adcode = UserInfoPref.getInstance().getLocationAdcodeInfo();
            }
            // Replaces the LocationUtil adcode put above: the live location's adcode wins, then
            // the stored one, and otherwise an empty string is sent.
            paramst.put("adcode",adcode);


            HttpUtils.createRetrofit(BaseApplication.getInstance(), MemoAPIService.API.class)
                    .searchMemoAndApp(GsonUtils.createJsonRequestBody(paramst))
                    .subscribe(new BaseSubscriber<BaseResult<MemoAppBean>>() {
                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            // On failure, rows already shown stay in place; only an empty adapter
                            // is reset to a new empty list.
                            if (diarySearchAdapter.getData().size() == 0){
                                diarySearchAdapter.setNewData(new ArrayList<>());
                            }
                        }

                        @Override
                        public void onNext(BaseResult<MemoAppBean> memoListResBaseResult) {
                            if (memoListResBaseResult != null && memoListResBaseResult.isSuccessful()) {
                                MemoAppBean memoListBean = memoListResBaseResult.getData();
                                if (memoListBean != null) {
                                    List<RepaymentAllDetailData.RepaymentAllDetail> loanInfo = memoListBean.getLoanInfo();
                                    List<MultiItemEntity> listMemo = new ArrayList<>();
                                    // Example: two reminders give three rows with the header
                                    // first. The frame and list become visible and both empty
                                    // views are hidden.
                                    if (loanInfo != null && loanInfo.size() > 0) {
                                        tvEmpty.setVisibility(View.GONE);
                                        ffLayout.setVisibility(View.VISIBLE);
                                        llEmpty.setVisibility(View.GONE);
                                        listview.setVisibility(View.VISIBLE);

                                        HeaderBean header = new HeaderBean();
                                        header.setTitle("\u8fd8\u6b3e\u63d0\u9192");
                                        // Reads the field, so the header shows the keyword current
                                        // when the reply arrives, which may be newer than the
                                        // request's key.
                                        header.setKeyword(RepaymentSearchFragment.this.keyWord);
                                        header.setShowHeaderLine(false);
                                        header.setSort(5);
                                        header.setShowMore(false);
                                        listMemo.add(header);
                                        listMemo.addAll(loanInfo);

                                        diarySearchAdapter.setNewData(listMemo);
                                    } else {
                                        // No reminders: the frame is hidden and the empty layout
                                        // shown, while old rows remain in the adapter out of
                                        // sight.
                                        ffLayout.setVisibility(View.GONE);
                                        llEmpty.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    ffLayout.setVisibility(View.GONE);
                                    llEmpty.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // An unsuccessful result toasts its message and leaves rows and
                                // views unchanged; a null result does nothing.
                                if (memoListResBaseResult != null) ToastUtils.showCenter(memoListResBaseResult.getMsg());
                            }
                        }
                    });
        }else {
            // Without a key or token the adapter is emptied, and neither the list nor the empty
            // layout is shown.
            llEmpty.setVisibility(View.GONE);
            listview.setVisibility(View.GONE);
            ffLayout.setVisibility(View.VISIBLE);
            diarySearchAdapter.setNewData(new ArrayList<>());
        }

    }

    @Subscribe
    public void onEvent(String event){
        // Only this event reruns the search. Unlike a plain repeat, it first sets pageNumber to 0,
        // so the refresh starts from the first page again.
        if ("event_key_refresh_card_list".equals(event)){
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
