/*
 * Centered information dialog with no header that renders an IProgramInfoBean through
 * LitPgInfoHolder. onShow shows the dialog, stores the bean in the delegate and resets the holder,
 * which reads the bean back from the delegate. setListener routes the holder's callbacks to
 * mCallBack. Close reports a cancel and dismisses the dialog. Submit reports the holder's current
 * bean through both onConfirmClick overloads and leaves the dialog open.
 */
package com.calvovo.ui.dialog.littleprogram.program;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogSimpleDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IProgramInfoBean;
import com.calvovo.ui.dialog.listener.IDoubleDataListener;
import com.calvovo.ui.dialog.littleprogram.program.holder.LitPgInfoHolder;
import com.calvovo.ui.util.ViewUtil;

/**
 * 迷你程序——信息弹窗
 */
public class LitPgInfoDialog extends DefaultLitPgTypeDialog<DialogSimpleDelegate<IProgramInfoBean>, IProgramInfoBean
        , IDoubleDataListener<IProgramInfoBean, TextView>> {

    public LitPgInfoDialog(Context context, DialogSimpleDelegate<IProgramInfoBean> delegate) {
        super(context, delegate);
    }

    @Override
    protected void addHeadView(ViewGroup topLayout) {

    }


    @Override
    protected void onLayoutDialog(Window window) {
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            // The width is the screen width minus 33dp on each side. For example, if 33dp is 99px
            // on a 1080px screen, the width is 1080 - 99 - 99 = 882px.
            window.setLayout((int) (ViewUtil.getDisplayWidth(mContext) - ViewUtil.dp2px(33) - ViewUtil.dp2px(33)), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public TextView getSubTextView() {
        // The cast holds only after addContentView has installed a LitPgInfoHolder.
        return ((LitPgInfoHolder) mContentHolder).submitTv;
    }

    protected void initView() {
        super.initView();
        getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_corner));
        // If mContentHolder has not been created yet, setListener leaves the callbacks unwired.
        setListener();
    }

    @Override
    public void onShow(IProgramInfoBean value) {
        show();
        // The value must be stored before reset(), because reset pulls the bean from
        // mDelegate.getValue().
        mDelegate.setValue(value);
        mContentHolder.reset();
    }

    @Override
    protected void addContentView(ViewGroup bottomLayout) {
        super.addContentView(bottomLayout);
        mContentHolder = new LitPgInfoHolder(getContext(), mDelegate);
        bottomLayout.addView(mContentHolder.getView());
    }

    @Override
    protected void setListener() {
        if (null != mContentHolder) {
            ((LitPgInfoHolder) mContentHolder).setOnDialogClickListener(new LitPgInfoHolder.OnDialogClickListener() {
                @Override
                public void onCancel() {
                    if (null != mCallBack) {
                        mCallBack.onCancelClick();
                    }
                    dismiss();
                }

                @Override
                public void onSubmint(IProgramInfoBean bean, TextView subTextView) {
                    if (null != mCallBack) {
                        // Both overloads fire in sequence with the same bean, so a callback
                        // implementing both receives two confirmations per tap.
                        mCallBack.onConfirmClick(((LitPgInfoHolder) mContentHolder).getCurResult());
                        mCallBack.onConfirmClick(((LitPgInfoHolder) mContentHolder).getCurResult(), subTextView);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setTitleColor(int i) {

    }
}
