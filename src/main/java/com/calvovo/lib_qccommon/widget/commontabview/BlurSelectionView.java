/*
 * Full-screen overlay that fades in over the current Activity, showing a blurred snapshot of the
 * Activity's content behind four rows (day, week, month, countdown views). show() builds the
 * blurred background and runs a 300 ms alpha fade-in. hide() runs the matching fade-out and then
 * sets the view GONE. A row tap reports a type code to the outer and inner listeners, marks that
 * row's indicator and hides the overlay; setCurrentTabIndex and setCurrentTabByType select a row
 * by simulating that tap. Both animators are created on first use and reused, and clickability is
 * switched off while either fade runs.
 */
package com.calvovo.lib_qccommon.widget.commontabview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calvovo.lib_blur.view.BlurKit;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.commontabview.listener.SubNavigationApi;
import com.calvovo.ui.common.IBaseViewListener;

/**
 * @Description:    实现毛玻璃特效的选择界面
 */
public class BlurSelectionView extends FrameLayout implements SubNavigationApi {

    /**
     * The inflated layout; because inflate attaches it to this view, this is the view itself, and
     * it is what getView returns.
     */
    private View mRootView;
    private ImageView mQcImgBlurBg;
    private View mQcRlDay;
    private View mQcImgDay;
    private View mQcRlWeek;
    private View mQcImgWeek;
    private View mQcRlMonth;
    private View mQcImgMonth;
    private View mQcRlCountdown;
    private View mQcImgCountdown;
    private SVGATabLayout.OnItemClickListenerInner mOnItemClickListenerInner;
    private SVGATabLayout.OnItemClickListener mOnItemClickListener;
    /**
     * Fade animators, created on the first show() or hide() and reused afterwards.
     */
    private ObjectAnimator mShowAnimator;
    private ObjectAnimator mHideAnimator;
    /**
     * Blurred snapshot drawn behind mQcImgBlurBg; replaced on each show() and recycled on detach.
     */
    private Bitmap mBlurBitmap;
    /**
     * Becomes true once the fade-in reaches full alpha and false once the fade-out reaches zero;
     * while a fade runs it keeps its previous value.
     */
    private boolean isShowing;


    public BlurSelectionView(Context context) {
        super(context);
        initView(context);
    }

    public BlurSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BlurSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BlurSelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    private void initView(Context context) {
        // View.inflate with a non-null root attaches the layout to this view and returns this
        // view, so the lookups below search the inflated children.
        mRootView = inflate( context, R.layout.layout_blur_selection, this);
        mQcRlDay = mRootView.findViewById(R.id.qc_rl_day);
        mQcImgDay = mRootView.findViewById(R.id.qc_img_day);
        mQcRlWeek = mRootView.findViewById(R.id.qc_rl_week);
        mQcImgWeek = mRootView.findViewById(R.id.qc_img_week);
        mQcRlMonth = mRootView.findViewById(R.id.qc_rl_month);
        mQcImgMonth = mRootView.findViewById(R.id.qc_img_month);
        mQcRlCountdown = mRootView.findViewById(R.id.qc_rl_countdown);
        mQcImgCountdown = mRootView.findViewById(R.id.qc_img_countdown);
        mQcImgBlurBg = mRootView.findViewById(R.id.qc_img_blur_bg);

        setListener();

    }

    private void setListener() {
        //点击隐藏
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        // Every row handler follows one pattern: the outer listener gets the row's type code (111
        // day, 112 week, 113 month, 114 countdown), only that row's indicator stays visible, and
        // the overlay hides. The indicator swap and hide run only when an outer listener is set,
        // while the inner listener is told either way.
        mQcRlDay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(111,v);
                    mQcImgDay.setVisibility(View.VISIBLE);
                    mQcImgWeek.setVisibility(View.GONE);
                    mQcImgMonth.setVisibility(View.GONE);
                    mQcImgCountdown.setVisibility(View.GONE);

                    hide();
                }
                if (mOnItemClickListenerInner != null) {
                    mOnItemClickListenerInner.onItemClickInner(111,v);
                }
            }
        });
        mQcRlWeek.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(112,v);
                    mQcImgDay.setVisibility(View.GONE);
                    mQcImgWeek.setVisibility(View.VISIBLE);
                    mQcImgMonth.setVisibility(View.GONE);
                    mQcImgCountdown.setVisibility(View.GONE);
                    hide();
                }
                if (mOnItemClickListenerInner != null) {
                    mOnItemClickListenerInner.onItemClickInner(112,v);
                }
            }
        });
        mQcRlMonth.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(113,v);
                    mQcImgDay.setVisibility(View.GONE);
                    mQcImgWeek.setVisibility(View.GONE);
                    mQcImgMonth.setVisibility(View.VISIBLE);
                    mQcImgCountdown.setVisibility(View.GONE);
                    hide();
                }
                if (mOnItemClickListenerInner != null) {
                    mOnItemClickListenerInner.onItemClickInner(113,v);
                }
            }
        });
        mQcRlCountdown.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(114,v);
                    mQcImgDay.setVisibility(View.GONE);
                    mQcImgWeek.setVisibility(View.GONE);
                    mQcImgMonth.setVisibility(View.GONE);
                    mQcImgCountdown.setVisibility(View.VISIBLE);
                    hide();
                }
                if (mOnItemClickListenerInner != null) {
                    mOnItemClickListenerInner.onItemClickInner(114,v);
                }
            }
        });


    }


    @Override
    public void setOnItemClickListener(SVGATabLayout.OnItemClickListener onItemClickListener) {
        mOnItemClickListener =  onItemClickListener;
    }

    @Override
    public void setOnItemClickListenerInner(SVGATabLayout.OnItemClickListenerInner onItemClickListenerInner) {
        mOnItemClickListenerInner = onItemClickListenerInner;
    }

    @Override
    public void setListener(IBaseViewListener listener) {

    }

    @Override
    public void show() {
        //初始化动画
        if (mShowAnimator == null) {
            // Keyframes 0, 1, 1 over 300 ms with a linear interpolator: alpha climbs from 0 to 1
            // in the first 150 ms and holds at 1 for the last 150 ms.
            mShowAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f, 1f);
            mShowAnimator.setDuration(300);
            mShowAnimator.setInterpolator(new LinearInterpolator());
            mShowAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation, boolean isReverse) {
                    // Rows and overlay stay unclickable while fading in, so a tap during the fade
                    // neither picks an item nor triggers hide().
                    BlurSelectionView.this.setVisibility(VISIBLE);
                    mQcRlDay.setClickable(false);
                    mQcRlWeek.setClickable(false);
                    mQcRlMonth.setClickable(false);
                    mQcRlCountdown.setClickable(false);
                    BlurSelectionView.this.setClickable(false);

                }

                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    mQcRlDay.setClickable(true);
                    mQcRlWeek.setClickable(true);
                    mQcRlMonth.setClickable(true);
                    mQcRlCountdown.setClickable(true);
                    BlurSelectionView.this.setClickable(true);
                    isShowing = true;
                }
            });
        }
        // Runs on every frame; once the animated value equals 1 (from about 150 ms) it re-enables
        // the rows and sets isShowing, without waiting for onAnimationEnd at 300 ms.
        mShowAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if ((Float)animation.getAnimatedValue() == 1f) {
                    mQcRlDay.setClickable(true);
                    mQcRlWeek.setClickable(true);
                    mQcRlMonth.setClickable(true);
                    mQcRlCountdown.setClickable(true);
                    BlurSelectionView.this.setClickable(true);
                    isShowing = true;
                }
            }
        });

        //生成毛玻璃模糊背景
        if (mBlurBitmap != null && !mBlurBitmap.isRecycled()) {
            mQcImgBlurBg.setBackground(null);
            mBlurBitmap.recycle();
        }
        // The context must be an Activity. Otherwise the cast throws, the exception is only
        // logged, and the overlay still fades in without a new blurred background.
        try {
            Window window = ((Activity)getContext()).getWindow();
            View decorView = window.getDecorView();
            ViewGroup contentView = (ViewGroup) decorView.findViewById(Window.ID_ANDROID_CONTENT);
            // The first child of the content frame is the Activity's own layout, and the blur is
            // taken from it; if the frame has no child, the background is left unset.
            final View activityRoot = contentView.getChildAt(0);//获取当前界面的根布局
            if (activityRoot != null) {
                mBlurBitmap = BlurKit.getInstance().blur(activityRoot, 25);
                mQcImgBlurBg.setBackground(new BitmapDrawable(getContext().getResources(), mBlurBitmap));
                mQcImgBlurBg.setImageResource(R.color.gray_transparent);//添加一层透明暗色
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cancelling the hide fade runs its onAnimationEnd, which sets this view GONE, so VISIBLE
        // has to be set after the cancel and not before it.
        if (mHideAnimator != null) {
            mHideAnimator.cancel();
        }
        this.setVisibility(VISIBLE);
        // Clickability is cleared here as well as in onAnimationStart, which covers the gap before
        // the animator's first callback.
        mQcRlDay.setClickable(false);
        mQcRlWeek.setClickable(false);
        mQcRlMonth.setClickable(false);
        mQcRlCountdown.setClickable(false);
        this.setClickable(false);


        mShowAnimator.start();
    }

    @Override
    public void hide() {
        if (mHideAnimator == null) {
            // Keyframes 1, 0, 0: alpha reaches 0 after 150 ms of the 300 ms run. At that point the
            // update listener below hides the view and clears isShowing, before onAnimationEnd
            // repeats the same steps.
            mHideAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f, 0f);
            mHideAnimator.setDuration(300);
            mHideAnimator.setInterpolator(new LinearInterpolator());
            mHideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation, boolean isReverse) {
                    mQcRlDay.setClickable(false);
                    mQcRlWeek.setClickable(false);
                    mQcRlMonth.setClickable(false);
                    mQcRlCountdown.setClickable(false);
                    BlurSelectionView.this.setClickable(false);
                }

                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    BlurSelectionView.this.setVisibility(GONE);
                    isShowing = false;
                }
            });
            mHideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if ((Float)animation.getAnimatedValue() == 0f) {
                        BlurSelectionView.this.setVisibility(GONE);
                        isShowing = false;
                    }
                }
            });

        }
        // Taps are blocked right away, so a second tap during the fade-out cannot fire another
        // selection.
        mQcRlDay.setClickable(false);
        mQcRlWeek.setClickable(false);
        mQcRlMonth.setClickable(false);
        mQcRlCountdown.setClickable(false);
        this.setClickable(false);
        mHideAnimator.start();
    }

    @Override
    public boolean isShowing() {
        return isShowing;
    }


    @Override
    public void setCurrentTabIndex(int index) {
        // Index 0 to 3 maps to the day, week, month and countdown rows. performClick runs the row
        // handler, so listeners fire and the overlay hides just as for a real tap; any other index
        // does nothing.
        switch (index) {
            case 0:
                mQcRlDay.performClick();
                break;
            case 1:
                mQcRlWeek.performClick();
                break;
            case 2:
                mQcRlMonth.performClick();
                break;
            case 3:
                mQcRlCountdown.performClick();
                break;
        }
    }

    @Override
    public void setCurrentTabByType(int type) {
        // Accepts the same type codes the row handlers report (111 to 114) and ignores any other
        // value.
        switch (type) {
            case 112:
                mQcRlWeek.performClick();
                break;
            case 113:
                mQcRlMonth.performClick();
                break;
            case 111:
                mQcRlDay.performClick();
                break;
            case 114:
                mQcRlCountdown.performClick();
                break;
        }
    }

    @Override
    public void setCurrentTabByTypeNoCallback(int type) {
        setCurrentTabByType(type);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the last blurred snapshot when the view leaves the window, clearing the background
        // first for the same reason as in show().
        if (mBlurBitmap != null && !mBlurBitmap.isRecycled()) {
            mQcImgBlurBg.setBackground(null);
            mBlurBitmap.recycle();
        }
    }

    @Override
    public View getView() {
        // Returns the same object as this view, because of how initView inflates.
        return mRootView;
    }
}
