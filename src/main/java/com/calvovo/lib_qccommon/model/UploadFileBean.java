/*
 * Describes a file as text: path, file type, audio duration and union code. Path and type can be
 * changed through setters. Duration and union code have only getters, and nothing in this class
 * sets them.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class UploadFileBean implements Serializable {
    private String audioduration;
    private String filePath;
    private String fileType;
    private String unioncode;

    public String getAudioduration() {
        return audioduration;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getUnioncode() {
        return unioncode;
    }
}
