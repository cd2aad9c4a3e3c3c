/*
 * Callbacks from the class picker: a class tapped, or the add row tapped.
 */
package com.calvovo.ui.dialogfragment.fragment.classes;

import com.calvovo.ui.dialogfragment.bean.ClassesData;

/**
 * 分类管理弹框监听
 */
public interface OnClassifyManagerClickListener {

    void onMoveToOtherClass(ClassesData oldData, ClassesData newData);

    void onAdd();
}
