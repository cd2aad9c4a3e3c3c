/*
 * Drives the area picker from the number input layout. LoginUiHelper.setArea wires the code text,
 * a click on it shows SelectAreaDialog under its tag, and tapping a row writes that area's code
 * back to the text and stores it as the selected area.
 */
package com.calvovo.lib_qccommon.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.bean.Area;
import com.calvovo.lib_qccommon.utils.LoginUiHelper;
import com.calvovo.library.LibraryTestApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The area picker of the phone-number screens: the list holds the common areas first, then
 * the areas by letter; the one tapped becomes the number's area code and is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class SelectAreaDialogTest {

    @Test
    public void tappedAreaBecomesTheNumbersCodeAndIsKept() {
        // MMKV is initialized before any screen is built or any selection is read or stored.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.setContentView(R.layout.layout_input_number);
        LoginUiHelper.setArea(screen);
        TextView code = screen.findViewById(R.id.tvArea);
        // Before any choice, the code shows +86.
        assertEquals("+86", code.getText().toString());

        code.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectAreaDialog dialog = (SelectAreaDialog) screen.getSupportFragmentManager().findFragmentByTag("SelectAreaDialog");
        RecyclerView list = dialog.getView().findViewById(R.id.rvArea);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // Index 1, not 0, is checked. The search below tests each row with instanceof Area, so
        // rows other than areas can sit in the list.
        assertEquals("中国", ((Area) rows.get(1)).getName());
        int japan = -1;
        // Stops at the first row whose name matches; japan stays -1 if no such area is listed.
        for (int i = 0; i < rows.size() && japan < 0; i++) {
            if (rows.get(i) instanceof Area && "日本".equals(((Area) rows.get(i)).getName())) {
                japan = i;
            }
        }
        // RecyclerView creates view holders only after measure and layout. The 20000-pixel height
        // lays out enough rows that the found position has a holder instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(japan).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The tap updates both the visible code and the stored selection, which holds the code
        // without the plus sign.
        assertEquals("+81", code.getText().toString());
        assertEquals("81", LoginUiHelper.getSelectedArea().getCode());
    }
}
