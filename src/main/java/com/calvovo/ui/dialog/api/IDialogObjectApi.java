package com.calvovo.ui.dialog.api;

import com.calvovo.ui.dialog.listener.IBaseListener;

/**
 * 所有类型的弹框 都需要实现此接口
 * @param <B> 弹框绑定的数据类型
 * @param <L> 弹框实现的事件回调类
 */
public interface IDialogObjectApi<B,L extends IBaseListener> extends IDialogDataApi<L>, IDialogSettingApi {

    /**
     * Shows the dialog bound to data of type B, the type this dialog declares.
     */
    public void onShow(B data);

    public void setRightVisibility(int visibility);

    //设置弹框标题文案
    public void setTitle(String text);

    //设置弹框标题文案颜色
    public void setTitleColor(int color);

    //设置弹框取消按钮的文案
	public void setTitleLeftText(String titleText);
}
