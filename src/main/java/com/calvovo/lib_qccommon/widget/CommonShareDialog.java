/*
 * Saves a bitmap from the caller as a JPEG on external storage and opens ShareActivity to share
 * that file once the storage permissions are held. show() runs checkPermission, which asks the
 * application's current activity to request any missing read or write permission. When all are
 * granted, or none were missing, toShareActivity gets the bitmap from OnShareListener, writes it
 * with writeBytesToFile and starts ShareActivity with a ShareDataBean. Despite the class name, no
 * Dialog is created here.
 */
package com.calvovo.lib_qccommon.widget;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.calvovo.lib_qccommon.ui.share.ImageType;
import com.calvovo.lib_qccommon.ui.share.ShareActivity;
import com.calvovo.lib_qccommon.ui.share.ShareDataBean;
import com.calvovo.lib_qccommon.ui.share.ShareType;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.widget.toast.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享入口
 */
public class CommonShareDialog {

    public void setOnShareListener(OnShareListener onShareListener) {
        mOnShareListener = onShareListener;
    }
    /**
     * Must be set before show(), because toShareActivity calls getShareBitmap on it directly.
     */
    OnShareListener mOnShareListener;
    private BaseActivity mContext;

    public CommonShareDialog(Activity context) {
        // The activity passed in must be a BaseActivity, because it is cast here and its
        // startActivity(Class, Bundle) is used later.
        mContext = ((BaseActivity)context);
    }

    public void show() {
        checkPermission();
    }

    /**
     * 写入二进制文件
     *
     * @param bytes    写入内容
     * @param fileName 文件全路径
     */
    private void writeBytesToFile(byte[] bytes, String fileName) {
        try {
            File file = new File(fileName);
            if (!file.exists()) {
                File parentDir = file.getParentFile();
                parentDir.mkdirs();
            }
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(bytes);
            outputStream.flush();
            outputStream.close();
        } catch (
                FileNotFoundException e) {
            // Failures are printed and not rethrown, so the caller continues with the path in
            // either case.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存图片权限
     */
    private void checkPermission() {
        // Permissions are requested through the application's current activity, not mContext; if
        // that activity is not a BasePermissionsActivity, only a toast is shown and nothing is
        // shared.
        if (BaseApplication.getInstance().getCurActivity() instanceof BasePermissionsActivity) {
            BasePermissionsActivity activity = (BasePermissionsActivity) BaseApplication.getInstance().getCurActivity();
            List<String> tmpList = new ArrayList<>();
            // Only permissions not yet granted are collected; for example, if write is granted and
            // read is denied, the request contains only READ_EXTERNAL_STORAGE.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                tmpList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                tmpList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (tmpList.size() > 0) {
                String[] permissions = new String[tmpList.size()];
                tmpList.toArray(permissions);
                // Uses request code 1; sharing continues only from onPermissionAllGranted, and the
                // other callback only shows the settings toast.
                activity.performRequestPermissions(null, permissions, 1, new BasePermissionsActivity.PermissionsResultListener() {
                    @Override
                    public void onPermissionAllGranted() {
                        toShareActivity();
                    }

                    @Override
                    public void onPermissionGranted(int[] grantResults) {
                        ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
                    }
                });
            } else {
                toShareActivity();
            }
        } else {
            ToastUtils.show("当前权限已被禁止，请前往系统设置页面打开该权限。");
        }
    }



    /**
     * 跳转
     */
    private void toShareActivity() {
        Bitmap bitmap = mOnShareListener.getShareBitmap();
        Bundle bundle = new Bundle();
        ShareDataBean shareDataBean = new ShareDataBean();
        shareDataBean.setShareType(ShareType.SHARE_IMAGE);
        shareDataBean.setNeedSave(true);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The whole image is compressed to JPEG at quality 50 in memory and then written in one
        // call.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        byte[] bitmapdata = bos.toByteArray();
        /**
         * 获取SDCard目录下保存路径
         */
        String avaPath = Environment.getExternalStorageDirectory() + "/SmartTool/read/"
                + System.currentTimeMillis() + "read_note_share.jpg";
        //写入SD卡
        writeBytesToFile(bitmapdata,avaPath);
        // The millisecond time is joined to the suffix with no separator, so a time of 12345 gives
        // <external dir>/SmartTool/read/12345read_note_share.jpg, and ShareActivity receives that
        // path as an image file.
        shareDataBean.setImageType(ImageType.IMAGE_FILE);
        shareDataBean.setImageFileUrl(avaPath);
        shareDataBean.setNeedFinishActivity(true);
        // The bean is passed as a Serializable extra under the "BASE_BEAN" key.
        bundle.putSerializable("BASE_BEAN", shareDataBean);
        mContext.startActivity(ShareActivity.class, bundle);
    }


    public interface OnShareListener {

        Bitmap getShareBitmap();
    }
}
