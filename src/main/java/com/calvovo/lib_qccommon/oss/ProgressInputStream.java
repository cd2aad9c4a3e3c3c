/*
 * Wraps an input stream and reports byte-count progress to an OSS progress callback as bytes are
 * read one at a time.
 */
package com.calvovo.lib_qccommon.oss;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends InputStream {

    private InputStream stream;
    private long totalSize;
    private long currentSize = 0;
    /**
     * Bytes between callbacks: 1 when totalSize is 100 or less, otherwise totalSize/100; for
     * example, 250 gives a step of 2, so callbacks fire at 2, 4, and so on up to 250, which is 125
     * calls.
     */
    private long step = 1;

    private OSSProgressCallback progressCallback;

    public ProgressInputStream(InputStream inputStream, OSSProgressCallback callback, long totalSize) {
        this.stream = inputStream;
        this.progressCallback = callback;
        this.totalSize = totalSize;
        if (totalSize > 100) {
            step = totalSize / 100;
        }
    }

    @Override
    public int read() throws IOException {

        int k = this.stream.read();

        currentSize ++;

        if (currentSize % step == 0 || currentSize == totalSize) {
            // The request argument is passed as null.
            progressCallback.onProgress(null, currentSize, totalSize);
        }


        return k;
    }
}
