/*
 * Connects to the watch over BLE, turns incoming notifications into command ids, builds command
 * event objects from a class table and reacts to their results. onDataRead routes by service and
 * characteristic. Payloads on two characteristics of one service are identified by
 * resolveCommandId and handed to the base connector when matched. Unmatched bytes on the first of
 * these are parsed as an MTU sync reply (65589), and a config characteristic feeds event 65590.
 * The 65590 result is stored as watchConfig, and 65603 completion or timeout marks it responded or
 * not. Once verification succeeds, a full sync starts and the bound device is saved and announced.
 */
package com.caldatro.haylou.service.watch.youcy;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import com.caldatro.haylou.bluetooth.watch.WatchLeManager;
import com.caldatro.haylou.event.AddBoundDeviceEvent;
import com.caldatro.haylou.service.watch.WatchBleBaseConnector;
import com.caldatro.haylou.service.watch.WatchBleClient;
import com.caldatro.haylou.service.watch.WatchConstant;
import com.caldatro.haylou.service.watch.event.ICmdEvent;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.LogUtil2;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_room.table.BoundedDeviceTable;

import config.YoucyWatchConfig;

import logging.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class YoucyWatchControl extends WatchBleBaseConnector {

    public static final String TAG = "YoucyWatchControl";
    public YoucyWatchConfig watchConfig;
    /**
     * Keys are either the unsigned first byte of a reply or a two-byte key (first << 8 | second).
     * Values are command ids.
     */
    public Map<Integer, Integer> commandIdMap;

    /**
     * Maps a command id to the event class that createCmdEvent instantiates fresh for each
     * command.
     */
    public Map<Integer, Class<? extends ICmdEvent>> commandEventMap;

    protected YoucyWatchControl() {
        super(null, null);
    }

    @Override
    public ICmdEvent createCmdEvent(int commandId, Object... args) {
        try {
            // An unmapped id returns null. Any reflection failure, such as a class without an
            // accessible no-arg constructor, is printed and also returns null.
            Class<? extends ICmdEvent> eventClass = commandEventMap.get(commandId);
            if (eventClass != null) {
                ICmdEvent event = eventClass.newInstance();
                // initialize runs before setData, so the event has its context, manager and
                // connector before it receives the command data.
                event.initialize(context, this.leManager, this);
                event.setData(commandId, args);
                return event;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int resolveCommandId(byte[] data) {
        int commandId = 0x00;
        if (data != null && data.length != 0) {
            // The default lookup uses the unsigned first byte, so (byte) 0x84 looks up key 132
            // rather than -124.
            Integer value = commandIdMap.get(toUnsigned(data[0]));

            switch (data[0]) {
                case -124:           // -124 = (byte)0x84
                    value = commandIdMap.get(toUnsigned((byte) -124));
                    break;

                case 26:
                    value = commandIdMap.get(toUnsigned((byte) 26));
                    break;
                // Replies starting with 38 reuse the entry for 26, so both resolve to the same
                // command id.
                case 38:
                    value = commandIdMap.get(toUnsigned((byte) 26));
                    break;
                // For 0x19 followed by 0xAA, the two-byte key is 25 << 8 | 170 = 6570. Without
                // 0xAA, the single-byte lookup stands.
                case 0x19:
                    if (data.length > 1 && data[1] == (byte) 0xAA) {
                        value = commandIdMap.get(toUnsigned((byte) 0x19) << 8 | toUnsigned((byte) 0xAA));
                    }
                    break;
            }
            // These fixed pairs override any map result: 0x81 0x80 gives 65588 and 0x81 0x83 gives
            // 65587.
            if (data.length > 1 && toUnsigned(data[0]) == 0x81 && toUnsigned(data[1]) == 0x80) {
                value = 65588;
            } else if (data.length > 1 && toUnsigned(data[0]) == 0x81 && toUnsigned(data[1]) == 0x83) {
                value = 65587;
            } else if (data.length > 1 && toUnsigned(data[0]) == 0x1A && toUnsigned(data[1]) == 0x01) {
                // 0x1A is 26, so this overrides the case-26 lookup. The id depends on the command
                // in flight: 65603 if that is current, otherwise 65593.
                if (currentCmdId == 65603) {
                    value = 65603;
                }else {
                    value = 65593;
                }
            }
            // An unresolved reply leaves commandId at 0, which onDataRead treats as "not a known
            // command reply".
            if (value != null)
                commandId = value;
        }
        return commandId;
    }

    @Override
    public WatchBleClient createBleClient(WatchLeManager le) {
        return new UteBleClient(le);
    }

    @Override
    public void onDataRead(String serviceUuid, String charUuid, byte[] bytes) {

        // The raw data listener gets every non-null payload before any routing below, whatever the
        // characteristic.
        if (bleClient != null && bleClient.getDataListener() != null) {
            if (bytes != null) {
                bleClient.getDataListener().onDataRead(UUID.fromString(serviceUuid), UUID.fromString(charUuid), bytes);
            }
        }
        if ("000061ff-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(serviceUuid) && "00006101-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(charUuid)) {
            int commandId = resolveCommandId(bytes);
            // A non-zero id goes to the base connector's handling. A zero id is taken as the MTU
            // sync reply.
            if (commandId != 0) {
                super.onDataRead(serviceUuid, charUuid, bytes);
                return;
            } else {
                Logger.log(" sync mtu charac");
                ICmdEvent event = getCmdEvent(65589);
                // If no 65589 event is pending, the bytes fall through to super.onDataRead at the
                // end.
                if (event != null) {
                    event.parseBleData(65589, bytes);
                    return;
                }
            }
        } else if ("000061ff-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(serviceUuid) && "00006102-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(charUuid)) {
            int commandId = resolveCommandId(bytes);
            // Unmatched data on this characteristic isn't handled here and reaches the generic
            // super.onDataRead below.
            if (commandId != 0) {
                super.onDataRead(serviceUuid, charUuid, bytes);
                return;
            }
        } else if ("000055ff-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(serviceUuid) && "000033f1-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(charUuid)) {
            Logger.log(" read_watch_config charac");
            // Any data on the config characteristic goes to the 65590 event if one exists,
            // otherwise to the generic handler.
            ICmdEvent event = getCmdEvent(65590);
            if (event != null) {
                event.parseBleData(65590, bytes);
                return;
            }
        }

        super.onDataRead(serviceUuid, charUuid, bytes);
    }

    public YoucyWatchConfig getWatchConfig() {
        return watchConfig;
    }

    @Override
    public void onDeviceReady(@NonNull BluetoothDevice dev) {
        super.onDeviceReady(dev);
        // Without a leManager the config read and 65576 are skipped, though the base readiness
        // handling has already run.
        if (leManager == null) {
            return;
        }
        YoucyControlHelper ctrl = (YoucyControlHelper) controlHelper;
        // The watch config is requested first, so watchConfig can be filled before the sync that
        // follows verification.
        ctrl.readWatchConfig();

        controlHelper.sendCmd65576();
        LogUtil2.debug(TAG, "onDeviceReady--");
    }

    @Override
    public void onDeviceSupportSecret(boolean readServiceExist) {}

    @Override
    public void onEventCompleted(int eventId, Object... args) {
        super.onEventCompleted(eventId, args);
        LogUtil2.debug(TAG, "mBleConnState is " + Integer.toHexString(connState) + ", taskSize: " + taskQueue);
        // When reading is finished and no tasks remain queued, the state drops to idle.
        if (connState == WatchConstant.WatchBleState.CONNECTED_READING_DATA && taskQueue.isEmpty()) {
            setConnState(WatchConstant.WatchBleState.CONNECTED_IDLE);
        }

        if (eventId == 65590) {
            // Exactly one argument, the config, is expected. Otherwise the previous watchConfig is
            // kept.
            if (args.length != 1) {
                return;
            }
            watchConfig = (YoucyWatchConfig) args[0];

        } else if (eventId == 65603) {
            if (watchConfig != null){
                watchConfig.setResponded(true);
            }
        }
    }

    @Override
    public void onEventTimeout(int eventId) {
        // A 65603 timeout marks the config not responded before the base handles the timeout.
        if (eventId == 65603){
            if (watchConfig != null){
                watchConfig.setResponded(false);
            }
        }
        super.onEventTimeout(eventId);
    }

    @Override
    public void onEventStateChange(int eventId) {
        super.onEventStateChange(eventId);
        if (eventId == WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {

            // Completes 65576 directly with no arguments, so the base and this class's completion
            // handling run, and then the full sync starts.
            onEventCompleted(65576);//认证成功
            controlHelper.syncAll();
            BoundedDeviceTable table = getBoundedDevice();
            // Without a bound-device record, nothing is stored, published or posted.
            if (table != null) {
                CommonUtil.insertBoundedDevice(table);
                WatchDataHelper.INSTANCE.getCurDeviceAddressObServer().setValue(table.getAddress());

                EventBus.getDefault().post(new AddBoundDeviceEvent(table));
            }
        } else if (eventId == WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL) {
            disConnectDevice();
        }
    }

    @Override
    public void sendBleCmdToDevice(int commandId, Object... args) {
        // While 65575 is the current command, every command sent through this method is dropped,
        // not queued.
        if (currentCmdId == 65575) {
            return;
        }
        super.sendBleCmdToDevice(commandId, args);
    }

    /**
     * The type of commandIdMap (a reply's leading byte to its command id), with no entries of its
     * own; nothing creates one.
     */
    static class CommandIdMap extends HashMap<Integer, Integer> {
    }

    /**
     * The type of commandEventMap (a command id to its event class), with no entries of its own;
     * nothing creates one.
     */
    static class CommandEventMap extends HashMap<Integer, Class<? extends ICmdEvent>> {
    }
}
