/*
 * Supplies the fragment that becomes one page of the main card pager.
 */
package com.calvovo.ui.cardui.main;

import androidx.fragment.app.Fragment;

public interface IMainBean {

    Fragment getFragment();

}
