package com.calvovo.lib_qccommon.impl;

/**
 * Returns a primitive long, so implementations cannot signal a missing id with null.
 */
public interface TodoClassifyIdCtrl {


    /**
     * 获取数据对应的待办的classify类型
     * @return
     */
    long getDataTodoClassifyId();
}
