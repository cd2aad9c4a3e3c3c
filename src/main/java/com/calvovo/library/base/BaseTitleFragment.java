/*
 * Base fragment that binds a shared title bar inside the view its superclass inflates.
 * onCreateView takes the root view from super and hands it to initTitleBar. initTitleBar fills the
 * title view fields by id and makes the back button finish the host activity. The theme methods
 * then restyle those fields and the host's status bar, so they are only usable once onCreateView
 * has returned. Unlike the activity version, lookups are scoped to the fragment's root and the
 * right-side background comes from qc_v_right_bg.
 */
package com.calvovo.library.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvovo.lib_skinsupport.widget.SkinCompatTextView;
import com.calvovo.library.R;
import com.calvovo.widget.base.util.QCStatusBarHelper;

public abstract class BaseTitleFragment extends BasePostDelayFragment<androidx.fragment.app.FragmentActivity> {
    protected View mQcVRightBg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initTitleBar calls findViewById on this root directly, so it needs a non-null view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initTitleBar(view);
        return view;
    }


    private void initTitleBar(View rootView) {
        // Lookups are limited to this fragment's root; a missing id leaves its field null.
        title = (ViewGroup) rootView.findViewById(R.id.base_titleBar);
        back = (ImageView) rootView.findViewById(R.id.back_button);
        mTitle = (TextView) rootView.findViewById(R.id.title_text);
        rightText = (TextView)
                rootView.findViewById(R.id.right_text);
        leftText = (TextView) rootView.findViewById(R.id.left_text);

        rightButton = (ImageView) rootView.findViewById(R.id.right_button);
        rightLeftButton = (ImageView) rootView.findViewById(R.id.right_button2);
        line = (View) rootView.findViewById(R.id.line);
        moreIv = rootView.findViewById(R.id.more_button);
        leftMenuIv = rootView.findViewById(R.id.menu_iv);
        rightLayout = rootView.findViewById(R.id.right_layout);
        rightDividerView = rootView.findViewById(R.id.right_divider_view);
        mQcVRightBg = rootView.findViewById(R.id.qc_v_right_bg);


        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Back closes the whole host activity, not just this fragment.
                    BaseTitleFragment.this.getActivity().finish();
                }
            });
        }
    }


    /**
     * Nothing here is null-checked, so the root must contain base_titleBar, title_text,
     * right_text, back_button and line; it also leaves the status bar mode untouched.
     */
    protected void setWhiteTheme() {
        title.setBackgroundColor(getResources().getColor(android.R.color.white));
        mTitle.setTextColor(getResources().getColor(R.color.one_text_color));

        rightText.setTextColor(getResources().getColor(R.color.one_text_color));

        back.setImageResource(R.drawable.btn_back__black_selector);
        line.setVisibility(View.VISIBLE);
    }

    /**
     * 设置titlebar为白色主题（深色图标）
     */
    protected void setTitleBarWhiteTheme() {
        QCStatusBarHelper.setStatusBarLightMode(context);
        // title_text must be a SkinCompatTextView or the cast throws ClassCastException.
        if (mTitle != null) {
            ((SkinCompatTextView) mTitle).setTextColorResId(R.color.qc_littleprogram_title_color);
        }
        if (leftMenuIv != null) {
            leftMenuIv.setImageResource(R.drawable.common_btn_sidebar_black);
        }
        if (back != null) {
            back.setImageResource(R.drawable.common_icon_close_black);
        }
        if (moreIv != null) {
            moreIv.setImageResource(R.drawable.common_icon_more_black);
        }
        // The right-side background goes on qc_v_right_bg; rightLayout is bound but neither theme
        // method restyles it.
        if (mQcVRightBg!=null){
            mQcVRightBg.setBackgroundResource(R.drawable.shape_lit_pg_main_titlebar_bg_white);
        }
        if (rightDividerView!=null){
            // Alpha 0x3d, about 24%, keeps the divider faint: black on the white theme, white on
            // the black one.
            rightDividerView.setBackgroundColor(Color.parseColor("#3d000000"));
        }
    }

    /**
     * 设置titlebar为黑色主题（浅色图标）
     */
    protected void setTitleBarBlackTheme() {
        QCStatusBarHelper.setStatusBarDarkMode(context);
        if (mTitle != null) {
            ((SkinCompatTextView) mTitle).setTextColorResId(R.color.qc_text_white);
        }
        if (leftMenuIv != null) {
            leftMenuIv.setImageResource(R.drawable.common_btn_sidebar_white);
        }
        if (back != null) {
            back.setImageResource(R.drawable.common_icon_close_white);
        }
        if (moreIv != null) {
            moreIv.setImageResource(R.drawable.common_icon_more_white);
        }
        if (mQcVRightBg!=null){
            mQcVRightBg.setBackgroundResource(R.drawable.shape_lit_pg_main_titlebar_bg);
        }
        if (rightDividerView!=null){
            rightDividerView.setBackgroundColor(Color.parseColor("#3dffffff"));
        }
    }

    /**
     * Public so hosts can set text and listeners directly; these stay null until onCreateView
     * binds them.
     */
    public ImageView back;
    public TextView mTitle;
    public TextView rightText;
    public TextView leftText;
    public ImageView rightButton;
    protected View line;
    public ViewGroup title;
    public ImageView rightLeftButton;
    protected ImageView leftMenuIv;
    protected View rightLayout;
    protected View rightDividerView;
    protected ImageView moreIv;
}
