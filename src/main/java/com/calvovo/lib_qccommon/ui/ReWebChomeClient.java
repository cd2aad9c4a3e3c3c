/*
 * Maps WebView events onto the screen: progress drives the bar, the first usable title fills an
 * empty title view, and file inputs go to the callback.
 */
package com.calvovo.lib_qccommon.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The web view's chrome: loading progress in the bar, the page title in the title view when the
 * screen was opened without one, and a page's file input handed to the callback to pick a file.
 */
public class ReWebChomeClient extends WebChromeClient {

    private final OpenFileChooserCallBack mCallBack;
    private final ProgressBar mProgressBar;
    private final TextView mTitle;
    private boolean mShowProgress = true;

    public ReWebChomeClient(OpenFileChooserCallBack callBack, ProgressBar progressBar, TextView title, Context context) {
        mCallBack = callBack;
        mProgressBar = progressBar;
        mTitle = title;
    }

    public void setShowProgress(boolean showProgress) {
        mShowProgress = showProgress;
        if (!showProgress) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        mProgressBar.setProgress(newProgress);
        // The bar is visible only while loading is under 100 and progress display is on, so it
        // hides itself when a page finishes.
        mProgressBar.setVisibility(mShowProgress && newProgress < 100 ? View.VISIBLE : View.GONE);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Only fills an empty title view, so a title the screen set first is kept, and skips
        // titles that start with http.
        if (mTitle != null && TextUtils.isEmpty(mTitle.getText()) && !TextUtils.isEmpty(title)
                && !title.startsWith("http")) {
            mTitle.setText(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        String acceptType = fileChooserParams == null || fileChooserParams.getAcceptTypes() == null
                ? "" : TextUtils.join(",", fileChooserParams.getAcceptTypes());
        mCallBack.openFileChooserCallBack(filePathCallback, acceptType);
        // Returning true tells WebView the app owns filePathCallback, so the receiver must call
        // onReceiveValue, with null on cancel, before the page can ask again.
        return true;
    }

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback uploadMsg, String acceptType);
    }
}
