// Stand-in for NetEase quick login's CustomViewListener: clicks on a view added to the login page.
package com.netease.nis.quicklogin.listener;

import android.content.Context;
import android.view.View;

public interface CustomViewListener {
    void onClick(Context context, View view);
}
