/*
 * Draws a round check indicator with three faces. Unchecked, it shows a tinted idle bitmap, or in
 * repeat mode an arc sweeping mProgressValue degrees over a background ring; checked, it shows a
 * tinted finish bitmap. The constructor reads XML attributes into a TickViewConfig, builds paints,
 * and assembles a ring → shrinking circle → tick animator chain from that config, which also
 * supplies colors and listeners and is re-applied during drawing when flagged. Clicks and the
 * setChecked overloads change state and go through reset(), which rebuilds paints and redraws,
 * while repeatStartAnim animates the arc. SkinHomeTickViewHelper swaps the two bitmaps when the
 * skin changes.
 */
package com.calvovo.lib_qccommon.widget.tikerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.lib_skinsupport.widget.SkinCompatSupportable;
import com.calvovo.lib_skinsupport.widget.SkinDynamicHelper;
import com.calvovo.library.utils.BitmapUtil;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.library.utils.LogUtil;

public class HomeTickViewV2 extends View implements SkinCompatSupportable {


    /**
     * Used both for the padding in onMeasure and for the ring stroke's grow and shrink in
     * scaleAnimator, so changing it also changes the view's default size.
     */
    private static final int SCALE_TIMES = 6;
    /**
     * Holds colors, sizes, listeners and the re-apply flag; setCustomConfig replaces this
     * instance, while setConfig passes the new one to mConfig.setConfig and keeps the same
     * instance.
     */
    TickViewConfig mConfig;
    //画笔，绘制圆环、对勾、背景圆和底色
    private Paint mPaintRing, mPaintTick, mPaintCircle , mPaintBg;
    //圆环的矩形
    private RectF mRectF = new RectF();
    //圆心坐标
    private int centerX, centerY;
    //圆环扫过的进度
    private int ringProgress = 0;
    //状态，是否选中，用来改变画笔颜色
    private boolean isChecked = false;
    // 动画是否已经启动
    private boolean isAnimationRunning = false;
    //串行动画
    private AnimatorSet mFinalAnimatorSet;

    /**
     * Used only by the path-style tick animation, whose start listener advances the measure's
     * contour and clears the destination path.
     */
    private PathMeasure mPathMeasure;
    private Path mTickPathMeasureDst;

    //动画时长
    private int mRingAnimatorDuration;
    private int mCircleAnimatorDuration;
    private int mScaleAnimatorDuration;

    private SkinDynamicHelper mSkinDynamicHelper;
    private SkinHomeTickViewHelper mSkinHomeTickViewHelper;
    public HomeTickViewV2(Context context) {
        this(context, null);
    }

    public HomeTickViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    // 重复状态
    private boolean isRepeateMode = false;
    /**
     * Only stores the flag, with no redraw; the two-flag setChecked overload turns it off again.
     */
    public void setRepeateMode(boolean repeateMode) {
        this.isRepeateMode = repeateMode;
    }
    /**
     * Package-private so SkinHomeTickViewHelper can assign them; decoded from default drawables in
     * initAttrs and overwritten in onDraw by their tinted copies.
     */
    Bitmap currentBitmap;
    Bitmap finishBitmap;
    /**
     * Order matters: initAttrs fills mConfig and the durations that the later steps read, and
     * initAnimatorCounter sizes the stroke animation from mPaintRing, which initPaint must create
     * first.
     */
    public HomeTickViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //初始化样式
        initAttrs(attrs);

        //初始化画笔
        initPaint();

        //初始化动画
        initAnimatorCounter();

        // Created after initAttrs has decoded the default bitmaps, so skin resources applied later
        // replace them.
        mSkinHomeTickViewHelper = new SkinHomeTickViewHelper(this);

        //动态换肤
        applyDynamicSkin(attrs);
    }

    //初始化样式
    private void initAttrs(AttributeSet attrs) {


        if (mConfig == null) {
            mConfig = new TickViewConfig(getContext());
        }

        // Each attribute falls back when absent: both base colors to the same color resource, tick
        // color to white and radius to 16.5dp, while tick radius 12dp and offset 4dp are fixed.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TickView);
        mConfig.setUnCheckBaseColor(typedArray.getColor(R.styleable.TickView_uncheck_base_color
                , getResources().getColor(R.color._5b88ff)))
                .setCheckBaseColor(typedArray.getColor(R.styleable.TickView_check_base_color
                        , getResources().getColor(R.color._5b88ff)))
                .setCheckTickColor(typedArray.getColor(R.styleable.TickView_check_tick_color
                        , getResources().getColor(R.color.white)))
                .setRadius(typedArray.getDimensionPixelOffset(R.styleable.TickView_radius
                        , dp2px(16.5f)))
                .setClickable(typedArray.getBoolean(R.styleable.TickView_clickable, true))
                .setTickRadius(dp2px(12))
                .setTickRadiusOffset(dp2px(4));
        // The rate attribute, default 1, selects a TickRateEnum whose three durations drive the
        // ring, circle and stroke animators.
        TickRateEnum rateEnum = TickRateEnum.getRateEnum(typedArray.getInt(R.styleable.TickView_rate, 1));
        this.mRingAnimatorDuration = rateEnum.getmRingAnimatorDuration();
        this.mCircleAnimatorDuration = rateEnum.getmCircleAnimatorDuration();
        this.mScaleAnimatorDuration = rateEnum.getmScaleAnimatorDuration();
        // Recycled only after every read, because the TypedArray cannot be used once recycled.
        typedArray.recycle();

        // Rebuilds paints and animators early only if the new config is flagged for re-apply; the
        // constructor builds them again afterwards in any case.
        applyConfig(mConfig);
        setUpEvent();
        if (mTickPathMeasureDst == null) {
            mTickPathMeasureDst = new Path();
        }
        if (mPathMeasure == null) {
            mPathMeasure = new PathMeasure();
        }
        // 创建Bitmap
         currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.matter_icon_1001_flat);
        finishBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.matter_icon_hook);

    }

    //应用配置
    private void applyConfig(TickViewConfig config) {
        // Called with mConfig itself by setCustomConfig and onDraw, so the config is handed to
        // itself; the rebuild runs only while the flag is set, and clearing it keeps onDraw from
        // repeating it every frame.
        mConfig.setConfig(config);
        if (mConfig.isNeedToReApply()) {
            initPaint();
            initAnimatorCounter();
            invalidate();
            mConfig.setNeedToReApply(false);
        }
    }

    //初始化画笔
    private void initPaint() {
        // The ring, circle and tick paints are reused across calls, while the repeat, background
        // and text paints are recreated each time; colors follow isChecked, which is why reset()
        // calls this after each state change.
        if (mPaintRing == null) {
            mPaintRing = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mPaintRing.setStyle(Paint.Style.STROKE);
        // Checked uses the uncheck base color for the ring, and unchecked uses the check base
        // color.
        mPaintRing.setColor(isChecked ? mConfig.getUnCheckBaseColor() : mConfig.getCheckBaseColor());
        mPaintRing.setStrokeCap(Paint.Cap.ROUND);
        mPaintRing.setStrokeWidth(dp2px(1.5f));



        // A 2dp round-capped stroke whose color onDraw sets before each repeat-mode shape.
        mPaintRepeat = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintRepeat.setStyle(Paint.Style.STROKE);
        mPaintRepeat.setColor(isChecked ? mConfig.getUnCheckBaseColor() : mConfig.getCheckBaseColor());

        mPaintRepeat.setStrokeCap(Paint.Cap.ROUND);
        mPaintRepeat.setStrokeWidth(dp2px(2.0f));

        if (mPaintCircle == null) {
            mPaintCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mPaintCircle.setColor(mConfig.getCheckBaseColor());

        if (mPaintTick == null) {
            mPaintTick = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        mPaintTick.setColor(isChecked ? mConfig.getCheckTickColor() : mConfig.getUnCheckBaseColor());
        mPaintTick.setStyle(Paint.Style.STROKE);
        mPaintTick.setStrokeCap(Paint.Cap.ROUND);
        mPaintTick.setStrokeWidth(dp2px(1.5f));

        mPaintBg = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBg.setColor(mConfig.getUnCheckBaseColor());
        mPaintBg.setStyle(Paint.Style.FILL);


        // 文本画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textPaint.setColor(mConfig.getRepeatTextColor());

    }

    /**
     * Builds but does not start the sequence: ring sweep, then circle shrink, then tick reveal
     * together with a stroke pulse. ObjectAnimator resolves the string property names to
     * setRingProgress, setCircleRadius, setTickAlpha and setRingStrokeWidth, so renaming those
     * methods breaks the animation.
     */
    private void initAnimatorCounter() {
        //圆环动画
        final ObjectAnimator ringAnimator = ObjectAnimator
                .ofInt(this, "ringProgress", 0, 360);
        ringAnimator.setDuration(mRingAnimatorDuration);
        // A null interpolator makes the sweep linear.
        ringAnimator.setInterpolator(null);

        //背景动画
        final ObjectAnimator circleAnimator = ObjectAnimator.ofInt(HomeTickViewV2.this, "circleRadius", mConfig.getRadius() - 5, 0);

        circleAnimator.setInterpolator(new DecelerateInterpolator());
        circleAnimator.setDuration(mCircleAnimatorDuration);

        Animator tickAnimator;
        // Tick style 0 fades the tick in through paint alpha over 200ms; any other value drives
        // tickProgress from 0 to 1 over 400ms.
        if (mConfig.getTickAnim() == 0) {
            tickAnimator = ObjectAnimator.ofInt(HomeTickViewV2.this, "tickAlpha", 0, 255);
            tickAnimator.setDuration(200);
        } else {
            tickAnimator = ValueAnimator.ofFloat(0f, 1f);
            tickAnimator.setDuration(400);
            tickAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    setTickProgress(0f);
                    mPathMeasure.nextContour();
                    mTickPathMeasureDst.reset();

                }
            });
            ((ValueAnimator) tickAnimator).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setTickProgress((float) animation.getAnimatedValue());
                }
            });
            tickAnimator.setInterpolator(new DecelerateInterpolator());
        }
        // The stroke goes from its width to six times that and then to a sixth; with a 3px stroke
        // that is 3 → 18 → 0.5.
        ObjectAnimator scaleAnimator = ObjectAnimator.ofFloat(HomeTickViewV2.this, "ringStrokeWidth",
                mPaintRing.getStrokeWidth(), mPaintRing.getStrokeWidth() * SCALE_TIMES,
                mPaintRing.getStrokeWidth() / SCALE_TIMES);
        scaleAnimator.setInterpolator(null);
        scaleAnimator.setDuration(mScaleAnimatorDuration);

        AnimatorSet tickPlusScaleSet = new AnimatorSet();
        tickPlusScaleSet.playTogether(tickAnimator,scaleAnimator);

        mFinalAnimatorSet = new AnimatorSet();
        mFinalAnimatorSet.playSequentially(ringAnimator, circleAnimator,tickPlusScaleSet
                );
        // Forwards the whole set's start and end to the config's TickAnimatorListener when one is
        // set.
        mFinalAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mConfig.getTickAnimatorListener() != null) {
                    mConfig.getTickAnimatorListener().onAnimationEnd(HomeTickViewV2.this);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (mConfig.getTickAnimatorListener() != null) {
                    mConfig.getTickAnimatorListener().onAnimationStart(HomeTickViewV2.this);
                }
            }
        });

    }

    //设置点击事件
    private void setUpEvent() {
        // Clicks do nothing unless the config is clickable; toggle runs before the listener, so
        // the listener receives the new state.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfig.isClickable()) {
                    toggle();
                    if (mConfig.getOnCheckedChangeListener() != null) {
                        mConfig.getOnCheckedChangeListener().onCheckedChanged((HomeTickViewV2) v, isChecked);
                    }
                }
            }
        });
    }

    //测量自己的宽高
    private int getMySize(int defaultSize, int measureSpec) {
        // Only an EXACTLY spec overrides the default; AT_MOST and UNSPECIFIED both return
        // defaultSize, even when it exceeds an AT_MOST limit.
        int mySize = defaultSize;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            mySize = size;
        }
        return mySize;
    }

    //重写计算尺寸的方法
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int radius = mConfig.getRadius();
        mConfig.getTickRadius();
        mConfig.getTickRadiusOffset();

        // The default side is twice the radius plus 2.5dp times SCALE_TIMES; at density 2 with the
        // 16.5dp radius that is (33 + 5*6)*2 = 126px.
        int minW = (radius + dp2px(2.5f) * SCALE_TIMES) * 2;
        int h = getMySize(minW, heightMeasureSpec);
        int w = getMySize(minW, widthMeasureSpec);
        setMeasuredDimension(w, h);

        // The center and ring bounds are known only after measuring, and reset() reuses them.
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;

        mRectF.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    private Paint mPaintRepeat;

    @Override
    protected void onDraw(Canvas canvas) {
        // Config changes flagged after construction take effect here, before anything is drawn.
        if (mConfig.isNeedToReApply()) {
            applyConfig(mConfig);
        }
        super.onDraw(canvas);
        if (!isChecked) {
            if (!isRepeateMode) {
                // The bitmap is stretched into a square reaching 12dp each side of the center,
                // 24dp across.
                int imageSize = DpPxConvertUtil.dip2px(getContext(), 12);
                rect.setEmpty();
                rect.set(centerX - imageSize, centerY - imageSize, centerX + imageSize, centerY + imageSize);
                // If no bitmap is present, the default drawable is decoded again; the tinted copy
                // then replaces the stored bitmap, so each frame tints the previous frame's
                // result.
                if (currentBitmap == null) {
                    currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.matter_icon_1001_flat);
                }
                // 绘制拉伸后的Bitmap
                currentBitmap = BitmapUtil.getColorFilterBitmap(currentBitmap, mConfig.getRepeatCheckColor());
                canvas.drawBitmap(currentBitmap, null, rect, mPaintBg);

            } else {
                // Draws a 9dp-radius background ring, then an arc over the same bounds starting at
                // 12 o'clock (-90°) and sweeping mProgressValue degrees clockwise, so 90 fills a
                // quarter.
                mPaintRepeat.setColor(mConfig.getCicleColorBg());
                canvas.drawCircle(centerX, centerY, dp2px(9), mPaintRepeat);
                mPaintRepeat.setColor(mConfig.getRepeatCheckColor());
                rect.setEmpty();
                rect.set(centerX - dp2px(9), centerY - dp2px(9), centerX + dp2px(9), centerY + dp2px(9));
                canvas.drawArc(rect, -90, mProgressValue, false, mPaintRepeat);
            }
        } else {
            // Checked without animation draws the finish bitmap in the same 24dp square as the
            // idle one.
            if (!needAnime) {
                int imageSize = DpPxConvertUtil.dip2px(getContext(), 12);
                rect.setEmpty();
                rect.set(centerX - imageSize, centerY - imageSize, centerX + imageSize, centerY + imageSize);
                if (finishBitmap == null) {
                    finishBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.matter_icon_hook);
                }
                // 绘制拉伸后的Bitmap
                finishBitmap = BitmapUtil.getColorFilterBitmap(finishBitmap, mConfig.getRepeatCheckColor());
                canvas.drawBitmap(finishBitmap, null, rect, mPaintBg);
                return;
            }
        }

    }
    /**
     * Replaces the config object itself, unlike setConfig, then applies it and redraws.
     */
    public void setCustomConfig(TickViewConfig config) {
        mConfig = config;
        applyConfig(mConfig);
        invalidate();
    }

    //外部是否需要动画
    private boolean needAnime = false;
    private ValueAnimator valueAnimator;
    // 重复动画的进度
    private int mProgressValue = 0;

    /**
     * The getter and setter pairs below are animator targets; setters that call postInvalidate can
     * run off the UI thread.
     */
    private int getRingProgress() {
        return ringProgress;
    }

    private void setRingProgress(int ringProgress) {
        this.ringProgress = ringProgress;
        postInvalidate();
    }
    private int checkedTodo;
    /**
     * Animates the repeat arc from 0 to progressValue degrees over one second, redrawing each
     * frame, and on end tells the config's TickAnimatorListener.
     */
    public void repeatStartAnim(int progressValue, int checkedTodo) {
        this.checkedTodo =checkedTodo;
        mProgressValue = 0;
        valueAnimator = ValueAnimator.ofInt(0, progressValue);
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前动画的进度值
                int currentValue = (Integer) animation.getAnimatedValue();
                mProgressValue = currentValue;
                LogUtil.Log.i("HomeTiker","progress="+mProgressValue);

                // 在这里更新视图
                invalidate();
            }
        });
        // isAnimationRunning keeps runs from overlapping; only the end listener and reset() clear
        // it, and while it is set the new animator is stored but not started.
        if (!isAnimationRunning) {
            isAnimationRunning = true;
            valueAnimator.start();
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isAnimationRunning = false;
                    if (mConfig.getTickAnimatorListener() != null) {
                        mConfig.getTickAnimatorListener().onAnimationEnd(HomeTickViewV2.this);
                    }
                }
            });
        }

    }
    /**
     * reset() restores -1; the circle animator writes values from radius-5 down to 0.
     */
    private int circleRadius = -1;
    private int getCircleRadius() {
        return circleRadius;
    }

    private void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
        postInvalidate();
    }

    RectF rect = new RectF();

    private float tickProgress = 0f;

    private float getTickProgress() {
        return tickProgress;
    }

    /**
     * Uses invalidate() rather than postInvalidate(), so it must run on the UI thread.
     */
    private void setTickProgress(float tickProgress) {
        this.tickProgress = tickProgress;
        Log.i("progress", "setTickProgress: "+tickProgress);
        invalidate();
    }

    private void setTickAlpha(int alpha) {
        mPaintTick.setAlpha(alpha);
        postInvalidate();
    }

    private float getRingStrokeWidth() {
        return mPaintRing.getStrokeWidth();
    }

    private void setRingStrokeWidth(float width) {
        mPaintRing.setStrokeWidth(width);
        postInvalidate();
    }

    /**
     * Acts only on a real change and leaves needAnime and repeat mode as they were.
     */
    public void setChecked(boolean isChecked) {
        if (this.isChecked != isChecked) {
            this.isChecked = isChecked;
            reset();
        }
    }

    /**
     * Always turns repeat mode off, even when the state does not change, but stores needAnime only
     * on a change.
     */
    public void setChecked(boolean isChecked, boolean needAnime) {
        isRepeateMode = false;
        if (this.isChecked != isChecked) {
            this.isChecked = isChecked;
            this.needAnime = needAnime;
            isRepeateMode = false;
            reset();
        }
    }

    /**
     * Always resets, even without a change. totalTodo must not be zero, because the integer
     * division would throw ArithmeticException; with totalTodo 4 and checkedTodo 1 the arc is
     * 360*1/4 = 90 degrees.
     */
    public void setChecked(boolean checked, boolean isRepeateMode, int totalTodo, int checkedTodo) {
        this.isChecked = checked;
        mProgressValue = 360 * checkedTodo / totalTodo;
        this.isRepeateMode = isRepeateMode;
        this.totalTodo = totalTodo;
        this.checkedTodo = checkedTodo;
        reset();
    }

    public boolean isChecked() {
        return isChecked;
    }

    private int totalTodo;
    /**
     * Goes through the one-flag overload, so needAnime and repeat mode are kept.
     */
    public void toggle() {
        setChecked(!isChecked);
    }

    /**
     * The ids are stored in the skin helper, which loads them through skin resources now and again
     * on each later skin change.
     */
    public void setCurrentAndFinishBitmap(int currentResource, int finishResource) {
        if (mSkinHomeTickViewHelper != null) {
            mSkinHomeTickViewHelper.setCurrentAndFinishBitmap(currentResource, finishResource);
        }
    }

    /**
     * Rebuilds paints for the current state, cancels the tick animator set, zeroes its ring
     * progress and circle radius, clears the repeat-run flag, and recomputes ring bounds from the
     * last measured center.
     */
    private void reset() {
        initPaint();
        mFinalAnimatorSet.cancel();
        ringProgress = 0;
        circleRadius = -1;
        isAnimationRunning = false;

        int radius = mConfig.getRadius();
        mRectF.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        invalidate();
    }

    public TickViewConfig getConfig() {
        return mConfig;
    }

    /**
     * 设置配置
     *
     * @param config TickViewConfig
     */
    public void setConfig(TickViewConfig config) {
        // A null config is ignored; otherwise paints and animators are rebuilt only if the config
        // is flagged for re-apply.
        if (config == null) {
            return;
        }
        applyConfig(config);

    }

    /**
     * Returns whole pixels, since the result is an int.
     */
    private int dp2px(float dp) {
        return DisplayUtil.dp2px(getContext(), dp);
    }

    @Override
    public void applySkin() {
        // Bitmaps are reloaded from the skin first; the dynamic skin step then runs only when the
        // skin manager is in dynamic mode.
        if (mSkinHomeTickViewHelper != null) {
            mSkinHomeTickViewHelper.applySkin();
        }
        applyDynamicSkin();
    }

    // 文本画笔
    private Paint textPaint;



    //动态换肤
    private void applyDynamicSkin() {
        if (SkinCompatManager.getInstance().isDynamic()) {
            // Created lazily on first use and shared with the attribute-taking overload.
            if (mSkinDynamicHelper == null) {
                mSkinDynamicHelper = new SkinDynamicHelper(getContext(), this);
            }
            mSkinDynamicHelper.applyDynamicSkin();
        }
    }

    //动态换肤
    private void applyDynamicSkin(AttributeSet attrs) {
        // The constructor's variant, which hands the XML attributes on to the dynamic helper.
        if (SkinCompatManager.getInstance().isDynamic()) {
            if (mSkinDynamicHelper == null) {
                mSkinDynamicHelper = new SkinDynamicHelper(getContext(), this);
            }
            mSkinDynamicHelper.applyDynamicSkin(attrs);
        }
    }

}
