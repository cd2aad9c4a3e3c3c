/*
 * Builds a centred dialog that collects a final text entry. It has its own header, a
 * LitPgReadEndHolder for text input and a footer confirm button. A text watcher on the input
 * enables the footer only while the trimmed text is non-empty. Pressing the footer hands the
 * content holder's current result to mCallBack. onShow opens the dialog, loads the bean's key and
 * data into the shared delegate, and resets the content.
 */
package com.calvovo.ui.dialog.littleprogram.read;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.dourong.ui.R;
import com.calvovo.ui.bottompopupmenu.util.BottomPopupMenuUtil;
import com.calvovo.ui.dialog.base.delegate.DialogSimpleDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.listener.IDefaultListener;
import com.calvovo.ui.dialog.littleprogram.read.holder.LitPgReadEndFootHolder;
import com.calvovo.ui.dialog.littleprogram.read.holder.LitPgReadEndHeaderHolder;
import com.calvovo.ui.dialog.littleprogram.read.holder.LitPgReadEndHolder;

public class LitPgReadEndDialog extends DefaultLitPgTypeDialog<DialogSimpleDelegate<String>,IDialogBaseBean<String>, IDefaultListener<IDialogBaseBean<String>>>{

    /**
     * Both holders are created in addHeadView and addFootView; setListener checks each for null
     * before wiring it.
     */
    private LitPgReadEndHeaderHolder mHeaderHolder2;
    private LitPgReadEndFootHolder mFootHolder;
    public LitPgReadEndDialog(Context context, DialogSimpleDelegate<String> delegate) {
        super(context, delegate);
    }

    /**
     * Unlike the bottom sheets, this window is centred at a fixed 320dp width converted to pixels,
     * with height following its content.
     */
    @Override
    protected void onLayoutDialog(Window window) {
        if (window != null) {
            //设置显示在中间
            window.setGravity(Gravity.CENTER);
            //设置宽度为320dp，高度自适应
            window.setLayout((int) BottomPopupMenuUtil.dp2px(320), LinearLayout.LayoutParams.WRAP_CONTENT);
            //设置窗口的动画效果
            window.setWindowAnimations(R.style.dialog_anim_style); // 添加动画
        }
    }







    @Override
    protected void addHeadView(ViewGroup head) {
        mHeaderHolder2 = new LitPgReadEndHeaderHolder(getContext(),mDelegate);
        head.addView(mHeaderHolder2.getView());
    }

    @Override
    protected void addContentView(ViewGroup contentGroup) {
        super.addContentView(contentGroup);
        mContentHolder = new LitPgReadEndHolder(getContext(), mDelegate);
        ((LitPgReadEndHolder)mContentHolder).setEditTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Trimming means whitespace-only text counts as empty: "  " trims to length 0 and
            // disables the footer, while " a " trims to length 1 and enables it. The check reads
            // mFootHolder, so the footer has to exist before the text first changes.
            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().trim().length()>0){
                    mFootHolder.setEnabled(true);
                }else{
                    mFootHolder.setEnabled(false);
                }
            }
        });
        contentGroup.addView(mContentHolder.getView());
    }

    @Override
    protected void addFootView(ViewGroup foot) {
        super.addFootView(foot);
        // The watcher registered in addContentView reaches this field, so the watcher can only
        // toggle the footer once this holder has been assigned.
        mFootHolder = new LitPgReadEndFootHolder(getContext(), mDelegate);
        foot.addView(mFootHolder.getView());
    }

    @Override
    protected void initView() {
        super.initView();

        getHeadGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner));
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        // The footer gets the bottom-corner shape here because it is the dialog's lowest group, so
        // both ends of the centred card are rounded.
        getFootGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_buttom_corner));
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
                    dismiss();
                }
            });
        }
        // Confirm lives on the footer instead of a header save button; it reports the result and
        // leaves closing to the callback.
        if (mFootHolder != null) {
            mFootHolder.setOnClickListener(new View.OnClickListener() {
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
        // The dialog is shown first, then the delegate receives key and value, and the reset
        // clears the input. That reset does not by itself re-run the watcher's enable check.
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

    /**
     * Unlike the two other read dialogs, nothing is released here, and there are no dismiss or
     * onDismiss overrides calling back into the content holder.
     */
    @Override
    public void onDestroy() {

    }
}
