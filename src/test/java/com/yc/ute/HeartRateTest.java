package com.yc.ute;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import standin.watch.StandInWatch;

/** Heart-rate reports from the watch and its stress data file. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateTest {

    @Test
    public void heartRatesTheWatchReportsReachTheApp() {
        AtomicReference<Notify> heard = new AtomicReference<>();
        DeviceManagerServiceImpl.getInstance(WatchRun.start()).registerDeviceNotifyListener((d, n) -> heard.set(n));
        StandInWatch watch = WatchRun.connected();
        watch.raise(com.yc.nadalsdk.constants.NotifyType.HEART_RATE_REPORT, com.yc.nadalsdk.bean.HeartRateReport.class,
                "{\"heartRateList\":[{\"rate\":72,\"timestamp\":1765800000},{\"rate\":75,\"timestamp\":1765800060}]}");
        WatchRun.await(() -> heard.get() != null);
        HeartRateReport report = (HeartRateReport) heard.get().getData();
        assertEquals(Integer.valueOf(75), report.getHeartRateList().get(1).getRate());
    }

    @Test
    public void theStressFileOfTheAskedDayIsDownloaded() throws Exception {
        StandInWatch watch = WatchRun.connected();
        watch.putFile("stress/2025-12-15", new byte[]{9, 8, 7});
        File target = new File(WatchRun.start().getCacheDir(), "stress_data.bin");
        AtomicInteger outcome = new AtomicInteger();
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
        assertArrayEquals(new byte[]{9, 8, 7}, Files.readAllBytes(target.toPath()));

        HeartRateComponentImpl.getInstance(WatchRun.start()).downloadStressDataFile(target,
                new StressFileRequest().setStartTime(1_700_000_000).setEndTime(1_700_001_000), null);
        assertTrue(target.exists());
    }
}
