/*
 * Checks the heart-rate data a watch pushes and the stress file it serves. A report is raised on
 * the watch as JSON parsed into the SDK bean and reaches a device notify listener as the API's
 * HeartRateReport. The stress file is built with a known layout and requested for a time range.
 * The downloaded file is then read back to see which frames were kept and how the header length
 * changed.
 */
package com.yc.ute;

import static org.junit.Assert.assertEquals;

import com.hihonor.btapi.component.fitness.StressFileRequest;
import com.hihonor.btapi.component.heartrate.HeartRateReport;
import com.hihonor.btapi.data.Notify;
import com.hihonor.btapi.service.FileService;
import com.yc.ute.impl.component.heartrate.HeartRateComponentImpl;
import com.yc.ute.impl.service.DeviceManagerServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import standin.watch.StandInWatch;

/** Heart-rate reports from the watch and its stress data file. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateTest {

    @Test
    public void heartRatesTheWatchReportsReachTheApp() {
        AtomicReference<Notify> heard = new AtomicReference<>();
        // Registered before connecting and holding only the latest notify.
        DeviceManagerServiceImpl.getInstance(WatchRun.start()).registerDeviceNotifyListener((d, n) -> heard.set(n));
        StandInWatch watch = WatchRun.connected();
        watch.raise(com.yc.nadalsdk.constants.NotifyType.HEART_RATE_REPORT, com.yc.nadalsdk.bean.HeartRateReport.class,
                "{\"heartRateList\":[{\"rate\":72,\"timestamp\":1765800000},{\"rate\":75,\"timestamp\":1765800060}]}");
        WatchRun.await(() -> heard.get() != null);
        HeartRateReport report = (HeartRateReport) heard.get().getData();
        // Index 1 is the second entry, so the order of the JSON list is expected to be kept.
        assertEquals(Integer.valueOf(75), report.getHeartRateList().get(1).getRate());
    }

    @Test
    public void theStressFramesOfTheAskedRangeAreDownloaded() throws Exception {
        StandInWatch watch = WatchRun.connected();
        // The day's file: a 48-byte header, then 66-byte frames (start, end, ..., value at 12); one frame is in the range.
        ByteBuffer day = ByteBuffer.allocate(48 + 2 * 66).putLong(0, 2 * 66);
        // The long at offset 0 holds the frames' byte length, 132 for two frames. Frame one starts
        // at the range start and carries 30, while frame two starts after the range end and
        // carries 50.
        day.putInt(48, 1_765_800_000).put(48 + 12, (byte) 30).putInt(48 + 66, 1_765_900_000).put(48 + 66 + 12, (byte) 50);
        watch.putFile("stress/2025-12-15", day.array());
        File target = new File(WatchRun.start().getCacheDir(), "stress_data.bin");
        AtomicInteger outcome = new AtomicInteger();
        // The result is asserted right after the call with no await, so the callback is expected
        // to have run before downloadStressDataFile returns.
        HeartRateComponentImpl.getInstance(WatchRun.start()).downloadStressDataFile(target,
                new StressFileRequest().setStartTime(1_765_800_000).setEndTime(1_765_810_000),
                new FileService.Callback() {
                    @Override
                    public void onProgress(int progress, int total) {
                    }

                    @Override
                    public void onCompleted() {
                        outcome.set(1);
                    }

                    @Override
                    public void onFail(int errorCode, Throwable throwable) {
                        outcome.set(errorCode);
                    }
                });
        assertEquals(1, outcome.get());
        ByteBuffer file = ByteBuffer.wrap(Files.readAllBytes(target.toPath()));
        // The kept file is 48 + 66 = 114 bytes, its header length drops from 132 to 66, and the
        // one frame left has frame one's start and value.
        assertEquals(List.of(48L + 66, 66L, 1_765_800_000L, 30L),
                List.of((long) file.limit(), file.getLong(0), (long) file.getInt(48), (long) file.get(48 + 12)));
    }
}
