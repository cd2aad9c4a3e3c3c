/*
 * Runs the picture picker under Robolectric against a content provider registered under
 * MediaStore's authority that serves four fixed rows, with the media-images permission granted.
 * The provider keeps only rows at least as large as the first selection argument, so what the
 * picker lists depends on the minimum size it passes on. The adapter's data is read to check which
 * pictures are shown after the camera tile. After a forced measure and layout, taps go through
 * real view holders, and the confirm button's result intent is read back.
 */
package com.calvovo.lib_qccommon.imageselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.library.LibraryTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's picture picker, which the avatar and photo pickers use too, lists the
 * device's pictures at least as large as asked, behind a camera tile, takes up to the number asked
 * and returns the chosen paths in the order they were picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class ImagesSelectorActivityTest {

    /** The device's pictures: path, name, size in bytes. */
    public static class Media extends ContentProvider {
        /**
         * Rows are served in this order, and the expected list follows it. With a minimum of
         * 100_000, thumb (2_000 bytes) is dropped, leaving a, b and c.
         */
        static final Object[][] ROWS = {
                {"/sdcard/DCIM/a.jpg", "a.jpg", 300_000L},
                {"/sdcard/DCIM/thumb.jpg", "thumb.jpg", 2_000L},
                {"/sdcard/DCIM/b.jpg", "b.jpg", 500_000L},
                {"/sdcard/DCIM/c.jpg", "c.jpg", 200_000L},
        };

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // addRow needs exactly one value per projection column, so the picker's projection
            // must have three columns, read as path, name and size in that order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS) {
                // args[0] must hold the minimum size as decimal text. With "100000", a (300_000),
                // b (500_000) and c (200_000) pass and thumb (2_000) fails.
                if ((long) row[2] >= Long.parseLong(args[0])) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * findViewHolderForAdapterPosition only finds holders that are laid out, so the list must be
     * measured and laid out first. Idling afterwards runs any work the click posted before the
     * next assertion.
     */
    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void picksUpToTheCountAskedAndReturnsThePathsInTheOrderPicked() {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagesSelectorActivity.class)
                .putExtra("selector_max_image_number", 2)
                .putExtra("selector_min_image_size", 100_000)
                .putExtra("selector_show_camera", true);
        // setup() takes the screen through create, start and resume. The idle lets a load posted
        // to the main looper finish before the adapter is read.
        ImagesSelectorActivity screen = Robolectric.buildActivity(ImagesSelectorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = screen.findViewById(R.id.image_recycerview);
        MediaSelectAdapter adapter = (MediaSelectAdapter) list.getAdapter();
        List<String> shown = new ArrayList<>();
        for (MediaInfo info : adapter.getData()) {
            // The camera tile has no path, so it is recorded as "camera". Position 0 is then the
            // tile and positions 1 to 3 are the pictures.
            shown.add(info.isCamera ? "camera" : info.data);
        }
        assertEquals(Arrays.asList("camera", "/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg", "/sdcard/DCIM/c.jpg"), shown);

        // A phone-sized exact measure gives the list room to bind holders for positions 1 to 3.
        // Without it, tap would find no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Taps go to c (3), then a (1), then b (2). With a cap of 2, the third tap must leave b
        // unselected.
        tap(list, 3);
        tap(list, 1);
        tap(list, 2);
        assertTrue(adapter.getItem(3).isSelected && adapter.getItem(1).isSelected);
        assertTrue(!adapter.getItem(2).isSelected);

        screen.findViewById(R.id.selector_button_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result lists c before a, which is the tap order, not the list order.
        assertEquals(Arrays.asList("/sdcard/DCIM/c.jpg", "/sdcard/DCIM/a.jpg"),
                shadowOf(screen).getResultIntent().getStringArrayListExtra("selector_results"));
    }
}
