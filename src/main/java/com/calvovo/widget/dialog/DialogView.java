/*
 * Base dialog that builds its window from one inflated layout split into head, content and foot
 * containers, then hands the window and each container to overridable hooks for a subclass to
 * fill. No constructor builds anything: a subclass calls init, which runs initView before
 * initData, so the containers exist when data is loaded. Until then the getters return null.
 */
package com.calvovo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calvovo.widget.R;

/**
 * 提供一个自己布局, 位于Dialog
 * <p>
 * 组成:
 * HEAD:标题
 * CONTENT:内容
 * FOOT:按钮
 */
public abstract class DialogView extends Dialog {

    private ViewGroup mHeadGroup;
    private ViewGroup mContentGroup;
    private ViewGroup mFootGroup;
    private ViewGroup mRoot;

    public DialogView(Context context) {
        super(context);
    }

    public DialogView(Context context, int theme) {
        super(context, theme);
    }

    protected DialogView(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Must be called by the subclass, since no constructor calls it; the context argument is not
     * used here.
     */
    protected void init(Context context) {
        initView();
        initData();
    }

    protected void initView() {
        // set dialog xml
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested just before this because Android rejects window
        // features once content has been set, so that request must stay ahead of setContentView.
        mRoot = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dv_dialog_view, null);

        setContentView(mRoot);
        mHeadGroup = (ViewGroup) mRoot.findViewById(R.id.dv_head);
        mContentGroup = (ViewGroup) mRoot.findViewById(R.id.dv_content);
        mFootGroup = (ViewGroup) mRoot.findViewById(R.id.dv_foot);

        // 自定义对话框
        onLayoutDialog(getWindow());
        // The hooks run only after all three containers have been looked up, with the window
        // layout hook first, so subclasses receive the groups ready to add views into.
        addHeadView(mHeadGroup);
        addContentView(mContentGroup);
        addFootView(mFootGroup);
    }

    /**
     * 隐藏头部栏
     */
    protected void setHeadGone() {
        // This guard covers calls made before initView has run.
        if (mHeadGroup != null)
            mHeadGroup.setVisibility(View.GONE);
    }

    /**
     * 隐藏底部栏
     */
    protected void setFootGone() {
        if (mFootGroup != null)
            mFootGroup.setVisibility(View.GONE);
    }

    /**
     * 对话框设置, 位置,大小
     */
    protected void onLayoutDialog(Window window) {
    }

    /**
     * 数据初始化
     */
    protected abstract void initData();

    public ViewGroup getHeadGroup() {
        return mHeadGroup;
    }

    public ViewGroup getContentGroup() {
        return mContentGroup;
    }

    public ViewGroup getFootGroup() {
        return mFootGroup;
    }

    public ViewGroup getRootGroup(){
        return mRoot;
    }

    protected void addHeadView(ViewGroup headView) {

    }

    protected void addContentView(ViewGroup contentView) {
    }

    protected void addFootView(ViewGroup bottomBar) {
    }

}
