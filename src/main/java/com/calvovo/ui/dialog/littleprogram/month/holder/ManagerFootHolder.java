/*
 * Footer row holder that inflates dialog_lit_pg_manager_foot. resetView looks up the row, text and
 * icon views and forwards taps on the row to a single OnFootClickListener. The text and icon
 * setters are no-ops until resetView has run; setTextMarginLeft has no such guard.
 */
package com.calvovo.ui.dialog.littleprogram.month.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;
import com.calvovo.ui.dialog.base.holder.BaseDialogViewHolder;

/**
 * 迷你程序——通用底部holder
 */
public class ManagerFootHolder extends BaseDialogViewHolder<DialogBaseDelegate> {
    private TextView textView;
    private ImageView imageview;

    public ManagerFootHolder(Context context) {
        super(context);
    }

    public ManagerFootHolder(Context context, DialogBaseDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_lit_pg_manager_foot, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void resetView() {

        View hent_linear = mRoot.findViewById(R.id.root_view);
        textView = (TextView) mRoot.findViewById(R.id.text_tv);
        imageview = (ImageView) mRoot.findViewById(R.id.iv1);

        // The whole root row is the click target, so taps on the text or the icon also fire it.
        // The listener is read at click time, so it may be set after resetView.
        hent_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onFootClickListener) {
                    onFootClickListener.onClick();
                }
            }
        });
    }

    private OnFootClickListener onFootClickListener;

    public void setOnFootClickListener(OnFootClickListener onFootClickListener) {
        this.onFootClickListener = onFootClickListener;
    }

    @Override
    public void updateView() {

    }

    public void setText(String text) {
        if (null != textView) {
            textView.setText(text);
        }
    }

    public void setIconVisibility(int visibility) {
        if (null != imageview) {
            imageview.setVisibility(visibility);
        }
    }

    /**
     * 修改marginleft
     */
    public void setTextMarginLeft(int marginLeft) {
        // This assumes resetView already ran and the text view's params are MarginLayoutParams.
        // The dp argument is converted to pixels, so 24 becomes 72px at density 3.
        ViewGroup.MarginLayoutParams vlp = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        vlp.leftMargin = DpPxConvertUtil.dip2px(textView.getContext(), marginLeft);
        textView.setLayoutParams(vlp);
    }

    /**
     * A single argument-free callback, fired for any tap on the footer row.
     */
    public interface OnFootClickListener {
        void onClick();
    }
}
