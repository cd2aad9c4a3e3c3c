/*
 * Gives a generic bottom-anchored dialog a header with cancel and confirm buttons, plus a
 * DefaultLitPgViewHolder body that a concrete subclass assigns to mContentHolder. On confirm, it
 * reads the holder's current result, casts it to B and passes it to the L callback set through
 * onSetListener; cancel notifies that callback and closes the dialog.
 */
package com.calvovo.ui.dialog.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.base.BaseDialog;
import com.calvovo.ui.dialog.base.delegate.DialogLitPgDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultHeaderHolder;
import com.calvovo.ui.dialog.base.holder.DefaultLitPgViewHolder;
import com.calvovo.ui.dialog.listener.IDefaultListener;

/**
 * 默认面板基类
 */
public abstract class DefaultLitPgTypeDialog<D extends DialogLitPgDelegate, B, L extends IDefaultListener> extends BaseDialog<D> implements IDialogObjectApi<B, L> {

    @Override
    public void setTitleLeftText(String tag) {
        if (tag != null && mHeaderHolder != null) {
            mHeaderHolder.setLeftText(tag);
        }
    }

    @Override
    public void setRightVisibility(int visibility) {
    }

    @Override
    public void setCanScrollLoop(boolean isCanScrollLoop) {
    }


    protected DefaultHeaderHolder mHeaderHolder;
    protected DefaultLitPgViewHolder mContentHolder;

    public DefaultLitPgTypeDialog(Context context, D delegate) {
        super(context, delegate);
    }

    @Override
    protected void onLayoutDialog(Window window) {
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.dialog_anim_style);
        }
    }


    @Override
    protected void initView() {
        super.initView();
        getHeadGroup().setBackground(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner));
        getContentGroup().setBackground(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        setListener();
    }

    @Override
    protected void addHeadView(ViewGroup container) {
        mHeaderHolder = new DefaultHeaderHolder(getContext(), mDelegate);
        container.addView(mHeaderHolder.getView());
    }

    protected void setListener() {
        // The buttons are wired only if addHeadView has already created the header.
        if (mHeaderHolder != null) {
            mHeaderHolder.setLeftBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel notifies before closing, and it closes even when no callback is set.
                    if (mCallBack != null) {
                        mCallBack.onCancelClick();
                    }
                    dismiss();
                }
            });
            mHeaderHolder.setRightBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm does nothing without both a callback and a content holder, and it
                    // never dismisses the dialog, so the caller must do that, for example through
                    // onDismiss.
                    if (mCallBack != null) {
                        if (mContentHolder != null) {
                            // The cast to B is not checked at run time here. Any exception from
                            // reading the result or from the callback is printed and swallowed,
                            // and the dialog is left as it is.
                            try {
                                mCallBack.onConfirmClick((B) mContentHolder.getCurResult());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
            });
        }
    }

    @Override
    public void setTitle(String title) {
        // Only null is ignored; an empty title replaces the current one.
        if (title != null) {
            if (mHeaderHolder != null) {
                mHeaderHolder.setTitle(title);
            }
        }
    }

    @Override
    public void onShow(String checkedValues) {
        show();
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void onSetListener(L listener) {
        // Null is accepted here and clears the callback, so both buttons then skip notifying.
        this.mCallBack = listener;
    }

    protected L mCallBack;
}
