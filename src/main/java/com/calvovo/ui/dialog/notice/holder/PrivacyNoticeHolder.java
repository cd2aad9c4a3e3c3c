/*
 * Fills a privacy notice dialog body with a title, a content text and two tappable text views that
 * forward clicks to a caller-supplied OnWebViewClickListener. resetView looks up the views under
 * mRoot and attaches the click handlers. The listener is read at click time, so it may be set
 * before or after resetView, and taps while none is set do nothing.
 */
package com.calvovo.ui.dialog.notice.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultNoticeViewHolder;

public class PrivacyNoticeHolder extends DefaultNoticeViewHolder{

    private TextView tv_title,tv_content,tv_privacy1,tv_privacy2;
    private OnWebViewClickListener onWebViewClickListener;

    public PrivacyNoticeHolder(Context context) {
        super(context);
    }

    public PrivacyNoticeHolder(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy_notice_content,null);
    }

    @Override
    protected void resetView() {
        tv_title = mRoot.findViewById(R.id.tv_title);
        tv_content = mRoot.findViewById(R.id.content_tv);
        tv_privacy1 = mRoot.findViewById(R.id.privacy_tv1);
        tv_privacy2 = mRoot.findViewById(R.id.privacy_tv2);
        tv_privacy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onWebViewClickListener != null) {
                    onWebViewClickListener.onClick1();
                }
            }
        });
        tv_privacy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWebViewClickListener != null) {
                    onWebViewClickListener.onClick2();
                }
            }
        });
    }

    public void setOnWebViewClickListener(OnWebViewClickListener onWebViewClickListener) {
        this.onWebViewClickListener = onWebViewClickListener;
    }

    /**
     * Null or empty text is ignored, leaving whatever the title view already shows.
     */
    public void setTitle(String title){
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    /**
     * Same rule as setTitle: null or empty content keeps the current text.
     */
    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
    }

    /**
     * onClick1 fires for taps on privacy_tv1 and onClick2 for taps on privacy_tv2.
     */
    public interface OnWebViewClickListener{
        void onClick1();

        void onClick2();
    }
}
