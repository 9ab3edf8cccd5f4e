package com.caldatro.haylou.service.watch;

import com.caldatro.haylou.app.HyApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * The host (Robolectric) reports process id 0, so HyApplication reads no name from /proc/0/cmdline
 * and skips the start of its main process. On a phone that process is named after the package:
 * this answers so, and the app's own start runs in full.
 */
@Implements(HyApplication.class)
public class ShadowMainProcess extends ShadowApplication {

    @Implementation
    public static String getProcessName(int pid) {
        return HyApplication.mApp.getPackageName();
    }
}
