/*
 * Builds a bottom-anchored dialog for editing or deleting an existing read entry, with the header
 * in edit mode. onShow takes a nested bean: the outer key becomes the content holder's image URL,
 * and the inner bean's key and data go into the shared delegate. The header's save and delete
 * buttons each hand the content holder's current result to mCallBack, through onConfirmClick and
 * onCancel respectively. Closing or destroying the dialog calls the holder's onDestory.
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
import com.calvovo.ui.dialog.listener.ICancleBeanListener;
import com.calvovo.ui.dialog.littleprogram.read.holder.LitPgReadEditFootHolder;
import com.calvovo.ui.dialog.littleprogram.read.holder.LitPgReadEditHolder;
import com.calvovo.ui.dialog.littleprogram.read.holder.LitPgReadHeaderHolder;

public class LitPgReadEditDialog extends DefaultLitPgTypeDialog<DialogSimpleDelegate<String>,IDialogBaseBean<IDialogBaseBean<String>>, ICancleBeanListener<IDialogBaseBean<String>>>{

    private LitPgReadHeaderHolder mHeaderHolder2;
    private LitPgReadEditFootHolder mFootHolder;


    public LitPgReadEditDialog(Context context, DialogSimpleDelegate<String> delegate) {
        super(context, delegate);
    }

    /**
     * Bottom gravity, full screen width and wrap-content height, the same window setup as the add
     * dialog.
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
        getHeadGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner));
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        getFootGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        // Has to follow the header's creation: setListener skips all wiring while mHeaderHolder2
        // is null.
        setListener();
    }




    @Override
    protected void addHeadView(ViewGroup head) {
        LinearLayout.LayoutParams headParams=(LinearLayout.LayoutParams) head.getLayoutParams();
        headParams.setMargins(0,0,0,0);
        head.setLayoutParams(headParams);
        mHeaderHolder2 = new LitPgReadHeaderHolder(getContext(),mDelegate);
        head.addView(mHeaderHolder2.getView());
        // Unlike the add dialog, the header is switched into edit mode here, and the delete
        // control read through getQcDelete below belongs to it.
        mHeaderHolder2.setUpEditMode(true);
    }

    @Override
    protected void addContentView(ViewGroup contentGroup) {
        super.addContentView(contentGroup);
        LinearLayout.LayoutParams contentParams=(LinearLayout.LayoutParams) contentGroup.getLayoutParams();
        contentParams.setMargins(0,0,0,0);
        contentGroup.setLayoutParams(contentParams);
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
            mHeaderHolder2.setRightBtnOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        mCallBack.onCancelClick();
                    }
                    // Cancel notifies the callback and then closes; dismiss also runs the content
                    // holder's onDestory.
                    dismiss();
                }
            });
        }

        if (mHeaderHolder2 != null) {
            mHeaderHolder2.getTv_save().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Save does not close the dialog; the callback gets the current result and
                    // decides what to do next.
                    if (mCallBack != null) {
                        mCallBack.onConfirmClick((IDialogBaseBean<String>) mContentHolder.getCurResult());
                    }
                }
            });

            // Delete is reported through onCancel(result), not onCancelClick, so the listener can
            // tell which entry to remove; the dialog stays open here too.
            mHeaderHolder2.getQcDelete().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        mCallBack.onCancel((IDialogBaseBean<String>) mContentHolder.getCurResult());
                    }
                }
            });
        }


    }






    @Override
    public void setTitleColor(int color) {
        if (mHeaderHolder2 != null) {
            mHeaderHolder2.setTitleColor(color);
        }
    }

    /**
     * Example: for an outer bean with key U whose data is an inner bean (key K, data V), the
     * delegate gets key K and value V, and U is passed to setImageUrl. The URL is applied after
     * reset so that reset does not clear it.
     */
    @Override
    public void onShow(IDialogBaseBean<IDialogBaseBean<String>> iBean) {
        show();
        mDelegate.setKey(iBean.getData().getKey());
        ((DialogSimpleDelegate) mDelegate).setValue(iBean.getData().getData());
        //清空数据源
        mContentHolder.reset();
        ((LitPgReadEditHolder)mContentHolder).setImageUrl(iBean.getKey());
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

    /**
     * onDismiss, dismiss and onDestroy all release the content holder, so teardown runs whichever
     * way the dialog goes away.
     */
    @Override
    public void onDismiss() {
        ((LitPgReadEditHolder) mContentHolder).onDestory();
        super.onDismiss();
    }

    @Override
    public void dismiss() {
        ((LitPgReadEditHolder) mContentHolder).onDestory();
        super.dismiss();
    }
    @Override
    public void onDestroy() {
        ((LitPgReadEditHolder) mContentHolder).onDestory();
    }
}
