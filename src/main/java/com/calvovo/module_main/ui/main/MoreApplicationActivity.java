/*
 * Shows the signed-in user's applets either as a widget panel or as a reorderable list, with a
 * button that switches between the two and stores the choice in UserInfoPref. The stored applet
 * style picks the adapter: MyAllAppAdapterV2 with a single-column list, or MyAllAppAdapter with a
 * two-column grid; getCurAdapter makes the same choice each time it is called. A drag-and-drop
 * reorder runs through onMove while the finger moves, and the final order is uploaded in
 * onFingerUp. Tapping an applet reports the click to the server and then opens the applet, and
 * EventBus string events tie this screen to others.
 */
package com.calvovo.module_main.ui.main;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.AppletStyle;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.AppUtils;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.utils.JumpUtils;
import com.calvovo.lib_qccommon.utils.LocationUtil;
import com.calvovo.lib_qccommon.utils.LoginUtils;
import com.calvovo.lib_qccommon.utils.OnRecyclerItemClickListener;
import com.calvovo.lib_qccommon.widget.MyClassifyTouchCallBack;
import com.calvovo.lib_qccommon.widget.config.View.HomeWidgetLinearLayout;
import com.calvovo.lib_qccommon.widget.highlight.AlignType;
import com.calvovo.lib_qccommon.widget.highlight.CurrentGuide;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_main.R;
import com.calvovo.module_main.net.MainAPIService;
import com.calvovo.module_main.ui.adapter.MyAllAppAdapter;
import com.calvovo.module_main.ui.adapter.MyAllAppAdapterV2;
import com.calvovo.module_main.widght.AppletMoreDialog;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class MoreApplicationActivity extends BaseTitleActivity implements MyClassifyTouchCallBack.OnItemTouchListener {
    /**
     * Widget panel shown when the show-all flag is off; it is also used unguarded in onDestroy, so
     * setUpViews must have run first.
     */
    private HomeWidgetLinearLayout mQcHll;
    private RecyclerView mQcRvApp;
    /**
     * Grid adapter, bound for the DOUBLE_LIST style and returned by getCurAdapter for any style
     * other than SINGLE_LIST.
     */
    private MyAllAppAdapter mAdapterV1;
    /**
     * Linear list adapter, used only for the SINGLE_LIST style.
     */
    private MyAllAppAdapterV2 mAdapterV2;
    /**
     * Attached to the list for drag-and-drop; drags start only from the long-click listener in
     * setListenner.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Created on first use and reused afterwards, so its confirm listener is set only once.
     */
    private MoreApplicationShowTypeSelectDialog mMoreApplicationShowTypeSelectDialog;
    private AppletMoreDialog moreDialog;

    @Override
    protected void setUpViews() {
        mQcHll = (HomeWidgetLinearLayout) findViewById(R.id.qc_hll);
        mQcRvApp = (RecyclerView) findViewById(R.id.qc_rv_app);

        mAdapterV1 = new MyAllAppAdapter();
        mAdapterV2 = new MyAllAppAdapterV2();

        // Only the two styles handled here bind an adapter at start-up, and each request callback
        // resets the adapter again.
        AppletStyle appletStyle = UserInfoPref.getInstance().getAppletStyle();
        switch (appletStyle) {
            case SINGLE_LIST:
                mQcRvApp.setLayoutManager(new LinearLayoutManager(context));
                mAdapterV2.bindToRecyclerView(mQcRvApp);
                break;
            case DOUBLE_LIST:
                mQcRvApp.setLayoutManager(new GridLayoutManager(context, 2));
                mAdapterV1.bindToRecyclerView(mQcRvApp);
                break;
        }

        // The activity itself is the callback's listener, so onMove and onFingerUp receive the
        // drag events.
        MyClassifyTouchCallBack myClassifyTouchCallBack = new MyClassifyTouchCallBack(this);
        mItemTouchHelper = new ItemTouchHelper(myClassifyTouchCallBack);
        myClassifyTouchCallBack.setSort(false);
        mItemTouchHelper.attachToRecyclerView(mQcRvApp);

    }

    @Override
    protected void setUpDatas() {

        // Registered before switchView so that a refresh event posted while the first load runs is
        // still received; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        switchView(UserInfoPref.getInstance().getHomeViewIsShowAllApp());

        if (UserInfoPref.getInstance().getNeedSGXMoreApplicationGuide()) {
            // The guide is posted 100 ms later so the view to highlight is laid out before it is
            // measured.
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View qc_tv_change = findViewById(R.id.qc_tv_change);
                    // A missing view skips the guide without clearing the flag, so it is tried
                    // again on the next visit.
                    if (qc_tv_change == null) return;
                    CurrentGuide currentGuide = new CurrentGuide.Builder()
                            .addOvalHighLightView(qc_tv_change)
                            .addBottomImage(R.drawable.common_img_moreapp_guide_01, AlignType.END)
                            .setCancelOutSide(true)
                            .create();
                    currentGuide.setOnDismissListener(new CurrentGuide.OnDismissListener() {
                        @Override
                        public void dismiss() {
                            // The flag is cleared only on dismiss, so the guide keeps appearing
                            // until the user closes it once.
                            UserInfoPref.getInstance().putNeedSGXMoreApplicationGuide(false);
                        }
                    });
                    currentGuide.show(context);
                }
            }, 100);
        }

    }

    @Override
    protected void setListenner() {
        findViewById(R.id.qc_tv_tips_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreApplicationShowTypeSelectDialog();
            }
        });
        //编辑
        findViewById(R.id.btn_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(FastApplicationManagementActivity.class);
            }
        });
        //设置
        findViewById(R.id.iv_btn_more).setOnClickListener(view -> {
                    // The chosen style passed to the callback is not used; refreshData reads the
                    // style from UserInfoPref again and requests the matching data.
                    moreDialog = new AppletMoreDialog((style) -> {
                        refreshData();
                        moreDialog.dismiss();
                    });
                    moreDialog.show(getSupportFragmentManager(), "more_setting");
                }
        );


        findViewById(R.id.qc_tv_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored show-all flag first, so the next visit opens in the same mode
                // this screen now shows.
                boolean isShowAll = UserInfoPref.getInstance().getHomeViewIsShowAllApp();
                UserInfoPref.getInstance().putHomeViewIsShowAllApp(!isShowAll);
                switchView(!isShowAll);
            }
        });
        mAdapterV1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object o = adapter.getData().get(position);
                if (o instanceof MyApplicationItemBean) {
                    MyApplicationItemBean itemBean = (MyApplicationItemBean) o;
                    // An item with a negative applet id acts as the entry to the management page,
                    // not as a real applet.
                    if (itemBean.getAppletId() < 0) {
                        ARouter.getInstance().build("/main/management_app").navigation();
                    } else {
                        // The click report and the jump start together; the jump does not wait for
                        // the server reply.
                        clickApplet(String.valueOf(itemBean.getAppletId()));
                        JumpUtils.jumpAppById(String.valueOf(itemBean.getAppletId()), "my_apps");
                    }
                }
            }
        });

        mAdapterV2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object o = adapter.getData().get(position);
                if (o instanceof MyApplicationItemBean) {
                    MyApplicationItemBean itemBean = (MyApplicationItemBean) o;
                    // Same routing as the grid adapter: a negative id opens management, and any
                    // other id is reported and then opened.
                    if (itemBean.getAppletId() < 0) {
                        ARouter.getInstance().build("/main/management_app").navigation();
                    } else {
                        clickApplet(String.valueOf(itemBean.getAppletId()));
                        JumpUtils.jumpAppById(String.valueOf(itemBean.getAppletId()), "my_apps");
                    }
                }
            }
        });

        mQcRvApp.addOnItemTouchListener(new OnRecyclerItemClickListener(mQcRvApp) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> curAdapter = getCurAdapter();
                // Rejects a null holder, a position past the end of the data, and the negative-id
                // management entry, so that entry can never be dragged.
                if (vh == null || curAdapter == null ||
                        vh.getBindingAdapterPosition() >= curAdapter.getData().size() ||
                        curAdapter.getData().get(vh.getBindingAdapterPosition()).getAppletId() < 0)
                    return;
                mItemTouchHelper.startDrag(vh);
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_more_application;
    }

    /**
     * true shows the applet list and requests its data; false shows the widget panel and loads its
     * widgets.
     */
    private void switchView(boolean isShow) {
        if (isShow) {
            mQcHll.setVisibility(View.GONE);
            mQcRvApp.setVisibility(View.VISIBLE);
            refreshData();
        } else {
            mQcHll.setVisibility(View.VISIBLE);
            mQcRvApp.setVisibility(View.GONE);
            mQcHll.loadWidget();
        }
    }

    @Override
    public boolean onMove(int srcPosition, int targetPosition) {
        BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> curAdapter = getCurAdapter();
        // Returning false refuses the move, so the item stays in place when a position is outside
        // the data.
        if (curAdapter == null || srcPosition >= curAdapter.getData().size()
                || targetPosition >= curAdapter.getData().size())
            return false;
        if (srcPosition < targetPosition) {
            if (curAdapter.getData().get(srcPosition).getAppletId() < 0 ||
                    curAdapter.getData().get(targetPosition).getAppletId() < 0)
                return false;
            for (int i = srcPosition; i < targetPosition; i++)
                Collections.swap(curAdapter.getData(), i, i + 1);
            // Tells the adapter about one move from src to target, which matches the net effect of
            // the chain of swaps above.
            curAdapter.notifyItemMoved(srcPosition, targetPosition);
        } else {
            if (curAdapter.getData().get(srcPosition).getAppletId() < 0 ||
                    curAdapter.getData().get(targetPosition).getAppletId() < 0)
                return false;
            for (int i = srcPosition; i > targetPosition; i--)
                Collections.swap(curAdapter.getData(), i, i - 1);
            curAdapter.notifyItemMoved(srcPosition, targetPosition);
        }
        return true;
    }

    /**
     * Reports an applet click with a loading dialog; both the error path and the success path hide
     * the dialog, and only success reloads the list.
     */
    private void clickApplet(String appletId) {
        showLoadingDialog();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("appletId", appletId);

        HttpUtils.createRetrofit(context, BaseHttpService.API.class).clickApplet(GsonUtils.createJsonRequestBody(hashMap)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                hideLoadingDialog();

                responeThrowable.printStackTrace();
            }

            @Override
            public void onNext(BaseResult baseResult) {
                hideLoadingDialog();
                // Reloads the list after the click is recorded, so that order or content changes
                // from the server are shown.
                refreshData();

            }
        });
    }

    /**
     * Reads the style from UserInfoPref on each call, so callers follow a style change at once;
     * any style other than SINGLE_LIST gets the grid adapter.
     */
    private BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> getCurAdapter() {
        AppletStyle appletStyle = UserInfoPref.getInstance().getAppletStyle();
        if (appletStyle == AppletStyle.SINGLE_LIST) {
            return (BaseQuickAdapter) mAdapterV2;

        } else if (appletStyle == AppletStyle.DOUBLE_LIST) {
            return (BaseQuickAdapter) mAdapterV1;

        }
        return (BaseQuickAdapter) mAdapterV1;
    }

    @Override
    public void onFingerUp() {
        //sort
        sort();
    }

    /**
     * Uploads the current display order as a list of applet ids. For example, data [-1, 12, 7]
     * sends ids [12, 7], because negative-id entries are left out. A failed response shows its
     * message and a network error is silent.
     */
    private void sort() {
        Map<String, Object> param = new HashMap<>();
        param.put("dataVersion", "SGX_V20");
        List<Integer> ids = new ArrayList<>();
        BaseQuickAdapter<MyApplicationItemBean, BaseViewHolder> curAdapter = getCurAdapter();
        for (int i = 0; i < curAdapter.getData().size(); i++) {
            if (curAdapter.getData().get(i).getAppletId() >= 0)
                ids.add(curAdapter.getData().get(i).getAppletId());
        }
        param.put("ids", ids);
        HttpUtils.createRetrofit(context, MainAPIService.API.baseUrl, MainAPIService.API.class)
                .sort(GsonUtils.createJsonRequestBody(param))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult stringBaseResult) {
                        if (stringBaseResult.isSuccessful()) {
                            // Tells other screens listening on EventBus to refresh their applet
                            // icons after the new order is saved.
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_HOME_MIN_ICON");
                        } else {
                            ToastUtils.show(stringBaseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    private void refreshData() {
        // Returns without any request when the login check fails.
        if (!LoginUtils.isLoginNoJumpActivity(context)) {
            return;
        }
        AppletStyle appletStyle = UserInfoPref.getInstance().getAppletStyle();
        // Styles other than SINGLE_LIST and DOUBLE_LIST request nothing here, unlike
        // getCurAdapter, which falls back to the grid adapter.
        if (appletStyle == AppletStyle.SINGLE_LIST) {
            requstV2AppletData();
        } else if (appletStyle == AppletStyle.DOUBLE_LIST) {
            requestV1AppletData();
        }
    }

    /**
     * Requests the grid data and puts it in place. The timestamp uses a 14-digit pattern running
     * from year to second, and the dataVersion is the same value that sort sends.
     */
    private void requestV1AppletData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userLocalDateTime", DateTime.now().toString("yyyyMMddHHmmss"));
        map.put("dataVersion", "SGX_V20");
        map.put("device", AppUtils.getErminalCode(context));
        map.put("adcode", LocationUtil.getAdCode());
        HttpUtils.createRetrofit(context, MainAPIService.API.class)
                .getAllMyAppletOld(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onNext(BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>> stringBaseResult) {
                        try {

                            // A null data wrapper throws here and is caught below, so the screen
                            // keeps its old list.
                            List<MyApplicationItemBean> list = stringBaseResult.getData().getRows();
                            if (list == null) return;

                            for (Iterator<MyApplicationItemBean> iterator = list.iterator(); iterator.hasNext(); ) {
                                MyApplicationItemBean bean = iterator.next();
                                // Null entries are skipped but kept in the list; only entries with
                                // an empty path are removed, through the iterator so the loop is
                                // not broken.
                                if (bean == null) continue;
                                if (TextUtils.isEmpty(bean.getPath())) {
                                    iterator.remove();
                                }
                            }
                            // Only this grid path filters through
                            // CustomTabUtil.filterNotOnTabsData; the list path below shows every
                            // remaining entry.
                            mAdapterV1.setNewData(CustomTabUtil.filterNotOnTabsData(list));
                            // The layout manager and adapter are set again on each load, so a
                            // style change made in the settings dialog takes effect without
                            // rebuilding the screen.
                            mQcRvApp.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                            mQcRvApp.setAdapter(mAdapterV1);
                            mAdapterV1.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Same request as the grid version but calls getAllMyApplet and fills the single-column
     * adapter.
     */
    private void requstV2AppletData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userLocalDateTime", DateTime.now().toString("yyyyMMddHHmmss"));
        map.put("dataVersion", "SGX_V20");
        map.put("device", AppUtils.getErminalCode(context));
        map.put("adcode", LocationUtil.getAdCode());
        HttpUtils.createRetrofit(context, MainAPIService.API.class)
                .getAllMyApplet(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {

                    }

                    @Override
                    public void onNext(BaseResult<CommonBeanWarpper<List<MyApplicationItemBean>>> stringBaseResult) {
                        try {

                            List<MyApplicationItemBean> list = stringBaseResult.getData().getRows();
                            if (list == null) return;

                            for (Iterator<MyApplicationItemBean> iterator = list.iterator(); iterator.hasNext(); ) {
                                MyApplicationItemBean bean = iterator.next();
                                if (bean == null) continue;
                                if (TextUtils.isEmpty(bean.getPath())) {
                                    iterator.remove();
                                }
                            }
                            mAdapterV2.setNewData(list);
                            // Resets the list to one column with the V2 adapter, in case the grid
                            // was shown before.
                            mQcRvApp.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            mQcRvApp.setAdapter(mAdapterV2);
                            mAdapterV2.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards onResume to the widget panel; the null check covers a resume before setUpViews
        // has run.
        if (mQcHll != null)
            mQcHll.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters first so this screen handles no events while it is torn down, including the
        // sync event it posts itself below.
        EventBus.getDefault().unregister(this);
        mQcHll.release();
        mQcHll.clearViews();
        // Posted on every close of this screen so that listeners can resync the application page
        // after edits made here.
        EventBus.getDefault().post("EVENT_SYNC_APPLICATION_PAGE_DATA");
        if (mMoreApplicationShowTypeSelectDialog != null) {
            mMoreApplicationShowTypeSelectDialog.release();
        }
    }

    /**
     * Refreshes whichever mode is showing without changing view visibility, unlike switchView.
     */
    private void refreshHomeData() {
        if (UserInfoPref.getInstance().getHomeViewIsShowAllApp()) {
            refreshData();
        } else {
            mQcHll.loadWidget();
        }
    }

    @Subscribe
    public void onEvent(String eventAction) {
        if ("EVENT_KEY_QUILK_APPLICATION_REFRESH".equals(eventAction)) {
            refreshHomeData();
        }
    }

    private void showMoreApplicationShowTypeSelectDialog() {
        // Built on first use only; later calls show the same instance, which onDestroy releases.
        if (mMoreApplicationShowTypeSelectDialog == null) {
            mMoreApplicationShowTypeSelectDialog = new MoreApplicationShowTypeSelectDialog(context);
            mMoreApplicationShowTypeSelectDialog.setOnConfirmListener(new MoreApplicationShowTypeSelectDialog.OnConfirmListener() {
                @Override
                public void onConfirm(boolean isFloatTypeSelect, boolean isPullTypeSelect) {
                    ToastUtils.show("应用展示形式之后可在应用管理页修改");
                    // Stores both choices and posts one update event for each, so screens for the
                    // pull style and the float style can each refresh on their own.
                    UserInfoPref.getInstance().putBooleanValue("fast_app_tips", true);
                    UserInfoPref.getInstance().putIsApplicationShowTypeFloatSelected(isFloatTypeSelect);
                    UserInfoPref.getInstance().putIsApplicationShowTypePullSelected(isPullTypeSelect);
                    EventBus.getDefault().post("EVENT_KEY_PULL_TYPE_UPDATE");
                    EventBus.getDefault().post("EVENT_KEY_FLOAT_TYPE_UPDATE");

                }
            });
        }
        mMoreApplicationShowTypeSelectDialog.show();
    }
}
