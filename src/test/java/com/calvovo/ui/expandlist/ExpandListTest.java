/*
 * Exercises two list views. For ExpandRecycleView, expanding every parent must flatten each parent
 * and its children into the adapter data. For SingleChoiceRecycleView, a click made after a
 * refresh with fewer rows must move the single choice onto the new list. Row and Choice are
 * minimal beans whose only meaningful state is the ids, types, children and choice flags set here.
 * layout() gives a list a real size so its view holders exist to be clicked.
 */
package com.calvovo.ui.expandlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;

import com.calvovo.ui.expandlist.bean.ChooseItemImpl;
import com.calvovo.ui.expandlist.bean.ExpandBeanImpl;
import com.calvovo.ui.expandlist.bean.ExpandStyleBean;
import com.calvovo.widget.drawmark.bean.Status;
import com.dourong.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExpandListTest {

    @Test
    public void expandingAllRowsShowsEveryParentsChildren() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExpandRecycleView list = new ExpandRecycleView(activity, Robolectric.buildAttributeSet().build());
        List<ExpandBeanImpl> parents = new ArrayList<>();
        // Each parent carries one child. Its id serves as both the title and the key that
        // isCollapse looks up.
        parents.add(new Row("a", ExpandBeanImpl.PARENT_ITEM, Collections.singletonList(new Row("a1", ExpandBeanImpl.CHILD_ITEM, null))));
        parents.add(new Row("b", ExpandBeanImpl.PARENT_ITEM, Collections.singletonList(new Row("b1", ExpandBeanImpl.CHILD_ITEM, null))));
        list.refreshDatas(parents, true);

        list.setAllCollapseStatus(false);

        // With both parents expanded, the adapter holds 2 parents plus 2 children, which is 4
        // rows.
        assertEquals(4, list.getAdapter().getData().size());
        assertFalse(list.isCollapse("a"));
    }

    @Test
    public void choosingARowAfterAShorterRefreshMovesTheChoice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingleChoiceRecycleView list = new SingleChoiceRecycleView(activity);
        // The list is attached to the activity so it has a window to measure, lay out and click
        // within.
        activity.setContentView(list);
        List<ChooseItemImpl> rings = new ArrayList<>();
        for (String title : new String[]{"5分钟", "10分钟", "15分钟", "30分钟"}) {
            rings.add(new Choice(title, false));
        }
        list.refreshData(rings);
        // Until the list has been measured and laid out, findViewHolderForAdapterPosition returns
        // null, so the click below would fail.
        layout(list);
        // Index 3 is the last of the four rows, a position that does not exist in the two-row list
        // refreshed next.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.choose_item).performClick();

        List<ChooseItemImpl> shorter = new ArrayList<>();
        shorter.add(new Choice("1小时", false));
        // The second new row arrives already chosen, so the later click must clear it.
        shorter.add(new Choice("2小时", true));
        list.refreshData(shorter);
        layout(list);
        // Clicking row 0 must mark it chosen and clear row 1. The earlier choice at index 3 must
        // not leak into the shorter list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.choose_item).performClick();

        assertTrue(shorter.get(0).isChoose());
        assertFalse(shorter.get(1).isChoose());
    }

    private static void layout(View list) {
        // The width is fixed at 1080 and the height is capped at 1920, so the list takes its
        // content's height, which layout then uses.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /**
     * Choice keeps its own flag, so the assertions read exactly what the list wrote through
     * setChoose.
     */
    private static class Choice implements ChooseItemImpl {
        private final String title;
        private boolean choose;

        Choice(String title, boolean choose) {
            this.title = title;
            this.choose = choose;
        }

        @Override public boolean isChoose() { return choose; }
        @Override public void setChoose(boolean isChoose) { choose = isChoose; }
        @Override public String getTitle() { return title; }
        @Override public int getItemType() { return CHOICE_ITEM; }
    }

    /**
     * isCollapse always returns true, so every parent starts collapsed until
     * setAllCollapseStatus(false) expands it. Getters the tests do not use return false, null or
     * 0.
     */
    private static class Row implements ExpandBeanImpl {
        private final String id;
        private final int type;
        private final List<ExpandBeanImpl> items;

        Row(String id, int type, List<ExpandBeanImpl> items) {
            this.id = id;
            this.type = type;
            this.items = items;
        }

        @Override public int getItemType() { return type; }
        @Override public String getFromId() { return id; }
        @Override public List<ExpandBeanImpl> getItems() { return items; }
        @Override public boolean isCollapse() { return true; }
        @Override public String getTitle() { return id; }
        @Override public boolean isSelect() { return false; }
        @Override public void setSelect(boolean isSelect) { }
        @Override public boolean isEdit() { return false; }
        @Override public Spanned getColorTitle() { return null; }
        @Override public Spanned getColorSubTitle() { return null; }
        @Override public String getSubTitle() { return null; }
        @Override public boolean isLocal() { return false; }
        @Override public boolean isSystem() { return false; }
        @Override public boolean isAllType() { return false; }
        @Override public String getAllTabType() { return null; }
        @Override public ExpandStyleBean getStyleBean() { return null; }
        @Override public Status getStatus() { return null; }
        @Override public int getSubDrawableRes() { return 0; }
        @Override public boolean isUploading() { return false; }
    }
}
