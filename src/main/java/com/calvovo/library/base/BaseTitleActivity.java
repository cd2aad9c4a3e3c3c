/*
 * Base activity that wires a shared title bar into whatever layout a subclass sets. Each
 * setContentView overload calls super and then bindTitlebar. bindTitlebar looks up the title views
 * by id, makes back finish the activity, pads for a translucent status bar and queues a light
 * status bar. The protected view fields it fills are used by the theme helpers and by subclasses,
 * so they are only valid after setContentView. EventBus registration is opt-in through
 * isRegisterEventBus and is paired across onCreate and onDestroy.
 */
package com.calvovo.library.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvovo.lib_skinsupport.widget.SkinCompatTextView;
import com.calvovo.library.R;
import com.calvovo.widget.base.util.QCStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseTitleActivity extends BasePermissionsActivity {
    private View rightLayout;
    private View rightDividerView;
    /**
     * Read from the launching intent's guide_finished extra on every bind; false when the extra is
     * absent.
     */
    protected boolean isGuideFinished=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers only when a subclass returns true from isRegisterEventBus; the isRegistered
        // check stops a second registration of this instance, which EventBus rejects with an
        // exception.
        if (isRegisterEventBus()&&!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super so the new layout is in the window; calling setContentView
        // again re-binds every field to the new views.
        bindTitlebar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors onCreate so a subscribing activity is unregistered as it is destroyed.
        if (isRegisterEventBus()&&EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bindTitlebar();
    }

    private void bindTitlebar() {
        isGuideFinished=getIntent().getBooleanExtra("guide_finished",false);
        // Each lookup yields null when the layout lacks that id, which is why later steps check
        // for null before use.
        title = (ViewGroup) findViewById(R.id.base_titleBar);
        back = (ImageView) findViewById(R.id.back_button);
        mTitle = (TextView) findViewById(R.id.title_text);
        rightText = (TextView)
                findViewById(R.id.right_text);
        leftText = (TextView) findViewById(R.id.left_text);
        rightTextOther = (TextView)
                findViewById(R.id.right_text_other);

        rightButton = (ImageView) findViewById(R.id.right_button);
        rightRedButton = (ImageView) findViewById(R.id.right_button2);
        line = (View) findViewById(R.id.line);
        titleBar = findViewById(R.id.title_bar);
        rlRight = findViewById(R.id.rl_right);
        titleParent = (View) findViewById(R.id.title_parent);
        moreIv = findViewById(R.id.more_button);
        leftMenuIv = findViewById(R.id.menu_iv);
        rightLayout = findViewById(R.id.right_layout);
        rightDividerView = findViewById(R.id.right_divider_view);

        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    context.finish();
                }
            });
        }
        // With a translucent status bar the content would start under it, so the status bar height
        // is added as top padding: to the title bar when present, otherwise to the root of the
        // inflated layout inside android.R.id.content.
        if (QCStatusBarHelper.supportTranslucent() && enableTranslucent) {

            if (title != null) {
                int statusbarHeight = QCStatusBarHelper.getStatusbarHeight(this);
                // This resets the other three paddings to 0, discarding any set in the layout.
                title.setPadding(0, statusbarHeight, 0, 0);
            } else {
                ViewGroup groupView = (ViewGroup) getWindow().getDecorView()
                        .findViewById(android.R.id.content);
                groupView.getChildAt(0).setPadding(0, QCStatusBarHelper.getStatusbarHeight(this), 0,
                        0);
            }

        }

        // Posted rather than applied now, so it runs after the current call returns; a status bar
        // mode set synchronously right after setContentView can be replaced by light mode when
        // this runs.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (BaseTitleActivity.this != null) {
                    QCStatusBarHelper.setStatusBarLightMode(BaseTitleActivity.this);
                }
            }
        });
        // The divider starts hidden; setWhiteTheme is the method here that shows it again.
        if (line != null) {
            line.setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses that subscribe to events override this to return true; it is read in both
     * onCreate and onDestroy, so it should give the same answer each time.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Requires the layout to contain base_titleBar, title_text and back_button, because title,
     * mTitle and back are used without null checks.
     */
    protected void setWhiteTheme() {
        QCStatusBarHelper.setStatusBarLightMode(this);
        title.setBackgroundColor(getResources().getColor(android.R.color.white));
        mTitle.setTextColor(getResources().getColor(R.color.one_text_color));
        if (rightText != null) {
            rightText.setTextColor(getResources().getColor(R.color.one_text_color));
        }
        back.setImageResource(R.drawable.btn_back__black_selector);
        if (line != null) {
            line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置titlebar为白色主题（深色图标）
     */
    protected void setTitleBarWhiteTheme() {
        QCStatusBarHelper.setStatusBarLightMode(this);
        // title_text must be a SkinCompatTextView here or the cast throws ClassCastException.
        if (mTitle != null) {
            ((SkinCompatTextView) mTitle).setTextColorResId(R.color.tint_common_text_color);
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
        if (rightLayout!=null){
            rightLayout.setBackgroundResource(R.drawable.shape_lit_pg_main_titlebar_bg_white);
        }
        if (rightDividerView!=null){
            // The string is ARGB: alpha 0x3d is 61 of 255, about 24% opaque black, giving a faint
            // divider on the white bar.
            rightDividerView.setBackgroundColor(Color.parseColor("#3d000000"));
        }
    }

    /**
     * 设置titlebar为黑色主题（浅色图标）
     */
    protected void setTitleBarBlackTheme() {
        QCStatusBarHelper.setStatusBarDarkMode(this);
        // Same cast rule as the white theme: title_text must be a SkinCompatTextView.
        if (mTitle != null) {
            ((SkinCompatTextView) mTitle).setTextColorResId(R.color.dark_common_text_color);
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
        if (rightLayout!=null){
            rightLayout.setBackgroundResource(R.drawable.shape_lit_pg_main_titlebar_bg);
        }
        if (rightDividerView!=null){
            // Same 24% alpha in white, so the divider stays faint on the dark bar.
            rightDividerView.setBackgroundColor(Color.parseColor("#3dffffff"));
        }
    }

    protected ImageView back;
    protected TextView mTitle;
    protected TextView rightText;
    protected TextView leftText;
    protected TextView rightTextOther;
    protected ImageView rightButton;
    protected View line;
    protected View titleParent;
    protected ViewGroup title;
    protected View footerView;

    protected ImageView rightRedButton;
    protected RelativeLayout rlRight;
    protected ImageView moreIv;
    protected ImageView leftMenuIv;

    /**
     * Declared as RelativeLayout, so a title_bar of another view type fails the cast on
     * assignment; rlRight has the same rule.
     */
    protected RelativeLayout titleBar;

    /**
     * Writes mTitle directly, so call only after setContentView has bound a layout containing
     * title_text.
     */
    public void setupTitleTextColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setupTitleTextColor() {
        // The string has no alpha byte, so parseColor treats this dark grey as fully opaque.
        mTitle.setTextColor(Color.parseColor("#29282B"));
    }
}
