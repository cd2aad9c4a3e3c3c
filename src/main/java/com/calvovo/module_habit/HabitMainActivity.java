/*
 * Fills the empty content container with one fragment. When AppConstant.isAppHabit() is true that
 * is HabitTabTodayHostFragment, and otherwise it is HabitMainHostFragment. The listener and data
 * hooks are left empty, so the added fragment handles all interaction.
 */
package com.calvovo.module_habit;

import com.calvovo.lib_qccommon.config.AppConstant;
import com.calvovo.library.base.BaseTitleActivity;

public class HabitMainActivity extends BaseTitleActivity {

    @Override
    protected void setUpViews() {
        if (AppConstant.isAppHabit()) {
            HabitTabTodayHostFragment hostFragment = new HabitTabTodayHostFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.common_empty_content_fl, hostFragment).commit();
        } else {
            HabitMainHostFragment hostFragment = new HabitMainHostFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.common_empty_content_fl, hostFragment).commit();
        }

    }

    @Override
    protected int generateLayout() {
        return R.layout.activity_empty_layout;
    }

    @Override
    protected void setListenner() {

    }

    @Override
    protected void setUpDatas() {

    }
}
