package com.calvovo.ui.expandlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.text.Spanned;

import com.calvovo.ui.expandlist.bean.ExpandBeanImpl;
import com.calvovo.ui.expandlist.bean.ExpandStyleBean;
import com.calvovo.widget.drawmark.bean.Status;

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
        parents.add(new Row("a", ExpandBeanImpl.PARENT_ITEM, Collections.singletonList(new Row("a1", ExpandBeanImpl.CHILD_ITEM, null))));
        parents.add(new Row("b", ExpandBeanImpl.PARENT_ITEM, Collections.singletonList(new Row("b1", ExpandBeanImpl.CHILD_ITEM, null))));
        list.refreshDatas(parents, true);

        list.setAllCollapseStatus(false);

        assertEquals(4, list.getAdapter().getData().size());
        assertFalse(list.isCollapse("a"));
    }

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
