/*
 * Shows when the user's data was last backed up and lets them start a new backup. Once setUpViews
 * has bound the views, setUpDatas fetches the stored backup time through getbackup. A click on the
 * backup view calls addSyncTime, which requests databackup. Both response handlers turn the
 * returned millisecond timestamp into a formatted date in tvTime, and failures are reported as
 * toasts.
 */
package com.calvovo.module_user.ui.datapullout;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.DateUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.BackUpBean;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.widget.toast.ToastUtils;

import java.util.Date;

/**
 * description：  数据备份
 */
public class DataBackUpActivity extends BaseTitleActivity {

    private TextView tvBackup;
    /**
     * Holds the last backup time. It is hidden when the server reports no backup time or the
     * result is unsuccessful.
     */
    private TextView tvTime;
    /**
     * Visible only while addSyncTime's request is pending. It is hidden on error, on an
     * unsuccessful result, or one second after a successful one.
     */
    private ProgressBar progress_loading_bar;

    @Override
    protected int generateLayout() {
        return R.layout.activity_data_back_up;
    }

    @Override
    protected void setUpDatas() {
        // The views must already be bound by setUpViews, because the fetch callback writes into
        // tvTime.
        mTitle.setText("数据备份");
        getLastSyncTime();
    }

    @Override
    protected void setListenner() {
        tvBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSyncTime();
            }
        });
    }

    @Override
    protected void setUpViews() {
        tvTime = findViewById(R.id.tv_time);
        tvBackup = findViewById(R.id.tv_backup);
        progress_loading_bar = findViewById(R.id.progress_loading_bar);
    }
    /**
     * Reads the stored backup time from the server. backupTime is epoch milliseconds held as a
     * string and parsed with Long.parseLong. A non-numeric value such as "abc" throws
     * NumberFormatException, which is caught, leaving tvTime unchanged. An empty value or an
     * unsuccessful result hides tvTime.
     */
    private void getLastSyncTime() {
        HttpUtils.createRetrofit(context, UserAPIService.API.class).
                getbackup()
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
                            final BackUpBean map = mapBaseResult.getData();
                            if (mapBaseResult != null) {
                                if (map != null && !TextUtils.isEmpty(map.getBackupTime())) {
                                    String formatSyncTime = map.getBackupTime();
                                    try {
                                        if (!TextUtils.isEmpty(formatSyncTime)) {
                                            // Date(long) treats the value as milliseconds since
                                            // the epoch. The pattern renders year, month, day,
                                            // hour and minute.
                                            tvTime.setText(DateUtils.formatDate(new Date(Long.parseLong(formatSyncTime)), "yyyy年MM月dd日 HH:mm"));
                                            tvTime.setVisibility(View.VISIBLE);
                                        } else {
                                            tvTime.setVisibility(View.VISIBLE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    tvTime.setVisibility(View.GONE);
                                }
                            } else {
                                tvTime.setVisibility(View.GONE);
                            }
                        } else {
                            tvTime.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * Asks the server to perform a backup and then shows the new backup time. The progress bar
     * stays visible until a response or error arrives.
     */
    private void addSyncTime() {
        progress_loading_bar.setVisibility(View.VISIBLE);
        HttpUtils.createRetrofit(context, UserAPIService.API.class).
                databackup()
                .subscribe(new BaseSubscriber<BaseResult<BackUpBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        progress_loading_bar.setVisibility(View.GONE);
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResult<BackUpBean> mapBaseResult) {
                        hideLoadingDialog();
                        if (mapBaseResult.isSuccessful()) {
                            if (mapBaseResult != null) {
                                final BackUpBean map = mapBaseResult.getData();
                                if (map != null && !TextUtils.isEmpty(map.getBackupTime())) {
                                    // The label update is posted 1000 ms later on the UI handler,
                                    // so it lands together with the delayed success toast below.
                                    mUiHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                String formatSyncTime = map.getBackupTime();
                                                tvTime.setText(DateUtils.formatDate(new Date(Long.parseLong(formatSyncTime)), "yyyy年MM月dd日 HH:mm"));
                                                tvTime.setVisibility(View.VISIBLE);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }, 1000);
                                }
                            }
                            // This runs for any successful result, even one that carries no backup
                            // time, so the success toast and hiding the bar do not depend on the
                            // label update. It also keeps the progress bar visible for at least a
                            // second after success.
                            mUiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showCenter("备份成功");
                                    progress_loading_bar.setVisibility(View.GONE);
                                }
                            }, 1000);
                        } else {
                            // An unsuccessful result hides the bar at once and shows the server's
                            // message instead of the success toast.
                            progress_loading_bar.setVisibility(View.GONE);
                            ToastUtils.showCenter(mapBaseResult.getMsg());
                        }
                    }
                });
    }
}
