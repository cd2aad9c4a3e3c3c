package com.calvovo.ui.gridlist.bean;

/**
 * 用于对GridView 控件布局的Item
 */
public interface GridBean {
}
