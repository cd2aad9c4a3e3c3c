/*
 * Signs a test user up on the stub server and supplies helpers that drive the main looper, taps
 * and screen starts. The constructor registers the phone number and points HttpUtils and the file
 * bucket at the server. It then starts MMKV and skins, stores the user's token, mobile and server
 * id in UserInfoPref, and resets and reinitialises ARouter. It therefore needs a running
 * Robolectric application and must come before any screen that calls the server. The static
 * helpers idle the main looper before reading state, because the app's answers arrive as posted
 * work. Callers stop user.server when they are done.
 */
package com.calvovo.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import stubserver.ServerUser;

/**
 * The tests' signed-in user: a user registered on the server stand-in and signed in to the app as
 * the log-in screen leaves it (token, phone number, id), and the app pointed at that server.
 * Tests that route need {@code @Config(shadows = ShadowClassUtils.class)}.
 */
public class SignedInUser extends ServerUser {
    /**
     * The phone number registered on the server and stored as the signed-in mobile.
     */
    public final String mobile;

    public SignedInUser(String mobile) throws IOException {
        this.mobile = mobile;
        // Registration comes before profile() below, which asks the server for this account's id.
        register(mobile);
        HttpUtils.setBaseUrl(server.getUrl() + "/");
        server.serveBucket(new File(RuntimeEnvironment.getApplication().getFilesDir(), "oss/futurebutler"));
        HttpUtils.clearCache();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        SkinCompatManager.withoutActivity(RuntimeEnvironment.getApplication());
        // The stored user id is read from the server's own profile, so the app's id matches the
        // server's account.
        UserInfoPref.getInstance().putToken(token).putMobile(mobile).putuserId(profile().get("id").getAsString());
        UserInfoPref.getInstance().putVIPFunctionsJson("[]");
        // The router is reset before init runs again with this application. Its route discovery
        // relies on ShadowClassUtils being active.
        Host.resetRouter();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** What the server answers to this user's empty request on the path. */
    public JsonObject data(String path) {
        try {
            // Sends an empty JSON object and returns only the response's "data" member.
            // IOException is rethrown unchecked, so lambdas and helpers need not declare it.
            return post(path, "{}").getAsJsonObject("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The account as the server holds it now. */
    public JsonObject profile() {
        return data("/base/user/getUserInfo");
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested first, so a condition that already holds costs no sleep.
        boolean met = condition.getAsBoolean();
        // At most 1000 rounds of idling plus a 10 ms sleep, roughly ten seconds.
        for (int i = 0; i < 1000 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            met = condition.getAsBoolean();
        }
        // One more idle lets work posted by the step that met the condition run before the caller
        // continues. If the condition never held, the assertion fails with "timed out".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", met);
    }

    /** Taps as a person does: the app takes no second tap on its guarded buttons within half a second. */
    public static void tap(View button) throws InterruptedException {
        // Sleeping 600 ms, longer than the half-second guard, makes every tap count. The cost is
        // at least 0.6 s of real time per tap.
        Thread.sleep(600);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app asks for next (started by a click or a route). */
    public static Intent nextScreen() {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent it returns. Each call gives the next started
        // screen, or null once none is pending.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the screen the app starts next, checks it is the expected one and opens it. */
    public static <T extends Activity> T openNext(Class<T> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        // A one-element array carries the intent out of the lambda, which can only capture
        // effectively final locals. It also keeps the intent, which nextScreen consumes, from the
        // call that found it.
        waitUntil(() -> (next[0] = nextScreen()) != null);
        // Compares fully qualified class names. An intent without a component makes this line
        // throw.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** The code the server texts next (after the one given). */
    public String nextCode(String before) throws InterruptedException {
        // Polls lastCode until it differs from before. Passing the previous code, or "" at first,
        // yields the newly sent one.
        waitUntil(() -> !before.equals(lastCode()));
        return lastCode();
    }

    /** Opens an ARouter path as the app's callers do and gives the screen it starts. */
    public static Intent route(String path) {
        // Navigates with the application as context, the way app code outside an activity does.
        // The started intent is then read through nextScreen.
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        return nextScreen();
    }
}
