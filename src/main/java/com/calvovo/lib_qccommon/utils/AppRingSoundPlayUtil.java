/*
 * Double-checked singleton that forwards play and stop calls to AudioPlayer for a given context,
 * and picks a ring for an app id from a JSON setting kept in user prefs. Whenever no usable
 * setting exists, the ring choice falls back to a raw resource supplied by the caller.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.text.TextUtils;

import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;

public class AppRingSoundPlayUtil {
    /**
     * Kept volatile so the double-checked lock in getInstance never hands out a partly built
     * instance.
     */
    private volatile static AppRingSoundPlayUtil INSTANCE;

    private AppRingSoundPlayUtil(){}
    public static AppRingSoundPlayUtil getInstance(){
        if (INSTANCE == null) {
            synchronized (AppRingSoundPlayUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppRingSoundPlayUtil();
                }
            }
        }
        return INSTANCE;
    }


    public void play(Context context, String fileName, boolean immediate, boolean gradually) {
        AudioPlayer.getInstance(context).play(fileName, immediate, gradually);
    }

    public void playRaw(Context context, int resourceId, boolean loop, boolean canCover) {
        AudioPlayer.getInstance(context).playRaw(resourceId, loop, canCover);
    }

    public void stop(Context context) {
        AudioPlayer.getInstance(context).stop();
    }

    public void stopPlay(Context context) {
        AudioPlayer.getInstance(context).stopPlay();
    }


    public void playByAppId(Context context, String appId, int defaultRaw) {
        String ringStr = null;
        // Only app id "30" has a stored ring; for any other id ringStr stays null and the default
        // raw sound plays.
        if("30".equals(appId)){
            ringStr = UserInfoPref.getInstance().getDrinkWaterRing();
        }
        if (TextUtils.isEmpty(ringStr)) {
            playRaw(context, defaultRaw, false, false);
        } else {
            // A parsed null bean also falls back to defaultRaw. A non-empty url is played through
            // AudioPlayer. Otherwise the local resource name is looked up as a raw id. Every
            // branch passes false for the looping and cover flags.
            FoucesRingBean bean = GsonUtils.getInstance().getGson().fromJson(ringStr, FoucesRingBean.class);
            if (bean == null) {
                playRaw(context, defaultRaw, false, false);
            } else if (!TextUtils.isEmpty(bean.getUrl())) {
                play(context, bean.getUrl(), false, false);
            } else {
                int rawId = QcResourceUtil.getRawIdByName(context, bean.getLocalUrlResource());
                playRaw(context, rawId, false, false);
            }
        }
    }
}
