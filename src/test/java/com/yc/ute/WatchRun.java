package com.yc.ute;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.caldatro.lib_common.bean.WatchDataHelper;
import com.hihonor.btapi.device.Device;
import com.yc.ute.impl.service.DeviceManagerServiceImpl;
import com.yc.ute.module.component.DeviceListenerManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.watch.StandInWatch;

/**
 * What a test run does the way the app does it: start the SDK layer, put a stand-in watch in
 * range and link to it through the watch API.
 */
public final class WatchRun {
    private static int next;
    private static Application started;

    private WatchRun() {
    }

    /**
     * Starts the SDK layer for this test's app. The SDK's listener manager is one for the JVM and
     * outlives each test's app: a link state listener that an earlier test's app left (its watch
     * link service, never unbound) hears this test's link come up and drops it as not its own, so
     * the first start in a test's app drops those listeners. So for the app's one list of link
     * state listeners: an earlier test's health data helper, left there, would sync this test's
     * watch a second time.
     */
    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        MyAppInit.getInstance(app);
        if (app != started) {
            started = app;
            try {
                Field states = DeviceListenerManager.class.getDeclaredField("listState");
                states.setAccessible(true);
                ((List<?>) states.get(DeviceListenerManager.getInstance())).clear();
                Field listeners = WatchDataHelper.class.getDeclaredField("connectStateListenerList");
                listeners.setAccessible(true);
                ((List<?>) listeners.get(WatchDataHelper.INSTANCE)).clear();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return app;
    }

    /** A watch with a fresh address, in range and not yet linked. */
    public static StandInWatch place() {
        next++;
        return StandInWatch.place("Watch " + next, String.format("C0:FF:EE:00:00:%02X", next));
    }

    /**
     * Places a watch and, as the app does, listens for link states before it links to the watch
     * through Device.connect; waits until the link is reported.
     */
    public static StandInWatch connected() {
        Application app = start();
        StandInWatch watch = place();
        DeviceManagerServiceImpl service = DeviceManagerServiceImpl.getInstance(app);
        AtomicInteger state = new AtomicInteger();
        service.registerDeviceStateListener((d, s) -> state.set(s));
        Device device = service.createDevice(watch.getAddress(), watch.getName(), watch.getAddress(), true);
        AtomicInteger outcome = new AtomicInteger();
        device.connect(new Device.Callback() {
            @Override
            public void onSuccess() {
                outcome.set(1);
            }

            @Override
            public void onFail(int errorCode, Throwable throwable) {
                outcome.set(errorCode);
            }
        });
        await(() -> outcome.get() != 0 && (outcome.get() != 1 || state.get() == 100000));
        assertTrue("link to the watch failed: " + outcome.get(), outcome.get() == 1 && state.get() == 100000);
        return watch;
    }

    /**
     * Runs the main looper, moving its clock on 50 ms a turn, and waits (30 s at most) until the
     * condition holds.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
