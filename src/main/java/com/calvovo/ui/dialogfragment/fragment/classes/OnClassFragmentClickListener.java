/*
 * Callbacks from the class-delete sheet: move the old class's contents to another class, or delete
 * the class outright.
 */
package com.calvovo.ui.dialogfragment.fragment.classes;

import com.calvovo.ui.dialogfragment.bean.ClassesData;

public interface OnClassFragmentClickListener {

    void onMoveToOtherClass(ClassesData oldData, ClassesData newData);

    void onDeleteAll(ClassesData oldData);
}
