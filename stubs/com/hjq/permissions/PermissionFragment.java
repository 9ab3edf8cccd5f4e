// Stand-in for XXPermissions (com.hjq.permissions, not served here): a headless fragment that asks
// the system for the permissions and hands the answer to the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final String KEY_PERMISSIONS = "permissions";
    /**
     * Every request in this stub uses this one fixed code, unlike XXPermissions, which gives each
     * request fragment a random code not already in use; a result with any other code is ignored.
     */
    private static final int REQUEST_CODE = 1024;

    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;

    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_PERMISSIONS, permissions);
        fragment.setArguments(bundle);
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getArguments() == null || getArguments().getBoolean("requested")) return;
        getArguments().putBoolean("requested", true);
        ArrayList<String> permissions = getArguments().getStringArrayList(KEY_PERMISSIONS);
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        Activity activity = getActivity();
        List<String> all = getArguments().getStringArrayList(KEY_PERMISSIONS);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        IPermissionInterceptor handler = interceptor != null ? interceptor : new IPermissionInterceptor() { };
        if (!granted.isEmpty()) {
            handler.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            handler.deniedPermissionRequest(activity, all, denied, XXPermissions.isDoNotAskAgain(activity, denied), callback);
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
