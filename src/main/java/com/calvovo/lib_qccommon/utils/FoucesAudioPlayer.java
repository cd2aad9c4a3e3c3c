/*
 * A second AudioPlayer created lazily as a single instance for the whole process. Only the Context
 * from the first call is used; later calls get the same object.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;

/**
 * The focus timer's own player, so its sound and the reminders' sounds do not stop each other.
 */
public class FoucesAudioPlayer extends AudioPlayer {

    private static FoucesAudioPlayer sInstance;

    private FoucesAudioPlayer(Context context) {
        super(context);
    }

    public static synchronized FoucesAudioPlayer getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FoucesAudioPlayer(context);
        }
        return sInstance;
    }
}
