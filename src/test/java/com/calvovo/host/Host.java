// The host's screen and touch under Robolectric: starts the activities the app asks for, finds and taps views, draws the screen.
package com.calvovo.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps its own stack of started activities, with the last one as the top screen. settle drives
 * the app in steps, and each step runs follow (start and finish screens, answer dialogs, note
 * toasts) and then frame. The screen name, toast and permission request last seen are kept so each
 * one is reported only once.
 */
public class Host {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Screens below the top stay paused and stopped until the one above them finishes.
     */
    private final LinkedList<ActivityController<? extends Activity>> stack = new LinkedList<>();
    private final File dir;
    private final PrintStream out;
    /**
     * Top activity's simple name plus "+n" for n windows over it, for example "MainActivity+1".
     */
    private String shownScreen;
    /**
     * Set by follow when the name changes and cleared by settle once it has printed and saved the
     * screen.
     */
    private boolean screenChanged;
    private Toast lastToast;
    private ShadowActivity.PermissionsRequest lastAsked;
    /**
     * Numbers the saved screens, so file names sort in the order the screens appeared.
     */
    private int shots;

    /** Screens are saved under {@code dir} as they appear (null: none) and described on {@code out}. */
    public Host(File dir, PrintStream out) {
        this.dir = dir;
        this.out = out;
    }

    /**
     * Names this process as Android names an app's (its package in /proc/PID/cmdline, which
     * MainApplication reads to tell its main process), then creates the application
     * (the run needs {@code @LazyApplication(ON)}). Destroy the returned process at the end.
     */
    public static Process boot(String processName) throws IOException, InterruptedException {
        // The renamed cat waits on its open stdin, so the process and its cmdline stay alive until
        // the caller destroys it.
        Process named = new ProcessBuilder("bash", "-c", "exec -a " + processName + " cat").start();
        Path cmdline = Paths.get("/proc/" + named.pid() + "/cmdline");
        // Polls up to 100 times 20 ms, about 2 s, until the name followed by NUL shows; after that
        // it goes on regardless.
        for (int i = 0; i < 100 && !new String(Files.readAllBytes(cmdline)).startsWith(processName + "\0"); i++) {
            Thread.sleep(20);
        }
        // Process.myPid() now gives the named process's pid, so reading /proc for "our" pid finds
        // the chosen name.
        ShadowProcess.setPid((int) named.pid());
        // Must come before the application is created, because its init would otherwise see
        // ARouter as already set up.
        resetRouter();
        RuntimeEnvironment.getApplication();
        return named;
    }

    /** A fresh process (each test has a new application): ARouter, set up by an earlier run in this JVM, is set up again on the next init. */
    public static void resetRouter() {
        // Both the facade and the internal class keep their own flag, so both are cleared.
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        try {
            ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity the manifest marks as the launcher, as a home screen would. */
    public void launch() {
        // Resolving by package and category picks whichever activity the manifest marks as
        // launcher, without naming it.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        // The new-task flag is needed because the start comes from the application context, not an
        // activity.
        app.startActivity(intent.setClassName(app, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle(300);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.getLast().get();
    }

    /** Lets the app run for {@code ms} (its main thread, timers and replies from other threads), following the screens it opens. */
    public void settle(long ms) {
        // Works in 50 ms steps: 300 ms gives 6 steps, and 75 ms gives 2 (t = 0 and 50).
        for (long t = 0; t < ms; t += 50) {
            try {
                // Real time passes so replies from other threads can arrive; the idle below then
                // advances the paused main looper's clock by the same amount.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            frame();
        }
        // Reports once per settle, so a screen passed through mid-way is neither printed nor
        // saved; only the last one is.
        if (screenChanged) {
            screenChanged = false;
            out.println("== screen: " + shownScreen);
            out.print(text());
            if (dir != null) {
                // For example, the third screen shown on "LoginActivity+1" is saved as
                // "03-LoginActivity+1.png".
                shot(new File(dir, String.format("%02d-%s.png", ++shots, shownScreen)));
            }
        }
    }

    private void follow() {
        Intent next;
        // Drains every intent the app started since the last step, in order.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName component = next.getComponent();
            // An implicit intent is resolved through the package manager; if nothing matches,
            // component stays null.
            if (component == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(next, 0);
                component = info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction()) && top() != null) {
                // the device's camera app: a plain photo, handed back as a small bitmap in "data" (no output file was asked for)
                Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
                photo.eraseColor(Color.rgb(96, 140, 190));
                out.println("(camera: a photo taken)");
                // The result goes to the top activity as though the camera had been a screen it
                // started.
                shadowOf(top()).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("data", photo));
                continue;
            }
            if (component == null) {
                // Other unresolved intents are only reported; nothing is started for them.
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) { // that dialog is answered below
                    out.println("(no screen here for " + next + ")");
                }
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
                if (!stack.isEmpty()) {
                    // The old top goes through pause then stop before the new one is created, as
                    // Android orders them.
                    stack.getLast().pause().stop();
                }
                ActivityController<? extends Activity> started = Robolectric.buildActivity(type, next);
                stack.add(started); // stays the top screen even if its start fails
                // setup takes the new activity through create, start and resume and makes it
                // visible.
                started.setup();
            } catch (ClassNotFoundException e) {
                out.println("(screen not in this build: " + component.getClassName() + ")");
            }
            // Runs what the new screen posted before the next intent is handled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        boolean topGone = false;
        // Iterates a copy, because finished controllers are removed from stack inside the loop.
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                topGone |= c == stack.getLast();
                stack.remove(c);
                // Called after removal, so the caller it finds is the screen now on top.
                deliverResult(c.get());
                c.pause().stop().destroy();
            }
        }
        if (topGone && !stack.isEmpty()) {
            // Only when the top itself finished does the screen below come back through restart
            // and resume.
            stack.getLast().restart().resume();
        }
        // Compared by identity with lastAsked, so each request is answered once.
        ShadowActivity.PermissionsRequest asked = top() == null ? null : shadowOf(top()).getLastRequestedPermission();
        if (asked != null && asked != lastAsked) {
            // Android's permission dialog, answered as a user who allows
            lastAsked = asked;
            out.println("(asks for " + String.join(", ", asked.requestedPermissions) + ": allowed)");
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            // A fresh int array is all zeros, which is PERMISSION_GRANTED for every permission
            // asked.
            top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            StringBuilder sb = new StringBuilder();
            if (toast.getView() != null) {
                // Text of a custom toast view is read whether it is on screen or not.
                text(toast.getView(), sb, false);
            }
            out.println("(toast) " + (toast.getView() == null ? ShadowToast.getTextOfLatestToast() : sb.toString().trim()));
        }
        List<View> roots = roots();
        // With no activity the name is "none"; two extra windows make "+2".
        String screen = (top() == null ? "none" : top().getClass().getSimpleName()) + (roots.size() > 1 ? "+" + (roots.size() - 1) : "");
        if (!screen.equals(shownScreen)) {
            shownScreen = screen;
            screenChanged = true;
        }
    }

    private void deliverResult(Activity finished) {
        Activity caller = stack.isEmpty() ? null : stack.getLast().get();
        if (caller != null) {
            try {
                // The finished screen's result code and data go to the one below it.
                shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
            } catch (RuntimeException notAskedFor) {
                // started without a request code: nobody waits for the result
            }
        }
    }

    /** The windows on the screen, bottom first (the activity, then its dialogs and pop-ups). */
    private List<View> roots() {
        // WindowManagerGlobal keeps views and their layout params in parallel lists, so an index
        // in one finds the entry in the other.
        List<View> all = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mParams");
        List<View> views = new ArrayList<>();
        for (View v : all) {
            // With an activity on top, only its decor window and windows whose context unwraps to
            // it count; with none, every shown window does.
            if (v.isShown() && v.isAttachedToWindow() && (top() == null || v == top().getWindow().getDecorView() || owner(v) == top())) {
                views.add(v);
            }
        }
        // List.sort is stable, so windows of the same type keep the order in which they were
        // added.
        views.sort(Comparator.comparingInt(v -> params.get(all.indexOf(v)).type)); // the activity's window under its dialogs
        return views;
    }

    private Activity owner(View root) {
        android.content.Context c = root.getContext();
        // Dialogs and pop-ups may wrap the activity in further context wrappers, so the chain is
        // unwrapped until an Activity or a plain context is reached.
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /**
     * The view with this id name, else the one whose text is (or, failing that, contains) this, topmost window first;
     * one on the screen before one off it (a pager's other pages, an empty view).
     */
    public View find(String key) {
        // getIdentifier gives 0 when no id has this name, and then pass 0 matches nothing.
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        List<View> roots = roots();
        // Passes 0, 1 and 2 are id, exact text and contained text for views on screen; passes 3 to
        // 5 repeat them for views off it.
        for (int pass = 0; pass < 6; pass++) {
            // Starts from the last root, which is the topmost window.
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = find(roots.get(i), key, id, pass);
                if (found != null) {
                    return found;
                }
            }
        }
        throw new IllegalArgumentException("no view '" + key + "' on " + shownScreen);
    }

    private static boolean onScreen(View v) {
        return v.getGlobalVisibleRect(new Rect());
    }

    private View find(View v, String key, int id, int pass) {
        // A view that is not VISIBLE hides its whole subtree in every pass; off-screen subtrees
        // are skipped only in the first three passes.
        if (v.getVisibility() != View.VISIBLE || pass < 3 && !onScreen(v)) {
            return null;
        }
        int match = pass % 3;
        if (match == 0 && id != 0 && v.getId() == id) {
            return v;
        }
        if (match > 0 && v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty text is matched through its hint instead.
            String s = t.getText().length() > 0 ? t.getText().toString() : String.valueOf(t.getHint());
            // The exact match trims the text first; the contained match does not.
            if (match == 1 ? s.trim().equals(key) : s.contains(key)) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are searched last-first, because later children draw over earlier ones.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), key, id, pass);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A finger's tap at the middle of what shows of the view, handed to its window as Android hands a touch:
     * a hidden view or one with no size inside the window is not there to tap, a disabled one takes the touch
     * without a click, and a word laid over an image passes the touch to the image below it.
     */
    public void tap(String key) {
        View v = find(key);
        Rect shown = new Rect();
        // A view that is hidden, or has nothing showing inside its window, is reported rather than
        // touched.
        if (!v.isShown() || !v.getGlobalVisibleRect(shown)) {
            out.println("(no '" + key + "' to tap on " + shownScreen + ")");
            return;
        }
        View root = v.getRootView();
        List<View> roots = roots();
        View top = roots.get(roots.size() - 1);
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        int flags = params(top).flags;
        // The topmost window takes the touch unless one of these flags lets touches pass it.
        if (top != root && (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) == 0) {
            // a window over it that takes every touch (a dialog): the finger meets that window
            out.println("('" + key + "' is under a window that takes the touch)");
            // Shifts the point from the view's window into the top window: with the view's window
            // at 0,0 and a dialog placed at left 240, x 540 becomes 300.
            Rect from = placed(root, roots.get(0));
            Rect to = placed(top, roots.get(0));
            x += from.left - to.left;
            y += from.top - to.top;
            root = top;
        }
        // Both events share one down time, and the up follows 50 ms later, so the gesture reads as
        // a tap rather than a long press.
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(500);
    }

    /** A finger's drag across the middle of the top window: "left" moves a pager to its next page, "right" back. */
    public void swipe(String direction) {
        List<View> roots = roots();
        View root = roots.get(roots.size() - 1);
        // With width 1080, "left" drags from x 864 to 216 at half height; any other word drags the
        // other way.
        float y = root.getHeight() / 2f;
        float from = root.getWidth() * (direction.equals("left") ? 0.8f : 0.2f);
        float to = root.getWidth() * (direction.equals("left") ? 0.2f : 0.8f);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves 20 ms apart, each a tenth of the way: i = 5 is at 540, giving the pager a
        // speed to fling with.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, to, y, 0));
        settle(800);
    }

    public void type(String key, String text) {
        ((EditText) find(key)).setText(text);
        settle(200);
    }

    /** The back key, to the topmost window (a dialog cancels, an activity goes back). */
    public void back() {
        List<View> roots = roots();
        View root = roots.get(roots.size() - 1);
        // Down then up, so the window handles a whole key press.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(500);
    }

    public void route(String path) {
        // An activity route is started through the given context, the top screen or else the
        // application, and follow picks it up during settle.
        Object result = ARouter.getInstance().build(path).navigation(top() != null ? top() : app);
        if (result != null) {
            out.println("(route " + path + " gives " + result.getClass().getName() + ")");
        }
        settle(500);
    }

    /** The texts the screen shows (what is off it left out), one a line, with the view's id name where it has one. */
    public String text() {
        StringBuilder sb = new StringBuilder();
        // Windows are read bottom first, so a dialog's texts follow the activity's.
        for (View root : roots()) {
            text(root, sb, true);
        }
        return sb.toString();
    }

    private void text(View v, StringBuilder sb, boolean screenOnly) {
        if (v.getVisibility() != View.VISIBLE || screenOnly && !onScreen(v)) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty field shows its hint in parentheses; with no hint it adds no line.
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint() == null ? "" : "(" + t.getHint() + ")";
            if (s.length() > 0) {
                // Only positive ids get a name, so views without an id stay unlabelled.
                sb.append("  ").append(v.getId() > 0 && v.getResources() != null ? "[" + idName(v) + "] " : "").append(s).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                text(((ViewGroup) v).getChildAt(i), sb, screenOnly);
            }
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException generated) {
            return String.valueOf(v.getId());
        }
    }

    private static WindowManager.LayoutParams params(View root) {
        List<View> all = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mParams");
        // The view must be a window root known to WindowManagerGlobal for its index to be found.
        return params.get(all.indexOf(root));
    }

    /** Where a window sits on the screen (the activity's window, {@code base}, fills it; the others by their gravity). */
    private static Rect placed(View root, View base) {
        WindowManager.LayoutParams lp = params(root);
        Rect at = new Rect();
        // The activity's window sits at top-left; another window with no gravity is centred, so a
        // 600x400 dialog on 1080x1920 lands at 240,760, then lp.x and lp.y shift it.
        Gravity.apply(root == base ? Gravity.TOP | Gravity.START : lp.gravity == 0 ? Gravity.CENTER : lp.gravity,
                root.getWidth(), root.getHeight(), new Rect(0, 0, Math.max(1, base.getWidth()), Math.max(1, base.getHeight())), lp.x, lp.y, at);
        return at;
    }

    /** Draws every window as the screen shows it, dialogs over a dimmed activity (each step, as a display would, so view animations run). */
    private Bitmap frame() {
        List<View> roots = roots();
        // With no windows nothing is drawn, and shot saves nothing.
        if (roots.isEmpty()) {
            return null;
        }
        View base = roots.get(0);
        // The activity's window sets the screen size.
        Rect screen = new Rect(0, 0, Math.max(1, base.getWidth()), Math.max(1, base.getHeight()));
        Bitmap bitmap = Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            WindowManager.LayoutParams lp = params(root);
            if (root != base && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // Dims everything drawn so far: a dimAmount of 0.6 gives alpha 153.
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Rect at = placed(root, base);
            canvas.save();
            canvas.translate(at.left, at.top);
            // the time view animations read, which the display's frame sets (there is none here)
            ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            root.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    public void shot(File file) {
        Bitmap bitmap = frame();
        if (bitmap == null) {
            return;
        }
        // Creates the folder if needed; a failed write is printed, not thrown.
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            out.println("(screenshot " + file + ")");
        } catch (IOException e) {
            out.println("(screenshot failed: " + e + ")");
        }
    }
}
