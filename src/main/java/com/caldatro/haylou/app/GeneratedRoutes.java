package com.caldatro.haylou.app;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Registers the route classes that arouter-compiler generates, the way ARouter's register plugin
 * does: it injects one LogisticsCenter.register(name) call per generated class into
 * loadRouterMap(). Without the plugin, ARouter.init looks the classes up in the app's dex, which a
 * build run on the JVM does not have. Runs before ARouter.init.
 */
public final class GeneratedRoutes {
    /** The library's own routes (interceptor service, ...) and this app's (AROUTER_MODULE_NAME=app). */
    private static final String[] CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
    };

    private GeneratedRoutes() {
    }

    public static void register() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : CLASSES) {
                try {
                    Class.forName(name);
                } catch (ClassNotFoundException e) {
                    continue; // no route of that kind in the build
                }
                register.invoke(null, name);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route registration failed", e);
        }
    }
}
