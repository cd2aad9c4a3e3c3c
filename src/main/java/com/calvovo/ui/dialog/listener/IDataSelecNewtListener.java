/*
 * String selection listener with an extra onSelect overload that receives the dialog delegate.
 */
package com.calvovo.ui.dialog.listener;

import com.calvovo.ui.dialog.base.delegate.DialogDelegate;

public interface IDataSelecNewtListener extends IDataSelectListener {

    void onSelect(DialogDelegate delegate);
}
