/*
 * Gives a DialogFragment no title bar and a transparent window that fills the screen width and
 * wraps its height. Only the content layout's own drawing is visible. show(activity) attaches the
 * dialog through the activity's support fragment manager.
 */
package com.calvovo.library.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog page without a title or frame: the content's own layout shows on a transparent window
 * as wide as the screen.
 */
public abstract class BaseDialogFg extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default dialog theme and only removes the title.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        // The dialog and its window can be missing, for example when the fragment is not shown as
        // a dialog. Sizing is then skipped.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Done in onStart, after super.onStart, because that is when the dialog and its window
            // exist. Full width with wrap height replaces the default narrow dialog frame.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shows this page over the activity, tagged with its class name.
     */
    public void show(FragmentActivity activity) {
        // The simple class name is used as the tag, so the manager can find the shown instance by
        // class.
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }
}
