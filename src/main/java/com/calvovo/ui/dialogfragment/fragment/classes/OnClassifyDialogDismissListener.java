/*
 * Notified when the class picker sheet has been dismissed.
 */
package com.calvovo.ui.dialogfragment.fragment.classes;

public interface OnClassifyDialogDismissListener {
    void onDismiss();
}
