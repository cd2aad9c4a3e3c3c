/*
 * Mutable holder for one download's progress, filled by FileDownLoader and passed to its listener
 * after each chunk.
 */
package com.calvovo.library.net.models;

/**
 * A file being downloaded: its name, its full size and the bytes received so far.
 */
public class FileInfo {
    private String fileName;
    /**
     * Absolute path of the file being written.
     */
    private String filePath;
    /**
     * Starts as the response's declared length, or -1 when the server gives none. FileDownLoader
     * replaces -1 with the bytes received once the download ends.
     */
    private long fileSize;
    private long currentSize;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }
}
