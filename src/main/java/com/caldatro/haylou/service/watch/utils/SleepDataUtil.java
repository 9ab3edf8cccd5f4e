/*
 * Logs a byte payload to a log file named by date, on a delayed background RxJava chain. startSync
 * first disposes of any earlier run. It then waits 2 s and opens a yyyy-MM-dd log file under
 * LOG_DIR through a fresh LogManager. After 50 ms more it writes a header line, then splits the
 * payload into chunks of at most 100 bytes and logs each one as hex. The running chain's
 * Disposable is kept in subscription, which startSync and stopSync share. Errors reach
 * handleError, which only logs the message.
 */
package com.caldatro.haylou.service.watch.utils;

import com.caldatro.haylou.utils.LogUtil2;
import com.caldatro.haylou.utils.NumberUtils;

import com.caldatro.lib_common.utils.AppConfig;

import io.reactivex.disposables.Disposable;

import fileutil.FileHelper;
import applog.LogManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class SleepDataUtil {
    public static final String LOG_DIR = FileHelper.getDirPath("logs");
    public Disposable subscription;

    /**
     * startTime is read as seconds since the epoch by toLocalCalendar, and the file name is that
     * calendar's date in the default locale.
     */
    private void generateLogFile(long startTime, LogManager logManager,byte[] data) throws Exception {
        // 获取本地时间的Calendar对象
        Calendar calendar = toLocalCalendar(startTime);
        // 格式化文件名 (yyyy-MM-dd)
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String fileName = dateFormat.format(calendar.getTime());
        LogUtil2.debug("SleepDataUtil","fileName: " + fileName);
        logManager.start(LOG_DIR, fileName,true);
    }

    /**
     * The header holds the current wall-clock milliseconds and the raw HeartTime value, not a
     * formatted date.
     */
    public static void writeHeader(LogManager logManager, long HeartTime, byte[] data) throws Exception {
        logManager.log(System.currentTimeMillis()+
                ", ================== start ==================, date : " + HeartTime);
    }

    /**
     * Emitting the chunks one by one lets concatMap in startSync pass them downstream in payload
     * order.
     */
    private Publisher<byte[]> createDataSource(byte[] data) throws Exception {
        // 将byte[]分割成块
        return Flowable.fromIterable(splitIntoChunks(data, 100));
    }

    public static void parseData(LogManager logManager,byte[] data) throws Exception {
        // Each chunk becomes one hex line, so a 250-byte payload gives three lines.
        logManager.log(NumberUtils.bytesToHex(data));
    }

    /**
     * Runs as the onNext consumer for every chunk and does nothing, because parseData has already
     * logged it.
     */
    public static void handleComplete(byte[] data) throws Exception {
    }

    public static void handleError(Throwable throwable) throws Exception {
            // This is the only error path, and it ends the chain. getMessage may be null, in which
            // case "null" is logged.
            LogUtil2.debug("SleepDataUtil","throwable:"+ throwable.getMessage());
    }

    // 分割数据块
    public final List<byte[]> splitIntoChunks(byte[] data, int chunkSize) {
        List<byte[]> chunks = new ArrayList<>();
        // A payload no longer than chunkSize is added as the same array, not a copy. An empty
        // payload yields one empty chunk.
        if (data.length <= chunkSize) {
            chunks.add(data);
        } else {
            // Ceiling division: 250 bytes with chunkSize 100 gives 2 + 1 = 3 chunks.
            int numChunks = data.length % chunkSize == 0 ?
                    data.length / chunkSize :
                    data.length / chunkSize + 1;

            for (int i = 0; i < numChunks; i++) {
                int start = i * chunkSize;
                int end = start + chunkSize;
                // Clamps the last chunk, so the 250-byte example splits into 0–100, 100–200 and
                // 200–250.
                if (end > data.length) end = data.length;
                chunks.add(Arrays.copyOfRange(data, start, end));
            }
        }
        return chunks;
    }

    // 将UTC时间戳转换为本地Calendar对象
    public final Calendar toLocalCalendar(long utcSeconds) {
        // 获取系统默认时区
        Calendar calendar = Calendar.getInstance();
        // 获取时区偏移量（包括夏令时）
        int offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);

        // 将UTC时间戳转换为毫秒并调整时区偏移
        calendar.setTimeInMillis(utcSeconds * 1000L);
        // The offset is the zone's offset at the current moment, not at the target date. With +8h
        // and utcSeconds 0, the instant becomes 1969-12-31 16:00 UTC, which reads as 1970-01-01
        // 00:00 local. The formatted local date therefore equals the UTC date of the input.
        calendar.add(Calendar.MILLISECOND, -offset); // 减去偏移量
        return calendar;
    }

    // 开始同步逻辑
    public void startSync(long HeartTime, byte[] data) {
        // If the app config isn't initialized, nothing is scheduled, and stopSync is not reached,
        // so an earlier run keeps going.
        if (!AppConfig.INSTANCE.isInitialized()){
            return;
        }
        LogManager logManager = new LogManager();
        // Disposes of the previous chain before subscription is replaced, so only one sync writes
        // at a time.
        stopSync();

        // Timeline: 2 s after subscribing the file is opened, 50 ms later the header is written,
        // and each chunk is logged 50 ms after it is split off.
        subscription = Flowable.just(data)
                .delay(2000, TimeUnit.MILLISECONDS)
                .doOnNext(b -> generateLogFile(HeartTime,logManager,b))
                .delay(50, TimeUnit.MILLISECONDS)
                .doOnNext(b -> writeHeader(logManager, HeartTime, b))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())

                .concatMap(b -> createDataSource(b))
                .delay(50, TimeUnit.MILLISECONDS)
                .doOnNext(b -> parseData(logManager,b))
                .subscribe(b -> handleComplete(b), SleepDataUtil::handleError);
    }

    // 停止同步
    public void stopSync() {
        // Guards against a sync that never started or is already disposed, so repeated calls do
        // nothing.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

}
