package com.calvovo.widget.deleteaddview.impl;

import android.view.View;

import com.calvovo.widget.deleteaddview.IDADragTouch;

/**
 * Default drag-to-delete contract, with the listener fixed to IDefaultDADragListener.
 */
public interface IDefaultDADrag extends IDADragTouch<IDefaultDADragListener>{
    /**
     * 初始化view
     * @param parent 用于计算父容器
     * @param add 添加View
     */
    void initView(View parent, View add);

    /**
     * 销毁View
     */
    void destroy();

    /**
     * 按下开始拖动
     */
    void onDragDown(Object item,int position);

    /**
     * 拖动中
     */
    void onDragMove(float rawX,float rawY,Object item, View view, int position);

    /**
     * 拖动松手
     *
     * @param item     拖动的数据
     * @param originPosition 起始位置
     * @return 是否处于删除区域
     */
    boolean onDragUp(Object item, int originPosition, DragUpType status);

    /**
     * 显示add按钮，并且删除按钮移出视野
     */
    void change2Add();

    /**
     * 显示删除按钮，并且add按钮移出视野
     */
    void change2Delete();

    /**
     * DELETE lets onDragUp pass the item to onDelete; HOLDER only restores the add state.
     */
    enum DragUpType {
        DELETE,
        HOLDER
    }
}
