/*
 * Opens ShareActivity for a URL share and checks that it offers five platforms. Choosing the first
 * one posts a single ShareEvent of type 1 on the default EventBus, which a registered Page
 * records. The page is registered before the activity starts, so no event is missed, and it is
 * unregistered in finally, so the process-wide bus does not keep it for later tests.
 */
package com.calvovo.lib_qccommon.ui.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.LibraryTestApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The share sheet offers the platforms for a page and hands the chosen one to the share
 * service; with no platform client on the device (the service's stand-in) the page hears that
 * the share failed (ShareEvent 1).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class ShareActivityTest {

    /**
     * Subscriber that appends the type of every ShareEvent it receives. Comparing the whole list
     * also catches a missing or repeated event.
     */
    public static class Page {
        final List<Integer> results = new ArrayList<>();

        @Subscribe
        public void onShare(ShareEvent event) {
            results.add(event.getType());
        }
    }

    @Test
    public void sharingAPageToWeChatWithoutTheClientReportsAFailure() {
        // A URL-type share with title, content and link set, passed to the activity as a
        // Parcelable extra.
        ShareDataBean bean = new ShareDataBean();
        bean.setShareType(ShareType.SHARE_URL);
        bean.setAppShareTitle("My habits");
        bean.setAppShareContent("Seven days in a row");
        bean.setAppShareUrl("https://habits.example/share/1");
        Page page = new Page();
        EventBus.getDefault().register(page);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("BASE_BEAN", (android.os.Parcelable) bean);
            ShareActivity screen = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            RecyclerView platforms = screen.findViewById(R.id.activity_share_gridview);
            assertEquals(5, platforms.getAdapter().getItemCount());
            // Without measure and layout the RecyclerView has no view holders, and
            // findViewHolderForAdapterPosition would return null.
            platforms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            platforms.layout(0, 0, 1080, 400);
            // Position 0 is the first platform offered.
            platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // Exactly one event, of type 1, reached the page.
            assertEquals(List.of(1), page.results);
        } finally {
            EventBus.getDefault().unregister(page);
        }
    }
}
