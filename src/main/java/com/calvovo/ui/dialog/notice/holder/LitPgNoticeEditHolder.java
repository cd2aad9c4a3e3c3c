/*
 * Shows a dialog body with a title, HTML content text and an editable field, with setters that
 * style these views and a getter for the typed text. initView inflates the layout, and resetView
 * looks up the three views under mRoot. Every setter dereferences those fields, so calling one
 * before resetView has run throws a NullPointerException. Content HTML goes through imageGetter,
 * which turns <img> tags into bitmaps sized to tvContent's line height.
 */
package com.calvovo.ui.dialog.notice.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogLitPgDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;

public class LitPgNoticeEditHolder extends DefaultLitPgViewHolder<DialogLitPgDelegate, IDialogBaseBean<String>> {

    private TextView tvTitle,tvContent;
    private EditText ed_content;

    public LitPgNoticeEditHolder(Context context) {
        super(context);
    }

    public LitPgNoticeEditHolder(Context context, DialogLitPgDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_notice_edit_content, null);
    }

    @Override
    protected void resetView() {
        tvTitle = mRoot.findViewById(R.id.tv_title);
        tvContent = mRoot.findViewById(R.id.tv_content);
        ed_content = mRoot.findViewById(R.id.ed_content);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateView() {

    }

    @Override
    public IDialogBaseBean<String> getCurResult() {
        return null;
    }

    public void setTitleText(String content){
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(content);
    }

    /**
     * Makes the content visible each time, so an earlier setContentTextVisible(View.GONE) is
     * undone; hide it after this call if needed. No tag handler is given, so tags other than <img>
     * get only the default Html handling.
     */
    public void setContentText(String content){
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(Html.fromHtml(content,imageGetter,null));
    }

    public String getEditContent(){
        return ed_content.getText().toString();
    }

    public void setContentTextVisible(int visible) {
        tvContent.setVisibility(visible);
    }

    public void setTitleTextColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setContentTextColor(int color) {
        tvContent.setTextColor(color);
    }

    public void setTitleTextSize(float size) {
        tvTitle.setTextSize(size);
    }

    public void setContentTextSize(float size) {
        tvContent.setTextSize(size);
    }

    public void setContentGravity(int gravity) {
        tvContent.setGravity(gravity);
    }

    /**
     * Replaces any existing input filters with a single length cap. With limit 10, pasting 15
     * characters keeps the first 10, and a limit of 0 blocks all input.
     */
    public void setEditLimit(int limit) {
        ed_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
    }

    // <img> sources are drawable resource ids; each image is drawn at the content's line height
    Html.ImageGetter  imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            // A source that is not a decimal integer makes parseInt throw NumberFormatException
            // out of Html.fromHtml.
            int drawableId = Integer.parseInt(source);
            final Bitmap bitmap=BitmapFactory.decodeResource(mContext.getResources(),drawableId);
            Drawable drawable = new Drawable() {
                @Override
                public void draw(Canvas canvas) {
                    // With a null source rect, the whole bitmap is scaled into the square bounds,
                    // so a 100x50 image is stretched to a square.
                    canvas.drawBitmap(bitmap,null,getBounds(),null);
                }
                // Alpha and color filter requests are ignored, so the image is never tinted with
                // the text color.
                @Override
                public void setAlpha(int i) {
                }
                @Override
                public void setColorFilter(ColorFilter colorFilter) {
                }
                @Override
                public int getOpacity() {
                    return PixelFormat.TRANSLUCENT;
                }
            };
            // Line height is read while the HTML is parsed: at a 48 px line height each image is
            // 48x48. So setContentTextSize must come before setContentText to change image size.
            drawable.setBounds(0,0,tvContent.getLineHeight(),tvContent.getLineHeight());
            return drawable;
        }
    };
}
