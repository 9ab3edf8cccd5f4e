package com.yc.nadalsdk.ble.open;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.Convention;
import com.yc.nadalsdk.bean.DevicePairedState;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.MotionFrameIndex;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.StatusFrameCount;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.bean.SupportCommand;
import com.yc.nadalsdk.bean.SupportCommandRequest;
import com.yc.nadalsdk.bean.WorkoutAbility;
import com.yc.nadalsdk.constants.NotifyType;
import com.yc.nadalsdk.listener.BleConnectStateListener;
import com.yc.nadalsdk.listener.DeviceNotifyListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.listener.UteLogListener;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.SingleFileRequired;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.nadalsdk.watchface.bean.WatchFaceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import standin.watch.StandInWatch;
import standin.watch.Transfer;

/**
 * Stand-in for the watch SDK's connection (the SDK is not served by any registry): each call is
 * handed to the stand-in watch the client is linked to, which keeps what is set and answers reads
 * from what it holds. With no watch linked a call fails with 408 (time-out); a read of something
 * the watch does not hold fails with 400.
 */
public class UteBleConnection {
    static final int OK = StandInWatch.OK;
    static final int TIME_OUT = 408;
    static final int NOT_HELD = 400;
    private final Gson gson = new Gson();
    private boolean upgrading;
    private boolean settingWatchFace;
    private RecordGpsInfo lastTrack;

    UteBleConnection() {
    }

    private StandInWatch watch() {
        UteBleClient client = UteBleClient.getUteBleClient();
        return client == null ? null : client.linkedWatch();
    }

    private <T> Response<T> put(String key, Object value) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        watch.put(key, value);
        return new Response<>(OK, null);
    }

    @SuppressWarnings("unchecked")
    private <T> Response<T> read(String key) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        if (!watch.has(key)) return new Response<>(NOT_HELD);
        return new Response<>(OK, (T) watch.get(key));
    }

    /** Seeded records of a kind, as one list. */
    private <T> Response<T> records(String kind) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        @SuppressWarnings("unchecked")
        T list = (T) watch.records(kind);
        return new Response<>(OK, list);
    }

    /** The first seeded record of a kind. */
    @SuppressWarnings("unchecked")
    private <T> Response<T> record(String kind) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        List<Object> list = watch.records(kind);
        if (list.isEmpty()) return new Response<>(NOT_HELD);
        return new Response<>(OK, (T) list.get(0));
    }

    /** The seeded record of a kind whose int field has the given value. */
    @SuppressWarnings("unchecked")
    private <T> Response<T> recordWhere(String kind, String name, int value) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        for (Object item : watch.records(kind)) {
            if (field(item, name) == value) return new Response<>(OK, (T) item);
        }
        return new Response<>(NOT_HELD);
    }

    /** A bean's field as JSON (a String is taken as JSON already). */
    private com.google.gson.JsonObject json(Object bean) {
        return bean instanceof String ? com.google.gson.JsonParser.parseString((String) bean).getAsJsonObject()
                : gson.toJsonTree(bean).getAsJsonObject();
    }

    private int field(Object bean, String name) {
        com.google.gson.JsonElement v = json(bean).get(name);
        return v == null ? 0 : v.getAsInt();
    }

    /** Seeded records of a kind whose startTime lies in [start, end]. */
    private List<Object> inWindow(StandInWatch watch, String kind, int start, int end) {
        List<Object> found = new ArrayList<>();
        for (Object item : watch.records(kind)) {
            int t = field(item, "startTime");
            if (t >= start && t <= end) found.add(item);
        }
        return found;
    }

    /** The frame with this index among the seeded frames of a kind in [start, end]. */
    private Response<Object> frame(String kind, int start, int end, int index) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        for (Object item : inWindow(watch, kind, start, end)) {
            if (field(item, "index") == index) return new Response<>(OK, item);
        }
        return new Response<>(NOT_HELD);
    }

    // ---- listeners ----

    public void setConnectStateListener(BleConnectStateListener listener) {
        UteListenerManager.getInstance().setConnectStateListener(listener);
    }

    public void setDeviceNotifyListener(DeviceNotifyListener listener) {
        UteListenerManager.getInstance().setDeviceNotifyListener(listener);
    }

    public void setOnGattCallbackListener(GattCallbackListener listener) {
        UteListenerManager.getInstance().setOnGattCallbackListener(listener);
    }

    public void setUteLogListener(UteLogListener listener) {
        UteListenerManager.getInstance().setUteLogListener(listener);
    }

    // ---- pairing and account ----

    /** The watch asks its wearer and reports the outcome as a pairing-state notification. */
    public void requestDevicePairing(int pairedType) {
        StandInWatch watch = watch();
        if (watch == null) return;
        boolean accepted = watch.acceptsPairing();
        watch.setPaired(accepted);
        watch.raise(NotifyType.DEVICE_PAIRED_STATE_NOTIFY, new DevicePairedState(accepted ? 1 : 0));
    }

    /**
     * The watch compares the account with the one it holds: another account makes it forget
     * everything and take the new one (status 1); the same or a first account passes (status 0).
     */
    public Response<HonorAccountConfig> setHonorAccount(HonorAccountConfig account) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        Object held = watch.get("honorAccount");
        boolean another = held != null && !held.equals(account.getCurrentHuid());
        if (another) {
            watch.clearSettings();
            watch.setPaired(true);
        }
        watch.put("honorAccount", account.getCurrentHuid());
        account.setAccountJudgmentStatus(another ? 1 : 0);
        return new Response<>(OK, account);
    }

    // ---- device settings ----

    public Response<?> setLanguage(int language, int unit) {
        put("unit", unit);
        return put("language", language);
    }

    public Response<Object> getTimeClock() {
        return read("timeClock");
    }

    public Response<?> setTimeClock(Object clock) {
        return put("timeClock", clock);
    }

    public Response<?> setTimeDisplay(Object display) {
        return put("timeDisplay", display);
    }

    public Response<SupportCommand> querySupportCommand(SupportCommandRequest request) {
        return read("supportCommand");
    }

    public Response<List<Integer>> querySupportService(List<Integer> services) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        // One flag per asked id, in the asked order: 1 when the watch supports it, else 0.
        List<Integer> flags = new ArrayList<>();
        Object held = watch.get("supportService");
        for (Integer id : services) {
            flags.add(held instanceof List && ((List<?>) held).contains(id) ? 1 : 0);
        }
        return new Response<>(OK, flags);
    }

    public Response<Object> querySupportAbilitySet() {
        return read("supportAbilitySet");
    }

    public Response<Object> getDeviceInfo(Object request) {
        return read("deviceInfo");
    }

    public Response<BatteryInfo> getBatteryInfo() {
        return read("batteryInfo");
    }

    public Response<Object> getDefaultConfiguration() {
        return read("defaultConfiguration");
    }

    /** The watch forgets what the phone set on it. */
    public Response<?> resetFactory(int mode) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        watch.clearSettings();
        return new Response<>(OK, null);
    }

    public Response<?> setCameraStatus(int status) {
        return put("cameraStatus", status);
    }

    public Response<?> sendPermissionResultList(Object permissions) {
        return put("appPermissionSet", permissions);
    }

    public Response<Object> getFindWearState() {
        return read("findWearState");
    }

    public Response<?> setFindWearCmd(int status) {
        return put("findWearState", new com.yc.nadalsdk.bean.FindWearState(status));
    }

    public Response<Object> getScreenAutoLightState() {
        return read("screenAutoLight");
    }

    public Response<?> setScreenAutoLight(boolean enable) {
        return put("screenAutoLight", new com.yc.nadalsdk.bean.ScreenAutoLightSwitch(enable ? 1 : 0));
    }

    public Response<?> setDisconnectRemind(boolean vibrate) {
        return put("disconnectRemind", vibrate);
    }

    public Response<?> activateElectronicCard(Object clock) {
        return put("electronicCardActivation", clock);
    }

    public Response<?> setElectronicCardStatus(int status) {
        return put("electronicCardStatus", status);
    }

    // ---- alarms ----

    public Response<List<Alarm>> getAlarmList() {
        return read("alarms");
    }

    public Response<?> setAlarmList(List<Alarm> alarms) {
        return put("alarms", new ArrayList<>(alarms));
    }

    // ---- OTA ----

    /**
     * Reads the header a firmware package carries: its first line, "version=NAME;product=NAME",
     * then the component. A file without that line names no version (the watch refuses to
     * prepare for it) and is all component.
     */
    public PackageHeader getPackageHeader(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        int end = 0;
        while (end < bytes.length && end < 256 && bytes[end] != '\n') end++;
        String line = end < bytes.length ? new String(bytes, 0, end, java.nio.charset.StandardCharsets.UTF_8) : "";
        if (!line.startsWith("version=")) return new PackageHeader(bytes.length);
        Map<String, String> fields = new LinkedHashMap<>();
        for (String field : line.split(";")) {
            int eq = field.indexOf('=');
            if (eq > 0) fields.put(field.substring(0, eq), field.substring(eq + 1));
        }
        return new PackageHeader(fields.get("version"), fields.get("product"), bytes.length - end - 1);
    }

    public Response<?> notifyNewVersion(Object versionConfig) {
        return put("newVersion", versionConfig);
    }

    public Response<?> prepareUpgrade(Object upgradeConfig) {
        return put("upgradeConfig", upgradeConfig);
    }

    public Response<?> setDownloadConfirmResponse(Object downloadConfig) {
        return put("downloadConfig", downloadConfig);
    }

    public Response<?> cancelUpgrade() {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        upgrading = false;
        watch.put("upgradeConfig", null);
        return new Response<>(OK, null);
    }

    public void isUpgrade(boolean upgrading) {
        this.upgrading = upgrading;
    }

    // ---- heart rate and stress ----

    /**
     * The stress frames the watch holds (66-byte frames after a 48-byte header, in stress/yyyy-MM-dd
     * files) that start in the asked range, as one file whose header gives their length.
     */
    public Future<?> downloadStressDataFile(File file, StressFileRequest request, FileService.Callback callback) {
        StandInWatch watch = watch();
        if (watch == null) {
            if (callback != null) callback.onFail(TIME_OUT, new IOException("no watch linked"));
            return new Transfer("stress/", TIME_OUT);
        }
        java.io.ByteArrayOutputStream frames = new java.io.ByteArrayOutputStream();
        for (String name : watch.fileNames("stress/")) {
            java.nio.ByteBuffer day = java.nio.ByteBuffer.wrap(watch.getFile(name));
            for (int at = 48; at + 66 <= day.limit(); at += 66) {
                int start = day.getInt(at);
                if (start >= request.getStartTime() && start <= request.getEndTime()) frames.write(day.array(), at, 66);
            }
        }
        byte[] header = java.nio.ByteBuffer.allocate(48).putLong(frames.size()).array();
        // Written aside and moved into place, so a reader of the file never finds it half written.
        File part = new File(file.getPath() + ".part");
        try (FileOutputStream out = new FileOutputStream(part)) {
            out.write(header);
            frames.writeTo(out);
            out.close();
            if (!part.renameTo(file)) throw new IOException("cannot write " + file);
        } catch (IOException e) {
            if (callback != null) callback.onFail(NOT_HELD, e);
            return new Transfer("stress/", NOT_HELD);
        }
        if (callback != null) {
            callback.onProgress(48 + frames.size(), 48 + frames.size());
            callback.onCompleted();
        }
        return new Transfer("stress/", OK);
    }

    private static String day(int epochSeconds) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(epochSeconds * 1000L));
    }

    public Response<Object> getWarningEvent(Object request) {
        return record("warningEvent");
    }

    public Response<?> setAutoHeartRate(boolean enable) {
        return put("autoHeartRate", enable);
    }

    public Response<?> setAutoStress(boolean enable) {
        return put("autoStress", enable);
    }

    public Response<?> setContinuousHeartRate(boolean enable) {
        return put("continuousHeartRate", enable);
    }

    public Response<?> setHeartRateZone(Object zone) {
        return put("heartRateZone", zone);
    }

    public Response<?> setHighestRemind(Object remind) {
        return put("highestRemind", remind);
    }

    public Response<?> setLowestRemind(Object remind) {
        return put("lowestRemind", remind);
    }

    public Response<?> setRestHeartRateMeasureType(int type) {
        return put("restHeartRateMeasureType", type);
    }

    public Response<?> setRestHeartRateMeasureType(int type, int status) {
        put("restHeartRateStatus", status);
        return put("restHeartRateMeasureType", type);
    }

    // ---- notifications and calls ----

    public Response<?> deleteMessage(int messageType) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        List<Object> kept = new ArrayList<>();
        Object held = watch.get("messages");
        if (held instanceof List) {
            for (Object m : (List<?>) held) {
                Object type = gson.toJsonTree(m).getAsJsonObject().get("type");
                if (type == null || !type.toString().equals(String.valueOf(messageType))) kept.add(m);
            }
        }
        watch.put("messages", kept);
        return new Response<>(OK, null);
    }

    public Response<List<Convention>> getMessageConvention() {
        return read("messageConvention");
    }

    public Response<List<Integer>> getSupportMessageType() {
        return read("supportMessageType");
    }

    /** The watch shows (keeps) each message it is sent. */
    @SuppressWarnings("unchecked")
    public Response<?> sendMessage(Object message) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        List<Object> messages = watch.has("messages") ? new ArrayList<>((List<Object>) watch.get("messages")) : new ArrayList<>();
        messages.add(message);
        watch.put("messages", messages);
        return new Response<>(OK, null);
    }

    public Response<?> setNotificationConfig(Object config) {
        return put("notificationConfig", config);
    }

    public Response<?> notifyIncomingCall(String name, String number) {
        return put("call", new String[]{"incoming", name, number});
    }

    public Response<?> notifyMissedCall(String name, String number) {
        return put("call", new String[]{"missed", name, number});
    }

    public Response<?> notifyAnswerCall() {
        return put("call", new String[]{"answered"});
    }

    public Response<?> notifyHangup() {
        return put("call", new String[]{"hung-up"});
    }

    // ---- location ----

    public Response<?> setGpsParams(List<?> params) {
        return put("gpsParams", new ArrayList<>(params));
    }

    // ---- music ----

    public Response<?> setMusicAppPlayInfo(Object info) {
        return put("musicPlayInfo", info);
    }

    public Response<?> setMusicAppStatus(int status) {
        return put("musicAppStatus", status);
    }

    public Response<?> setResponseMusicControl() {
        return put("musicControlAnswered", true);
    }

    // ---- menstrual ----

    public Response<?> notifyDeviceUpdateMenstrualDataBle(int type) {
        return put("menstrualUpdate", type);
    }

    public Response<?> setAppMenstrualCapability(Object capability) {
        return put("menstrualCapability", capability);
    }

    public Response<?> setAppMenstrualModifyTime(Integer time) {
        return put("menstrualModifyTime", time);
    }

    /** The watch keeps the cycle data it is sent, and each answer as a record. */
    public Response<?> setMenstrualCycleData(Object data) {
        StandInWatch watch = watch();
        if (watch != null) watch.seed("menstrualCycleData", data);
        return put("menstrualCycleData", data);
    }

    public Response<?> setMenstrualNotifyAbility(Object abilities) {
        return put("menstrualNotifyAbility", abilities);
    }

    // ---- weather ----

    public Response<?> setAtmospherePressure(Object query) {
        return put("atmospherePressure", query);
    }

    public Response<?> setFutureWeather(Object config) {
        return put("futureWeather", config);
    }

    public Response<?> setFutureWeatherCapability(Object capability) {
        return put("futureWeatherCapability", capability);
    }

    public Response<Object> getFutureWeatherSupport() {
        return read("futureWeatherSupport");
    }

    public Response<?> setTemperatureUnit(int unit) {
        return put("temperatureUnit", unit);
    }

    public Response<?> setTodayWeather(Object config) {
        return put("todayWeather", config);
    }

    public Response<?> setWeatherErrorInfo(Object config) {
        return put("weatherError", config);
    }

    public Response<?> setWeatherErrorInfoOld(int type) {
        return put("weatherError", type);
    }

    // ---- watch faces ----

    /**
     * The faces on the watch, in the watch's order. A face's type bits: 1 the current face (the one
     * applied or installed last; the first one until then), 4 a face installed from the phone,
     * plus what a run seeds under "watchFaceType/ID" (32 a photo face).
     */
    public Response<WatchFaceInfo> getWatchFaceInfo(int type) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        List<WatchFaceInfo.WatchFace> faces = new ArrayList<>();
        List<String> order = faceOrder(watch);
        Object current = watch.has("watchFaceCurrent") ? watch.get("watchFaceCurrent") : (order.isEmpty() ? null : order.get(0));
        for (String id : order) {
            int bits = watch.has("watchFaceType/" + id) ? (Integer) watch.get("watchFaceType/" + id) : 0;
            if (watch.has("watchFaceVersion/" + id)) bits |= 4;
            if (id.equals(current)) bits |= 1;
            faces.add(new WatchFaceInfo.WatchFace(id, bits, (String) watch.get("watchFaceVersion/" + id)));
        }
        return new Response<>(OK, new WatchFaceInfo(faces));
    }

    @SuppressWarnings("unchecked")
    private List<String> faceOrder(StandInWatch watch) {
        return watch.has("watchFaceOrder") ? new ArrayList<>((List<String>) watch.get("watchFaceOrder")) : new ArrayList<>();
    }

    public void isSetWatchFace(boolean setting) {
        this.settingWatchFace = setting;
    }

    public Response<ImageWatchFace> getImageWatchFace() {
        return read("imageWatchFace");
    }

    /**
     * The watch takes the photo face's style and image list (what getImageWatchFace reports from
     * then on) and, once the phone has the reply, asks for each image it does not hold yet (notify
     * 10241 with the image's index). The ask crosses the link after the reply does: it is raised
     * half a second later, as the phone's SDK takes the reply in before it hears the watch again.
     */
    public Response<ImageWatchFaceConfig> setImageWatchFace(ImageWatchFaceConfig config) {
        Response<ImageWatchFaceConfig> r = put("imageWatchFaceConfig", config);
        if (r.getErrorCode() != OK) return r;
        StandInWatch watch = watch();
        Map<String, Object> face = new LinkedHashMap<>();
        ImageWatchFace held = watch.has("imageWatchFace") ? (ImageWatchFace) watch.get("imageWatchFace") : null;
        face.put("maxCount", held == null ? 5 : held.getMaxCount());
        face.put("positionIndex", config.getPositionIndex());
        face.put("styleIndex", config.getStyleIndex());
        List<Map<String, Object>> images = new ArrayList<>();
        List<Integer> missing = new ArrayList<>();
        for (ImageWatchFaceConfig.ImageInfoConfig image : config.getImageInfoConfigList()) {
            Map<String, Object> one = new LinkedHashMap<>();
            one.put("index", image.getIndex());
            one.put("name", image.getName());
            images.add(one);
            if (!watch.fileNames("imagewatchface/").contains("imagewatchface/" + image.getName())) missing.add(image.getIndex());
        }
        face.put("imageInfoList", images);
        watch.put("imageWatchFace", new Gson().fromJson(new Gson().toJson(face), ImageWatchFace.class));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            for (int index : missing) {
                watch.raise(10241, SingleFileRequired.class, "{\"index\":" + index + "}");
            }
        }, 500);
        return new Response<>(OK, config);
    }

    /** Puts the named faces first, in this order; faces not named keep their order after them. */
    public Response<?> sortWatchFace(List<String> order) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        List<String> held = faceOrder(watch);
        List<String> sorted = new ArrayList<>();
        for (String id : order) {
            if (held.contains(id)) sorted.add(id);
        }
        for (String id : held) {
            if (!sorted.contains(id)) sorted.add(id);
        }
        watch.put("watchFaceOrder", sorted);
        return new Response<>(OK, null);
    }

    /** Operate 1 makes the face the current one, operate 2 deletes it from the watch. */
    public Response<?> applyWatchFace(ApplyWatchFace apply) {
        StandInWatch watch = watch();
        if (watch != null && apply.getOperate() == 1) watch.put("watchFaceCurrent", apply.getId());
        if (watch != null && apply.getOperate() == 2) {
            List<String> order = faceOrder(watch);
            order.remove(apply.getId());
            watch.put("watchFaceOrder", order);
            if (apply.getId().equals(watch.get("watchFaceCurrent")) && !order.isEmpty()) watch.put("watchFaceCurrent", order.get(0));
        }
        return put("appliedWatchFace", apply);
    }

    public Response<Object> getWatchFaceParams() {
        return read("watchFaceParams");
    }

    /**
     * The watch installs the face: keeps its file and version, adds it to the end of its list and
     * shows it.
     */
    public Future<?> uploadWatchFace(WatchFaceFile file, FileService.Callback callback) {
        StandInWatch watch = watch();
        if (watch != null) {
            List<String> order = faceOrder(watch);
            if (!order.contains(file.getWatchFaceId())) order.add(file.getWatchFaceId());
            watch.put("watchFaceOrder", order);
            watch.put("watchFaceVersion/" + file.getWatchFaceId(), file.getWatchFaceVersion());
            watch.put("watchFaceCurrent", file.getWatchFaceId());
        }
        return receive("watchface/" + file.getWatchFaceId(), file.getFile(), callback);
    }

    /** The watch keeps an image of its photo face under the image's name. */
    public Future<?> uploadImageWatchFace(File file, int index, FileService.Callback callback) {
        return receive("imagewatchface/" + file.getName(), file, callback);
    }

    public Future<?> downloadImageWatchFace(File file, String fileName, int index, FileService.Callback callback) {
        return sendToPhone("imagewatchface/" + fileName, file, callback);
    }

    // ---- fitness ----

    public Response<?> setMotionGoal(Object goal) {
        return put("motionGoal", goal);
    }

    public Response<?> setUserPhysicalInfo(Object info) {
        return put("userPhysicalInfo", info);
    }

    public Response<Object> getMotionSummaryData() {
        return record("motionSummary");
    }

    public Response<Object> getActivityRemind() {
        return read("activityRemind");
    }

    public Response<?> setActivityRemind(Object remind) {
        return put("activityRemind", remind);
    }

    /** The last index among the activity frames (MotionFrame) seeded in the asked window. */
    public Response<MotionFrameIndex> getMotionFrameIndex(Object request) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        // The count of frames held: frames 0..n answer n + 1 (the app reads frames 0 until it).
        int count = 0;
        for (Object item : inWindow(watch, "motionFrame", field(request, "startTime"), field(request, "endTime"))) {
            count = Math.max(count, field(item, "index") + 1);
        }
        return new Response<>(OK, new MotionFrameIndex(count));
    }

    public Response<Object> getMotionFrame(int startTime, int endTime, int index) {
        return frame("motionFrame", startTime, endTime, index);
    }

    /** How many status frames (StatusFrame) are seeded in the asked window. */
    public Response<StatusFrameCount> getStatusFrameCount(Object request) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        int count = inWindow(watch, "statusFrame", field(request, "startTime"), field(request, "endTime")).size();
        return new Response<>(OK, new StatusFrameCount(count));
    }

    public Response<Object> getStatusFrame(int startTime, int endTime, int index) {
        return frame("statusFrame", startTime, endTime, index);
    }

    public Response<Object> getStateFrameIndex(Object request) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        int count = inWindow(watch, "stateFrame", field(request, "startTime"), field(request, "endTime")).size();
        com.google.gson.JsonObject answer = json(request);
        answer.addProperty("frameCount", count);
        return new Response<>(OK, answer.toString());
    }

    public Response<Object> getStateFrame(int startTime, int endTime, int index) {
        return frame("stateFrame", startTime, endTime, index);
    }

    public Response<?> setSciSleep(boolean enable) {
        return put("sciSleep", enable);
    }

    /**
     * The stretches of the watch's sleep files (7-byte records after a 48-byte header: start, minutes,
     * type) that start in the range the last sleep-file download asked for, as one answer.
     */
    public SciSleepData getSciSleepData() {
        StandInWatch watch = watch();
        if (watch == null) return null;
        SciSleepData answer = new SciSleepData();
        List<SciSleepData.SleepDetailData> stretches = new ArrayList<>();
        for (String name : watch.fileNames("sleep/")) {
            java.nio.ByteBuffer file = java.nio.ByteBuffer.wrap(watch.getFile(name));
            for (int at = 48; at + 7 <= file.limit(); at += 7) {
                SciSleepData.SleepDetailData stretch = new SciSleepData.SleepDetailData();
                stretch.setStartTime(file.getInt(at));
                stretch.setSleepTime(file.getShort(at + 4) & 0xffff);
                stretch.setSleepType(file.get(at + 6) & 0xff);
                stretch.setEndTime(stretch.getStartTime() + stretch.getSleepTime() * 60);
                if (stretch.getStartTime() < sleepAsked[0] || stretch.getStartTime() > sleepAsked[1]) continue;
                stretches.add(stretch);
                answer.setSleepTotalTime(answer.getSleepTotalTime() + stretch.getSleepTime());
            }
        }
        stretches.sort((a, b) -> Integer.compare(a.getStartTime(), b.getStartTime()));
        if (!stretches.isEmpty()) {
            answer.setStartTime(stretches.get(0).getStartTime());
            answer.setEndTime(stretches.get(stretches.size() - 1).getEndTime());
        }
        answer.setSleepDetailList(stretches);
        return answer;
    }

    /** The range (epoch seconds) of the last sleep-file download. */
    private final int[] sleepAsked = new int[2];

    /** The sleep files the watch holds for the days from the request's start to its end (sleep/yyyy-MM-dd). */
    public Future<?> downloadSciSleepFile(SciSleepFileRequest request, FileService.MultiCallback callback) {
        sleepAsked[0] = request.getStartTime();
        sleepAsked[1] = request.getEndTime();
        return sendFilesToPhone("sleep/", callback, day(request.getStartTime()), day(request.getEndTime()));
    }

    public Response<?> setContinuousBloodOxygen(boolean enable) {
        return put("continuousBloodOxygen", enable);
    }

    public Response<?> setBloodOxygenRemind(Object remind) {
        return put("bloodOxygenRemind", remind);
    }

    public Response<?> setPaceZoneConfig(Object config) {
        return put("paceZoneConfig", config);
    }

    public Response<?> setPhoneState(Object state) {
        return put("phoneState", state);
    }

    // ---- workouts ----

    /**
     * The phone drives a workout on the watch (operator 1 start, 2 pause, 3 continue, 4 stop, 0
     * its update of each second). The watch keeps the state (monitorState 1 while a workout is
     * on); while it runs, each update brings the next heart-rate/step sample a run seeded
     * ("workoutRealTime"), and a stop reports the summary a run seeded ("workoutSummary").
     */
    public Response<?> setDeviceOperator(Object config) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        int operator = field(config, "operatorType");
        if (operator == 0) {
            Object held = watch.get("deviceOperator");
            int last = held == null ? 0 : field(held, "operatorType");
            int sent = watch.has("workoutReported") ? (Integer) watch.get("workoutReported") : 0;
            List<Object> samples = watch.records("workoutRealTime");
            if ((last == 1 || last == 3) && sent < samples.size()) {
                watch.put("workoutReported", sent + 1);
                watch.raise(NotifyType.WORKOUT_REAL_TIME_DATE_REPORT, samples.get(sent));
            }
            return new Response<>(OK, null);
        }
        Map<String, Integer> state = new LinkedHashMap<>();
        state.put("monitorState", operator == 4 ? 0 : 1);
        state.put("operatorType", operator);
        state.put("sportType", field(config, "sportType"));
        watch.put("deviceOperator", state);
        List<Object> summary = watch.records("workoutSummary");
        if (operator == 4 && !summary.isEmpty()) watch.raise(NotifyType.WORKOUT_SUMMARY_REPORT, summary.get(0));
        return new Response<>(OK, null);
    }

    public Response<?> setIsOpenWorkoutOperatorReport(Object request) {
        return put("workoutOperatorReport", request);
    }

    /** The workout state the phone last set; a watch no one has started a workout on is idle. */
    public Response<Object> getDeviceOperatorState() {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        Object held = watch.get("deviceOperator");
        return new Response<>(OK, held != null ? held : java.util.Collections.singletonMap("monitorState", 0));
    }

    /**
     * The workouts (Record.RecordItem) the watch holds whose summary starts within the asked window
     * (seconds, both ends included), numbered in the order they were seeded.
     */
    public Response<Record> getRecordList(Object request) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        List<Object> started = inWindow(watch, "recordSummary", field(request, "startTime"), field(request, "endTime"));
        List<Record.RecordItem> items = new ArrayList<>();
        for (Object item : watch.records("workout")) {
            for (Object summary : started) {
                if (field(summary, "id") == field(item, "id")) {
                    items.add((Record.RecordItem) item);
                    break;
                }
            }
        }
        Record record = new Record();
        record.setCount(items.size());
        record.setRecordItemList(items);
        return new Response<>(OK, record);
    }

    /** The summary seeded for the workout with this id. */
    public Response<Object> getRecordSummary(int id) {
        return recordWhere("recordSummary", "id", id);
    }

    /** The seeded detail page of the asked workout id and page index (a page seeded without an index is page 0). */
    public Response<Object> getRecordDetail(Object request) {
        StandInWatch watch = watch();
        if (watch == null) return new Response<>(TIME_OUT);
        for (Object page : watch.records("recordDetail")) {
            if (field(page, "id") == field(request, "id") && field(page, "index") == field(request, "index")) {
                return new Response<>(OK, page);
            }
        }
        return new Response<>(NOT_HELD);
    }

    public Response<Object> getWorkoutPace(Object request) {
        return record("workoutPace");
    }

    public Response<Object> getWorkoutSectionDetail(Object request) {
        return record("workoutSectionDetail");
    }

    public Response<Object> getWorkoutSectionData(Object request) {
        return record("workoutSectionData");
    }

    public Response<Object> getWorkoutBloodOxygen(Object request) {
        return record("workoutBloodOxygen");
    }

    public Response<?> setWorkoutRealTimeData(Object data) {
        return put("workoutRealTimeData", data);
    }

    public Response<WorkoutAbility> getWorkoutAbility() {
        return read("workoutAbility");
    }

    /** The watch keeps the Workout sub-abilities the phone switches; getWorkoutAbility answers them. */
    public Response<?> setWorkoutAbilityConfig(com.yc.nadalsdk.bean.WorkoutAbilityConfig config) {
        return put("workoutAbility", gson.fromJson(gson.toJson(config), WorkoutAbility.class));
    }

    /**
     * Reads the GPS files of a workout from the watch and parses them into the track that
     * getRecordGpsInfo then gives: each file is a run of 12-byte points, big-endian time (epoch
     * seconds), latitude and longitude (1e-7 degrees).
     */
    public Future<?> downloadRecordGpsFile(int recordId, FileService.MultiCallback callback) {
        StandInWatch watch = watch();
        List<RecordGpsInfo.DataItem> points = new ArrayList<>();
        if (watch != null) {
            for (String name : watch.fileNames("gps/" + recordId + "/")) {
                java.nio.ByteBuffer file = java.nio.ByteBuffer.wrap(watch.getFile(name));
                while (file.remaining() >= 12) {
                    points.add(new RecordGpsInfo.DataItem(file.getInt(), file.getInt(), file.getInt()));
                }
            }
        }
        lastTrack = new RecordGpsInfo(points);
        // A workout without a track file: the watch reports the file missing.
        if (watch != null && watch.fileNames("gps/" + recordId + "/").isEmpty()) {
            if (callback != null) callback.onFail(NOT_HELD, new IOException("no track of workout " + recordId));
            return new Transfer("gps/" + recordId + "/", NOT_HELD);
        }
        return sendFilesToPhone("gps/" + recordId + "/", callback);
    }

    /** The track of the last GPS download. */
    public RecordGpsInfo getRecordGpsInfo() {
        return lastTrack;
    }

    // ---- logs ----

    public Future<?> downloadRuntimeBetaLogFile(FileService.MultiCallback callback) {
        return sendFilesToPhone("log/", callback);
    }

    // ---- file transfer ----

    /** The watch receives a file from the phone and keeps it under a name. */
    private Future<?> receive(String name, File file, FileService.Callback callback) {
        StandInWatch watch = watch();
        try {
            if (watch == null) throw new IOException("no watch linked");
            byte[] bytes = Files.readAllBytes(file.toPath());
            watch.putFile(name, bytes);
            if (callback != null) {
                callback.onProgress(bytes.length, bytes.length);
                callback.onCompleted();
            }
            return new Transfer(name, OK);
        } catch (IOException e) {
            int code = watch == null ? TIME_OUT : NOT_HELD;
            if (callback != null) callback.onFail(code, e);
            return new Transfer(name, code);
        }
    }

    /** The watch sends one of its files to the phone. */
    private Future<?> sendToPhone(String name, File target, FileService.Callback callback) {
        StandInWatch watch = watch();
        byte[] bytes = watch == null ? null : watch.getFile(name);
        try {
            if (bytes == null) throw new IOException(watch == null ? "no watch linked" : "no file " + name);
            try (FileOutputStream out = new FileOutputStream(target)) {
                out.write(bytes);
            }
            if (callback != null) {
                callback.onProgress(bytes.length, bytes.length);
                callback.onCompleted();
            }
            return new Transfer(name, OK);
        } catch (IOException e) {
            int code = watch == null ? TIME_OUT : NOT_HELD;
            if (callback != null) callback.onFail(code, e);
            return new Transfer(name, code);
        }
    }

    /** The watch sends each of its files under a prefix; the phone names where each goes. */
    private Future<?> sendFilesToPhone(String prefix, FileService.MultiCallback callback) {
        return sendFilesToPhone(prefix, callback, null, null);
    }

    /** As above, only the files whose name after the prefix lies between from and to (if given). */
    private Future<?> sendFilesToPhone(String prefix, FileService.MultiCallback callback, String from, String to) {
        StandInWatch watch = watch();
        if (watch == null) {
            if (callback != null) callback.onFail(TIME_OUT, new IOException("no watch linked"));
            return new Transfer(prefix, TIME_OUT);
        }
        List<String> names = new ArrayList<>();
        for (String name : watch.fileNames(prefix)) {
            String rest = name.substring(prefix.length());
            if ((from == null || rest.compareTo(from) >= 0) && (to == null || rest.compareTo(to) <= 0)) names.add(name);
        }
        if (callback == null) return new Transfer(prefix, OK);
        callback.onFound(names.toArray(new String[0]));
        try {
            for (String name : names) {
                byte[] bytes = watch.getFile(name);
                File target = callback.onStart(name);
                target.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(target)) {
                    out.write(bytes);
                }
                callback.onProgress(name, bytes.length, bytes.length);
                callback.onCompleted(name);
            }
            return new Transfer(prefix, OK);
        } catch (IOException e) {
            callback.onFail(NOT_HELD, e);
            return new Transfer(prefix, NOT_HELD);
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
