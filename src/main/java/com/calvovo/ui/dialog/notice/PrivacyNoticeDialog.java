/*
 * Shows the privacy agreement as a notice dialog that cannot be cancelled, with fixed refuse and
 * accept button labels. The content holder's two link clicks go to onPrivacyClick1 and
 * onPrivacyClick2. onShow expects text of the form title##content. It fades the root view in,
 * slides it up from 300 px, and shows the dialog from the slide's start callback. After dismissNow
 * sets its flag, onDismiss no longer calls dismiss.
 */
package com.calvovo.ui.dialog.notice;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;

import com.dourong.ui.R;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.notice.holder.PrivacyNoticeHolder;

public class PrivacyNoticeDialog extends NoticeTypeDialog<OnDialogPrivacyNoticeClickListener> {

    /**
     * Set only by dismissNow and never cleared, so once it is true every later onDismiss returns
     * at once.
     */
    private boolean isDismissNow = false;
    private Context mContext;

    @Override
    protected void initView() {
        super.initView();

        // Re-styles after the superclass, giving the footer bottom corners instead of the parent's
        // cornerless shape.
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner));
        getFootGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_buttom_corner));
        setListener();
    }

    /**
     * 佈局設置
     */
    @Override
    protected void onLayoutDialog(Window window) {
        // No window animation is set here, because onShow animates the root view itself.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(DpPxConvertUtil.dip2px(window.getContext(), 312), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public PrivacyNoticeDialog(Context mContext, DialogDelegate delegate) {
        super(mContext, delegate);
        this.mContext = mContext;
    }

    @Override
    protected void addFootView(ViewGroup footGroup) {
        // The parent creates the footer and wires its listeners before the labels are set.
        super.addFootView(footGroup);
        setLeftBtnText("不同意并退出");
        setRightBtnText("同意并继续");
        // setCancelable(false) keeps the back key from closing the dialog, so the user has to
        // press one of the buttons.
        setCancelable(false);

    }

    @Override
    protected void addContentView(ViewGroup group) {
        // Only PRIVACY_AGREEMENT builds the holder. The addView below needs noticeViewHolder to be
        // set, and the casts in onShow need it to be a PrivacyNoticeHolder.
        if (DialogType.PRIVACY_AGREEMENT == type) {
            noticeViewHolder = new PrivacyNoticeHolder(group.getContext(), mDelegate);
            ((PrivacyNoticeHolder) noticeViewHolder).setOnWebViewClickListener(new PrivacyNoticeHolder.OnWebViewClickListener() {
                @Override
                public void onClick1() {
                    // The instanceof test also rejects null. Since T is already the privacy
                    // listener type, this check amounts to a null check.
                    if (mCallBack != null && mCallBack instanceof OnDialogPrivacyNoticeClickListener) {
                        ((OnDialogPrivacyNoticeClickListener) mCallBack).onPrivacyClick1();
                    }
                }

                @Override
                public void onClick2() {
                    if (mCallBack != null && mCallBack instanceof OnDialogPrivacyNoticeClickListener) {
                        ((OnDialogPrivacyNoticeClickListener) mCallBack).onPrivacyClick2();
                    }
                }
            });
        }
        group.addView(noticeViewHolder.getView());
    }

    @Override
    public void onShow(String content) {
        // Empty or null content returns before any animation, so the dialog is not shown at all.
        if (TextUtils.isEmpty(content))
            return;

        try {
            // Fades the root view from transparent to opaque over 240 ms. Fill-after keeps it
            // opaque once the fade ends.
            AlphaAnimation translateAnimation = new AlphaAnimation(0f, 1.0f);
            translateAnimation.setDuration(Double.valueOf(240).longValue());//动画播放的时间
            getRootGroup().startAnimation(translateAnimation);
            translateAnimation.setFillAfter(true);

            // Slides the root view from 300 px below its place up to 0 over 300 ms, running
            // alongside the fade.
            ObjectAnimator ta = ObjectAnimator.ofFloat(getRootGroup(), "translationY", 300f, 0f);
            ta.setDuration(300);

            ta.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // The dialog is shown from the animator's start callback, so showing depends
                    // on ta.start being reached.
                    PrivacyNoticeDialog.this.show();
                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            ta.start();
        } catch (Exception e) {
            // A failure while animating is only printed, and the text parsing below still runs.
            e.printStackTrace();
        }


        // Splits on the literal "##". "Terms##Body" gives title "Terms" and content "Body",
        // "A##B##C" uses only "A" and "B", and text without "##" leaves the holder texts
        // unchanged.
        String[] arr = content.split("##");
        if (arr.length > 1) {
            ((PrivacyNoticeHolder) noticeViewHolder).setTitle(arr[0]);
            ((PrivacyNoticeHolder) noticeViewHolder).setContent(arr[1]);
        }
    }

    public void dismissNow() {
        // Marks the dialog so that later onDismiss calls skip their own dismiss.
        isDismissNow = true;
        dismiss();
    }

    @Override
    public void onDismiss() {
        if (isDismissNow)
            return;

        try {
            // Any exception from dismiss is printed rather than passed to the caller.
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
