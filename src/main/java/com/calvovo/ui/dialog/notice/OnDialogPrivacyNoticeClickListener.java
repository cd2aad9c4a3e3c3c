/*
 * Adds two privacy link callbacks to the notice button listener.
 */
package com.calvovo.ui.dialog.notice;

 public interface OnDialogPrivacyNoticeClickListener extends OnDialogNoticeBtnClickListener {

  void onPrivacyClick1();
  void onPrivacyClick2();

}
