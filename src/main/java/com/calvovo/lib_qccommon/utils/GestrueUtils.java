/*
 * Keeps one SafeCenterBean per user inside a single JSON map stored through UserInfoPref, and
 * reads the current user's entry to decide whether opening an app needs a gesture or number
 * password. Every call parses the stored JSON again, and saving reads, updates and rewrites the
 * whole map.
 */
package com.calvovo.lib_qccommon.utils;

import android.text.TextUtils;

import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseApplication;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GestrueUtils {

    /**
     * An empty or null preference gives a fresh empty HashMap instead of being parsed.
     */
    public static Map<String, SafeCenterBean> getSafeCenterList(){
        String json = UserInfoPref.getInstance().getSafeCenterBean();

        if(!TextUtils.isEmpty(json)){
            Type type = new TypeToken<Map<String, SafeCenterBean>>() {}.getType();
            return com.calvovo.library.utils.GsonUtils.getInstance().getGson().fromJson(json, type);
        }
        return new HashMap<String,SafeCenterBean>();
    }

    /**
     * Other users' entries are kept; only the entry under the current user id is replaced before
     * the whole map is written back.
     */
    public static void saveSafeCenterList(SafeCenterBean safeCenterBean){
        Map<String,SafeCenterBean> mSafeCenterBeanMap = getSafeCenterList();
        mSafeCenterBeanMap.put(UserInfoPref.getInstance().getuserId(), safeCenterBean);
        String json = com.calvovo.library.utils.GsonUtils.getInstance().getGson().toJson(mSafeCenterBeanMap);
        UserInfoPref.getInstance().putSafeCenterBean(json);
    }

    /**
     * Tries the user id first, then an entry stored under the login token, and returns a new
     * default bean rather than null when neither exists.
     */
    public static SafeCenterBean getSafeCenterBean(){
        Map<String,SafeCenterBean> mSafeCenterBeanMap = getSafeCenterList();
        if(mSafeCenterBeanMap.containsKey(UserInfoPref.getInstance().getuserId())){
            return mSafeCenterBeanMap.get(UserInfoPref.getInstance().getuserId());
        }else if(mSafeCenterBeanMap.containsKey(UserInfoPref.getInstance().getToken())){
            SafeCenterBean bean = mSafeCenterBeanMap.get(UserInfoPref.getInstance().getToken());
            mSafeCenterBeanMap.put(UserInfoPref.getInstance().getuserId(),bean);
            return bean;
        }
        return new SafeCenterBean();
    }

    /**
     * 是否需要密码进应用
     *
     * @param applicationId
     * @return 0不需要 1需要手势 2需要密码
     */
    public static int needPwdToEnterApp(String applicationId) {
        SafeCenterBean mSafeCenterBean = getSafeCenterBean();
        if (!(mSafeCenterBean.getPassType() == 3)) return 0;
        //判断是否在密码保护应用列表
        List<String> needPwdEnterAppList = mSafeCenterBean.getApplicationId();
        if (needPwdEnterAppList == null || !needPwdEnterAppList.contains(applicationId))
            return 0;
        // With no unlock time recorded for the app, lastTime stays 0, so the elapsed minutes are
        // huge and the lock applies.
        long lastTime = 0l;
        if (BaseApplication.getInstance().containsKey(applicationId)) {
            lastTime = (Long) BaseApplication.getInstance().getValue(applicationId);
        }
        long currentTime = System.currentTimeMillis();
        //间隔（分钟）是否达到限制释放锁时间
        boolean isLimitTime = mSafeCenterBean.getMinute() <= (int) ((currentTime - lastTime) / 1000 / 60);
        // Example: a 5-minute limit and a last unlock 3 minutes ago gives 5 <= 3, which is false,
        // so no password is asked yet.
        if (!isLimitTime) return 0;
        //是否有手势密码
        boolean isHasGesturePass = mSafeCenterBean.isGesturePassLock() && mSafeCenterBean.getmChosenPattern() != null;
        if (isHasGesturePass) return 1;
        //是否有数字密码
        boolean isHasNumPass = mSafeCenterBean.getPasswordType() == 2 && !TextUtils.isEmpty(mSafeCenterBean.getNumPassString());
        if (isHasNumPass) return 2;
        return 0;
    }

    /**
     * Masks the input with one asterisk per char, so "1234" becomes "****"; empty or null input
     * gives an empty string.
     */
    public static String convertString(String str) {
        if (TextUtils.isEmpty(str)) return "";
        StringBuffer stringBuffer = new StringBuffer();
        for (char li : str.toCharArray()) {
            stringBuffer.append("*");
        }
        return stringBuffer.toString();
    }
}
