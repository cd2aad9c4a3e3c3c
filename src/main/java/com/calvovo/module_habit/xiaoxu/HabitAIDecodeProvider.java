/*
 * Turns a decoded assistant command into habit UI actions: an "add" action opens the
 * habit-creation bottom sheet prefilled from the command's fields, and an "open" action navigates
 * to the search page, the statistics screen or the habit main page on a chosen tab. init must run
 * before an "open" to statisticsPage, because that launch uses the stored context. Actions and
 * positions other than those listed are ignored without effect.
 */
package com.calvovo.module_habit.xiaoxu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.impl.IAIDecodeProvider;
import com.calvovo.lib_qccommon.model.BaseDecodeResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.module_habit.HabitStatisticalActivity;
import com.calvovo.module_habit.add.HabitAddBottomSheetFragment;

import java.util.Map;

public class HabitAIDecodeProvider implements IAIDecodeProvider {
    /**
     * Null until init is called; read only when starting the statistics activity.
     */
    private Context mContext;
    private BaseDecodeResult.DecodeAppletBean decodeAppletBean;

    @Override
    public void decodeByApplet(BaseDecodeResult.DecodeAppletBean decodeAppletBean) {
        if (decodeAppletBean == null) {
            return;
        }

        this.decodeAppletBean = decodeAppletBean;
        // Each field value is cast to String, so a non-string value under topic, frequencyType or
        // frequencyValue throws ClassCastException; an absent key just leaves that argument out of
        // the bundle, and topic is passed on under the key "title".
        if ("add".equals(decodeAppletBean.getAction())) {
            Map<String, Object> decodeMaps = decodeAppletBean.getFieldsMap();
            if (decodeMaps != null) {
                Bundle bundle = new Bundle();
                if(decodeMaps.containsKey("topic")){
                  String name = (String)decodeMaps.get("topic");
                  bundle.putString("title",name);
                }
                if (decodeMaps.containsKey("frequencyType")) {
                    bundle.putString("frequencyType",(String)decodeMaps.get("frequencyType"));
                }
                if (decodeMaps.containsKey("frequencyValue")) {
                    bundle.putString("frequencyValue",(String)decodeMaps.get("frequencyValue"));
                }
                HabitAddBottomSheetFragment habitAddBottomSheetFragment =new HabitAddBottomSheetFragment();
                habitAddBottomSheetFragment.setArguments(bundle);
                // The sheet is shown on whatever activity the application reports as current,
                // which must be a BaseActivity for the cast to succeed.
                habitAddBottomSheetFragment.show(((BaseActivity) BaseApplication.getInstance().getCurActivity()).getSupportFragmentManager(),"HabitAddBottomSheetFragment");
            }
        } else if("open".equals(decodeAppletBean.getAction())){
            Map<String, Object> decodeMaps = decodeAppletBean.getFieldsMap();
            if (decodeMaps != null && decodeMaps.containsKey("position")) {
                String position = (String) decodeMaps.get("position");
                if ("searchPage".equals(position)) {
                    // The search route is opened with a fixed appletId of "54".
                    ARouter.getInstance().build("/util/search_applet_data").withString("appletId","54").navigation();
                } else if("statisticsPage".equals(position)){
                    Intent intent = new Intent(mContext, HabitStatisticalActivity.class);
                    // The stored context is an application context, not an activity, so starting
                    // an activity from it needs the new-task flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                } else if("allWontPage".equals(position)){
                    // The tab index is saved to preferences before routing, so the habit main page
                    // can open on the all-habits tab (1) here or the daily tab (0) below.
                    UserInfoPref.getInstance().putHabitPosition(1);
                    ARouter.getInstance().build("/habit/main").navigation();
                } else if("dayWontPage".equals(position)){
                    UserInfoPref.getInstance().putHabitPosition(0);
                    ARouter.getInstance().build("/habit/main").navigation();
                }
            }
        }
    }

    @Override
    public void init(Context context) {
        // The application context of the argument is kept and reused for later statisticsPage
        // launches.
        mContext = context.getApplicationContext();
    }
}
