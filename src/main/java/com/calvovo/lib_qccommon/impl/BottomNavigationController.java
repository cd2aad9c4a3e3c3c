/*
 * Lets a screen hide or show the bottom navigation with animation.
 */
package com.calvovo.lib_qccommon.impl;

public interface BottomNavigationController {
    void hideNavigationWithAnimation();
    void showNavigationWithAnimation();
}
