/*
 * Represents one Bluetooth device for the public Device API and keeps the address, name, id and
 * flags set by the code that creates it. Connection work goes to the shared ConnectUtils instance,
 * keyed by address, and the live connection state comes from the app's BLE client. Bonding is
 * reported as done without any pairing, and unbonding is carried out as a disconnect. Most calls
 * log through LogUtils under the class tag.
 */
package com.yc.ute.impl.device;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.text.TextUtils;

import com.hihonor.btapi.device.Device;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.MyAppInit;
import com.yc.ute.utils.ConnectUtils;

/**
 * Suppresses Lint's check for a missing CREATOR field on a Parcelable.
 */
@SuppressLint("ParcelCreator")
public class DeviceImpl extends Device {
    private String TAG = "DeviceImpl---";

    private String address;
    private String name;
    private String id;
    private boolean isBonded;
    private boolean isBleDevice;
    private boolean isConnected;

    /**
     * 绑定设备。此处不需要绑定，直接回调成功。
     * Bind the device. No binding is required here; the callback succeeds directly.
     */
    @Override
    public void bond(Callback callback) {
        LogUtils.i(TAG,"bond");
        callback.onSuccess();
    }

    /**
     * 连接 {@link Device} 对应的设备。
     */
    @Override
    public void connect(Callback callback) {
        LogUtils.i(TAG,"connect N="+getName()+",D="+getAddress());

        // With a null or empty address the method returns without calling the callback, so an
        // address must be set before connecting.
        if (!TextUtils.isEmpty(getAddress())) {
            ConnectUtils.getInstances().connectDevice(getAddress(), getName(), callback);
        }
    }

    @Override
    public int describeContents() {
        LogUtils.i(TAG,"describeContents");
        // A value of 0 means the flattened form holds no file descriptors, per the Parcelable
        // contract.
        return 0;
    }

    /**
     * 断开 {@link Device} 对应的设备。
     */
    @Override
    public void disconnect(Callback callback) {
        LogUtils.i(TAG,"disconnect "+getAddress());
        if (!TextUtils.isEmpty(getAddress())) {
            ConnectUtils.getInstances().disconnectDevice(getAddress(), callback);
        }
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * 是否为蓝牙设备。
     * @return 是否为蓝牙设备。
     */
    @Override
    public boolean isBleDevice() {
        LogUtils.i(TAG,"isBleDevice");
        return isBleDevice;
    }

    /**
     * 是否绑定。
     * @return 是否已绑定。
     */
    @Override
    public boolean isBonded() {
        LogUtils.i(TAG,"isBonded "+isBonded);
        return isBonded;
    }

    /**
     * 是否已连接。地址为空时返回 false，否则向蓝牙客户端查询连接状态。
     * @return 是否已连接。
     */
    @Override
    public boolean isConnected() {
        if (TextUtils.isEmpty(getAddress())){
            return  false;
        }
        // Each call asks the BLE client and overwrites the cached field, so a value given to
        // setConnected holds only until the next isConnected call.
        isConnected = MyAppInit.getBleClient().isConnected(getAddress());

        LogUtils.i(TAG,"isConnected "+isConnected);
        return isConnected;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBleDevice(boolean bleDevice) {
        isBleDevice = bleDevice;
    }

    public void setBonded(boolean bonded) {
        isBonded = bonded;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 解绑设备。此处通过断开与设备的连接实现。
     * Unbind the device by disconnecting from it.
     */
    @Override
    public void unBond(Callback callback) {
        LogUtils.i(TAG,"unBond");
        // The same empty-address rule as connect applies: with no address there is no disconnect
        // and no callback.
        if (!TextUtils.isEmpty(getAddress())) {
            ConnectUtils.getInstances().disconnectDevice(getAddress(), callback);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Logs the call and writes no field into dest.
        LogUtils.i(TAG,"writeToParcel");
    }
}
