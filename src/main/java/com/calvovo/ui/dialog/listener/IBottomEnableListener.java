/*
 * Callback that receives separate enable flags for a left and a right control.
 */
package com.calvovo.ui.dialog.listener;

public interface IBottomEnableListener {

    void enableLeft(boolean enable);
    void enableRight(boolean enable);
}
