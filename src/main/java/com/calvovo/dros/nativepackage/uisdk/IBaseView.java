/*
 * Base for the duty-roster views, each of which must be able to show and hide a loading indicator.
 */
package com.calvovo.dros.nativepackage.uisdk;

public interface IBaseView {


    void showLoading();

    void hideLoading();
}
