// Part of the app-server stand-in: the health data the home screen uploads and queries
// (app/deviceData/*), the women's health calendar (app/womanCanlender/*) and the agreement state
// (app/appInfo/isReadingAppDocument, readingAppDocument). Uploaded day entries are kept per account
// and kind; period queries answer with the days of the range (or its months, for ranges over 62
// days) and their totals, worked out from what was uploaded.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class HealthArea {

    /** How a kind's entries add up: fields summed, averaged over non-zero days, highest, lowest non-zero. */
    private static final class Kind {
        final String[] sum, avg, max, min;
        final String countField;

        Kind(String countField, String[] sum, String[] avg, String[] max, String[] min) {
            this.countField = countField;
            this.sum = sum;
            this.avg = avg;
            this.max = max;
            this.min = min;
        }
    }

    private static final Map<String, Kind> KINDS = new HashMap<>();

    static {
        KINDS.put("STEP", new Kind("totalSteps", new String[]{"totalSteps", "totalKcal", "totalDistance", "totalSportTime"},
                new String[]{}, new String[]{}, new String[]{}));
        KINDS.put("SPO2", new Kind("maxSpo2", new String[]{}, new String[]{"avgSpo2"}, new String[]{"maxSpo2"}, new String[]{"minSpo2"}));
        KINDS.put("PRESSURE", new Kind("maxPressure", new String[]{}, new String[]{"avgPressure"}, new String[]{"maxPressure"}, new String[]{"minPressure"}));
        KINDS.put("HRM", new Kind("maxHeartRate", new String[]{}, new String[]{"averageHeartRate"}, new String[]{"maxHeartRate"}, new String[]{"minHeartRate"}));
        KINDS.put("SLEEP", new Kind("totalMinutes", new String[]{}, new String[]{"totalMinutes", "deepSleepMinutes", "lightSleepMinutes",
                "awakeSleepMinutes", "remSleepMinutes", "awakeTimes", "sleepScore", "napSumDuration"}, new String[]{}, new String[]{}));
    }

    /** Path part of each kind in the query endpoints. */
    private static final Map<String, String> PATHS = new LinkedHashMap<>();

    static {
        PATHS.put("step", "STEP");
        PATHS.put("spo2", "SPO2");
        PATHS.put("pressure", "PRESSURE");
        PATHS.put("hrm", "HRM");
        PATHS.put("sleep", "SLEEP");
    }

    private static final class Store {
        final Map<String, TreeMap<String, JsonObject>> days = new HashMap<>();
        final Map<String, Long> latest = new HashMap<>();
        final TreeMap<Long, JsonObject> remarks = new TreeMap<>();
        final TreeMap<Long, JsonObject> symptoms = new TreeMap<>();
        final TreeMap<Long, JsonObject> maxMets = new TreeMap<>();
        JsonObject setting;
        boolean userAgreement = true;
        boolean privacyPolicy = true;
    }

    private final Map<String, Store> stores = new HashMap<>();
    private AppServer server;

    void register(AppServer server) {
        this.server = server;
        server.post("app/deviceData/collectData", this::collect);
        server.post("app/deviceData/queryLatestDate", this::latestDates);
        for (Map.Entry<String, String> kind : PATHS.entrySet()) {
            server.post("app/deviceData/" + kind.getKey() + "/queryByDay", call -> byDay(call, kind.getValue()));
            server.post("app/deviceData/" + kind.getKey() + "/queryByPeriod", call -> byPeriod(call, kind.getValue()));
            server.post("app/deviceData/" + kind.getKey() + "/queryCalendar", call -> calendar(call, kind.getValue()));
        }
        server.post("app/deviceData/maxMet/newQueryLatestMaxMetData", this::latestMaxMets);
        server.post("app/deviceData/maxMet/queryByPeriod", this::maxMetsByPeriod);
        server.post("app/womanCanlender/getSetting", call -> store(call).setting);
        server.post("app/womanCanlender/saveSetting", call -> {
            store(call).setting = call.body;
            return "";
        });
        server.post("app/womanCanlender/getRemark", call -> inRange(call, store(call).remarks));
        server.post("app/womanCanlender/saveRemarkBatch", this::saveRemarks);
        server.post("app/womanCanlender/getSymptomConfig", call -> symptomConfig());
        server.post("app/womanCanlender/getSymptoms", call -> inRange(call, store(call).symptoms));
        server.post("app/womanCanlender/saveSymptoms", call -> {
            store(call).symptoms.put(call.body.get("remarkDate").getAsLong(), call.body);
            return "";
        });
        server.post("app/appInfo/isReadingAppDocument", call -> {
            Map<String, Boolean> state = new LinkedHashMap<>();
            state.put("appUserAgreement", store(call).userAgreement);
            state.put("privacyPolicy", store(call).privacyPolicy);
            return state;
        });
        server.post("app/appInfo/readingAppDocument", call -> {
            Store store = store(call);
            if (call.has("appUserAgreement")) store.userAgreement = true;
            if (call.has("privacyPolicy")) store.privacyPolicy = true;
            return "";
        });
        server.post("app/log/getUserDevice", this::userDevice);
    }

    /** The watch the account bound last (app/log/bindDevice), status 1; none when it has none. */
    private Object userDevice(AppServer.Call call) throws AppServer.ApiError {
        String userId = call.server.area(AccountArea.class).account(call).userId;
        List<Map<String, Object>> binds = call.server.area(DeviceArea.class).binds(userId);
        if (binds.isEmpty()) return null;
        Map<String, Object> last = binds.get(binds.size() - 1);
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("mac", last.get("mac"));
        device.put("deviceName", last.get("deviceName"));
        device.put("pid", Integer.parseInt(String.valueOf(last.get("pid"))));
        device.put("type", Integer.parseInt(String.valueOf(last.get("type"))));
        device.put("status", 1);
        return device;
    }

    private synchronized Store store(AppServer.Call call) throws AppServer.ApiError {
        return stores.computeIfAbsent(server.area(AccountArea.class).account(call).userId, id -> new Store());
    }

    /** The agreement a run wants the account to have not yet accepted (false: the app asks again). */
    public synchronized void setAgreements(String userId, boolean userAgreement, boolean privacyPolicy) {
        Store store = stores.computeIfAbsent(userId, id -> new Store());
        store.userAgreement = userAgreement;
        store.privacyPolicy = privacyPolicy;
    }

    private static String dayKey(JsonObject entry) {
        return entry.get("year").getAsString() + "-" + entry.get("month").getAsString() + "-" + entry.get("day").getAsString();
    }

    private Object collect(AppServer.Call call) throws AppServer.ApiError {
        Store store = store(call);
        for (JsonElement item : call.body.getAsJsonArray("datalist")) {
            JsonObject upload = item.getAsJsonObject();
            String type = upload.get("dataType").getAsString();
            if (upload.has("deviceData")) {
                // A workout's VO2max (MAX_MET): {maxMet, recordTime} entries.
                for (JsonElement entry : upload.getAsJsonArray("deviceData")) {
                    store.maxMets.put(entry.getAsJsonObject().get("recordTime").getAsLong(), entry.getAsJsonObject());
                }
                store.latest.put(type, server.now() / 1000);
                continue;
            }
            TreeMap<String, JsonObject> days = store.days.computeIfAbsent(type, t -> new TreeMap<>());
            for (JsonElement entry : JsonParser.parseString(upload.get("data").getAsString()).getAsJsonArray()) {
                days.put(dayKey(entry.getAsJsonObject()), entry.getAsJsonObject());
            }
            store.latest.put(type, server.now() / 1000);
        }
        return "";
    }

    /** The VO2max entries uploaded, newest first. */
    private Object latestMaxMets(AppServer.Call call) throws AppServer.ApiError {
        return new ArrayList<>(store(call).maxMets.descendingMap().values());
    }

    /**
     * The VO2max uploaded in the range: the highest of each day (of each month, for ranges over 62
     * days), with the range's highest, lowest and average.
     */
    private Object maxMetsByPeriod(AppServer.Call call) throws AppServer.ApiError {
        long from = call.body.get("startDate").getAsLong(), to = call.body.get("endDate").getAsLong();
        String pattern = to - from > 62L * 86400 ? "yyyy-MM" : "yyyy-MM-dd";
        TreeMap<String, Integer> best = new TreeMap<>();
        for (JsonObject entry : store(call).maxMets.subMap(from, true, to, true).values()) {
            best.merge(new SimpleDateFormat(pattern, Locale.US).format(entry.get("recordTime").getAsLong() * 1000),
                    entry.get("maxMet").getAsInt(), Math::max);
        }
        JsonArray list = new JsonArray();
        JsonObject total = new JsonObject();
        int sum = 0, min = 0, max = 0;
        for (Map.Entry<String, Integer> item : best.entrySet()) {
            String[] date = (item.getKey() + "-01").split("-");
            JsonObject entry = new JsonObject();
            entry.addProperty("year", date[0]);
            entry.addProperty("month", date[1]);
            entry.addProperty("day", date[2]);
            entry.addProperty("maxMet", item.getValue());
            list.add(entry);
            sum += item.getValue();
            max = Math.max(max, item.getValue());
            min = min == 0 ? item.getValue() : Math.min(min, item.getValue());
        }
        total.addProperty("maxMet", max);
        total.addProperty("minMet", min);
        total.addProperty("avgMet", best.isEmpty() ? 0 : sum / best.size());
        total.addProperty("validDays", best.size());
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.add("total", total);
        return result;
    }

    private Object latestDates(AppServer.Call call) throws AppServer.ApiError {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Long> entry : store(call).latest.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("dataType", entry.getKey());
            item.put("recordTime", entry.getValue());
            list.add(item);
        }
        return list;
    }

    private static String key(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(seconds * 1000);
    }

    private List<JsonObject> range(AppServer.Call call, String type) throws AppServer.ApiError {
        TreeMap<String, JsonObject> days = store(call).days.getOrDefault(type, new TreeMap<>());
        String from = key(call.body.get("startDate").getAsLong());
        // The calendar queries send no end: up to now.
        String to = key(call.has("endDate") ? call.body.get("endDate").getAsLong() : server.now() / 1000);
        return new ArrayList<>(days.subMap(from, true, to, true).values());
    }

    private Object byDay(AppServer.Call call, String type) throws AppServer.ApiError {
        List<JsonObject> days = range(call, type);
        return days.isEmpty() ? null : days.get(0);
    }

    private Object calendar(AppServer.Call call, String type) throws AppServer.ApiError {
        List<Map<String, Integer>> list = new ArrayList<>();
        Kind kind = KINDS.get(type);
        for (JsonObject day : range(call, type)) {
            if (number(day, kind.countField) <= 0) continue;
            Map<String, Integer> date = new LinkedHashMap<>();
            date.put("year", day.get("year").getAsInt());
            date.put("month", day.get("month").getAsInt());
            date.put("day", day.get("day").getAsInt());
            list.add(date);
        }
        return list;
    }

    private static double number(JsonObject entry, String field) {
        JsonElement value = entry.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    /** The totals of the entries, as one JSON object of the kind's fields. */
    private static JsonObject total(Collection<JsonObject> entries, Kind kind) {
        JsonObject total = new JsonObject();
        int valid = 0;
        for (JsonObject entry : entries) if (number(entry, kind.countField) > 0) valid++;
        for (String field : kind.sum) {
            double sum = 0;
            for (JsonObject entry : entries) sum += number(entry, field);
            total.addProperty(field, sum);
        }
        for (String field : kind.avg) {
            double sum = 0;
            int n = 0;
            for (JsonObject entry : entries) if (number(entry, field) > 0) { sum += number(entry, field); n++; }
            total.addProperty(field, n == 0 ? 0 : Math.round(sum / n));
            if (field.equals("averageHeartRate")) total.addProperty("averageHeartRateTotal", sum);
        }
        for (String field : kind.max) {
            double max = 0;
            for (JsonObject entry : entries) max = Math.max(max, number(entry, field));
            total.addProperty(field, max);
        }
        for (String field : kind.min) {
            double min = 0;
            for (JsonObject entry : entries) {
                double v = number(entry, field);
                if (v > 0 && (min == 0 || v < min)) min = v;
            }
            total.addProperty(field, min);
        }
        if (kind == KINDS.get("STEP")) {
            total.addProperty("avgSteps", valid == 0 ? 0 : Math.round(number(total, "totalSteps") / valid));
            total.addProperty("avgKcal", valid == 0 ? 0 : number(total, "totalKcal") / valid);
            double maxKcal = 0;
            for (JsonObject entry : entries) maxKcal = Math.max(maxKcal, number(entry, "totalKcal"));
            total.addProperty("maxKcal", maxKcal);
        }
        total.addProperty("validDays", valid);
        return total;
    }

    private Object byPeriod(AppServer.Call call, String type) throws AppServer.ApiError {
        Kind kind = KINDS.get(type);
        List<JsonObject> days = range(call, type);
        long span = call.body.get("endDate").getAsLong() - call.body.get("startDate").getAsLong();
        JsonArray list = new JsonArray();
        if (span > 62L * 86400) {
            TreeMap<String, List<JsonObject>> months = new TreeMap<>();
            for (JsonObject day : days) {
                months.computeIfAbsent(day.get("year").getAsString() + "-" + day.get("month").getAsString(), m -> new ArrayList<>()).add(day);
            }
            for (Map.Entry<String, List<JsonObject>> month : months.entrySet()) {
                JsonObject entry = total(month.getValue(), kind);
                JsonObject first = month.getValue().get(0);
                entry.add("year", first.get("year"));
                entry.add("month", first.get("month"));
                entry.addProperty("day", "01");
                entry.add("recordDate", first.get("recordDate"));
                list.add(entry);
            }
        } else {
            for (JsonObject day : days) list.add(day);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.add("total", total(days, kind));
        return result;
    }

    private Object inRange(AppServer.Call call, TreeMap<Long, JsonObject> records) {
        long from = call.has("startDate") ? call.body.get("startDate").getAsLong() : Long.MIN_VALUE;
        long to = call.has("endDate") ? call.body.get("endDate").getAsLong() : Long.MAX_VALUE;
        return new ArrayList<>(records.subMap(from, true, to, true).values());
    }

    private Object saveRemarks(AppServer.Call call) throws AppServer.ApiError {
        Store store = store(call);
        store.remarks.clear();
        for (JsonElement item : call.body.getAsJsonArray("list")) {
            store.remarks.put(item.getAsJsonObject().get("remarkDate").getAsLong(), item.getAsJsonObject());
        }
        return "";
    }

    /** The symptom groups the app offers: the menstrual volume and the body symptoms. */
    private static List<Map<String, Object>> symptomConfig() {
        List<Map<String, Object>> groups = new ArrayList<>();
        groups.add(group("menstrual_volume", "Menstrual volume", "light", "Light", "medium", "Medium", "heavy", "Heavy"));
        groups.add(group("body", "Symptoms", "cramps", "Cramps", "headache", "Headache", "backache", "Backache",
                "fatigue", "Fatigue", "acne", "Acne", "bloating", "Bloating"));
        return groups;
    }

    private static Map<String, Object> group(String code, String name, String... options) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("symptomCode", code);
        group.put("symptomName", name);
        List<Map<String, Object>> children = new ArrayList<>();
        for (int i = 0; i < options.length; i += 2) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("symptomCode", options[i]);
            option.put("symptomName", options[i + 1]);
            option.put("symptomIcon", "");
            option.put("symptomIcon2", "");
            children.add(option);
        }
        group.put("children", children);
        return group;
    }
}
