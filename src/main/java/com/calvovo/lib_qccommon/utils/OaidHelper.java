/*
 * Fetches the device's OAID through the MdidSdkHelper SDK and stores it in UserInfoPref. The
 * constructor loads the native library the SDK needs. getDeviceIds then initializes the
 * certificate once per instance, sets the timeout and starts the SDK with this object as the
 * listener. Every result, synchronous, asynchronous or a fallback after an error code, ends in
 * onSupport, which persists the OAID only when it is supported and non-empty.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class OaidHelper implements IIdentifierListener {

    public static final String TAG = "OaidHelper";

    /**
     * Set only by a successful InitCert. After a failure the certificate load is retried on the
     * next getDeviceIds call.
     */
    private boolean isCertInit = false;
    /**
     * Name of the certificate asset, built from the app's package name as <package>.cert.pem.
     */
    public final static String ASSET_FILE_NAME_CERT = BaseApplication.getInstance().getPackageName() + ".cert.pem";

    /**
     * sdk日志开关
     */
    public boolean isSDKLogOn = true;

    /**
     * The native library must be loaded before any MdidSdkHelper call, which is why loading it
     * happens at construction.
     */
    public OaidHelper() {
        // 加载库文件
        System.loadLibrary("msaoaidsec");
    }

    /**
     * 调用获取OAID，获取到的OAID通过IIdentifierListener回调返回。
     */
    public void getDeviceIds(Context cxt) {
        if (!isCertInit) {
            // The assignment inside the condition both records and tests the InitCert result.
            if(isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt,ASSET_FILE_NAME_CERT))){
                // 这里证书内容可以从资源文件或者后台获取
            }else{
                Log.w(TAG, "getDeviceIds: cert init failed");
            }
        }

        int errCode;
        /**
         * 在init之前设置全局超时时间为5s, 可用于避免部分系统出现极端情况在5秒内未返回回调.
         */
        MdidSdkHelper.setGlobalTimeout(5000);
        errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this);
        // Fallback supplier built locally. It is passed to onSupport on the error paths so those
        // paths end in the same callback as a real result.
        final IdSupplier _supplier = new IdSupplierImpl();

        // 证书未初始化或校验未通过
        if (errCode == 1008616) {
            Log.w(TAG, "cert not init or check not pass");
            onSupport(_supplier);
            return ;
        }

        // 设备不支持
        if(errCode == 1008612){
            Log.w(TAG, "device not supported");
            onSupport(_supplier);
            return ;
        }

        // 配置文件加载失败
        if(errCode == 1008613){
            Log.w(TAG, "failed to load config file");
            onSupport(_supplier);
            return ;
        }

        // 厂商不支持
        if(errCode == 1008611){
            Log.w(TAG, "manufacturer not supported");
            onSupport(_supplier);
            return ;
        }

        if(errCode == 1008614){
            Log.i(TAG, "result delay (async)");
            // 此时结果会异步返回，通过 onSupport(IIdentifierListener) 返回
            return;
        }

        // sdk调用出错
        if(errCode == 1008615){
            Log.w(TAG, "sdk call error");
            onSupport(_supplier);
            return ;
        }


        // In both the sync and async success cases onSupport is called by the SDK, so returning
        // without a call here avoids handling the result twice.
        if(errCode == 1008610){
            Log.i(TAG, "result ok (sync)");
            // 此时 onSupport 会同步调用
            return ;
        }

        // An unrecognised code is logged only, and onSupport is not called.
        Log.w(TAG, "getDeviceIds: unknown code: "+errCode);
    }

    /**
     * 接收OAID的回调函数
     */
    @Override
    public void onSupport(IdSupplier idSupplier) {
        if (idSupplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }

        boolean isSupported = idSupplier.isSupported();
        idSupplier.isLimited();
        String OAID = idSupplier.getOAID();

        // A previously stored OAID is overwritten only by a supported, non-empty value, so failed
        // lookups leave the saved one in place.
        if(isSupported && !TextUtils.isEmpty(OAID)) {
            UserInfoPref.getInstance().putMyDeviceOaid(OAID);
        }
    }

    /**
     * Reads the asset line by line and re-adds a newline after each line, including the last. On
     * IOException it logs the failure and returns an empty string.
     */
    public static String loadPemFromAssetFile(Context context, String assetFileName) {
        try {
            InputStream is = context.getAssets().open(assetFileName);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = br.readLine()) != null) {
                builder.append(line).append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
        }

        return "";
    }
}
