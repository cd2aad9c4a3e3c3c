// Stand-in for NetEase quick login's YDQuickLoginActivity: the SDK's login page (never started here, as one-tap login is unavailable).
package com.netease.nis.quicklogin.ui;

import android.app.Activity;

public class YDQuickLoginActivity extends Activity {
}
