/*
 * Shows the alert currently chosen for two settings, push notices and finish notices, and opens
 * the screen that edits each one. A stored int from UserInfoPref picks each label: VIBRATE and
 * QUIET map to fixed text, while RING and RING_AND_VIBRATE show the title of a FoucesRingBean
 * parsed from stored JSON. The activity registers on the default EventBus in setUpDatas and
 * unregisters in onDestroy; in between, string events re-read the preferences and refresh one
 * label. setUpDatas writes to views looked up in setUpViews, so setUpViews must run first.
 */
package com.calvovo.module_user.ui.ringsetting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RingSettingActivity extends BaseTitleActivity {

    private LinearLayout pushLinear;
    private TextView tvPushRing;
    private LinearLayout noticeLinear;
    private TextView tvNoticeRing;

    @Override
    protected int generateLayout() {
        return R.layout.activity_ring_setting2;
    }

    @Override
    protected void setUpDatas() {
        // Pairs with the unregister in onDestroy; without it refreshRing receives no events.
        EventBus.getDefault().register(this);
        mTitle.setText("铃声定制");

        int type = UserInfoPref.getInstance().getScheduleNoticeType();
        // Any stored type other than the four constants leaves the label at its layout default.
        if (type == VIBRATE) {
            tvPushRing.setText("振动");
        } else if (type == QUIET) {
            tvPushRing.setText("静音");
        } else if (type == RING || type == RING_AND_VIBRATE) {
            // The TypeToken gives Gson the bean's type. Gson returns null for null or empty JSON,
            // which the null check below covers.
            Type reqType = new TypeToken<FoucesRingBean>() {
            }.getType();
            String json = UserInfoPref.getInstance().getPushSelelctMusic();
            FoucesRingBean foucesRingBean = GsonUtils.getInstance().getGson().fromJson(json, reqType);
            if (foucesRingBean != null) {
                tvPushRing.setText(foucesRingBean.getTitle());
            }
        }
        int noticeType = UserInfoPref.getInstance().getFinishNoticeType();
        if (noticeType == VIBRATE) {
            tvNoticeRing.setText("振动");
        } else if (noticeType == QUIET) {
            tvNoticeRing.setText("静音");
        } else if (noticeType == RING||noticeType == RING_AND_VIBRATE) {
            String json = UserInfoPref.getInstance().getFinishSelelctMusic();
            Type reqType = new TypeToken<FoucesRingBean>() {
            }.getType();
            FoucesRingBean foucesRingBean = GsonUtils.getInstance().getGson().fromJson(json, reqType);
            if (foucesRingBean != null) {
                tvNoticeRing.setText(foucesRingBean.getTitle());
            }
        }
    }

    @Override
    protected void setListenner() {
        pushLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitywithnoBundle(PushRingSettingActivity.class);
            }
        });

        noticeLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitywithnoBundle(FinishRingActivity.class);
            }
        });

    }

    @Override
    protected void setUpViews() {
        pushLinear = (LinearLayout) findViewById(R.id.push_linear);
        tvPushRing = (TextView) findViewById(R.id.tv_push_ring);
        noticeLinear = (LinearLayout) findViewById(R.id.notice_linear);
        tvNoticeRing = (TextView) findViewById(R.id.tv_notice_ring);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Notice-type codes read from UserInfoPref for both settings; they must match the values
     * stored there.
     */
    public static final int VIBRATE = 1;
    public static final int QUIET = 2;
    public static final int RING = 3;
    public static final int RING_AND_VIBRATE = 4;
    private static final int LOADER_ID = 1;

    /**
     * With no thread mode, EventBus runs this on the posting thread. Since it sets TextViews,
     * these events must be posted from the main thread.
     */
    @Subscribe
    public void refreshRing(String event) {
        // Event keys are compared as plain strings, and any other String posted on the bus is
        // ignored. Each key refreshes only its own label, using the same mapping as setUpDatas.
        if ("EVENT_KEY_FRESH_PUSH_RING".equals(event)) {
            int type = UserInfoPref.getInstance().getScheduleNoticeType();
            if (type == VIBRATE) {
                tvPushRing.setText("振动");
            } else if (type == QUIET) {
                tvPushRing.setText("静音");
            } else if (type == RING||type == RING_AND_VIBRATE) {
                Type reqType = new TypeToken<FoucesRingBean>() {
                }.getType();
                String json = UserInfoPref.getInstance().getPushSelelctMusic();
                FoucesRingBean foucesRingBean = GsonUtils.getInstance().getGson().fromJson(json, reqType);
                if (foucesRingBean != null) {
                    tvPushRing.setText(foucesRingBean.getTitle());
                }
            }
        } else if ("EVENT_KEY_FRESH_FINISH_RING".equals(event)) {
            int noticeType = UserInfoPref.getInstance().getFinishNoticeType();
            if (noticeType == VIBRATE) {
                tvNoticeRing.setText("振动");
            } else if (noticeType == QUIET) {
                tvNoticeRing.setText("静音");
            } else if (noticeType == RING || noticeType == RING_AND_VIBRATE) {
                String json = UserInfoPref.getInstance().getFinishSelelctMusic();
                Type reqType = new TypeToken<FoucesRingBean>() {
                }.getType();
                FoucesRingBean foucesRingBean = GsonUtils.getInstance().getGson().fromJson(json, reqType);
                if (foucesRingBean != null) {
                    tvNoticeRing.setText(foucesRingBean.getTitle());
                }
            }
        }

    }

}
