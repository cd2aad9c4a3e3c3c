/*
 * Settings screen for feedback, with a switch for joining votes, a button that clears all past
 * suggestions, a help link and an optional list holding a group-join entry. On open it shows the
 * QQ list only when the system config enables it. It also loads the current vote setting from the
 * server and fills the list from the same config. Toggling the switch sends the new value and
 * flips the switch back if the request fails or is rejected. Clearing goes through a confirm
 * dialog, then calls the server and posts a clear event on EventBus.
 */
package com.calvovo.module_user.ui.suggeust;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.SystemConfig;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.widght.FullVerticalRecyclerView;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.SuggestJumpText;
import com.calvovo.module_user.net.UserAPIService;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.LitPgNoticeApi;
import com.calvovo.ui.dialog.notice.listener.LitPgNoticeListener;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SuggestionSettingActivity extends BaseTitleActivity {

    private SwitchButton mQcSbVote;
    private FullVerticalRecyclerView mQcRvQq;
    private View mQcTvHelp;
    private QQAdapter mAdapter;
    private LitPgNoticeApi mNoticeDialog;

    @Override
    protected void setUpViews() {
        mQcSbVote = (SwitchButton) findViewById(R.id.qc_sb_vote);
        mQcRvQq = (FullVerticalRecyclerView) findViewById(R.id.qc_rv_qq);
        mQcTvHelp = (View) findViewById(R.id.qc_tv_help);
        TextView tv_qq_text = (TextView) findViewById(R.id.tv_qq_text);

        SystemConfig.AdviceQQ adviceQQ = Constant.systemConfig.getAdviceQQ();
        // A missing AdviceQQ section hides both the list and its caption.
        boolean visibility = adviceQQ != null && adviceQQ.getShowed();
        mQcRvQq.setVisibility(visibility ? View.VISIBLE : View.GONE);
        tv_qq_text.setVisibility(visibility ? View.VISIBLE : View.GONE);

        mQcRvQq.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new QQAdapter();
        // Binding attaches the adapter to the list, and getQQConfig adds rows later.
        mAdapter.bindToRecyclerView(mQcRvQq);
    }

    @Override
    protected void setUpDatas() {
        // getQQConfig reads only local config, so it fills the list while the settings request is
        // still in flight.
        getUserAdviceConfig();
        getQQConfig();
    }

    @Override
    protected void setListenner() {
        findViewById(R.id.qc_tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticeDialog();
            }
        });
        mQcSbVote.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                voteState(isChecked);
            }
        });

        mQcTvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early on a repeated tap inside the throttle window, so the help page
                // opens once.
                if (!PreventFastClickUtil.isNotFastClick()) return;
                Intent intent = new Intent(context, LoadUrlActivity.class);
                // The help URL is the configured help-center address followed by the query string
                // that StringUtils builds for this context.
                intent.putExtra("url", Constant.systemConfig.getHelp().getHelpCenter() + StringUtils.getUrlKeyAndValue(context));
                intent.putExtra("title", "帮助中心");
                intent.putExtra("WHITE_STYPE", true);
                startActivity(intent);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!PreventFastClickUtil.isNotFastClick()) return;
                // Guards positions outside the data, and every row uses the same join key from
                // config rather than anything from the tapped item.
                if (position >= 0 && position < mAdapter.getData().size()) {
                    String qqJumpKey = Constant.systemConfig.getAdviceQQ().getQqJumpKey();
                    if (!TextUtils.isEmpty(qqJumpKey)) {
                        joinQQGroup(qqJumpKey);
                    }
                }
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_suggestion_setting;
    }

    /**
     * 获取设置信息
     */
    private void getUserAdviceConfig() {
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class).getUserAdviceConfig()
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult value) {
                        hideLoadingDialog();
                        if (value.isSuccessful()) {
                            // The payload is an untyped map, and isJoinVote is parsed from its
                            // string form. A Boolean true or the text "true" checks the switch,
                            // and any other value unchecks it.
                            Map<String, Object> map = (Map<String, Object>) value.getData();
                            if (map != null && map.containsKey("isJoinVote")) {
                                boolean voteState = Boolean.parseBoolean(map.get("isJoinVote").toString());
                                mQcSbVote.setCheck(voteState);
                            }
                        } else {
                            ToastUtils.showCenter(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        hideLoadingDialog();
                        ToastUtils.showCenter(responeThrowable.getMessage());
                    }
                });
    }

    /**
     * 清空建议
     */
    private void cleanUserAdvice() {
        showLoadingDialog();
        HttpUtils.createRetrofit(context, UserAPIService.API.class).cleanUserAdvice().subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult value) {
                hideLoadingDialog();
                if (value.isSuccessful()) {
                    ToastUtils.show("已清空");
                    // Plain string event that subscribers listening for this key react to.
                    EventBus.getDefault().post("EVENT_KEY_CLEAR_ADVICE_RECORD");
                } else {
                    ToastUtils.showCenter(value.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                hideLoadingDialog();
                ToastUtils.showCenter(responeThrowable.getMessage());
            }
        });
    }

    private void showNoticeDialog() {
        if (mNoticeDialog == null) {
            // The dialog is built once with its texts and colors, then reused.
            mNoticeDialog = (LitPgNoticeApi) DialogFactory.obtainDialog(context, DialogType.LIT_PG_NOTICE);
            mNoticeDialog.setTitleText("清空后将无法恢复，请确认");
            mNoticeDialog.setLeftBtnText("取消");
            mNoticeDialog.setRightBtnText("清空");
            // Color strings are ARGB hex, with alpha first.
            mNoticeDialog.setLeftBtnTextColor(Color.parseColor("#CC3C3C43"));
            mNoticeDialog.setRightBtnTextColor(Color.parseColor("#FFFA4941"));
        }

        // The listener is installed again on each show; only the right button clears, while the
        // left one just dismisses.
        mNoticeDialog.onSetListener(new LitPgNoticeListener() {
            @Override
            public void onLeftClick() {
                mNoticeDialog.onDismiss();
            }

            @Override
            public void onRightClick() {
                mNoticeDialog.onDismiss();
                cleanUserAdvice();
            }

            @Override
            public void onCancelClick() {
            }

            @Override
            public void onConfirmClick(Object valueData) {
            }
        });
        mNoticeDialog.onShow("");
    }

    private void voteState(boolean isVote) {
        // The request body is a one-key JSON object, for example {"isJoinVote":true}.
        Map map = new HashMap<String, Object>(1);
        map.put("isJoinVote", isVote);

        HttpUtils.createRetrofit(context, UserAPIService.API.class).updateIsJoinVote(GsonUtils.createJsonRequestBody(map)).subscribe(new BaseSubscriber<BaseResult>() {
            @Override
            public void onNext(BaseResult value) {
                if (!value.isSuccessful()) {
                    // Rolls the switch back to its previous state on a rejected or failed call, so
                    // it matches the server.
                    mQcSbVote.setCheck(!isVote);
                    ToastUtils.showCenter(value.getMsg());
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                mQcSbVote.setCheck(!isVote);
                ToastUtils.showCenter(responeThrowable.getMessage());
            }
        });
    }

    private void getQQConfig() {
        SystemConfig.AdviceQQ adviceQQ = Constant.systemConfig.getAdviceQQ();
        // A row is added only when a jump key exists, so with no key the list stays empty even if
        // it is shown.
        if (adviceQQ != null && !TextUtils.isEmpty(adviceQQ.getQqJumpKey())) {
            SuggestJumpText data = new SuggestJumpText();
            data.setQqJumpKey(adviceQQ.getQqJumpKey());
            data.setQq(adviceQQ.getQq());
            mAdapter.addData(data);
        }
    }

    /**
     * Appends the key to a fixed deep-link URI and starts whatever activity handles it. Returns
     * false when starting it throws, for example when no app can open the link.
     */
    private boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    /**
     * Row adapter for jump entries, where each row shows a fixed caption.
     */
    public static class QQAdapter extends BaseQuickAdapter<SuggestJumpText, BaseViewHolder> {
        public QQAdapter() {
            super(R.layout.item_qq);
        }

        @Override
        protected void convert(BaseViewHolder helper, SuggestJumpText item) {
            TextView qc_tv_name = helper.getView(R.id.qc_tv_name);
            TextView qc_tv_qq = helper.getView(R.id.qc_tv_qq);
            // Only the name is set, and qc_tv_qq is fetched but keeps its layout text.
            qc_tv_name.setText("QQ交流群");
        }
    }
}
