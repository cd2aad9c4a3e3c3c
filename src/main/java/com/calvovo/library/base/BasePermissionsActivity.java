/*
 * Asks Android for runtime permissions for a screen, optionally after a notice explaining why. The
 * listener and request code of the latest request are kept until onRequestPermissionsResult sees
 * that code. The result then goes to the listener exactly once, as all granted or as the raw grant
 * results.
 */
package com.calvovo.library.base;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.calvovo.library.easypermissions.EasyPermissions;
import com.calvovo.library.widght.PermissionNoticeDialog;

/**
 * A screen that asks Android for runtime permissions and reports the answer to a listener.
 */
public abstract class BasePermissionsActivity extends BaseActivity {

    /**
     * onPermissionAllGranted when every permission is granted; otherwise onPermissionGranted with
     * Android's grant results, one per permission in the order asked.
     */
    public interface PermissionsResultListener {
        void onPermissionGranted(int[] grantResults);

        void onPermissionAllGranted();
    }

    /**
     * Only one request is tracked at a time. A new request replaces the listener and code of an
     * earlier one that has not been answered yet.
     */
    private PermissionsResultListener permissionsResultListener;
    private int permissionRequestCode;

    /**
     * Reports at once when everything is already granted. Otherwise a non-empty desc is shown in
     * a notice first, whose allow button asks Android; without desc Android is asked directly.
     */
    public void performRequestPermissions(String desc, final String[] permissions, final int requestCode,
                                          PermissionsResultListener listener) {
        // Invalid calls return without any callback.
        if (permissions == null || permissions.length == 0 || listener == null) {
            return;
        }
        // When everything is already granted, the listener is called synchronously and the stored
        // listener and code are left untouched.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            listener.onPermissionAllGranted();
            return;
        }
        // Stored before Android is asked, so the result callback can be matched to this request.
        permissionsResultListener = listener;
        permissionRequestCode = requestCode;
        if (TextUtils.isEmpty(desc)) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
            return;
        }
        final PermissionNoticeDialog notice = new PermissionNoticeDialog(this);
        notice.show();
        notice.setTitleText(desc);
        // Android is asked only when the allow button is clicked, with the same permissions and
        // code stored above.
        notice.setOnAllowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notice.dismiss();
                ActivityCompat.requestPermissions(BasePermissionsActivity.this, permissions, requestCode);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes, or results arriving after delivery, are ignored apart
        // from the superclass handling.
        if (requestCode != permissionRequestCode || permissionsResultListener == null) {
            return;
        }
        PermissionsResultListener listener = permissionsResultListener;
        // Cleared before the call, so the listener runs only once and can start a new request from
        // inside its callback.
        permissionsResultListener = null;
        // Empty results count as not all granted. For example, [GRANTED, DENIED] calls
        // onPermissionGranted with that array, and an empty array goes there too.
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            listener.onPermissionAllGranted();
        } else {
            listener.onPermissionGranted(grantResults);
        }
    }
}
