/*
 * Combines the backup controls with an entry point to data export, and displays both the latest
 * backup date and the last export time. setUpDatas registers the activity with EventBus and loads
 * both timestamps via getbackup, and onDestroy unregisters it. Tapping the export row opens
 * DataExportActivity, tapping the underlined suggestion opens DataBackUpActivity, and tapping the
 * backup view calls addSyncTime. A String event equal to EVENT_KEY_REFRESH_EXPORT_DATA reloads the
 * timestamps, so the export time reflects an export finished on another screen.
 */
package com.calvovo.module_user.ui.datapullout;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.calvovo.module_user.ui.datapullout.export.DataExportActivity;
import com.calvovo.widget.toast.ToastUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DataBackUpOrPullOutActivity extends BaseTitleActivity {

    private LinearLayout pulloutLinear;
    /**
     * Shows the last export time. It is only ever made visible and never hidden, so it keeps its
     * previous text when a later response carries no export time.
     */
    private TextView tvLastBackTime;
    private TextView tv_backup_suggest;
    private TextView tvBackup;
    private ProgressBar progress_loading_bar;
    /**
     * Shows the latest backup date, to day precision. It is hidden when the fetch result is
     * unsuccessful.
     */
    private TextView tvTime;

    @Override
    protected int generateLayout() {
        return R.layout.activity_data_backup_or_pullout;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("导出备份");
        // Registration here is paired with the unregister call in onDestroy. Without it, callBack
        // would receive no refresh events.
        EventBus.getDefault().register(this);
        // Underlines the suggestion text so it reads as a link to DataBackUpActivity.
        tv_backup_suggest.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  //下划线
        getLastSyncTime();
    }

    @Override
    protected void setListenner() {
        pulloutLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(DataExportActivity.class);
            }
        });
        tvBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSyncTime();
            }
        });
        tv_backup_suggest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(DataBackUpActivity.class);
            }
        });
    }

    @Override
    protected void setUpViews() {
        pulloutLinear = findViewById(R.id.pullout_linear);
        tvLastBackTime = findViewById(R.id.tv_last_backtime);
        tv_backup_suggest = findViewById(R.id.tv_backup_suggest);
        tvBackup = findViewById(R.id.tv_backup);
        progress_loading_bar = findViewById(R.id.progress_loading_bar);
        tvTime = findViewById(R.id.tv_time);

    }
    /**
     * Fetches both timestamps in one call. Each field is epoch milliseconds held as a string, and
     * each is parsed inside its own try block. A non-numeric backupTime therefore does not stop
     * lastExportTime from being shown.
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
                                            // Formats to year/month/day only, unlike
                                            // DataBackUpActivity, which also shows hour and
                                            // minute.
                                            tvTime.setText("最近备份时间:  "+ DateUtils.formatDate(new Date(Long.parseLong(formatSyncTime)), "yyyy/MM/dd"));
                                            tvTime.setVisibility(View.VISIBLE);
                                        } else {
                                            tvTime.setVisibility(View.VISIBLE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Checked independently of the backup time, so an account with an
                                // export but no backup still shows its export time, which includes
                                // hours and minutes.
                                if (map != null && !TextUtils.isEmpty(map.getLastExportTime())) {
                                    String formatSyncTime = map.getLastExportTime();
                                    try {
                                        if (!TextUtils.isEmpty(formatSyncTime)) {
                                            tvLastBackTime.setText("上次导出时间:  "+ DateUtils.formatDate(new Date(Long.parseLong(formatSyncTime)), "yyyy/MM/dd HH:mm"));
                                            tvLastBackTime.setVisibility(View.VISIBLE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }else {
                                tvTime.setVisibility(View.GONE);
                            }
                        } else {
                            tvTime.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * Same backup flow as in DataBackUpActivity: the progress bar appears, and after a successful
     * response both the date label update and the success toast are posted one second later. Only
     * tvTime is refreshed here; the export time label is left as it was.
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
                                    // Delaying by 1000 ms keeps the new date appearing together
                                    // with the success toast posted below.
                                    mUiHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                String formatSyncTime = map.getBackupTime();
                                                tvTime.setText("最近备份时间:  "+ DateUtils.formatDate(new Date(Long.parseLong(formatSyncTime)), "yyyy/MM/dd"));
                                                tvTime.setVisibility(View.VISIBLE);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }, 1000);
                                }
                            }
                            mUiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showCenter("备份成功");
                                    progress_loading_bar.setVisibility(View.GONE);
                                }
                            }, 1000);
                        } else {
                            // An unsuccessful result hides the bar immediately and shows the
                            // server's message.
                            progress_loading_bar.setVisibility(View.GONE);
                            ToastUtils.showCenter(mapBaseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Unregistering stops EventBus from holding the destroyed activity and delivering events to
     * it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default EventBus, and any other string is ignored. Only
     * the refresh key triggers a new fetch, which updates both the backup and export labels.
     */
    @Subscribe
    public void callBack(String actionBean) {
        if (actionBean.equals("EVENT_KEY_REFRESH_EXPORT_DATA")){
            getLastSyncTime();
        }
    }
}
