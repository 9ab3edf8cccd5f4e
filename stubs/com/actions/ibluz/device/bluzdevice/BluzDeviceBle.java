package com.actions.ibluz.device.bluzdevice;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.actions.ibluz.factory.IBluzDevice;
import com.actions.ibluz.factory.IBluzIO;

import java.util.Map;
import java.util.UUID;

import standin.watch.StandInWatch;

/**
 * Stand-in for the Actions chip SDK's BLE link (the SDK is not served by any registry): the data
 * service is the stand-in watch's byte channel; what the phone writes is kept on the watch
 * ("actions-out"), and reads take the bytes a run seeded as the watch's replies ("actions-in").
 */
public class BluzDeviceBle implements IBluzDevice {
    private StandInWatch watch;
    private int mtu;
    private boolean notifying;

    private final IBluzIO io = new IBluzIO() {
        private int position;

        private byte[] replies() {
            Object held = watch == null ? null : watch.get("actions-in");
            return held instanceof byte[] ? (byte[]) held : new byte[0];
        }

        @Override
        public int read() throws Exception {
            byte[] in = replies();
            if (!notifying || position >= in.length) throw new java.io.IOException("no data from the watch");
            return in[position++] & 0xff;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws Exception {
            byte[] in = replies();
            if (!notifying || position >= in.length) throw new java.io.IOException("no data from the watch");
            int n = Math.min(length, in.length - position);
            System.arraycopy(in, position, buffer, offset, n);
            position += n;
            return n;
        }

        @Override
        public void write(byte[] buffer) throws Exception {
            if (watch == null || !watch.isConnected()) throw new java.io.IOException("watch not linked");
            Object held = watch.get("actions-out");
            byte[] out = held instanceof byte[] ? (byte[]) held : new byte[0];
            byte[] joined = new byte[out.length + buffer.length];
            System.arraycopy(out, 0, joined, 0, out.length);
            System.arraycopy(buffer, 0, joined, out.length, buffer.length);
            watch.put("actions-out", joined);
        }

        @Override
        public void flush() {
        }
    };

    @Override
    public void connectServiceAndCharacteristic(Map<String, UUID> uuids, BluetoothGatt gatt, OnServiceConnectListener listener) {
        watch = StandInWatch.current();
        if (watch != null && watch.isConnected()) {
            notifying = true;
            listener.onServiceConnected();
        } else {
            listener.onServiceConnectFail();
        }
    }

    @Override
    public IBluzIO getIO() {
        return io;
    }

    @Override
    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    @Override
    public void setAutoConnectDataChanel(boolean auto) {
    }

    @Override
    public void onWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    @Override
    public void readIndicator(BluetoothGattCharacteristic characteristic) {
    }

    @Override
    public void closeNotify() {
        notifying = false;
    }

    @Override
    public void release() {
        notifying = false;
        watch = null;
    }
}
