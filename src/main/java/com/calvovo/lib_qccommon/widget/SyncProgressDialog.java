/*
 * Shows a centered, wrap-content dialog with a numeric progress bar and a notice line for a sync.
 * The constructor is private, so instances come only from SyncProgressBuilder.createDialog. The
 * views are looked up in onCreate, which runs when the dialog is first created or shown, so
 * setUpSyncNotice and setProgress work only after that.
 */
package com.calvovo.lib_qccommon.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.widget.numberprogressbar.NumberProgressBar;

public class SyncProgressDialog extends Dialog {

    private SyncProgressBuilder builder;
    private NumberProgressBar progressBar;
    private TextView tvSyncNotice;

    private SyncProgressDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sync_progress);
        initRes();
    }

    private void setBuilder(SyncProgressBuilder builder) {
        this.builder = builder;
    }

    private void initRes() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.dialog_anim_style);
        progressBar = findViewById(R.id.num_progress);
        // A maximum of 100 lets setProgress take a percentage.
        progressBar.setMax(100);
        tvSyncNotice = findViewById(R.id.tv_sys_notice);
    }

    public static class SyncProgressBuilder {
        private Context context;

        public SyncProgressBuilder(Context context) {
            this.context = context;
        }

        /**
         * The builder holds only the context; the dialog keeps a reference back to it.
         */
        public SyncProgressDialog createDialog() {
            SyncProgressDialog progressDialog = new SyncProgressDialog(context);
            progressDialog.setBuilder(this);
            return progressDialog;
        }
    }

    public void setUpSyncNotice(String notice) {
        tvSyncNotice.setText(notice);
    }

    /**
     * Needs onCreate to have run, or the bar is still null.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

}
