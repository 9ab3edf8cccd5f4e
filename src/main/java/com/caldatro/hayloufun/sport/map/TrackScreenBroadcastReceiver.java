/*
 * Reacts to screen on and screen off broadcasts, which Android delivers only to receivers
 * registered at runtime. On screen-on it sends the local finish broadcast that closes the
 * lock-screen activity. On screen-off it starts that activity, but only when the static switch is
 * on and the keyguard is active.
 */
package com.caldatro.hayloufun.sport.map;

import app.media.SportLogger;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class TrackScreenBroadcastReceiver extends BroadcastReceiver {

    /**
     * Holds the action of the most recent intent, which only the debug log reads.
     */
    public String lastAction = null;

    /**
     * Static and false by default, so no lock-screen activity is launched until some code turns it
     * on.
     */
    public static boolean isLockScreenEnabled; // 是否启动锁屏activity

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        lastAction = intent.getAction();
        SportLogger.logger.debug("TrackScreen action =" + lastAction);
        if (Intent.ACTION_SCREEN_ON.equals(lastAction)) {
            Intent intent2 = new Intent();
            intent2.setAction("finish_lock_screen_activity");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent2);
        } else if (Intent.ACTION_SCREEN_OFF.equals(lastAction)) {
            if (!isLockScreenEnabled) {
                return;
            }
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            // inKeyguardRestrictedInputMode is true while the keyguard is showing or locked; if
            // the device has no keyguard, nothing is launched.
            if (keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode()) {
                Intent intent2 = new Intent(context, TrackRunningLockScreenActivity.class);
                // A receiver's Context is not an Activity, so the launch needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            }
        }
    }
}
