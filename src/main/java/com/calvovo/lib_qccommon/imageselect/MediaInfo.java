/*
 * Mutable tile state: FileUtils fills the path, name and type, the picker toggles isSelected, and
 * the camera tile sets isCamera.
 */
package com.calvovo.lib_qccommon.imageselect;

/**
 * One tile of the media picker: a picture or video of the device (its file path in data), or the
 * camera tile.
 */
public class MediaInfo {

    public enum Type {
        IMAGE, VIDEO
    }

    public String data;
    public String displayName;
    public Type mediaInfoType = Type.IMAGE;
    public boolean isCamera;
    public boolean isSelected;
}
