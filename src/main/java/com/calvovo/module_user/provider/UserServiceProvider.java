/*
 * Fetches the user's saved timezone code from the server and compares it with the device's current
 * GMT offset. It stores the chosen timezone in UserInfoPref and uploads it when the server has
 * none or holds a different value. The two requests are chained, so the upload is only issued from
 * inside the fetch's onNext. Every shown branch ends by calling done() on the callback when one
 * was given, whether the sync fetched, uploaded, skipped or failed.
 */
package com.calvovo.module_user.provider;

import android.content.Context;
import android.text.TextUtils;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.impl.IUserServiceProvider;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.TimezoneBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.TimeUtils;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.net.UserAPIService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class UserServiceProvider implements IUserServiceProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void syncUserTimezone(Context context) {
        // Passing null is allowed because every use of the callback below is null-checked.
        syncUserTimezone(context, null);
    }

    @Override
    public void syncUserTimezone(Context context, TimezoneSyncCallback callback) {
        HttpUtils.createRetrofit(context, UserAPIService.API.class)
                .getUserTimezone()
                .subscribe(new BaseSubscriber<BaseResult<TimezoneBean>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        if (null != callback) {
                            callback.done();
                        }
                    }

                    @Override
                    public void onNext(BaseResult<TimezoneBean> baseResult) {
                        // gmtBean is a preset Beijing entry, and it is stored only when the device
                        // already matches GMT+08:00 in the branch below.
                        TimezoneBean gmtBean = new TimezoneBean();
                        gmtBean.setName("中国（北京）");
                        gmtBean.setZoneId("1");
                        gmtBean.setTimeZoneOffset("+08:00");
                        boolean needUpload = false;
                        String code = "";
                        // A failed response or missing data leaves needUpload false, so the flow
                        // goes straight to done() without storing anything.
                        if (baseResult.isSuccessful() && null != baseResult.getData()) {
                            //时区返回数据
                            code = baseResult.getData().getCode();
                            // An empty code means the server holds no timezone for the user, so
                            // one is derived from the device.
                            if (TextUtils.isEmpty(code)) {
                                //未设置时区(为空)
                                List<String> timeZoneList = Arrays.asList(context.getResources().getStringArray(R.array.timezone_ids));
                                TimeZone timeZone = TimeZone.getDefault();
                                code = TimeUtils.getGmtOffsetString();
                                //如果在时区列表里
                                if (timeZoneList.contains(timeZone.getID()) && "GMT+08:00".equals(code)) {
                                    gmtBean.setCode(code);
                                    code = gmtBean.getCode();
                                    //上传北京时区
                                    needUpload = true;
                                    //保存北京时区
                                    UserInfoPref.getInstance().putUserTimezone(gmtBean);
                                } else {
                                    //存储并上传当前所处时区
                                    TimezoneBean bean = new TimezoneBean("","",code,"");
                                    UserInfoPref.getInstance().putUserTimezone(bean);
                                    needUpload = true;
                                }
                            } else {
                                String gmtOffset = TimeUtils.getGmtOffsetString();
                                // When the server code is set but differs from the device offset,
                                // the device wins. For example, a stored "GMT+08:00" on a device
                                // reporting another offset causes that offset to be stored locally
                                // and uploaded. Matching codes skip the upload.
                                if (!code.equals(gmtOffset)) {
                                    //当前所处时区
                                    TimezoneBean bean = new TimezoneBean("当前所处时区","",gmtOffset,"");
                                    UserInfoPref.getInstance().putUserTimezone(bean);
                                    //上传当前所处时区
                                    code = gmtOffset;
                                    needUpload = true;
                                }
                            }
                        }
                        //上传时区
                        if (needUpload) {
                            Map<String, String> params = new HashMap<>();
                            // code holds whichever value the branches above selected, and it is
                            // sent as a JSON body.
                            params.put("code", code);
                            HttpUtils.createRetrofit(context, UserAPIService.API.class)
                                    .setUserTimezone(GsonUtils.createJsonRequestBody(params))
                                    .subscribe(new BaseSubscriber<BaseResult>() {
                                        // An upload failure still ends with done(), and the
                                        // locally stored timezone is kept either way.
                                        @Override
                                        public void onError(ExceptionHandle.ResponeThrowable e) {
                                            if (null != callback) {
                                                callback.done();
                                            }
                                        }

                                        @Override
                                        public void onNext(BaseResult baseResult) {
                                            if (null != callback) {
                                                callback.done();
                                            }
                                        }
                                    });
                        } else {
                            if (null != callback) {
                                callback.done();
                            }
                        }
                    }
                });
    }
}
