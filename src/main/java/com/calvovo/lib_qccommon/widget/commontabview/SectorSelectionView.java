/*
 * Shows four selectable cards (day, week, month, countdown) as a fan that opens with a fade-in and
 * closes with a fade-out, and reports which card was picked. show() fades the root in while
 * mAnimatorSet rotates and shifts each card from its laid-out spot to its fanned spot. hide()
 * fades the root out and then sets the view GONE. A card click raises that card along its tilt,
 * marks it selected and hides the fan; the inner listener is told at once and the outer listener
 * 300 ms after the raise ends, with codes 111–114. currentIndex and skipOuterCallback are shared
 * between that click path and the programmatic setters, which all go through performClick.
 */
package com.calvovo.lib_qccommon.widget.commontabview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.widget.commontabview.listener.SubNavigationApi;
import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.ui.common.IBaseViewListener;

public class SectorSelectionView extends FrameLayout implements View.OnClickListener, SubNavigationApi {
    /**
     * Used for the fan-out, the fade-in and the wait before the outer item callback.
     */
    private static final int DEFAULT_DURATION = 300;
    /**
     * Length of the fade-out in hide().
     */
    private static final int HIDE_DURATION = 200;
    /**
     * Length of the raise played on a clicked card before hide() runs.
     */
    private static final int UP_ANIMATION_DURATION = 150;

    /**
     * Outer cards tilt by ROTATION_DEGREE_1 (day at -20°, countdown at +20°); inner cards use
     * ROTATION_DEGREE_2 (week at -5°, month at +5°).
     */
    private static final float ROTATION_DEGREE_1 = 20;
    private static final float ROTATION_DEGREE_2 = 5;

    /**
     * Fan offsets, computed once when the class loads through DpPxConvertUtil. X_1 with Y_2 puts
     * the outer cards far out and only slightly raised; X_2 with Y_1 puts the inner cards close in
     * and raised higher, so the four form an arc.
     */
    private static final int TRANSLATION_X_1 = (int) DpPxConvertUtil.dip2pxFloat(120);
    private static final int TRANSLATION_X_2 = (int) DpPxConvertUtil.dip2pxFloat(40);
    private static final int TRANSLATION_Y_1 = (int) DpPxConvertUtil.dip2pxFloat(33.33f);
    private static final int TRANSLATION_Y_2 = (int) DpPxConvertUtil.dip2pxFloat(12);

    /**
     * Length of the extra move a selected card makes along its own tilted axis; calcXYbyDistance
     * splits it into x and y parts.
     */
    private static final int UP_DISTANCE = (int) DpPxConvertUtil.dip2pxFloat(16.66f);

    /**
     * 根视图
     */
    private View mRootView;

    /**
     * Outer listener. When it is null, a card click only hides the fan and never changes
     * currentIndex or the highlight.
     */
    private SVGATabLayout.OnItemClickListener mOnItemClickListener;
    /**
     * Inner listener, told about every card click at once, even when the card is already selected
     * or the outer listener is null.
     */
    private SVGATabLayout.OnItemClickListenerInner mOnItemClickListenerInner;

    private TextView mQcCardDay, mQcCardWeek, mQcCardMonth, mQcCardCountdown;
    /**
     * Guide overlay. show() makes it visible until the first hide that finds it visible records it
     * in UserInfoPref.
     */
    private View mQcFlGuide;

    /**
     * Set true when the fade-in ends and false when the fade-out ends, so it reads false while
     * either animation is still running.
     */
    private boolean isShowing;
    /**
     * 当前选中位置
     */
    private int currentIndex = -1;
    /**
     * Twelve fan-out animators (rotation, translationX and translationY for each card) and eight
     * raise animators are built in initAnimation. The root fade-out and fade-in animators are
     * created lazily by hide() and show(). All of them are reused afterwards.
     */
    private ObjectAnimator mDayRotation, mWeekRotation, mMonthRotation, mCountdownRotation,
            mDayTranslationX, mDayTranslationY, mWeekTranslationX, mWeekTranslationY,
            mMonthTranslationX, mMonthTranslationY, mCountdownTranslationX, mCountdownTranslationY,
            mDayUpAnimatorX, mDayUpAnimatorY, mWeekUpAnimatorX, mWeekUpAnimatorY,
            mMonthUpAnimatorX, mMonthUpAnimatorY, mCountdownUpAnimatorX, mCountdownUpAnimatorY,
            mHideAllAnimator, mShowAllAnimator;
    /**
     * Runs the twelve fan-out animators together on each show().
     */
    private AnimatorSet mAnimatorSet;
    /**
     * 为true时跳过下一次选中回调
     */
    private boolean skipOuterCallback;

    public SectorSelectionView(Context context) {
        super(context);
        initView(context);
    }

    public SectorSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SectorSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated into this FrameLayout, so mRootView is this view itself. The root's
     * alpha and this view's visibility therefore act on the same object.
     */
    private void initView(Context context) {
        mRootView = inflate(context, R.layout.layout_sector_selection, this);

        mQcCardDay = mRootView.findViewById(R.id.qc_card_day);
        mQcCardWeek = mRootView.findViewById(R.id.qc_card_week);
        mQcCardMonth = mRootView.findViewById(R.id.qc_card_month);
        mQcCardCountdown = mRootView.findViewById(R.id.qc_card_countdown);

        mQcFlGuide = mRootView.findViewById(R.id.qc_fl_guide);

        // Taps that reach the root, not on a card or the guide, close the fan. The guide also gets
        // this listener but matches no branch in onClick, so taps on it are absorbed and do
        // nothing.
        mRootView.setOnClickListener(this);
        mQcCardDay.setOnClickListener(this);
        mQcCardWeek.setOnClickListener(this);
        mQcCardMonth.setOnClickListener(this);
        mQcCardCountdown.setOnClickListener(this);
        mQcFlGuide.setOnClickListener(this);

        initAnimation();
    }

    /**
     * 初始化动画
     */
    private void initAnimation() {
        // Each animator is built only if still null, so a repeat call keeps the existing
        // instances. Every fan-out animator has three keyframes with the last two equal, so it
        // reaches its end value halfway through its 300 ms and then holds it. For example, the day
        // card turns from 0 to -20° within the first half.
        if (mDayRotation == null) {
            //日视图动画
            mDayRotation = ObjectAnimator.ofFloat(mQcCardDay, "rotation", 0, -ROTATION_DEGREE_1, -ROTATION_DEGREE_1)
                    .setDuration(DEFAULT_DURATION);
        }

        if (mWeekRotation == null) {
            //周视图动画
            mWeekRotation = ObjectAnimator.ofFloat(mQcCardWeek, "rotation", 0, -ROTATION_DEGREE_2, -ROTATION_DEGREE_2)
                    .setDuration(DEFAULT_DURATION);
        }

        if (mMonthRotation == null) {
            //月视图动画
            mMonthRotation = ObjectAnimator.ofFloat(mQcCardMonth, "rotation", 0, ROTATION_DEGREE_2, ROTATION_DEGREE_2)
                    .setDuration(DEFAULT_DURATION);
        }

        if (mCountdownRotation == null) {
            //倒数日动画
            mCountdownRotation = ObjectAnimator.ofFloat(mQcCardCountdown, "rotation", 0, ROTATION_DEGREE_1, ROTATION_DEGREE_1)
                    .setDuration(DEFAULT_DURATION);
        }

        if (mAnimatorSet == null) {
            mAnimatorSet = new AnimatorSet();
        }

        // The day card shifts left by TRANSLATION_X_1 and up by TRANSLATION_Y_2. The countdown
        // card mirrors it to the right, and week and month do the same with the smaller X and
        // larger Y offsets.
        if (mDayTranslationX == null) {
            //日视图动画
            mDayTranslationX = ObjectAnimator.ofFloat(mQcCardDay, "translationX", 0, -TRANSLATION_X_1, -TRANSLATION_X_1)
                    .setDuration(DEFAULT_DURATION);
        }

        if (mDayTranslationY == null) {
            //日视图动画
            mDayTranslationY = ObjectAnimator.ofFloat(mQcCardDay, "translationY", 0, -TRANSLATION_Y_2, -TRANSLATION_Y_2)
                    .setDuration(DEFAULT_DURATION);
        }

        if (mWeekTranslationX == null) {
            //周视图动画
            mWeekTranslationX = ObjectAnimator.ofFloat(mQcCardWeek, "translationX", 0, -TRANSLATION_X_2, -TRANSLATION_X_2)
                    .setDuration(DEFAULT_DURATION);
        }

        if (mWeekTranslationY == null) {
            //周视图动画
            mWeekTranslationY = ObjectAnimator.ofFloat(mQcCardWeek, "translationY", 0, -TRANSLATION_Y_1, -TRANSLATION_Y_1)
                    .setDuration(DEFAULT_DURATION);
        }

        if (mMonthTranslationX == null) {
            //月视图动画
            mMonthTranslationX = ObjectAnimator.ofFloat(mQcCardMonth, "translationX", 0, TRANSLATION_X_2, TRANSLATION_X_2)
                    .setDuration(DEFAULT_DURATION);
        }

        if (mMonthTranslationY == null) {
            //月视图动画
            mMonthTranslationY = ObjectAnimator.ofFloat(mQcCardMonth, "translationY", 0, -TRANSLATION_Y_1, -TRANSLATION_Y_1)
                    .setDuration(DEFAULT_DURATION);
        }

        if (mCountdownTranslationX == null) {
            //倒数日动画
            mCountdownTranslationX = ObjectAnimator.ofFloat(mQcCardCountdown, "translationX", 0, TRANSLATION_X_1, TRANSLATION_X_1)
                    .setDuration(DEFAULT_DURATION);
        }

        if (mCountdownTranslationY == null) {
            //倒数日动画
            mCountdownTranslationY = ObjectAnimator.ofFloat(mQcCardCountdown, "translationY", 0, -TRANSLATION_Y_2, -TRANSLATION_Y_2)
                    .setDuration(DEFAULT_DURATION);
        }

        //按钮向上移动
        float[] xy1 = calcXYbyDistance(UP_DISTANCE, ROTATION_DEGREE_1);

        // Raise animators start at the fanned translation and add the xy1 offset. The day card
        // moves further left by xy1[0] and up by xy1[1], following its -20° tilt; the countdown
        // card moves right by the same x and up by the same y.
        if (mDayUpAnimatorX == null || mDayUpAnimatorY == null) {
            //日视图向上动画
            mDayUpAnimatorX = ObjectAnimator.ofFloat(mQcCardDay, "translationX", -TRANSLATION_X_1, -TRANSLATION_X_1 - xy1[0], -TRANSLATION_X_1 - xy1[0])
                    .setDuration(UP_ANIMATION_DURATION);
            mDayUpAnimatorY = ObjectAnimator.ofFloat(mQcCardDay, "translationY", -TRANSLATION_Y_2, -TRANSLATION_Y_2 - xy1[1], -TRANSLATION_Y_2 - xy1[1])
                    .setDuration(UP_ANIMATION_DURATION);
        }

        if (mCountdownUpAnimatorX == null || mCountdownUpAnimatorY == null) {
            //倒数日向上动画
            mCountdownUpAnimatorX = ObjectAnimator.ofFloat(mQcCardCountdown, "translationX", TRANSLATION_X_1, TRANSLATION_X_1 + xy1[0], TRANSLATION_X_1 + xy1[0])
                    .setDuration(UP_ANIMATION_DURATION);
            mCountdownUpAnimatorY = ObjectAnimator.ofFloat(mQcCardCountdown, "translationY", -TRANSLATION_Y_2, -TRANSLATION_Y_2 - xy1[1], -TRANSLATION_Y_2 - xy1[1])
                    .setDuration(UP_ANIMATION_DURATION);
        }

        //按钮向上移动
        float[] xy2 = calcXYbyDistance(UP_DISTANCE, ROTATION_DEGREE_2);

        // Inner cards use xy2 from the 5° tilt, so their raise is almost straight up.
        if (mWeekUpAnimatorX == null || mWeekUpAnimatorY == null) {
            //周视图向上动画
            mWeekUpAnimatorX = ObjectAnimator.ofFloat(mQcCardWeek, "translationX", -TRANSLATION_X_2, -TRANSLATION_X_2 - xy2[0], -TRANSLATION_X_2 - xy2[0])
                    .setDuration(UP_ANIMATION_DURATION);
            mWeekUpAnimatorY = ObjectAnimator.ofFloat(mQcCardWeek, "translationY", -TRANSLATION_Y_1, -TRANSLATION_Y_1 - xy2[1], -TRANSLATION_Y_1 - xy2[1])
                    .setDuration(UP_ANIMATION_DURATION);
        }

        if (mMonthUpAnimatorX == null || mMonthUpAnimatorY == null) {
            //月视图向上动画
            mMonthUpAnimatorX = ObjectAnimator.ofFloat(mQcCardMonth, "translationX", TRANSLATION_X_2, TRANSLATION_X_2 + xy2[0], TRANSLATION_X_2 + xy2[0])
                    .setDuration(UP_ANIMATION_DURATION);
            mMonthUpAnimatorY = ObjectAnimator.ofFloat(mQcCardMonth, "translationY", -TRANSLATION_Y_1, -TRANSLATION_Y_1 - xy2[1], -TRANSLATION_Y_1 - xy2[1])
                    .setDuration(UP_ANIMATION_DURATION);
        }

        // The 50 ms delay starts the fan-out slightly after the fade-in. All twelve animators then
        // start together because each one is joined with with().
        mAnimatorSet.setStartDelay(50);
        mAnimatorSet.play(mDayRotation).with(mWeekRotation).with(mMonthRotation).with(mCountdownRotation).with(mDayTranslationX)
                .with(mDayTranslationY).with(mWeekTranslationX).with(mWeekTranslationY).with(mMonthTranslationX)
                .with(mMonthTranslationY).with(mCountdownTranslationX).with(mCountdownTranslationY);
    }

    /**
     * Every card branch follows the same steps with its own index (0–3) and outer code (111–114).
     * setCurrentTabByType and setCurrentTabIndex reach these branches through performClick.
     */
    @Override
    public void onClick(final View v) {
        if (v == mRootView) {
            // Buttons stay disabled until a later show() finishes its fade-in, so taps during the
            // fade-out are ignored.
            setBtnEnable(false);
            hide();
        } else if (v == mQcCardDay) {
            // Choosing the card that is already selected, or having no outer listener, only closes
            // the fan; currentIndex and the highlight stay as they were.
            if (mOnItemClickListener == null || currentIndex == 0) {
                hide();
            } else {
                // Set before the animation runs, so setCurrentTabByTypeNoCallback can compare it
                // as soon as performClick returns.
                currentIndex = 0;

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(mDayUpAnimatorX).with(mDayUpAnimatorY);
                // The listener is added after start() but is still reached, because the 150 ms run
                // ends on a later frame.
                animatorSet.start();

                changeState(mQcCardDay, R.drawable.icon_view_day_sel);

                // Disabled while the card rises so another card can't be tapped mid-animation;
                // only show() enables them again.
                setBtnEnable(false);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hide();
                        // The 300 ms delay outlasts the 200 ms fade-out, so the outer callback
                        // fires after the view is GONE. When skipOuterCallback was set by
                        // setCurrentTabByTypeNoCallback, this run skips the callback and clears
                        // skipOuterCallback.
                        mQcCardDay.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The flag is read when the runnable runs, not at click time, so a
                                // single flag controls whichever delayed callback runs next.
                                if (!skipOuterCallback){
                                    mOnItemClickListener.onItemClick(111, v);
                                }else {
                                    skipOuterCallback = false;
                                }

                            }
                        }, DEFAULT_DURATION);
                    }
                });
            }

            // Runs synchronously, before the raise ends and well before the outer callback.
            if (mOnItemClickListenerInner != null) {
                mOnItemClickListenerInner.onItemClickInner(111, v);
            }
        } else if (v == mQcCardWeek) {
            // Same flow as the day card, with index 1 and code 112.
            if (mOnItemClickListener == null || currentIndex == 1) {
                hide();
            } else {
                currentIndex = 1;

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(mWeekUpAnimatorX).with(mWeekUpAnimatorY);
                animatorSet.start();

                changeState(mQcCardWeek, R.drawable.icon_view_week_sel);

                setBtnEnable(false);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hide();
                        mQcCardWeek.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!skipOuterCallback){
                                    mOnItemClickListener.onItemClick(112, v);
                                }else {
                                    skipOuterCallback = false;
                                }

                            }
                        }, DEFAULT_DURATION);
                    }
                });
            }

            if (mOnItemClickListenerInner != null) {
                mOnItemClickListenerInner.onItemClickInner(112, v);
            }
        } else if (v == mQcCardMonth) {
            // Same flow as the day card, with index 2 and code 113.
            if (mOnItemClickListener == null || currentIndex == 2) {
                hide();
            } else {
                currentIndex = 2;

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(mMonthUpAnimatorX).with(mMonthUpAnimatorY);
                animatorSet.start();

                changeState(mQcCardMonth, R.drawable.icon_view_month_sel);

                setBtnEnable(false);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hide();
                        mQcCardMonth.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!skipOuterCallback){
                                    mOnItemClickListener.onItemClick(113, v);
                                }else {
                                    skipOuterCallback = false;
                                }

                            }
                        }, DEFAULT_DURATION);
                    }
                });
            }

            if (mOnItemClickListenerInner != null) {
                mOnItemClickListenerInner.onItemClickInner(113, v);
            }
        } else if (v == mQcCardCountdown) {
            // Same flow as the day card, with index 3 and code 114.
            if (mOnItemClickListener == null || currentIndex == 3) {
                hide();
            } else {
                currentIndex = 3;

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(mCountdownUpAnimatorX).with(mCountdownUpAnimatorY);
                animatorSet.start();

                changeState(mQcCardCountdown, R.drawable.icon_view_reciprocal_sel);

                setBtnEnable(false);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        hide();
                        mQcCardCountdown.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!skipOuterCallback){
                                    mOnItemClickListener.onItemClick(114, v);
                                }else {
                                    skipOuterCallback = false;
                                }

                            }
                        }, DEFAULT_DURATION);
                    }
                });
            }

            if (mOnItemClickListenerInner != null) {
                mOnItemClickListenerInner.onItemClickInner(114, v);
            }
        }
    }

    @Override
    public View getView() {
        return mRootView;
    }

    @Override
    public void setListener(IBaseViewListener listener) {

    }

    @Override
    public void setCurrentTabByType(int currentTabType) {
        // Codes 111–114 map to clicks on the matching card; any other code does nothing.
        // performClick runs onClick synchronously, so currentIndex is already updated when this
        // returns.
        switch (currentTabType) {
            case 111:
                mQcCardDay.performClick();
                break;
            case 112:
                mQcCardWeek.performClick();
                break;
            case 113:
                mQcCardMonth.performClick();
                break;
            case 114:
                mQcCardCountdown.performClick();
                break;
        }
    }

    @Override
    public void setCurrentTabByTypeNoCallback(int currentTabType) {
        // Saved to tell whether the click actually selected a new card.
        int previousIndex = currentIndex;
        // Set before the click so that the delayed runnable posted by onClick skips the outer
        // callback and then clears the flag.
        skipOuterCallback = true;
        setCurrentTabByType(currentTabType);
        // If the index did not change (same card, no outer listener, or an unknown code), no
        // runnable was posted, so the flag is cleared here; otherwise it would suppress the next
        // user click. For example, with currentIndex 1, passing 112 only hides the fan, so the
        // index stays 1 and the flag is reset. The inner listener is still called in every case.
        if (currentIndex == previousIndex) {
            skipOuterCallback = false;
        }
    }

    @Override
    public void setCurrentTabIndex(int currentIndex) {
        // Same as setCurrentTabByType but keyed by index 0–3. The parameter shadows the field,
        // which onClick updates.
        switch (currentIndex) {
            case 0:
                mQcCardDay.performClick();
                break;
            case 1:
                mQcCardWeek.performClick();
                break;
            case 2:
                mQcCardMonth.performClick();
                break;
            case 3:
                mQcCardCountdown.performClick();
                break;
        }
    }

    @Override
    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public void hide() {
        // Built on the first hide and reused. Alpha keyframes 1, 0, 0 make the root fully
        // transparent halfway through the 200 ms.
        if (mHideAllAnimator == null) {
            mHideAllAnimator = ObjectAnimator.ofFloat(mRootView, "alpha", 1, 0, 0)
                    .setDuration(HIDE_DURATION);
            mHideAllAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Forces the fade to begin at alpha 1, whatever alpha the root had before.
                    mRootView.setAlpha(1.0F);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The guide is hidden and its shown flag saved only here, at the end of the
                    // fade-out. GONE and isShowing change together, after the fade.
                    hideGuide();
                    setVisibility(GONE);
                    isShowing = false;
                }
            });
        }

        mHideAllAnimator.start();
    }

    @Override
    public void show() {
        if (mShowAllAnimator == null) {
            // Built on the first show and reused. At animation start the view is made VISIBLE at
            // alpha 0, so it begins transparent.
            mShowAllAnimator = ObjectAnimator.ofFloat(mRootView, "alpha", 0, 1, 1)
                    .setDuration(DEFAULT_DURATION);
            mShowAllAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setVisibility(VISIBLE);
                    mRootView.setAlpha(0.0F);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isShowing = true;
                    // The only place that enables the buttons again after a card click or a root
                    // tap disabled them.
                    setBtnEnable(true);
                }
            });
        }

        mShowAllAnimator.start();
        // Runs with the fade after mAnimatorSet's 50 ms start delay. Every card's rotation and
        // translation restart from 0, which undoes any raise left from an earlier selection.
        mAnimatorSet.start();

        //根据显示记录决定引导界面的显示
        if (!UserInfoPref.getInstance().getBottomTabShow()) {
            mQcFlGuide.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setOnItemClickListenerInner(SVGATabLayout.OnItemClickListenerInner onItemClickListenerInner) {
        mOnItemClickListenerInner = onItemClickListenerInner;
    }

    @Override
    public void setOnItemClickListener(SVGATabLayout.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 根据距离和角度计算X、Y坐标
     *
     * @param distance {@link #UP_DISTANCE}
     * @param degree   {@link #ROTATION_DEGREE_1}
     */
    private float[] calcXYbyDistance(float distance, float degree) {
        // x = d·sin(θ) and y = √(d² − x²), which equals d·cos(θ) here: the horizontal and vertical
        // parts of a move of length d tilted θ from vertical. For example, d = 100 and θ = 20°
        // give x ≈ 34.2 and y ≈ 94.0; θ = 5° gives x ≈ 8.7 and y ≈ 99.6.
        float x = (float) (distance * Math.sin(Math.toRadians(degree)));
        float y = (float) Math.sqrt(Math.pow(distance, 2) - Math.pow(x, 2));
        return new float[]{x, y};
    }

    /**
     * 按钮选中状态改变
     */
    private void changeState(TextView v, int drawableId) {
        // Resets all four cards to their default background and text colour before marking v, so
        // only v appears selected.
        mQcCardDay.setBackgroundResource(R.drawable.icon_view_day_def);
        mQcCardWeek.setBackgroundResource(R.drawable.icon_view_week_def);
        mQcCardMonth.setBackgroundResource(R.drawable.icon_view_month_def);
        mQcCardCountdown.setBackgroundResource(R.drawable.icon_view_reciprocal_def);

        // Colours are resolved through SkinCompatResources on each call rather than stored.
        mQcCardDay.setTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        mQcCardWeek.setTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        mQcCardMonth.setTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        mQcCardCountdown.setTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));

        v.setBackgroundResource(drawableId);
        v.setTextColor(SkinCompatResources.getColor(getContext(), R.color.qc_sub_navigation_text_color));
    }

    /**
     * 设置按钮是否可用
     */
    private void setBtnEnable(boolean enable) {
        // Covers the root and the four cards, but not the guide.
        mRootView.setEnabled(enable);
        mQcCardDay.setEnabled(enable);
        mQcCardWeek.setEnabled(enable);
        mQcCardMonth.setEnabled(enable);
        mQcCardCountdown.setEnabled(enable);
    }

    /**
     * 反转动画
     */
    private void reverse() {
        mDayRotation.reverse();
        mWeekRotation.reverse();
        mMonthRotation.reverse();
        mCountdownRotation.reverse();
        mDayTranslationX.reverse();
        mDayTranslationY.reverse();
        mWeekTranslationX.reverse();
        mWeekTranslationY.reverse();
        mMonthTranslationX.reverse();
        mMonthTranslationY.reverse();
        mCountdownTranslationX.reverse();
        mCountdownTranslationY.reverse();
    }

    /**
     * 隐藏引导界面，只隐藏一次
     */
    private void hideGuide() {
        // Writes the flag only when the guide was visible, so a hide without the guide leaves the
        // saved state alone.
        if (mQcFlGuide.getVisibility() == VISIBLE) {
            mQcFlGuide.setVisibility(GONE);
            UserInfoPref.getInstance().putBottomTabShow(true);
        }
    }

}
