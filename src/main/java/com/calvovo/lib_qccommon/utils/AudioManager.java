/*
 * Keeps one recorder per folder and records AMR-NB audio from the microphone into a new file each
 * time. prepareAudio starts a recording and notifies the listener, getVoiceLevel samples its
 * loudness, and release or cancel end it, with cancel also deleting the file.
 */
package com.calvovo.lib_qccommon.utils;

import android.media.MediaRecorder;

import java.io.File;
import java.util.UUID;

/**
 * Records voice notes into one folder with MediaRecorder.
 */
public class AudioManager {

    public interface AudioStateListener {
        void wellPrepared();
    }

    private static AudioManager sInstance;

    private final String dir;
    private MediaRecorder recorder;
    private String currentFilePath;
    private boolean prepared;
    private AudioStateListener listener;

    private AudioManager(String dir) {
        this.dir = dir;
    }

    public static synchronized AudioManager getInstance(String dir) {
        // Returns the shared instance while the folder matches; a different folder makes a fresh
        // instance with nothing recorded.
        if (sInstance == null || !sInstance.dir.equals(dir)) {
            sInstance = new AudioManager(dir);
        }
        return sInstance;
    }

    public void setOnAudioStateListene(AudioStateListener listener) {
        this.listener = listener;
    }

    public void prepareAudio() {
        try {
            prepared = false;
            File folder = new File(dir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // A random UUID name keeps each recording from overwriting an earlier one in the
            // folder.
            File file = new File(folder, UUID.randomUUID().toString() + ".amr");
            currentFilePath = file.getAbsolutePath();
            recorder = new MediaRecorder();
            recorder.setOutputFile(currentFilePath);
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.prepare();
            recorder.start();
            prepared = true;
            if (listener != null) {
                listener.wellPrepared();
            }
        } catch (Exception e) {
            // Any failure is only printed: prepared stays false, the listener is not called, and
            // currentFilePath may still point at the unfinished file.
            e.printStackTrace();
        }
    }

    /** The loudness since the last call, from 1 to {@code maxLevel}. */
    public int getVoiceLevel(int maxLevel) {
        if (prepared && recorder != null) {
            try {
                // getMaxAmplitude gives 0 to 32767, so with maxLevel 7 an amplitude of 16384
                // yields 7 * 16384 / 32768 = 3, and adding 1 gives 4.
                return maxLevel * recorder.getMaxAmplitude() / 32768 + 1;
            } catch (Exception ignored) {
            }
        }
        return 1;
    }

    public void release() {
        prepared = false;
        if (recorder != null) {
            try {
                // stop throws when nothing valid was recorded, for example right after start; that
                // is ignored so that release still runs.
                recorder.stop();
            } catch (Exception ignored) {
            }
            recorder.release();
            recorder = null;
        }
    }

    /** Stops and deletes the recording. */
    public void cancel() {
        release();
        if (currentFilePath != null) {
            new File(currentFilePath).delete();
            currentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return currentFilePath;
    }
}
