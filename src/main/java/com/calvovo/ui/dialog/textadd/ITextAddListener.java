/*
 * Marker listener type for text-add dialogs, with only the data-selection callbacks.
 */
package com.calvovo.ui.dialog.textadd;

import com.calvovo.ui.dialog.listener.IDataSelectListener;

public interface ITextAddListener extends IDataSelectListener {

}
