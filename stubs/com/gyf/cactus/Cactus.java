// Stand-in for the Cactus keep-alive library (not served). It keeps the settings the app makes and,
// once registered, reports the app going to and from the background (started activities) and the
// screen being locked and unlocked (system broadcasts). The real library also keeps a foreground
// notification and a silent music player running; here the app's own foreground service does that.
package com.gyf.cactus;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.gyf.cactus.callback.CactusBackgroundCallback;

import java.util.ArrayList;
import java.util.List;

public final class Cactus {
    private static final Cactus INSTANCE = new Cactus();

    private final List<CactusBackgroundCallback> callbacks = new ArrayList<>();
    /**
     * These settings are only stored: no log, notification or music player in this stub reads
     * them, while the library builds its notification and players from them.
     */
    private boolean debug;
    private boolean musicEnabled;
    private boolean backgroundMusicEnabled;
    private boolean hideNotification;
    private int smallIcon;
    private String title;
    private String content;
    private PendingIntent pendingIntent;
    private boolean registered;
    private int startedActivities;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private BroadcastReceiver screenReceiver;
    private Application registeredApp;
    private int callbacksOfEarlierApps;

    private Cactus() {
    }

    public static Cactus getInstance() {
        return INSTANCE;
    }

    public Cactus isDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Cactus setMusicEnabled(boolean enabled) {
        this.musicEnabled = enabled;
        return this;
    }

    public Cactus setBackgroundMusicEnabled(boolean enabled) {
        this.backgroundMusicEnabled = enabled;
        return this;
    }

    public Cactus setSmallIcon(int icon) {
        this.smallIcon = icon;
        return this;
    }

    public Cactus setTitle(String title) {
        this.title = title;
        return this;
    }

    public Cactus setContent(String content) {
        this.content = content;
        return this;
    }

    public Cactus setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
        return this;
    }

    public Cactus hideNotification(boolean hide) {
        this.hideNotification = hide;
        return this;
    }

    public Cactus addBackgroundCallback(CactusBackgroundCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public void register(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (registered && app == registeredApp) {
            return;
        }
        // A host run (Robolectric) starts a fresh Application per test in one process: the watch
        // moves to the new one, which keeps only the callbacks added since the last register.
        if (registeredApp != null && app != registeredApp) {
            startedActivities = 0;
            callbacks.subList(0, callbacksOfEarlierApps).clear();
        }
        registered = true;
        registeredApp = app;
        callbacksOfEarlierApps = callbacks.size();
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (startedActivities++ == 0) {
                    for (CactusBackgroundCallback callback : callbacks) {
                        callback.onBackground(false);
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedActivities == 0) {
                    for (CactusBackgroundCallback callback : callbacks) {
                        callback.onBackground(true);
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean locked = Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
                for (CactusBackgroundCallback callback : callbacks) {
                    callback.onLockScreen(locked);
                }
            }
        };
        app.registerReceiver(screenReceiver, filter);
    }

    /** Stops the keep-alive watch that register started (leaving the app). */
    public void unregister(Context context) {
        if (!registered) {
            return;
        }
        registered = false;
        startedActivities = 0;
        Application app = (Application) context.getApplicationContext();
        app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        app.unregisterReceiver(screenReceiver);
    }
}
