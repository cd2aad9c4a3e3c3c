/*
 * Runs the picture picker in stages. setUpViews builds a three-column grid and the confirm button.
 * setUpDatas reads the limit and preselected paths and asks for the read permission, and only a
 * full grant triggers the media query. mResults is the shared selection in tap order: grid flags
 * are derived from it when media loads and change alongside it on every tap.
 */
package com.calvovo.lib_qccommon.imageselect;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.CameraPreviewActivity;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.imageselect.utilities.FileUtils;
import com.calvovo.library.base.BasePermissionsActivity;
import com.calvovo.library.base.BaseTitleActivity;
import com.calvovo.widget.toast.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * The app's own picture picker: the device's pictures in a grid, newest first, with a camera tile.
 * Extras: "selector_max_image_number" (9), "selector_min_image_size" in bytes,
 * "selector_show_camera", "selector_initial_selected_list". Confirming, or taking a photo, returns
 * the chosen paths as the string list "selector_results".
 */
public class ImagesSelectorActivity extends BaseTitleActivity {

    public static final String SELECTOR_RESULTS = "selector_results";
    private static final int REQUEST_PERMISSION = 301;
    private static final int REQUEST_CAMERA = 302;

    private MediaSelectAdapter mAdapter;
    private Button mConfirm;
    private int mMaxNumber;
    /**
     * Selected paths in tap order; preselected paths count toward the limit and are returned even
     * if the grid never lists them.
     */
    private final ArrayList<String> mResults = new ArrayList<>();

    @Override
    protected int generateLayout() {
        return R.layout.activity_images_selector;
    }

    /**
     * True in the video picker, which takes one video and has no camera tile.
     */
    protected boolean isVideo() {
        return false;
    }

    @Override
    protected void setUpViews() {
        RecyclerView recyclerView = findViewById(R.id.image_recycerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new MediaSelectAdapter(R.layout.item_media_recyclerview, new ArrayList<MediaInfo>());
        recyclerView.setAdapter(mAdapter);
        mConfirm = findViewById(R.id.selector_button_confirm);
        findViewById(R.id.selector_image_folder_button).setVisibility(View.GONE);
        findViewById(R.id.selector_image_preview_button).setVisibility(View.GONE);
        mConfirm.setVisibility(isVideo() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void setUpDatas() {
        mMaxNumber = getIntent().getIntExtra("selector_max_image_number", 9);
        ArrayList<String> initial = getIntent().getStringArrayListExtra("selector_initial_selected_list");
        if (initial != null) {
            mResults.addAll(initial);
        }
        // This uses mConfirm, so setUpViews must have run first.
        updateConfirm();
        // Android 13 and later split media reads into image and video permissions; older versions
        // use the storage permission.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? (isVideo() ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_MEDIA_IMAGES)
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        performRequestPermissions(getString(R.string.qcscreens_media_permission), new String[]{permission}, REQUEST_PERMISSION,
                new BasePermissionsActivity.PermissionsResultListener() {
                    // When this callback fires, the picker shows the permission message and closes
                    // with no result; media loads only from onPermissionAllGranted.
                    @Override
                    public void onPermissionGranted(int[] grantResults) {
                        ToastUtils.show(R.string.qcscreens_media_permission);
                        finish();
                    }

                    @Override
                    public void onPermissionAllGranted() {
                        loadMedia();
                    }
                });
    }

    private void loadMedia() {
        ArrayList<MediaInfo> list = FileUtils.queryMedia(this, isVideo(), getIntent().getIntExtra("selector_min_image_size", 0));
        for (MediaInfo info : list) {
            // Marks tiles whose path is already selected, so preselection shows in the grid.
            info.isSelected = mResults.contains(info.data);
        }
        if (!isVideo() && getIntent().getBooleanExtra("selector_show_camera", false)) {
            MediaInfo camera = new MediaInfo();
            camera.isCamera = true;
            camera.displayName = getString(R.string.qcscreens_take_photo);
            // The camera tile goes first and carries no path, so it never matches a selection.
            list.add(0, camera);
        }
        mAdapter.setNewData(list);
    }

    @Override
    protected void setListenner() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MediaInfo info = mAdapter.getItem(position);
                if (info == null) {
                    return;
                }
                if (info.isCamera) {
                    CameraPreviewActivity.start(ImagesSelectorActivity.this, REQUEST_CAMERA);
                } else if (isVideo()) {
                    // Video mode returns a single String under SELECTOR_RESULTS, not a list, so
                    // callers read it with getStringExtra.
                    setResult(RESULT_OK, new Intent().putExtra(SELECTOR_RESULTS, info.data));
                    finish();
                } else if (info.isSelected) {
                    info.isSelected = false;
                    mResults.remove(info.data);
                    adapter.notifyItemChanged(position);
                } else if (mResults.size() >= mMaxNumber) {
                    ToastUtils.show(getString(R.string.qcscreens_select_max, mMaxNumber));
                } else {
                    info.isSelected = true;
                    mResults.add(info.data);
                    adapter.notifyItemChanged(position);
                }
                updateConfirm();
            }
        });
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnResults();
            }
        });
    }

    private void updateConfirm() {
        mConfirm.setEnabled(!mResults.isEmpty());
        mConfirm.setText(getString(R.string.qcscreens_select_confirm, mResults.size(), mMaxNumber));
    }

    private void returnResults() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(SELECTOR_RESULTS, mResults));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && data != null
                && data.getStringExtra("save_path") != null) {
            // The photo must fit under the limit, so the oldest selection is dropped: with a limit
            // of 1, only the new photo is returned.
            if (mResults.size() >= mMaxNumber) {
                mResults.remove(0);
            }
            mResults.add(data.getStringExtra("save_path"));
            returnResults();
        }
    }
}
