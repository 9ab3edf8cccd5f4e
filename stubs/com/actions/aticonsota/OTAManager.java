package com.actions.aticonsota;

import android.content.Context;

import com.actions.ibluz.factory.IBluzIO;
import com.actions.ibluz.util.RemoteStatus;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import standin.watch.StandInWatch;

/**
 * Stand-in for the Actions chip SDK's firmware upgrader (the SDK is not served by any registry):
 * it sends the firmware file to the stand-in watch, which keeps it as "firmware" and, when it was
 * prepared for the upgrade, reports the version it was prepared for as its system version.
 */
public class OTAManager {
    private final Context context;
    private final IBluzIO io;
    private OTAListener listener;
    private byte[] firmware;
    private String fileName;
    private volatile boolean cancelled;

    public OTAManager(Context context, IBluzIO io) {
        this.context = context;
        this.io = io;
    }

    public void setOTAListener(OTAListener listener) {
        this.listener = listener;
    }

    public boolean setOTAFile(String path) {
        try {
            firmware = Files.readAllBytes(new File(path).toPath());
            fileName = new File(path).getName();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void prepare() {
        status(OtaStatus.STATE_PREPARING);
        if (firmware == null || StandInWatch.current() == null || !StandInWatch.current().isConnected()) {
            if (listener != null) listener.onError(-1, "watch not ready");
            status(OtaStatus.STATE_IDLE);
            return;
        }
        status(OtaStatus.STATE_PREPARED);
    }

    /** Sends the file in MTU-sized steps on its own thread, reporting progress. */
    public void upgrade() {
        cancelled = false;
        new Thread(() -> {
            StandInWatch watch = StandInWatch.current();
            status(OtaStatus.STATE_TRANSFERRING);
            int step = 512;
            for (int sent = 0; sent < firmware.length; sent += step) {
                if (cancelled || watch == null || !watch.isConnected()) {
                    if (listener != null) listener.onError(-2, "transfer stopped");
                    status(OtaStatus.STATE_IDLE);
                    return;
                }
                int n = Math.min(step, firmware.length - sent);
                if (listener != null) {
                    listener.onWriteBytes(n);
                    listener.onProgress(sent + n, firmware.length);
                }
            }
            watch.putFile("firmware", firmware);
            watch.put("firmwareFile", fileName);
            installVersion(watch);
            if (listener != null) listener.onRemoteStatusReceived(new RemoteStatus(1));
            status(OtaStatus.STATE_TRANSFERRED);
        }).start();
    }

    /** The version the watch was prepared to take (its upgrade config) becomes its system version. */
    private static void installVersion(StandInWatch watch) {
        Object config = watch.get("upgradeConfig");
        Object info = watch.get("deviceInfo");
        if (config == null || info == null) return;
        Gson gson = new Gson();
        JsonElement version = gson.toJsonTree(config).getAsJsonObject().get("version");
        if (version == null) return;
        JsonObject fields = gson.toJsonTree(info).getAsJsonObject();
        fields.add("systemVersion", version);
        watch.put("deviceInfo", gson.fromJson(fields, info.getClass()));
    }

    public void cancel() {
        cancelled = true;
    }

    public void release() {
        listener = null;
        firmware = null;
    }

    private void status(OtaStatus status) {
        if (listener != null) listener.onStatus(status);
    }

    /** Hears the upgrade's progress. */
    public interface OTAListener {
        void onStatus(OtaStatus status);

        void onProgress(int progress, int total);

        void onError(int errcode, String errmsg);

        void onAudioDataReceived(int type, int length, byte[] data);

        void onWriteBytes(int bytes);

        void onRemoteStatusReceived(RemoteStatus status);
    }
}
