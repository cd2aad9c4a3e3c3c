/*
 * Screen that lists importable data applets and imports them either one at a time or as a batch,
 * with a progress dialog. Views call presenter transfer methods and the presenter answers through
 * the view callbacks here, which post what-codes to mUiHandler so handleUiMessage drives the
 * dialog. The fields item, importType, allImport and progress are shared between click handlers,
 * callbacks and the handler, so each transfer sets them before the presenter is called. A transfer
 * answered with code 5031009 sends an SMS, opens the code dialog, and on successful validation
 * restarts the same kind of transfer.
 */
package com.calvovo.module_user.ui.sgximport;

import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.BaseResultList;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.widget.SyncProgressDialog;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.lib_qccommon.widget.dialog.CommonMultiDialog;
import com.calvovo.library.base.mvp.BaseMvpActivity;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.SgxImportBean;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SgxDataImportActivity extends BaseMvpActivity<SgxImportPresenter> implements SgxImportContract.ISgxImportView {

    public static final String ALL_TYPE="ALL_TYPE";
    public static final String APP_TYPE="APP_TYPE";
    private RecyclerView rvImportdata;
    private TextView importAll;
    private SgxImportAdapter sgxImportAdapter;
    /**
     * Holds APP_TYPE, ALL_TYPE or the empty string, and is compared by reference with ==, which
     * holds only because it is always assigned one of these constants.
     */
    private String importType  ="";
    /**
     * Time of the last successful SMS validation, loaded from UserInfoPref and written back in
     * validateMessageSuccess.
     */
    private long validateSuccessTime = 0;
    private SyncProgressDialog syncDialog;
    /**
     * Percentage shown in syncDialog; callbacks and handler messages both add to it, and
     * MSG_SHOW_DIALOG resets it.
     */
    private int progress = 0;
    /**
     * Applet picked for a single import; it stays set after the import so the next list refresh
     * can check its status.
     */
    private SgxImportBean item;
    private MessageDialog messageDialog;
    /**
     * Batch passed to allStartTransfer; it is cleared and refilled before each batch import.
     */
    private List<SgxImportBean> allImport = new ArrayList<>();
    public static final int MSG_SHOW_DIALOG = 1;
    public static final int MSG_UPDATE_FALSE_PROGRSS = 2;
    public static final int MSG_UPDATE_PROGRSS = 3;
    public static final int MSG_UPDATE_ALL_IMPORT_PROGRSS = 4;
    public static final int MSG_UPDATE_FINISH = 5;
    public static final int MSG_UPDATE_FAIL = 6;
    public static final int MSG_UPDATE_ALL_IMPORT_NAME = 7;

    @Override
    protected int generateLayout() {
        return R.layout.activity_sgx_data_import;
    }

    @Override
    protected SgxImportPresenter initPresenter() {
        return new SgxImportPresenter(this);
    }

    @Override
    protected void setUpViews() {
        rvImportdata = findViewById(R.id.rv_importdata);
        importAll = findViewById(R.id.tv_import_all);
    }

    @Override
    protected void setUpDatas() {
        // Posting to the title view delays the status bar change until the view is attached and
        // laid out.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        mTitle.setText("时光序数据导入");
        validateSuccessTime = UserInfoPref.getInstance().getSgxImportDataTime();
        rvImportdata.setLayoutManager(new LinearLayoutManager(context));
        sgxImportAdapter = new SgxImportAdapter();

        // The header is added before setAdapter, so it is in place when the list first draws; the
        // list rows come from getTransferList.
        View sgxHeadView = LayoutInflater.from(context).inflate(R.layout.headerview_import, null);
        sgxImportAdapter.addHeaderView(sgxHeadView);
        rvImportdata.setAdapter(sgxImportAdapter);
        presenter.getTransferList(context);
    }

    @Override
    protected void handleUiMessage(Message msg) {
        super.handleUiMessage(msg);
        switch (msg.what) {
            case MSG_SHOW_DIALOG://显示对话框
                // A second show request while the dialog is open is ignored, so the progress
                // already reached is not reset.
                if (syncDialog != null && syncDialog.isShowing()) {
                    return;
                }
                syncDialog = new SyncProgressDialog.SyncProgressBuilder(context).createDialog();
                syncDialog.show();
                syncDialog.setProgress(0);
                progress = 0;
                // The first tick, 200 ms later, displays 3.
                progress = progress + 3;
                mUiHandler.sendEmptyMessageDelayed(MSG_UPDATE_FALSE_PROGRSS, 200);
                break;
            case MSG_UPDATE_FALSE_PROGRSS:
                // Steps of 3 from 3 land exactly on 30 (3, 6, ... 27, 30), so the equality stops
                // the simulated progress at 30 after ten ticks of 200 ms. From then on the dialog
                // waits for real progress messages.
                if (progress == 30) {
                    syncDialog.setProgress(progress);
                    if (syncDialog != null) {
                        // Reference comparison; APP_TYPE is the same constant instance assigned
                        // elsewhere.
                        if (syncDialog.isShowing() && importType == APP_TYPE) {
                            syncDialog.setUpSyncNotice("当前正在导入" + item.getAppletName() + "...");
                        }
                    }
                    return;
                }
                if (syncDialog != null && syncDialog.isShowing()) {
                    syncDialog.setProgress(progress);
                    progress = progress + 3;
                    mUiHandler.sendEmptyMessageDelayed(MSG_UPDATE_FALSE_PROGRSS, 200);
                }
                break;
            case MSG_UPDATE_PROGRSS:
                if (syncDialog != null && syncDialog.isShowing()) {
                    syncDialog.setProgress(progress);
                    // Each pass shows the current value, then adds 12 and repeats every 2 s. For
                    // example, starting from 42 the dialog shows 42, 54, 66, 78, 90 and then 102,
                    // which is capped to 100. Completion then schedules MSG_UPDATE_FINISH 500 ms
                    // later.
                    if (progress >= 100) {
                        syncDialog.setUpSyncNotice("导入完成");
                        syncDialog.setProgress(100);
                        mUiHandler.sendEmptyMessageDelayed(MSG_UPDATE_FINISH, 500);
                    } else {
                        progress = progress + 12;
                        mUiHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRSS, 2000);
                    }
                }
                break;
            case MSG_UPDATE_ALL_IMPORT_PROGRSS:
                if (syncDialog != null && syncDialog.isShowing()) {
                    int totalTask = msg.arg1;
                    int finishCount = msg.arg2;
                    // arg1 is the task total and arg2 the finished count. When they differ, (total
                    // * 70) / finished is added; for example, total 4 and finished 2 adds 140.
                    // Reaching 100 here only relabels the dialog and does not schedule
                    // MSG_UPDATE_FINISH.
                    if (totalTask == finishCount) {
                        progress = 100;
                    } else {
                        int currentRate = (totalTask * 70) / finishCount;
                        progress = progress + currentRate;
                    }
                    syncDialog.setProgress(progress);
                    if (progress >= 100) {
                        syncDialog.setUpSyncNotice("导入完成");
                        syncDialog.setProgress(100);
                    }
                }
                break;
            case MSG_UPDATE_FINISH:
                if (syncDialog != null && syncDialog.isShowing()) {
                    syncDialog.dismiss();
                }
                // Refreshes the rows; getTransferListSuccess then checks whether the last single
                // import finished.
                presenter.getTransferList(context);
                Http2CXXHelper.syncData();
                break;
            case MSG_UPDATE_FAIL:
                // Dismisses without checking isShowing, unlike the other branches.
                if (syncDialog != null) {
                    syncDialog.dismiss();
                }
                break;
            case MSG_UPDATE_ALL_IMPORT_NAME:
                if (syncDialog != null && syncDialog.isShowing()) {
                    String allImportName = (String) msg.obj;
                    if (!TextUtils.isEmpty(allImportName)) {
                        syncDialog.setUpSyncNotice("当前正在导入" + allImportName + "...");
                    }
                }
                break;
        }
    }

    @Override
    public void getTransferListSuccess(BaseResult<BaseResultList<SgxImportBean>> response) {
        BaseResultList<SgxImportBean> data = response.getData();
        // Rows replace the adapter data only when both data and rows are non-null; otherwise the
        // list is left as it was.
        if (data != null && data.getRows() != null) {
            sgxImportAdapter.setNewData(data.getRows());
            setAllCanImport(sgxImportAdapter.getData());
            // item is null until the user starts a single import, so the first load never opens
            // the retry dialog.
            if (item == null) {
                return;
            }
            for (SgxImportBean importBean : data.getRows()) {
                // Finds the refreshed row for the last picked applet. Any status other than
                // "done", compared ignoring case, offers a re-import.
                if (importBean.getAppletId().equalsIgnoreCase(item.getAppletId())) {
                    if (!"done".equalsIgnoreCase(importBean.getStatus())) {
                        CommonDialog commonDialog = new CommonDialog(this);
                        if (!commonDialog.isShowing()) {
                            commonDialog.show();
                            commonDialog.setTitle("导入未完成");
                            commonDialog.setContent("是否要重新导入");
                            commonDialog.setLeftVisibility(View.GONE);
                            commonDialog.setRightTitle("重新导入");
                            commonDialog.setCanceledOnTouchOutside(false);
                            commonDialog.setCancelable(true);
                            commonDialog.setConfirm(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // This sends the single transfer again; singleStartTransferSuccess
                                    // then opens the dialog and steps the progress.
                                    importType = APP_TYPE;
                                    if (item != null) {
                                        presenter.singleStartTransfer(context, item.getAppletId(), mUiHandler);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the empty case is handled: the import-all button is dimmed and disabled when no row has
     * status "not_started".
     */
    private void setAllCanImport(List<SgxImportBean> sgxImportBeans) {
        List<SgxImportBean> canImportData = getCanImportData(sgxImportBeans);
        if (canImportData.size() == 0) {
            importAll.setTextColor(Color.parseColor("#802899fb"));
            importAll.setEnabled(false);
        }
    }

    @Override
    public void sendSmsMessageSuccess(BaseResult sendMessageSuccess, boolean show) {
        // show is false when the send came from a 5031009 response, so only then is the code-entry
        // dialog opened. The resend button inside that dialog passes true.
        if (!show) {
            showMessageDialog();
        }
    }

    @Override
    public void validateMessageSuccess(BaseResult userBaseResult) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        // The dialog is dismissed whether validation succeeded or not. On success, importType
        // decides which transfer is retried: a single one for item, or the whole allImport batch.
        if (userBaseResult.isSuccessful()) {
            validateSuccessTime = System.currentTimeMillis();
            UserInfoPref.getInstance().putSgxImportDataTime(validateSuccessTime);
            if (importType==APP_TYPE) {
                mUiHandler.sendEmptyMessage(MSG_SHOW_DIALOG);
                // The 2 s delay lets the simulated progress run before the transfer request is
                // sent again.
                mUiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (item!=null){
                            presenter.singleStartTransfer(context, item.getAppletId(), mUiHandler);
                        }
                    }
                }, 2000);
            } else {
                mUiHandler.sendEmptyMessage(MSG_SHOW_DIALOG);
                mUiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Index 0 restarts the batch from its first entry, unlike the 1 passed
                        // after allStartTransferOne succeeds.
                        presenter.allStartTransfer(context, allImport, 0, mUiHandler);
                    }
                }, 2000);
            }
        }
    }

    @Override
    public void singleStartTransferSuccess(BaseResult response) {
        // Code 5031009 stops the flow here and asks for an SMS code; validateMessageSuccess then
        // sends the transfer again.
        if ("5031009".equals(response.getCode())) {
            presenter.sendSmsMessage(context, false);
        } else {
            // If the dialog is already open, as after SMS validation, stepping starts right away.
            // Otherwise the dialog is opened first and stepping starts 2.5 s later, once the
            // simulated progress has mostly run.
            if (syncDialog != null && syncDialog.isShowing()) {
                progress = progress + 12;
                mUiHandler.sendEmptyMessage(MSG_UPDATE_PROGRSS);
            } else {
                mUiHandler.sendEmptyMessage(MSG_SHOW_DIALOG);
                mUiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress = progress + 12;
                        mUiHandler.sendEmptyMessage(MSG_UPDATE_PROGRSS);
                    }
                }, 2500);
            }
        }
    }

    @Override
    public void allStartTransferOneSuccess(BaseResult data, final SgxImportBean sgxImportBean) {
        // Only the first success opens the dialog and continues the batch; calls that arrive while
        // it is showing are ignored.
        if (syncDialog != null && syncDialog.isShowing()) {
            return;
        }
        mUiHandler.sendEmptyMessage(MSG_SHOW_DIALOG);
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = MSG_UPDATE_ALL_IMPORT_NAME;
                msg.obj = sgxImportBean.getAppletName();
                if (mUiHandler != null) {
                    mUiHandler.sendMessage(msg);
                }
                // The first bean was already sent by allStartTransferOne, so the batch continues
                // from index 1.
                presenter.allStartTransfer(context, allImport, 1, mUiHandler);
            }
        }, 2000);

    }

    @Override
    public void allStartTransferNeedMessage(BaseResult response) {
        // Other failure codes get no handling in this callback.
        if ("5031009".equals(response.getCode())) {
            presenter.sendSmsMessage(context, false);
        }
    }

    private void showAllImportDialog(final List<SgxImportBean> canImport) { //14:健康作息,11:生理期
        // Applets "14" and "11" are held apart from the rest. If either is among the importable
        // rows, the user chooses between importing everything and importing only the others.
        // isWillCover is not checked on this path.
        final List<SgxImportBean> other = new ArrayList<>();
        SgxImportBean bean14 = null;
        SgxImportBean bean11 = null;
        for (SgxImportBean sgxImportBean : canImport) {
            if (sgxImportBean.getAppletId().equals("14")) {
                bean14 = sgxImportBean;
            } else if (sgxImportBean.getAppletId().equals("11")) {
                bean11 = sgxImportBean;
            } else {
                other.add(sgxImportBean);
            }
        }
        if (bean14 != null || bean11 != null) {
            final CommonMultiDialog commonMultiDialog = new CommonMultiDialog(context);
            commonMultiDialog.show();
            // Title and second-button text depend on which of the two special applets is present.
            if (bean14 != null && bean11 != null) {
                commonMultiDialog.setTitle("您在"+getString(R.string.app_name)+"已设置生理期和健康作息，导入时光序数据将清空现有数据，是否继续导入");
                commonMultiDialog.setBtnTwoText("导入(生理期和健康作息除外）");
            } else if (bean14!=null){
                commonMultiDialog.setTitle("您在"+getString(R.string.app_name)+"已设置健康作息，导入时光序数据将清空现有数据，是否继续导入");
                commonMultiDialog.setBtnTwoText("导入(健康作息除外)");
            }else if (bean11!=null) {
                commonMultiDialog.setTitle("您在"+getString(R.string.app_name)+"已设置生理期，导入时光序数据将清空现有数据，是否继续导入");
                commonMultiDialog.setBtnTwoText("内容导入(生理期除外)");
            }
            commonMultiDialog.setBtnOneText("导入全部");
            commonMultiDialog.setOnBtnOneCLick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonMultiDialog.dismiss();
                    allImport.clear();
                    allImport.addAll(canImport);
                    importAll(allImport);
                }
            });

            commonMultiDialog.setOnBtnTwoCLick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonMultiDialog.dismiss();
                    allImport.clear();
                    allImport.addAll(other);
                    // If every importable row was "14" or "11", the second choice leaves nothing
                    // to import; the toast replaces the call, because importAll reads element 0.
                    if (allImport.size() == 0) {
                        ToastUtils.show("没有可导入的项");
                        return;
                    }
                    importAll(allImport);
                }
            });
        } else {
            allImport.clear();
            allImport.addAll(canImport);
            importAll(canImport);
        }

    }

    /**
     * Requires a non-empty list, because both branches read element 0; every caller checks this
     * first. A single entry goes through the single-import path with item set, so its result is
     * checked on the next refresh. Otherwise only the first bean is sent, and
     * allStartTransferOneSuccess continues the rest of allImport.
     */
    private void importAll(List<SgxImportBean> canImport) {
        if (canImport.size()==1){
            importType = APP_TYPE;
            item = canImport.get(0);
            if (item!=null){
                presenter.singleStartTransfer(context,item.getAppletId(),mUiHandler);
            }
        } else {
            SgxImportBean bean = canImport.get(0);
            presenter.allStartTransferOne(context, bean, mUiHandler);
        }
    }

    @Override
    protected void setListenner() {
        importAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within the util's interval are dropped.
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                importType = ALL_TYPE;
                List<SgxImportBean> data = sgxImportAdapter.getData();
                List<SgxImportBean> canImport = getCanImportData(data);
                if (canImport.size() == 0) {
                    ToastUtils.show("没有可导入的项");
                    return;
                }
                showAllImportDialog(canImport);//是否显示其他导入

            }
        });
        sgxImportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!PreventFastClickUtil.isNotFastClick()) {
                    return;
                }
                // importType is set before the view id is checked, so taps on other child views
                // still change it.
                importType = APP_TYPE;
                if (view.getId() == R.id.tv_import) {
                    item = (SgxImportBean) sgxImportAdapter.getItem(position);
                    String status = item.getStatus();
                    // Rows that are transferring, done or failed ignore the tap. Any other status,
                    // such as "not_started", goes on.
                    if ("transferring".equals(status) || "done".equals(status)) {
                        return;
                    }
                    if ("fail".equals(status)) {
                        return;
                    }
                    // Applets "14" and "11" need confirmation only when isWillCover is true.
                    // Cancelling leaves the dialog to close itself, and nothing is sent.
                    if ("14".equals(item.getAppletId()) || "11".equals(item.getAppletId())) {
                        if (item.isWillCover()) {
                            final CommonDialog baseNoticeDialog = new CommonDialog(context);
                            baseNoticeDialog.show();
                            if ("14".equals(item.getAppletId())) {
                                baseNoticeDialog.setTitle("您在"+getString(R.string.app_name)+"已设置健康作息，导入时光序数据将清空现有数据，是否继续导入");
                            } else {
                                baseNoticeDialog.setTitle("您在"+getString(R.string.app_name)+"已设置生理期，导入时光序数据将清空现有数据，是否继续导入");
                            }
                            baseNoticeDialog.settvContentVisbility(View.GONE);
                            baseNoticeDialog.setRightTitle("导入");
                            baseNoticeDialog.setLeftTitle("取消");
                            baseNoticeDialog.setConfirm(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    baseNoticeDialog.dismiss();
                                    if (item!=null){
                                        presenter.singleStartTransfer(context,item.getAppletId(),mUiHandler);
                                    }
                                }
                            });
                            return;
                        }
                    }
                    if (item!=null){
                        presenter.singleStartTransfer(context,item.getAppletId(),mUiHandler);
                    }
                }
            }
        });
    }

    private List<SgxImportBean> getCanImportData(List<SgxImportBean> data) {
        List<SgxImportBean> result = new ArrayList<>();
        // Only status "not_started" counts as importable, matching exactly; null statuses are
        // skipped.
        for (SgxImportBean sgxImportBean : data) {
            String status = sgxImportBean.getStatus();
            if ("not_started".equals(status)) {
                result.add(sgxImportBean);
            }
        }
        return result;
    }

    private void showMessageDialog() {
        messageDialog = new MessageDialog(context);
        messageDialog.show();
        String mobile = UserInfoPref.getInstance().getMobile();
        // The number is masked only when it is longer than 7 characters. Characters 0 to 2 are
        // kept, "****" replaces indexes 3 to 6, and the rest is kept, so "12345678901" becomes
        // "123****8901". Shorter or null numbers leave the dialog's default text.
        if (mobile!=null&&mobile.length()>7){
        messageDialog.setPhoneText("验证码已发送至您的手机:"+mobile.substring(0,3)+"****"+mobile.substring(7));
        }
        messageDialog.sendMessageOnCLick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true keeps sendSmsMessageSuccess from opening a second code dialog.
                presenter.sendSmsMessage(context, true);
            }
        });
        messageDialog.sendBtnConfirmOnCLick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String messageCode = messageDialog.getTextMessageString();
                // A code of four or more characters is sent to validateMessage; anything shorter
                // only shows the toast.
                if (!TextUtils.isEmpty(messageCode) && messageCode.length() >= 4) {
                    presenter.validateMessage(context, messageCode);
                } else {
                    ToastUtils.show("短信验证码为4位");
                }
            }
        });
    }
}
