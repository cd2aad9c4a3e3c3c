/*
 * Wraps a weakly held Context to check runtime permissions, request them, and open system or
 * vendor settings screens when they are missing. Checks go through EasyPermissions and turn
 * exceptions into a printed stack trace and a false result. Requests either go straight to
 * ActivityCompat or, unless internal dialogs are forbidden, first show a CommonDialog whose
 * confirm button starts the EasyPermissions request. Callers report outcomes back through
 * setPermissionSuccess or setPermissionFailure with the same request code, and a failure can show
 * a dialog that opens a permission editor. The navigation methods try a specific screen first and
 * fall back to app details or general settings when the launch throws.
 */
package com.calvovo.lib_qccommon.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.easypermissions.EasyPermissions;
import com.calvovo.widget.toast.ToastUtils;

import java.lang.ref.WeakReference;

public class PermissionsManage {
    /**
     * Request codes passed to the request methods and expected back in setPermissionSuccess and
     * setPermissionFailure. The failure handler keys its behaviour on REQUEST_CODE_LOCATION and
     * REQUEST_CODE_READ_PHONE_STATE.
     */
    public static final int REQUEST_CODE_EXTERNAL_STORAGE = 0x01;
    public static final int REQUEST_CODE_LOCATION = 0x02;
    public static final int REQUEST_CODE_CAMERA = 0x03;
    public static final int REQUEST_CODE_READ_PHONE_STATE = 0x04;
    public static final int REQUEST_CODE_READ_SMS = 0x05;
    public static final int REQUEST_CODE_BIND_ACCESSIBILITY_SERVICE = 0x06;
    public static final int REQUEST_CODE_RECORD_AUDIO = 0x07;
    private final String TAG = "PermissionsManage";
    /**
     * Held weakly so this helper does not keep an Activity alive; each use calls get() again
     * rather than caching the referent.
     */
    private WeakReference<Context> mContext;

    /**
     * Read once at construction and left null if the context was already gone; used as the target
     * package for the settings intents and the battery check.
     */
    private String packageName;

    public PermissionsManage(Context context) {
        this.mContext = new WeakReference<Context>(context);
        if (mContext.get() != null)
            packageName = mContext.get().getPackageName();
    }

    /**
     * A true isForbiddenDialog suppresses the internal dialogs and the success toast, and makes
     * showPermissionDialog request directly.
     */
    public PermissionsManage(Context context, boolean isForbiddenDialog) {
        this(context);
        // Field initializers run before the constructor body, so this assignment is not undone by
        // the false default, even though that field is declared further down.
        this.isForbiddenDialog = isForbiddenDialog;
    }

    /**
     * Checks only ACCESS_FINE_LOCATION; any exception from the check is printed and reported as
     * not granted.
     */
    public boolean hasLocationPermissions() {
        try {
            return EasyPermissions.hasPermissions(mContext.get(), Manifest.permission.ACCESS_FINE_LOCATION);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * des is forwarded as the permission to request, so callers pass a permission name there,
     * while tips is the content passed along with the request.
     */
    public void showLocationPermissionDialog(String tips, String des) {
        //不要把text写在这里 让外面调用传入
        showPermissionDialogCanCancel(tips, REQUEST_CODE_LOCATION, des);
    }


    @Deprecated
    public boolean hasStoragePermissions() {
        try {
            return EasyPermissions.hasPermissions(mContext.get(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    /**
     * Goes through showPermissionDialog, so the confirm dialog comes first unless dialogs are
     * forbidden.
     */
    public void showStoragePermissionDialog(String tips) {
        showPermissionDialog(tips, REQUEST_CODE_EXTERNAL_STORAGE, false, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    public boolean hasCameraPermission() {
        try {
            return EasyPermissions.hasPermissions(mContext.get(), Manifest.permission.CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean hasReadPhoneStatePermission() {
        try {
            return EasyPermissions.hasPermissions(mContext.get(), Manifest.permission.READ_PHONE_STATE);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean hasReadMsgPermission() {
        try {
            return EasyPermissions.hasPermissions(mContext.get(), Manifest.permission.READ_SMS);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * As with location, des is the permission requested under REQUEST_CODE_READ_SMS.
     */
    public void showReadSMSPermissionDialog(String tips, String des) {
        showPermissionDialogCanCancel(tips, REQUEST_CODE_READ_SMS, des);
    }


    /**
     * The false result sits after the catch instead of inside it, but the outcome matches the
     * other checks: true only when RECORD_AUDIO is granted.
     */
    public boolean hasVoicePermission() {
        try {
            return EasyPermissions.hasPermissions(mContext.get(), Manifest.permission.RECORD_AUDIO);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Requests RECORD_AUDIO directly with no explanatory dialog; the result comes back under
     * REQUEST_CODE_RECORD_AUDIO.
     */
    public void setVoicePermission() {
        try {
            setPermissions(REQUEST_CODE_RECORD_AUDIO, Manifest.permission.RECORD_AUDIO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context must be an Activity; a failed cast or any error from EasyPermissions is printed
     * and the request is dropped.
     */
    public void showPermissionDialogCanCancel(String content, int requestcode, String... permissions) {
        try {
            EasyPermissions.requestPermissions((Activity) mContext.get(), content, requestcode, permissions);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same Activity requirement as the EasyPermissions path; here the platform dialog appears with
     * no text from this class.
     */
    public void setPermissions(int requestCode, String... permissions) {
        try {
            ActivityCompat.requestPermissions((Activity) mContext.get(), permissions, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showPermissionDialog(final String content, final int requestCode, boolean hasCancel, final String... permissions) {

        if (isShowCustomDialog()) {//禁止内部弹窗时直接申请权限
            setPermissions(requestCode, permissions);
        } else {
            // With dialogs allowed, nothing is shown or requested unless the context is a
            // FragmentActivity.
            if (mContext.get() instanceof FragmentActivity) {
                CommonDialog manager = new CommonDialog(mContext.get());
                manager.setTitle("权限申请");
                manager.setContent(content);
                manager.setRightTitle("开启");
                manager.setLeftTitle("取消");
                // The cancel handler does nothing, so declining sends no permission request.
                manager.setLeftClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // Confirm hands the same content, code and permissions to the EasyPermissions
                // request.
                manager.setConfirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPermissionDialogCanCancel(content, requestCode, permissions);

                    }
                });
                manager.show();
            }
        }

    }

    //是否禁止库内部弹出dialog
    private boolean isForbiddenDialog = false;

    public void setForbiddenDialog(boolean forbiddenDialog) {
        isForbiddenDialog = forbiddenDialog;
    }

    /**
     * Returns the forbidden flag itself: true means showPermissionDialog skips its dialog.
     */
    private boolean isShowCustomDialog() {
        return isForbiddenDialog;
    }

    /**
     * Shows a centered toast unless dialogs are forbidden; every request code gets the same
     * message.
     */
    public void setPermissionSuccess(int requestCode) {

        if (!isForbiddenDialog) {
            ToastUtils.showCenter("权限开启成功！");
        }
    }

    public void setPermissionFailure(int requestCode) {

        if (requestCode != REQUEST_CODE_LOCATION) {//请求定位权限被拒绝,定位需要静默拒绝
            if (!isForbiddenDialog) {
                String content;
                // The base message comes from the string resource; only
                // REQUEST_CODE_READ_PHONE_STATE gets a prefix, and every other code uses it
                // unchanged.
                content = mContext.get().getString(R.string.permissions_tips_error);
                switch (requestCode) {
                    case REQUEST_CODE_READ_PHONE_STATE:
                        content = "读取手机状态 " + content;
                        break;

                }
                // The failure dialog needs a FragmentActivity context; with any other context the
                // failure passes without UI.
                if (mContext.get() instanceof FragmentActivity) {
                    CommonDialog manager = new CommonDialog(mContext.get());
                    manager.setTitle("权限申请");
                    manager.setContent(content);
                    manager.setRightTitle(mContext.get().getString(R.string.permissions_tips_error));
                    manager.setLeftTitle("取消");


                    // Confirm enters the getMiuiPermission chain, which ends at the app details
                    // page if both editor screens fail.
                    manager.setConfirm(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getMiuiPermission();
                        }
                    });

                    manager.show();
                }

            }
        }
    }

    /**
     * Tries two explicit permission-editor activities with the package name as extra, then app
     * details; each step runs only if the previous launch threw.
     */
    private void getMiuiPermission() {
        if (mContext.get() != null) {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", packageName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.get().startActivity(intent);
            } catch (Exception e) {

                try {
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                    intent.putExtra("extra_pkgname", packageName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.get().startActivity(intent);

                } catch (Exception e1) {
                    gotoAppDetailSetting();
                }
            }
        }
    }

    /**
     * Opens a security screen by action with packageName as extra, falling back to app details if
     * the launch throws.
     */
    private void gotoMeizuPermission() {
        if (mContext.get() != null) {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", packageName);
            try {
                mContext.get().startActivity(intent);
            } catch (Exception e) {
                gotoAppDetailSetting();
            }
        }
    }

    /**
     * Targets an explicit permission-manager component; if it cannot be started, the general
     * Settings screen opens instead.
     */
    private void gotoHuaweiPermission() {
        if (mContext.get() != null) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");//华为权限管理
                intent.setComponent(comp);
                mContext.get().startActivity(intent);

            } catch (Exception e) {
                //是系统设置的界面
                mContext.get().startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        }

    }


    /**
     * Generic check for one permission name, with the same print-and-false handling as the
     * specific checks.
     */
    public boolean hasPermission(String persium) {
        try {
            return EasyPermissions.hasPermissions(mContext.get(), persium);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the app-wide notification switch; there is no try block here, so errors reach the
     * caller.
     */
    public boolean hasNotifySetting() {

        return NotificationManagerCompat.from(mContext.get()).areNotificationsEnabled();
    }

    /**
     * Android O and later receive the android.provider extras, and earlier releases the
     * app_package and app_uid keys. Any exception is printed and falls back to app details.
     */
    public void setNotifyPermission() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
                intent.putExtra("android.provider.extra.CHANNEL_ID", mContext.get().getApplicationInfo().uid);
            } else {
                intent.putExtra("app_package", packageName);
                intent.putExtra("app_uid", mContext.get().getApplicationInfo().uid);
            }
            // Because && binds tighter than ||, this matches MI 6 on any release, or MI 8 only
            // below Android P; those models go to general settings instead.
            if ("MI 6".equals(Build.MODEL) || ("MI 8".equals(Build.MODEL)) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                gotoSystemSetting();
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.get().startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            gotoAppDetailSetting();
        }
    }

    /**
     * Delegates to gotoBatterySetting.
     */
    public void gotoSettingPage(String pkg) {
        gotoBatterySetting();
    }

    /**
     * True when the system already exempts packageName from battery optimizations; below Android M
     * the result is always false.
     */
    public boolean hasBatteryProtect() {
        PowerManager pm = (PowerManager) mContext.get().getSystemService(Context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return pm.isIgnoringBatteryOptimizations(packageName);
        }
        return false;
    }

    /**
     * Launches an explicit Settings activity named by a flattened component string; on failure it
     * tries gotoBatterySetting, which can fall back further to general settings.
     */
    public void gotoBatteryProtect() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            ComponentName cn = ComponentName.unflattenFromString("com.android.settings/.Settings$HighPowerApplicationsActivity");
            intent.setComponent(cn);
            mContext.get().startActivity(intent);
        } catch (Exception e) {
            gotoBatterySetting();
        }
    }

    /**
     * Below Android M nothing is launched; otherwise a failed launch falls back to general
     * settings.
     */
    public void gotoBatterySetting() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent("com.android.settings.BatteryInfo");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.get().startActivity(intent);
            }
        } catch (Exception e) {
            gotoSystemSetting();
        }
    }

    public void gotoAutorunPage() {

        // This first brand check returns early to general settings, before the dispatch below.
        if (DeviceUtils.Brand.isBrandHUAWEI()) {
            gotoSystemSetting();
            return;
        }
        Intent intent = new Intent();
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // cn stays null for the action-based branches and the default branch, so the
            // setComponent call below leaves those intents to resolve by action.
            ComponentName cn = null;
            if (DeviceUtils.Brand.isBrandXIAOMI()) {
                cn = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
            } else if (DeviceUtils.getMobileBrand("Letv")) {
                intent.setAction("com.letv.android.permissionautoboot");
            } else if (DeviceUtils.Brand.isBrandSAMSUNG()) {
                cn = new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity");
            } else if (DeviceUtils.Brand.isBrandHUAWEI()) {
                cn = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");

            } else if (DeviceUtils.Brand.isBrandVIVO()) {
                gotoAppDetailSetting();
            } else if (DeviceUtils.Brand.isBrandMEIZU()) {
                cn = ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity");
            } else if (DeviceUtils.Brand.isBrandOPPO()) {
                cn = ComponentName.unflattenFromString("com.coloros.safecenter/com.coloros.privacypermissionsentry.PermissionTopActivity");
            } else if (DeviceUtils.Brand.isBrand360()) {
                cn = new ComponentName("com.yulong.android.coolsafe", ".ui.activity.autorun.AutoRunListActivity");
            } else {
                // Unmatched brands get the app details page for packageName.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", packageName, null));
            }
            intent.setComponent(cn);
            mContext.get().startActivity(intent);
        } catch (Exception e) {
            // Any launch failure, such as a component missing on the device, ends in general
            // settings.
            gotoSystemSetting();
        }
    }

    /**
     * Picks a component per brand from the DeviceUtils checks; when no brand matches, only the
     * flag is set, and any launch exception falls back to general settings.
     */
    public void gotoOtherrunPage() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (DeviceUtils.Brand.isBrandXIAOMI()) {
            ComponentName cm = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
            intent.setComponent(cm);
        } else if (DeviceUtils.Brand.isBrandHUAWEI()) {
            ComponentName cm = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"); //华为
            intent.setComponent(cm);
        } else if (DeviceUtils.Brand.isBrandVIVO()) {
            ComponentName cn = ComponentName.unflattenFromString("com.iqoo.secure/.MainActivity");
            intent.setComponent(cn);
        } else if (DeviceUtils.getMobileBrand("ZTE")) {
            ComponentName cm = new ComponentName("com.zte.heartyservice", "com.zte.heartyservice.autorun.AppAutoRunManager");
            intent.setComponent(cm);
        } else if (DeviceUtils.getMobileBrand("F")) {
            ComponentName cm = new ComponentName("com.gionee.softmanager", "com.gionee.softmanager.oneclean.AutoStartMrgActivity");
            intent.setComponent(cm);
        } else if (DeviceUtils.Brand.isBrandOPPO()) {
            ComponentName cm = ComponentName.unflattenFromString("com.coloros.safecenter/com.coloros.privacypermissionsentry.PermissionTopActivity");
            intent.setComponent(cm);
        }
        try {
            mContext.get().startActivity(intent);
        } catch (Exception e) {
            gotoSystemSetting();
        }
    }

    /**
     * Same brand dispatch as gotoOtherrunPage except the last branch, which swaps the whole intent
     * for a package's launcher intent instead of setting a component.
     */
    private void gotoManagerSettingIntent() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (DeviceUtils.Brand.isBrandXIAOMI()) {
            ComponentName cm = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
            intent.setComponent(cm);
        } else if (DeviceUtils.Brand.isBrandHUAWEI()) {
            ComponentName cm = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"); //华为
            intent.setComponent(cm);
        } else if (DeviceUtils.Brand.isBrandVIVO()) {
            ComponentName cn = ComponentName.unflattenFromString("com.iqoo.secure/.MainActivity");
            intent.setComponent(cn);
        } else if (DeviceUtils.getMobileBrand("ZTE")) {
            ComponentName cm = new ComponentName("com.zte.heartyservice", "com.zte.heartyservice.autorun.AppAutoRunManager");
            intent.setComponent(cm);
        } else if (DeviceUtils.getMobileBrand("F")) {
            ComponentName cm = new ComponentName("com.gionee.softmanager", "com.gionee.softmanager.oneclean.AutoStartMrgActivity");
            intent.setComponent(cm);
        } else if (DeviceUtils.Brand.isBrandOPPO()) {
            // getLaunchIntentForPackage returns null when that package has no launcher entry; any
            // resulting launch error reaches the catch below.
            intent = mContext.get().getPackageManager().getLaunchIntentForPackage("com.coloros.phonemanager");
        }
        try {
            mContext.get().startActivity(intent);
        } catch (Exception e) {
            gotoSystemSetting();
        }
    }

    /**
     * Final fallback for the other navigation methods; it has no catch of its own, so its failure
     * reaches the caller.
     */
    public void gotoSystemSetting() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.get().startActivity(intent);
    }

    /**
     * 进入APP设置详情
     */
    public void gotoAppDetailSetting() {
        // Opens the settings page for packageName through a package: URI; a failed launch falls
        // back to general settings.
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", packageName, null));
            mContext.get().startActivity(intent);
        } catch (Exception e) {
            gotoSystemSetting();
        }
    }


    /**
     * Reads the usage-stats app op for this process's uid. On KitKat and earlier the check is
     * skipped and mode stays 0, which equals AppOpsManager.MODE_ALLOWED, so those releases return
     * true; later releases return true only for an explicit allow, so MODE_DEFAULT counts as not
     * granted.
     */
    public static boolean hasUserStatePermission(Context context) {
        boolean granted = false;
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

        int mode = 0;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            mode = appOps.checkOpNoThrow("android:get_usage_stats",
                    android.os.Process.myUid(), context.getPackageName());
        }

        granted = (mode == AppOpsManager.MODE_ALLOWED);
        return granted;
    }

    /**
     * Below Android M overlays need no runtime grant, so true is returned without asking the
     * system.
     */
    public static boolean hasDrawOverlaysPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return Settings.canDrawOverlays(context);
    }


}
