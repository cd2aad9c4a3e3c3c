/*
 * Runs the memo part of a search screen. search() receives a keyword, requestData() posts a paged
 * query, and the response handler fills a MemoSearchAdapter2 list, adding a title header when rows
 * exist and an empty view when none do. The fields keyWord, pageNumber and hasMemoHeader are
 * shared by search, the load-more listener, the event handler and the asynchronous callbacks. Each
 * reload path resets pageNumber to zero before asking for the first page. setUpData must run
 * before any request, because it creates the adapter and registers with EventBus, and
 * onDestroyView unregisters.
 */
package com.calvovo.lib_qccommon.search.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.daily.MemoItemBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.search.api.MemoAPIService;
import com.calvovo.lib_qccommon.search.impl.SearchCallBackImpl;
import com.calvovo.lib_qccommon.search.impl.SearchImpl;
import com.calvovo.lib_qccommon.search.listener.MemoItemClickListener;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BaseFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.ui.expandlist.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MemoSearchFragment extends BaseFragment implements SearchImpl{

    private static final String TAG = MemoSearchFragment.class.getSimpleName();
    private RecyclerView memoRecycler;
    private MemoSearchAdapter2 memoSearchAdapter;
    private List<MemoItemBean> memoListRes;
    /**
     * Last page number the server returned. The next request asks for pageNumber + 1, so zero
     * means start from the first page.
     */
    private int pageNumber = 0;
    private int pageSize = 10;
    /**
     * Keyword of the current search; responses for any other keyword are discarded.
     */
    private String keyWord = "";
    private MemoItemClickListener listener;
    /**
     * Tracks whether the title header is attached, so it is added at most once and removed
     * whenever the list empties.
     */
    private boolean hasMemoHeader = false;
    /**
     * Optional outside callback, run before navigation on each row tap.
     */
    private View.OnClickListener onItemClickListener;

    @Override
    protected int generateLayout() {
        return R.layout.fragment_memo_search;
    }

    @Override
    protected void setUpView(View view) {
        memoRecycler = (RecyclerView) view.findViewById(R.id.memo_recycler);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so string events arrive only while
        // the view exists.
        EventBus.getDefault().register(this);
        WrapContentLinearLayoutManager  wrapLinearLayoutManager = new WrapContentLinearLayoutManager (context,
                LinearLayoutManager.VERTICAL, false);
        memoRecycler.setLayoutManager(wrapLinearLayoutManager);
        memoSearchAdapter = new MemoSearchAdapter2(null);
        memoRecycler.setAdapter(memoSearchAdapter);

        // Reaching the end of the list asks for the next page of the current keyword; with no
        // keyword, nothing is requested.
        memoSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!TextUtils.isEmpty(keyWord)){
                    requestData(keyWord);
                }

            }
        }, memoRecycler);
    }

    @Override
    protected void setListenner() {

        memoSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outside listener runs first. Then the tapped memo's folder id, super folder
                // id and memo id are passed to the editor route.
                if(onItemClickListener != null) {
                    onItemClickListener.onClick(view);
                }

                MemoItemBean item = memoSearchAdapter.getItem(position);
                ARouter.getInstance().build("/daysummury_new/edit")
                        .withString("folder_id", item.getFolderId())
                        .withString("key_memo_super_folder_id", item.superFolderId)
                        .withString("memorialId", item.getId())
                        .navigation();
            }
        });
    }

    /**
     * A new keyword resets paging and cached rows, then queries the first page. Repeating the
     * current keyword queries again only when the list is empty, so an empty result is retried
     * while a filled list is left as it is.
     */
    @Override
    public void search(String keyword, SearchCallBackImpl callBack) {
        if (!keyword.equals(this.keyWord)) {
            pageNumber = 0;
            this.keyWord = keyword;
            memoListRes = null;
            requestData(keyword);
        }else {
            if (memoSearchAdapter != null && memoSearchAdapter.getData().size() == 0) {
                pageNumber = 0;
                this.keyWord = keyword;
                memoListRes = null;
                requestData(keyword);
            }
        }


    }

    public void requestData(final String keyWord){
        memoSearchAdapter.setKeyWord(keyWord);
        // With no keyword or no login token, the rows and header are cleared instead of calling
        // the server.
        if (TextUtils.isEmpty(keyWord) || TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
            memoSearchAdapter.setNewData(new ArrayList<MemoItemBean>());
            memoSearchAdapter.removeAllHeaderView();
            hasMemoHeader = false;
            return;
        }
        Map<String, Object> request = new HashMap<>();
        // Example: with pageNumber 0 the request asks for currentPage "1". Once that page is shown
        // pageNumber becomes 1, and the next load-more asks for "2". The page size sent is 30.
        request.put("currentPage", String.valueOf(pageNumber +1));
        request.put("pageSize", 30);
        request.put("keyword", keyWord);
        MemoAPIService.API apiService = HttpUtils.createRetrofit(BaseApplication.getInstance(), MemoAPIService.API.class);
        apiService.searchMemoPage(GsonUtils.createJsonRequestBody(request))
                .subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<MemoItemBean>>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.Log.e(TAG, e.toString());
                // On failure, the header is dropped and the empty view shown only if nothing is
                // listed yet; rows from earlier pages stay, and load-more is marked failed.
                if (memoSearchAdapter.getData().size() == 0 ){
                    memoSearchAdapter.removeAllHeaderView();
                    hasMemoHeader = false;
                    memoSearchAdapter.setEmptyView(R.layout.view_memo_search_empty);
                }


                memoSearchAdapter.loadMoreFail();
            }

            @Override
            public void onNext(final BaseResult<CommonBeanWarpper<List<MemoItemBean>>> memoListResBaseResult) {
                // A response for a keyword that is no longer current is dropped.
                if (!keyWord.equals(MemoSearchFragment.this.keyWord)) {
                    return;
                }
                if (memoListResBaseResult != null && memoListResBaseResult.isSuccessful()) {
                    memoListRes = memoListResBaseResult.getData().getRows();
                    if (memoListRes != null) {
                        if (memoListRes.size() > 0) {

                            // The header is inflated with no parent and attached only on the first
                            // non-empty response while the recycler exists.
                            if (!hasMemoHeader && memoRecycler != null) {//添加头布局
                                View headerView = LayoutInflater.from(MemoSearchFragment.this.getContext())
                                        .inflate(R.layout.item_search_title, null);
                                TextView header = (TextView) headerView.findViewById(R.id.item_search_title);
                                header.setText(MemoSearchFragment.this.getContext().getResources().getString(R.string.memo));
                                memoSearchAdapter.addHeaderView(headerView);
                                hasMemoHeader = true;
                            }

                            // The server's page number decides whether the rows replace the list
                            // (page 1) or are appended to it.
                            if (memoListResBaseResult.getPage() == 1) {
                                memoSearchAdapter.setNewData(memoListRes);
                            } else {
                                memoSearchAdapter.addData(memoListRes);
                            }

                            // pageNumber follows the server's page so the next load-more continues
                            // from it. When it equals getTotal(), paging ends and the load-more
                            // footer is hidden; otherwise the footer is reset for another load.
                            pageNumber = memoListResBaseResult.getPage();
                            pageSize = memoListResBaseResult.getSize();
                            if (pageNumber == memoListResBaseResult.getTotal()) {
                                memoSearchAdapter.loadMoreEnd(true);
                            } else {
                                memoSearchAdapter.loadMoreComplete();
                            }
                        } else {
                            // An empty first page means no matches, so the list, header and empty
                            // view are reset. An empty later page only ends paging.
                            if (memoListResBaseResult.getPage() == 1 ){
                                memoSearchAdapter.setEmptyView(R.layout.view_memo_search_empty);
                                memoSearchAdapter.setNewData(new ArrayList<MemoItemBean>());
                                memoSearchAdapter.removeAllHeaderView();
                                hasMemoHeader = false;
                            }
                            memoSearchAdapter.loadMoreEnd(true);
                         }

                    }
                }else {
                    // An unsuccessful or null result marks load-more failed and keeps the current
                    // rows.
                    memoSearchAdapter.loadMoreFail();
                }

                // Runs after every response: an empty list always ends with the empty view and no
                // header.
                if (memoSearchAdapter.getData().size() == 0 ){
                    memoSearchAdapter.setEmptyView(R.layout.view_memo_search_empty);
                    memoSearchAdapter.removeAllHeaderView();
                    hasMemoHeader = false;

                }
            }
        });
    }
    /**
     * Events for sync, folder changes, summary changes, label refresh or widget refresh all reload
     * the current keyword from the first page, but only while a login token exists. requestData
     * then clears the list itself if the keyword is empty.
     */
    @Subscribe
    public void onEvent(String msg) {
        if (msg == null)
            return;
        if (msg.equals("event_key_sync_finish") ||
                msg.equals("EVENT_KEY_ADD_UPDATE_FOLDER") ||
                msg.equals("EVENT_KEY_DELETE_FOLDER")) {
            if (!TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
                pageNumber = 0;
                memoListRes = null;
                requestData(keyWord);
            }
        } else if (msg.equals("EVENT_KEY_DELETE_SUMMARY") ||
                msg.equals("EVENT_KEY_ADD_OR_UPDATE_SUMMARY_SUCCESS") ||
                msg.equals("EVENT_KEY_REFRESH_LABEL") ||
                msg.equals("EVENT_KEY_REFRESH_MEMO_WIDGET")) {
            if (!TextUtils.isEmpty(UserInfoPref.getInstance().getToken())) {
                pageNumber = 0;
                memoListRes = null;
                requestData(keyWord);
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set by the host to be told of row taps; it may stay null.
     */
    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
