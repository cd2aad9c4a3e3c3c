/*
 * Shows a notice made of a title and a content text view. The layout is inflated once and
 * resetView looks both views up by id. Callers then get the views through the getters to set their
 * text, since updateView and initData do nothing here.
 */
package com.calvovo.ui.dialog.base.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogBaseDelegate;

public class DefaultNoticeViewHolder extends BaseDialogViewHolder<DialogBaseDelegate> {
    private TextView tv_content;
    private TextView tv_title;


    public DefaultNoticeViewHolder(Context context) {
        super(context);
    }

    public DefaultNoticeViewHolder(Context context, DialogBaseDelegate delegate) {
        super(context, delegate);
    }


    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_notice_content, null);


        return view;
    }

    @Override
    public void updateView() {

    }

    @Override
    protected void resetView() {
        tv_content = mRoot.findViewById(R.id.tv_content);
        tv_title =  mRoot.findViewById(R.id.tv_title);


    }

    @Override
    protected void initData() {


    }

    public TextView getTv_title() {
        return tv_title;
    }

    /**
     * Replaces only the stored reference; the view inside the inflated layout is not swapped out.
     */
    public void setTv_title(TextView tv_title) {
        this.tv_title = tv_title;
    }

    public TextView getTv_content() {
        return tv_content;
    }

    public void setTv_content(TextView tv_content) {
        this.tv_content = tv_content;
    }
}
