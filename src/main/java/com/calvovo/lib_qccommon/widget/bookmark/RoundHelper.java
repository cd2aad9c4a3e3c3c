/*
 * Masks a view's drawing to its padded content rectangle, with one corner rounded according to
 * setDirection. onSizeChanged stores the view size in mLayer, and refreshRegion rebuilds the clip
 * path from that size, the padding and the radii. onClipDraw then uses a Porter-Duff transfer mode
 * to clear whatever lies outside that path. setDirection only changes the radii, so refreshRegion
 * must run afterwards for the path to pick them up.
 */
package com.calvovo.lib_qccommon.widget.bookmark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.view.View;

import com.calvovo.library.utils.DpPxConvertUtil;

public class RoundHelper {
    /**
     * Eight values, x then y for top-left, top-right, bottom-right and bottom-left, in the order
     * Path.addRoundRect expects; all zero until setDirection.
     */
    private float[] radii;
    private Paint mPaint ;
    public RectF mLayer; // here to store the bounds of viewGroup
    private Context context;

    private Path mClipPath; // here to store the shape path
    private Region mAreaRegion;// here to store the inner bounds

    public RoundHelper(Context context) {
        radii = new float[8];
        this.context = context;
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true);
        mLayer = new RectF();
        mClipPath = new Path();
        mAreaRegion = new Region();
        radii[0] = 0;
        radii[1] = 0;
        radii[2] = 0;
        radii[3] = 0;
        radii[4] = 0;
        radii[5] = 0;
        radii[6] = 0;
        radii[7] = 0;
    }

    public void onSizeChanged(View view,int w, int h, int olw, int oldh) {
        mLayer.set(0, 0, w, h);
        refreshRegion(view);
    }
    /**
     * Reads its size from mLayer, so onSizeChanged must run first. Example: a 100x40 view with
     * padding 4 on every side gives the inner rect (4, 4, 96, 36).
     */
    public void refreshRegion(View view) {

        int w = (int) mLayer.width();
        int h = (int) mLayer.height();

        RectF innerRF = new RectF();
        innerRF.left = view.getPaddingLeft();
        innerRF.top = view.getPaddingTop();
        innerRF.right = w - view.getPaddingRight();
        innerRF.bottom = h - view.getPaddingBottom();

        mClipPath.reset();

        mClipPath.addRoundRect(innerRF, radii, Path.Direction.CW);

        Region clip = new Region((int) innerRF.left, (int) innerRF.top,
                (int) innerRF.right, (int) innerRF.bottom);

        mAreaRegion.setPath(mClipPath,  // here to store the region of view's content area
                clip);
    }
    /**
     * Acts on pixels already on the canvas, so it must be called after the content is drawn. Up to
     * API 27, DST_IN keeps the destination only where the path is painted; on later versions the
     * layer rectangle minus the path is drawn with DST_OUT, clearing that outside area.
     */
    public void onClipDraw(Canvas canvas) {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(mClipPath, mPaint);
        } else {
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path path = new Path();
            path.addRect(0, 0, (int) mLayer.width(), (int) mLayer.height(), Path.Direction.CW);
            path.op(mClipPath, Path.Op.DIFFERENCE);
            canvas.drawPath(path, mPaint);
        }
    }

    /**
     * 设置方向
     */
    public void setDirection(DirectionType directionType) {
        // LEFT and RIGHT round only the bottom-left corner (indices 6 and 7); TOP and BOTTOM round
        // only the top-right (indices 2 and 3), each by 6dp.
        if(directionType==DirectionType.LEFT||directionType==DirectionType.RIGHT) {
            radii[0] = 0;
            radii[1] = 0;
            radii[2] = 0;
            radii[3] = 0;
            radii[4] = 0;
            radii[5] = 0;
            radii[6] = DpPxConvertUtil.dip2px(context,6);
            radii[7] = DpPxConvertUtil.dip2px(context,6);
        } else {
            radii[0] = 0;
            radii[1] = 0;
            radii[2] = DpPxConvertUtil.dip2px(context,6);
            radii[3] = DpPxConvertUtil.dip2px(context,6);
            radii[4] = 0;
            radii[5] = 0;
            radii[6] = 0;
            radii[7] = 0;
        }
    }
}
