/*
 * Drives the profile screen opened through the /user/info route, with a SignedInUser's server
 * holding the account. openProfile builds the screen and waits until the nickname has loaded from
 * the server, so every test starts from server data. One test edits the nickname, leaves the
 * screen and checks both the server profile and a fresh visit. The other feeds a picture through
 * the picker result and ClipHeadImgActivity, then checks the uploaded avatar the server returns
 * and a fresh visit's image.
 */
package com.calvovo.module_user.ui.personmessage;

import static com.calvovo.host.SignedInUser.nextScreen;
import static com.calvovo.host.SignedInUser.route;
import static com.calvovo.host.SignedInUser.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ImageView;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.imageselect.ImagesSelectorActivity;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_user.R;
import com.calvovo.host.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Profile editing on /user/info. A nickname typed on the screen is saved to the server when
 * leaving it and shows again on the next visit; a picked picture is clipped by ClipHeadImgActivity,
 * uploaded and set as the account's avatar, which the server serves and the next visit shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class PersonMessageActivityTest {

    /**
     * Created per test; its profile() and mobile are what the assertions compare the screen
     * against.
     */
    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000117");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    /**
     * Asserts that the route resolves to PersonMessageActivity, builds that screen, and waits
     * until the nickname is non-empty, which means the profile has been read from the server.
     */
    private Activity openProfile() throws Exception {
        Intent open = route("/user/info");
        assertEquals(PersonMessageActivity.class.getName(), open.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(PersonMessageActivity.class, open).setup().get();
        EditText nickname = screen.findViewById(R.id.nicheng);
        waitUntil(() -> nickname.getText().length() > 0);
        return screen;
    }

    @Test
    public void nicknameIsSavedOnLeavingAndReadBack() throws Exception {
        Activity screen = openProfile();
        EditText nickname = screen.findViewById(R.id.nicheng);
        // A new account's nickname starts as its mobile number.
        assertEquals(user.mobile, nickname.getText().toString());
        // The surrounding spaces show that the saved name is trimmed: " 小明 " reaches the server as
        // "小明".
        nickname.setText(" 小明 ");
        screen.findViewById(R.id.back_button).performClick();
        // Saving happens on the way out, so the server is checked only once the screen is
        // finishing.
        waitUntil(screen::isFinishing);
        assertEquals("小明", user.profile().get("userName").getAsString());

        EditText again = openProfile().findViewById(R.id.nicheng);
        assertEquals("小明", again.getText().toString());
    }

    @Test
    public void pickedPictureIsClippedAndBecomesTheAvatar() throws Exception {
        Activity screen = openProfile();
        // The avatar row opens the image picker limited to one picture.
        screen.findViewById(R.id.ll_image).performClick();
        Intent picker = nextScreen();
        assertEquals(ImagesSelectorActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(1, picker.getIntExtra("selector_max_image_number", 0));

        // A non-square 300×200 PNG is written so the clip screen has a real file to load and crop.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picker's result to the profile screen as if the picker had returned the
        // chosen path.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("selector_results", new ArrayList<>(Collections.singletonList(picked.getPath()))));
        Intent clip = nextScreen();
        // The profile screen passes the picked path on to the clip screen under "image_list".
        assertEquals(picked.getPath(), clip.getStringExtra("image_list"));
        Activity clipper = Robolectric.buildActivity(ClipHeadImgActivity.class, clip).setup().get();
        // Confirming must set RESULT_OK and leave the clipped picture at
        // Constant.USER_HEADER_IMAGEPATH.
        clipper.findViewById(R.id.comfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(clipper).getResultCode());
        assertTrue(new File(Constant.USER_HEADER_IMAGEPATH).exists());

        // The clip result carries no data, so the profile screen uploads from the fixed header
        // path.
        shadowOf(screen).receiveResult(clip, Activity.RESULT_OK, null);
        waitUntil(() -> user.profile().has("userImage"));
        // The avatar is an address of the server that serves the uploaded picture, and the next visit shows it.
        try (InputStream served = new URL(user.profile().get("userImage").getAsString()).openStream()) {
            // The bytes the server serves equal the clipped file byte for byte.
            assertArrayEquals(Files.readAllBytes(new File(Constant.USER_HEADER_IMAGEPATH).toPath()), served.readAllBytes());
        }
        ImageView avatar = openProfile().findViewById(R.id.user_image);
        // The fresh visit loads the avatar asynchronously, so the test waits for a drawable rather
        // than checking at once.
        waitUntil(() -> avatar.getDrawable() != null);
    }
}
