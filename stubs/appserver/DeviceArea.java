// Part of the app-server stand-in: the device area (app/device/*, app/log/* device records). It
// keeps the model catalogue that pairing searches in, each account's bind records, the device
// settings the app backs up, and the e-warranty activations, all in memory.
package appserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeviceArea {

    /** The request's serial number is empty. */
    public static final int CARD_NO_SERIAL = 2;

    /** The catalogue: device type ("WATCH", "SCALES") to its models, in the order added. */
    private final Map<String, List<Map<String, Object>>> catalogue = new LinkedHashMap<>();
    /** Bind records by account id, the last bind of a MAC replacing an earlier one. */
    private final Map<String, Map<String, Map<String, Object>>> binds = new LinkedHashMap<>();
    /** Backed-up device settings by MAC. */
    private final Map<String, JsonElement> settings = new LinkedHashMap<>();
    /** E-warranty activations: serial number to the MAC that activated it. */
    private final Map<String, String> cards = new LinkedHashMap<>();

    public DeviceArea() {
        // The watch model the server lists from the start (type 0x02, index 0x12).
        addModel("WATCH", "02_12", "Smart Watch", "Smart Watch", "0A0A", "SQUARE");
    }

    void register(AppServer server) {
        server.post("app/device/getDeviceBind", call -> catalogue());
        server.post("app/log/bindDevice", call -> bind(account(call), call));
        server.post("app/log/deleteUserDevice", call -> unbind(account(call), call.str("deviceId")));
        server.post("app/log/updateUserDeviceHistoryInfo", call -> saveSettings(call));
        server.post("app/log/getUserDeviceHistoryInfo", call -> settings(call.str("mac")));
        server.post("app/device/activationElectronicCard", call -> activate(call.str("serialNumber"), call.str("macAddress")));
    }

    private static String account(AppServer.Call call) throws AppServer.ApiError {
        return call.server.area(AccountArea.class).account(call).userId;
    }

    /** Adds a model to the catalogue, as the server's back office would. */
    public synchronized void addModel(String deviceType, String deviceCode, String deviceName, String deviceModel,
                                      String eigenvalue, String deviceShape) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("deviceCode", deviceCode);
        model.put("deviceName", deviceName);
        model.put("deviceType", deviceType);
        model.put("deviceModel", deviceModel);
        model.put("eigenvalue", eigenvalue);
        model.put("deviceImg1", "");
        model.put("deviceImg2", "");
        model.put("deviceShape", deviceShape);
        catalogue.computeIfAbsent(deviceType, t -> new ArrayList<>()).add(model);
    }

    public synchronized List<Map<String, Object>> catalogue() {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : catalogue.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("deviceType", e.getKey());
            group.put("list", new ArrayList<>(e.getValue()));
            groups.add(group);
        }
        return groups;
    }

    private synchronized String bind(String userId, AppServer.Call call) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (String key : new String[]{"deviceId", "deviceCode", "deviceName", "mac", "pid", "type", "sn"}) {
            record.put(key, call.str(key));
        }
        binds.computeIfAbsent(userId, u -> new LinkedHashMap<>()).put(call.str("mac"), record);
        return call.str("mac");
    }

    private synchronized Object unbind(String userId, String deviceId) {
        Map<String, Map<String, Object>> records = binds.get(userId);
        if (records != null) records.values().removeIf(r -> String.valueOf(deviceId).equals(r.get("deviceId")));
        return null;
    }

    /** The account's bind records, oldest first. */
    public synchronized List<Map<String, Object>> binds(String userId) {
        Map<String, Map<String, Object>> records = binds.get(userId);
        return records == null ? new ArrayList<>() : new ArrayList<>(records.values());
    }

    private synchronized Object saveSettings(AppServer.Call call) {
        settings.put(call.str("mac"), call.body);
        return null;
    }

    public synchronized JsonElement settings(String mac) {
        return settings.get(mac);
    }

    /** 0 when the serial is activated now, 1 when it already was, CARD_NO_SERIAL without one. */
    public synchronized int activate(String serialNumber, String mac) {
        if (serialNumber.isEmpty()) return CARD_NO_SERIAL;
        if (cards.containsKey(serialNumber)) return 1;
        cards.put(serialNumber, mac);
        return 0;
    }
}
