/*
 * Collects permission names with addPermission; request then finds those not yet granted and, only
 * for them, launches the system's multiple-permission request through the activity's result
 * registry. After the answer it checks every added permission again, so the callback's list
 * reflects the current grants and not just the dialog's result map.
 */
package com.quaroza.security.utils.permissions;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the activity's user for runtime permissions and reports whether all were granted.
 */
public class PermissionsAuth {

    public interface Callback {
        void onResult(boolean allGranted, List<String> refusedPermissions);
    }

    /**
     * A shared counter makes each registry key unique, such as "PermissionsAuth#0" and then
     * "PermissionsAuth#1", so overlapping requests do not collide.
     */
    private static int nextKey;

    public final ComponentActivity activity;
    public final List<String> permissions = new ArrayList<>();

    public PermissionsAuth(ComponentActivity activity) {
        this.activity = activity;
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    /**
     * Calls back at once when every permission is already granted; otherwise asks for the missing
     * ones and calls back with the answer.
     */
    public void request(Callback callback) {
        List<String> missing = getRefused();
        if (missing.isEmpty()) {
            // The empty list of missing permissions is passed on as the refused list.
            callback.onResult(true, missing);
            return;
        }
        // Registered on the registry directly, since the activity is already started here.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("PermissionsAuth#" + nextKey++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregistered on the first result, so each launcher serves a single request.
                    launcher[0].unregister();
                    List<String> refused = getRefused();
                    callback.onResult(refused.isEmpty(), refused);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private List<String> getRefused() {
        List<String> refused = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                refused.add(permission);
            }
        }
        return refused;
    }
}
