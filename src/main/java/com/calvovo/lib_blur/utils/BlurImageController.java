/*
 * Keeps one process-wide stack of blurred snapshots. addBlurImg pushes a snapshot before a new
 * screen opens. BlurImgLayout reads the top one when it is attached and removes that bitmap when
 * it is detached. All three methods synchronize on the single instance.
 */
package com.calvovo.lib_blur.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calvovo.lib_blur.view.BlurKit;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Blurred snapshots of screens about to be covered: the screen opened next shows the latest one
 * behind its content (see {@link com.calvovo.lib_blur.view.BlurImgLayout}).
 */
public class BlurImageController {

    private static final BlurImageController INSTANCE = new BlurImageController();
    /**
     * Used as a stack: push and peek work at the head, so the latest snapshot is on top. remove
     * takes out the matching bitmap wherever it sits.
     */
    private final Deque<Bitmap> images = new ArrayDeque<>();

    private BlurImageController() {
    }

    public static BlurImageController getInstance() {
        return INSTANCE;
    }

    /** Takes a blurred snapshot of the activity's content. */
    public synchronized void addBlurImg(Activity activity) {
        // The first child of the content frame is the layout the activity set; if it is missing,
        // nothing is pushed.
        ViewGroup content = activity.getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
        View root = content == null ? null : content.getChildAt(0);
        // Radius 25 becomes 6 after BlurKit's quarter-size drawing. A view not yet laid out gives
        // null, and BlurKit.getInstance throws if init was never called.
        Bitmap bitmap = root == null ? null : BlurKit.getInstance().blur(root, 25);
        if (bitmap != null) {
            images.push(bitmap);
        }
    }

    /** The latest snapshot, or null. */
    public synchronized Bitmap getBlurImg() {
        return images.peek();
    }

    /** Drops the latest snapshot once its screen closes. */
    public synchronized void removeBlurImg(Bitmap bitmap) {
        images.remove(bitmap);
    }
}
