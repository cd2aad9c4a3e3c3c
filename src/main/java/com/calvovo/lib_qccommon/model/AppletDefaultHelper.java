/*
 * Skin-layer hook that answers whether an app has a background of its own by delegating to
 * AppletDefault. init does nothing.
 */
package com.calvovo.lib_qccommon.model;

import android.content.Context;

import com.calvovo.lib_skinsupport.impl.AppletDefaultInf;

/**
 * Tells the skin layer which apps have a background of their own
 * ("/skin_support/applet_default_provider").
 */
public class AppletDefaultHelper implements AppletDefaultInf {
    @Override
    public void init(Context context) {
    }

    @Override
    public boolean hasAppletDefault(String appId) {
        return AppletDefault.hasAppletDefault(appId);
    }
}
