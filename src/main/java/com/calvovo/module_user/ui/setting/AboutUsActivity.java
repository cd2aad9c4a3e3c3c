package com.calvovo.module_user.ui.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.model.SystemConfig;
import com.calvovo.lib_qccommon.model.UpdateBean;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.library.utils.PreventFastClickUtil;
import com.calvovo.lib_qccommon.utils.UpdateUtils;
import com.calvovo.lib_qccommon.widget.dialog.CommonDialog;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.widght.FullVerticalRecyclerView;
import com.calvovo.module_user.R;
import com.calvovo.module_user.bean.SuggestJumpText;
import com.calvovo.module_user.ui.suggeust.SuggestionSettingActivity;
import com.calvovo.widget.toast.ToastUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class AboutUsActivity extends BaseTitleActivity {

    private TextView publishMettingShow;
    private LinearLayout goodpingjiaLinear;
    private LinearLayout programLinear;
    /**
     * Latest UpdateBean from either update check; null until the first callback arrives, and the
     * update row checks for that.
     */
    private UpdateBean result;
    private LinearLayout updateLinear;
    private TextView updateText;
    private TextView update;
    /**
     * Permission dialog, created on the first event that needs it and reused afterwards;
     * onActivityResult dismisses it once installs are allowed.
     */
    private CommonDialog baseNoticeDialog;
    /**
     * Path taken from the "url" entry of the download event; onActivityResult builds the File to
     * install from it.
     */
    private String fileString;
    private LinearLayout fuwuLinear;
    private LinearLayout privacyLinear;
    private ImageView im_logo;
    private TextView mQcTvCopyright;

    @Override
    protected void setUpViews() {
        // The view with id publish_metting_show is kept in update and later shows the version
        // name.
        update = findViewById(R.id.publish_metting_show);
        goodpingjiaLinear = findViewById(R.id.goodpingjia_linear);
        updateLinear = findViewById(R.id.update_linear);
        updateText = findViewById(R.id.update_text);
        fuwuLinear = findViewById(R.id.fuwu_linear);
        privacyLinear = findViewById(R.id.privacy_linear);
        im_logo = findViewById(R.id.im_logo);
        mQcTvCopyright = findViewById(R.id.qc_tv_copyright);
        programLinear = findViewById(R.id.program_linear);
        // The program row is hidden here, so its click listener can only fire if something makes
        // it visible again.
        programLinear.setVisibility(View.GONE);
        // When isSGX is true, the QQ list gets no adapter, listener or data.
        if (!AppConstant.isSGX()) {
            initQQConfig();
        }

    }

    /**
     * 反馈qq
     */
    private void initQQConfig() {
        FullVerticalRecyclerView qqRv = findViewById(R.id.qc_rv_qq);
        SystemConfig.AdviceQQ adviceQQ = Constant.systemConfig.getAdviceQQ();
        // The QQ section is visible only when the config has an AdviceQQ entry whose getShowed is
        // true.
        findViewById(R.id.layout_qq).setVisibility(adviceQQ != null && adviceQQ.getShowed() ? View.VISIBLE : View.GONE);
        qqRv.setLayoutManager(new LinearLayoutManager(context));
        SuggestionSettingActivity.QQAdapter qqAdapter = new SuggestionSettingActivity.QQAdapter();
        qqAdapter.bindToRecyclerView(qqRv);
        qqAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap that isNotFastClick rejects is dropped, so repeated taps open the link at most
            // once.
            if (!PreventFastClickUtil.isNotFastClick()) {
                return;
            }
            if (position < 0 || position >= qqAdapter.getData().size()) {
                return;
            }
            // The key is read again from the config at tap time rather than from the tapped item.
            // An empty key means the tap does nothing.
            String qqJumpKey = Constant.systemConfig.getAdviceQQ().getQqJumpKey();
            if (!TextUtils.isEmpty(qqJumpKey)) {
                Intent intent = new Intent();
                intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + qqJumpKey));
                // If no installed app handles the link, startActivity throws
                // ActivityNotFoundException, which is only printed.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Adds at most one item, and only when the jump key is non-empty, so a shown section with
        // an empty key has an empty list.
        SystemConfig.AdviceQQ temp = Constant.systemConfig.getAdviceQQ();
        if (temp == null || TextUtils.isEmpty(temp.getQqJumpKey())) {
            return;
        }
        SuggestJumpText bean1 = new SuggestJumpText();
        bean1.setQqJumpKey(temp.getQqJumpKey());
        bean1.setQq(temp.getQq());
        qqAdapter.addData(bean1);
    }

    @Override
    protected void setUpDatas() {
        // Registration is needed for uploadApkSucess to receive events; onDestroy unregisters to
        // balance it.
        EventBus.getDefault().register(this);
        mTitle.setText("关于我们");
        update.setText("版本号 " + AppUtil.getVersionName(context));
        Bitmap launcherIcon = BitmapUtil.decodeResource(context, R.drawable.ic_launcher);
        Bitmap roundedIcon = BitmapUtil.getRoundedCornerBitmap(launcherIcon, 30.0f);
        im_logo.setImageBitmap(roundedIcon);
        int year = new DateTime().getYear();
        mQcTvCopyright.setText("Copyright © " + year + " " + getString(R.string.app_name) + " All Rights Reserved");
        // This first check passes false, while the update row's check passes true. The label
        // changes only when an update is needed, but the result is cached either way.
        UpdateUtils.checkUpdate(this, false, new UpdateUtils.OnUpdateListener() {
            @Override
            public void hasUpdate(UpdateBean result, boolean isUpgrade) {
                AboutUsActivity.this.result = result;
                if (result.isNeedUpdate()) {
                    updateText.setText("最新版本" + result.getVersionCode());
                }
            }
        });
    }

    @Override
    protected void setListenner() {
        goodpingjiaLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If no app handles the market URI, ActivityNotFoundException is caught and a
                    // toast asks the user to install an app market.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("请先安装个应用市场");
                }
            }
        });

        fuwuLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                // The page address is the SystemConfig.getUrlParent prefix followed by a path from
                // a string resource; the privacy row below uses the same pattern.
                intent.putExtra("url", SystemConfig.getUrlParent() + context.getString(com.calvovo.lib_qccommon.R.string.common_default_agreement_service_url));
                intent.putExtra("title", "服务协议");
                startActivity(intent);
            }
        });
        privacyLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", SystemConfig.getUrlParent() + context.getString(com.calvovo.lib_qccommon.R.string.common_default_agreement_privacy_policy_url));
                intent.putExtra("title", "隐私保护政策");
                startActivity(intent);
            }
        });
        programLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getVersionH5());
                intent.putExtra("NO_TITLE", false);
                intent.putExtra("WHITE_STYPE", true);
                intent.putExtra("title", "功能介绍");
                startActivity(intent);
            }
        });
        updateLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cached result that needs an update opens the dialog right away. The "1"
                // argument is the same string uploadApkSucess requires in apk_from.
                if (result != null && result.isNeedUpdate()) {
                    //更新
                    UpdateUtils.buildUpdateDialog(AboutUsActivity.this, result, "1",
                            false);
                } else {
                    // With no cached update, a fresh check runs, and its result replaces the cache
                    // before the dialog is decided.
                    UpdateUtils.checkUpdate(AboutUsActivity.this, true, new UpdateUtils.OnUpdateListener() {
                        @Override
                        public void hasUpdate(UpdateBean result, boolean isUpgrade) {
                            AboutUsActivity.this.result = result;
                            if (result.isNeedUpdate()) {
                                //更新
                                UpdateUtils.buildUpdateDialog(AboutUsActivity.this, result, "1",
                                        false);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the request code of the unknown-sources settings screen opened from the
        // permission dialog. Installing happens only on Android 8.0+ once the permission has
        // actually been granted, using the path saved by uploadApkSucess.
        if (requestCode == 10086) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getPackageManager().canRequestPackageInstalls()) {
                if (baseNoticeDialog != null) {
                    baseNoticeDialog.dismiss();
                }
                File file = new File(fileString);
                UpdateUtils.installApk(context, file);
            }
        }
    }

    @Subscribe
    public void uploadApkSucess(EventActionBean actionBean) {
        // Events with any other action key, or with an apk_from other than "1", are ignored.
        if ("EVENT_KEY_UPLOAD_APK_SUCCESS".equals(actionBean.getAction_key())) {
            String fromString = (String) actionBean.getAction_data().get("apk_from");
            if ("1".equals(fromString)) {
                fileString = (String) actionBean.getAction_data().get("url");
                // The dialog appears only on Android 8.0+ when installs are not yet allowed;
                // otherwise this method only records the file path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
                    if (baseNoticeDialog == null) {
                        baseNoticeDialog = new CommonDialog(context);
                    }
                    baseNoticeDialog.show();
                    baseNoticeDialog.setTitle("温馨提示");
                    baseNoticeDialog.setContent("请打开“允许安装应用”按钮，即可安装\n" + getString(R.string.app_name) + "最新版本");
                    baseNoticeDialog.setRightTitle("开启");
                    baseNoticeDialog.setLeftTitle("取消");
                    baseNoticeDialog.setConfirm(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri packageUri = Uri.parse("package:" + getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                            // The result returns to onActivityResult under request 10086, which
                            // rechecks the permission before installing.
                            startActivityForResult(intent, 10086);
                        }
                    });
                }
            }
        }
    }
}
