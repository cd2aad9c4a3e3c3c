/*
 * Base for the push router screens: it supplies one shared layout and empty view hooks. During
 * data setup it passes the launching intent to parseData, where each push channel decodes its own
 * payload.
 */
package com.calvovo.module_remind.ui;

import android.content.Intent;

import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_remind.R;

public abstract class BasePushRouterActivity extends BaseTitleActivity {

    @Override
    protected int generateLayout() {
        return R.layout.activity_base_router;
    }

    @Override
    protected void setUpViews() {

    }

    @Override
    protected void setListenner() {

    }

    @Override
    protected void setUpDatas() {
        parseData(getIntent());
    }

    protected abstract void parseData(Intent intent);
}
