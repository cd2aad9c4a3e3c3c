/*
 * Shows a searchable list of banks and returns the one the user taps. setUpDatas picks one of two
 * loaders from the "app_id" intent extra. Each loader stores its list in mCacheBillBankList and
 * fills the adapter; the repayment loader first converts BankBean entries into BillBankBean.
 * Typing filters that cached list locally, and BankAdapterImpl colors the typed keyword inside
 * each name. The search field sits under an overlay that fades out on tap and fades back on
 * cancel.
 */
package com.calvovo.lib_qccommon.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.adapter.CommenAdapter;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BankBean;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BillBankBean;
import com.calvovo.lib_qccommon.model.BillBankList;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.utils.TextWatcherAdapter;
import com.calvovo.lib_qccommon.utils.keybord.KeyboardUtil;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BankChooseActivity extends BaseTitleActivity {

    private RecyclerView pocketRecycler;
    private CommenAdapter adapter;
    private EditText mQcEtBankName;
    private View mQcFlSearch;
    private View mQcTvCancel;
    private ImageView mQcImgClear;
    /**
     * Full, unfiltered list from the last successful load; it stays null until a loader succeeds,
     * and search ignores input while it is null.
     */
    private BillBankList mCacheBillBankList;
    /**
     * Shared by the adapter and search: search writes the keyword here before replacing data, so
     * rows bound afterwards use it for highlighting.
     */
    private BankAdapterImpl bankImpl;


    @Override
    protected void setUpViews() {
        title.setBackgroundResource(R.color.white);
        mTitle.setText("发卡银行");
        mTitle.setTextColor(getResources().getColor(R.color.qc_schedule_text_color));

        pocketRecycler = (RecyclerView) findViewById(R.id.bank_type_recycle);
        mQcEtBankName = findViewById(R.id.qc_et_bank_name);
        mQcFlSearch = findViewById(R.id.qc_fl_search);
        mQcImgClear = findViewById(R.id.qc_img_clear);
        mQcTvCancel = findViewById(R.id.qc_tv_cancel);
        bankImpl = new BankAdapterImpl(this);
        pocketRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommenAdapter();
        adapter.registerType(BillBankBean.TYPE_CONTENT, R.layout.item_bank, bankImpl);
        adapter.bindToRecyclerView(pocketRecycler);
        adapter.setEmptyView(R.layout.layout_bank_empty);
    }


    @Override
    protected void setUpDatas() {
        String appId = getIntent().getStringExtra("app_id");
        // Only "48" uses the repayment endpoint; "10", any other value and a missing extra all
        // load the bill bank list.
        if ("48".equals(appId)) {
            loadRepaymentBankListData();
        } else if ("10".equals(appId)) {
            loadBillBankListData();
        } else {
            loadBillBankListData();
        }
    }

    @Override
    protected void setListenner() {
        mQcEtBankName.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs for every edit, including the programmatic clear below, so clearing the
                // text also restores the full list through search("").
                mQcImgClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);

                search(s.toString());
            }
        });
        mQcImgClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQcEtBankName.setText("");
            }
        });

        mQcTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mQcEtBankName.clearFocus();
                KeyboardUtil.hideKeyboard(mQcEtBankName);

                // Fades the overlay back in. setListener replaces the listener left by the
                // overlay's own click handler, whose onAnimationEnd would otherwise hide the
                // overlay again when this fade ends.
                mQcFlSearch.animate()
                        .alpha(1)
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                mQcFlSearch.setVisibility(View.VISIBLE);
                            }
                        })
                        .start();
            }
        });

        mQcFlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fades the overlay out, and only when the fade ends removes it from layout and
                // gives focus and the keyboard to the name field.
                mQcFlSearch.animate()
                        .alpha(0)
                        .setDuration(300)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                mQcFlSearch.setVisibility(View.GONE);
                                mQcEtBankName.requestFocus();
                                KeyboardUtil.showKeyboard(mQcEtBankName);
                            }
                        })
                        .start();
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_bank_choose;
    }


    private void search(String search) {
        // Before any list is loaded there is nothing to filter, so input is dropped and the
        // adapter keeps its current contents.
        if (mCacheBillBankList == null || mCacheBillBankList.getBankOutput() == null) {
            return;
        }

        if (TextUtils.isEmpty(search)) {
            // An empty query clears the highlight keyword and puts back the whole cached list.
            bankImpl.setKeyword("");
            adapter.replaceData(mCacheBillBankList.getBankOutput());
        } else {
            List<BillBankBean> searchList = new ArrayList<>();
            List<BillBankBean> bankOutput = mCacheBillBankList.getBankOutput();
            for (BillBankBean bean : bankOutput) {
                // Case-sensitive substring match; a query "of" keeps "Bank of X" but not "OF
                // Bank". A fresh list is built for each query, so the cache itself is never
                // narrowed.
                if (bean.getBankName().contains(search)) {
                    searchList.add(bean);
                }
            }
            // Set before replaceData so the rebinding it triggers highlights this keyword.
            bankImpl.setKeyword(search);
            adapter.replaceData(searchList);
        }
    }

    private void loadBillBankListData() {
        showLazyLoading();
        // The Gson TypeToken keeps the full generic type BaseResult<BillBankList>, which erasure
        // would drop, for deserializing the response.
        HttpUtils.createRetrofit(BaseApplication.getInstance(), BaseHttpService.API.class)
                .accountBankList()
                .subscribeCache("BILL_BANK_LIST", new TypeToken<BaseResult<BillBankList>>() {
                        }.getType()
                        , new BaseSubscriber<BaseResult<BillBankList>>() {
                            @Override
                            public void onError(ExceptionHandle.ResponeThrowable e) {
                                hideLazyLoading();
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(BaseResult<BillBankList> billResult) {
                                hideLazyLoading();
                                if (billResult.isSuccessful()) {
                                    BillBankList data = billResult.getData();
                                    // An unsuccessful result or a null list leaves
                                    // mCacheBillBankList untouched, so search keeps working on any
                                    // earlier list or stays a no-op.
                                    if (data != null && data.getBankOutput() != null) {
                                        mCacheBillBankList = data;
                                        adapter.replaceData(data.getBankOutput());
                                    }
                                }
                            }
                        });
    }

    private void loadRepaymentBankListData() {
        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .loadbankList()
                .subscribe(new BaseSubscriber<BaseResult<BankBean.BankList>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<BankBean.BankList> result) {
                        if (result != null && result.isSuccessful()) {
                            if (result.getData() != null && result.getData().getList() != null) {
                                List<BankBean> bankList = result.getData().getList();

                                // The list is attached to the cache before it is filled; being the
                                // same object, the loop's adds appear in the cache.
                                mCacheBillBankList = new BillBankList();
                                List<BillBankBean> list = new ArrayList<>(bankList.size());
                                mCacheBillBankList.setBankOutput(list);
                                for (BankBean bankBean : bankList) {
                                    BillBankBean bean = new BillBankBean();
                                    bean.setBankCode(bankBean.getBankCode());
                                    bean.setBankName(bankBean.getBankName());
                                    // BankBean ids arrive as strings and are converted with
                                    // StringUtils.parseLong for BillBankBean's long id.
                                    bean.setId(StringUtils.parseLong(bankBean.getId()));
                                    bean.setType(bankBean.getType());
                                    bean.setLogo(bankBean.getLogo());
                                    list.add(bean);
                                }
                                adapter.replaceData(mCacheBillBankList.getBankOutput());
                            } else {
                                // A successful response with no data or no list shows the server
                                // message and leaves the previous list in place.
                                ToastUtils.show(result.getMsg());
                            }
                        } else {
                            ToastUtils.show("请稍后再试");
                        }
                    }
                });
    }

    /**
     * Binds one bank row: logo, name, a click handler that returns the item, and an optional
     * colored highlight of the current keyword.
     */
    private static class BankAdapterImpl implements CommenAdapter.BindAdapterImpl<BillBankBean, BaseViewHolder> {

        private String keyword;
        /**
         * A weak reference, so this static helper does not by itself keep the activity reachable;
         * get() is read again on each click.
         */
        private WeakReference<BankChooseActivity> reference;

        BankAdapterImpl(BankChooseActivity bankChooseActivity) {
            reference = new WeakReference<>(bankChooseActivity);
        }

        @Override
        public void bindData(final BillBankBean item, BaseViewHolder helper) {
            View root = helper.itemView;
            ImageView logo = root.findViewById(R.id.bank_img);
            TextView name = root.findViewById(R.id.bank_name);
            GlideImageUtil.loadImageFromIntenet(item.getLogo(), logo);
            name.setText(item.getBankName());
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The same bean goes out twice: in an EventBus event with action-data key
                    // "BASE_BEAN", and as the "BASE_BEAN" extra of the result intent, so either
                    // path receives it.
                    EventActionBean eventActionBean = new EventActionBean("EVENT_KEY_CHOOSE_BANK");
                    eventActionBean.setAction_data("BASE_BEAN", item);
                    EventBus.getDefault().post(eventActionBean);

                    Intent intent = new Intent();
                    intent.putExtra("BASE_BEAN", item);
                    reference.get().setResult(Activity.RESULT_OK, intent);
                    reference.get().finish();

                }
            });

            // The plain name set above stays when there is no keyword or when building the span
            // throws.
            if (!TextUtils.isEmpty(keyword)) {
                try {
                    String origin = item.getBankName();
                    SpannableString spannableString = new SpannableString(origin);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF2899FB"));
                    // Only the first occurrence is colored: for "Bank of X" and keyword "of",
                    // indexOf gives 5 and the span covers 5 to 7. A name lacking the keyword gives
                    // -1, setSpan throws, and the catch keeps the plain text.
                    spannableString.setSpan(colorSpan, origin.indexOf(keyword), origin.indexOf(keyword) + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    name.setText(spannableString);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        /**
         * Takes effect on the next bind, not on rows already shown.
         */
        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
