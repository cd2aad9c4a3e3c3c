/*
 * Adds a helper that filters a list of runtime permissions down to the ones not yet granted.
 */
package com.calvovo.library.base;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.calvovo.library.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * A page that needs runtime permissions.
 */
public abstract class BasePermissionFragment extends BaseFragment<FragmentActivity> {

    /**
     * The permissions among the given ones that are not granted yet.
     */
    public static String[] getPermissionList(String[] permissions, Context context) {
        // Each permission is checked on its own, and the order is kept. When all are granted, the
        // result is an empty array.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!EasyPermissions.hasPermissions(context, permission)) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }
}
