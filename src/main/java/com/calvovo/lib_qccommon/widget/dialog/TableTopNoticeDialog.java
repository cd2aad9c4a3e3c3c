/*
 * Builds a notice dialog with a title, optional content, a confirm button, a cancel button and a
 * selectable toggle line. Views are bound in the constructor, so the chained setters can run
 * before show(); all of them return this except the two color setters. By default the confirm
 * button dismisses and opens LoadUrlActivity with the URL from the desktop section of
 * Constant.systemConfig. Every button path closes through the overridden dismiss(), which reads
 * the toggle and, when it is selected, stores false through UserInfoPref.putShowTableDialog.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.library.utils.DpPxConvertUtil;

public class TableTopNoticeDialog extends Dialog {
    /**
     * Read by setContentMagin to convert dp to pixels.
     */
    private Context context;
    private TextView tvConfirm, tvCancel, tvTitle, tvContent, tvNotice;
    private View line;
    private ViewGroup parentView;

    /**
     * Non-null only after setLeftClick, and read once when onCreate runs.
     */
    private View.OnClickListener onLeftClickListener;

    public TableTopNoticeDialog(Context context) {
        super(context, R.style.loadDialog);
        this.context = context;
        setContentView(R.layout.dialog_table_top_notice);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvNotice = (TextView) findViewById(R.id.tv_checkbox);
        line = findViewById(R.id.line);
        // Dismisses first, so the toggle is saved before the page opens. The extras pass the page
        // URL, a fixed title and a style flag to LoadUrlActivity. setConfirm replaces this whole
        // handler.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(context, LoadUrlActivity.class);
                intent.putExtra("url", Constant.systemConfig.getDesktop().getHowAdd());
                intent.putExtra("title", "如何添加到桌面");
                intent.putExtra("WHITE_STYPE", true);
                context.startActivity(intent);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Works as a checkbox: each click flips the selected state and swaps the left drawable to
        // match. The state is read only when the dialog is dismissed.
        tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvNotice.setSelected(!tvNotice.isSelected());
                if(tvNotice.isSelected()){
                    tvNotice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ring_38px_sel,0,0,0);
                }else {
                    tvNotice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ring_38px_def  ,0,0,0);

                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // onCreate runs on first show, after the builder setters, and replaces whatever cancel
       // listener they set. After setLeftClick, the stored listener is installed inside the
       // dismissing wrapper. Otherwise a plain dismiss replaces anything set by
       // setLeftClickListener.
       if(onLeftClickListener!=null){
           setLeftClick(onLeftClickListener);
       }else {
           tvCancel.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   dismiss();
               }
           });
       }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The preference is written only when the toggle is selected. A deselected toggle writes
        // nothing, so an earlier stored false is left in place.
        if(tvNotice.isSelected()){
            UserInfoPref.getInstance().putShowTableDialog(false);
        }
    }

    public TableTopNoticeDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }
    public TableTopNoticeDialog setTitleTextSize(int unit,float size) {
        tvTitle.setTextSize(unit,size);
        return this;
    }
    /**
     * The cast to LinearLayout.LayoutParams throws ClassCastException unless tvContent's parent in
     * the layout is a LinearLayout. The top margin becomes 20dp converted to pixels.
     */
    public TableTopNoticeDialog setContentMagin() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
        layoutParams.topMargin = DpPxConvertUtil.dip2px(context,20);
        tvContent.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * Null or empty text hides the content view and any other text shows it. The text is set in
     * both cases.
     */
    public TableTopNoticeDialog setContent(String content) {
        if(TextUtils.isEmpty(content)){
            tvContent.setVisibility(View.GONE);
        }else{
            tvContent.setVisibility(View.VISIBLE);
        }
        tvContent.setText(content);
        return this;
    }
    /**
     * Visibility is left unchanged, so content hidden by an earlier empty setContent stays hidden.
     */
    public TableTopNoticeDialog setHtmlContent(String content) {
        tvContent.setText(Html.fromHtml(content));
        return this;
    }

    public TableTopNoticeDialog setContentAlpha(float alpha) {
        tvContent.setAlpha(alpha);
        return this;
    }

    public TableTopNoticeDialog setTitleVisbility(int visibility) {
        tvTitle.setVisibility(visibility);
        return this;
    }


    public TableTopNoticeDialog settvContentVisbility(int visibility) {
        tvContent.setVisibility(visibility);
        return this;
    }

    public TableTopNoticeDialog setRightTitle(String text) {
        tvConfirm.setText(text);
        return this;
    }

    public TableTopNoticeDialog setContentTextSize(float textSize) {
        tvContent.setTextSize(textSize);
        return this;
    }

    public TableTopNoticeDialog setLeftTitle(String leftText) {
        tvCancel.setText(leftText);
        return this;
    }

    /**
     * The wrapper runs the given listener and then dismisses. The listener is also stored, so
     * onCreate installs the same wrapper again on first show.
     */
    public TableTopNoticeDialog setLeftClick(View.OnClickListener onClickListener) {
        this.onLeftClickListener=onClickListener;
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
                dismiss();
            }
        });
        return this;
    }

    /**
     * Installs the listener as it is, with no dismiss after it.
     */
    public TableTopNoticeDialog setLeftClickListener(View.OnClickListener onClickListener) {
       tvCancel.setOnClickListener(onClickListener);
        return this;
    }
    /**
     * Relabels the confirm button for any visibility value, VISIBLE included, and gives the
     * divider line the same visibility as the cancel button.
     */
    public TableTopNoticeDialog setLeftVisibility(int visibility) {
        tvCancel.setVisibility(visibility);
        tvConfirm.setText("好的");
        line.setVisibility(visibility);
        return this;
    }

    /**
     * Replaces the default confirm handler, so the web page is no longer opened. The wrapper calls
     * the listener and then dismisses.
     */
    public TableTopNoticeDialog setConfirm(final View.OnClickListener listener) {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
            }
        });
        return this;
    }

    public void setRightTextColor(int textColor) {
        tvConfirm.setTextColor(textColor);
    }

    public void setLeftTextColor(int textColor) {
        tvCancel.setTextColor(textColor);
    }

}
