package com.calvovo.lib_qccommon.widget.config.base;

import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Description：服务提供接口
 */
public interface IHomeWidget extends IProvider {
    /**
     * 返回容器对象
     */
    View getView();

    /**
     * 返回持有对象
     */
    BaseHomeWidgetViewHolder getViewHolder();

}
