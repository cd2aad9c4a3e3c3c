/*
 * Shows course-schedule search results for a keyword that arrives through the public search
 * method, which stores the keyword and hands off to the private search. The private search clears
 * the list when the keyword or the login token is empty. Otherwise it posts a JSON request for the
 * "course" applet, and the response fills the adapter with one header row followed by the course
 * entries. EventBus string events and action events re-run the search with the stored keyword. A
 * tapped row opens the schedule screen only after the JumpUtils listener reports success.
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
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.search.api.MemoAPIService;
import com.calvovo.lib_qccommon.search.bean.CourseBean;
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

public class CourseSearchFragment extends BaseFragment implements SearchImpl {
    private RecyclerView listview;
    private TextView tvEmpty;
    private LinearLayout llEmpty;
    private FrameLayout ffLayout;
    private DiarySearchAdapter diarySearchAdapter;
    /**
     * Sent as the request's pageNumber, and set back to 0 whenever a different keyword arrives.
     */
    private int pageNumber = 1;
    /**
     * Starts empty, so the first non-empty keyword always counts as a change.
     */
    private String keyWord = "";
    private int pageSize = 1000;


    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Registering here is paired with the unregister in onDestroy; events posted before this
        // call are not delivered to this fragment.
        EventBus.getDefault().register(this);
        // Starts with no data; rows only appear once a search response arrives.
        diarySearchAdapter = new DiarySearchAdapter(null);
        listview.setLayoutManager(new LinearLayoutManager(context));
        listview.setAdapter(diarySearchAdapter);

    }


    /**
     * Uses the adapter created in setUpData, so setUpData must have run before this.
     */
    @Override
    protected void setListenner() {
        diarySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Takes the application's current activity rather than this fragment's host, and
                // casts it on the assumption that it is a BaseActivity.
                BaseActivity activity = (BaseActivity) BaseApplication.getInstance().getCurActivity();
                JumpUtils.onAppClick(activity, "15", new JumpUtils.OnlittleprogramSubscribeListener() {
                    @Override
                    public void onSubscribeSuccess() {
                        // The position is captured at tap time but read only when the success
                        // callback fires, so it returns whatever row sits there then; header rows
                        // fail the instanceof check and are ignored.
                        MultiItemEntity itemEntity = (MultiItemEntity) diarySearchAdapter.getItem(position);
                        if (itemEntity instanceof CourseBean){
                            CourseBean courseBean = (CourseBean) itemEntity;
                            Bundle bundle = new Bundle();
                            // The route receives the course's term id under the key "BASE_BEAN".
                            bundle.putString("BASE_BEAN",courseBean.getTermId());
                            ARouter.getInstance().build("/syllabus/table").with(bundle).navigation();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void search(final String keyWord, SearchCallBackImpl searchCallBackImpl) {
        // The keyword must be non-null because equals is called on it; repeating the same keyword
        // keeps the current pageNumber.
        if (!keyWord.equals(this.keyWord)){
            pageNumber = 0;
            this.keyWord = keyWord;
        }
        search(keyWord);

    }

    private void search(final String input) {
        // With no keyword or no login token, no request is made: the empty view and the list are
        // hidden, the frame stays visible and the adapter is cleared.
        if (TextUtils.isEmpty(input) || TextUtils.isEmpty(UserInfoPref.getInstance().getToken())){
            llEmpty.setVisibility(View.GONE);
            listview.setVisibility(View.GONE);
            ffLayout.setVisibility(View.VISIBLE);
            diarySearchAdapter.setNewData(new ArrayList<>());
            return;
        }
        // The adapter gets the keyword before the response arrives, so rows bound afterwards see
        // the new value.
        diarySearchAdapter.setKeyWord(input);
        Map<String, Object> requestBody = new HashMap<>();
        Map<String, Object> version = new HashMap<>();
        Map<String, Object> inputMap = new HashMap<>();
        inputMap.put("keyWord",input);
        inputMap.put("pageNumber",pageNumber);
        inputMap.put("pageSize",400);

        version.put("dataVersion","SGX_V20");

        requestBody.put("applet","course");
        requestBody.put("input",inputMap);
        requestBody.put("version",version);
        // This value is only provisional, because the same key is written again just below.
        requestBody.put("adcode", LocationUtil.getAdCode());
        AMapLocation aMapLocation = BaseApplication.getInstance().getLocation();
        // A HashMap keeps only the last put for a key, so the adcode sent is the current
        // location's adcode if it is non-empty, otherwise the stored preference adcode if that is
        // non-empty, otherwise "".
        requestBody.put("adcode", (aMapLocation!=null && !TextUtils.isEmpty(aMapLocation.getAdCode())?
                aMapLocation.getAdCode():!TextUtils.isEmpty(UserInfoPref.getInstance().getLocationAdcodeInfo())?
                UserInfoPref.getInstance().getLocationAdcodeInfo():""));
        HttpUtils.createRetrofit(BaseApplication.getInstance(),MemoAPIService.API.class)
                .
                        searchMemoAndApp(GsonUtils.createJsonRequestBody(requestBody))
                .subscribe(new BaseSubscriber<BaseResult<MemoAppBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // On error, rows already shown are left in place; the adapter is reset
                        // only when it is already empty.
                        if (diarySearchAdapter.getData().size() == 0) {
                            diarySearchAdapter.setNewData(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onNext(BaseResult<MemoAppBean> memoListResBaseResult) {
                        // A failed result with a non-null body shows its message as a toast; a
                        // null result changes nothing on screen.
                        if (memoListResBaseResult == null || !memoListResBaseResult.isSuccessful()) {
                            if (memoListResBaseResult != null) ToastUtils.showCenter(memoListResBaseResult.getMsg());
                        } else {
                            final MemoAppBean data = memoListResBaseResult.getData();
                            if (data != null) {
                                List<CourseBean> appInfoBeans = data.getCourseInfo();
                                List list = new ArrayList<>();
                                // Any non-empty course list replaces the adapter data with the
                                // header row followed by every course, so the header is always at
                                // position 0.
                                if (appInfoBeans !=null && appInfoBeans.size()>0){
                                    ffLayout.setVisibility(View.VISIBLE);
                                    llEmpty.setVisibility(View.GONE);
                                    listview.setVisibility(View.VISIBLE);
                                    HeaderBean headerBean = new HeaderBean();
                                    headerBean.setTitle("课程表");
                                    // The header gets the stored keyword field, which matches the
                                    // input passed to the public search.
                                    headerBean.setKeyword(keyWord);
                                    headerBean.setShowHeaderLine(false);
                                    headerBean.setSort(6);
                                    headerBean.setShowMore(false);
                                    list.add(headerBean);
                                    list.addAll(appInfoBeans);
                                    diarySearchAdapter.setNewData(list);
                                }else {
                                    ffLayout.setVisibility(View.GONE);
                                    llEmpty.setVisibility(View.VISIBLE);
                                }
                            }else {
                                ffLayout.setVisibility(View.GONE);
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                        }

                    }



                });

    }

    @Override
    protected int generateLayout() {
        return R.layout.fragment_day_account_search;
    }

    @Override
    protected void setUpView(View rootView) {
        // setUpData and the search paths dereference these views, so they stay null until this
        // runs.
        listview = (RecyclerView) rootView.findViewById(R.id.listview);
        tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
        llEmpty = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        ffLayout = (FrameLayout) rootView.findViewById(R.id.ff_layout);
    }


    @Subscribe
    public void onEvent(String key) {
        // The key must be non-null because equals is called on it first; both matching keys repeat
        // the current search without touching pageNumber.
        if (key.equals("class_schedule_delete") || "update_class_detail_info_list".equals(key)){
            search(keyWord);
        }
    }

    @Subscribe
    public void onEvent(EventActionBean actionBean) {
        if (actionBean != null) {
            // The action key must be non-null; only a detail update repeats the search with the
            // stored keyword.
            if (actionBean.getAction_key().equals("class_schedule_detail_update")) {
                search(keyWord);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after the base teardown stops the event handlers from running search
        // against views of a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
