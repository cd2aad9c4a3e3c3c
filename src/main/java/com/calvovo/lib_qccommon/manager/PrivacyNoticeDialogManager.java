/*
 * Stores agreement URLs from the server configuration and gates the app on a stored consent flag.
 * saveAgreement writes the service and privacy URLs to the agreement preferences.
 * showPrivacyNoticeDialogOrLogin returns false without showing anything when consent is already
 * stored or the activity is unusable; otherwise it shows the dialog and returns true. In the
 * dialog, the two link taps open the saved URL, or SystemConfig's default when none was saved,
 * through "/util/load_url". Confirm stores the flag and runs the callback; cancel finishes the
 * activity.
 */
package com.calvovo.lib_qccommon.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.SystemConfig;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.ui.dialog.DialogFactory;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.notice.OnDialogPrivacyNoticeClickListener;
import com.calvovo.ui.dialog.notice.PrivacyNoticeDialog;

/**
 * The privacy consent asked on first start: until the user agrees, the app goes no further.
 * Agreeing is kept and runs the caller's next step; declining closes the screen.
 */
public class PrivacyNoticeDialogManager {

    /**
     * Kept in the agreement preferences; only onConfirmClick sets it, and isAgreed reads it with
     * false as the default.
     */
    private static final String KEY_AGREED = "KEY_AGREEMENT_AGREED";

    /** Keeps the agreement addresses that the server's configuration names. */
    public static void saveAgreement(SystemConfig config) {
        // A null config saves nothing.
        if (config == null) {
            return;
        }
        UserInfoPref sp = UserInfoPref.getAgreementSP(BaseApplication.getInstance());
        // Empty values are skipped, so a URL saved earlier stays in place rather than being
        // blanked.
        if (!TextUtils.isEmpty(config.getServiceAgreement())) {
            sp.putString(UserInfoPref.Keys.KEY_AGREEMENT_SERVICE_URL, config.getServiceAgreement());
        }
        if (!TextUtils.isEmpty(config.getUserPrivacyPolicy())) {
            sp.putString(UserInfoPref.Keys.KEY_AGREEMENT_TITLE_PRIVACY_POLICY_URL, config.getUserPrivacyPolicy());
        }
    }

    public static boolean isAgreed() {
        return UserInfoPref.getAgreementSP(BaseApplication.getInstance()).getBoolean(KEY_AGREED, false);
    }

    public boolean showPrivacyNoticeDialogOrLogin(Activity activity, View.OnClickListener onAgreed) {
        // Uses false for fromLogin.
        return showPrivacyNoticeDialogOrLogin(activity, false, onAgreed);
    }

    /**
     * Shows the consent dialog unless it was agreed to before.
     *
     * @return true when the dialog is shown; {@code onAgreed} then runs once the user agrees
     */
    public boolean showPrivacyNoticeDialogOrLogin(Activity activity, boolean fromLogin, View.OnClickListener onAgreed) {
        // The stored consent is checked first, so an agreed user never sees the dialog, even from
        // a live activity.
        if (isAgreed() || activity == null || activity.isFinishing()) {
            return false;
        }
        // These preferences are captured by the listener and read when a link is tapped, so the
        // latest saved URLs are used.
        UserInfoPref sp = UserInfoPref.getAgreementSP(activity);
        PrivacyNoticeDialog dialog = DialogFactory.obtainDialog(activity, DialogType.PRIVACY_AGREEMENT);
        dialog.onSetListener(new OnDialogPrivacyNoticeClickListener() {
            @Override
            public void onPrivacyClick1() {
                // When no service URL was ever saved, the default on a fresh SystemConfig is used.
                openUrl(sp.getString(UserInfoPref.Keys.KEY_AGREEMENT_SERVICE_URL, new SystemConfig().getServiceAgreement()));
            }

            @Override
            public void onPrivacyClick2() {
                openUrl(sp.getString(UserInfoPref.Keys.KEY_AGREEMENT_TITLE_PRIVACY_POLICY_URL, new SystemConfig().getUserPrivacyPolicy()));
            }

            @Override
            public void onCancelClick() {
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // to a closing window.
                dialog.dismissNow();
                activity.finish();
            }

            @Override
            public void onConfirmClick() {
                // The flag is written before the callback, so isAgreed already returns true inside
                // onAgreed.
                sp.putBoolean(KEY_AGREED, true);
                dialog.dismissNow();
                if (onAgreed != null) {
                    // The callback gets a null view, so it must not rely on its argument.
                    onAgreed.onClick(null);
                }
            }
        });
        // Title and content are passed as one string, joined by "##".
        dialog.onShow(activity.getString(R.string.qc_privacy_notice_title) + "##" + activity.getString(R.string.qc_privacy_notice_content));
        return true;
    }

    private static void openUrl(String url) {
        // The URL goes to the "/util/load_url" route as the "url" string extra.
        ARouter.getInstance().build("/util/load_url").withString("url", url).navigation();
    }
}
