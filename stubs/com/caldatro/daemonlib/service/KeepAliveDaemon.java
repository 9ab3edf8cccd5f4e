package com.caldatro.daemonlib.service;

import android.app.Application;
import android.content.Intent;

/**
 * Stand-in for the keep-alive daemon library (not served): it remembers the service to keep
 * running and starts it when asked. The real library also restarts it from a watchdog job at the
 * given interval (milliseconds); here the service simply stays started.
 */
public final class KeepAliveDaemon {
    private static Application app;
    private static Class<?> serviceClass;

    private KeepAliveDaemon() {
    }

    public static void startDaemon(Application application, Class<?> service, int interval) {
        app = application;
        serviceClass = service;
    }

    public static void keepAlive(Class<?> service) {
        if (app == null) {
            return;
        }
        serviceClass = service;
        try {
            app.startService(new Intent(app, serviceClass));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
