/*
 * A bottom-anchored, full-width dialog offers three choices: save, don't save and cancel. The only
 * way to create it is through ModifyConfirmBuilder, which keeps the context and the listener that
 * the dialog reads back through its builder field. Each button dismisses the dialog first and then
 * calls the matching listener method.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;

public class ModifyConfirmDialog extends Dialog {
    private ModifyConfirmBuilder builder;
    private TextView btnNotSave;
    private TextView btnSave;
    private Button btnCancel;

    /**
     * The constructor is private, so createDialog is the only entry point, and it always attaches
     * the builder before returning the dialog.
     */
    private ModifyConfirmDialog(Context context) {
        super(context, R.style.loadDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_modify_confirm);
        // This must follow setContentView, because the button lookups in initRes search the
        // inflated layout.
        initRes();
        initListener();

    }

    private void initRes() {
        //设置window属性
        Window dialogWindow = getWindow();
        // Bottom gravity plus MATCH_PARENT width makes the dialog a full-width bar at the bottom
        // of the screen, with its height taken from the layout.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);   //设置窗口高度为包裹内容
        dialogWindow.setWindowAnimations(R.style.dialog_anim_style);
        btnSave = (TextView) findViewById(R.id.btn_save);
        btnNotSave = (TextView) findViewById(R.id.btn_not_save);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
    }

    private void initListener() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener runs with the dialog already
                // closing.
                dismiss();
                builder.listener.onSaved();
            }
        });
        btnNotSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                builder.listener.notSave();

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                builder.listener.onCancel();

            }
        });
    }

    private void setBuilder(ModifyConfirmBuilder builder) {
        this.builder = builder;
    }

    public static class ModifyConfirmBuilder {

        /**
         * 上下文对象 *
         */
        private Context context;
        /**
         * Read by the dialog's click handlers through builder.listener. Set it before the dialog
         * is shown.
         */
        private MenuItemOnClickListener listener;


        public ModifyConfirmBuilder(Context context) {
            this.context = context;
        }


        public ModifyConfirmBuilder setMenuItemOnClickListener(MenuItemOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public ModifyConfirmDialog createDialog() {
            ModifyConfirmDialog dialog = new ModifyConfirmDialog(context);
            dialog.setBuilder(this);
            return dialog;
        }
    }

    public interface MenuItemOnClickListener {
        void onSaved();

        void notSave();

        void onCancel();
    }
}
