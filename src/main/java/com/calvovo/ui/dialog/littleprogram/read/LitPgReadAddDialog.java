/*
 * Builds a bottom-anchored dialog for adding a text entry to a read item. It has a header holder
 * with cancel and save buttons and a LitPgReadEditHolder as its content. onShow opens the dialog,
 * loads the bean's key and data into the shared delegate, and resets the content holder. Save
 * hands the holder's current result to mCallBack. Every exit path (dismiss, onDismiss, onDestroy)
 * calls the content holder's onDestory.
 */
package com.calvovo.ui.dialog.littleprogram.read;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.dourong.ui.R;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.ui.dialog.base.delegate.DialogSimpleDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.littleprogram.read.holder.LitPgReadEditHolder;
import com.calvovo.ui.dialog.littleprogram.read.holder.LitPgReadFootHolder;
import com.calvovo.ui.dialog.littleprogram.read.holder.LitPgReadHeaderHolder;

public class LitPgReadAddDialog extends DefaultLitPgTypeDialog<DialogSimpleDelegate<String>,IDialogBaseBean<String>, IDefaultListener<IDialogBaseBean<String>>>{

    /**
     * Created in addHeadView; stays null until then, which is why every method that touches it
     * checks for null first.
     */
    private LitPgReadHeaderHolder mHeaderHolder2;
    private LitPgReadFootHolder mFootHolder;


    public LitPgReadAddDialog(Context context, DialogSimpleDelegate<String> delegate) {
        super(context, delegate);
    }

    /**
     * Pins the window to the bottom edge at full screen width, with height wrapping its content; a
     * null window is ignored.
     */
    @Override
    protected void onLayoutDialog(Window window) {
        if (window != null) {
            //设置显示在最下方
            window.setGravity(Gravity.BOTTOM);
            //设置宽度占整个屏幕宽度，高度自适应
            window.setLayout(AppUtil.getScreenWidth(getContext()), LinearLayout.LayoutParams.WRAP_CONTENT);
            //设置窗口的动画效果
            window.setWindowAnimations(R.style.dialog_anim_style); // 添加动画
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The top-corner shape goes on the header only, while content and footer use the
        // square-cornered shape, so the stacked groups read as one sheet rounded at the top.
        getHeadGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner));
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        getFootGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        // setListener wires buttons only if mHeaderHolder2 already exists, so this call must run
        // after the header holder is created; otherwise both null checks skip and neither header
        // button responds.
        setListener();
    }




    @Override
    protected void addHeadView(ViewGroup head) {
        // The cast assumes the head group sits in a LinearLayout; any other parent type makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams headParams=(LinearLayout.LayoutParams) head.getLayoutParams();
        headParams.setMargins(0,0,0,0);
        head.setLayoutParams(headParams);
        mHeaderHolder2 = new LitPgReadHeaderHolder(getContext(),mDelegate);
        head.addView(mHeaderHolder2.getView());
    }

    @Override
    protected void addContentView(ViewGroup contentGroup) {
        super.addContentView(contentGroup);
        LinearLayout.LayoutParams contentParams=(LinearLayout.LayoutParams) contentGroup.getLayoutParams();
        contentParams.setMargins(0,0,0,0);
        contentGroup.setLayoutParams(contentParams);
        // Assigning the inherited mContentHolder is what lets the casts to LitPgReadEditHolder
        // elsewhere in this class succeed.
        mContentHolder = new LitPgReadEditHolder(getContext(), mDelegate);
        contentGroup.addView(mContentHolder.getView());
    }

    @Override
    protected void addFootView(ViewGroup foot) {
        super.addFootView(foot);
        LinearLayout.LayoutParams footParams=(LinearLayout.LayoutParams) foot.getLayoutParams();
        footParams.setMargins(0,0,0,0);
        foot.setLayoutParams(footParams);
    }

    @Override
    protected void setListener() {
        if (mHeaderHolder2 != null) {
            // The right header button acts as cancel: the callback is told first, then the dialog
            // closes.
            mHeaderHolder2.setRightBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        mCallBack.onCancelClick();
                    }
                    dismiss();
                    ((LitPgReadEditHolder)mContentHolder).onDestory();

                }
            });
        }

        if (mHeaderHolder2 != null) {
            // Save only reports the current result and leaves the dialog open, so closing after a
            // save is up to the callback.
            mHeaderHolder2.getTv_save().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        mCallBack.onConfirmClick((IDialogBaseBean<String>) mContentHolder.getCurResult());
                    }
                }
            });
        }

    }





    @Override
    public void onShow(IDialogBaseBean<String> iBean) {
        // The dialog is shown before the delegate receives the bean's key and value, and the
        // content holder is reset last, so it ends up empty rather than holding the previous
        // entry.
        show();
        mDelegate.setKey(iBean.getKey());
        ((DialogSimpleDelegate) mDelegate).setValue(iBean.getData());
        //清空数据源
        mContentHolder.reset();

    }

    @Override
    public void setTitleColor(int color) {
        if (mHeaderHolder2 != null) {
            mHeaderHolder2.setTitleColor(color);
        }
    }

    @Override
    public void setTitle(String title) {
        if (title != null) {
            if (mHeaderHolder2 != null) {
                mHeaderHolder2.setTitle(title);
            }
        }

    }

    @Override
    public void setTitleLeftText(String leftText) {

    }

    @Override
    public void show(){
        super.show();
        // Guarded so that showing before addContentView has created the holder does not fail.
        if (mContentHolder != null) {
            ((LitPgReadEditHolder) mContentHolder).showKeyboard();
        }
    }

    @Override
    public void dismiss(){
        ((LitPgReadEditHolder) mContentHolder).onDestory();
        super.dismiss();
    }
    @Override
    public void onDestroy() {
        ((LitPgReadEditHolder) mContentHolder).onDestory();
    }

    @Override
    public void onDismiss() {
        ((LitPgReadEditHolder) mContentHolder).onDestory();
        super.onDismiss();
    }
}
