/*
 * Static guide screen: it inflates its layout and fills the three method texts; no data is loaded
 * and no listeners are set.
 */
package com.calvovo.module_user.ui.noticesetting.noticetype.permissionnotice.privatepage;

import android.widget.TextView;

import com.calvovo.library.base.BaseActivity;
import com.calvovo.module_user.R;

/**
 * The background-protection guide of the permission checklist: three ways to keep the app
 * alive in the background, one per text.
 */
public class BackgroundExplainActivityV2 extends BaseActivity {

    @Override
    protected int generateLayout() {
        return R.layout.activity_background_explain_layout_v2;
    }

    /**
     * The three strings are set in code, so any text the layout gives these views is replaced,
     * each view getting the string of its own method number.
     */
    @Override
    protected void setUpViews() {
        ((TextView) findViewById(R.id.background_method1_tv)).setText(R.string.user_background_method1);
        ((TextView) findViewById(R.id.background_method2_tv)).setText(R.string.user_background_method2);
        ((TextView) findViewById(R.id.background_method3_tv)).setText(R.string.user_background_method3);
    }

    @Override
    protected void setUpDatas() {
    }

    /**
     * Empty: this screen adds no clicks of its own.
     */
    @Override
    protected void setListenner() {
    }
}
