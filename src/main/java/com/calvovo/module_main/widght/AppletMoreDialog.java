/*
 * Bottom sheet for switching applets between single-list and double-list layouts, and for opening
 * the applet management screen. All four buttons route through onClick. Choosing a style saves it
 * to UserInfoPref, restyles the two toggle buttons and notifies the optional listener. On setup
 * the saved style is read back so the current choice is highlighted.
 */
package com.calvovo.module_main.widght;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvovo.lib_qccommon.model.AppletStyle;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseBottomSheetFragment;
import com.calvovo.module_main.R;
import com.calvovo.module_main.ui.main.FastApplicationManagementActivity;

public class AppletMoreDialog extends BaseBottomSheetFragment implements View.OnClickListener {
    private TextView mBtnSingle;
    private TextView mBtnDouble;
    /**
     * May be null when the no-argument constructor is used, so every callback is null-checked.
     */
    private OnAppletStyleChangeListener listener;

    public AppletMoreDialog(OnAppletStyleChangeListener listener) {
        this.listener = listener;
    }

    /**
     * With this constructor a style change is still saved and shown, but nobody is notified.
     */
    public AppletMoreDialog() {
    }

    @Override
    protected int generateLayout() {
        return R.layout.dialog_applet_more;
    }

    @Override
    protected void setUpView(View rootView) {
        mBtnSingle = rootView.findViewById(R.id.tv_btn_single);
        mBtnSingle.setOnClickListener(this);
        mBtnDouble = rootView.findViewById(R.id.tv_btn_double);
        mBtnDouble.setOnClickListener(this);

        rootView.findViewById(R.id.ll_btn_applet_manage).setOnClickListener(this);
        rootView.findViewById(R.id.tv_btn_cancel).setOnClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // updateSwitchButtonState also writes the style back, so opening the sheet re-saves the
        // value it just read.
        updateSwitchButtonState(UserInfoPref.getInstance().getAppletStyle());
    }


    @Override
    protected void setListenner() {

    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The style is saved and highlighted before the listener runs, so a listener that reads
        // UserInfoPref sees the new value.
        if (i == R.id.tv_btn_single) {
            updateSwitchButtonState(AppletStyle.SINGLE_LIST);
            if (listener != null) {
                listener.onStyleChanged(AppletStyle.SINGLE_LIST);
            }
        } else if (i == R.id.tv_btn_double) {
            updateSwitchButtonState(AppletStyle.DOUBLE_LIST);
            if (listener != null) {
                listener.onStyleChanged(AppletStyle.DOUBLE_LIST);
            }
        } else if (i == R.id.tv_btn_cancel) {
            dismiss();
        } else if (i == R.id.ll_btn_applet_manage) {
            // The management screen is started first, then the sheet is closed.
            startActivity(new Intent(getContext(), FastApplicationManagementActivity.class));
            dismiss();
        }
    }

    /**
     * Persists the style, then gives the chosen button the selected drawable and white text, and
     * clears the other one's background (resource 0) and greys its text. A value matching neither
     * case is saved without changing either button.
     */
    private void updateSwitchButtonState(AppletStyle state) {
        UserInfoPref.getInstance().putAppletStyle(state);
        switch (state) {
            case SINGLE_LIST:
                mBtnSingle.setBackgroundResource(R.drawable.shape_bg_applet_style_select);
                mBtnSingle.setTextColor(Color.WHITE);
                mBtnDouble.setBackgroundResource(0);
                mBtnDouble.setTextColor(Color.parseColor("#663C3C43"));
                break;
            case DOUBLE_LIST:
                mBtnDouble.setBackgroundResource(R.drawable.shape_bg_applet_style_select);
                mBtnDouble.setTextColor(Color.WHITE);
                mBtnSingle.setBackgroundResource(0);
                mBtnSingle.setTextColor(Color.parseColor("#663C3C43"));
                break;
        }
    }

    public interface OnAppletStyleChangeListener {
        void onStyleChanged(AppletStyle style);
    }

}
