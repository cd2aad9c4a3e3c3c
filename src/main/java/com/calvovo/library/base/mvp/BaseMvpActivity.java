/*
 * Activity base that gets its presenter from the subclass's initPresenter, keeps it for the
 * activity's lifetime, detaches it in onDestroy and forwards showLoading and hideLoading to the
 * inherited loading dialog helpers.
 */
package com.calvovo.library.base.mvp;

import android.content.Context;
import android.os.Bundle;

import com.calvovo.library.base.BaseTitleActivity;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseTitleActivity {
    public P presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so the presenter already exists while the parent class's
        // onCreate runs.
        presenter = initPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
    public P getPresenter() {
        return presenter;
    }

    protected abstract P initPresenter();
    @Override
    protected void onDestroy() {
        // 释放资源
        presenter.dettach();
        super.onDestroy();
    }

    public Context getContext() {
        return context;
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

}
