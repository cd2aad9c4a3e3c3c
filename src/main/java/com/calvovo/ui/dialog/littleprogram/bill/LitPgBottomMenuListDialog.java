/*
 * Dialog with a text header, a list of string items and a text foot. onShow displays the dialog,
 * stores the list in iListBean and in the delegate, and resets the list holder. Tapping an item
 * sends the bean at that position to onConfirmClick, tapping the foot calls onCancelClick and
 * dismisses, and the list holder's own click listener calls onCancel. The text, colour and
 * visibility setters target the foot area inside the list holder, not the separate foot view.
 */
package com.calvovo.ui.dialog.littleprogram.bill;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dourong.ui.R;
import com.calvovo.ui.dialog.api.LitPgWithTextApi;
import com.calvovo.ui.dialog.base.delegate.DialogListDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultLitPgTypeDialog;
import com.calvovo.ui.dialog.bean.IDialogBaseBean;
import com.calvovo.ui.dialog.bean.IListBean;
import com.calvovo.ui.dialog.listener.ICancleListener;
import com.calvovo.ui.dialog.littleprogram.bill.holder.DialogTextFootHolder;
import com.calvovo.ui.dialog.littleprogram.bill.holder.DialogTextHeaderHolder;
import com.calvovo.ui.dialog.littleprogram.bill.holder.LitPgBottomMenuListHolder;

import java.util.List;

/***
 * 底部对话框
 */

public class LitPgBottomMenuListDialog extends DefaultLitPgTypeDialog<DialogListDelegate<IDialogBaseBean<String>>, IListBean<IDialogBaseBean<String>>, ICancleListener<IDialogBaseBean<String>>> implements LitPgWithTextApi<IListBean<IDialogBaseBean<String>>, ICancleListener<IDialogBaseBean<String>>> {
    /**
     * These holders are assigned in the add*View methods, and setTitle and setTitleColor use this
     * header holder.
     */
    private DialogTextHeaderHolder mHeaderHolder;
    private LitPgBottomMenuListHolder mContentHolder;
    private DialogTextFootHolder mFootView;
    /**
     * Same list that onShow hands to the delegate; item taps index into it by adapter position.
     */
    private List<IDialogBaseBean<String>> iListBean;

    public LitPgBottomMenuListDialog(Context context, DialogListDelegate<IDialogBaseBean<String>> delegate) {
        super(context, delegate);
    }

    @Override
    public void setText(String text) {
        // Text goes to the list holder's foot area, not to mFootView.
        mContentHolder.setFootText(text);
    }

    @Override
    public void setTextColor(int color) {
        mContentHolder.setFootTextColor(color);
    }

    @Override
    public void setTextSize(float size) {

    }

    @Override
    protected void addHeadView(ViewGroup headView) {
        mHeaderHolder = new DialogTextHeaderHolder(getContext(), mDelegate);
        headView.addView(mHeaderHolder.getView());
    }

    @Override
    protected void addFootView(ViewGroup viewGroup) {
        mFootView = new DialogTextFootHolder(getContext(), mDelegate);
        viewGroup.addView(mFootView.getView());
    }

    @Override
    protected void addContentView(ViewGroup contentView) {
        mContentHolder = new LitPgBottomMenuListHolder(getContext(), mDelegate);
        contentView.addView(mContentHolder.getView());
    }

    @Override
    protected void setListener() {
        // The null checks skip wiring for any holder that was not built.
        if (mFootView != null) {
            mFootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        mCallBack.onCancelClick();
                    }
                    // Dismisses after the callback, whether or not a callback is set.
                    dismiss();
                }
            });
        }
        if (mContentHolder != null) {
            mContentHolder.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (mCallBack != null && mContentHolder != null) {
                        // Item taps do not dismiss the dialog. Any exception from the lookup is
                        // printed and the tap is ignored, for example when iListBean is still null
                        // before onShow or the position is past its end.
                        try {

                            mCallBack.onConfirmClick(iListBean.get(position));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // A plain click on the list holder reports onCancel without dismissing.
            mContentHolder.setOnClickListener(record -> {
                if (null != mCallBack) {
                    mCallBack.onCancel();
                }
            });
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs after super.initView, which must already have created the foot group, then gives
        // that group the no-corner drawable.
        getFootGroup().setBackground(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));//底部
    }

    @Override
    public void setVisibility(int visibility) {
        mContentHolder.setFootVisibility(visibility);
    }


    @Override
    public void onShow(IListBean<IDialogBaseBean<String>> data) {
        show();
        iListBean = data.getListData();
        mDelegate.setListData(iListBean);
        // iListBean is replaced before reset, so later item taps index into this call's list.
        mContentHolder.reset();
    }

    @Override
    public void setTitleColor(int color) {
        if (mHeaderHolder != null) {
            mHeaderHolder.setTitleColor(color);
        }
    }

    @Override
    public void setTitle(String title) {
        // A null title or a missing header leaves everything unchanged. Example: setTitle("")
        // hides the head group and gives the content group the top-corner drawable, while a
        // non-empty title shows the head group and uses the no-corner drawable.
        if (title != null && mHeaderHolder != null) {
            mHeaderHolder.setTitle(title);
            if (TextUtils.isEmpty(title)) {
                getHeadGroup().setVisibility(View.GONE);
                getContentGroup().setBackground(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_top_corner));//底部
            } else {
                getHeadGroup().setVisibility(View.VISIBLE);
                getContentGroup().setBackground(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));//底部
            }

        }
    }

    /**
     * Changes the margins only when the view's layout params are MarginLayoutParams; otherwise it
     * does nothing. requestLayout makes the new margins take effect.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public void onDestroy() {


    }
}
