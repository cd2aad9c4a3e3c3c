/*
 * Image view that draws a 20dp square icon loaded from a URL, with a mask bitmap erasing its right
 * part. loadUrl creates the paint, stores the alpha and starts a Glide load. When the drawable
 * arrives, the callback decodes the mask, converts the drawable to a bitmap, sets isResourceReady
 * and invalidates. onDraw then composites both bitmaps on an offscreen layer; before that it draws
 * only what the superclass draws.
 */
package com.calvovo.module_main.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.GlideImageUtil;
import com.calvovo.module_main.R;
import com.calvovo.ui.util.ViewUtil;

public class WidghtMinView extends AppCompatImageView {
    private Paint mPaint;
    private Bitmap dstBmp;
    private Bitmap srcBmp;
    private Xfermode mXfermode;
    /**
     * Set only after both bitmaps exist, so onDraw never touches them while they are null.
     */
    private boolean isResourceReady;
    /**
     * A fraction applied to the icon paint as 255 times its value, for example 0.5 gives (int)
     * 127.5, which is 127.
     */
    private float alpha;

    private String imgUrl;

    public WidghtMinView(Context context) {
        super(context);
    }

    public WidghtMinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidghtMinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadUrl(String imgUrl, float alpha) {
        // mPaint is created only here, so loadUrl has to run before the resource-ready branch of
        // onDraw can use it.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.alpha = alpha;
        GlideImageUtil.loadImageFromIntenetTarget(imgUrl, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                dstBmp = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.xcx_bg_mask);
                // DST_OUT keeps the existing pixels only where the drawn mask is transparent, so
                // opaque mask pixels erase the icon beneath them.
                mXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
                srcBmp = BitmapUtil.convertDrawable2Bitmap(resource);
                isResourceReady = true;
                invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isResourceReady) {
            // An offscreen layer confines the DST_OUT erase to the icon, so it does not cut into
            // what super.onDraw already drew. The layer bounds match the 20dp icon rectangle.
            int saveLayer = canvas.saveLayer(new RectF(0, 0, ViewUtil.dp2px(20), ViewUtil.dp2px(20)), mPaint, Canvas.ALL_SAVE_FLAG);
            mPaint.setAlpha((int) (255 * alpha));
            RectF sourceRect = new RectF(0, 0, ViewUtil.dp2px(20), ViewUtil.dp2px(20));
            canvas.drawBitmap(srcBmp, null, sourceRect, mPaint);
            // Cut out the right part of the icon with the mask bitmap
            mPaint.setXfermode(mXfermode);
            // The mask is drawn at full opacity so its opaque pixels erase the icon completely.
            mPaint.setAlpha(255);
            // Spans x from 12dp to 20dp, which is the rightmost 8dp of the 20dp icon.
            RectF maskRect = new RectF(ViewUtil.dp2px(12), 0, ViewUtil.dp2px(20), ViewUtil.dp2px(20));
            canvas.drawBitmap(dstBmp, null, maskRect, mPaint);
            // The xfermode is cleared before the next frame so the icon draws normally again.
            mPaint.setXfermode(null);
            canvas.restoreToCount(saveLayer);
        }
    }
}
