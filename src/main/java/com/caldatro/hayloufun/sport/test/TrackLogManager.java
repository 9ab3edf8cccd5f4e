/*
 * Records location fixes as one JSON line each in tagged log files, and lets callers list, clear,
 * zip and send those files. A lazily created singleton sets the log and zip directories under the
 * app's external files directory and owns a LogFileWriter for the log directory. writeLocation
 * feeds that writer, listTrackLogs and clearTrackLogs read or wipe the same directory, and
 * zipTrackLogs packs the listing into a timestamped archive that shareLogFile can hand to another
 * app through a FileProvider.
 */
package com.caldatro.hayloufun.sport.test;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ZipUtils;
import com.caldatro.haylou.app.HyApplication;
import com.brarivia.lib_base.utils.DateFormatter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackLogManager {

    /**
     * Static like zipDir but assigned in the constructor, so both stay null until getInstance has
     * run once.
     */
    public static String trackLogDir;
    public LogFileWriter logWriter;
    public static String zipDir;

    public TrackLogManager() {
        trackLogDir = HyApplication.mApp.getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + "trackLog";
        logWriter = new LogFileWriter(trackLogDir);
        zipDir = HyApplication.mApp.getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + "log_zip";
    }

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public volatile static TrackLogManager instance = null;

    public static TrackLogManager getInstance() {
        if (instance == null) {
            synchronized (TrackLogManager.class) {
                if (instance == null) {
                    instance = new TrackLogManager();
                }
            }
        }
        return instance;
    }


    public void clearTrackLogs() {
        // This deletes the trackLog directory itself as well as its files.
        logWriter.deleteRecursively(new File(trackLogDir));
    }



    public List<File> listTrackLogs() {
        File logDir = new File(trackLogDir);
        // Only top-level entries are listed; a missing or empty directory gives an empty list
        // rather than null.
        File[] files = logDir.listFiles();
        if (files != null && files.length > 0) {
            ArrayList<File> logFiles = new ArrayList<>();
            for (File file : files) {
                logFiles.add(file);
            }
            return logFiles;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * 将log文件压缩到zip文件夹
     *
     * @return zip文件夹中对应的文件
     */
    @Nullable
    public File zipTrackLogs() {
        List<File> logFiles = listTrackLogs();
        if (logFiles.isEmpty()) {
            return null;
        }

        if (!new File(zipDir).exists()) {
            new File(zipDir).mkdirs();
        }
        // The millisecond timestamp gives each archive its own name, such as
        // trackLog_<MM-dd-HH-mm-ss-SSS>.zip, so earlier archives are kept.
        File targetZip = new File(zipDir + File.separator + "trackLog" + "_" + DateFormatter.format(new Date(), "MM-dd-HH-mm-ss-SSS") + ".zip");
        try {
            // Any IOException while creating or filling the archive yields null, the same result
            // as having no logs.
            targetZip.createNewFile();
            ZipUtils.zipFiles(logFiles, targetZip);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return targetZip;
    }

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS");

    //把location的信息写到文件中
    public void writeLocation(String tag, Location location) {
        // Nothing is written unless the test screen's switch is on, and an empty tag is dropped
        // because the tag names the target file.
        if (!SportTestTrackActivity.Companion.isTrackLogEnabled()) {return;}
        if (TextUtils.isEmpty(tag)){return;}
        //通过json形式写入
        JSONObject locationJson = new JSONObject();
        try {
            //在json中加入创建json的时间
            locationJson.put("createTime", System.currentTimeMillis());
            locationJson.put("time", location.getTime());
            locationJson.put("accuracy", location.getAccuracy());
            locationJson.put("altitude", location.getAltitude());
            locationJson.put("bearing", location.getBearing());
            locationJson.put("bearingAccuracyDegrees", location.getBearingAccuracyDegrees());
            locationJson.put("latitude", location.getLatitude());
            locationJson.put("longitude", location.getLongitude());
            locationJson.put("speed", location.getSpeed());
            locationJson.put("speedAccuracyMetersPerSecond", location.getSpeedAccuracyMetersPerSecond());
            locationJson.put("provider", location.getProvider());
            locationJson.put("hasAccuracy", location.hasAccuracy());
            locationJson.put("hasAltitude", location.hasAltitude());
            locationJson.put("hasBearing", location.hasBearing());
            locationJson.put("hasBearingAccuracy", location.hasBearingAccuracy());
            locationJson.put("hasSpeed", location.hasSpeed());
            locationJson.put("hasSpeedAccuracy", location.hasSpeedAccuracy());
            // isComplete is true only when the fix has a provider and a nonzero time.
            boolean isComplete = location.getProvider() != null &&  location.getTime() != 0;
            locationJson.put("isComplete", isComplete);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String locationStr = locationJson.toString();
        // The newline makes each tag's file hold one JSON object per line.
        logWriter.writeLog(tag, locationStr+"\n");
    }

    public void shareLogFile(Context ctx, File logFile) {
        // The authority must match a FileProvider declared for this package, and the file must lie
        // under its configured paths, or getUriForFile throws.
        String authority = ctx.getPackageName() + ".provider";
        Uri logUri = FileProvider.getUriForFile(ctx, authority, logFile);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_STREAM, logUri);
        sendIntent.setType("*/*");
        ctx.startActivity(Intent.createChooser(sendIntent, "Send Log..."));
    }
}
