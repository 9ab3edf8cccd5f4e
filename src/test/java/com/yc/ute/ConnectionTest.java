/*
 * Exercises the singleton device manager service and the Device objects it creates against a watch
 * put in range: scanning, connecting with and without pairing, unbonding, factory reset and notify
 * delivery. State and notify listeners are registered before the link is made, so they see the
 * changes that follow. Connect and unbond outcomes arrive through Device.Callback into an
 * AtomicInteger. A zero there means no answer yet, and the tests wait with WatchRun.await until it
 * turns non-zero.
 */
package com.yc.ute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.hihonor.btapi.data.Notify;
import com.hihonor.btapi.device.Device;
import com.hihonor.btapi.service.DeviceManagerService;
import com.yc.ute.impl.component.setting.SettingComponentImpl;
import com.yc.ute.impl.service.DeviceManagerServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import standin.watch.StandInWatch;

/** Scanning, linking, pairing, unbinding and reset of a watch through the watch API. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {

    @Test
    public void scanFindsTheWatchInRangeAsADevice() {
        Application app = WatchRun.start();
        // The watch is only placed here, not linked, and the scan below is expected to find
        // exactly this one device.
        StandInWatch watch = WatchRun.place();
        List<Device> found = new ArrayList<>();
        DeviceManagerServiceImpl.getInstance(app).startScan(new DeviceManagerService.ScanCallback() {
            @Override
            public void onFound(Device device) {
                found.add(device);
            }

            @Override
            public void onFail(int code, Throwable throwable) {
            }
        });
        // Results are checked only after stopScan, so onFound must already have run by then.
        // onFail is ignored, so a failed scan shows up as an empty list.
        DeviceManagerServiceImpl.getInstance(app).stopScan();
        assertEquals(1, found.size());
        assertEquals(watch.getName(), found.get(0).getName());
        assertEquals(watch.getAddress(), found.get(0).getAddress());
    }

    @Test
    public void connectPairsAndTellsTheStateListenersThenUnbindDropsTheLink() {
        Application app = WatchRun.start();
        List<Integer> states = new ArrayList<>();
        // Registered before connecting, so each state change of the link is appended in order.
        DeviceManagerServiceImpl.getInstance(app).registerDeviceStateListener((device, state) -> states.add(state));
        StandInWatch watch = WatchRun.connected();
        assertTrue(watch.isPaired());
        // Only the last recorded state is checked, so earlier entries are left unconstrained.
        assertEquals(Integer.valueOf(100000), states.get(states.size() - 1));

        // The address is passed both as the first and the third argument, and every test here
        // passes true as the flag.
        Device device = DeviceManagerServiceImpl.getInstance(app)
                .createDevice(watch.getAddress(), watch.getName(), watch.getAddress(), true);
        assertTrue(device.isConnected());
        AtomicInteger failCode = new AtomicInteger();
        // Unbonding is expected to end through onFail with 400 rather than through onSuccess, with
        // the link dropped on both the watch and the Device.
        device.unBond(new Device.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(int errorCode, Throwable throwable) {
                failCode.set(errorCode);
            }
        });
        // onSuccess leaves the counter at zero, so this wait ends only once a fail code has
        // arrived.
        WatchRun.await(() -> failCode.get() != 0);
        assertFalse(watch.isConnected());
        assertFalse(device.isConnected());
        assertEquals(400, failCode.get());
    }

    @Test
    public void aWearerWhoRefusesPairingLeavesTheConnectFailedWith405() {
        Application app = WatchRun.start();
        StandInWatch watch = WatchRun.place();
        // With pairing refused, the connect below is expected to fail with 405 and leave the watch
        // unlinked.
        watch.setAcceptsPairing(false);
        DeviceManagerServiceImpl.getInstance(app).registerDeviceStateListener((d, s) -> { });
        Device device = DeviceManagerServiceImpl.getInstance(app)
                .createDevice(watch.getAddress(), watch.getName(), watch.getAddress(), true);
        AtomicInteger failCode = new AtomicInteger();
        device.connect(new Device.Callback() {
            @Override
            public void onSuccess() {
                // A success is stored as -1 so that it still ends the wait and then fails the 405
                // assertion instead of hanging.
                failCode.set(-1);
            }

            @Override
            public void onFail(int errorCode, Throwable throwable) {
                failCode.set(errorCode);
            }
        });
        WatchRun.await(() -> failCode.get() != 0);
        assertEquals(405, failCode.get());
        assertFalse(watch.isConnected());
    }

    @Test
    public void aConnectThatFindsNoWatchAfterARefusedPairingFailsWith400() {
        Application app = WatchRun.start();
        StandInWatch watch = WatchRun.place();
        watch.setAcceptsPairing(false);
        DeviceManagerServiceImpl.getInstance(app).registerDeviceStateListener((d, s) -> { });
        // The refused pairing comes first. The second connect targets an address no watch has, and
        // the test expects 400 there rather than another 405.
        assertEquals(405, connect(app, watch.getAddress()));
        assertEquals(400, connect(app, "C0:FF:EE:00:00:FF"));
    }

    /**
     * Creates a Device for the address, connects it and waits for a callback. It returns the fail
     * code, or -1 if the connect succeeded.
     */
    private static int connect(Application app, String address) {
        Device device = DeviceManagerServiceImpl.getInstance(app).createDevice(address, "Watch", address, true);
        AtomicInteger failCode = new AtomicInteger();
        device.connect(new Device.Callback() {
            @Override
            public void onSuccess() {
                failCode.set(-1);
            }

            @Override
            public void onFail(int errorCode, Throwable throwable) {
                failCode.set(errorCode);
            }
        });
        WatchRun.await(() -> failCode.get() != 0);
        return failCode.get();
    }

    @Test
    public void factoryResetMakesTheWatchForgetWhatWasSet() {
        StandInWatch watch = WatchRun.connected();
        SettingComponentImpl settings = SettingComponentImpl.getInstance(WatchRun.start());
        assertTrue(settings.setScreenAutoLight(true).isSuccess());
        assertTrue(settings.getScreenAutoLightState().isSuccess());
        // After resetFactory the auto-light read that succeeded just before is expected to fail,
        // and the watch is expected to drop its pairing.
        assertTrue(settings.resetFactory().isSuccess());
        assertFalse(settings.getScreenAutoLightState().isSuccess());
        assertFalse(watch.isPaired());
    }

    @Test
    public void whatTheWatchReportsReachesTheNotifyListenersAsApiObjects() {
        Application app = WatchRun.start();
        AtomicReference<Notify> heard = new AtomicReference<>();
        DeviceManagerServiceImpl.getInstance(app).registerDeviceNotifyListener((device, notify) -> heard.set(notify));
        StandInWatch watch = WatchRun.connected();
        // The watch raises the SDK's notify type and bean, while the assertions expect the API's
        // type constant and FindMyPhoneNotify, checking the conversion between the two packages.
        watch.raise(com.yc.nadalsdk.constants.NotifyType.FIND_MY_PHONE, new com.yc.nadalsdk.bean.FindMyPhoneNotify());
        WatchRun.await(() -> heard.get() != null);
        assertEquals(com.hihonor.btapi.constants.NotifyType.FIND_MY_PHONE, heard.get().getType());
        assertTrue(heard.get().getData() instanceof com.hihonor.btapi.component.setting.FindMyPhoneNotify);
    }
}
