/*
 * Screen that loads the user's backup history when it opens and starts a new backup when the
 * submit button is tapped. setUpViews binds the views, setUpDatas attaches an empty adapter and
 * fetches the existing list through getLastSyncTime, and setListenner wires the button to
 * addSyncTime. Both requests replace the adapter's rows with the response's half-year backup list.
 * The backup request also switches the button to an in-progress label and switches it back on
 * every outcome.
 */
package com.calvovo.module_user.ui.backup;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.BackUpBean;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.base.util.QCStatusBarHelper;
import com.calvovo.widget.toast.ToastUtils;

import java.util.List;

public class BackupActivity extends BaseTitleActivity {

    private TextView tvBackup;
    private TextView tvTime;
    private RecyclerView rv_history;
    private BackUpAdapter backUpAdapter;

    @Override
    protected void setUpViews() {
        mTitle.setText("备份");
        tvBackup = findViewById(R.id.submit_tv);
        tvTime = findViewById(R.id.tv2);
        rv_history = findViewById(R.id.rv_history);
    }

    @Override
    protected void setUpDatas() {
        // Posting to the title view defers the status-bar change until the queued message runs,
        // after the current setup pass has finished.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                QCStatusBarHelper.setStatusBarLightMode(context);
            }
        });
        rv_history.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no rows; both request callbacks fill it later through
        // setNewData.
        backUpAdapter = new BackUpAdapter(null);
        rv_history.setAdapter(backUpAdapter);
        getLastSyncTime();
    }

    @Override
    protected void setListenner() {
        tvBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSyncTime();
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_backup_layout;
    }

    /**
     * The label changes to the in-progress text before the request starts. On an error, the
     * message is toasted and the label restored at once. On a non-successful result, the server
     * message is shown and the label restored. On success, the list updates immediately, but the
     * label and the success toast wait one second.
     */
    private void addSyncTime() {
        tvBackup.setText("备份中...");
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .databackup()
                .subscribe(new BaseSubscriber<BaseResult<BackUpBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastUtils.show(e.getMessage());
                        tvBackup.setText("立即备份");
                    }

                    @Override
                    public void onNext(BaseResult<BackUpBean> mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            if (mapBaseResult != null) {
                                BackUpBean backUpBean = mapBaseResult.getData();

                                // Because of the 1000 ms delay, the in-progress label stays for at
                                // least a second after a successful response, while the history
                                // list below has already been refreshed.
                                mUiHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvBackup.setText("立即备份");
                                        ToastUtils.showCenter("备份成功");
                                    }
                                }, 1000);
                                // A successful response with no data leaves the current list
                                // untouched; only the label and toast still run.
                                if (null != backUpBean) {
                                    List<BackUpBean.HalfYearBackupListBean> list = backUpBean.getHalfYearBackupList();
                                    backUpAdapter.setNewData(list);
                                }
                            }
                        } else {
                            // A non-successful result restores the label at once and shows the
                            // server's message; the list is left unchanged.
                            tvBackup.setText("立即备份");
                            ToastUtils.showCenter(mapBaseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the stored backups to fill the list when the screen opens. A transport error is
     * toasted. A non-successful result or null data changes nothing and shows no message, so the
     * list simply stays empty.
     */
    private void getLastSyncTime() {
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getbackup()
                .subscribe(new BaseSubscriber<BaseResult<BackUpBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        hideLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<BackUpBean> mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            if (mapBaseResult != null) {
                                BackUpBean backUpBean = mapBaseResult.getData();
                                if (null != backUpBean) {
                                    List<BackUpBean.HalfYearBackupListBean> list = backUpBean.getHalfYearBackupList();
                                    backUpAdapter.setNewData(list);
                                }
                            }
                        }
                    }
                });
    }
}
