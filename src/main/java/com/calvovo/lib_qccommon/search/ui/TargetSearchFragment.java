/*
 * Searches the user's goals by keyword and shows them as a list, expanding parent goals whose
 * sub-goals match. A host calls search(query, callback) through SearchImpl, which resets paging
 * when the keyword changes and hands off to the private search. That method builds a JSON request,
 * posts it through MemoAPIService, and turns the returned goals into a header row, goal rows and,
 * for matching parents, their sub-goal rows. Goal-change events arriving over EventBus rerun the
 * last keyword. The fragment stays registered with EventBus from setUpData until onDestroy, and
 * setUpData and setListenner rely on the views found in setUpView.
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
import com.calvovo.lib_qccommon.model.HomeTargetBean;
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

public class TargetSearchFragment extends BaseFragment implements SearchImpl {

    /**
     * Page index sent to the server; it starts at 1, but search(query, callback) sets it to 0
     * whenever the keyword changes.
     */
    private int pageNumber=1;
    /**
     * Last keyword taken by search(query, callback); onEvent refreshes reuse it, and so do the
     * header row and the sub-goal matching in onNext.
     */
    private String keyWord = "";
    private DiarySearchAdapter diarySearchAdapter;
    private RecyclerView listview;
    private TextView tvEmpty;
    private LinearLayout llEmpty;
    private FrameLayout ffLayout;
    private int pageSize = 1000;

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroy; onEvent only receives posts
        // while the fragment is registered.
        EventBus.getDefault().register(this);
        // The adapter starts with no data; rows arrive only through setNewData in the private
        // search.
        diarySearchAdapter=new DiarySearchAdapter(null);
        listview.setLayoutManager(new LinearLayoutManager(context));
        listview.setAdapter(diarySearchAdapter);
    }

    @Override
    protected void setListenner() {
        // A click first goes through JumpUtils.onAppClick with the current activity, and
        // navigation happens only in its success callback, so the row is looked up by position at
        // that later moment.
        diarySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JumpUtils.onAppClick((BaseActivity) BaseApplication.getInstance().getCurActivity(), "58", new JumpUtils.OnlittleprogramSubscribeListener() {

                    @Override
                    public void onSubscribeSuccess() {
                        Bundle bundle;
                        MultiItemEntity multiItemEntity = diarySearchAdapter.getItem(position);
                        // Only HomeTargetBean rows navigate, which covers both goals and
                        // sub-goals; the HeaderBean row does nothing on click.
                        if (multiItemEntity instanceof HomeTargetBean) {
                            HomeTargetBean itemEntity = (HomeTargetBean) multiItemEntity;
                            bundle = new Bundle();
                            // The target screen gets the goal id under BASE_BEAN plus its color;
                            // sub-goal rows carry their parent's color, copied in onNext.
                            bundle.putString("BASE_BEAN", itemEntity.getId());
                            bundle.putString("color", itemEntity.getColor());
                            // Goals of type single or multi_sub open the single-goal route; any
                            // other type, including null, opens the multi-goal route.
                            if ("single".equals(itemEntity.getGoalType())
                                    || "multi_sub".equals(itemEntity.getGoalType())) {
                                ARouter.getInstance().build("/newtarget/single_target").with(bundle).navigation();
                            } else {
                                ARouter.getInstance().build("/newtarget/multi_target").with(bundle).navigation();
                            }
                        }
                    }
                });

            }
        });
    }


    @Override
    public void search(String query, SearchCallBackImpl searchCallBack) {
        // A new keyword restarts paging at 0, while repeating the same keyword keeps pageNumber.
        // The callback argument is not used, and a null query throws NullPointerException here.
        if (!query.equals(keyWord)) {
            pageNumber = 0;
            keyWord = query;
        }
        search(query);
    }

    private void search(String query) {
        // An empty query or a missing login token clears the rows and hides both the list and the
        // empty view, leaving only ffLayout visible, and sends no request.
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            llEmpty.setVisibility(View.GONE);
            listview.setVisibility(View.GONE);
            ffLayout.setVisibility(View.VISIBLE);
            diarySearchAdapter.setNewData(new ArrayList<>());
            return;
        }
        // The adapter receives the keyword before the request, so it already holds it when the new
        // rows arrive.
        diarySearchAdapter.setKeyWord(query);

        // The request body holds applet "goal", an input map with the keyword, the page and a
        // fixed page size of 400, and a version map; it is serialised to JSON below.
        Map<String, Object> request = new HashMap<>();
        Map<String, Object> input = new HashMap<>();
        input.put("keyWord", query);
        input.put("pageNumber", pageNumber);
        input.put("pageSize", 400);
        Map<String, Object> version = new HashMap<>();
        version.put("dataVersion", "SGX_V20");
        request.put("applet", "goal");
        request.put("input", input);
        request.put("version", version);
        // This adcode entry is replaced by the put after the fallback chain below, because a
        // HashMap keeps only one value per key.
        request.put("adcode", LocationUtil.getAdCode());
        AMapLocation mAMapLocation = BaseApplication.getInstance().getLocation();
        String adcode = "";
        // adcode fallback: the live AMap location's adcode, otherwise the one stored in
        // UserInfoPref, otherwise an empty string.
        if (mAMapLocation != null && !TextUtils.isEmpty(mAMapLocation.getAdCode())) {
            adcode = mAMapLocation.getAdCode();
        } else {
            if (!TextUtils.isEmpty(UserInfoPref.getInstance().getLocationAdcodeInfo())) {
                adcode = UserInfoPref.getInstance().getLocationAdcodeInfo();
            } else {
                adcode = "";
            }
        }
        request.put("adcode", adcode);

        HttpUtils.createRetrofit(BaseApplication.getInstance(), MemoAPIService.API.class).
                searchMemoAndApp(GsonUtils.createJsonRequestBody(request))
                .subscribe(new BaseSubscriber<BaseResult<MemoAppBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // On failure the rows are reset only when the list is already empty, so
                        // earlier results stay on screen.
                        if (diarySearchAdapter.getData().size() == 0) {
                            diarySearchAdapter.setNewData(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onNext(BaseResult<MemoAppBean> baseResult) {
                        // A null or unsuccessful result leaves the views as they are; when the
                        // result exists, its server message is shown as a centred toast.
                        if (baseResult == null || !baseResult.isSuccessful()) {
                            if (baseResult != null) ToastUtils.showCenter(baseResult.getMsg());
                            return;
                        }
                        MemoAppBean memoQueryData = baseResult.getData();
                        if (memoQueryData != null ){
                            List<HomeTargetBean> goalInfo = memoQueryData.getGoalInfo();
                            // When there are no goals, llEmpty is shown and ffLayout hidden, but
                            // the adapter keeps its previous rows.
                            if (goalInfo == null || goalInfo.size() == 0) {
                                ffLayout.setVisibility(View.GONE);
                                llEmpty.setVisibility(View.VISIBLE);
                                return;
                            }
                            tvEmpty.setVisibility(View.GONE);
                            ffLayout.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                            listview.setVisibility(View.VISIBLE);
                            // Rows are built as one flat list: a header first, then each goal,
                            // with a matching parent's sub-goals placed directly after it. For
                            // example, goal A with sub-goals "run" and "read" under the keyword
                            // "run" yields header, A, run, read.
                            List<MultiItemEntity> multiItemEntities = new ArrayList<>();
                            //设置标题项
                            HeaderBean headerBean = new HeaderBean();
                            headerBean.setTitle("目标");
                            headerBean.setKeyword(keyWord);
                            headerBean.setShowHeaderLine(false);
                            headerBean.setSort(10);
                            headerBean.setShowMore(false);
                            multiItemEntities.add(headerBean);
                            for (HomeTargetBean homeTargetBean : goalInfo) {
                                homeTargetBean.setFatherType(9);
                                if (homeTargetBean.getSubGoalList() != null && homeTargetBean.getSubGoalList().size() > 0) {
                                    List<HomeTargetBean> listsubs = homeTargetBean.getSubGoalList();
                                    boolean hasKeyword = false;
                                    for (HomeTargetBean listsub : listsubs) {
                                        listsub.setChildType(10);
                                        listsub.setColor(homeTargetBean.getColor());
                                        // The match is a case-sensitive substring test on the
                                        // sub-goal name: the keyword "run" matches "morning run"
                                        // but not "Run". A null name throws here.
                                        if (listsub.getName().contains(keyWord)) {
                                            hasKeyword = true;
                                        }
                                    }
                                    // Sub-goals are moved into the expandable sub-item list, and
                                    // subGoalList is set to null so that they exist only there.
                                    homeTargetBean.setmSubItems(listsubs);
                                    homeTargetBean.setSubGoalList(null);
                                    // The expanded flag and the inserted child rows are set
                                    // together; setting one without the other would put the rows
                                    // out of step with the flag.
                                    if (hasKeyword) {
                                        homeTargetBean.setExpanded(true);
                                    }
                                    multiItemEntities.add(homeTargetBean);
                                    if (hasKeyword) {
                                        multiItemEntities.addAll(homeTargetBean.getSubItems());
                                    }
                                } else {
                                    multiItemEntities.add(homeTargetBean);
                                }
                            }
                            // Replaces every row with this response; rows from earlier requests
                            // are not kept.
                            diarySearchAdapter.setNewData(multiItemEntities);
                        }else {
                            ffLayout.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    @Override
    protected int generateLayout() {
        return R.layout.fragment_day_account_search;
    }

    @Override
    protected void setUpView(View baseview) {
        // These views are used by setUpData and the private search, so the ids must exist in
        // fragment_day_account_search.
        listview = baseview.findViewById(R.id.listview);
        tvEmpty = baseview.findViewById(R.id.tv_empty);
        llEmpty = baseview.findViewById(R.id.ll_empty);
        ffLayout = baseview.findViewById(R.id.ff_layout);
    }

    @Subscribe
    public void onEvent(String event) {

        // Any of these goal-change events reruns the last keyword through the private search and
        // leaves pageNumber unchanged.
        if ("REFRESH_TARGET_ADD_SUCCESS".equals(event)
                || "REFRESH_TARGET_DELETE_SUCCESS".equals(event)
                || "REFRESH_TARGET_DELETE_FINISH_SUCCESS".equals(event)
                || "EVENT_KEY_REFRESH_TARGET".equals(event)
                || "EVENT_KEY_REFRESH_TARGET_SORT".equals(event)) {
            search(keyWord);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in setUpData; without it EventBus would keep a reference to the
        // destroyed fragment and keep calling onEvent.
        EventBus.getDefault().unregister(this);
    }

}
