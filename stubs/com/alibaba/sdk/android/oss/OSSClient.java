// Stand-in for Aliyun OSS's OSSClient: keeps uploaded objects in a folder on this machine (<files dir>/oss/<bucket>/<key>) and answers with their local address; no server callback is made.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient implements OSS {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final File root;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider,
                     ClientConfiguration conf) {
        // The endpoint, credentials and configuration are ignored in this stub, unlike the OSS
        // SDK, which uses them to reach the service and sign requests.
        root = new File(context.getFilesDir(), "oss");
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        EXECUTOR.execute(() -> put(request, callback));
        return new OSSAsyncTask<>();
    }

    private void put(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        String requestId = UUID.randomUUID().toString();
        String key = request.getObjectKey();
        if (key == null || key.isEmpty() || key.startsWith("/") || key.contains("..")) {
            callback.onFailure(request, null,
                    new ServiceException("InvalidObjectName", "Invalid object name: " + key, requestId, root.getPath()));
            return;
        }
        try {
            byte[] data = request.getUploadData() != null ? request.getUploadData()
                    : Files.readAllBytes(new File(request.getUploadFilePath()).toPath());
            File target = new File(new File(root, request.getBucketName()), key);
            File dir = target.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            try (OutputStream out = new FileOutputStream(target)) {
                out.write(data);
            }
            // Progress is reported once, with the whole size, whereas the SDK reports it
            // repeatedly as the bytes are sent.
            if (request.getProgressCallback() != null && data.length > 0) {
                request.getProgressCallback().onProgress(request, data.length, data.length);
            }
            String eTag = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
            callback.onSuccess(request, new PutObjectResult(eTag, requestId, target.toURI().toString()));
        } catch (IOException | RuntimeException | NoSuchAlgorithmException e) {
            callback.onFailure(request, new ClientException(e), null);
        }
    }
}
