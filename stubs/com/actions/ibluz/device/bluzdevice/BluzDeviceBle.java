package com.actions.ibluz.device.bluzdevice;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.actions.ibluz.factory.IBluzDevice;
import com.actions.ibluz.factory.IBluzIO;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.watch.StandInWatch;

/**
 * Stand-in for the Actions chip SDK's BLE link (the SDK is not served by any registry): the data
 * service of the stand-in watch. The watch side answers the log frames the phone writes: the
 * status query (service 0x1D, command 0x10, sub-TLV 01 00) with its status 100000, and a log
 * request (sub-TLV 10 00 for the system log, 11 00 for the dump log) with one 0xF0 frame per
 * line the run seeded ("log/sys", "log/dump") and an 0xF1 end frame.
 */
public class BluzDeviceBle implements IBluzDevice {
    private static final int OK = 100000;
    private StandInWatch watch;
    private int mtu;
    private volatile boolean notifying;
    private final LinkedBlockingQueue<Byte> fromWatch = new LinkedBlockingQueue<>();

    private final IBluzIO io = new IBluzIO() {
        @Override
        public int read() throws Exception {
            while (true) {
                if (!notifying) throw new IOException("data service closed");
                Byte b = fromWatch.poll(50, TimeUnit.MILLISECONDS);
                if (b != null) return b & 0xff;
            }
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws Exception {
            if (length == 0) return 0;
            buffer[offset] = (byte) read();
            int n = 1;
            Byte b;
            // A frame the watch sends arrives whole: the rest waits until its answer is queued.
            synchronized (fromWatch) {
                while (n < length && (b = fromWatch.poll()) != null) {
                    buffer[offset + n++] = b;
                }
            }
            return n;
        }

        @Override
        public void write(byte[] buffer) throws Exception {
            if (watch == null || !watch.isConnected()) throw new IOException("watch not linked");
            synchronized (fromWatch) {
                answer(buffer);
            }
        }

        @Override
        public void flush() {
        }
    };

    /** The watch reads a frame the phone wrote and queues its answer. */
    private void answer(byte[] frame) {
        if (frame.length < 10 || (frame[0] & 0xff) != 0x1D || frame[1] != 0x10) return;
        int request = frame[8] & 0xff;
        if (request == 0x01) {
            byte[] status = new byte[7];
            status[0] = 0x7F;
            status[3] = (byte) OK;
            status[4] = (byte) (OK >> 8);
            status[5] = (byte) (OK >> 16);
            status[6] = (byte) (OK >> 24);
            queue(0x10, status);
        } else if (request == 0x10 || request == 0x11) {
            int type = request == 0x10 ? 1 : 2;
            for (Object line : watch.records(request == 0x10 ? "log/sys" : "log/dump")) {
                byte[] text = String.valueOf(line).getBytes(StandardCharsets.UTF_8);
                byte[] data = new byte[3 + text.length];
                data[0] = (byte) type;
                data[1] = (byte) text.length;
                data[2] = (byte) (text.length >> 8);
                System.arraycopy(text, 0, data, 3, text.length);
                queue(0xF0, data);
            }
            fromWatch.add((byte) 0x1D);
            fromWatch.add((byte) 0xF1);
        }
    }

    private void queue(int command, byte[] data) {
        fromWatch.add((byte) 0x1D);
        fromWatch.add((byte) command);
        fromWatch.add((byte) 0x00);
        fromWatch.add((byte) data.length);
        fromWatch.add((byte) (data.length >> 8));
        for (byte b : data) fromWatch.add(b);
    }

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
