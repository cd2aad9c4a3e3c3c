/*
 * Gives BaseTitleActivity a minimal subclass, ListScreen, that inflates the common list layout and
 * sets a title. It checks that the base class binds mTitle and back to the shared title bar's
 * views, registers the screen with BaseApplication, and finishes the screen when back is clicked.
 */
package com.calvovo.library.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvovo.library.LibraryTestApplication;
import com.calvovo.library.R;
import com.calvovo.library.databinding.AllUiBaseTitlebarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class BaseTitleActivityTest {

    /**
     * Its abstract hooks are filled with the least needed; setUpViews can already use mTitle,
     * since the title bar is bound by then. HomeWidgetLinearLayoutTest also uses this screen as a
     * BaseActivity host.
     */
    public static class ListScreen extends BaseTitleActivity {
        @Override
        protected int generateLayout() {
            return R.layout.comm_base_list_layout;
        }

        @Override
        protected void setUpViews() {
            mTitle.setText("Habits");
        }

        @Override
        protected void setUpDatas() {
        }

        @Override
        protected void setListenner() {
        }
    }

    @Test
    public void bindsTheSharedTitleBarAndItsBackButtonClosesTheScreen() {
        ListScreen screen = Robolectric.buildActivity(ListScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Binds the title bar included in the layout; assertSame shows the base class's fields are
        // those very views, not copies.
        AllUiBaseTitlebarBinding bar = AllUiBaseTitlebarBinding.bind(screen.findViewById(R.id.base_titleBar));
        assertSame(screen.mTitle, bar.titleText);
        assertSame(screen.back, bar.backButton);
        // Each started screen is recorded in the application's activity list.
        assertTrue(BaseApplication.getInstance().getAllActivitys().contains(screen));

        bar.backButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
