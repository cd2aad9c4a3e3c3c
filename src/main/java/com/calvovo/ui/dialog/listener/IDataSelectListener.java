/*
 * Callback for a selected string value or for a cancellation.
 */
package com.calvovo.ui.dialog.listener;

public interface IDataSelectListener extends IBaseListener {
    void onSelect(String data);

    void onCancel();
}
