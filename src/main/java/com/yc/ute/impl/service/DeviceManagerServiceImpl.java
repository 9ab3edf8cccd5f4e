/*
 * Bridges the device-management interface onto the BLE client taken from MyAppInit. It builds
 * DeviceImpl objects either from caller-supplied fields or from scan reports, and it forwards
 * listener registration to the shared DeviceListenerManager singleton. It also starts and cancels
 * scans on that client. One instance is created lazily by getInstance, and its constructor reads
 * the client once, so both startScan and stopScan act on the client that existed at that moment.
 * Scan results reach the caller only through the ScanCallback given to startScan.
 */
package com.yc.ute.impl.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.hihonor.btapi.device.Device;
import com.hihonor.btapi.service.DeviceManagerService;
import com.hihonor.hwddmp.discover.DeviceInfo;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.scan.UteScanCallback;
import com.yc.nadalsdk.scan.UteScanDevice;
import com.yc.ute.MyAppInit;
import com.yc.ute.impl.device.DeviceImpl;
import com.yc.ute.module.component.DeviceListenerManager;

import java.util.List;

/**
 * 设备管理组件的实现类
 */
public class DeviceManagerServiceImpl implements DeviceManagerService {

    private static final String TAG = "DeviceManagerServiceImpl---";
    private Context mContext;
    private static DeviceManagerServiceImpl instance;

    private DeviceManagerServiceImpl(Context context) {
        LogUtils.i(TAG, "设备管理组件初始化 mContext=" + context);
        mContext = context;
        // The client is read only here; if MyAppInit later returns a different client, this
        // instance keeps using the old one.
        mUteBleClient = MyAppInit.getBleClient();
    }

    /**
     * Synchronized, so concurrent first calls build at most one instance. With no instance yet and
     * a null context it only logs and returns null, so the first caller must pass a non-null
     * context. After that, the context argument is ignored.
     */
    public static synchronized DeviceManagerServiceImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i(TAG, "The provided context must not be null!");
            } else {
                instance = new DeviceManagerServiceImpl(context);
            }
        }
        return instance;
    }

    @Override
    public Device createDevice(@NonNull DeviceInfo deviceInfo) {
        LogUtils.i(TAG, "createDevice 2");
        Device device = new DeviceImpl();
        return device;
    }

    @Override
    public Device createDevice(String id, String name, String address, boolean isBleDevice) {
        LogUtils.i(TAG, "createDevice id=" + id + ",name=" + name + ",address=" + address + ",isBleDevice=" + isBleDevice);
        DeviceImpl mDeviceImpl = new DeviceImpl();
        mDeviceImpl.setId(id);
        mDeviceImpl.setName(name);
        mDeviceImpl.setAddress(address);
        mDeviceImpl.setBleDevice(isBleDevice);
        mDeviceImpl.setBonded(true);
        // Gson serialization is used only for the log text and leaves the returned object
        // untouched.
        LogUtils.i(TAG, "mDeviceImpl=" + new Gson().toJson(mDeviceImpl));
        return mDeviceImpl;
    }

    /**
     * Passed to scanDevice as its second argument on every startScan call.
     */
    private final int SCAN_TIME = 10_000;
    private UteBleClient mUteBleClient;

    @Override
    public void registerDeviceNotifyListener(@NonNull DeviceNotifyListener listener) {
        LogUtils.i(TAG, "registerDeviceNotifyListener");
        // Listeners are held by the DeviceListenerManager singleton rather than by this class, so
        // they are shared with any other code using that manager.
        DeviceListenerManager.getInstance().registerDeviceNotifyListener(listener);
    }

    @Override
    public void unregisterDeviceNotifyListener(@NonNull DeviceNotifyListener listener) {
        LogUtils.i(TAG, "unregisterDeviceNotifyListener");
        DeviceListenerManager.getInstance().unregisterDeviceNotifyListener(listener);
    }

    @Override
    public void registerDeviceStateListener(@NonNull DeviceStateListener listener) {
        LogUtils.i(TAG, "registerDeviceStateListener ");
        DeviceListenerManager.getInstance().registerDeviceStateListener(listener);
    }

    @Override
    public void unregisterDeviceStateListener(@NonNull DeviceStateListener listener) {
        LogUtils.i(TAG, "unregisterDeviceStateListener ");
        DeviceListenerManager.getInstance().unregisterDeviceStateListener(listener);
    }

    @Override
    public void startScan(@NonNull ScanCallback scanCallback) {
        LogUtils.i(TAG, "startScan ");
        mUteBleClient.scanDevice(new UteScanCallback() {
            @Override
            public void onScanning(UteScanDevice uteScanDevice) {
                String name = uteScanDevice.getDevice().getName();
                String address = uteScanDevice.getDevice().getAddress();
                // Reports whose name is null or zero-length are dropped and never reach onFound.
                if (!TextUtils.isEmpty(name)) {
                    LogUtils.i(TAG, "onScanning =" + name + "," + uteScanDevice.getDevice().getAddress());
                    DeviceImpl mDeviceImpl = new DeviceImpl();
                    mDeviceImpl.setId(address);
                    mDeviceImpl.setName(name);
                    mDeviceImpl.setAddress(address);
                    mDeviceImpl.setBleDevice(true);
                    scanCallback.onFound(mDeviceImpl);
                }
            }

            @Override
            public void onScanFailed(int i) {

            }

            @Override
            public void onScanComplete(List<UteScanDevice> list) {

            }
        }, SCAN_TIME);
    }

    @Override
    public void stopScan() {
        LogUtils.i(TAG, "stopScan ");
        // Cancels on the same client that startScan used, so it can end a scan before SCAN_TIME
        // runs out.
        mUteBleClient.cancelScan();
    }
}
