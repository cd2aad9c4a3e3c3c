// Stand-in for China Mobile SSO's LoginAuthActivity: the carrier's login page (never started here, as one-tap login is unavailable).
package com.cmic.sso.sdk.activity;

import android.app.Activity;

/**
 * Empty body in this stub, unlike the SDK's activity, which draws the carrier's login page.
 */
public class LoginAuthActivity extends Activity {
}
