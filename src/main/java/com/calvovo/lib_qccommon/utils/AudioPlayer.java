/*
 * A shared player that keeps at most one MediaPlayer as the current sound. Each play call first
 * stops and releases the current player through newPlayer, then prepares the new one synchronously
 * and starts it. A fade-in runs as delayed steps on a main-thread handler until the volume is full
 * or the player is replaced. Vibration uses a separate, lazily fetched Vibrator.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Plays one reminder sound at a time, from a file or address or from the app's raw resources,
 * once or looping, optionally rising in volume; and vibrates.
 */
public class AudioPlayer {

    /** Set while a recording has stopped the music, so closing a ring picker leaves it stopped. */
    public static boolean sIsRecordStopMusic;

    private static AudioPlayer sInstance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Vibrator vibrator;

    protected AudioPlayer(Context context) {
        // The application context is kept so the shared instance outlives any activity; the given
        // context is used only if that is null.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * Only the first caller's context is kept; later contexts are ignored.
     */
    public static synchronized AudioPlayer getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AudioPlayer(context);
        }
        return sInstance;
    }

    public void play(String url, boolean loop, boolean gradually) {
        play(url, null, loop, gradually);
    }

    public void play(String url, AudioAttributes.Builder attributes, boolean loop, boolean gradually) {
        // An empty url returns early, and the current sound keeps playing.
        if (url == null || url.isEmpty()) {
            return;
        }
        // newPlayer stops the old sound first, so a failed data source still leaves silence.
        MediaPlayer mp = newPlayer(attributes, loop);
        try {
            mp.setDataSource(url);
            start(mp, gradually);
        } catch (Exception e) {
            release(mp);
        }
    }

    public void playRaw(int resId, boolean loop, boolean gradually) {
        playRaw(resId, null, loop, gradually);
    }

    public void playRaw(int resId, AudioAttributes.Builder attributes, boolean loop, boolean gradually) {
        MediaPlayer mp = newPlayer(attributes, loop);
        // The descriptor is closed when the block ends, on success or failure.
        try (AssetFileDescriptor afd = context.getResources().openRawResourceFd(resId)) {
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            start(mp, gradually);
        } catch (Exception e) {
            release(mp);
        }
    }

    private synchronized MediaPlayer newPlayer(AudioAttributes.Builder attributes, boolean loop) {
        stopPlay();
        MediaPlayer mp = new MediaPlayer();
        if (attributes != null) {
            mp.setAudioAttributes(attributes.build());
        }
        mp.setLooping(loop);
        mp.setOnCompletionListener(done -> {
            // Looping players never complete, so only one-shot players release themselves here.
            if (!done.isLooping()) {
                release(done);
            }
        });
        player = mp;
        return mp;
    }

    private void start(MediaPlayer mp, boolean gradually) throws java.io.IOException {
        // prepare blocks the calling thread until the source is ready.
        mp.prepare();
        if (gradually) {
            // The volume steps 0.1, 0.2 and so on every 500 ms, reaching full after about ten
            // steps, roughly five seconds.
            rampVolume(mp, 0.1f);
        }
        mp.start();
    }

    /** Raises the volume a tenth every half second until full. */
    private void rampVolume(MediaPlayer mp, float volume) {
        // This ends the fade once this player has been replaced or stopped.
        if (mp != player) {
            return;
        }
        float v = Math.min(1f, volume);
        mp.setVolume(v, v);
        if (v < 1f) {
            handler.postDelayed(() -> rampVolume(mp, v + 0.1f), 500);
        }
    }

    private synchronized void release(MediaPlayer mp) {
        // The field is cleared only for the current player, so an old player finishing late cannot
        // drop a newer one.
        if (mp == player) {
            player = null;
        }
        mp.release();
    }

    public boolean isPlaying() {
        MediaPlayer mp = player;
        try {
            return mp != null && mp.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** Stops the sound. */
    public synchronized void stopPlay() {
        // Pending fade steps are dropped so they cannot touch a released player.
        handler.removeCallbacksAndMessages(null);
        MediaPlayer mp = player;
        player = null;
        if (mp != null) {
            try {
                // stop throws on a player that was never prepared; it is ignored so release still
                // runs.
                mp.stop();
            } catch (IllegalStateException ignored) {
            }
            mp.release();
        }
    }

    /** Stops the sound and the vibration. */
    public void stop() {
        stopPlay();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public void vibrate() {
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (vibrator != null && vibrator.hasVibrator()) {
            // No delay, 500 ms on, 500 ms off, 500 ms on; -1 means no repeat.
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0, 500, 500, 500}, -1));
        }
    }
}
