/*
 * Runs the whole picture-picker flow in video mode by overriding isVideo, which hides confirming
 * and the camera tile; start opens it for a result under the caller's request code.
 */
package com.calvovo.lib_qccommon.imageselect;

import android.app.Activity;
import android.content.Intent;

/**
 * The video picker: the device's videos, newest first; a tap returns that video's path as the
 * string "selector_results".
 */
public class VideoSelectoraActivity extends ImagesSelectorActivity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, VideoSelectoraActivity.class), requestCode);
    }

    @Override
    protected boolean isVideo() {
        return true;
    }
}
