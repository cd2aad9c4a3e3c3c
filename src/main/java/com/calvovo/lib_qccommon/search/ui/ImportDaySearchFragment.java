/*
 * Searches important days for a keyword and lists them under one header row. The public search
 * tracks the keyword and page number. The private search sends a JSON request naming the
 * importantDay applet and fills a DiarySearchAdapter from the reply's importantDays list. An
 * EventActionBean carrying the skin-update key reruns the last search; bus registration happens in
 * setUpData and is undone in onDestroy. Tapping a row passes through JumpUtils.onAppClick, and its
 * success callback routes by the item's importantDayType either to the life-day screens or to a
 * detail screen fed through UserInfoPref.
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
import com.calvovo.lib_qccommon.model.ImportantDayBean;
import com.calvovo.lib_qccommon.model.lifeday.LifeDayBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.search.api.MemoAPIService;
import com.calvovo.lib_qccommon.search.bean.HeaderBean;
import com.calvovo.lib_qccommon.search.bean.MemoAppBean;
import com.calvovo.lib_qccommon.search.impl.SearchCallBackImpl;
import com.calvovo.lib_qccommon.search.impl.SearchImpl;
import com.calvovo.lib_qccommon.utils.EventActionBean;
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

public class ImportDaySearchFragment extends BaseFragment implements SearchImpl {
    private RecyclerView listview;
    private LinearLayout llEmpty;
    private TextView tvEmpty;
    private FrameLayout ffLayout;

    private DiarySearchAdapter diarySearchAdapter;

    /**
     * Sent as the request's pageNumber. It is reset to 0 each time a different keyword arrives.
     */
    private int pageNumber = 1;
    /**
     * Last keyword searched. onEvent reruns with it, and the header row shows it.
     */
    private String keyWord = "";
    private int pageSize = 1000;


    @Override
    protected int generateLayout() {
        return R.layout.fragment_day_account_search;
    }

    @Override
    protected void setUpView(View rootView) {
        listview = rootView.findViewById(R.id.listview);
        tvEmpty = rootView.findViewById(R.id.tv_empty);
        llEmpty = rootView.findViewById(R.id.ll_empty);
        ffLayout = rootView.findViewById(R.id.ff_layout);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Must be undone in onDestroy, which it is; until then onEvent receives every posted
        // EventActionBean.
        EventBus.getDefault().register(this);
        // Created with no data. setListenner dereferences it, so setUpData must already have run.
        diarySearchAdapter = new DiarySearchAdapter(null);
        listview.setLayoutManager(new LinearLayoutManager(context));
        listview.setAdapter(diarySearchAdapter);
    }

    @Override
    protected void setListenner() {
        diarySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Goes through JumpUtils with applet id "55". Routing runs only in
                // onSubscribeSuccess, and the current activity must be a BaseActivity for the
                // cast.
                JumpUtils.onAppClick((BaseActivity) BaseApplication.getInstance().getCurActivity(), "55", new JumpUtils.OnlittleprogramSubscribeListener() {
                    @Override
                    public void onSubscribeSuccess() {
                        // Reads the item at the position captured when the row was tapped, at the
                        // time the callback fires.
                        MultiItemEntity multiItemEntity = (MultiItemEntity) diarySearchAdapter.getItem(position);
                        // Skips the header row and any other non-ImportantDayBean item.
                        if (multiItemEntity instanceof ImportantDayBean) {
                            ImportantDayBean importantDayBean = (ImportantDayBean) multiItemEntity;
                            // Life-day items do not use the tapped bean's data. The choice of
                            // screen depends only on the life-day JSON stored in UserInfoPref.
                            if ("lifeday".equals(importantDayBean.importantDayType)) {
                                String lifeDayJson = UserInfoPref.getInstance().getLifeDayData();
                                LifeDayBean lifeDayBean = GsonUtils.getInstance().fromJson(lifeDayJson, LifeDayBean.class);
                                // Stored data that parses to a bean with a non-empty id opens the
                                // main screen. Missing or unparsable data, or an empty id, opens
                                // the init screen instead.
                                if (lifeDayBean != null && !TextUtils.isEmpty(lifeDayBean.id)) {
                                    ARouter.getInstance().build("/importantday/main_activity").withBoolean("KEY_FROM_HOME", false).navigation();
                                } else {
                                    ARouter.getInstance().build("/importantday/init").withBoolean("KEY_FROM_HOME", false).navigation();
                                }
                            } else {
                                // Any other type is wrapped in a one-element list and saved as
                                // JSON in UserInfoPref. The detail route then gets an empty data
                                // string and position 0, which matches the single entry just
                                // stored.
                                List<ImportantDayBean> importantDayBeans = new ArrayList<>(1);
                                importantDayBeans.add(importantDayBean);
                                // Overwrites any list previously stored under this preference.
                                UserInfoPref.getInstance().putImportantDayListData(GsonUtils.getInstance().toJson(importantDayBeans));
                                ARouter.getInstance().build("/importantday/detail")
                                        .withString("KEY_IMPORTANT_DAY_DATA", "")
                                        .withInt("KEY_IMPORTANT_DAY_POSITION", 0).navigation();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void search(String key, SearchCallBackImpl callBack) {
        // A new keyword resets the page to 0 and is remembered; the same keyword keeps the current
        // page.
        if (!key.equals(this.keyWord)) {
            pageNumber = 0;
            keyWord = key;
        }
        search(key);
    }

    private void search(String key) {
        // An empty keyword or a missing token skips the request. The results container stays
        // visible with the list and empty view hidden, and the adapter is emptied.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            llEmpty.setVisibility(View.GONE);
            listview.setVisibility(View.GONE);
            ffLayout.setVisibility(View.VISIBLE);
            diarySearchAdapter.setNewData(new ArrayList<>());
        } else {
            diarySearchAdapter.setKeyWord(key);
            Map<String, Object> map = new HashMap<>();
            Map input = new HashMap<>();
            input.put("keyWord", key);
            input.put("pageNumber", pageNumber);
            // Every request asks for 400 items, whatever the page.
            input.put("pageSize", 400);

            Map version = new HashMap<>();
            version.put("dataVersion", "SGX_V20");
            map.put("applet", "importantDay");
            map.put("input", input);
            map.put("version", version);
            map.put("adcode", LocationUtil.getAdCode());
            AMapLocation aMapLocation = BaseApplication.getInstance().getLocation();
            String adcode = "";
            if (aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getAdCode())) {
                adcode = aMapLocation.getAdCode();
            } else if (!TextUtils.isEmpty(UserInfoPref.getInstance().getLocationAdcodeInfo())) {
                adcode = UserInfoPref.getInstance().getLocationAdcodeInfo();
            }
            // Replaces the value put under the same key above. The adcode sent is the location
            // fix's code if it is non-empty, else the stored adcode, else an empty string.
            map.put("adcode", adcode);
            HttpUtils.createRetrofit(BaseApplication.getInstance(), MemoAPIService.API.class)
                    .searchMemoAndApp(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult<MemoAppBean>>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    // On a network error the adapter is reset only if it was already empty, so
                    // earlier results remain visible.
                    if (diarySearchAdapter.getData().size() == 0) {
                        diarySearchAdapter.setNewData(new ArrayList<>());
                    }
                }

                @Override
                public void onNext(BaseResult<MemoAppBean> memoListResBaseResult) {
                    if (memoListResBaseResult != null && memoListResBaseResult.isSuccessful()) {
                        MemoAppBean memoAppBean = memoListResBaseResult.getData();
                        if (memoAppBean != null) {
                            List<ImportantDayBean> importantDayBeans = memoAppBean.getImportantDays();
                            // Built before the size check but filled and used only when there are
                            // results.
                            List<MultiItemEntity> multipleItemList = new ArrayList<>();
                            // A non-null, non-empty list shows the results. Otherwise the branch
                            // below hides the container and shows the empty view, leaving the
                            // adapter's old data in place.
                            if (importantDayBeans != null && importantDayBeans.size() > 0) {
                                tvEmpty.setVisibility(View.GONE);
                                ffLayout.setVisibility(View.VISIBLE);
                                llEmpty.setVisibility(View.GONE);
                                listview.setVisibility(View.VISIBLE);

                                // The single header row carries the current keyword and sort 8,
                                // with no divider line and no more link.
                                HeaderBean headerBanElse = new HeaderBean();
                                headerBanElse.setTitle("倒数纪念日");
                                headerBanElse.setKeyword(keyWord);
                                headerBanElse.setShowHeaderLine(false);
                                headerBanElse.setSort(8);
                                headerBanElse.setShowMore(false);
                                multipleItemList.add(headerBanElse);
                                // The beans are added as returned, with no type set on them, and
                                // setNewData replaces the previous list.
                                multipleItemList.addAll(importantDayBeans);
                                diarySearchAdapter.setNewData(multipleItemList);
                            } else {
                                ffLayout.setVisibility(View.GONE);
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ffLayout.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A failed reply shows its message as a centred toast and changes no
                        // views.
                        if (memoListResBaseResult != null) ToastUtils.showCenter(memoListResBaseResult.getMsg());

                    }
                }
            });
        }
    }

    @Subscribe
    public void onEvent(EventActionBean eventActionBean) {
        // A null event or any other action key is ignored; the skin-update key reruns the search
        // with the stored keyword.
        if (eventActionBean != null && "EVENT_KEY_IMPORTANT_DAY_SKIN_UPDATE".equals(eventActionBean.getAction_key())) {
            search(keyWord);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops this fragment from receiving further events after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
