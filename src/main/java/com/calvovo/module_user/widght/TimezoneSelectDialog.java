/*
 * Shows a full-screen bottom sheet that pages through server time zones, lets the user filter them
 * by keyword, and saves the chosen one. setUpData reads the saved zone and loads page one, and
 * scrolling loads further pages through getTimezoneList, which shares the page counter with the
 * keyboard handler. The first unfiltered load is cached in defaultData with a device-zone row on
 * top, and hiding the keyboard with an empty search restores that cache. The selection is held
 * both as a name in selectedTimezone, which the adapter compares on each row, and as a bean that
 * the confirm button sends to the server before it is stored and passed to the listener.
 */
package com.calvovo.module_user.widght;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.TimezoneBean;
import com.calvovo.lib_qccommon.model.TimezoneListBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.ScreenUtils;
import com.calvovo.lib_qccommon.utils.SoftKeyboardListener;
import com.calvovo.lib_qccommon.utils.TextWatcherAdapter;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 时区弹窗
 */
public class TimezoneSelectDialog extends BaseBottomSheetFragment {
    /**
     * Rows requested per call; a load-more page with fewer rows than this ends paging.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Cache of the first unfiltered result, including the device-zone row inserted at index 0; it
     * is the same list object the adapter was given on that load.
     */
    private List<TimezoneBean> defaultData = new ArrayList<>();
    private TextView tvCancel;
    private TextView tvTitle;
    private TextView tvConfirm;
    private TimezoneAdapter adapter;
    /**
     * Name of the highlighted row; rows are matched by name, not by bean identity.
     */
    private String selectedTimezone = "";
    /**
     * Next page to request, 1-based; reset by a refresh and advanced after each response that
     * carries rows.
     */
    private int page = 1;
    private EditText etSearch;
    private RecyclerView rvTimezone;
    private TextView tvTimezoneHint;
    private SoftKeyboardListener keyboardListener;
    /**
     * True when the last refresh returned no rows, so resetTvHint keeps the no-data hint visible
     * while search text is present.
     */
    private boolean showEmpty;
    /**
     * Created on the first keyboard show and then kept, so later shows do not attach duplicate
     * watchers.
     */
    private TextWatcherAdapter searchWatcher;

    public static TimezoneSelectDialog newInstance() {
        return new TimezoneSelectDialog();
    }

    @Override
    protected int generateLayout() {
        return R.layout.dialog_timezone_select;
    }

    @Override
    protected void setUpView(View rootView) {
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
        etSearch = rootView.findViewById(R.id.et_search);
        rvTimezone = rootView.findViewById(R.id.rv_timezone);
        tvTimezoneHint = rootView.findViewById(R.id.tv_timezone_hint);
        adapter = new TimezoneAdapter();
        rvTimezone.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTimezone.setAdapter(adapter);
        tvCancel.setOnClickListener(view -> dismiss());
        keyboardListener = new SoftKeyboardListener();
        // Keyboard visibility decides whether the hint or the list is shown, and the search
        // watcher is attached only once the keyboard first appears.
        keyboardListener.registerFragment(this).setmVisibilityListener((visible, mHeight) -> {
            if (visible) {//软键盘显示
                resetTvHint();
                // 只注册一次搜索监听
                if (searchWatcher == null) {
                    searchWatcher = new TextWatcherAdapter() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            resetTvHint();
                            // Each non-empty edit restarts from page 1 with the new keyword;
                            // clearing the text sends no request, and the cached list comes back
                            // when the keyboard hides.
                            if (!TextUtils.isEmpty(s.toString())) {
                                getTimezoneList(true);
                            }
                        }
                    };
                    etSearch.addTextChangedListener(searchWatcher);
                }
            } else {//软键盘隐藏
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    tvTimezoneHint.setVisibility(View.GONE);
                    rvTimezone.setVisibility(View.VISIBLE);
                    // Recomputes the next page from the cached list, leaving out the inserted
                    // device row: with 21 items (20 rows plus that row) this gives (20 + 19) / 20
                    // + 1 = 2, and with 0 or 1 items it gives 1.
                    page = (Math.max(defaultData.size() - 1, 0) + PAGE_SIZE - 1) / PAGE_SIZE + 1;
                    adapter.setNewData(defaultData);
                    adapter.disableLoadMoreIfNotFullPage();
                }
            }
        });
    }

    /**
     * With empty search text, the hint becomes the search prompt at half the screen height and the
     * list is hidden; otherwise the hint stays up only while showEmpty holds.
     */
    private void resetTvHint() {
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            tvTimezoneHint.setText(getString(R.string.timezone_search_hint));
            ViewGroup.LayoutParams layoutParams = tvTimezoneHint.getLayoutParams();
            layoutParams.height = ScreenUtils.getScreenHeight(getContext()) / 2;
            tvTimezoneHint.setLayoutParams(layoutParams);
            tvTimezoneHint.setVisibility(View.VISIBLE);
            rvTimezone.setVisibility(View.GONE);
            // Clears the empty flag so that a later non-empty search starts from the list view.
            showEmpty = false;
        } else {
            if (showEmpty) {
                ViewGroup.LayoutParams layoutParams = tvTimezoneHint.getLayoutParams();
                layoutParams.height = ScreenUtils.getScreenHeight(getContext()) / 2;
                tvTimezoneHint.setLayoutParams(layoutParams);
                tvTimezoneHint.setVisibility(View.VISIBLE);
            } else {
                tvTimezoneHint.setVisibility(View.GONE);
                rvTimezone.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Without a saved zone the system label is used, which equals the name of the device row
        // built by getLocalTimezone, so that row shows as selected.
        TimezoneBean userTimezone = UserInfoPref.getInstance().getUserTimezone();
        if (userTimezone == null || TextUtils.isEmpty(userTimezone.getName())) {
            selectedTimezone = getString(R.string.timezone_system);
        } else {
            selectedTimezone = userTimezone.getName();
        }
        // May be null here; confirm then does nothing until a row is tapped.
        selectedTimezoneBean = userTimezone;

        getTimezoneList(true);
        // Load-more continues with the current page and whatever keyword is in the search box.
        adapter.setOnLoadMoreListener(() -> getTimezoneList(false), rvTimezone);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            selectedTimezoneBean = (TimezoneBean) adapter.getData().get(position);
            selectedTimezone = selectedTimezoneBean.getName();
            // Redraws every row because the previous selection may be anywhere in the list.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Posts currentPage, keyword and pageSize as a JSON body. A refresh replaces the list and
     * shows the no-data hint on zero rows, while a load-more appends and ends paging when the page
     * is short.
     */
    private void getTimezoneList(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }

        Map<String, String> map = new HashMap<>();
        map.put("currentPage", String.valueOf(page));
        map.put("keyword", etSearch.getText().toString());
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        HttpUtils.createRetrofit(getContext(), UserAPIService.API.class)
                .getTimezoneList(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<TimezoneListBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                        // Only a load-more has a spinner to mark as failed; a failed refresh just
                        // shows the message.
                        if (!isRefresh) {
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(BaseResult<TimezoneListBean> listBaseResult) {
                        // A response with no data or no rows changes nothing, including page.
                        if (listBaseResult.getData() != null && listBaseResult.getData().getRows() != null) {
                            List<TimezoneBean> rows = listBaseResult.getData().getRows();
                            if (isRefresh) {
                                if (rows.size() == 0) {
                                    tvTimezoneHint.setText(getString(R.string.timezone_nodata));
                                    tvTimezoneHint.setVisibility(View.VISIBLE);
                                    showEmpty = true;
                                } else {
                                    showEmpty = false;
                                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                                        resetTvHint();
                                    }
                                }
                                // Only an unfiltered refresh replaces the cache; the device row is
                                // inserted into rows itself, so it also appears at the top of the
                                // list set below.
                                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                                    defaultData = rows;
                                    defaultData.add(0, getLocalTimezone());
                                }

                                adapter.setNewData(rows);
                                adapter.loadMoreComplete();
                                adapter.disableLoadMoreIfNotFullPage();
                            } else {
                                adapter.addData(rows);
                                // A short page means the server has no more rows; for example, 7
                                // rows against a page size of 20 ends paging.
                                if (rows.size() < PAGE_SIZE) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }
                            }
                            // Advances after both refresh and load-more, so after a refresh page
                            // is 2.
                            page++;
                        }
                    }
                });
    }

    /**
     * Builds a local-only row named with the system label and carrying the short display name of
     * the device's default zone; the remaining two string fields are empty.
     */
    private TimezoneBean getLocalTimezone() {
        TimeZone tz = TimeZone.getDefault();
        String timezone = tz.getDisplayName(false, TimeZone.SHORT);
        return new TimezoneBean(getString(R.string.timezone_system), "", timezone, "");
    }

    /**
     * Saves the zone on the server using its zoneId and code. Only a successful result stores it
     * in UserInfoPref, notifies the listener and closes the sheet; a failure shows the server
     * message and leaves the sheet open.
     */
    private void updateSelectTimezone(TimezoneBean timezoneBean) {
        if (timezoneBean == null) {
            return;
        }
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("zoneId", timezoneBean.getZoneId());
        params.put("code", timezoneBean.getCode());

        HttpUtils.createRetrofit(getContext(), UserAPIService.API.class)
                .setUserTimezone(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        hideLoadingDialog();
                        if (baseResult.isSuccessful()) {
                            UserInfoPref.getInstance().putUserTimezone(timezoneBean);
                            if (listener != null) {
                                listener.onSelect(timezoneBean);
                            }
                            dismiss();
                        } else {
                            ToastUtils.show(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Bean sent on confirm; it starts as the saved zone and is replaced by each row tap.
     */
    private TimezoneBean selectedTimezoneBean;

    @Override
    protected void setListenner() {
        tvConfirm.setOnClickListener(view -> updateSelectTimezone(selectedTimezoneBean));
    }

    private OnSelectListener listener;

    public void setOnSelectLiatener(OnSelectListener selectLiatener) {
        listener = selectLiatener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the search makes the next showing start unfiltered; the watcher, if attached,
        // sees empty text and fetches nothing.
        etSearch.setText("");
    }

    class TimezoneAdapter extends BaseQuickAdapter<TimezoneBean, BaseViewHolder> {

        public TimezoneAdapter() {
            super(R.layout.item_timezone);
        }

        @Override
        protected void convert(BaseViewHolder helper, TimezoneBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_selected, item.getCode());
            // Marks the row whose name equals selectedTimezone; the row's code is shown in the
            // same view.
            helper.getView(R.id.tv_selected).setSelected(selectedTimezone.equals(item.getName()));
        }
    }

    public interface OnSelectListener {
        void onSelect(TimezoneBean timezoneBean);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }
}
