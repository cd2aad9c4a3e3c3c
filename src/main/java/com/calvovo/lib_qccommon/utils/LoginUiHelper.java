/*
 * Keeps the dialling area chosen on the sign-in screens in UserInfoPref as a code and a name, with
 * the code stored without a plus sign. getSelectedArea rebuilds the area from those two keys on
 * each call. setArea shows it as "+code" and lets the area dialog change it, and saveCode stores a
 * code that came from the account, with an empty name. When nothing is stored, the code is 86.
 */
package com.calvovo.lib_qccommon.utils;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.bean.Area;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.dialog.SelectAreaDialog;

/**
 * The country or region whose dialling code goes with the phone number on the sign-in screens.
 */
public final class LoginUiHelper {

    private static final String KEY_AREA_NAME = "KEY_LOGIN_AREA_NAME";
    private static final String KEY_AREA_CODE = "KEY_LOGIN_AREA_CODE";
    private static final String CHINA_CODE = "86";

    private LoginUiHelper() {
    }

    /** The chosen area; China until another is chosen or saved. */
    public static Area getSelectedArea() {
        // A stored empty code also falls back to 86, through the check in the line below.
        String code = UserInfoPref.getInstance().getString(KEY_AREA_CODE, CHINA_CODE);
        String name = UserInfoPref.getInstance().getString(KEY_AREA_NAME, "");
        return new Area(name, TextUtils.isEmpty(code) ? CHINA_CODE : code);
    }

    public static boolean isChina() {
        // Plus signs are stripped, so "+86" and "86" both count as China.
        return CHINA_CODE.equals(getSelectedArea().getCode().replace("+", ""));
    }

    /** Keeps the code that came with the signed-in account. */
    public static void saveCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        UserInfoPref.getInstance().putString(KEY_AREA_CODE, code.replace("+", ""));
        // The stored name is cleared so it cannot stay paired with a previous area's code.
        UserInfoPref.getInstance().putString(KEY_AREA_NAME, "");
    }

    private static void save(Area area) {
        UserInfoPref.getInstance().putString(KEY_AREA_CODE, area.getCode().replace("+", ""));
        UserInfoPref.getInstance().putString(KEY_AREA_NAME, area.getName());
    }

    /**
     * Shows the chosen code in the screen's area field; a tap there opens the area list.
     */
    public static void setArea(FragmentActivity activity) {
        TextView tvArea = activity.findViewById(R.id.tvArea);
        // Screens without a tvArea view are left unchanged.
        if (tvArea == null) {
            return;
        }
        tvArea.setText("+" + getSelectedArea().getCode());
        tvArea.setOnClickListener(v -> {
            // The area is read again when the field is tapped, so the dialog opens on the latest
            // choice and not on the one shown when setArea ran.
            Area selected = getSelectedArea();
            SelectAreaDialog dialog = SelectAreaDialog.Companion.getInstance(selected.getName(), selected.getCode());
            dialog.setOnSeletedListener(area -> {
                // The area is saved before the label changes, so the next getSelectedArea sees it.
                // The label strips any plus sign before adding one, so a code of "+86" shows as
                // "+86" and not "++86".
                save(area);
                tvArea.setText("+" + area.getCode().replace("+", ""));
                // dismissAllowingStateLoss skips the state-loss check, so a choice made after the
                // activity has saved its state does not throw.
                dialog.dismissAllowingStateLoss();
            });
            dialog.show(activity.getSupportFragmentManager(), "SelectAreaDialog");
        });
    }
}
