/*
 * A dialog that shows a notice with a title, optional body text, and a bottom bar with help and
 * setting actions. Its layout is loaded in the constructor, which also looks up every child view
 * and makes the close view dismiss the dialog, so the setters work as soon as the object exists,
 * even before show(). Each setter changes one view and returns this so calls can be chained. The
 * margin setters convert fixed dp values to pixels through the stored context.
 */
package com.calvovo.lib_qccommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.utils.DpPxConvertUtil;

public class FourMobileVersionNoticeDialog extends Dialog {
    /**
     * Kept for dp-to-pixel conversion in the margin setters and for string resource lookups in
     * setContent(int).
     */
    private Context context;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvClose;
    private TextView tvHelp;
    private LinearLayout llBottom;
    private TextView tvSetting;

    public FourMobileVersionNoticeDialog(Context context) {
        super(context, R.style.loadDialog);
        this.context = context;
        // The layout must be set before the findViewById calls below, or they would find no views.
        setContentView(R.layout.dialog_four_mobile_notice);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvClose = findViewById(R.id.tv_close);
        tvHelp = findViewById(R.id.tv_help);
        tvSetting = findViewById(R.id.tv_setting);
        llBottom = findViewById(R.id.ll_bottom);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Takes an android.view.Gravity value such as Gravity.CENTER.
     */
    public FourMobileVersionNoticeDialog setTitleGrivaty(int grivaty) {
        tvTitle.setGravity(grivaty);
        return this;
    }

    public FourMobileVersionNoticeDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public FourMobileVersionNoticeDialog setTitleTextSize(int unit, float size) {
        tvTitle.setTextSize(unit, size);
        return this;
    }

    /**
     * The cast requires the content view's parent to be a LinearLayout, or a ClassCastException is
     * thrown. Sets only the top margin to 20dp converted to pixels and leaves the other margins as
     * they are.
     */
    public FourMobileVersionNoticeDialog setContentMagin() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
        layoutParams.topMargin = DpPxConvertUtil.dip2px(context, 20);
        tvContent.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * Sets the title's top margin to 29dp and its bottom margin to 12dp, both converted to pixels,
     * and keeps its side margins.
     */
    public FourMobileVersionNoticeDialog setTitleMagin() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        layoutParams.bottomMargin = DpPxConvertUtil.dip2px(context, 12);
        layoutParams.topMargin = DpPxConvertUtil.dip2px(context, 29);
        tvTitle.setLayoutParams(layoutParams);
        return this;
    }

    public FourMobileVersionNoticeDialog setContent(String content) {
        // Null or empty text hides the content view so it takes no space. Otherwise it is shown
        // again, and the text is set in both cases.
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
        }
        tvContent.setText(content);
        return this;
    }

    /**
     * Resolves the resource id through the stored context. Unlike setContent(String), it does not
     * change the view's visibility.
     */
    public FourMobileVersionNoticeDialog setContent(int res) {
        tvContent.setText(context.getResources().getString(res));
        return this;
    }

    public FourMobileVersionNoticeDialog setTitleVisbility(int visibility) {
        tvTitle.setVisibility(visibility);
        return this;
    }

    public FourMobileVersionNoticeDialog settvContentVisbility(int visibility) {
        tvContent.setVisibility(visibility);
        return this;
    }

    public FourMobileVersionNoticeDialog setRightTitle(String text) {
        tvHelp.setText(text);
        return this;
    }

    public FourMobileVersionNoticeDialog setContentTextSize(float textSize) {
        tvContent.setTextSize(textSize);
        return this;
    }

    /**
     * Only View.GONE adds the 12dp bottom margin to the content view. Calling it later with
     * VISIBLE shows the bar again but keeps that margin.
     */
    public FourMobileVersionNoticeDialog setBottomVisible(int visible) {
        llBottom.setVisibility(visible);
        if (visible == View.GONE) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
            layoutParams.bottomMargin = DpPxConvertUtil.dip2px(context, 12);
            tvContent.setLayoutParams(layoutParams);
        }
        return this;
    }

    /**
     * Replaces any earlier listener on the help view. Nothing here dismisses the dialog on that
     * click, so the listener must do it if it should close.
     */
    public FourMobileVersionNoticeDialog setHelpLick(final View.OnClickListener listener) {
        tvHelp.setOnClickListener(listener);
        return this;
    }

    public FourMobileVersionNoticeDialog setSettingClick(final View.OnClickListener listener) {
        tvSetting.setOnClickListener(listener);
        return this;
    }
}
