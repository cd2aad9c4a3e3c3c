/*
 * Searches the user's diary entries for a keyword and shows them in a list that is grouped by
 * year. The public search stores the keyword and calls the private search. That method either
 * clears the list, when the keyword or the login token is empty, or requests the "diary" applet. A
 * successful non-empty response is reordered by getDiarylist, replaces the adapter data and ends
 * load-more. The first successful load also adds a title header view, once. Refresh events from
 * EventBus and load-more requests both re-run the search with the stored keyword, and a tapped row
 * opens the diary editor after JumpUtils reports success.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.DiaryBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.search.api.MemoAPIService;
import com.calvovo.lib_qccommon.search.bean.MemoAppBean;
import com.calvovo.lib_qccommon.search.impl.SearchCallBackImpl;
import com.calvovo.lib_qccommon.search.impl.SearchImpl;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.utils.LocationUtil;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class DiarySearchFragment extends BaseFragment implements SearchImpl {

    private RecyclerView listview;
    private TextView tvEmpty;
    private LinearLayout llEmpty;
    private FrameLayout ffLayout;
    private DiarySearchAdapter memorandumBookAdapter;
    /**
     * Reset to 0 on a new keyword or a refresh event; requests send a fixed page value rather than
     * this field.
     */
    private int pageNumber = 0;
    private String keyWord = "";
    /**
     * Sent as the request's pageSize, so a single response holds at most this many entries as the
     * server applies it.
     */
    private int pageSize = 100;


    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Matched by the unregister in onDestroy; the callBack handler only receives events after
        // this point.
        EventBus.getDefault().register(this);
        memorandumBookAdapter = new DiarySearchAdapter(null);
        listview.setLayoutManager(new LinearLayoutManager(context));
        listview.setAdapter(memorandumBookAdapter);

    }


    @Override
    protected void setListenner() {
        memorandumBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Guards against a stale position, such as a tap that lands while the data is
                // being replaced.
                if (position < 0 || position >= memorandumBookAdapter.getData().size()) {
                    return;
                }
                BaseActivity activity = (BaseActivity) BaseApplication.getInstance().getCurActivity();
                JumpUtils.onAppClick(activity, "37", new JumpUtils.OnlittleprogramSubscribeListener() {
                    @Override
                    public void onSubscribeSuccess() {
                        // Read inside the success callback, so the row at this position may have
                        // changed since the tap; every row the adapter holds comes from
                        // getDiarylist, so the cast to DiaryBean holds.
                        final DiaryBean item = (DiaryBean) memorandumBookAdapter.getItem(position);
                        if (item != null) {
                            ARouter.getInstance().build("/diary/add").withString("id", item.getId()).navigation();
                        }
                    }
                });
            }
        });

        // Load-more re-runs the same search; each response replaces the whole list and calls
        // loadMoreEnd, so load-more never appends a second page.
        memorandumBookAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                search(keyWord);
            }
        }, listview);
    }

    @Override
    public void search(final String keyWord, SearchCallBackImpl searchCallBackImpl) {
        // A null keyword would throw here; a repeated keyword keeps pageNumber unchanged.
        if (!keyWord.equals(this.keyWord)) {
            pageNumber = 0;
            this.keyWord = keyWord;
        }
        search(keyWord);

    }

    private void search(final String input) {
        // Empty input or no token: no request is sent, the empty view and the list are hidden, and
        // the adapter is cleared.
        if (TextUtils.isEmpty(input) || TextUtils.isEmpty(UserInfoPref.getInstance().getToken())){
            llEmpty.setVisibility(View.GONE);
            listview.setVisibility(View.GONE);
            ffLayout.setVisibility(View.VISIBLE);
            memorandumBookAdapter.setNewData(new ArrayList<>());
            return;
        }
        // For every caller the input equals the stored keyword, because the public search stores
        // it first and the other callers pass the field.
        memorandumBookAdapter.setKeyWord(keyWord);
        Map<String, Object> requestBody = new HashMap<>();
        Map<String, Object> version = new HashMap<>();
        Map<String, Object> inputMap = new HashMap<>();
        inputMap.put("keyWord", keyWord);
        inputMap.put("pageNumber", "1");
        inputMap.put("pageSize", pageSize);
        version.put("dataVersion", "SGX_V20");

        requestBody.put("input", inputMap);
        requestBody.put("version", version);
        requestBody.put("applet", "diary");
        // The adcode comes only from LocationUtil here, with no fallback to the device location or
        // the stored preference.
        requestBody.put("adcode", LocationUtil.getAdCode());
        HttpUtils.createRetrofit(BaseApplication.getInstance(), MemoAPIService.API.class)
                .
                        searchMemoAndApp(GsonUtils.createJsonRequestBody(requestBody))
                .subscribe(new BaseSubscriber<BaseResult<MemoAppBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Rows already shown survive an error; the adapter is reset only when it
                        // is already empty.
                        if (memorandumBookAdapter.getData().size() == 0) {
                            memorandumBookAdapter.setNewData(new ArrayList<>());
                        }
                        // Marks the pending load-more as failed, which BaseQuickAdapter shows as a
                        // retryable footer.
                        memorandumBookAdapter.loadMoreFail();
                    }

                    @Override
                    public void onNext(BaseResult<MemoAppBean> memoListResBaseResult) {
                        if (memoListResBaseResult == null || !memoListResBaseResult.isSuccessful()) {
                            // A failed or null result shows no toast, only the load-more failure
                            // state.
                            memorandumBookAdapter.loadMoreFail();
                        } else {
                            final MemoAppBean data = memoListResBaseResult.getData();
                            if (data != null) {
                                if (data.getDiaryInfo() != null && data.getDiaryInfo().size() > 0) {

                                    tvEmpty.setVisibility(View.GONE);
                                    ffLayout.setVisibility(View.VISIBLE);
                                    llEmpty.setVisibility(View.GONE);
                                    listview.setVisibility(View.VISIBLE);
                                        List list = new ArrayList<>();
                                        // getDiarylist moves any entry without an id to the front
                                        // and inserts year separator rows.
                                        list.addAll(getDiarylist(data.getDiaryInfo()));
                                        memorandumBookAdapter.setNewData(list);
                                        // Passing true marks loading as finished and hides the end
                                        // footer, so no further load-more requests are triggered.
                                        memorandumBookAdapter.loadMoreEnd(true);
                                        // The title view is added only when no header exists yet,
                                        // so repeated searches do not stack duplicate titles.
                                        if (null == memorandumBookAdapter.getHeaderLayout() ||
                                                memorandumBookAdapter.getHeaderLayout().getChildCount() == 0) {
                                            // Inflated with a null parent, so the layout
                                            // parameters come from addHeaderView rather than from
                                            // the XML root.
                                            LinearLayout headView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_search_title, null);
                                            TextView item_search_title = (TextView) headView.findViewById(R.id.item_search_title);
                                            headView.findViewById(R.id.ll_line).setVisibility(View.GONE);
                                            item_search_title.setText("我的日记");
                                            // Padding is given in dp and converted to px: 8 on the
                                            // left, 5 on top, 0 on the right and 10 at the bottom.
                                            item_search_title.setPadding(DpPxConvertUtil.dip2px(context, 8), DpPxConvertUtil.dip2px(context, 5), 0,
                                                    DpPxConvertUtil.dip2px(context, 10));
                                            memorandumBookAdapter.addHeaderView(headView);
                                        }
                                } else {

                                    // An empty diary list hides the frame, shows the empty view
                                    // and ends load-more, but leaves the old adapter rows in
                                    // place.
                                    ffLayout.setVisibility(View.GONE);
                                    llEmpty.setVisibility(View.VISIBLE);
                                    memorandumBookAdapter.loadMoreEnd(true);
                                }
                            }else {
                                // Unlike the empty-list branch, a null data body does not end
                                // load-more.
                                ffLayout.setVisibility(View.GONE);
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                        }

                    }


                });

    }

    /**
     * Groups entries by year in the order each year first appears, and puts the last entry with an
     * empty id at the front. Only years after the first get a separator row. For example, ids a
     * (year Y1), b (Y1), c (Y2) plus one entry x with an empty id give [x, a, b, title(Y2), c]. If
     * every entry lacks an id, the result holds only the last of them. An empty input returns an
     * empty list.
     */
    public static List<DiaryBean> getDiarylist(List<DiaryBean> diaryBeans) {
        Map<Long, List<DiaryBean>> map = new LinkedHashMap<>();
        DiaryBean availableDate = null;
        for (DiaryBean recordBean : diaryBeans) {
            // The date is parsed for every entry, including entries without an id.
            DateTime dateTime = DateUtils.transformYYYYMMdd2Date(recordBean.getDateTime());
            // Entries without an id are not grouped; each one found replaces the previous one.
            if (TextUtils.isEmpty(recordBean.getId())) {
                availableDate = recordBean;
                continue;
            }
            if (map.containsKey((long) dateTime.getYear())) {
                List<DiaryBean> list = map.get((long) dateTime.getYear());
                list.add(recordBean);
                map.put((long) dateTime.getYear(), list);
            } else {
                List<DiaryBean> list = new ArrayList<>();
                list.add(recordBean);
                map.put((long) dateTime.getYear(), list);
            }
        }

        final List<DiaryBean> list = new ArrayList<>();
        // LinkedHashMap preserves insertion order, so the years follow their first appearance in
        // the input.
        List<Long> titles = new ArrayList<> (map.keySet());
        // A single year needs no separators, so its entries are returned right after the optional
        // id-less entry.
        if (titles.size() == 1 ){
            if (availableDate != null) {
                list.add(availableDate);
            }
            list.addAll(map.get(titles.get(0)));
            return list;
        }
        // Also reached when no entry had an id: the loop then adds nothing.
        if (availableDate != null) {
            list.add(availableDate);
        }
        for (int i = 0; i < titles.size(); i++) {
            final List<DiaryBean> items = map.get(titles.get(i));
            // The first year's entries follow directly, with no separator before them.
            if (i == 0) {
                list.addAll(items);
                continue;
            }
            // year separator before each later year's entries
            DiaryBean recordBean = new DiaryBean();
            recordBean.setTitle(true);
            // The separator row carries the year itself, as a long, in its dateTime field, and is
            // flagged as a title.
            recordBean.setDateTime(titles.get(i));
            list.add(recordBean);
            list.addAll(items);

        }
        return list;
    }


    @Override
    protected int generateLayout() {
        return R.layout.fragment_day_diary_search;
    }

    @Override
    protected void setUpView(View rootView) {
        listview = (RecyclerView) rootView.findViewById(R.id.listview);
        tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
        llEmpty = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        ffLayout = (FrameLayout) rootView.findViewById(R.id.ff_layout);
    }

    @Subscribe
    public void callBack(String key) {

        // Comparing against the constants first means a null key simply fails to match; each of
        // the three refresh keys resets pageNumber and repeats the search.
        if ("upload_SUCCESS".equals(key) ||
                "EVENT_KEY_DELETE_SUMMARY".equals(key) ||
                "EVENT_KEY_REFRESH_DIARY".equals(key)) {
            pageNumber = 0;
            search(keyWord);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after the base teardown keeps callBack from firing on a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
