/*
 * Builds the preview panel that several variants share. init inflates a common frame with a title,
 * a content area and a bottom bar holding edit and delete texts. It then inflates the subclass's
 * getContentLayout into the content area and passes that view to setUpView. Callers then feed a
 * result through initData and attach the panel from getView. Every view field, rootView included,
 * stays null until init runs, so init must come first. IProvider makes init(Context) the router's
 * initialization hook.
 */
package com.calvovo.lib_qccommon.xiaoxu.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.BaseDecodeResult;

public abstract class BaseAppletPreviewLayout implements IProvider {
    protected  Context mContext;
    private View rootView;
    protected TextView titleTv;
    protected FrameLayout contentFl;
    protected ViewGroup bottomRl;
    protected TextView editTv;
    protected TextView deleteTv;
    /**
     * Kept for subclasses to call from the edit and delete controls; the base class attaches no
     * click handlers itself.
     */
    protected OnBottomClickListener onBottomClickListener;

    @Override
    public void init(Context context) {
        mContext = context;
        // Inflated without a parent, so the caller is responsible for attaching the returned root.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_base_applet_previwe, null);
        titleTv = rootView.findViewById(R.id.app_preview_title_tv);
        contentFl = rootView.findViewById(R.id.app_preview_content_fl);
        bottomRl = rootView.findViewById(R.id.app_preview_bottom_rl);
        editTv = rootView.findViewById(R.id.app_preview_edit_tv);
        deleteTv = rootView.findViewById(R.id.app_preview_delete_tv);
        // The content view is added before setUpView, so a subclass finds its own views by
        // searching the content view rather than rootView.
        View view = LayoutInflater.from(mContext).inflate(getContentLayout(), null);
        contentFl.addView(view);
        setUpView(view);
    }

    public void hideBottom() {
        // Guarded because this may be called on a panel whose init has not set bottomRl yet.
        if (bottomRl != null) {
            bottomRl.setVisibility(View.GONE);
        }
    }

    public void showBottom() {
        if (bottomRl != null) {
            bottomRl.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Returns null until init has run.
     */
    public View getView(){
        return rootView;
    }

    /**
     * 获取内容布局的id
     * @return
     */
    protected abstract int getContentLayout();
    protected abstract void setUpView(View view);

    /**
     * 初始化数据
     * @param object
     * @param decodeAppletBean
     */
    public abstract void initData(Object object, BaseDecodeResult.DecodeAppletBean decodeAppletBean);


    /**
     * onModify receives the applet being edited, while onDelete carries no argument.
     */
    public interface OnBottomClickListener{
        void onModify(BaseDecodeResult.DecodeAppletBean decodeAppletBean);
        void onDelete();
    }
    public void setOnBottomClickListener(OnBottomClickListener onBottomClickListener) {
        this.onBottomClickListener = onBottomClickListener;
    }
}
