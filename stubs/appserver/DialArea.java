// Part of the app-server stand-in: the watch-face and firmware area. It keeps each project's face
// catalogue (faces by series, their files), the accounts' favourite faces, each project's newest
// firmware package and each device's last update record, all in memory, and serves the face and
// firmware files under dialfiles/.
package appserver;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DialArea {

    /** No face, firmware or update record of that name. */
    public static final int NOT_FOUND = 404001;

    private AppServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Faces by project, in the order added; each face carries its series in "seriesName"/"plateType". */
    private final Map<String, List<Map<String, Object>>> faces = new LinkedHashMap<>();
    /** Favourite plate codes by account id. */
    private final Map<String, Set<String>> favourites = new LinkedHashMap<>();
    /** The newest firmware package by project. */
    private final Map<String, Map<String, Object>> firmware = new LinkedHashMap<>();
    /** The last update record by device id (MAC). */
    private final Map<String, Map<String, Object>> records = new LinkedHashMap<>();

    void register(AppServer server) {
        this.server = server;
        server.post("app/watch/plateList", call -> plateList(call.str("projectNo"), call.str("plateType"), accountOrNull(call)));
        server.post("app/watch/plateSeriesList", call -> seriesList(call.str("projectNo"), accountOrNull(call)));
        server.post("app/watch/plateDetail", call -> face(call.str("projectNo"), call.str("eigenvalue"), accountOrNull(call)));
        server.post("app/watch/findBuildIn", call -> face(call.str("edition"), call.str("dialChecksum"), accountOrNull(call)));
        server.post("app/watch/favoriteWatch", call -> favourite(account(call), call.str("plateCode"), true));
        server.post("app/watch/notFavoriteWatch", call -> favourite(account(call), call.str("plateCode"), false));
        server.post("app/device/getDeviceVersion", call -> newerFirmware(call.str("projectNo"), call.str("versionNo")));
        server.post("app/device/saveDeviceOta", call -> saveRecord(call));
        server.post("app/device/getDeviceOta", call -> record(call.str("deviceId")));
        server.get("dialfiles/", name -> {
            byte[] data = files.get(name);
            return data == null ? null : new AppServer.Reply("application/octet-stream", data);
        });
    }

    private static String account(AppServer.Call call) throws AppServer.ApiError {
        return call.server.area(AccountArea.class).account(call).userId;
    }

    private static String accountOrNull(AppServer.Call call) {
        try {
            return call.token == null ? null : account(call);
        } catch (AppServer.ApiError e) {
            return null;
        }
    }

    private synchronized List<Map<String, Object>> plateList(String projectNo, String plateType, String account) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> face : faces.getOrDefault(projectNo, new ArrayList<>())) {
            if (plateType.isEmpty() || plateType.equals(face.get("plateType"))) list.add(withFavourite(face, account));
        }
        return list;
    }

    private synchronized List<Map<String, Object>> seriesList(String projectNo, String account) {
        Map<String, Map<String, Object>> series = new LinkedHashMap<>();
        for (Map<String, Object> face : faces.getOrDefault(projectNo, new ArrayList<>())) {
            Map<String, Object> one = series.computeIfAbsent((String) face.get("plateType"), type -> {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("seriesName", face.get("seriesName"));
                s.put("plateType", type);
                s.put("plateList", new ArrayList<Map<String, Object>>());
                return s;
            });
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) one.get("plateList");
            list.add(withFavourite(face, account));
        }
        return new ArrayList<>(series.values());
    }

    private synchronized Map<String, Object> face(String projectNo, String plateId, String account) throws AppServer.ApiError {
        for (Map<String, Object> face : faces.getOrDefault(projectNo, new ArrayList<>())) {
            if (Long.parseLong((String) face.get("eigenvalue"), 16) == Long.parseLong(plateId.isEmpty() ? "-1" : plateId, 16)) {
                return withFavourite(face, account);
            }
        }
        throw new AppServer.ApiError(NOT_FOUND, "no such watch face");
    }

    private Map<String, Object> withFavourite(Map<String, Object> face, String account) {
        Map<String, Object> copy = new LinkedHashMap<>(face);
        Set<String> mine = account == null ? null : favourites.get(account);
        copy.put("isFavorite", mine != null && mine.contains((String) face.get("plateCode")) ? 1 : 0);
        return copy;
    }

    private synchronized String favourite(String account, String plateCode, boolean on) {
        Set<String> mine = favourites.computeIfAbsent(account, a -> new LinkedHashSet<>());
        if (on) mine.add(plateCode); else mine.remove(plateCode);
        return "";
    }

    private synchronized Map<String, Object> newerFirmware(String projectNo, String versionNo) {
        Map<String, Object> latest = firmware.get(projectNo);
        if (latest == null || compareVersions((String) latest.get("versionNo"), versionNo) <= 0) return null;
        return latest;
    }

    private synchronized String saveRecord(AppServer.Call call) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (String key : new String[]{"deviceId", "projectNo", "deviceType", "deviceModel", "currentVersionNo",
                "targetVersionNo", "targetVersionFile", "targetVersionFileMD5"}) {
            record.put(key, call.str(key));
        }
        records.put(call.str("deviceId"), record);
        return "";
    }

    private synchronized Map<String, Object> record(String deviceId) throws AppServer.ApiError {
        Map<String, Object> record = records.get(deviceId);
        if (record == null) throw new AppServer.ApiError(NOT_FOUND, "no update record");
        return record;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The URL of a served file; a project number may hold characters a URL path can't (a space). */
    private String fileUrl(String fileName) {
        return server.url() + "dialfiles/" + URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20");
    }

    // ---- what runs use ----

    /** Adds a face (its file served under dialfiles/) to a project's catalogue, in a series. */
    public synchronized Map<String, Object> addFace(String projectNo, String seriesName, String plateType, String plateId,
                                                    String name, byte[] file) {
        String fileName = "face-" + projectNo + "-" + plateId + ".bin";
        files.put(fileName, file);
        Map<String, Object> face = new LinkedHashMap<>();
        face.put("bigType", 0);
        face.put("eigenvalue", plateId);
        face.put("plateFile", fileUrl(fileName));
        face.put("plateImg1", "");
        face.put("plateImg2", "");
        face.put("plateName", name);
        face.put("plateSize", file.length);
        face.put("plateCode", projectNo + "-" + plateId);
        face.put("seriesName", seriesName);
        face.put("plateType", plateType);
        faces.computeIfAbsent(projectNo, p -> new ArrayList<>()).add(face);
        return face;
    }

    /** Publishes a firmware package for a project, which getDeviceVersion offers to older watches. */
    public synchronized Map<String, Object> publishFirmware(String projectNo, String versionNo, byte[] pkg) {
        String fileName = "fw-" + projectNo + "-" + versionNo + ".bin";
        files.put(fileName, pkg);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("projectNo", projectNo);
        info.put("packageFile", fileUrl(fileName));
        info.put("packageMd5", md5(pkg));
        info.put("totalPackageFile", null);
        info.put("totalPackageMd5", null);
        info.put("versionNo", versionNo);
        info.put("isForce", "0");
        info.put("otaNote", "");
        info.put("packageSize", pkg.length);
        firmware.put(projectNo, info);
        return info;
    }

    /** Takes a project's firmware back (a run puts back what it published). */
    public synchronized void withdrawFirmware(String projectNo) {
        firmware.remove(projectNo);
    }

    /** Records an update of a device as saveDeviceOta would (a watch left in DFU mode mid-update). */
    public synchronized void recordUpdate(String deviceId, String targetVersionNo, String packageUrl, String md5) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("deviceId", deviceId);
        record.put("targetVersionNo", targetVersionNo);
        record.put("targetVersionFile", packageUrl);
        record.put("targetVersionFileMD5", md5);
        records.put(deviceId, record);
    }

    /** A device's last update record, or null. */
    public synchronized Map<String, Object> lastRecord(String deviceId) {
        return records.get(deviceId);
    }

    /** The favourite plate codes of an account. */
    public synchronized Set<String> favourites(String account) {
        return new LinkedHashSet<>(favourites.getOrDefault(account, new LinkedHashSet<>()));
    }
}
