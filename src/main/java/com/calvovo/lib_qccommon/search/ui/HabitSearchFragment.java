/*
 * Shows habit results for a search keyword. The host calls search, which sends a JSON request
 * naming the habit applet to the shared search service and turns the reply's habit list into a
 * header row followed by the habits in a DiarySearchAdapter. The last keyword and page number are
 * kept between calls. An EventBus refresh string reruns the query with the stored keyword;
 * registration happens in setUpData and is undone in onDestroy. Tapping a habit goes through
 * JumpUtils.onAppClick first and routes to the detail screen only from its success callback.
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
import com.calvovo.lib_qccommon.model.habit.HabitBean;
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

public class HabitSearchFragment extends BaseFragment implements SearchImpl {
    private RecyclerView listview;
    private LinearLayout llEmpty;
    private TextView tvEmpty;
    private FrameLayout ffLayout;

    private DiarySearchAdapter diarySearchAdapter;

    /**
     * Sent as the request's pageNumber. The public search resets it to 0 whenever the keyword
     * changes.
     */
    private int pageNumber = 1;
    /**
     * Last keyword given to the public search. It starts empty, so the first non-empty key counts
     * as a change; the refresh event and the header row both read it.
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
        // Paired with the unregister in onDestroy. Without it the refresh string would never reach
        // onEvent.
        EventBus.getDefault().register(this);
        // Starts with no data. setListenner uses this adapter, so it relies on setUpData having
        // run first.
        diarySearchAdapter = new DiarySearchAdapter(null);
        listview.setLayoutManager(new LinearLayoutManager(context));
        listview.setAdapter(diarySearchAdapter);
    }

    @Override
    protected void setListenner() {
        diarySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click is handed to JumpUtils with applet id "54", and navigation happens
                // only inside onSubscribeSuccess. The current activity is cast to BaseActivity, so
                // it must be one.
                JumpUtils.onAppClick((BaseActivity) BaseApplication.getInstance().getCurActivity(), "54", new JumpUtils.OnlittleprogramSubscribeListener() {
                    @Override
                    public void onSubscribeSuccess() {
                        // The position captured at click time is looked up when the callback
                        // fires, against whatever data the adapter holds at that moment.
                        MultiItemEntity multiItemEntity = (MultiItemEntity) diarySearchAdapter.getItem(position);
                        // The header row at position 0 is not a HabitBean, so tapping it does
                        // nothing.
                        if (multiItemEntity instanceof HabitBean) {
                            HabitBean habitBean = (HabitBean) multiItemEntity;
                            ARouter.getInstance().build("/habit/detail").withString("habitId", habitBean.getId()).navigation();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void search(String key, SearchCallBackImpl callBack) {
        // Only a changed keyword resets paging. Repeating the same key keeps the page number and
        // reruns the query.
        if (!key.equals(this.keyWord)) {
            pageNumber = 0;
            keyWord = key;
        }
        search(key);
    }

    private void search(String key) {
        // With an empty keyword or no stored token, no request is sent. The container stays
        // visible with the list and empty view hidden, and the adapter is cleared so that old
        // results disappear.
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
            // The request always asks for 400 items per page.
            input.put("pageSize", 400);

            Map version = new HashMap<>();
            version.put("dataVersion", "SGX_V20");
            map.put("applet", "habit");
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
            // A HashMap keeps one value per key, so this replaces the LocationUtil value put
            // above. The sent adcode comes from the current location fix, otherwise from the
            // stored adcode, otherwise it is empty.
            map.put("adcode", adcode);
            HttpUtils.createRetrofit(BaseApplication.getInstance(), MemoAPIService.API.class)
                    .searchMemoAndApp(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult<MemoAppBean>>() {
                @Override
                public void onError(ExceptionHandle.ResponeThrowable e) {
                    // A failed request clears the adapter only when it already holds nothing, so
                    // results from an earlier search stay on screen after a network error.
                    if (diarySearchAdapter.getData().size() == 0) {
                        diarySearchAdapter.setNewData(new ArrayList<>());
                    }
                }

                @Override
                public void onNext(BaseResult<MemoAppBean> memoListResBaseResult) {
                    if (memoListResBaseResult != null && memoListResBaseResult.isSuccessful()) {
                        MemoAppBean memoAppBean = memoListResBaseResult.getData();
                        if (memoAppBean != null) {
                            List<HabitBean> diarySearchBeans = memoAppBean.getHabitInfo();
                            // A reply with at least one habit shows the list. An empty or missing
                            // list switches to the empty view instead.
                            if (diarySearchBeans != null && diarySearchBeans.size() > 0) {
                                tvEmpty.setVisibility(View.GONE);
                                ffLayout.setVisibility(View.VISIBLE);
                                llEmpty.setVisibility(View.GONE);
                                listview.setVisibility(View.VISIBLE);
                                List<MultiItemEntity> multipleItemList = new ArrayList<>();
                                // The header row goes first. It carries the current keyword and
                                // sort 9, with no divider line and no more link.
                                HeaderBean headerBanElse = new HeaderBean();
                                headerBanElse.setTitle("习惯打卡");
                                headerBanElse.setKeyword(keyWord);
                                headerBanElse.setShowHeaderLine(false);
                                headerBanElse.setSort(9);
                                headerBanElse.setShowMore(false);
                                multipleItemList.add(headerBanElse);
                                for (HabitBean habitBean :
                                        diarySearchBeans) {
                                    // Changes the reply's beans in place: each one gets type 8
                                    // before it joins the mixed header-and-habit list.
                                    habitBean.setType(8);
                                }
                                multipleItemList.addAll(diarySearchBeans);
                                // setNewData replaces the whole list rather than appending, so
                                // each search shows only its own result.
                                diarySearchAdapter.setNewData(multipleItemList);
                            } else {
                                // Hides the whole container and shows the empty view. The adapter
                                // keeps whatever data it held before.
                                ffLayout.setVisibility(View.GONE);
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ffLayout.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // An unsuccessful reply only shows its message as a centred toast; the
                        // views and the list are left as they were.
                        if (memoListResBaseResult != null) ToastUtils.showCenter(memoListResBaseResult.getMsg());

                    }
                }
            });
        }
    }

    @Subscribe
    public void onEvent(String actionKey) {
        // Any other posted string is ignored. The matching key reruns the query with the stored
        // keyword, not a new one.
        if ("EVENT_KEY_HABIT_REFRESH".equals(actionKey)) {
            search(keyWord);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown so that the bus stops holding this fragment.
        EventBus.getDefault().unregister(this);
    }
}
