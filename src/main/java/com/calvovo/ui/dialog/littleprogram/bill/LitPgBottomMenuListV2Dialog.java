/*
 * Dialog like the first bottom menu version, but with no foot view; the header holder carries the
 * cancel control. onShow displays the dialog, stores the list in iListBean and in the delegate,
 * and resets the list holder. An item tap passes the bean at that position to onConfirmClick, the
 * header's cancel calls onCancelClick and dismisses, and a plain click on the list holder calls
 * onCancel. An empty title hides the header and switches the content background to the corner
 * drawable.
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
import com.calvovo.ui.dialog.littleprogram.bill.holder.DialogTextHeaderV2Holder;
import com.calvovo.ui.dialog.littleprogram.bill.holder.LitPgBottomMenuListV2Holder;

import java.util.List;

/***
 * 底部对话框
 * 文字 标题内容
 */

public class LitPgBottomMenuListV2Dialog extends DefaultLitPgTypeDialog<DialogListDelegate<IDialogBaseBean<String>>, IListBean<IDialogBaseBean<String>>, ICancleListener<IDialogBaseBean<String>>> implements LitPgWithTextApi<IListBean<IDialogBaseBean<String>>, ICancleListener<IDialogBaseBean<String>>> {
    private DialogTextHeaderV2Holder mHeaderHolder;
    private LitPgBottomMenuListV2Holder mContentHolder;
    /**
     * List from the last onShow; item taps read it by position.
     */
    private List<IDialogBaseBean<String>> iListBean;

    public LitPgBottomMenuListV2Dialog(Context context, DialogListDelegate<IDialogBaseBean<String>> delegate) {
        super(context, delegate);
    }

    @Override
    public void setText(String text) {
        // Foot text lives in the list holder, since this dialog adds no foot view.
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
        mHeaderHolder = new DialogTextHeaderV2Holder(getContext(), mDelegate);
        headView.addView(mHeaderHolder.getView());
    }

    /**
     * Adds nothing to the foot group; cancelling goes through the header instead.
     */
    @Override
    protected void addFootView(ViewGroup viewGroup) {
    }

    @Override
    protected void addContentView(ViewGroup contentView) {
        mContentHolder = new LitPgBottomMenuListV2Holder(getContext(), mDelegate);
        contentView.addView(mContentHolder.getView());
    }

    @Override
    protected void setListener() {
        if (mHeaderHolder != null) {
            // The header's cancel reports onCancelClick, then dismisses even when no callback is
            // set.
            mHeaderHolder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        mCallBack.onCancelClick();
                    }
                    dismiss();
                }
            });
        }
        if (mContentHolder != null) {
            mContentHolder.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (mCallBack != null && mContentHolder != null) {
                        // Item taps do not dismiss the dialog. A failed lookup is printed and the
                        // tap is ignored, for example when iListBean is null before onShow or the
                        // position is out of range.
                        try {
                            mCallBack.onConfirmClick(iListBean.get(position));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // Reports onCancel without dismissing.
            mContentHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != mCallBack) {
                        mCallBack.onCancel();
                    }
                }
            });
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs after super.initView so the foot group exists before its background is set.
        getFootGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));//底部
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
        // The list is stored before reset, so later taps index into this call's list.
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
        // Example: setTitle("") hides the head and uses the corner drawable for the content group.
        // A non-empty title shows the head with the no-corner drawable, and null changes nothing.
        if (title != null && mHeaderHolder != null) {
            mHeaderHolder.setTitle(title);
            if (TextUtils.isEmpty(title)) {
                getHeadGroup().setVisibility(View.GONE);
                getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_corner));
            } else {
                getHeadGroup().setVisibility(View.VISIBLE);
                getContentGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));//底部
            }

        }
    }

    public void setMargins(View v, int l, int t, int r, int b) {
        // Updates the margins only for MarginLayoutParams; other layout params are left alone.
        // requestLayout applies the change.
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
