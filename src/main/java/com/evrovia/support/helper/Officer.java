/*
 * Wraps Android runtime-permission checks, requests and rationale queries around one stored
 * Context. Activities go through AndroidX compat helpers and fragments through their own methods.
 * Request results come back to the caller's activity or fragment callback with the given code.
 */
package com.evrovia.support.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class Officer {
    private final Context context;

    public Officer(Context context) {
        this.context = context;
    }

    /**
     * Returns true only if every permission is granted, and true when none are passed. After the
     * first denial, the && short-circuit skips the remaining checks.
     */
    public boolean checkPermission(@NonNull String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted = granted && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return granted;
    }

    public void requestPermissions(Activity activity, int code, @NonNull String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, code);
    }

    public void requestPermissions(@Nullable Fragment fragment, int code, @NonNull String... permissions) {
        // A null fragment makes this a silent no-op, so no result callback follows.
        if (fragment == null) return;
        fragment.requestPermissions(permissions, code);
    }

    public boolean shouldShowRequestPermissionRationale(Activity activity, @NonNull String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public boolean shouldShowRequestPermissionRationale(@NonNull Fragment fragment, @NonNull String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }
}
