/*
 * Puts off a page's data, listener and skin setup until after setUpView has drawn.
 */
package com.calvovo.library.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * A page that shows its views first: setUpData, setListenner and the skin run in a message posted
 * after setUpView, so the first frame is not held up by loading.
 */
public abstract class BasePostDelayFragment<T extends FragmentActivity> extends BaseFragment<T> {

    @Override
    protected void setUpAfterView(final Bundle savedInstanceState) {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The post can run after the page is removed. The check skips the setup then, and
                // onDestroy also clears the queued runnable.
                if (isAdded()) {
                    BasePostDelayFragment.super.setUpAfterView(savedInstanceState);
                }
            }
        });
    }
}
