/*
 * Fills the BaseActivity hooks: sets the title text, adds the list fragment once into its
 * container, and closes when the close view is tapped.
 */
package com.calvovo.module_user.ui.news;

import android.view.View;
import android.widget.TextView;

import com.calvovo.library.base.BaseActivity;
import com.calvovo.module_user.R;

/**
 * The message centre (/mine/home): hosts NoticeListFragment, which lists, opens, marks read and
 * deletes the user's messages.
 */
public class NoticeActivity extends BaseActivity {

    @Override
    protected int generateLayout() {
        return R.layout.activity_notice;
    }

    @Override
    protected void setUpViews() {
        ((TextView) findViewById(R.id.tv_message)).setText(R.string.user_notice_title);
        // Only adds the fragment when the container is empty: after a recreation the fragment
        // manager restores the earlier one, and adding another would stack two lists.
        if (getSupportFragmentManager().findFragmentById(R.id.ll_notice_list) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ll_notice_list, new NoticeListFragment())
                    .commit();
        }
    }

    @Override
    protected void setUpDatas() {
    }

    @Override
    protected void setListenner() {
        findViewById(R.id.closeView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing just finishes; no result is set for the caller.
                finish();
            }
        });
    }
}
