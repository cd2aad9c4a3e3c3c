/*
 * Shows a dialog with a title, a body line and an HTML-rendered follow prompt, above a cancel and
 * a confirm button split by a divider. Views are bound in onCreate, so the setters can only be
 * used once the dialog has been created, for instance after show(). All setters except
 * setLeftTextColor return the dialog for chaining. Cancel dismisses by default, while confirm has
 * no action until setConfirm is called.
 */
package com.calvovo.module_user.widght;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.module_user.R;

public class WeixinNoticeOpenDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvWeixin;
    private TextView tvGongzhonghao;
    private LinearLayout llBottom;
    private TextView tvCancel;
    private View line;
    private TextView tvConfirm;
    /**
     * Kept to resolve string resources in setWeixinContent(int).
     */
    private Context context;

    public WeixinNoticeOpenDialog(Context context) {
        super(context, R.style.loadDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_weixin_open_dialog);
        tvTitle = findViewById(R.id.tv_title);
        tvWeixin = findViewById(R.id.tv_weixin);
        tvGongzhonghao = findViewById(R.id.tv_gongzhonghao);
        llBottom = findViewById(R.id.ll_bottom);
        tvCancel = findViewById(R.id.tv_cancel);
        line = findViewById(R.id.line);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public WeixinNoticeOpenDialog setTitleGrivaty(int gravity) {
        tvTitle.setGravity(gravity);
        return this;
    }

    /**
     * 设置标题
     *
     * @param title 标题文字
     */
    public WeixinNoticeOpenDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public WeixinNoticeOpenDialog setTitleTextSize(int unit, float size) {
        tvTitle.setTextSize(unit, size);
        return this;
    }

    /**
     * 设置底部内容
     *
     * @param content 内容文字
     */
    public WeixinNoticeOpenDialog setWeixinContent(int content) {
        // Takes a string resource id, not the text itself.
        tvWeixin.setText(context.getResources().getString(content));
        return this;
    }

    /**
     * 设置底部内容
     *
     * @param content 内容文字
     */
    public WeixinNoticeOpenDialog setWeixinContent(String content) {
        tvWeixin.setText(content);
        return this;
    }

    /**
     * 设置内容文字颜色
     *
     * @param color 文字颜色
     */
    public WeixinNoticeOpenDialog setWeixinContentColor(int color) {
        tvWeixin.setTextColor(color);
        return this;
    }

    /**
     * 设置关注公众号的内容
     * @param content 内容文字
     */
    public WeixinNoticeOpenDialog setWeixinFoucesContent(String content) {
        // The content is parsed as HTML, so tags in it are rendered as styling rather than shown
        // as text.
        tvGongzhonghao.setText(Html.fromHtml(content));
        return this;
    }

    /**
     * 设置内容文字颜色
     *
     * @param color 文字颜色
     */
    public WeixinNoticeOpenDialog setWeixinFoucesContentColor(int color) {
        tvGongzhonghao.setTextColor(color);
        return this;
    }

    /**
     * 设置确认按钮显示内容
     *
     * @param content 显示内容
     */
    public WeixinNoticeOpenDialog setRightTitle(String content) {
        tvConfirm.setText(content);
        return this;
    }

    /**
     * 设置取消按钮显示内容
     *
     * @param content 显示内容
     */
    public WeixinNoticeOpenDialog setLeftTitle(String content) {
        tvCancel.setText(content);
        return this;
    }

    /**
     * 设置取消按钮的点击监听事件
     *
     * @param listener 监听者
     */
    public WeixinNoticeOpenDialog setLeftClickListener(View.OnClickListener listener) {
        // Replaces the default dismiss action, so the listener must dismiss the dialog itself if
        // it should close.
        tvCancel.setOnClickListener(listener);
        return this;
    }

    /**
     * 设置取消按钮与分隔线的可见性，确认按钮文字改为“好的”
     */
    public WeixinNoticeOpenDialog setLeftVisibility(int value) {
        tvCancel.setVisibility(value);
        // Overwrites the confirm text every time, so call setRightTitle afterwards to keep a
        // custom label.
        tvConfirm.setText("好的");
        line.setVisibility(value);
        return this;
    }

        /**
         * 设置确认按钮的点击监听事件
         *
         * @param listener 监听者
         */
        public WeixinNoticeOpenDialog setConfirm(final View.OnClickListener listener) {
            // The dialog stays open after a confirm click unless the listener dismisses it.
            tvConfirm.setOnClickListener(listener);
            return this;
        }

    /**
     * 设置取消按钮的点击监听事件
     *
     * @param listener 监听者
     */
    public WeixinNoticeOpenDialog setCancel(final View.OnClickListener listener) {
        // Has the same effect as setLeftClickListener.
        tvCancel.setOnClickListener(listener);
        return this;
    }

    /**
     * 设置右边按钮显示颜色
     *
     * @param color 显示颜色
     */
    public WeixinNoticeOpenDialog setRightTextColor(int color) {
        tvConfirm.setTextColor(color);
        return this;
    }

    /**
     * 设置左按钮显示颜色
     *
     * @param color
     */
    public void setLeftTextColor(int color) {
        // Returns nothing, so it must end a chain.
        tvCancel.setTextColor(color);
    }
}
