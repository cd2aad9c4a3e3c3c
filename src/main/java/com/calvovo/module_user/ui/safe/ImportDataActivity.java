/*
 * Entry screen for data import. It sets its title and, on a tap of the bookkeeping entry, routes
 * to the account data import page by its ARouter path.
 */
package com.calvovo.module_user.ui.safe;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.utils.PreventFastClick;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 导入数据
 */
public class ImportDataActivity extends BaseTitleActivity {

    @Override
    protected int generateLayout() {
        return R.layout.activity_import_data;
    }

    @Override
    protected void setUpDatas() {
        mTitle.setText(R.string.user_import_data);
    }

    @Override
    protected void setUpViews() {

    }

    @Override
    protected void setListenner() {
        // PreventFastClick filters rapid repeat taps, so several quick presses do not push the
        // import route more than once.
        findViewById(R.id.tv_import_bookkeeping).setOnClickListener(new PreventFastClick() {
            @Override
            public void onClickNotFast(View v) {
                ARouter.getInstance().build("/mine/accout_data_import").navigation();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
