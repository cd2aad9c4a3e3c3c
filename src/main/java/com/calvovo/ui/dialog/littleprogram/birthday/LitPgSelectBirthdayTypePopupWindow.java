/*
 * Shows a list of choices in a popup that slides down from the top of the screen and dims the host
 * activity window. The constructor inflates the layout, wires the list's click listener and the
 * close view, sets the window options and lowers the window alpha to 0.7. show fills the list on
 * its first call, marks the chosen row and plays the entrance animation. Closing through onDismiss
 * plays the reverse animation and then calls dismiss, which puts the window alpha back to 1.
 */
package com.calvovo.ui.dialog.littleprogram.birthday;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dourong.ui.R;

import java.util.ArrayList;

public class LitPgSelectBirthdayTypePopupWindow extends PopupWindow {    // 定义自己的弹出框继承自PopupWindow
    private View myMenuView;
    /**
     * Held as an Activity because its window's alpha is changed; the constructor casts the given
     * context, so it must be an Activity.
     */
    private Activity myContext;

    private ArrayList<String> myItems;
    private ListView myLv;
    private LitPgSelectBirthdayAdapter adapter;
    private AdapterView.OnItemClickListener myOnItemClickListener;

    /**
     * True until the first show builds the adapter, so the adapter is created once and reused by
     * later calls.
     */
    private boolean myIsDirty = true;

    private LayoutInflater inflater = null;

    private View mLayout, closeTv;
    private View mRoot;

    /**
     * 构造函数
     * @param context
     */
    public LitPgSelectBirthdayTypePopupWindow(Context context) {
        super();
    }

    public LitPgSelectBirthdayTypePopupWindow(Context context, AdapterView.OnItemClickListener theItemsOnclick, ArrayList<String> items) {
        super();
        myMenuView = LayoutInflater.from(context).inflate(R.layout.dialog_lit_pg_select_type_layout, (ViewGroup) getContentView(), true);

        myContext = (Activity) context;

        this.myItems = items;
        this.myOnItemClickListener = theItemsOnclick;

        initView();
        setPopup();
    }

    private void initView(){
        closeTv = myMenuView.findViewById(R.id.close_ly);

        myLv = (ListView) myMenuView.findViewById(R.id.popup_lv);

        mLayout = myMenuView.findViewById(R.id.lip_pg_select_ly);
        mRoot = myMenuView.findViewById(R.id.lip_pg_select_root);

        // Item clicks go straight to the caller's listener; this class does not close the popup on
        // a pick.
        myLv.setOnItemClickListener(this.myOnItemClickListener);

        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDismiss();
            }
        });
    }

    // 初始化弹出窗
    private void setPopup() {
        this.setContentView(myMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        // The dim is applied when the popup is built, not when it is shown, and only dismiss
        // undoes it.
        WindowManager.LayoutParams params = myContext.getWindow().getAttributes();
        params.alpha = .7f;
        myContext.getWindow().setAttributes(params);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A finger lifted below mLayout's bottom edge closes the popup with the exit animation and
        // consumes the event; every other touch is passed on.
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mLayout.getBottom();
                int y = (int) event.getY();
                event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > height){
                        onDismiss();
                        return true;
                    }

                }
                return false;
            }
        });

    }

    // 设置选项内容
    public void show(View p_parent, int theIndex) {
        if (myIsDirty) {
            myIsDirty = false;
            adapter = new LitPgSelectBirthdayAdapter(myContext, myItems);
            myLv.setAdapter(adapter);
        }

        // An index past the end keeps the previous mark; a negative index is accepted and marks no
        // row, since no position matches it.
        if(theIndex < this.myItems.size() && adapter != null){
            adapter.setCurIndex(theIndex);
        }

        // With a null parent nothing is shown, but the entrance animation still runs on the
        // layout.
        if(p_parent != null) {
            this.showAtLocation(p_parent, Gravity.TOP | Gravity.START, 0, 0);
        }

        startAnim();
    }

    public void onDismiss() {
        closeAnim();
    }

    @Override
    public void dismiss() {
        // Any dismissal, animated or not, returns the host window to full opacity.
        WindowManager.LayoutParams params = myContext.getWindow().getAttributes();
        params.alpha = 1f;
        myContext.getWindow().setAttributes(params);
        super.dismiss();
    }

    private void startAnim() {
        // The container starts 500 px above its place and fully transparent, and reaches its place
        // fully opaque over 300 ms.
        ObjectAnimator translation = ObjectAnimator.ofFloat(mLayout, "TranslationY", -500, 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mLayout, "alpha", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translation, alpha);
        animatorSet.setDuration(300);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ColorDrawable dw = new ColorDrawable(0x66000000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    private void closeAnim() {
        // Mirrors startAnim; dismiss runs only when the animation ends, so the popup stays up for
        // those 300 ms.
        ObjectAnimator translation = ObjectAnimator.ofFloat(mLayout, "TranslationY", 0, -500);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mLayout, "alpha", 1, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translation, alpha);
        animatorSet.setDuration(300);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }



}
