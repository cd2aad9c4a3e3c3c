/*
 * Checks the server for a newer app version, shows the update prompt, starts the download service
 * and launches the installer for a downloaded APK. checkUpdate posts the app type, device type and
 * normalized version, then reports the result to an OnUpdateListener. buildUpdateDialog takes an
 * UpdateBean, gates the download on storage permission and hands its URL and apkFrom to
 * DownloadService through intent extras. installApk opens an APK file with the system package
 * installer.
 */
package com.calvovo.lib_qccommon.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.UpdateBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.service.DownloadService;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.net.NetObservable;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.widght.LoadingDialog;
import com.calvovo.library.widght.UpdateNoticeDialog;
import com.umeng.socialize.utils.ContextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检查App更新
 */

public class UpdateUtils {

    public static final String ABOUT_TYPE = "1";//关于页面更新
    public static final String HOME_TYPE = "2";//首页更新

    /**
     * When showToast is true, a loading dialog is shown while the request runs and a toast reports
     * an up-to-date version. The listener is not called on error or on unsuccessful responses.
     */
    public static void checkUpdate(Context context, boolean showToast, final OnUpdateListener onUpdateListener) {
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        if (showToast) {
            loadingDialog.show();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("appType", "sgx");
        params.put("deviceType", 1);
        String versionName = AppUtil.getVersionName(context);
        try {
            if (!TextUtils.isEmpty(versionName)) {
                String[] split = versionName.split("\\.");
                if (split.length >= 3) {
                    params.put("versionCode", split[0] + "." + split[1] + "." + split[2]);//规范化版本号
                } else {
                    params.put("versionCode", versionName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to the raw version name if splitting or concatenation throws.
            params.put("versionCode", AppUtil.getVersionName(context));
        }
        // The map is serialized to a JSON request body to match the endpoint's JSON content-type
        // header.
        NetObservable<BaseResult<UpdateBean>> observable = HttpUtils.createRetrofit(context, UpdateAPIService.API.class)
                .checkUpdate(com.calvovo.library.utils.GsonUtils.createJsonRequestBody(params));
        observable.subscribe(new BaseSubscriber<BaseResult<UpdateBean>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Both callbacks dismiss the dialog only if it was shown, which happens only when
                // showToast is true.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onNext(BaseResult<UpdateBean> data) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (data.isSuccessful() && data.getData() != null) {
                    UpdateBean updateBean = data.getData();
                    // hasUpdate is true only for a non-null bean whose isNeedUpdate returns true;
                    // otherwise the listener still receives the bean with false.
                    if (updateBean != null && updateBean.isNeedUpdate()) {//有更新
                        if (onUpdateListener != null) {
                            onUpdateListener.hasUpdate(updateBean, true);
                        }
                    } else {
                        if (onUpdateListener != null) {
                            onUpdateListener.hasUpdate(updateBean, false);
                        }
                        if (showToast) {
                            com.calvovo.widget.toast.ToastUtils.show("当前版本已经是最新版本!");
                        }
                    }

                }
            }
        });
    }

    public interface OnUpdateListener {
        void hasUpdate(UpdateBean bean, boolean hasUpdate);
    }

    /**
     * 弹框方式显示发现新版本
     */
    public static void buildUpdateDialog(final BasePermissionsActivity context, final UpdateBean bean, final String apkFrom, final boolean finishActivity) {
        // When finishActivity is true, the close icon is hidden with INVISIBLE, keeping its layout
        // space; the close listener still finishes the activity in that case.
        final UpdateNoticeDialog baseNoticeDialog = new UpdateNoticeDialog(context);
        baseNoticeDialog.show();
        baseNoticeDialog.setUpNoticeTitle(bean.getTitle());
        baseNoticeDialog.setUpNoticeDetail(bean.getUpdateNotice());
        baseNoticeDialog.setUpNoticeDetailGravity(Gravity.LEFT);
        baseNoticeDialog.setCloseIconVisibility(finishActivity ? View.INVISIBLE : View.VISIBLE);
        baseNoticeDialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> permissions = new ArrayList<>();//用于存储请求的权限
                // Only write-external-storage is checked; if it is already granted, the list stays
                // empty and the download starts at once.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permissions.size() > 0) {
                    String[] permissionsArray = new String[permissions.size()];
                    permissions.toArray(permissionsArray);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0 以上进行权限动态申请
                        // Request code 16 is passed to the activity's permission helper; the
                        // download starts in onPermissionAllGranted.
                        context.performRequestPermissions(null, permissionsArray, 16, new BasePermissionsActivity.PermissionsResultListener() {
                            @Override
                            public void onPermissionAllGranted() {
                                if (baseNoticeDialog != null) {
                                    baseNoticeDialog.dismiss();
                                }
                                Intent intent = new Intent(context, DownloadService.class);
                                // The apk_url and apk_from extra keys are repeated in all three
                                // download branches, so a key change must be made in each.
                                intent.putExtra("apk_url", bean.getDownloadUrl());
                                intent.putExtra("apk_from", apkFrom);
                                context.startService(intent);
                            }

                            @Override
                            public void onPermissionGranted(int[] grantResults) {//权限被禁止
                                // Reached through onPermissionGranted, this branch only shows a
                                // toast pointing the user to system settings; the dialog stays
                                // open, so pressing confirm again requests the permission again.
                                com.calvovo.widget.toast.ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                            }
                        });
                    } else {
                        // Below API 23, storage permission is granted at install time, so no
                        // runtime request is made and the download starts directly.
                        if (baseNoticeDialog != null) {
                            baseNoticeDialog.dismiss();
                        }
                        //启动服务进行下载
                        Intent intent = new Intent(context, DownloadService.class);
                        intent.putExtra("apk_url", bean.getDownloadUrl());
                        intent.putExtra("apk_from", apkFrom);
                        context.startService(intent);
                    }

                } else {
                    if (baseNoticeDialog != null) {
                        baseNoticeDialog.dismiss();
                    }
                    //启动服务进行下载
                    Intent intent = new Intent(context, DownloadService.class);
                    intent.putExtra("apk_url", bean.getDownloadUrl());
                    intent.putExtra("apk_from", apkFrom);
                    context.startService(intent);
                }
            }
        });

        baseNoticeDialog.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseNoticeDialog.dismiss();
                // Closing stores the bean's version name through putAppUpdateShowDialog before
                // optionally finishing the activity.
                UserInfoPref.getInstance().putAppUpdateShowDialog(context, bean.getVersionName());
                if (finishActivity) {
                    context.finish();
                }
            }
        });
    }

    /**
     * 安装app
     */

    public static void installApk(Context context, File karFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the installer start from a non-activity context such as a service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //Android 7.0 之上无法访问SD卡下的APK
            Uri contentUri = FileProvider.getUriForFile(context.getApplicationContext(), ContextUtil.getPackageName() + ".fileprovider", karFile);
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(karFile), "application/vnd.android.package-archive");
        }

        context.startActivity(intent);
    }

}
