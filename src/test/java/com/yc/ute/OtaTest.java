/*
 * Sends firmware through the OTA component and checks which part of a zip package reaches the
 * watch. Each test sets the watch's device info, writes a zip holding a manifest of version ranges
 * and the parts it names, and runs upgrade. The watch's firmware version then decides which part,
 * if any, is stored as firmware.
 */
package com.yc.ute;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.hihonor.btapi.service.FileService;
import com.yc.ute.impl.component.ota.OtaComponentImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.watch.StandInWatch;

/** Firmware upgrades sent to the watch through the OTA component. */
@RunWith(RobolectricTestRunner.class)
public class OtaTest {

    /**
     * Runs one upgrade and waits for either callback. It returns 1 on completion and -1 on
     * failure, dropping the error code.
     */
    private static int upgrade(File file) {
        AtomicInteger outcome = new AtomicInteger();
        OtaComponentImpl.getInstance(WatchRun.start()).upgrade(file, new FileService.Callback() {
            @Override
            public void onProgress(int progress, int total) {
            }

            @Override
            public void onCompleted() {
                outcome.set(1);
            }

            @Override
            public void onFail(int errorCode, Throwable throwable) {
                outcome.set(-1);
            }
        });
        WatchRun.await(() -> outcome.get() != 0);
        return outcome.get();
    }

    @Test
    public void fromAPackageThePartForTheWatchsVersionIsSent() throws Exception {
        StandInWatch watch = WatchRun.connected();
        // The fourth argument is the firmware version, and the test expects its numeric tail
        // 100123 to select new.bin, whose range is 100001..200000, over old.bin's 0..100000.
        watch.put("deviceInfo", new com.yc.nadalsdk.bean.DeviceInfo(watch.getAddress(), "W7", "2.0", "V1.0.100123", "SN"));
        File zip = new File(WatchRun.start().getCacheDir(), "update.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("manifest.txt"));
            // The manifest lists the parts under steps and fileslist, each with a path and a
            // version range given as strings.
            out.write(("{\"steps\":[{\"fileslist\":["
                    + "{\"path\":\"old.bin\",\"minVersion\":\"0\",\"maxVersion\":\"100000\"},"
                    + "{\"path\":\"new.bin\",\"minVersion\":\"100001\",\"maxVersion\":\"200000\"}]}]}")
                    .getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("old.bin"));
            out.write(new byte[]{1});
            out.putNextEntry(new ZipEntry("new.bin"));
            out.write(new byte[]{2, 2});
        }
        assertEquals(1, upgrade(zip));
        // Only the matching part's bytes, {2, 2}, are stored as firmware.
        assertArrayEquals(new byte[]{2, 2}, watch.getFile("firmware"));
    }

    @Test
    public void aPackageWithNoPartForTheWatchsVersionFails() throws Exception {
        StandInWatch watch = WatchRun.connected();
        // The version tail 900000 lies above the only range, 0..100000, so no part matches.
        watch.put("deviceInfo", new com.yc.nadalsdk.bean.DeviceInfo(watch.getAddress(), "W7", "2.0", "V1.0.900000", "SN"));
        File zip = new File(WatchRun.start().getCacheDir(), "other.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("manifest.txt"));
            out.write("{\"steps\":[{\"fileslist\":[{\"path\":\"old.bin\",\"minVersion\":\"0\",\"maxVersion\":\"100000\"}]}]}"
                    .getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("old.bin"));
            out.write(new byte[]{1});
        }
        assertEquals(-1, upgrade(zip));
        // A package with no match leaves nothing stored as firmware.
        assertEquals(null, watch.getFile("firmware"));
    }
}
