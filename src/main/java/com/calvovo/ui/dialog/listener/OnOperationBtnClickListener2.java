/*
 * Adds an onManageClick callback to the list confirm and cancel listener.
 */
package com.calvovo.ui.dialog.listener;

public interface OnOperationBtnClickListener2 extends OnOperationBtnClickListener{

    void onManageClick();
}
