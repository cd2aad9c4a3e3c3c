/*
 * Lets the user reorder applets in a main list by long-press drag, move applets between that list
 * and a "more" list, and save the result when leaving. loadFastAppList fetches both lists, drops
 * entries without a path, puts a placeholder at index 0 of the main list, and keeps cloned copies
 * so isChange can detect a new order. Both the title back button and the system back run isChange,
 * so the save request goes out only when the main list's ids or their order differ from what was
 * loaded. After a successful save, EventBus refresh keys are posted and the screen closes. The
 * activity registers with EventBus in setUpDatas and unregisters in onDestroy.
 */
package com.calvovo.module_main.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.lib_qccommon.bean.EventFastAppSubscribeChanged;
import com.calvovo.lib_qccommon.guide.NewUserGuideManager;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.LittleProgramService;
import com.calvovo.lib_qccommon.impl.TrackerProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.tracker.UserActionType;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.lib_qccommon.widget.MyClassifyTouchCallBack;
import com.calvovo.lib_qccommon.widget.dialog.ModifyConfirmDialog;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.widght.BaseNoticeDialog;
import com.calvovo.module_main.R;
import com.calvovo.module_main.net.MainAPIService;
import com.calvovo.module_main.ui.adapter.FastApplicationManagerAdapterV2;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the drag callback target for MyClassifyTouchCallBack and as the add and delete listener
 * for both adapters, so every list change passes through this class.
 */
public class FastApplicationManagementActivity extends BaseTitleActivity implements MyClassifyTouchCallBack.OnItemTouchListener,
        FastApplicationManagerAdapterV2.AppManagementAdapterListener {
    private RecyclerView rvApp;
    private FastApplicationManagerAdapterV2 fastAppManagerAdapter;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Cloned copies of the main list as last loaded; isChange compares the live adapter data
     * against these ids.
     */
    private List<MyApplicationItemBean> myList = new ArrayList<>();
    private RecyclerView rvAppMore;
    private FastApplicationManagerAdapterV2 fastMoreAppManagerAdapter;
    private View qc_tv_more;
    /**
     * The same list instances are handed to the adapters via setNewData, so drags and add or
     * delete calls change these lists in place.
     */
    private List<MyApplicationItemBean> sortList;
    private List<MyApplicationItemBean> otherSortList;
    /**
     * Resolved through ARouter once in setUpDatas; when it stays null, every tracking call is
     * skipped.
     */
    private TrackerProvider trackerProvider;
    private ModifyConfirmDialog modifyConfirmDialog;
    private MoreApplicationShowTypeSelectDialog mMoreApplicationShowTypeSelectDialog;
    private View mQcImgChangeType;

    @Override
    protected int generateLayout() {
        return R.layout.activity_fast_application_management;
    }

    @Override
    protected void setUpViews() {
        rvApp = (RecyclerView) findViewById(R.id.rv_app);
        mQcImgChangeType = findViewById(R.id.qc_img_change_type);
        // The display-type button is forced visible here; its click handler is set in
        // setListenner.
        mQcImgChangeType.setVisibility(View.VISIBLE);
    }


    @Override
    protected void setUpDatas() {
        EventBus.getDefault().register(this);
        // The light status bar call is posted to the UI handler, so it runs after the rest of this
        // setup has finished.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(FastApplicationManagementActivity.this);
            }
        });
        mTitle.setText("应用管理");
        rvApp.setLayoutManager(new LinearLayoutManager(context));
        // Both adapters start empty and differ only in the boolean flag passed here; data arrives
        // later from loadFastAppList.
        fastAppManagerAdapter = new FastApplicationManagerAdapterV2(null, true);
        fastAppManagerAdapter.setAppManagementAdapterListener(this);
        rvApp.setAdapter(fastAppManagerAdapter);
        // The more list lives inside a footer of the main adapter, so it scrolls as the last row
        // of the main list. This footer is also why onMove refuses a target equal to the data
        // size.
        View view = LayoutInflater.from(FastApplicationManagementActivity.this).inflate(R.layout.fast_managerment_foot, null);
        fastAppManagerAdapter.addFooterView(view);
        rvAppMore = (RecyclerView) view.findViewById(R.id.qc_rv_more_app);
        qc_tv_more = view.findViewById(R.id.qc_tv_more);
        rvAppMore.setLayoutManager(new LinearLayoutManager(context));
        fastMoreAppManagerAdapter = new FastApplicationManagerAdapterV2(null, false);
        fastMoreAppManagerAdapter.setAppManagementAdapterListener(this);
        rvAppMore.setAdapter(fastMoreAppManagerAdapter);

        // The callback reports moves to onMove; the extra listener shows the operation icon again
        // when the finger lifts, because the long-press handler hides it before dragging.
        MyClassifyTouchCallBack back = new MyClassifyTouchCallBack(this);
        back.setOnItemTouchListenerV2(new MyClassifyTouchCallBack.OnItemTouchListenerV2() {
            @Override
            public void onFingerUp(RecyclerView.ViewHolder viewHolder) {
                ImageView imgOp = viewHolder.itemView.findViewById(R.id.qc_img_op);
                imgOp.setVisibility(View.VISIBLE);
            }
        });
        mItemTouchHelper = new ItemTouchHelper(back);
        // Only the main list is attached, so rows in the more list can't be dragged.
        mItemTouchHelper.attachToRecyclerView(rvApp);
        if (trackerProvider == null) {
            trackerProvider = (TrackerProvider) ARouter.getInstance().build("/tracker/update").navigation();
        }
        if (trackerProvider != null) {
            // A main page index of 0 is tracked as entry from the apps tab, and any other index as
            // entry from the personal center; toPath is the same in both cases.
            if (UserInfoPref.getInstance().getMainPageIndex() == 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("sourceName", "my_apps_tab");
                map.put("fromPath", "my_apps_tab");
                map.put("toPath", "my_apps_tab/view_application_widget_manage");
                trackerProvider.updateTracherViewPageEvent("view_application_widget_manage", map, "my_apps_tab/view_application_widget_manage");
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("sourceName", "personal_center_show");
                map.put("fromPath", "my_tab");
                map.put("toPath", "my_apps_tab/view_application_widget_manage");
                trackerProvider.updateTracherViewPageEvent("view_application_widget_manage", map, "my_apps_tab/view_application_widget_manage");
            }
        }

        loadFastAppList();

        // The drag hint appears on each visit until its confirm button is clicked, because that
        // click is the only place the stored flag is set.
        if (!UserInfoPref.getInstance().getFastApplicationNotice()) {
            final BaseNoticeDialog baseNoticeDialog = new BaseNoticeDialog(context);
            baseNoticeDialog.show();
            baseNoticeDialog.setImageRecouse(R.drawable.gj_dialog_banner_drag)
                    .setUpNoticeTitle("长按拖动排序")
                    .setUpNoticeDetailVisibilty(View.GONE)
                    .setUpConfirmDialogText("我知道了")
                    .setCloseIconVisibility(View.GONE)
                    .setConfirmClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            baseNoticeDialog.dismiss();
                            UserInfoPref.getInstance().putFastApplicationNotice(true);
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // With no change, the screen closes without any request. With a change, loadFastAppSave
        // closes the screen itself once the request ends.
        if (isChange()) {
            loadFastAppSave();
        } else {
            finish();
        }

    }

    @Override
    protected void setListenner() {
        fastAppManagerAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The view holder can be null when the row is not laid out; then nothing happens.
                RecyclerView.ViewHolder viewHolderForAdapterPosition = rvApp.findViewHolderForAdapterPosition(position);
                if (viewHolderForAdapterPosition != null) {
                    MyApplicationItemBean itemBean = fastAppManagerAdapter.getData().get(position);
                    // The item type 0 row (the placeholder inserted at index 0 on load) is never
                    // dragged.
                    if (itemBean.getItemType() == 0) {
                        return false;
                    }
                    // The row is collapsed and its operation icon hidden before dragging starts;
                    // onFingerUp in setUpDatas makes the icon visible again.
                    itemBean.expand = false;
                    viewHolderForAdapterPosition.itemView.findViewById(R.id.ly_preview).setVisibility(View.GONE);
                    ImageView viewById = viewHolderForAdapterPosition.itemView.findViewById(R.id.btn_expand);
                    viewById.setImageResource(R.drawable.gj_fastapp_manage_unfold);
                    ImageView imgOp = viewHolderForAdapterPosition.itemView.findViewById(R.id.qc_img_op);
                    imgOp.setVisibility(View.GONE);
                    mItemTouchHelper.startDrag(viewHolderForAdapterPosition);
                }
                return false;
            }
        });
        // Title back runs the same save-or-finish check as onBackPressed.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChange()) {
                    loadFastAppSave();
                } else {
                    finish();
                }
            }
        });
        mQcImgChangeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreApplicationShowTypeSelectDialog();
            }
        });
    }

    @Override
    public boolean onMove(int srcPosition, int targetPosition) {
        // The footer holding the more list sits right after the data, so a target equal to the
        // data size is the footer and is rejected. Target 0 is the placeholder row and is also
        // rejected.
        if (targetPosition == fastAppManagerAdapter.getData().size()) {
            return false;
        }
        if (targetPosition == 0) {
            return false;
        }
        // Adjacent swaps shift the item one step at a time. For example, moving from 1 to 3 swaps
        // (1,2) then (2,3), so the dragged item lands at 3 and the two items that were at 2 and 3
        // move up to 1 and 2.
        if (srcPosition < targetPosition) {
            for (int i = srcPosition; i < targetPosition; i++) {
                Collections.swap(fastAppManagerAdapter.getData(), i, i + 1);
            }
        } else {
            for (int i = srcPosition; i > targetPosition; i--) {
                Collections.swap(fastAppManagerAdapter.getData(), i, i - 1);
            }
        }
        // The swaps change the adapter's data list, which is sortList, directly; this call only
        // animates the move.
        fastAppManagerAdapter.notifyItemMoved(srcPosition, targetPosition);
        return true;
    }

    @Override
    public void onFingerUp() {

    }

    private void loadFastAppList() {
        showLoadingDialog();
        // trackerMap is rebuilt from scratch on each load, so a reload through an event or
        // activity result drops earlier entries.
        trackerMap.clear();
        Map<String, Object> params = new HashMap<>();
        // Both load and save send the same fixed dataVersion value.
        params.put("dataVersion", "SGX_V20");
        HttpUtils.createRetrofit(context, MainAPIService.API.class)
                .fastAppletAll(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<Map<String, List<MyApplicationItemBean>>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<Map<String, List<MyApplicationItemBean>>> stringBaseResult) {
                        hideLoadingDialog();
                        if (stringBaseResult.isSuccessful()) {
                            Map<String, List<MyApplicationItemBean>> data = stringBaseResult.getData();
                            // If the data map is null, nothing is updated and the current lists
                            // stay on screen.
                            if (data != null) {
                                sortList = data.get("sortList");
                                otherSortList = data.get("otherSortList");
                                if (sortList != null) {
                                    // The iterator is used so entries with an empty path can be
                                    // removed during the loop; null entries are skipped and left
                                    // in the list.
                                    for (Iterator<MyApplicationItemBean> iterator = sortList.iterator(); iterator.hasNext(); ) {
                                        MyApplicationItemBean itemBean = iterator.next();
                                        if (itemBean != null) {
                                            if (TextUtils.isEmpty(itemBean.getPath())) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                }
                                if (otherSortList != null) {
                                    for (Iterator<MyApplicationItemBean> iterator = otherSortList.iterator(); iterator.hasNext(); ) {
                                        MyApplicationItemBean itemBean = iterator.next();
                                        if (itemBean != null) {
                                            if (TextUtils.isEmpty(itemBean.getPath())) {
                                                iterator.remove();
                                            }
                                        }
                                    }
                                }
                                // When sortList is null, the main adapter and the myList snapshot
                                // keep their previous contents.
                                if (sortList != null) {
                                    // The placeholder inserted at index 0 is why onMove rejects
                                    // target 0, why onDelete needs more than two rows, and why
                                    // loadFastAppSave keeps only item type 1 ids.
                                    MyApplicationItemBean addItemBean = new MyApplicationItemBean();
                                    addItemBean.setType(0);
                                    sortList.add(0, addItemBean);
                                    fastAppManagerAdapter.setNewData(sortList);
                                    // 获取一份拷贝，用于比较排序是否有变化
                                    myList.clear();
                                    for (MyApplicationItemBean itemBean : sortList) {
                                        // Clones are stored so later in-place swaps in the adapter
                                        // data don't change the snapshot. A clone of an applet
                                        // already on a home tab is marked as one that can't be
                                        // unsubscribed.
                                        MyApplicationItemBean copyItem = itemBean.clone();
                                        if (CustomTabUtil.isOnHomeTab(itemBean.getAppletId() + "")) {
                                            copyItem.setCannotUnsubscribe(true);
                                        }
                                        myList.add(copyItem);
                                        if (!TextUtils.isEmpty(UserActionType.getTrackerNameByAppId(itemBean.getAppletId() + ""))) {
                                            // The value stored is the inverse of the applet's
                                            // loaded state, and only applets with a non-empty
                                            // tracker name get an entry.
                                            trackerMap.put(UserActionType.getTrackerNameByAppId(itemBean.getAppletId() + ""), !itemBean.isState());
                                        }
                                    }
                                }
                                // An empty or null more list hides the "more" label. The more
                                // adapter receives the list as it is in both cases.
                                if (otherSortList != null && otherSortList.size() > 0) {
                                    for (MyApplicationItemBean itemBean : otherSortList) {
                                        itemBean.expand = false;
                                        if (!TextUtils.isEmpty(UserActionType.getTrackerNameByAppId(itemBean.getAppletId() + ""))) {
                                            trackerMap.put(UserActionType.getTrackerNameByAppId(itemBean.getAppletId() + ""), !itemBean.isState());
                                        }
                                    }
                                } else {
                                    qc_tv_more.setVisibility(View.GONE);
                                }
                                fastMoreAppManagerAdapter.setNewData(otherSortList);
                            }
                        }
                    }
                });
    }

    private void loadFastAppSave() {
        showLoadingDialog();
        List<String> appletIds = new ArrayList<>();
        List<String> otherAppletIds = new ArrayList<>();
        for (int i = 0; i < fastAppManagerAdapter.getData().size(); i++) {
            // Only item type 1 rows are sent, which leaves the placeholder out of the saved order.
            if (fastAppManagerAdapter.getData().get(i).getItemType() == 1) {
                appletIds.add(String.valueOf(fastAppManagerAdapter.getData().get(i).getAppletId()));
            }
        }
        for (int i = 0; i < fastMoreAppManagerAdapter.getData().size(); i++) {
            otherAppletIds.add(String.valueOf(fastMoreAppManagerAdapter.getData().get(i).getAppletId()));
        }
        // Copies of the lists are taken before trackerMap is filtered against them.
        List<MyApplicationItemBean> copySlist = new ArrayList<>(fastAppManagerAdapter.getData());
        List<MyApplicationItemBean> copyolist = new ArrayList<>(fastMoreAppManagerAdapter.getData());
        // Main-list entries whose stored value is false are dropped, and in the next loop
        // more-list entries whose stored value is true are dropped. What remains: true only for
        // applets now in the main list, false only for applets now in the more list. For example,
        // an applet loaded with value true that was moved from the more list to the main list
        // keeps its entry.
        for (int i = 0; i < copySlist.size(); i++) {
            String trackerName = UserActionType.getTrackerNameByAppId(copySlist.get(i).getAppletId() + "");
            if (trackerMap != null && trackerMap.containsKey(trackerName)) {
                if (!trackerMap.get(trackerName)) {
                    trackerMap.remove(trackerName);
                }
            }
        }
        for (int i = 0; i < copyolist.size(); i++) {
            String trackerName = UserActionType.getTrackerNameByAppId(copyolist.get(i).getAppletId() + "");
            if (trackerMap != null && trackerMap.containsKey(trackerName)) {
                if (trackerMap.get(trackerName)) {
                    trackerMap.remove(trackerName);
                }
            }
        }
        if (trackerProvider != null) {
            Map<String, Object> map = new HashMap<>();
            // Here only main page index 3 counts as the personal center; at entry, setUpDatas
            // treats any index other than 0 that way.
            if (UserInfoPref.getInstance().getMainPageIndex() == 3) {
                map.put("sourceName", "personal_center_show");
            } else {
                map.put("sourceName", "my_apps_tab");
            }
            map.put("appletSwitchs", trackerMap);
            map.put("switchType", "application_widget_manage");
            trackerProvider.updateTracherSetSwitchEvent("application_widget_manage", map, "my_apps_tab/view_application_widget_manage");
        }

        Map<String, Object> params = new HashMap<>();
        params.put("dataVersion", "SGX_V20");
        params.put("otherSortList", otherAppletIds);
        params.put("sortList", appletIds);
        // The save goes to a local endpoint whose port comes from CXXOperateHelper.getHttpPort(),
        // while the load uses createRetrofit's default base.
        HttpUtils.createRetrofit(context, "http://127.0.0.1:" + CXXOperateHelper.getHttpPort(), MainAPIService.API.class)
                .appletSortAndSubscribe(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                        // On error the screen still closes, so unsaved changes are discarded after
                        // the message is shown.
                        finish();
                    }

                    @Override
                    public void onNext(BaseResult stringBaseResult) {
                        hideLoadingDialog();
                        if (stringBaseResult.isSuccessful()) {
                            // On success the new lists are stored, other screens are told to
                            // refresh through EventBus keys and the subscribe-changed event, and
                            // the service is updated before the screen closes.
                            NewUserGuideManager.saveApplets(fastAppManagerAdapter.getData(), fastMoreAppManagerAdapter.getData());
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_HOME_MIN_ICON");
                            EventBus.getDefault().post("EVENT_KEY_QUILK_APPLICATION_REFRESH");
                            EventBus.getDefault().post("EVENT_KEY_REFRESH_MYDAY");
                            EventBus.getDefault().post("EVENT_KEY_FRESH_USER_MESSAGE");
                            EventBus.getDefault().post(new EventFastAppSubscribeChanged());
                            LittleProgramService.getInstance(context).update();
                            finish();
                        } else {
                            // An unsuccessful result also closes the screen, with a failure
                            // message.
                            finish();
                            ToastUtils.show("保存失败");
                        }
                    }
                });
    }

    /**
     * Only the main list is compared, first by size and then by id at each index. For example,
     * loaded ids [placeholder, 5, 7] against current [placeholder, 7, 5] differ at index 1, so the
     * result is true. Moving an applet from the more list to the end of the main list changes the
     * size and is detected too.
     */
    private boolean isChange() {
        if (myList.size() != fastAppManagerAdapter.getData().size()) return true;
        for (int i = 0; i < myList.size(); i++) {
            if (myList.get(i).getAppletId() != fastAppManagerAdapter.getData().get(i).getAppletId())
                return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK reloads both lists; any other result is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    loadFastAppList();
                    break;
            }
        }
    }

    /**
     * Maps a tracker name to a switch value; it is filled in loadFastAppList and filtered and sent
     * in loadFastAppSave.
     */
    Map<String, Boolean> trackerMap = new HashMap<>();

    @Subscribe
    public void reciceCallback(String key) {
        // The first key is matched exactly and the second ignoring case; either one reloads both
        // lists.
        if ("EVENT_KEY_REFRESH_FAST_APP_LIST".equals(key)
                || "EVENT_KEY_REFRESH_VIP_RECHARGE_SUCCESS".equalsIgnoreCase(key)) {
            loadFastAppList();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setUpDatas so the bus doesn't keep calling this finished
        // activity.
        EventBus.getDefault().unregister(this);
        if (mMoreApplicationShowTypeSelectDialog != null) {
            mMoreApplicationShowTypeSelectDialog.release();
        }
    }

    @Override
    public void onAdd(MyApplicationItemBean item) {
        // The applet leaves the more list, which hides its label once empty, and is appended to
        // the end of the main list.
        fastMoreAppManagerAdapter.getData().remove(item);
        fastMoreAppManagerAdapter.notifyDataSetChanged();
        if (fastMoreAppManagerAdapter.getData().size() <= 0) {
            qc_tv_more.setVisibility(View.GONE);
        }
        fastAppManagerAdapter.getData().add(item);
        fastAppManagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete(MyApplicationItemBean item) {
        // Two rows means the placeholder plus one applet, so the last applet can't be hidden. For
        // example, [placeholder, A] is refused and [placeholder, A, B] allows removing B.
        if (fastAppManagerAdapter.getData().size() <= 2) {
            ToastUtils.show("小组件至少保留一个");
            return;
        }
        // Applets placed on a home tab stay in the main list.
        if (CustomTabUtil.isOnHomeTab(String.valueOf(item.getAppletId()))) {
            ToastUtils.show("已添加到tab选项卡的应用无法隐藏");
            return;
        }
        fastAppManagerAdapter.getData().remove(item);
        fastAppManagerAdapter.notifyDataSetChanged();
        // A hidden applet goes to the top of the more list, and the label is shown because the
        // list is now non-empty.
        fastMoreAppManagerAdapter.addData(0, item);
        qc_tv_more.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(MyApplicationItemBean item) {

    }

    /**
     * 显示展示方式选择弹窗
     */
    private void showMoreApplicationShowTypeSelectDialog() {
        // The dialog is created once and reused; onDestroy releases it if it was ever created.
        if (mMoreApplicationShowTypeSelectDialog == null) {
            mMoreApplicationShowTypeSelectDialog = new MoreApplicationShowTypeSelectDialog(context);
            mMoreApplicationShowTypeSelectDialog.setOnConfirmListener(new MoreApplicationShowTypeSelectDialog.OnConfirmListener() {
                @Override
                public void onConfirm(boolean isFloatTypeSelected, boolean isPullTypeSelected) {
                    // 更新选择类型
                    UserInfoPref.getInstance().putIsApplicationShowTypeFloatSelected(isFloatTypeSelected);
                    // Both flags are saved before the two update keys are posted, so the screens
                    // that receive them can read the new values.
                    UserInfoPref.getInstance().putIsApplicationShowTypePullSelected(isPullTypeSelected);

                    EventBus.getDefault().post("EVENT_KEY_PULL_TYPE_UPDATE");
                    EventBus.getDefault().post("EVENT_KEY_FLOAT_TYPE_UPDATE");
                }
            });
        }
        mMoreApplicationShowTypeSelectDialog.show();
    }
}
