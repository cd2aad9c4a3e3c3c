/*
 * Contract for a component that supplies a View to be added elsewhere.
 */
package com.calvovo.lib_qccommon.impl;

import android.view.View;

public interface AddViewController {
    View getAddView();
}
