/*
 * Shows a help web page for one app-stability permission, with a button that opens the matching
 * system settings screen. The url, title text and permission type come from intent extras, filled
 * in by the ARouter injection in setUpViews. setUpDatas appends a device-brand mode parameter to
 * the url and loads it. It shows the button only when a type was passed. Back, from either the
 * title bar button or the hardware key, first steps back through the web history and finishes the
 * activity only when none is left.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.utils.DeviceUtils;
import com.calvovo.lib_qccommon.utils.PermissionsManage;
import com.calvovo.lib_qccommon.widget.CommonWebView;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/notice/app_stability_help")
public class AppWebHelpActivity extends BaseTitleActivity implements
        View.OnClickListener {

    private ProgressBar mProgressBar;
    private Button btnAction;
    private CommonWebView web;
    String url;
    String titles;
    String type;


    @Override
    protected int generateLayout() {
        return R.layout.activity_app_web_help;
    }

    @Override
    protected void setUpViews() {
        // Fills url, titles and type from the intent extras; setUpDatas and the action button
        // listener read these fields.
        ARouter.getInstance().inject(this);
        setWhiteTheme();
        line.setVisibility(View.VISIBLE);
        mTitle.setTextColor(getResources().getColor(com.calvovo.lib_qccommon.R.color.qc_littleprogram_title_color));
        web = findViewById(R.id.webview);
        mProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        btnAction = findViewById(R.id.btn_action);
    }

    @Override
    protected void setListenner() {
        // The title-bar back button behaves like the back key in onKeyDown: web history first,
        // then finish.
        back.setOnClickListener(view -> {
            if (web.canGoBack()) {
                web.goBack(); // 返回前一个页面
            } else {
                context.finish();
            }
        });
        btnAction.setOnClickListener(view -> {
            PermissionsManage permissionsManage = new PermissionsManage(this);
            // setUpDatas hides the button when type is empty, so this switch is reached with a
            // passed-in type. Types not listed here, such as permissions_autorun on non-OPPO paths
            // aside, fall through and do nothing.
            switch (type) {
                case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_LOCK_NOTICE:
                    permissionsManage.setNotifyPermission();
                    break;
                case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_BATTERY_OPTIMIZER:
                    // On OPPO, battery optimizer and autorun both open the general system settings
                    // screen instead of the dedicated page.
                    if (DeviceUtils.Brand.isBrandOPPO())
                        permissionsManage.gotoSystemSetting();
                    else
                        permissionsManage.gotoBatteryProtect();
                    break;
                case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_AUTORUN:
                    if (DeviceUtils.Brand.isBrandOPPO())
                        permissionsManage.gotoSystemSetting();
                    else
                        permissionsManage.gotoAutorunPage();

                    break;
                // Both types share the app detail settings screen, and both sleep link and light
                // notice share the system settings screen below.
                case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_OPT_PERMISSION:
                case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_BATTERY_STRATEGY:
                    permissionsManage.gotoAppDetailSetting();
                    break;
                case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_SLEEP_LINK:
                case NoicePermissionsType.NOICE_PERMISSIONS_TYPE_LIGHT_NOTICE:
                    permissionsManage.gotoSystemSetting();
                    break;

            }
        });
    }

    @Override
    protected void setUpDatas() {
        rightButton.setVisibility(View.GONE);
        web.init(this, mProgressBar, mTitle);
        try {
            // -1 means no "color" extra was given. Any other value is used as a color resource id.
            // An id that does not resolve throws, and the catch only logs it, leaving the title
            // background unchanged.
            int color = getIntent().getIntExtra("color", -1);
            if (color != -1) {
                title.setBackgroundColor(getResources().getColor(color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(titles)) {
            mTitle.setText(titles);
        }
        if (!TextUtils.isEmpty(url)) {
            // The first matching brand check wins, and unmatched devices keep "other". For
            // example, a url ending in stability.html on a Xiaomi device becomes
            // stability.html?mode=xiaomi.
            String mode = "other";
            if (DeviceUtils.Brand.isBrandHUAWEI())
                mode = "huawei";
            else if (DeviceUtils.Brand.isBrandXIAOMI())
                mode = "xiaomi";
            else if (DeviceUtils.Brand.isBrandVIVO())
                mode = "vivo";
            else if (DeviceUtils.Brand.isBrandOPPO())
                mode = "oppo";
            url += "?mode=" + mode;
            web.loadUrl(url);
        }
        // Without a permission type the page is a plain help page with no action button.
        btnAction.setVisibility(TextUtils.isEmpty(type) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Dismisses any dialog still shown before the activity finishes.
        if (dialog != null)
            dialog.dismiss();
        context.finish();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the web view has history, the back key only steps back and the event is consumed.
        // Otherwise the activity finishes, and the event still goes to super.
        if (web.canGoBack() && event.getKeyCode()
                == KeyEvent.KEYCODE_BACK) {
            web.goBack(); // 返回前一个页面
            return true;
        } else if (event.getKeyCode()
                == KeyEvent.KEYCODE_BACK) {
            context.finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the web view as well, after the base class has handled it.
        web.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers destruction before setUpViews assigned the web view.
        if (web != null)
            web.destroy();
    }

    @Override
    protected void handleUiMessage(Message msg) {
        // Hides any loading dialog before the base class handles the message.
        hideLoadingDialog();
        super.handleUiMessage(msg);
    }
}
