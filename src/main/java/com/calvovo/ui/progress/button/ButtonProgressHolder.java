/*
 * Adapts the ButtonProgressUIAPI calls onto one AnimDownloadProgressButton. initView inflates the
 * button layout and keeps the button it finds by id. Most API methods then pass their arguments
 * unchanged to that button, some under a differently spelled method such as setBackgroudGriduent.
 * The button field is the only state, so initView has to run before any setter or every call
 * dereferences null.
 */
package com.calvovo.ui.progress.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.dourong.ui.R;
import com.calvovo.ui.common.IBaseViewListener;
import com.calvovo.ui.progress.base.ProgressUIHolder;

public class ButtonProgressHolder extends ProgressUIHolder implements ButtonProgressUIAPI {

    public ButtonProgressHolder(Context context) {
        super(context);
    }



    /**
     * Set only by initView and null until then; all forwarding calls below depend on it.
     */
    private AnimDownloadProgressButton animDownloadProgressButton;

    @Override
    protected View initView() {
        // The layout is inflated with no parent and attachToRoot false, so the root comes back
        // unattached for the caller to place, and the root's layout params are not resolved
        // against any parent here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.progressui_button, null, false);
        animDownloadProgressButton = view.findViewById(R.id.download_bt);
        return view;
    }

    @Override
    public void setCurrentText(CharSequence current) {
        animDownloadProgressButton.setCurrentText(current);
    }

    @Override
    public void setState(int state) {
        animDownloadProgressButton.setState(state);
    }

    @Override
    public void setTextCoverColor(int textcolor) {
        animDownloadProgressButton.setTextCoverColor(textcolor);
    }

    @Override
    public void setProgressText(String progresstext, float progress) {
        animDownloadProgressButton.setProgressText(progresstext, progress);
    }

    @Override
    public void setProgressBtnBackgroundColor(int color1, int color2) {
        animDownloadProgressButton.setProgressBtnBackgroundColor(color1, color2);
    }

    @Override
    public void setBackGroundColor(int color) {
        // This goes to View.setBackgroundColor and replaces the button's background with one plain
        // color. setProgressBtnBackgroundColor instead hands two colors to the button's own
        // method.
        animDownloadProgressButton.setBackgroundColor(color);
    }

    @Override
    public void setBackGround(Drawable drawable) {
        animDownloadProgressButton.setBackground(drawable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        animDownloadProgressButton.setEnabled(enabled);
    }

    @Override
    public void setProgress(int progress) {
        animDownloadProgressButton.setProgress(progress);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        animDownloadProgressButton.setOnClickListener(l);
    }

    @Override
    public void setListener(IBaseViewListener listener) {

    }

    @Override
    public void postDelayed(Runnable runnable, long delay) {

        // The runnable is scheduled through the button's View.postDelayed, so it runs on the UI
        // thread after delay milliseconds.
        animDownloadProgressButton.postDelayed(runnable, delay);
    }

    @Override
    public void setGridentBackgroundIsChange(boolean isChange) {
        animDownloadProgressButton.setBackgroudGriduent(isChange);
    }
}
