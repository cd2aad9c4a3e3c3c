/*
 * Receives the cancel and confirm button clicks of a notice dialog.
 */
package com.calvovo.ui.dialog.notice;

import com.calvovo.ui.dialog.listener.IBaseListener;

 public interface OnDialogNoticeBtnClickListener extends IBaseListener {

   void onCancelClick();
  void onConfirmClick();

}
