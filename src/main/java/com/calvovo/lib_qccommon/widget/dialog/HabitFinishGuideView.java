/*
 * Draws a full-size guide overlay. It dims an area with rounded top corners and a half circle at
 * the top centre, and cuts highlighted holes in it where target views sit. It then draws hint
 * images beside those targets and a grey "got it" button. Callers add targets with addTargetView
 * first, then call addHintBitmap with exactly one hint per target, then add the button with
 * addOkBtnView. All three store rectangles that onDraw reads on each frame. A finger lifted inside
 * the button calls IGuideListener.onDismiss, and every touch is consumed so views beneath never
 * receive it.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.calvovo.library.utils.DpPxConvertUtil;
import com.necer.ncalendar.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HabitFinishGuideView extends View implements View.OnTouchListener {
    private Paint bgPaint;
    /**
     * Holds target rectangles in rootView coordinates, in the order they were added. addHintBitmap
     * pairs hints with them by index, and below KitKat targetHighBitmap holds the matching
     * snapshot at the same index.
     */
    private List<RectF> targetHighRect = new ArrayList<>();
    private List<Bitmap> targetHighBitmap = new ArrayList<>();
    private List<HintDrawBitmap> hintDrawBitmaps = new ArrayList<>();
    /**
     * Stays null until addOkBtnView runs. While it is null, onDraw draws no button and onTouch
     * never reports a dismiss.
     */
    private RectF btnRect;
    private IGuideListener mListener;

    public void setListener(IGuideListener listener) {
        mListener = listener;
    }

    /**
     * Opaque white paint. It draws the hint images and, below KitKat, the white fill behind each
     * target snapshot.
     */
    private Paint paint = new Paint();

    public HabitFinishGuideView(Context context) {
        this(context, null);
    }

    public HabitFinishGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HabitFinishGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HabitFinishGuideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        paint.setColor(0xFFFFFFFF);
        paint.setAntiAlias(true);
        bgPaint = new Paint();
        // An alpha of 0x80 gives a black dim at roughly 50% opacity.
        bgPaint.setColor(0x80000000);
        bgPaint.setStyle(Paint.Style.FILL);
        setOnTouchListener(this);
    }

    /**
     * Decodes each hint resource and places it next to the target with the same index. Each call
     * appends to hintDrawBitmaps, so calling it twice draws the hints twice.
     */
    public void addHintBitmap(HintBitmap... hintBitmap) {
        if (null == targetHighRect || targetHighRect.size() <= 0 || null == hintBitmap || hintBitmap.length <= 0) {
            return;
        }
        // A count mismatch, like no targets or no hints, returns silently without adding any hint.
        if (targetHighRect.size() != hintBitmap.length) {
            return;
        } else {
            for (int i = 0; i < hintBitmap.length; i++) {
                HintBitmap hint = hintBitmap[i];
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), hint.resId);
                int left;
                switch (hint.align) {
                    case 0:
                        left = (int) targetHighRect.get(i).left;
                        break;
                    case 1:
                        // This centres the image horizontally on the target. For example, a target
                        // from 100 to 300 and an 80px-wide image give left = 100 + 100 - 40 = 160.
                        left = (int) (targetHighRect.get(i).left + (targetHighRect.get(i).right - targetHighRect.get(i).left) / 2) - bitmap.getWidth() / 2;
                        break;
                    case 2:
                        left = (int) (targetHighRect.get(i).right - bitmap.getWidth());
                        break;
                    default:
                        left = 0;
                        break;
                }
                int top;
                switch (hint.mode) {
                    case 0:
                        // Mode 0 places the image above the target with a 6dp gap. For a target
                        // top of 500, an image height of 120 and a gap of 18px at 3x density, top
                        // = 500 - 120 - 18 = 362.
                        top = (int) (targetHighRect.get(i).top - bitmap.getHeight()) - DpPxConvertUtil.dip2px(getContext(), 6f);
                        break;
                    case 1:
                        top = (int) targetHighRect.get(i).bottom + DpPxConvertUtil.dip2px(getContext(), 6f);
                        break;
                    default:
                        top = 0;
                        break;
                }
                HintDrawBitmap drawBitmap = new HintDrawBitmap();
                drawBitmap.bitmap = bitmap;
                drawBitmap.left = left;
                drawBitmap.top = top;
                hintDrawBitmaps.add(drawBitmap);
            }
        }
    }

    /**
     * Converts the button's bounds into rootView coordinates and stores them as the tappable and
     * drawn button area. The button must already be laid out, because getTop and getLeft are zero
     * before layout.
     */
    public void addOkBtnView(View rootView, View btn) {
        View parent = (View) btn.getParent();
        int top = 0;
        int left = 0;
        // Adds the offset of each ancestor until rootView is reached. For example, a button at top
        // 10 inside a parent at top 200 gives 210. These rects are drawn unchanged in this view's
        // coordinates, so they line up only when this view's origin matches rootView's.
        while (parent != rootView && null != parent) {
            top += parent.getTop();
            left += parent.getLeft();
            parent = (View) parent.getParent();

        }
        btnRect = new RectF();
        btnRect.top = btn.getTop() + top;
        btnRect.left = btn.getLeft() + left;
        btnRect.right = btn.getRight() + left;
        btnRect.bottom = btn.getBottom() + top;
        invalidate();
    }

    public void addTargetView(View rootView, View... view) {
        if (null == view) {
            return;
        }
        for (View v : view) {
            View parent = (View) v.getParent();
            int top = 0;
            int left = 0;
            while (parent != rootView && null != parent) {
                top += parent.getTop();
                left += parent.getLeft();
                parent = (View) parent.getParent();

            }
            RectF rectF = new RectF();
            rectF.top = v.getTop() + top;
            rectF.left = v.getLeft() + left;
            rectF.right = v.getRight() + left;
            rectF.bottom = v.getBottom() + top;
            targetHighRect.add(rectF);
            // Path.op is unavailable below KitKat, so the target is captured into a bitmap here
            // and repainted on top of the dim layer in onDraw.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                v.draw(new Canvas(bitmap));
                targetHighBitmap.add(bitmap);
            }
        }
        invalidate();
    }

    /**
     * Uses the system display metrics rather than this view's context.
     */
    public static float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //      (1)创建path画大矩形   左上右下
        Path path = new Path();
//   边距dp转px
        RectF rectF = new RectF(0, DpPxConvertUtil.dip2px(getContext(), 34f), getWidth(), getHeight());
        int radius = DpPxConvertUtil.dip2px(getContext(), 16f);
        // The first four values are the x/y radii of the top-left and top-right corners. The zeros
        // keep the bottom corners square.
        path.addRoundRect(rectF, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);

        //     (2)在顶部中间加一个圆
        path.addCircle(getWidth() / 2, DpPxConvertUtil.dip2px(getContext(), 30f), DpPxConvertUtil.dip2px(getContext(), 30), Path.Direction.CW);
        //Path.op 需要 Android 4.4 及以上

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //      (3)与高亮区域做异或,挖出高亮区域
            if (null != targetHighRect && targetHighRect.size() > 0) {
                for (int j = 0; j < targetHighRect.size(); j++) {
                    Path smallPath = new Path();
                    smallPath.addRoundRect(targetHighRect.get(j), DpPxConvertUtil.dip2px(getContext(), 6), DpPxConvertUtil.dip2px(getContext(), 6), Path.Direction.CW);
                    // XOR cuts a hole wherever a target lies inside the dim shape. A target
                    // outside the shape, for example above the 34dp inset and clear of the circle,
                    // would be filled instead.
                    path.op(smallPath, Path.Op.XOR);
                }
            }
            //            (4)画入canvas
            canvas.drawPath(path, bgPaint);
        } else {
            // This fallback draws the full dim, then paints each target back as a white rounded
            // rect with its snapshot on top.
            canvas.drawPath(path, bgPaint);

            if (null != targetHighRect && targetHighRect.size() > 0) {
                for (int j = 0; j < targetHighRect.size(); j++) {
                    canvas.drawRoundRect(targetHighRect.get(j), DpPxConvertUtil.dip2px(getContext(), 6), DpPxConvertUtil.dip2px(getContext(), 6), paint);
                    canvas.drawBitmap(targetHighBitmap.get(j), targetHighRect.get(j).left, targetHighRect.get(j).top, paint);

                }
            }

        }
        if (null != hintDrawBitmaps && hintDrawBitmaps.size() > 0) {
            for (HintDrawBitmap bitmap : hintDrawBitmaps) {
                canvas.drawBitmap(bitmap.bitmap, bitmap.left, bitmap.top, paint);
            }
        }
        if (null != btnRect) {
            drawOkButton(canvas);
        }
    }

    /**
     * Draws a grey pill with a 22dp corner radius over btnRect, then centres white 16sp text
     * inside it.
     */
    private void drawOkButton(Canvas canvas) {
        //画一个小圆角矩形,一个白色的字
        Paint btnPaint = new Paint();
        btnPaint.setColor(0xCCB1B1B1);
        canvas.drawRoundRect(btnRect, DpPxConvertUtil.dip2px(getContext(), 22f), DpPxConvertUtil.dip2px(getContext(), 22f), btnPaint);
        //再画字
        Paint textPaint = new Paint();
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utils.sp2px(getContext(), 16f));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // This offset puts the text's vertical centre on centerY. For example, with top -20 and
        // bottom 5, the baseline is (25 / 2) - 5 = 7.5px below centerY.
        float baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText("我知道了", btnRect.centerX(), baseline + btnRect.centerY(), textPaint);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the up event inside btnRect notifies the listener. The overlay does not hide
        // itself, so the listener has to remove it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (null != btnRect && btnRect.contains(event.getX(), event.getY())) {
                if (null != mListener) {
                    mListener.onDismiss();
                }
            }
        }
        // Returning true consumes every touch, which blocks input to the views under the overlay.
        return true;
    }

    /**
     * align is 0 for left-aligned, 1 for centred and 2 for right-aligned to the target, and any
     * other value gives x 0. mode is 0 for above the target and 1 for below it, and any other
     * value gives y 0.
     */
    public static class HintBitmap {
        int align;
        int mode;
        int resId;

        public HintBitmap(int align, int mode, int resId) {
            this.align = align;
            this.mode = mode;
            this.resId = resId;
        }
    }

    private class HintDrawBitmap {
        Bitmap bitmap;
        int left;
        int top;
    }

    public interface IGuideListener {
        void onDismiss();
    }
}
