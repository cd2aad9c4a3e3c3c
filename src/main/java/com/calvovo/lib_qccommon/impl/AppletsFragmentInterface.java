/*
 * Lets a fragment receive a new applet Bundle and refresh from it.
 */
package com.calvovo.lib_qccommon.impl;

import android.os.Bundle;

public interface AppletsFragmentInterface {
    void refreshBundleData(Bundle appletBundle);
}
