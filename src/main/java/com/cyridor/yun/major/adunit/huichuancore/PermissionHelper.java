/*
 * init wraps an activity in a Request, and permissions sets the names to check. request either
 * calls back at once or asks Android for the missing names under a fresh code. The callback then
 * waits in PENDING until the activity forwards the result here.
 */
package com.cyridor.yun.major.adunit.huichuancore;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限：已授予时直接回调，否则经 Android 的权限请求询问用户；
 * 发起请求的页面把 onRequestPermissionsResult 转给 {@link #onRequestPermissionsResult}。
 */
public class PermissionHelper {
    /**
     * Shared by all requests; each entry lives from the ask until its result arrives.
     */
    private static final SparseArray<RequestCallback> PENDING = new SparseArray<>();
    /**
     * Request codes start at 1 and rise by one for each request that has to ask: the first is 1,
     * the next 2.
     */
    private static int nextRequestCode = 1;

    public static boolean isGranted(Context context, String permission) {
        return PermissionChecker.hasPermission(permission, context);
    }

    public static Request init(FragmentActivity activity) {
        return new Request(activity);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        RequestCallback callback = PENDING.get(requestCode);
        if (callback == null) {
            return;
        }
        // The callback is removed before it runs, so each code reports once; codes not in PENDING
        // are ignored above.
        PENDING.remove(requestCode);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // Lists only the names that were asked, so permissions already held before request are
        // absent. For example, with CAMERA held and STORAGE asked and granted, granted is
        // [STORAGE] and allGranted is true.
        callback.onResult(denied.isEmpty(), granted, denied);
    }

    public static class Request {
        private final FragmentActivity activity;
        private String[] permissions = new String[0];

        Request(FragmentActivity activity) {
            this.activity = activity;
        }

        public Request permissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void request(RequestCallback callback) {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(activity, permission)) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                // When nothing is missing, including when no permissions were set, the callback
                // runs synchronously with every name listed as granted.
                callback.onResult(true, Arrays.asList(permissions), denied);
                return;
            }
            int requestCode = nextRequestCode++;
            PENDING.put(requestCode, callback);
            activity.requestPermissions(denied.toArray(new String[0]), requestCode);
        }
    }

    public interface RequestCallback {
        void onResult(boolean allGranted, List<String> granted, List<String> denied);
    }
}
