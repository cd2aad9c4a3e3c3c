/*
 * Sits between the caller and the system camera. start opens this screen for a result, and
 * onCreate launches ACTION_IMAGE_CAPTURE once. onActivityResult saves the returned bitmap as a
 * JPEG and hands back its path. The intent has no output URI, so the camera returns only the small
 * bitmap in the "data" extra, and that is what gets saved.
 */
package com.calvovo.lib_qccommon;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.calvovo.lib_qccommon.imageselect.utilities.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo and returns its file as the string "save_path". The picture is taken by the
 * device's camera app (no camera preview of its own); without one the screen closes cancelled.
 */
public class CameraPreviewActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CameraPreviewActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation: after recreation the capture is already running and its
        // result still arrives, so launching again would open a second camera.
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
            } catch (ActivityNotFoundException e) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, a missing extras bundle or a missing "data" bitmap ends as
        // RESULT_CANCELED.
        Bitmap bitmap = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File file = FileUtils.createTmpFile(this);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Compresses at JPEG quality 95. setResult comes after the write, so an IOException
            // reports cancelled instead of a broken path. try-with-resources closes the stream
            // before finish.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            setResult(RESULT_OK, new Intent().putExtra("save_path", file.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
