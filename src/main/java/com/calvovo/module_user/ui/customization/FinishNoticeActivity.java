/*
 * Settings screen with two independent groups of mutually exclusive choices: one for the finish
 * notice and one for the schedule (push) notice, each offering vibrate, quiet or a ring. Each
 * choice is stored in UserInfoPref as a type code plus a JSON ring record. setUpDatas restores
 * both groups from storage, the click handlers write new values, and the ring rows open separate
 * ring-picking screens. refreshRing re-reads storage when an EventBus string event arrives. After
 * any selected flag changes, setUpBtnSelected must run so the check icon matches it.
 */
package com.calvovo.module_user.ui.customization;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.ringsetting.FinishRingActivity;
import com.calvovo.module_user.ui.ringsetting.PushRingSettingActivity;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FinishNoticeActivity extends BaseTitleActivity {
    /**
     * tvVibrate, tvQuiet and tvRing form the finish-notice group; their selected flags are the
     * screen's record of the current choice.
     */
    private TextView tvVibrate;
    private TextView tvQuiet;
    private TextView tvRing;
    /**
     * The push group mirrors the finish group but is stored through the schedule-notice type and
     * the push ring record.
     */
    private TextView tvPushVibrate;
    private TextView tvPushQuiet;
    private TextView tvPushRing;
    private static final int PUSH_CODE = 1;
    private static final int FINISH_CODE = 2;

    private LinearLayout llRing;

    private LinearLayout llPushRing;

    private TextView tvRingAndVibrate;

    @Override
    protected int generateLayout() {
        return R.layout.activity_finish_notice;
    }

    @Override
    protected void setUpViews() {
        tvVibrate = (TextView) findViewById(R.id.tv_vibrate);
        tvQuiet = (TextView) findViewById(R.id.tv_quiet);
        tvRing = (TextView) findViewById(R.id.tv_ring);
        tvPushVibrate = (TextView) findViewById(R.id.tv_push_vibrate);
        tvPushQuiet = (TextView) findViewById(R.id.tv_push_quiet);
        tvPushRing = (TextView) findViewById(R.id.tv_push_ring);
        llRing = (LinearLayout) findViewById(R.id.ll_ring);
        llPushRing = (LinearLayout) findViewById(R.id.ll_push_ring);
        tvRingAndVibrate = (TextView) findViewById(R.id.tv_ring_and_vibrate);
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText("完成铃声");
        EventBus.getDefault().register(this);
        // Codes 3 and 4 are rendered the same way: each selects the ring row and shows the stored
        // ring title. Any other code leaves the three rows as the layout defines them, without
        // calling setUpBtnSelected.
        int finish_notice = UserInfoPref.getInstance().getFinishNoticeType();
        if (finish_notice == 1) {
            tvVibrate.setSelected(true);
            setUpBtnSelected(tvVibrate);
        } else if (finish_notice == 2) {
            tvQuiet.setSelected(true);
            setUpBtnSelected(tvQuiet);
        } else if (finish_notice == 3) {   //3纯铃声，4铃声+震动
            Type listType = new TypeToken<FoucesRingBean>() {
            }.getType();
            String infoJson = UserInfoPref.getInstance().getFinishSelelctMusic();
            // Gson returns null for an empty string. So after a vibrate or quiet click has stored
            // "", a code of 3 or 4 with no ring JSON leaves every row unselected.
            FoucesRingBean mRingInfo = GsonUtils.getInstance().getGson().fromJson(infoJson, listType);
            if (mRingInfo != null) {
                tvRing.setSelected(true);
                tvRing.setText(mRingInfo.getTitle());
                setUpBtnSelected(tvRing);
            }
        } else if (finish_notice == 4) {
            Type listType = new TypeToken<FoucesRingBean>() {
            }.getType();
            String infoJson = UserInfoPref.getInstance().getFinishSelelctMusic();
            FoucesRingBean mRingInfo = GsonUtils.getInstance().getGson().fromJson(infoJson, listType);
            if (mRingInfo != null) {
                tvRing.setSelected(true);
                tvRing.setText(mRingInfo.getTitle());
                setUpBtnSelected(tvRing);
            }
        }

        // Restores the push group in the same way, reading the push ring record instead of the
        // finish one.
        int push_notice = UserInfoPref.getInstance().getScheduleNoticeType();
        if (push_notice == 1) {
            tvPushVibrate.setSelected(true);
            setUpBtnSelected(tvPushVibrate);
        } else if (push_notice == 2) {
            tvPushQuiet.setSelected(true);
            setUpBtnSelected(tvPushQuiet);
        } else if (push_notice == 3) { //3纯铃声，4铃声+震动
            String infoJson = UserInfoPref.getInstance().getPushSelelctMusic();
            Type listType = new TypeToken<FoucesRingBean>() {
            }.getType();
            FoucesRingBean mRingInfo = GsonUtils.getInstance().getGson().fromJson(infoJson, listType);
            if (mRingInfo != null) {
                tvPushRing.setSelected(true);
                tvPushRing.setText(mRingInfo.getTitle());
                setUpBtnSelected(tvPushRing);
            }
        } else if (push_notice == 4) {
            String infoJson = UserInfoPref.getInstance().getPushSelelctMusic();
            Type listType = new TypeToken<FoucesRingBean>() {
            }.getType();
            FoucesRingBean mRingInfo = GsonUtils.getInstance().getGson().fromJson(infoJson, listType);
            if (mRingInfo != null) {
                tvPushRing.setSelected(true);
                tvPushRing.setText(mRingInfo.getTitle());
                setUpBtnSelected(tvPushRing);
            }
        }
    }

    @Override
    protected void setListenner() {
        tvVibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning early when the row is already selected avoids rewriting the
                // preferences and posting the event again.
                boolean curSelected = tvVibrate.isSelected();
                if (curSelected) return;
                tvVibrate.setSelected(true);
                tvQuiet.setSelected(false);
                tvRing.setSelected(false);
                setUpBtnSelected(tvVibrate);
                setUpBtnSelected(tvQuiet);
                setUpBtnSelected(tvRing);
                // Clearing the ring title and storing an empty ring record keeps the view and
                // storage consistent, so a later parse of the record yields null.
                tvRing.setText("");

                UserInfoPref.getInstance().putFinishNoticeType(1);
                UserInfoPref.getInstance().putFinishSelectMusic("");
                // Only the finish-group handlers post this title event; the push handlers below
                // post none.
                EventBus.getDefault().post("EVENT_KEY_FRESH_FINISH_RING_TITLE");

            }
        });

        tvQuiet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean curSelected = tvQuiet.isSelected();
                if (curSelected) return;
                tvVibrate.setSelected(false);
                tvQuiet.setSelected(true);
                tvRing.setSelected(false);
                setUpBtnSelected(tvVibrate);
                setUpBtnSelected(tvQuiet);
                setUpBtnSelected(tvRing);
                tvRing.setText("");

                UserInfoPref.getInstance().putFinishNoticeType(2);
                UserInfoPref.getInstance().putFinishSelectMusic("");
                EventBus.getDefault().post("EVENT_KEY_FRESH_FINISH_RING_TITLE");

            }
        });

        // This screen does not pick a ring itself; it learns about ring changes only through the
        // events handled in refreshRing.
        llRing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(FinishRingActivity.class);
            }
        });

        tvPushVibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean curSelected = tvPushVibrate.isSelected();
                if (curSelected) return;
                tvPushVibrate.setSelected(true);
                tvPushQuiet.setSelected(false);
                tvPushRing.setSelected(false);
                setUpBtnSelected(tvPushVibrate);
                setUpBtnSelected(tvPushQuiet);
                setUpBtnSelected(tvPushRing);
                tvPushRing.setText("");
                // Code 1 and an empty push ring record are written together, so the stored type
                // and ring stay consistent.
                UserInfoPref.getInstance().putScheduleNoticeType(1);
                UserInfoPref.getInstance().putPushSelectMusic("");

            }
        });

        tvPushQuiet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean curSelected = tvPushQuiet.isSelected();
                if (curSelected) return;
                tvPushVibrate.setSelected(false);
                tvPushQuiet.setSelected(true);
                tvPushRing.setSelected(false);
                setUpBtnSelected(tvPushVibrate);
                setUpBtnSelected(tvPushQuiet);
                setUpBtnSelected(tvPushRing);
                tvPushRing.setText("");
                UserInfoPref.getInstance().putScheduleNoticeType(2);
                UserInfoPref.getInstance().putPushSelectMusic("");
            }
        });

        llPushRing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivitywithnoBundle(PushRingSettingActivity.class);
            }
        });
    }

    /**
     * Unregistering pairs with the register call in setUpDatas; without it, EventBus would keep
     * delivering to, and holding, the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refreshRing(String event) {
        // Unlike setUpDatas, each branch sets all three flags explicitly, because a previous
        // choice may still be selected. An unknown code, or a ring record that parses to null,
        // leaves the old flags in place before the icons are refreshed.
        if ("EVENT_KEY_FRESH_PUSH_RING".equals(event)) {
            int push_notice = UserInfoPref.getInstance().getScheduleNoticeType();
            if (push_notice == 1) {
                tvPushVibrate.setSelected(true);
                tvPushQuiet.setSelected(false);
                tvPushRing.setSelected(false);
            } else if (push_notice == 2) {
                tvPushVibrate.setSelected(false);
                tvPushQuiet.setSelected(true);
                tvPushRing.setSelected(false);
            } else if (push_notice == 3) { //3纯铃声，4铃声+震动
                String infoJson = UserInfoPref.getInstance().getPushSelelctMusic();
                Type listType = new TypeToken<FoucesRingBean>() {
                }.getType();
                FoucesRingBean mRingInfo = GsonUtils.getInstance().getGson().fromJson(infoJson, listType);
                if (mRingInfo != null) {
                    tvPushVibrate.setSelected(false);
                    tvPushQuiet.setSelected(false);
                    tvPushRing.setSelected(true);
                    tvPushRing.setText(mRingInfo.getTitle());
                }
            } else if (push_notice == 4) {
                String infoJson = UserInfoPref.getInstance().getPushSelelctMusic();
                Type listType = new TypeToken<FoucesRingBean>() {
                }.getType();
                FoucesRingBean mRingInfo = GsonUtils.getInstance().getGson().fromJson(infoJson, listType);
                if (mRingInfo != null) {
                    tvPushVibrate.setSelected(false);
                    tvPushQuiet.setSelected(false);
                    tvPushRing.setSelected(true);
                    tvPushRing.setText(mRingInfo.getTitle());
                }
            }
            setUpBtnSelected(tvPushVibrate);
            setUpBtnSelected(tvPushQuiet);
            setUpBtnSelected(tvPushRing);
        } else if ("EVENT_KEY_FRESH_FINISH_RING".equals(event)) {
            int finish_notice = UserInfoPref.getInstance().getFinishNoticeType();
            if (finish_notice == 1) {
                tvVibrate.setSelected(true);
                tvQuiet.setSelected(false);
                tvRing.setSelected(false);
            } else if (finish_notice == 2) {
                tvVibrate.setSelected(false);
                tvQuiet.setSelected(true);
                tvRing.setSelected(false);
            } else if (finish_notice == 3) {        //3纯铃声，4铃声+震动
                Type listType = new TypeToken<FoucesRingBean>() {
                }.getType();
                String infoJson = UserInfoPref.getInstance().getFinishSelelctMusic();
                FoucesRingBean mRingInfo = GsonUtils.getInstance().getGson().fromJson(infoJson, listType);
                if (mRingInfo != null) {
                    tvVibrate.setSelected(false);
                    tvQuiet.setSelected(false);
                    tvRing.setSelected(true);
                    tvRing.setText(mRingInfo.getTitle());
                }
            } else if (finish_notice == 4) {
                Type listType = new TypeToken<FoucesRingBean>() {
                }.getType();
                String infoJson = UserInfoPref.getInstance().getFinishSelelctMusic();
                FoucesRingBean mRingInfo = GsonUtils.getInstance().getGson().fromJson(infoJson, listType);
                if (mRingInfo != null) {
                    tvVibrate.setSelected(false);
                    tvQuiet.setSelected(false);
                    tvRing.setSelected(true);
                    tvRing.setText(mRingInfo.getTitle());
                }
            }
            // The re-posted title event arrives back here but matches neither key, so it does not
            // loop.
            EventBus.getDefault().post("EVENT_KEY_FRESH_FINISH_RING_TITLE");
            setUpBtnSelected(tvVibrate);
            setUpBtnSelected(tvQuiet);
            setUpBtnSelected(tvRing);
        }
    }

    /**
     * Sets the right-hand compound drawable from the view's selected flag: uc_icon_click when
     * selected, uc_icon_unclick otherwise. Passing 0 for the other three positions clears any
     * drawables there.
     */
    private void setUpBtnSelected(TextView view) {
        if (view.isSelected()) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_icon_click, 0);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.uc_icon_unclick, 0);
        }
    }
}
