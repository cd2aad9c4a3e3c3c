/*
 * Fragment base that builds its presenter in onCreate through initPresenter, detaches it in
 * onDestroy when one exists, forwards loading calls to the inherited dialog helpers and offers
 * typed view lookup.
 */
package com.calvovo.library.base.mvp;

import android.os.Bundle;
import android.view.View;

import com.calvovo.library.base.BaseTitleFragment;

/**
 * Description: 基类
 */
public abstract class BaseMvpFragment <T extends BasePresenter> extends BaseTitleFragment {
    protected T presenter;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Unlike the activity base, the presenter is built only after super.onCreate returns.
        presenter = initPresenter();
    }

    public T getPresenter() {
        return presenter;
    }

    public void showLoading() {
        showLoadingDialog();
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.dettach();
        }
        super.onDestroy();
    }
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        // The caller's assignment picks V; a mismatched view class fails with ClassCastException
        // there, not here.
        return (V) view.findViewById(id);
    }

    public abstract T initPresenter();

}
