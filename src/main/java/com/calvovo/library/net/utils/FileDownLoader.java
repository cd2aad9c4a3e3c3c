/*
 * Fetches a URL with a blocking OkHttp call and streams the body into a file. It updates one
 * FileInfo after each chunk and passes it to the listener. Everything, including the listener
 * calls, runs on the calling thread, so it cannot run on the main thread, where Android refuses
 * network calls.
 */
package com.calvovo.library.net.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.calvovo.library.net.DownLoadHelper;
import com.calvovo.library.net.models.FileInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into a folder on the calling thread, reporting progress as it goes.
 */
public class FileDownLoader {
    /**
     * One client is shared by all downloads, so connections and threads are pooled.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Saves the body under fileName, or under the URL's last path segment when fileName is empty.
     * Throws for a failed request; the listener may be null.
     */
    public FileInfo download(String url, String destFileDir, String fileName,
                             DownLoadHelper.OnDownloadListener listener) throws IOException {
        if (TextUtils.isEmpty(fileName)) {
            // Uri decodes the segment, and new File(...).getName() keeps only its last part, so
            // "a%2Fb.apk" gives "b.apk". A query string is never part of the segment.
            String segment = Uri.parse(url).getLastPathSegment();
            fileName = segment == null ? null : new File(segment).getName();
        }
        Request request = new Request.Builder().url(url).build();
        // Closing the response on every path, error or not, releases its connection.
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            File dir = new File(destFileDir);
            dir.mkdirs();
            File file = new File(dir, fileName);
            FileInfo info = new FileInfo();
            info.setFileName(fileName);
            info.setFilePath(file.getAbsolutePath());
            // This is -1 when the response declares no length.
            info.setFileSize(body.contentLength());
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    // currentSize is cumulative: reads of 8192 and then 100 bytes report 8192,
                    // then 8292.
                    info.setCurrentSize(info.getCurrentSize() + n);
                    if (listener != null) {
                        listener.onDownloading(info);
                    }
                }
            }
            if (info.getFileSize() < 0) {
                info.setFileSize(info.getCurrentSize());
            }
            if (listener != null) {
                // Reached only after both streams are closed, so the file is complete when the
                // listener hears of it.
                listener.onDownloadSuccess();
            }
            return info;
        }
    }
}
