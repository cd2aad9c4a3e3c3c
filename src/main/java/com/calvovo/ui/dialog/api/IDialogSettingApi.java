/*
 * Shared setting that toggles loop scrolling for dialogs and views.
 */
package com.calvovo.ui.dialog.api;

public interface IDialogSettingApi {
    public void setCanScrollLoop(boolean isCanLoop);
}
