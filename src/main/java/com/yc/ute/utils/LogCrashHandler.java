/*
 * Records uncaught exceptions in a per-day log file, then hands each one to the handler that was
 * the default before. init() saves the current default handler and installs this singleton in its
 * place. On a crash, uncaughtException builds a report from device details, the exception's stack
 * trace and the trace of each cause, and appends it through LogWrite.writeText before passing the
 * crash on. The file path is worked out on the first crash and kept in mFileName, so every later
 * crash in the same process goes to that first day's file.
 */
package com.yc.ute.utils;

import android.os.Build;
import android.text.TextUtils;

import com.yc.ute.MyAppInit;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * crash
 */
public class LogCrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * The default handler that init() replaced. If it is null, the crash is only written to the
     * file and not passed on.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private String mFileName;
    private static LogCrashHandler instance;

    private LogCrashHandler() {
    }

    public static LogCrashHandler getInstance() {
        if (instance == null) {
            // The second null check runs inside the lock, so a thread that waited for the lock
            // does not build a second instance.
            synchronized (LogCrashHandler.class) {
                if (instance == null) {
                    instance = new LogCrashHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Call this once. A second call would save this handler as its own previous handler.
     */
    public void init() {
        // get sys handler
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // set myself
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // handler exception
        handleException(e);
        // The report is written before this call, so it is saved before the previous handler deals
        // with the crash.
        if (null != mDefaultHandler) {
            // sys handler
            mDefaultHandler.uncaughtException(t, e);
        }
    }

    private void handleException(Throwable ex) {
        if (null == ex) {
            return;
        }
        // A throwable whose getLocalizedMessage() is null, such as one built with no message and
        // no cause, is not written at all. It is still passed on.
        if (null == ex.getLocalizedMessage()) {
            return;
        }
        saveCrashInfoToFile(ex);
    }

    private void saveCrashInfoToFile(Throwable ex) {

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        ex.printStackTrace(pw);
        Throwable throwable = ex.getCause();
        // Walks the chain of causes, adding the trace of each cause after the top-level trace.
        while (null != throwable) {
            throwable.printStackTrace(pw);
            throwable = throwable.getCause();
        }
        String stacktraceString = sw.toString();
        pw.close();


        StringBuilder stringBuilder = new StringBuilder();

        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());

        stringBuilder.append("==========================================================");
        stringBuilder.append("\nTime:").append(now);
        stringBuilder.append("\nBuild type:").append("release");
        stringBuilder.append("\nManufacturer:").append(Build.MANUFACTURER);
        stringBuilder.append("\nModel:").append(Build.MODEL);
        stringBuilder.append("\nAndroid:").append(Build.VERSION.RELEASE);
        stringBuilder.append("\nSdk:").append(Build.VERSION.SDK_INT);
        stringBuilder.append("\nException:").append(ex.getLocalizedMessage());
        stringBuilder.append("\nStack trace:").append(stacktraceString);

        // The date is only worked out while no name is cached. A process that first crashes on one
        // day keeps using that day's file afterwards.
        if (TextUtils.isEmpty(mFileName)) {
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            mFileName = getCrashFilePath() + "/" + date + ".log";
        }

        // Written on the crashing thread, so it is done before the crash is passed on. LogWrite
        // adds its own millisecond timestamp before this text.
        LogWrite.writeText(mFileName, stringBuilder.toString());
    }

    private void writeText(String path, String message) {
        try {
            FileWriter fw = new FileWriter(path, true);   //params #append
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(message);
            bw.newLine();
            bw.flush();
            bw.close();
            fw.close();
        } catch (IOException e) {
        }
    }

    private String getCrashFilePath() {
        // Puts the crash folder under the app's external cache directory. mkdirs also creates any
        // missing parent folders.
        String path = MyAppInit.getContext().getExternalCacheDir() + "/uteNadal/logs/crash";
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }
        return path;
    }

}
