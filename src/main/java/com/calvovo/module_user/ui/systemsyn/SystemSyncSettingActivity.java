/*
 * Shows one switch that turns syncing with the system calendar on or off. When data is set up, the
 * saved preference is read into isSync and shown as the switch's selected state. Each tap flips
 * the state, saves it and posts a refresh string on EventBus. Turning the switch on needs
 * READ_CALENDAR; if that permission is not held, it is requested, and the on-state is applied only
 * when the listener reports that every permission was granted.
 */
package com.calvovo.module_user.ui.systemsyn;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;
import com.calvovo.widget.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SystemSyncSettingActivity extends BaseTitleActivity {
    private CommonDialog baseNoticeDialog;
    /**
     * Mirrors the stored preference and the switch's selected state; the click handler reads it to
     * choose which way to flip.
     */
    private boolean isSync = false;
    private ImageView imvSwitch;

    @Override
    protected void setUpViews() {
        imvSwitch = (ImageView) findViewById(R.id.imv_switch);
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("同步系统日历");
        isSync = UserInfoPref.getInstance().getIsSyncSystemCalendar();
        imvSwitch.setSelected(isSync);
    }

    @Override
    protected void setListenner() {
        imvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the switch off needs no permission, so it takes effect at once.
                if (isSync) {
                    isSync = false;
                    imvSwitch.setSelected(false);
                    UserInfoPref.getInstance().putIsSyncSystemCalendar(false);
                    EventBus.getDefault().post("ADD_REPEAT_TODO_REFRESH_HOME");
                } else {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                        String[] PERMISSIONS_STORAGE = new String[]{Manifest.permission.READ_CALENDAR};
                        // Uses request code 1; the listener decides the outcome, so nothing more
                        // happens in this handler after the request.
                        performRequestPermissions(null, PERMISSIONS_STORAGE, 1, new BasePermissionsActivity.PermissionsResultListener() {
                            @Override
                            public void onPermissionGranted(int[] grantResults) {
                                // This callback only shows a toast; isSync, the switch and the
                                // preference stay off.
                                ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                            }

                            @Override
                            public void onPermissionAllGranted() {
                                isSync = true;
                                imvSwitch.setSelected(true);
                                UserInfoPref.getInstance().putIsSyncSystemCalendar(true);
                                EventBus.getDefault().post("ADD_REPEAT_TODO_REFRESH_HOME");
                            }
                        });
                    } else {
                        // The permission is already held, so the same steps as
                        // onPermissionAllGranted run directly: set the state, select the switch,
                        // save the preference, then post the refresh event.
                        isSync = true;
                        imvSwitch.setSelected(true);
                        UserInfoPref.getInstance().putIsSyncSystemCalendar(true);
                        EventBus.getDefault().post("ADD_REPEAT_TODO_REFRESH_HOME");
                    }
                }
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_system_sync_setting;
    }
}
