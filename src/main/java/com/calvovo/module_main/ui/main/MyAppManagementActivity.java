/*
 * Lets the user manage which applets are subscribed. It loads every applet with its state, puts
 * the subscribed ones in a reorderable four-column grid and the rest in type groups below, and
 * saves the subscribed order when the user leaves. loadData fills myAppData and moreData.
 * myAppShowData is the grid adapter's view of myAppData and is rebuilt by showAllData or
 * showLitterData after each change. Drags reorder myAppData through onMove and are shown again in
 * onFingerUp, while onAdd and onDelete move a bean between the two lists. On back, isChange
 * compares the list with the cacheBeans snapshot, and onSave sends the ids, reports tracker events
 * and posts refresh events before finishing.
 */
package com.calvovo.module_main.ui.main;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.CommonBeanWarpper;
import com.calvovo.lib_qccommon.model.PreviewProgramBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.tracker.UserActionType;
import com.calvovo.lib_qccommon.utils.OnRecyclerItemClickListener;
import com.calvovo.lib_qccommon.widget.MyClassifyTouchCallBack;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.RegularUtil;
import com.calvovo.library.widght.FullVerticalRecyclerView;
import com.calvovo.module_main.R;
import com.calvovo.module_main.bean.AppManagementBean;
import com.calvovo.module_main.bean.AppManagermentItemBean;
import com.calvovo.module_main.net.MainAPIService;
import com.calvovo.module_main.ui.ViewModifyMoveHelper;
import com.calvovo.module_main.ui.adapter.AppManagementAdapter;
import com.calvovo.module_main.ui.adapter.AppManagementMoreAdapter;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.bean.IProgramInfoBean;
import com.calvovo.ui.dialog.listener.IDoubleDataListener;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//我的——管理
public class MyAppManagementActivity extends BaseTitleActivity implements MyClassifyTouchCallBack.OnItemTouchListener, AppManagementAdapter.AppManagementAdapterListener {
    private FullVerticalRecyclerView mQcRvMyApp;
    private FullVerticalRecyclerView mQcRvMoreApp;
    private AppManagementAdapter mMyAppAdapter;
    private AppManagementMoreAdapter mMoreAppAdapter;
    private TextView mQcTvMore;
    private View mFooterView;
    private ViewModifyMoveHelper mViewModifyMoveHelper;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Taken from the "appletId" intent extra; after loading, a non-empty value is passed to the
     * more-apps adapter via setClickAppId. It is stored before the numeric check in setUpViews, so
     * that check only ends the rest of that block.
     */
    private String appletId;
    /**
     * Holder being dragged, kept so onFingerUp can restore its operation icon and background.
     */
    private RecyclerView.ViewHolder mCurrentViewHolder;
    /**
     * Copy of myAppData as loaded and sorted; isChange compares against it to decide whether
     * leaving must save.
     */
    private List<AppManagementBean> cacheBeans = new ArrayList<>();
    /**
     * Keyed by tracker name from UserActionType. loadData stores the inverse of each app's initial
     * subscription, and onSave prunes entries whose state is back to the initial one, leaving only
     * toggled apps with their new state.
     */
    private Map<String, Boolean> trackerMaps = new HashMap<>();
    private TrackerProvider trackerProvider;
    /**
     * Shallow clone of the loaded rows, so it shares the bean objects that onAdd and onDelete
     * mutate; in onSave its isSubscribed values reflect the current state.
     */
    private ArrayList<AppManagementBean> trackerBeginData;

    @Override
    protected void setUpViews() {
        // Runs on a later pass of the UI handler, after setUpViews has returned.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        title.setBackgroundColor(Color.WHITE);
        mTitle.setText("管理");
        mTitle.setTextColor(getResources().getColor(R.color.qc_common_text_black));
        back.setImageResource(R.drawable.nav_icon_back_black_nor);
        mQcRvMyApp = findViewById(R.id.qc_rv_my_app);
        mQcRvMoreApp = findViewById(R.id.qc_rv_more_app);

        // The adapter is given myAppShowData itself, so every rebuild of that list must be
        // followed by a notify call on this adapter.
        mMyAppAdapter = new AppManagementAdapter(myAppShowData, true);
        // Collapse and expand requests from the adapter switch between the truncated and full
        // views of myAppData, and a long press also expands to the full list.
        mMyAppAdapter.setIShowHideDataListener(new AppManagementAdapter.IShowHideDataListener() {
            @Override
            public void showAllData() {
                MyAppManagementActivity.this.showAllData();
            }

            @Override
            public void hideAllData() {
                MyAppManagementActivity.this.showLitterData();
            }

            @Override
            public void onLongTouchDown() {
                showAllData();
            }
        });
        mMyAppAdapter.setAppManagementAdapterListener(this);

        mMoreAppAdapter = new AppManagementMoreAdapter();
        mMoreAppAdapter.setAppManagementAdapterListener(this);

        // Subscribed apps show in a four-column vertical grid; other apps show in a single
        // vertical list grouped by type.
        mQcRvMyApp.setLayoutManager(new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL));
        mQcRvMoreApp.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mQcRvMyApp.setAdapter(mMyAppAdapter);
        mMoreAppAdapter.bindToRecyclerView(mQcRvMoreApp);


        mQcTvMore = findViewById(R.id.qc_tv_more);
        // Blank footer 40dp high added below the more-apps list.
        mFooterView = new View(this);
        mFooterView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,DpPxConvertUtil.dip2px(this,40)));
        mMoreAppAdapter.addFooterView(mFooterView);

        mViewModifyMoveHelper = new ViewModifyMoveHelper(this);

        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("appletId")){
            appletId = getIntent().getExtras().getString("appletId");
            // An empty or non-numeric id ends setUpViews here, but appletId keeps the value
            // already read.
            if(TextUtils.isEmpty(appletId) ||!RegularUtil.isNumeric(appletId)){
                return;
            }
            AppManagementBean appManagementBean = new AppManagementBean();
            appManagementBean.setAppletType("IMPORTANT");
            appManagementBean.setAppletId(Integer.parseInt(appletId));
            appManagementBean.setDefaulted(false);
        }
    }

    /**
     * Full view: all of myAppData, plus a trailing type-2 entry only when there are more than 8
     * apps. Example: 10 apps give 11 shown items; 8 apps give 8 and no extra entry.
     */
    private void showAllData() {
        myAppShowData.clear();
        myAppShowData.addAll(myAppData);
        if (myAppData.size() > 8) {
            AppManagementBean appManagementBean = new AppManagementBean();
            appManagementBean.setType(2);
            myAppShowData.add(appManagementBean);
        }
        mMyAppAdapter.notifyDataSetChanged();
    }

    /**
     * Truncated view: above 8 apps, the first 7 plus a type-2 entry, so the grid shows 8 cells;
     * otherwise all apps. Example: 12 apps show indices 0–6 and the entry. In both views the shown
     * list starts with a prefix of myAppData, which onMove relies on.
     */
    private void showLitterData() {
        myAppShowData.clear();
        if (myAppData.size() > 8) {
            myAppShowData.addAll(myAppData.subList(0, 7));
            AppManagementBean appManagementBean = new AppManagementBean();
            appManagementBean.setType(2);
            myAppShowData.add(appManagementBean);
        } else {
            myAppShowData.addAll(myAppData);
        }
        mMyAppAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setUpDatas() {
        //埋点
        if(trackerProvider==null) {
            // Tracker service looked up through ARouter; if this yields null, both page-view and
            // switch tracking are skipped.
            trackerProvider = (TrackerProvider) ARouter.getInstance()
                    .build("/tracker/update").navigation();
        }
        if (trackerProvider != null) {
            Map<String, Object> paramsMap = new HashMap<>();
            // Main page index 0 is reported as entry from the my-apps tab; any other index as
            // entry from the personal center.
            if (UserInfoPref.getInstance().getMainPageIndex() == 0) {
                paramsMap.put("sourceName", "my_apps");
                paramsMap.put("fromPath", "my_apps_tab/view_my_apps_tab");
                paramsMap.put("toPath", "my_apps_tab/view_apps_manage");
            } else {
                paramsMap.put("sourceName", "personal_center_management");
                paramsMap.put("fromPath", "my_tab/view_my_tab");
                paramsMap.put("toPath", "my_apps_tab/view_apps_manage");
            }
            trackerProvider.updateTracherViewPageEvent("view_apps_manage", paramsMap, "my_apps_tab/view_apps_manage");
        }
        // loadData only starts an asynchronous request, so the touch helper and dialog below are
        // set up before its result arrives.
        loadData();
        // The activity is passed as the callback's listener, so drag moves arrive in onMove and
        // the release in onFingerUp.
        MyClassifyTouchCallBack callBack = new MyClassifyTouchCallBack(this);
        mItemTouchHelper = new ItemTouchHelper(callBack);
        callBack.setSort(false);

        // Only the subscribed grid gets the touch helper; the more-apps list cannot be dragged.
        mItemTouchHelper.attachToRecyclerView(mQcRvMyApp);
        initDialog();
    }

    /**
     * Linear search of moreData for the group with the given applet type; null means no group
     * exists yet, and loadData then creates one.
     */
    private AppManagermentItemBean hasContainsType(String type) {
        for (AppManagermentItemBean bean : moreData) {
            if (bean.getType().equals(type)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Number of apps left after pathless entries are dropped; when myAppData reaches this size,
     * every app is subscribed and the full view is forced.
     */
    private int appCount = 0;

    /**
     * Sorts in place, ascending by getSort; Collections.sort is stable, so equal values keep the
     * server order.
     */
    public void sort(List<AppManagementBean> data) {
        Collections.sort(data, new Comparator<AppManagementBean>() {
            @Override
            public int compare(AppManagementBean lhs, AppManagementBean rhs) {
                if (lhs.getSort() == rhs.getSort()) {
                    return 0;
                } else if (lhs.getSort() < rhs.getSort()) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * Same ordering but by getSubscribedSort, used for the subscribed list.
     */
    public void sorttop(List<AppManagementBean> data) {
        Collections.sort(data, new Comparator<AppManagementBean>() {
            @Override
            public int compare(AppManagementBean lhs, AppManagementBean rhs) {
                if (lhs.getSubscribedSort() == rhs.getSubscribedSort()) {
                    return 0;
                } else if (lhs.getSubscribedSort() < rhs.getSubscribedSort()) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * Refresh event posted after a successful save, together with the other refresh strings.
     */
    private static final String EVENT = "EVENT_KEY_REFRESH_FAST_APP_LIST";

    /**
     * Unsubscribed apps grouped by applet type, in order of each type's first appearance in the
     * response.
     */
    private List<AppManagermentItemBean> moreData = new ArrayList<>();
    /**
     * Subscribed apps in their current order; onSave sends exactly this order.
     */
    private List<AppManagementBean> myAppData = new ArrayList<>();
    /**
     * Backing list of the grid adapter, rebuilt from myAppData by showAllData, showLitterData and
     * onLoadDataSuccess.
     */
    private List<AppManagementBean> myAppShowData = new ArrayList<>();

    /**
     * Clears the lists and the tracker map before the request, so a reload does not append to old
     * data.
     */
    private void loadData() {
        showLoadingDialog();
        moreData.clear();
        myAppData.clear();
        myAppShowData.clear();
        trackerMaps.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("dataVersion", "SGX_V20");
        HttpUtils.createRetrofit(context, MainAPIService.API.class)
                .queryAppletWithState(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult<CommonBeanWarpper<List<AppManagementBean>>>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        MyAppManagementActivity.this.hideLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResult<CommonBeanWarpper<List<AppManagementBean>>> response) {
                        MyAppManagementActivity.this.hideLoadingDialog();
                        // Missing data, missing rows or an empty row list leave the screen empty
                        // without a message; only an unsuccessful response shows the server
                        // message.
                        if (response.isSuccessful()) {
                            if(response.getData()==null){
                                return;
                            }
                            if(response.getData().getRows()==null){
                                return;
                            }
                            List<AppManagementBean> data = response.getData().getRows();
                            if (data == null || data.isEmpty()) {
                                return;
                            }
                            // drop entries without a path
                            Iterator<AppManagementBean> it = data.iterator();
                            while (it.hasNext()){
                                AppManagementBean s = it.next();
                                if(s!=null && TextUtils.isEmpty(s.getPath())){
                                    it.remove();
                                }
                            }


                            appCount = data.size();
                            // The clone is shallow: the list is new, but the beans are the same
                            // objects as in data.
                            trackerBeginData = (ArrayList) ((ArrayList) response.getData().getRows()).clone();
                            for (int i = 0; i < data.size(); i++) {
                                AppManagementBean bean = data.get(i);
                                // Apps without a tracker name get no entry in trackerMaps, so
                                // their toggles are never reported.
                                String trackerName = UserActionType.getTrackerNameByAppId(bean.getAppletId() + "");
                                if (!TextUtils.isEmpty(trackerName)) {
                                    trackerMaps.put(UserActionType.getTrackerNameByAppId(bean.getAppletId() + ""), !bean.isSubscribed());
                                }
                                if (bean.isSubscribed()) {
                                    myAppData.add(bean);
                                } else {
                                    // An unsubscribed app joins the group for its applet type; the
                                    // group is created on first sight with the type name as title.
                                    // Each member overwrites the group's sort, so the group ends
                                    // with the last member's value.
                                    AppManagermentItemBean item = hasContainsType(bean.getAppletType());
                                    if (item == null) {
                                        item = new AppManagermentItemBean();
                                        item.setType(bean.getAppletType());
                                        item.setTitle(bean.getAppletTypeName());
                                        moreData.add(item);
                                    }
                                    item.setSort(bean.getSort());
                                    item.getDataList().add(bean);
                                }
                            }
                            // When every remaining app is subscribed, the more-apps heading is
                            // hidden.
                            if (myAppData.size() == data.size()) {
                                mQcTvMore.setVisibility(View.GONE);
                            } else {
                                mQcTvMore.setVisibility(View.VISIBLE);
                            }
                            onLoadDataSuccess();
                        }else{
                            ToastUtils.show(response.getMsg());
                        }
                    }
                });
    }

    private void onLoadDataSuccess() {
        // Sorted before the snapshot, so cacheBeans holds the ordered list that isChange compares
        // position by position.
        sorttop(myAppData);
        cacheBeans.addAll(myAppData);
        // When all apps are subscribed, the full view is forced and nothing is added to the
        // more-apps adapter, since moreData is empty; appletId is not applied in this branch.
        if (myAppData.size() == appCount) {
            mMyAppAdapter.setShowAllData(true);
            showAllData();
        } else {
            // Otherwise the truncated view is built inline with the same rule as showLitterData,
            // and the adapter's show-all flag is left unchanged.
            if (myAppData.size() > 8) {
                myAppShowData.addAll(myAppData.subList(0, 7));
                AppManagementBean appManagementBean = new AppManagementBean();
                appManagementBean.setType(2);
                myAppShowData.add(appManagementBean);
            } else {
                myAppShowData.addAll(myAppData);
            }
            // Each group's apps are ordered by their sort value before the groups reach the
            // more-apps adapter.
            for(int i = 0 ; i < moreData.size() ;i++){
                sort(moreData.get(i).getDataList());
            }
            mMyAppAdapter.notifyDataSetChanged();
            mMoreAppAdapter.addData(moreData);
            if (!TextUtils.isEmpty(appletId)) {
                mMoreAppAdapter.setClickAppId(appletId);
            }
        }
    }


    @Override
    protected void setListenner() {
        mQcRvMyApp.addOnItemTouchListener(new OnRecyclerItemClickListener(mQcRvMyApp) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // Only item views tagged "1" start a drag; the operation icon stays hidden and the
                // drag background stays on until onFingerUp restores them.
                if ("1".equals(vh.itemView.getTag().toString())) {
                    vh.itemView.findViewById(R.id.qc_img_op).setVisibility(View.GONE);
                    vh.itemView.setBackgroundResource(R.drawable.shape_my_application_bg);
                    mCurrentViewHolder = vh;
                    mItemTouchHelper.startDrag(vh);
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shared with onBackPressed: save when the subscribed list changed, otherwise just
                // close.
                if (isChange()) {
                    onSave();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Changed when the sizes differ or any position holds a different appletId. Example: cache [3,
     * 5]; deleting 5 and adding it back appends it, giving [3, 5] and no change, while doing the
     * same with 3 gives [5, 3], which counts as a change.
     */
    private boolean isChange() {
        if(cacheBeans.size() != myAppData.size()){
            return true;
        }else{
            for(int i = 0 ; i < cacheBeans.size();i++){
                if(cacheBeans.get(i).getAppletId() != myAppData.get(i).getAppletId()){
                    return true;
                }
            }
        }
        return false;
    }

    private void onSave() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("dataVersion", "SGX_V20");
        map.put("position", "MANAGE");
        List<Integer> ids = new ArrayList<>();

        // Drops the entry when the app's current isSubscribed differs from the stored inverse,
        // that is, when it equals the initial state. Example: an app loaded as subscribed stores
        // false. If the user removed it, isSubscribed is now false and the entry stays, reporting
        // false; if untouched, true differs from false and the entry is dropped.
        for (int i = 0; i < trackerBeginData.size(); i++) {
            String trackerName = UserActionType.getTrackerNameByAppId(trackerBeginData.get(i).getAppletId() + "");
            if (trackerMaps != null && trackerMaps.containsKey(trackerName)) {
                if (trackerBeginData.get(i).isSubscribed() != trackerMaps.get(trackerName)) {
                    trackerMaps.remove(trackerName);
                }
            }
        }
        if (trackerProvider != null) {
            Map<String, Object> paramsMap = new HashMap<>();
            if (UserInfoPref.getInstance().getMainPageIndex() == 0) {
                paramsMap.put("sourceName", "my_apps");
            } else {
                paramsMap.put("sourceName", "personal_center_management");
            }
            // The pruned map is reported as the set of switched apps with their new states.
            paramsMap.put("appletSwitchs", trackerMaps);
            paramsMap.put("switchType", "apps_manage");
            trackerProvider.updateTracherSetSwitchEvent("apps_manage", paramsMap, "my_apps_tab/view_my_apps_tab");
        }


        // Ids are sent in myAppData order, which carries both the subscription set and the drag
        // order.
        for (AppManagementBean bean : myAppData) {
            ids.add(bean.getAppletId());
        }
        map.put("ids", ids);

        // Every outcome closes the screen. An error shows a save-failed toast, an unsuccessful
        // response shows the server message, and success posts the refresh events first.
        HttpUtils.createRetrofit(context, MainAPIService.API.baseUrl, MainAPIService.API.class)
                .subscribe(GsonUtils.createJsonRequestBody(map))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        MyAppManagementActivity.this.hideLoadingDialog();
                        ToastUtils.show("保存失败");
                        finish();
                    }

                    @Override
                    public void onNext(BaseResult response) {
                        if (response.isSuccessful()) {
                            MyAppManagementActivity.this.hideLoadingDialog();
                            // Plain string events posted on the default EventBus before the screen
                            // finishes.
                            EventBus.getDefault().post(EVENT);
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_HOME_MIN_ICON");
                            EventBus.getDefault().post("EVENT_KEY_QUILK_APPLICATION_REFRESH");
                            EventBus.getDefault().post("ADD_REPEAT_TODO_REFRESH_HOME");
                            EventBus.getDefault().post("refresh_month_schedule");
                            finish();
                        } else {
                            ToastUtils.show(response.getMsg());
                            finish();
                        }
                    }
                });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_my_app_management;
    }

    @Override
    public boolean onMove(int fromPosition, int toPosition) {
        // A drop onto a type-2 entry is accepted without moving anything, so that entry stays
        // last. Shown positions match myAppData indices because the shown list begins with a
        // prefix of it.
        if (mMyAppAdapter.getData().get(toPosition).getItemType() == 2) {
            return true;
        }
        // Adjacent swaps carry the dragged app to its target and shift the others by one. Example:
        // a move from 1 to 4 swaps (1,2), (2,3), (3,4); the app at 1 ends at 4, and the apps at
        // 2–4 move to 1–3.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(myAppData, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(myAppData, i, i - 1);
            }
        }
        // Only myAppData is reordered here; this call just animates the move, and the adapter's
        // list is rebuilt from myAppData in onFingerUp.
        mMyAppAdapter.notifyItemMoved(fromPosition, toPosition);

        return true;
    }

    @Override
    public void onFingerUp() {
        if (mCurrentViewHolder != null) {
            View view = mCurrentViewHolder.itemView.findViewById(R.id.qc_img_op);
            mCurrentViewHolder.itemView.setBackground(null);
            view.setVisibility(View.VISIBLE);
        }
        if (mMyAppAdapter.isShowAllData()) {
            showAllData();
        } else {
            showLitterData();
        }
    }

    @Override
    public void onAdd(AppManagementBean managementBean, RecyclerView.ViewHolder holder) {
        // Marks the app subscribed and appends it to the end of myAppData. The full view is used
        // when it was already on or when every app is now subscribed. The app then leaves its
        // more-apps group, the heading hides once no groups remain, and, given a holder, the
        // item's view is animated into the grid.
        managementBean.setSubscribed(true);
        managementBean.setInvisible(true);
        myAppData.add(managementBean);
        if (mMyAppAdapter.isShowAllData() || myAppData.size() == appCount) {
            mMyAppAdapter.setShowAllData(true);
            showAllData();
        } else {
            showLitterData();
        }
        mMoreAppAdapter.removeChildData(managementBean);
        if (mMoreAppAdapter.getData().size() == 0) {
            mQcTvMore.setVisibility(View.GONE);
        }
        if (holder != null) {
            mViewModifyMoveHelper.moveAdd(holder.itemView, mQcRvMyApp, managementBean, mMyAppAdapter);
        }

    }

    @Override
    public void onDelete(AppManagementBean managementBean, RecyclerView.ViewHolder holder) {
        // Reverse of onAdd: unsubscribes the app, removes it from myAppData, rebuilds the grid in
        // its current mode, returns the bean to the more-apps adapter and shows the heading.
        managementBean.setSubscribed(false);
        managementBean.setInvisible(true);
        myAppData.remove(managementBean);

        if (mMyAppAdapter.isShowAllData()) {
            showAllData();
        } else {
            showLitterData();
        }

        mMoreAppAdapter.addChildData(managementBean);
        mQcTvMore.setVisibility(View.VISIBLE);
        if (holder != null) {
            mViewModifyMoveHelper.moveDelete(holder.itemView, mQcRvMoreApp, managementBean, mMoreAppAdapter);
        }
    }

    /**
     * Preview dialog created in initDialog; onClick fills and shows it.
     */
    IDialogObjectApi dialog;

    private void initDialog() {
        // On confirm, subtype 0 routes to onDelete and subtype 1 to onAdd; other subtypes, such as
        // the 2 that onClick sets for defaulted apps, do nothing. Only the add path dismisses the
        // dialog here.
        dialog = (IDialogObjectApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_INFO);
        dialog.onSetListener(new IDoubleDataListener<IProgramInfoBean, TextView>() {
            @Override
            public void onConfirmClick(IProgramInfoBean bean, TextView textView) {
                AppManagementBean appManagementBean = (AppManagementBean) bean.getData();
                if (bean.getSubtype() == 0) {
                    MyAppManagementActivity.this.onDelete(
                            appManagementBean, mCacheViewHolder);
                } else if (bean.getSubtype() == 1) {
                    MyAppManagementActivity.this.onAdd(appManagementBean, mCacheViewHolder);
                    dialog.onDismiss();
                }
            }

            @Override
            public void onConfirmClick(IProgramInfoBean programInfoBean) {

            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * Holder of the last item whose preview loaded; the dialog's confirm passes it on for the move
     * animation.
     */
    private RecyclerView.ViewHolder mCacheViewHolder;

    @Override
    public void onClick(AppManagementBean bean, RecyclerView.ViewHolder vh) {

        // Fetches preview details for this one app and opens the dialog with the first row;
        // errors, failures and empty rows show nothing.
        Map<String, Object> params = new HashMap<>();
        params.put("dataVersion", "SGX_V20");
        List<String> list = new ArrayList<>();
        list.add(bean.getAppletId() + "");
        params.put("ids", list);

        HttpUtils.createRetrofit(context, BaseHttpService.API.class)
                .previewProgram(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, List<PreviewProgramBean>>>>() {

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResult<Map<String, List<PreviewProgramBean>>> response) {
                        if (!response.isSuccessful() || response.getData() == null) {
                            return;
                        }
                        List<PreviewProgramBean> data = response.getData().get("rows");
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        PreviewProgramBean previewProgramBean = data.get(0);
                        mCacheViewHolder = vh;
                        // Defaulted apps get subtype 2; others get 1 when subscribed and 0 when
                        // not, and this subtype decides what confirm does in initDialog.
                        if (bean.isDefaulted()) {
                            IProgramInfoBean programInfoBean = new IProgramInfoBean<>(previewProgramBean.getAppletIcon(), previewProgramBean.getAppletName()
                                    , previewProgramBean.getAppletIntroduce(), previewProgramBean.getAppletPreviewImgs(), 2);
                            programInfoBean.setData(bean);
                            dialog.onShow(programInfoBean);
                        } else {
                            IProgramInfoBean programInfoBean = new IProgramInfoBean<>(previewProgramBean.getAppletIcon(), previewProgramBean.getAppletName()
                                    , previewProgramBean.getAppletIntroduce(), previewProgramBean.getAppletPreviewImgs(), bean.isSubscribed() ? 1 : 0);
                            programInfoBean.setData(bean);
                            dialog.onShow(programInfoBean);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Does not call super; the screen closes only through finish, either here or when onSave's
        // request completes.
        if (isChange()) {
            onSave();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The helper is released before the base class teardown; it is null only if setUpViews
        // never ran.
        if (mViewModifyMoveHelper != null) {
            mViewModifyMoveHelper.release();
        }
        super.onDestroy();
    }

}
