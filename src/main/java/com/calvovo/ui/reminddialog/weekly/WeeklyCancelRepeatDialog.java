/*
 * Bottom-anchored, full-width dialog that offers cancel, delete this occurrence, delete today and
 * later, and delete all for a repeating item. The two-argument constructor inflates the layout,
 * sizes the window, and wires the four buttons plus an OnCancelListener. Each button reports to
 * the listener set through setListener and then closes the dialog. Clicks do nothing until a
 * listener is set.
 */
package com.calvovo.ui.reminddialog.weekly;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.dourong.ui.R;
import com.calvovo.widget.timetable.utilits.Utils;

public class WeeklyCancelRepeatDialog extends Dialog implements IWeeklyCancelRepeatDialog {
    protected IWeeklyCancelRepeatDialogListener mListener;
    protected View cancle,deleteCurren,deleteAll;
    protected ViewGroup mContentView;
    private Button btnCurrentAndAfter;

    public WeeklyCancelRepeatDialog(Context context) {
        super(context);
    }


    /**
     * RemindDialogFactiory uses this constructor with dialogTranslate. initView must run before
     * initListener, because the click listeners attach to views that initView looks up.
     */
    public WeeklyCancelRepeatDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
        initListener();
    }

    @Override
    public void onShow() {
        if(isShowing()){
            return;
        }
        show();
    }

    protected void initView() {
        // This must come before setContentView, because requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContentView = (ViewGroup) LayoutInflater.from(getContext())
                                                 .inflate(R.layout.dialog_remind_remove_repeat, null, false);
        setContentView(mContentView);

        cancle = mContentView.findViewById(R.id.cancel);
        deleteAll = mContentView.findViewById(R.id.deleteAll);
        deleteCurren = mContentView.findViewById(R.id.deleteOneDay);
        btnCurrentAndAfter = (Button) mContentView.findViewById(R.id.btn_curafterwards);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            Utils.getDisplayMetrics(getContext());
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            // The window is anchored to the bottom edge at full screen width, and its height comes
            // from the content.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialogWindow.setAttributes(params);
        }
    }

    @Override
    public void setListener(IWeeklyCancelRepeatDialogListener listener) {
        mListener = listener;
    }

    protected void initListener() {
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancle();
                    // dismiss() does not fire the OnCancelListener, so onCancle is delivered only
                    // once for this button.
                    dismiss();
                }
            }
        });
        deleteCurren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onDeleteCurrent();
                    // cancel() also fires the OnCancelListener below, so the listener receives
                    // onDeleteCurrent followed by onCancle. The other two delete buttons behave
                    // the same way.
                    cancel();
                }

            }
        });

        btnCurrentAndAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener!=null){
                    mListener.onDeleteToadyAfter();
                    cancel();
                }
            }
        });

        deleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.onDeleteAll();
                    cancel();
                }
            }
        });
        // Covers closing by the back key or an outside touch; both go through cancel() and so
        // report onCancle.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(mListener != null){
                    mListener.onCancle();
                }
            }
        });
    }


}
