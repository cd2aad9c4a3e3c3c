/*
 * Opens ImageBrowseActivity on a list of three pictures at a chosen position. It deletes the shown
 * picture through the confirmation dialog, then closes and reads the remaining list from the
 * activity's result.
 */
package com.calvovo.lib_qccommon.ui.imagebrowser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.library.LibraryTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The image browser (/util/image_browse) opens on the chosen picture, deletes the one shown
 * after a confirmation, and hands the remaining pictures back when closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class ImageBrowseActivityTest {

    @Test
    public void opensOnTheChosenPictureDeletesItAndReturnsTheRest() {
        // choose_pos is zero-based: position 1 is b.jpg, so the counter reads 2/3.
        ArrayList<PicUpload> pictures = new ArrayList<>(Arrays.asList(
                new PicUpload("a.jpg"), new PicUpload("b.jpg"), new PicUpload("c.jpg")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageBrowseActivity.class)
                .putParcelableArrayListExtra("image_list", pictures)
                .putExtra("choose_pos", 1);
        ImageBrowseActivity screen = Robolectric.buildActivity(ImageBrowseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/3", ((TextView) screen.findViewById(R.id.im_num)).getText().toString());

        screen.findViewById(R.id.im_delete).performClick();
        // The delete asks for confirmation first. The confirm button is found in the most recent
        // dialog, and idle lets work queued by the confirmation run before the screen is closed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.im_close).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<String> left = new ArrayList<>();
        // The result comes back under the same image_list key and is read as a Serializable list
        // of PicUpload. Removing index 1 leaves a.jpg and c.jpg, in their original order.
        for (Object picture : (ArrayList<?>) shadowOf(screen).getResultIntent().getSerializableExtra("image_list")) {
            left.add(((PicUpload) picture).getPicName());
        }
        assertEquals(Arrays.asList("a.jpg", "c.jpg"), left);
    }
}
