// Part of the app-server stand-in: the workouts. SPORT uploads to app/deviceData/collectData are
// kept per account, by their recordTime (the other kinds of that call go on to the area that
// registered it before); app/deviceData/sport/query lists an account's workouts newest first, a
// page at a time (older than recordTime when given, of one main type when superType is given), as
// summaries; app/deviceData/sport/detail answers one workout as it was uploaded.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class SportArea {

    /** The fields of a workout that its summary carries. */
    private static final String[] SUMMARY = {"recordTime", "startTime", "endTime", "duration", "totalSteps",
            "totalDistance", "pace", "sportType", "targetType", "swimStyle", "coordType", "swolf", "tripTimes",
            "paddleCount", "paddleSpeed", "maxMet", "trippedCount", "longestStreak", "dataSource"};

    private final Map<String, TreeMap<Long, JsonObject>> workouts = new HashMap<>();

    void register(AppServer server) {
        AppServer.Endpoint others = server.endpoint("app/deviceData/collectData");
        server.post("app/deviceData/collectData", call -> {
            JsonArray rest = new JsonArray();
            for (JsonElement item : call.body.getAsJsonArray("datalist")) {
                JsonObject upload = item.getAsJsonObject();
                if (!"SPORT".equals(upload.get("dataType").getAsString())) {
                    rest.add(upload);
                    continue;
                }
                TreeMap<Long, JsonObject> kept = workouts(call);
                for (JsonElement workout : upload.getAsJsonArray("deviceData")) {
                    JsonObject record = workout.getAsJsonObject();
                    record.addProperty("deviceId", call.str("deviceId"));
                    kept.put(record.get("recordTime").getAsLong(), record);
                }
            }
            call.body.add("datalist", rest);
            return others == null ? "" : others.handle(call);
        });
        server.post("app/deviceData/sport/query", this::query);
        server.post("app/deviceData/sport/detail", call -> workouts(call).get(call.body.get("recordTime").getAsLong()));
    }

    private synchronized TreeMap<Long, JsonObject> workouts(AppServer.Call call) throws AppServer.ApiError {
        return workouts.computeIfAbsent(call.server.area(AccountArea.class).account(call).userId, id -> new TreeMap<>());
    }

    /** The workouts of an account, newest first (for a run to read back what the app uploaded). */
    public synchronized List<JsonObject> workouts(String userId) {
        return new ArrayList<>(workouts.getOrDefault(userId, new TreeMap<>()).descendingMap().values());
    }

    private Object query(AppServer.Call call) throws AppServer.ApiError {
        int size = call.has("pageSize") ? call.body.get("pageSize").getAsInt() : 20;
        int skip = (call.has("pageNo") ? call.body.get("pageNo").getAsInt() - 1 : 0) * size;
        String superType = call.str("superType");
        TreeMap<Long, JsonObject> all = workouts(call);
        NavigableMap<Long, JsonObject> older = call.has("recordTime") ? all.headMap(call.body.get("recordTime").getAsLong(), false) : all;
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject record : older.descendingMap().values()) {
            if (!superType.isEmpty() && !superType.equals(record.get("superType").getAsString())) continue;
            if (skip-- > 0) continue;
            if (page.size() == size) break;
            page.add(summary(call, record));
        }
        return page;
    }

    private static JsonObject summary(AppServer.Call call, JsonObject record) throws AppServer.ApiError {
        JsonObject summary = new JsonObject();
        summary.addProperty("id", record.get("recordTime").getAsString());
        summary.addProperty("userId", call.server.area(AccountArea.class).account(call).userId);
        summary.add("deviceId", record.get("deviceId"));
        for (String field : SUMMARY) {
            if (record.has(field)) summary.add(field, record.get(field));
        }
        summary.addProperty("totalKcal", record.get("totalKcal").getAsString());
        summary.addProperty("targetValue", record.get("targetValue").getAsString());
        return summary;
    }
}
