/*
 * Serializable wrapper whose public field holds the bookkeeping widget's account books.
 */
package com.calvovo.lib_qccommon.appwidget.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 记账日程拉取的账本
 */
public class BillTypeWidgetList implements Serializable {

    public List<BillTypeWidgetBean> accountBookList;
}
