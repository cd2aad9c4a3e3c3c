/*
 * Contract a presenter's view meets: show and hide a loading indicator.
 */
package com.calvovo.library.base.mvp;

/**
 * Description: 基类
 */
public interface IBaseView {

    void showLoading();

    void hideLoading();
}
