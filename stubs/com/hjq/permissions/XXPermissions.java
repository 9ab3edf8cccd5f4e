// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves: the request
// builder and the checks the app calls, over the platform's runtime permissions.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(androidx.fragment.app.Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) this.permissions.addAll(Arrays.asList(group));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** The real library checks the manifest here; this stand-in has nothing to skip. */
    public XXPermissions unchecked() {
        return this;
    }

    /** Reports at once when all are granted, else hands the request to the interceptor. */
    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor handler = interceptor != null ? interceptor : new IPermissionInterceptor() { };
        Activity activity = activityOf(context);
        if (isGranted(context, permissions)) {
            handler.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            return;
        }
        if (activity == null) return;
        handler.launchPermissionRequest(activity, new ArrayList<>(permissions), callback);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, String[][] groups) {
        List<String> all = new ArrayList<>();
        for (String[] group : groups) all.addAll(Arrays.asList(group));
        return isGranted(context, all);
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // Each name goes straight to checkSelfPermission, so a permission the running Android
            // version does not define, such as POST_NOTIFICATIONS before Android 13, counts as not
            // granted here, whereas XXPermissions maps such names to an older check for that
            // version.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Denied, and the system would no longer show its dialog for at least one of them. */
    public static boolean isDoNotAskAgain(Activity activity, String... permissions) {
        return isDoNotAskAgain(activity, Arrays.asList(permissions));
    }

    public static boolean isDoNotAskAgain(Activity activity, String[][] groups) {
        List<String> all = new ArrayList<>();
        for (String[] group : groups) all.addAll(Arrays.asList(group));
        return isDoNotAskAgain(activity, all);
    }

    public static boolean isDoNotAskAgain(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the app's page in the system settings. */
    public static void startPermissionActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
