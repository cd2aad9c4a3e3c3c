/*
 * Forum screen that only supplies its layout resource; its view, data and listener hooks are
 * empty.
 */
package com.calvovo.module_user.ui.forum;

import com.calvovo.library.base.BaseActivity;
import com.calvovo.module_user.R;

public class ForumActivity extends BaseActivity {
    @Override
    protected int generateLayout() {
        return R.layout.activity_forum;
    }

    @Override
    protected void setUpViews() {

    }

    @Override
    protected void setUpDatas() {

    }

    @Override
    protected void setListenner() {

    }
}
