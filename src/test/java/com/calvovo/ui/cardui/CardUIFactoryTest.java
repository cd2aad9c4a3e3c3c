/*
 * Builds a card container whose type comes from an attribute set, then refreshes its main card
 * twice with a different fragment each time. The test checks that the second refresh's fragment is
 * added and the first is no longer visible. The main looper is idled after each refresh so that
 * work posted to it, such as committed fragment transactions, runs before the next step.
 */
package com.calvovo.ui.cardui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvovo.ui.cardui.main.IMainBean;
import com.calvovo.ui.cardui.main.MainCardUIAPI;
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
public class CardUIFactoryTest {

    @Test
    public void mainCardShowsTheFragmentsOfTheLatestRefresh() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CardUIFactory factory = new CardUIFactory(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.CardUIType, "MAIN").build());
        // Attaching the factory as the content view puts it in the activity's live view hierarchy
        // before any fragment is shown.
        activity.setContentView(factory);
        MainCardUIAPI<IMainBean> main = factory.obtain(CardUIType.MAIN);
        final Fragment first = new Fragment();
        final Fragment second = new Fragment();

        List<IMainBean> beans = new ArrayList<>();
        // IMainBean is written as a lambda, so it has a single abstract method; here that method
        // returns the fragment to show.
        beans.add(() -> first);
        main.refreshData(activity.getSupportFragmentManager(), beans);
        ShadowLooper.idleMainLooper();
        // A fresh list is built rather than clearing the old one, so the second refresh holds only
        // the second fragment even if the card kept a reference to the first list.
        beans = new ArrayList<>();
        beans.add(() -> second);
        main.refreshData(activity.getSupportFragmentManager(), beans);
        ShadowLooper.idleMainLooper();

        assertTrue(second.isAdded());
        // This checks visibility only, so it passes whether the first fragment was removed or
        // merely hidden.
        assertFalse(first.isVisible());
    }
}
