/*
 * Screen that only sets its title and inflates activity_backup_history_layout; it loads no data
 * and registers no listeners.
 */
package com.calvovo.module_user.ui.backup;

import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;

public class BackupHistoryActivity extends BaseTitleActivity {
    @Override
    protected void setUpViews() {
        mTitle.setText("历史导出记录");
    }

    @Override
    protected void setUpDatas() {

    }

    @Override
    protected void setListenner() {

    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_backup_history_layout;
    }
}
