package standin.watch;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.listener.UteListenerManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in watch (a device, not rebuilt): the vendor SDK replacements hand it what the app sends
 * and it keeps it; reads answer from that state. A run places a watch in range, seeds its health
 * and workout records, files and logs, and raises the events a watch starts on its own.
 */
public class StandInWatch {
    public static final int OK = 100000;

    private static StandInWatch current;

    private final String name;
    private final String address;
    private boolean connected;
    private boolean paired;
    private boolean acceptsPairing = true;
    private int mtu = 23;
    private final Map<String, Object> settings = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, List<Object>> records = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, byte[]> files = Collections.synchronizedMap(new LinkedHashMap<>());

    private StandInWatch(String name, String address) {
        this.name = name;
        this.address = address;
    }

    /** Puts a watch with this name and address in range of the phone, in place of any other. */
    public static synchronized StandInWatch place(String name, String address) {
        current = new StandInWatch(name, address);
        return current;
    }

    /** The watch in range, or null. */
    public static synchronized StandInWatch current() {
        return current;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isPaired() {
        return paired;
    }

    public void setPaired(boolean paired) {
        this.paired = paired;
    }

    /** The largest packet the watch takes (BLE's least, 23, until a run states another). */
    public int getMtu() {
        return mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    /** Whether the wearer confirms a pairing request on the watch. */
    public boolean acceptsPairing() {
        return acceptsPairing;
    }

    public void setAcceptsPairing(boolean acceptsPairing) {
        this.acceptsPairing = acceptsPairing;
    }

    /** Keeps a value the phone sent (or a run seeded) under a name. */
    public void put(String key, Object value) {
        settings.put(key, value);
    }

    public Object get(String key) {
        return settings.get(key);
    }

    public boolean has(String key) {
        return settings.containsKey(key);
    }

    /** Forgets everything the phone sent (a factory reset). */
    public void clearSettings() {
        settings.clear();
        files.clear();
        paired = false;
    }

    /** Seeds records of a kind (activity frames, heart rate, sleep, workouts ...). */
    public void seed(String kind, Object... items) {
        List<Object> list = records.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>()));
        Collections.addAll(list, items);
    }

    public List<Object> records(String kind) {
        List<Object> list = records.get(kind);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Keeps a file the phone sent (watch face, firmware, ephemeris ...) or one a run seeded. */
    public void putFile(String name, byte[] data) {
        files.put(name, data);
    }

    public byte[] getFile(String name) {
        return files.get(name);
    }

    public List<String> fileNames(String prefix) {
        List<String> names = new ArrayList<>();
        synchronized (files) {
            for (String n : files.keySet()) {
                if (n.startsWith(prefix)) names.add(n);
            }
        }
        return names;
    }

    /**
     * The watch reports something on its own, its data given as the JSON of the SDK bean's
     * fields (as it arrives from the air).
     */
    public <T> void raise(int type, Class<T> beanClass, String json) {
        raise(type, new Gson().fromJson(json, beanClass));
    }

    /** The watch reports something on its own (find phone, music keys, camera ...). */
    public void raise(int type, Object data) {
        UteListenerManager.getInstance().onNotify(new Notify(type, OK, data));
    }
}
