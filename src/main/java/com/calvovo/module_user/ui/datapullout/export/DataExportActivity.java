/*
 * Runs the data-export screen, with DataExportPresenter doing the loading and calling back into
 * the view methods here. setUpDatas asks for the user's email and the exportable types. A tap on a
 * row first requires a bound email; the presenter then loads date options, which come back through
 * showExportDatePickerDialog. A confirmed pick passes a VIP check and then loadHasExportDataOrNot,
 * and onLoadHasExportDataOrNotSuccess records it in the presenter's select map, marks the row and
 * sends the export confirm request. The EventBus subscription, registered in setUpViews and
 * removed in onDestroy, reloads the email when the refresh key is posted.
 */
package com.calvovo.module_user.ui.datapullout.export;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.VipCenter;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.mvp.BaseMvpActivity;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.ExportButtonData;
import com.calvovo.module_user.bean.ExportButtonIsEnable;
import com.calvovo.module_user.bean.ExportDateBean;
import com.calvovo.module_user.bean.ExportPickerBean;
import com.calvovo.module_user.ui.safe.BandEmailActivity;
import com.calvovo.module_user.ui.safe.MofifyMobileTypeActivity;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DataExportActivity extends BaseMvpActivity<DataExportPresenter> implements DataExportContract.IDataExportView {

    /**
     * Type codes compared against ExportButtonData.getType(); within this class only SUMMARY
     * changes behaviour, by hiding the intellect option in the picker dialog.
     */
    public final static String SCHEDULE = "s";
    public final static String TODO = "t";
    public final static String RECORD = "record";
    public final static String DIARY = "d";
    public final static String BOOK = "book";
    public final static String BILL = "b";
    public final static String SUMMARY = "c";

    private TextView tvEmail, tv_band_notice, tv_band_email, tv_email_title,
            tv_modify;

    private RecyclerView rvExportBtns;
    private DataExportBtnAdapter exportBtnAdapter;
    /**
     * exportPickerDialog holds the picker most recently built by showExportDatePickerDialog;
     * closeAllExportDatePickerDialog dismisses and clears it.
     */
    private ExportPickerDialog exportPickerDialog, scheduleExportDialog, todoExportDialog, summaryExportDialog;

    @Override
    public DataExportPresenter initPresenter() {
        return new DataExportPresenter(this);
    }

    @Override
    protected void setUpViews() {
        // Paired with the unregister in onDestroy, so callback(String) receives events only while
        // this activity is alive.
        EventBus.getDefault().register(this);

        rvExportBtns = findViewById(R.id.rv_export_btns);
        rvExportBtns.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; rows arrive through updateExportBtnViews, which replaces them only
        // when the loaded list is non-empty.
        exportBtnAdapter = new DataExportBtnAdapter(null);
        rvExportBtns.setAdapter(exportBtnAdapter);

        tvEmail = findViewById(R.id.tv_email);
        tv_band_notice = findViewById(R.id.tv_band_notice);
        tv_band_email = findViewById(R.id.tv_band_email);
        tv_email_title = findViewById(R.id.tv_email_title);
        tv_modify = findViewById(R.id.tv_modify);
    }

    @Override
    protected void setUpDatas() {
        // Posted to the title view, so the light status-bar mode is applied on a later main-thread
        // pass rather than during setup.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        mTitle.setText("数据导出");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("历史记录");
        rightText.setTextColor(Color.parseColor("#232323"));

        // The email gates the export flow: while presenter.getEmail() is empty, both a row tap and
        // the bind link open BandEmailActivity instead.
        presenter.loadUserEmailInfo();

        presenter.loadExportAvailableDatas(context);

    }

    @Override
    protected void setListenner() {
        exportBtnAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter index, so this is the tapped row; the same index goes to
                // the presenter and later comes back as btnIndex to mark that row.
                ExportButtonData exportBtn = (ExportButtonData) exportBtnAdapter.getData().get(position);

                int viewId = view.getId();
                // Either the date label or the select view starts the date flow, but only once an
                // email is bound and only for enabled rows; a disabled row's tap does nothing.
                if (viewId == R.id.tv_date_pick || viewId == R.id.iv_select) {
                    if (TextUtils.isEmpty(presenter.getEmail())){
                        startActivitywithnoBundle(BandEmailActivity.class);
                        return;
                    }
                    if (exportBtn.isEnabled()) {
                        presenter.loadExportDateList(context, position, exportBtn.getType());
                    }
                } else if (viewId == R.id.iv_select) {
                    if (exportBtn.isEnabled()
                            && presenter.getSelectDatas() != null
                            && presenter.getSelectDatas().size() > 0
                            && presenter.getSelectDatas().containsKey(exportBtn.getType())) {
                        ExportPickerBean pick = presenter.getSelectDatas()
                                .get(exportBtn.getType());
                        pick.setConfirm(!pick.isConfirm());
                        presenter.getSelectDatas().put(exportBtn.getType(), pick);

                        exportBtn.setItemSelected(!exportBtn.isItemSelected());
                        exportBtnAdapter.notifyDataSetChanged();
                    }

                    updateExportConfirmBtnViews();
                }
            }
        });

        tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startActivity(MofifyMobileTypeActivity.class, bundle);
            }
        });

        tv_band_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens binding only while no email is known; with an email present, this link is
                // also hidden by updateUserEmailInfoViews.
                if (TextUtils.isEmpty(presenter.getEmail())){
                    startActivitywithnoBundle(BandEmailActivity.class);
                }
            }
        });

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(DataExportHistoryActivity.class);
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_data_export;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateHistoryTipsViews() {
    }



    /**
     * 更新邮箱信息View
     * @param email
     */
    @Override
    public void updateUserEmailInfoViews(String email) {

        // A null or empty email shows the bind notice and link and hides the address, its title
        // and the modify link; a non-empty email shows the address and title but leaves
        // tv_modify's visibility as it was.
        if (TextUtils.isEmpty(email)){
            tvEmail.setVisibility(View.GONE);
            tv_email_title.setVisibility(View.GONE);
            tv_modify.setVisibility(View.GONE);
            tv_band_notice.setVisibility(View.VISIBLE);
            tv_band_email.setVisibility(View.VISIBLE);
        } else {
            tvEmail.setVisibility(View.VISIBLE);
            tv_email_title.setVisibility(View.VISIBLE);
            tv_band_notice.setVisibility(View.GONE);
            tv_band_email.setVisibility(View.GONE);

            tvEmail.setText(email);
        }
    }


    /**
     * 更新按钮View
     * @param result
     */
    @Override
    public void updateExportBtnViews(BaseResult<ExportButtonIsEnable> result) {
        // An empty row list keeps the current rows instead of clearing them; a non-empty one
        // replaces them all through setNewData.
        if (result != null && result.getData() != null
                && result.getData().getRows().size() > 0) {
            exportBtnAdapter.setNewData(result.getData().getRows());
        }
    }


    @Override
    public void updateExportConfirmBtnViews() {
        // With no email bound, nothing is computed.
        if (TextUtils.isEmpty(presenter.getEmail())){
            return;
        }

        // enable becomes true once some selected type matches a row whose pick is confirmed and
        // whose row is enabled. For example, a map holding "s" confirmed plus an enabled row of
        // type "s" gives true; if that row is disabled, the inner loop breaks and the next key is
        // tried.
        boolean enable = false;

        if (presenter.getSelectDatas() != null
                && presenter.getSelectDatas().size() > 0) {

            Iterator keyList = presenter.getSelectDatas().keySet().iterator();

            // Any exception thrown during the scan is printed and swallowed, so enable keeps
            // whatever value it had reached.
            try {
                while (keyList.hasNext() && !enable) {
                    String selectKey = (String) keyList.next();
                    for (ExportButtonData btnData : exportBtnAdapter.getData()) {

                        LogUtil.Log.i("export", "select type : " + selectKey
                                + " btn type : " + btnData.getType());

                        if (selectKey.equals(btnData.getType())) {
                            LogUtil.Log.i("export", "select isConfirm : "
                                    + presenter.getSelectDatas().get(selectKey).isConfirm()
                                    + " btn enable : " + btnData.isEnabled());

                            if (!(presenter.getSelectDatas().get(selectKey).isConfirm()
                                    && btnData.isEnabled())) {
                                break;
                            }

                            enable = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            LogUtil.Log.i("export", "enable : " + enable);
        }
    }

    /**
     * 关闭时间选择器dialogs
     */
    @Override
    public void closeAllExportDatePickerDialog() {
        // exportPickerDialog is dismissed and set to null; the other three dialogs are only
        // dismissed and keep their references.
        if (exportPickerDialog != null && exportPickerDialog.isShowing()) {
            exportPickerDialog.dismiss();
            exportPickerDialog = null;
        }

        if (scheduleExportDialog != null && scheduleExportDialog.isShowing()) {
            scheduleExportDialog.dismiss();
        }

        if (todoExportDialog != null && todoExportDialog.isShowing()) {
            todoExportDialog.dismiss();
        }

        if (summaryExportDialog != null && summaryExportDialog.isShowing()) {
            summaryExportDialog.dismiss();
        }
    }

    @Override
    public void showExportDatePickerDialog(int btnIndex, ExportDateBean data, ExportPickerBean defaultItem) {
        // The intellect option is shown for every type except SUMMARY.
        boolean showIntellect = true;

        ExportButtonData exportBtn = exportBtnAdapter.getData().get(btnIndex);
        String exportType = exportBtn.getType();
        if (SUMMARY.equals(exportBtn.getType())) {
            showIntellect = false;
        }
        // The usable times are tagged with the row's type before the dialog is built, so the
        // picker data carries the export type it belongs to.
        data.getUseableTimes().setType(exportType);

        ExportPickerDialog.Builder builder = new ExportPickerDialog
                .Builder(context)
                .setTitle(exportBtn.getTitle() + "导出")
                .setData(data)
                .setPreviewUrl(exportBtn.getPreviewUrl())
                .setDefaultItem(defaultItem)
                .setIsShowIntellect(showIntellect)
                .setOnExportPickListener(new ExportPickerDialog.OnExportPickListener() {
                    @Override
                    public void callback(ExportPickerBean pick) {
                        // VIP users go on to the presenter's has-data check. Everyone else is
                        // routed to the VIP page, and the pick is not recorded.
                        if (UserInfoPref.getInstance().isVip()){
                            presenter.loadHasExportDataOrNot(context, btnIndex, exportType, pick);
                        } else {
                            // The stored VIP function list is parsed from JSON. The entry whose id
                            // equals "6" (compared ignoring case) supplies currentIndex, and the
                            // whole list is passed as the videoPath extra. A null parse result
                            // means no navigation at all.
                            String JsonList = UserInfoPref.getInstance().getVIPFunctionJson();
                            Type listType = new TypeToken<ArrayList<VipCenter.PrerogativeListBean>>() {
                            }.getType();
                            ArrayList<VipCenter.PrerogativeListBean> datas = GsonUtils.getInstance().fromJson(JsonList, listType);
                            if (datas != null) {
                                for (int i = 0; i < datas.size(); i++) {
                                    if ("6".equalsIgnoreCase(datas.get(i).getId())) {
                                        ARouter.getInstance()
                                                .build("/mine/vip_video")
                                                .withSerializable("videoPath", datas).withBoolean("showOpenVIP", true)
                                                .withString("Tracker", "data_security_export_data")
                                                .withInt("currentIndex", i)
                                                .navigation();
                                    }
                                }

                            }

                        }
                    }
                });

        // Any earlier picker is dismissed before it is replaced, so two pickers held in this field
        // are never shown together.
        if (exportPickerDialog == null){
            exportPickerDialog = builder.createDialog();
        } else {
            exportPickerDialog.dismiss();
            exportPickerDialog = builder.createDialog();
        }

        if (!exportPickerDialog.isShowing()){
            exportPickerDialog.show();
        }
    }

    @Override
    public void onLoadHasExportDataOrNotSuccess(int position, String type, ExportPickerBean pick, boolean hasData) {
        // When the range has data, the pick is stored as confirmed under its type, the row is
        // marked both time-selected and selected, the pickers close and the confirm request goes
        // out at once. Otherwise a toast asks the user to choose again, and the picker stays open.
        if (hasData) {
            pick.setConfirm(true);
            presenter.putSelectData(type, pick);
            exportBtnAdapter.getData().get(position).setTimeSelected(true);
            exportBtnAdapter.getData().get(position).setItemSelected(true);
            exportBtnAdapter.notifyDataSetChanged();
            updateExportConfirmBtnViews();
            closeAllExportDatePickerDialog();
            presenter.loadExportConfirm(context);
        } else {
            ToastUtils.showCenter("所选时间范围内无数据, 请重新选择");
        }
    }


    @Override
    public void closeActivity() {
        finish();
    }

    /**
     * Receives String events from the default EventBus; only the key EVENT_KEY_FRESH_USER_MESSAGE
     * re-requests the email info.
     */
    @Subscribe
    public void callback(String actionKeys){
        // 更新用户Email
        if ("EVENT_KEY_FRESH_USER_MESSAGE".equals(actionKeys)) {
            presenter.loadUserEmailInfo();
        }
    }


    /**
     * 显示export成功弹窗
     */
    @Override
    public void showExportSuccessDialog(String email) {
        // A single-button notice: the left button is hidden and tapping outside does not close it.
        CommonDialog commonDialog = new CommonDialog(DataExportActivity.this);
        commonDialog.show();
        commonDialog.setLeftVisibility(View.GONE);
        commonDialog.setTitle("导出成功");
        commonDialog.setContent("稍后请查看邮箱");
        commonDialog.setRightTitle("我知道了");
        commonDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void showExportFailDialog() {
        CommonDialog commonDialog = new CommonDialog(DataExportActivity.this);
        commonDialog.show();
        commonDialog.setLeftVisibility(View.GONE);
        commonDialog.setTitle("导出失败!");
        commonDialog.setContent("网络似乎不在状态, 请稍后重试");
        commonDialog.setRightTitle("我知道了");
        commonDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void showCommonTipsDialog(String title) {
        // Same single-button layout as the other notices, but with the caller's title and no
        // content text.
        CommonDialog commonDialog = new CommonDialog(DataExportActivity.this);
        commonDialog.show();
        commonDialog.setLeftVisibility(View.GONE);
        commonDialog.setTitle(title);
        commonDialog.setContent(null);
        commonDialog.setRightTitle("我知道了");
        commonDialog.setCanceledOnTouchOutside(false);
    }

    public void showExportFirstInitDialog() {
        // Shown only while the first-init flag in UserInfoPref is true; tapping the confirm button
        // clears the flag, so later calls show nothing.
        if (UserInfoPref.getInstance().getExportFirstInit()) {
            CommonDialog commonDialog = new CommonDialog(DataExportActivity.this);
            commonDialog.show();
            commonDialog.setLeftVisibility(View.GONE);
            commonDialog.setTitle("温馨提示");
            commonDialog.setContent("还可以同时选择其他类型导出哦");
            commonDialog.setRightTitle("我知道了");
            commonDialog.setConfirm(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoPref.getInstance().putExportFirstInit(false);
                }
            });
            commonDialog.setCanceledOnTouchOutside(false);
        }
    }

}
