/*
 * Shows a dialog body with a title and HTML content text, with setters for their text, color,
 * size, visibility and content gravity. initView inflates the layout, and resetView looks up both
 * views under mRoot. Every setter dereferences them, so calling one first throws a
 * NullPointerException. <img> tags in the content become bitmaps drawn in a square the size of
 * tvContent's line height.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogLitPgDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;

public class LitPgNoticeHolder extends DefaultLitPgViewHolder<DialogLitPgDelegate, IDialogBaseBean<String>> {

    private TextView tvTitle,tvContent;

    public LitPgNoticeHolder(Context context) {
        super(context);
    }

    public LitPgNoticeHolder(Context context, DialogLitPgDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_notice_content, null);
    }

    @Override
    protected void resetView() {
        tvTitle = mRoot.findViewById(R.id.tv_title);
        tvContent = mRoot.findViewById(R.id.tv_content);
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
     * Forces the content visible, undoing an earlier setContentTextVisible(View.GONE); call that
     * after this if the content should stay hidden.
     */
    public void setContentText(String content){
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(Html.fromHtml(content,imageGetter,null));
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

    // <img> sources are drawable resource ids; each image is drawn at the content's line height
    Html.ImageGetter  imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            // Non-numeric sources make parseInt throw NumberFormatException, which propagates out
            // of Html.fromHtml.
            int drawableId = Integer.parseInt(source);
            final Bitmap bitmap=BitmapFactory.decodeResource(mContext.getResources(),drawableId);
            Drawable drawable = new Drawable() {
                @Override
                public void draw(Canvas canvas) {
                    // A null source rect scales the whole bitmap into the bounds, stretching
                    // non-square images to a square.
                    canvas.drawBitmap(bitmap,null,getBounds(),null);
                }
                // Alpha and color filters are ignored, so the text color never tints the image.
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
            // Sized at parse time from the current line height, e.g. 40 px gives a 40x40 image; a
            // later text size change leaves already set images as they are.
            drawable.setBounds(0,0,tvContent.getLineHeight(),tvContent.getLineHeight());
            return drawable;
        }
    };
}
