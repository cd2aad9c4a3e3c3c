/*
 * Plays a raw sound resource through one shared AsyncPlayer held by a lazily created singleton.
 * The player runs on a background thread, so play() returns at once, and stop() ends whatever is
 * playing.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.media.AsyncPlayer;
import android.media.AudioManager;
import android.net.Uri;

public class SimpleSoundPlayUtil {
    private static volatile SimpleSoundPlayUtil INSTANCE;
    private AsyncPlayer asyncPlayer;

    private SimpleSoundPlayUtil(){
        asyncPlayer = new AsyncPlayer("SimpleSound");
    }

    /**
     * Double-checked locking: the volatile field makes sure a thread that skips the lock still
     * sees a fully built instance.
     */
    public static SimpleSoundPlayUtil getInstance(){
        if(INSTANCE == null){
            synchronized (SimpleSoundPlayUtil.class){
                if(INSTANCE == null){
                    INSTANCE = new SimpleSoundPlayUtil();
                }
            }
        }
        return INSTANCE;
    }

    public void play(Context context,int soundRes){
        // Builds an android.resource URI from the caller's package and the numeric resource id.
        // The id must therefore belong to the caller's package. Playback does not loop and uses
        // the music stream.
        String uri = "android.resource://" + context.getPackageName() + "/" + soundRes;
        asyncPlayer.play(context, Uri.parse(uri), false, AudioManager.STREAM_MUSIC);
    }

    public void stop(){
        asyncPlayer.stop();
    }
}
