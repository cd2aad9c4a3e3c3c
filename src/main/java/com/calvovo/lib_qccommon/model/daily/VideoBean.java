/*
 * Holds a video's index, play path and URL, all set once in the constructor; only the play path
 * can be read back, and Serializable lets the object pass through Java serialization.
 */
package com.calvovo.lib_qccommon.model.daily;

import java.io.Serializable;

/**
 * A video of a record: its place in the record's list, its local path and its address.
 */
public class VideoBean implements Serializable {

    private int index;
    private String playPath;
    private String videoUrl;

    public VideoBean(int index, String playPath, String videoUrl) {
        this.index = index;
        this.playPath = playPath;
        this.videoUrl = videoUrl;
    }

    public String getPlayPath() {
        return playPath;
    }

}
