// Stand-in for Aliyun number auth's AbstractPnsViewDelegate: binds a custom layout on the login page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
