/*
 * Ties a legacy Camera, a MediaRecorder and an IjkMediaPlayer to one SurfaceView. The preview
 * starts only when the camera is open and the surface exists, so startCamera and surfaceCreated
 * both try and whichever runs second succeeds. Recording borrows the open camera by unlocking it
 * and gives it back in stopRecorder. Photo and video both write mOutputFile, which playback,
 * getOutputFile and removeInvalideFile then read. The caller sets the order: startCamera before
 * taking or recording, releaseCamera when leaving.
 */
package tv.danmaku.ijk.media.player.videorecord;

import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The camera preview of the photo / video screen: takes a photo (JPEG) or records a video (MP4)
 * into the app's files folder, switches camera and torch, and plays the recorded video back on
 * the same surface.
 */
@SuppressWarnings("deprecation")
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraSurfaceView";

    private Camera mCamera;
    private int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean mFlashOn;
    private boolean mSurfaceReady;
    private MediaRecorder mMediaRecorder;
    private IMediaPlayer mMediaPlayer;
    private File mOutputFile;

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Marking the surface ready before startPreview lets a camera opened earlier attach to it
        // now.
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The preview is not stopped here; startPreview just refuses to run until a new surface
        // arrives.
        mSurfaceReady = false;
    }

    /** Opens the chosen camera and starts its preview once the surface is there. */
    public void startCamera() {
        // A second call while the camera is open does nothing, which is why switchCamera releases
        // it first.
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open(findCamera(mCameraFacing));
        } catch (RuntimeException e) {
            // Camera.open throws when the camera is busy or not permitted; mCamera then stays null
            // and every later call that needs it returns early.
            Log.e(TAG, "camera not available", e);
            mCamera = null;
            return;
        }
        startPreview();
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        // When no camera has that facing, index 0 is opened instead.
        return 0;
    }

    private void startPreview() {
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // A failed preview is only logged; the camera stays open.
            Log.e(TAG, "preview failed", e);
        }
    }

    public void releaseCamera() {
        if (mCamera != null) {
            // A stopPreview failure is ignored so that the camera is still released.
            try {
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            mCamera.release();
            mCamera = null;
        }
    }

    public void switchCamera() {
        // The facing flips before the reopen, so startCamera looks up the other camera through
        // findCamera.
        mCameraFacing = mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        releaseCamera();
        startCamera();
    }

    public void switchFlashLight() {
        if (mCamera == null) {
            return;
        }
        mFlashOn = !mFlashOn;
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(mFlashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.e(TAG, "no torch", e);
        }
    }

    private File newOutputFile(String suffix) {
        // Files go to a record folder in the app's external files dir, or in the internal files
        // dir when getExternalFilesDir returns null; the name is the current time in milliseconds
        // plus the suffix.
        File dir = new File(getContext().getExternalFilesDir(null) != null ? getContext().getExternalFilesDir(null) : getContext().getFilesDir(), "record");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + suffix);
    }

    /** Takes a JPEG into the output file, then runs done on the main thread. */
    public void takePhoto(final Runnable done) {
        if (mCamera == null) {
            return;
        }
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        mCamera.takePicture(null, null, (data, camera) -> {
            mOutputFile = newOutputFile(".jpg");
            try (FileOutputStream out = new FileOutputStream(mOutputFile)) {
                out.write(data);
            } catch (IOException e) {
                Log.e(TAG, "photo not saved", e);
                // On a failed write the reference is cleared, so done can detect the failure
                // through getOutputFile() returning null.
                mOutputFile = null;
            }
            done.run();
        });
    }

    public void startRecorder() {
        if (mCamera == null) {
            return;
        }
        mOutputFile = newOutputFile(".mp4");
        mMediaRecorder = new MediaRecorder();
        try {
            // The camera must be unlocked before MediaRecorder.setCamera can use it. The calls
            // below follow the order MediaRecorder requires: sources, then profile, output file
            // and preview, then prepare and start.
            mCamera.unlock();
            mMediaRecorder.setCamera(mCamera);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // The profile is looked up by the same camera index that findCamera chose when
            // opening.
            mMediaRecorder.setProfile(CamcorderProfile.get(findCamera(mCameraFacing), CamcorderProfile.QUALITY_HIGH));
            mMediaRecorder.setOutputFile(mOutputFile.getAbsolutePath());
            mMediaRecorder.setPreviewDisplay(getHolder().getSurface());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "recorder not started", e);
            // Any failure runs stopRecorder, which releases the recorder and locks the camera
            // again for preview and photos.
            stopRecorder();
        }
    }

    public void stopRecorder() {
        if (mMediaRecorder != null) {
            try {
                // MediaRecorder.stop throws when nothing was recorded, for example on a stop right
                // after start; this is logged and the recorder is still released.
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                Log.e(TAG, "recorder stopped without data", e);
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
            if (mCamera != null) {
                try {
                    // lock returns the camera to this process after recording; a failure is
                    // ignored.
                    mCamera.lock();
                } catch (RuntimeException ignored) {
                }
            }
        }
    }

    /** Drops the output of a recording that was too short. */
    public void removeInvalideFile() {
        if (mOutputFile != null) {
            mOutputFile.delete();
            mOutputFile = null;
        }
    }

    public File getOutputFile() {
        return mOutputFile;
    }

    /** Plays the recorded video on this surface. */
    public void openVideo(IMediaPlayer.OnCompletionListener onCompletionListener) {
        // Any earlier player is released first, so only one plays on the surface.
        stopPlayback();
        if (mOutputFile == null) {
            return;
        }
        mMediaPlayer = new IjkMediaPlayer();
        mMediaPlayer.setSurface(getHolder().getSurface());
        // Playback starts as soon as preparation finishes; the completion listener belongs to the
        // caller.
        mMediaPlayer.setOnPreparedListener(IMediaPlayer::start);
        mMediaPlayer.setOnCompletionListener(onCompletionListener);
        mMediaPlayer.setDataSource(mOutputFile.getAbsolutePath());
        mMediaPlayer.prepareAsync();
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
