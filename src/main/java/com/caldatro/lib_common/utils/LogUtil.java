/*
 * Static logger that filters messages by a numeric level, can echo them to logcat, and appends
 * timestamped lines to the shared logBuffer. Each writeToFile call appends to the buffer and then
 * sends empty message 0 to handler with an 80 ms delay. Without a handler, the line stays in the
 * buffer and a warning goes to logcat. Debug output takes a separate path: it goes only to logcat,
 * only when debugEnabled is set, and never reaches the buffer.
 */
package com.caldatro.lib_common.utils;

import android.os.Handler;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class LogUtil {
    /**
     * Lower codes are more severe, and a message passes when logLevel is at least its level's
     * code. The default VERBOSE (5) lets everything through, while setting logLevel to ERROR.code
     * (1) keeps only error output.
     */
    public enum Level {
        FATAL(0, " [F] "), // 严重问题
        ERROR(1, " [E] "), // 错误问题
        WARN(2, " [W] "), // 警告
        INFO(3, " [I] "), // 正常日志信息
        DEBUG(4, " [D] "), // 详细信息
        VERBOSE(5, " [V] ");// 详细信息

        public final int code;
        public final String label;

        Level(int level, String label) {
            this.code = level;
            this.label = label;
        }
    }


    /**
     * StringBuffer's append methods are synchronized; the buffer grows until something outside
     * these methods takes its contents.
     */
    public final static StringBuffer logBuffer = new StringBuffer();

    public static Handler handler;
    /**
     * logcatEnabled gates the logcat echo of error, info, verbose and warn, and debugEnabled alone
     * gates debug output; both start false as static booleans.
     */
    public static boolean logcatEnabled;
    public static boolean debugEnabled;
    public static int logLevel = Level.VERBOSE.code;
    public static boolean fileLogEnabled = false;
    /**
     * Checked only by info, debugWithThrowable and debugException; error, warn and verbose ignore
     * it.
     */
    public static boolean enabled;// 是否打开日志

    static {
        enabled = true;

    }

    public static void debug(String msg) {

        // Plain debug calls bypass both enabled and logLevel, so only debugEnabled decides whether
        // they appear.
        LogUtil.logDebug("ys_", msg, false);
    }

    public static void debugWithTag(String tag, String msg) {
        LogUtil.logDebug(tag, msg, false);
    }

    public static void debugWithThrowable(String tag, String msg, Throwable e) {
        if (!enabled || logLevel < Level.DEBUG.code)
            return;

        // A null throwable gives an empty trace, so the message ends up followed by a bare
        // newline.
        String stackTrace = stackTraceToString(e);
        if (msg == null) {
            debugWithTag(tag, stackTrace);
        } else {
            debugWithTag(tag, msg + "\n" + stackTrace);
        }
    }

    public static void logDebug(String tag, String msg, boolean writeToCrash) {
        // Debug text goes only to logcat and never to logBuffer, whatever writeToCrash is.
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void debugException(String tag, Throwable t) {
        if (!enabled || logLevel < Level.DEBUG.code)
            return;

        // An empty message rather than null means the trace is preceded by a newline.
        debugWithThrowable(tag, "", t);
    }

    /**
     * 记录信息到系统日志文件与控制台
     */
    public static void error(String tag, String msg) {
        if (logLevel < Level.ERROR.code) {
            return;
        }
        // Null messages are dropped before anything is written.
        if (msg == null)
            return;
        if (logcatEnabled) {
            Log.e(tag, msg);
        }
        writeToFile(tag + " " + msg, Level.ERROR);
    }


    /**
     * 获取时间戳
     *
     * @return 时间戳
     */
    public static String getTimestamp() {
        String timestamp;
        try {
            Calendar cal = Calendar.getInstance(TimeZone.getDefault(),
                    Locale.getDefault());
            // Calendar months start at 0, hence the + 1, and no field is zero-padded: 5 March at
            // 09:07:03.045 gives "3-5 9:7:3.45".
            timestamp = (cal.get(Calendar.MONTH) + 1) + "-"
                    + cal.get(Calendar.DAY_OF_MONTH) + " "
                    + cal.get(Calendar.HOUR_OF_DAY) + ":"
                    + cal.get(Calendar.MINUTE) + ":"
                    + cal.get(Calendar.SECOND) + "."
                    + cal.get(Calendar.MILLISECOND);
        } catch (Exception e) {
            // If building the calendar string fails, epoch milliseconds stand in as the timestamp.
            timestamp = "" + System.currentTimeMillis();
        }
        return timestamp;
    }

    public static void d(String tag, String msg) {
        debugWithTag(tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void log(String tag, String msg) {
        info(tag, msg);
    }

    public static void loge(String tag, String msg) {
        error(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (!enabled || logLevel < Level.INFO.code)
            return;

        if (msg == null)
            return;

        if (logcatEnabled)
            Log.i(tag, msg);

        writeToFile(tag + " " + msg, Level.INFO);
    }

    public static String stackTraceToString(Throwable e) {
        if (e == null)
            return "";

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        return sw.getBuffer().toString();
    }

    /**
     * 记录信息到系统日志文件与控制台
     */
    public static void verbose(String tag, String msg) {
        if (logLevel < Level.VERBOSE.code) {
            return;
        }
        if (msg == null)
            return;

        if (logcatEnabled)
            Log.v(tag, msg);

        writeToFile(tag + " " + msg, Level.VERBOSE);
    }

    public static void warn(String tag, String msg) {
        if (logLevel < Level.WARN.code) {
            return;
        }
        if (msg == null)
            return;

        if (logcatEnabled)
            Log.w(tag, msg);

        writeToFile(tag + " " + msg, Level.WARN);
    }

    public static void warnWithThrowable(String tag, String msg,
                                         Throwable exception) {
        if (logLevel < Level.WARN.code) {
            return;
        }
        // warn repeats the level check and drops nothing here, because the combined string is
        // never null even when exception is null.
        String stackTrace = stackTraceToString(exception);

        if (msg == null) {
            warn(tag, stackTrace);
        } else {
            warn(tag, msg + "\n" + stackTrace);
        }
    }

    /**
     * 写入文件
     */
    public static void writeToFile(String msg, Level level) {
        try {
            logBuffer.append(getTimestamp())
                    .append(level.label)
                    .append(msg)
                    .append("\n");

            // Without a handler the line still stays in logBuffer, and later lines keep
            // accumulating.
            if (handler == null) {
                Log.w("ys_", " handler not inited log:" + msg + "\n");
                return;
            }
            // Each written line sends its own delayed message 0, so the handler gets one message
            // per line.
            handler.sendEmptyMessageDelayed(0, 80);
        } catch (Exception e) {
            Log.e("ys_", "writeToFile", e);
        }
    }
}
