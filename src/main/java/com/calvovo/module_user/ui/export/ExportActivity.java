/*
 * Export screen built on the titled base activity: it sets the title, shows a right-hand title
 * action in a custom color and makes that action open the backup history screen.
 */
package com.calvovo.module_user.ui.export;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.module_user.R;
import com.calvovo.module_user.ui.backup.BackupHistoryActivity;
import com.calvovo.widget.base.util.QCStatusBarHelper;

public class ExportActivity extends BaseTitleActivity {


    @Override
    protected int generateLayout() {
        return R.layout.activity_export_layout;
    }

    @Override
    protected void setUpViews() {
        mTitle.setText("导出");
        rightText.setText("历史记录");
        rightText.setVisibility(View.VISIBLE);
        rightText.setTextColor(Color.parseColor("#4BA2F3"));
    }

    @Override
    protected void setUpDatas() {
        // Status bar light mode is applied here for this screen through the shared helper.
        QCStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void setListenner() {
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launched from the base class's context field with a bare intent, so the history
                // screen gets no extras.
                Intent intent = new Intent(context,BackupHistoryActivity.class);
                context.startActivity(intent);
            }
        });
    }
}
