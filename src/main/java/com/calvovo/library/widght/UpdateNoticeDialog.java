/*
 * An update-notice dialog with a top banner image, a title, a scrollable detail text, a confirm
 * button, a bottom hint and a close icon. onCreate inflates the layout, looks up every view, makes
 * the dialog non-cancelable and makes the close icon dismiss by default. Most setters return the
 * dialog for chaining, and all of them use the views looked up in onCreate, so they must be called
 * after the dialog is created, for example after show(); otherwise the view fields are still null.
 */
package com.calvovo.library.widght;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvovo.library.R;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.DpPxConvertUtil;

/**
 * 更新弹框
 */

public class UpdateNoticeDialog extends Dialog {

    private ImageView imClosedialog;//关闭图标
    private ImageView imTitleImage;//大banner标题
    private TextView tvTitle;//更新提示标题
    private TextView tvDetail;//描述内容
    private TextView tvConfirm;//确定更新
    private TextView tvBottom; //底部提示
    private ScrollView scrollView;
    private Context context;

    public UpdateNoticeDialog(Context context) {
        super(context, R.style.loadDialog);
        // Kept for decoding the banner resource and converting dp values to pixels.
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_notice);
        imClosedialog = (ImageView) this.findViewById(R.id.im_closedialog);
        imTitleImage = (ImageView) this.findViewById(R.id.im_titleImage);
        tvTitle = (TextView) this.findViewById(R.id.tv_title);
        tvDetail = (TextView) this.findViewById(R.id.tv_detail);
        tvConfirm = (TextView) this.findViewById(R.id.tv_confirm);
        tvBottom = (TextView) this.findViewById(R.id.tv_bottom);
        scrollView = (ScrollView)this.findViewById(R.id.scrollView);
        // With setCancelable(false), the back key and outside touches do not close the dialog, so
        // the close icon or the caller's code must call dismiss.
        setCancelable(false);      //默认不点击其他地方取消
        // 点击关闭图标关闭弹框
        imClosedialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dismiss();
                }
            });
    }

    /**
     * 背景图片
     */
    public UpdateNoticeDialog setImageRecouse(int recouse) {
        // Decodes the resource and passes it, with 10 dp converted to pixels, to
        // BitmapUtil.getRoundedCornerTopBitmap, then shows the returned bitmap.
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), recouse);
        imTitleImage.setImageBitmap(BitmapUtil.getRoundedCornerTopBitmap(b, DpPxConvertUtil.dip2px(context, 10)));
        return this;
    }

    /**
     * 更新提示标题
     */
    public UpdateNoticeDialog setUpNoticeTitle(String strTitle) {
        this.tvTitle.setText(strTitle);
        return this;
    }

    /**
     * 设置详细描述里面的最大展示高度
     */
    public void setUpScrollViewMaxHeight() {
        // The cast requires the ScrollView's parent in dialog_update_notice to be a LinearLayout;
        // the height is then fixed at 72 dp so longer detail text scrolls inside it.
        LinearLayout.LayoutParams linearlayoutParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        linearlayoutParams.height = DpPxConvertUtil.dip2px(context, 72);
        scrollView.setLayoutParams(linearlayoutParams);
    }

    /**
     * 更新详细描述
     */
    public UpdateNoticeDialog setUpNoticeDetail(String strDetail) {
        this.tvDetail.setText(strDetail);
        return this;
    }

    /**
     * 详细描述的显示
     */
    public UpdateNoticeDialog setUpNoticeDetailVisibilty(int visible) {
        // Hides or shows the whole scroll container, not just the text; pass View.VISIBLE,
        // INVISIBLE or GONE.
        this.scrollView.setVisibility(visible);
        return this;
    }

    /**
     * update 描述详情
     */
    public String getContentDetail() {
        return this.tvDetail.getText().toString();
    }

    /**
     * 详细描述的对齐方式
     */
    public UpdateNoticeDialog setUpNoticeDetailGravity(int gravity) {
        this.tvDetail.setGravity(gravity);
        return this;
    }

    /**
     * 更新按钮的名字
     */
    public UpdateNoticeDialog setUpConfirmDialogText(String buttonName){
        this.tvConfirm.setText(buttonName);
        return this;
    }

    /**
     * 底部提示文字显示
     */
    public UpdateNoticeDialog setUpBottomTextViewVisibile(int visible) {
        this.tvBottom.setVisibility(visible);
        return this;
    }

    /**
     * 确定更新点击事件
     */
    public UpdateNoticeDialog setConfirmClickListener(View.OnClickListener clickListener) {
        // The dialog stays open after a confirm tap unless the listener dismisses it.
        this.tvConfirm.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 关闭图标事件
     */
    public UpdateNoticeDialog setCloseClickListener(View.OnClickListener clickListener) {
        // Replaces the default dismiss handler from onCreate, so a custom handler must call
        // dismiss itself if the dialog should close.
        this.imClosedialog.setOnClickListener(clickListener);
        return this;

    }

    /**
     * 关闭图标的显示
     */
    public UpdateNoticeDialog setCloseIconVisibility(int visibility){
        // Because the dialog is non-cancelable, hiding this icon leaves only the confirm listener
        // or calling code to close it.
        this.imClosedialog.setVisibility(visibility);
        return this;
    }
}
