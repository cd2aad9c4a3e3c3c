/*
 * Checks that a tap on a bottom-menu item reaches the listener with that item's position and data
 * object. The factory view is shown in an activity, the common menu is obtained from it and filled
 * with three named items, then its list is laid out by hand so a row can be clicked.
 */
package com.calvovo.ui.bottompopupmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.ui.bottompopupmenu.base.BaseMenuListener;
import com.calvovo.ui.bottompopupmenu.base.BottomMenuApi;
import com.calvovo.ui.bottompopupmenu.bean.BottomPopupMenuData;
import com.dourong.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BottomMenuFactoryTest {

    @Test
    public void tappingAMenuItemReachesTheListenerWithItsData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The factory is itself a view; setting it as content attaches the menu's views to a
        // window.
        BottomMenuFactory factory = new BottomMenuFactory(activity, null);
        activity.setContentView(factory);
        BottomMenuApi<BottomPopupMenuData> menu = factory.obtain(BottomMenuType.COMMON);
        // Receives the position and then the data on each click, so a single click leaves exactly
        // two entries.
        final List<Object> clicked = new ArrayList<>();
        menu.setListener(new BaseMenuListener() {
            @Override
            public void onItemClick(View view, int position, BottomPopupMenuData data) {
                clicked.add(position);
                clicked.add(data);
            }

            @Override
            public void onDismiss(ImageView view) {
            }
        });
        List<BottomPopupMenuData> items = new ArrayList<>();
        // Only the names are set; these three items are the list data.
        for (String name : new String[]{"日程", "待办", "备忘"}) {
            BottomPopupMenuData item = new BottomPopupMenuData();
            item.name = name;
            items.add(item);
        }
        menu.setListData(items);
        menu.show();
        // Runs whatever show posted to the main looper before the list is looked up.
        ShadowLooper.idleMainLooper();

        RecyclerView list = factory.findViewById(R.id.popup_menu_rv);
        // The list is measured 1080 wide and at most 1920 tall and then laid out by hand, because
        // a RecyclerView creates no view holders until it is laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Clicks the second row, position 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(2, clicked.size());
        assertEquals(1, clicked.get(0));
        // assertSame proves the listener gets the very object passed in, not a copy.
        assertSame(items.get(1), clicked.get(1));
    }
}
