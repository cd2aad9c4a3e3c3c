/*
 * Pairs an image path with an int position, both readable and writable. The position reads 0 until
 * it is set.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class PictureBean implements Serializable {
    private String imagePath;
    private int position;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
