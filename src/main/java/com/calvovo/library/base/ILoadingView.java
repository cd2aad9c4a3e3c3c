/*
 * Contract for views that can show and hide a loading dialog.
 */
package com.calvovo.library.base;

public interface ILoadingView {
    public void showLoadingDialog();

    public void hideLoadingDialog();
}
