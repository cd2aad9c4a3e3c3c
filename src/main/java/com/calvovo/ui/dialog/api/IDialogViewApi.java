/*
 * View contract that takes data of type D and returns its current result as B.
 */
package com.calvovo.ui.dialog.api;

public interface IDialogViewApi <D, B> extends IDialogSettingApi{

    void setViewDate(D data);

    B getCurResult();

}
