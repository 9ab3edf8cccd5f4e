/*
 * Pulls the watch's system, dump and runtime logs through the setting component into a folder and
 * checks each file's content. Files are found by a marker in their names. read asserts on a file
 * directly, and holds lets a wait condition test a file that may not exist yet.
 */
package com.yc.ute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yc.ute.impl.component.setting.SettingComponentImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.watch.StandInWatch;

/** Pulling the watch's system, dump and runtime logs into files. */
@RunWith(RobolectricTestRunner.class)
public class WatchLogsTest {

    /**
     * Asserts that exactly one file in the folder has the marker in its name, then returns its
     * text as UTF-8. A missing folder makes listFiles return null, which fails the assertion.
     */
    private static String read(File dir, String marker) throws Exception {
        File[] files = dir.listFiles((d, name) -> name.contains(marker));
        assertTrue(marker, files != null && files.length == 1);
        return new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Returns false instead of throwing while the file is missing, duplicated or unreadable, so it
     * can serve as a wait condition.
     */
    private static boolean holds(File dir, String marker, String text) {
        try {
            return read(dir, marker).contains(text);
        } catch (Throwable notYet) {
            return false;
        }
    }

    @Test
    public void eachLogOfTheWatchLandsInItsOwnFile() throws Exception {
        StandInWatch watch = WatchRun.connected();
        // System log entries are seeded separately and expected together in one file, the dump
        // entry in another, and the runtime log as raw bytes that come back unchanged.
        watch.seed("log/sys", "boot ok", "sensor hub up");
        watch.seed("log/dump", "assert at 0x1f00");
        watch.putFile("log/runtime", "rt: heap 41%".getBytes(StandardCharsets.UTF_8));

        Downloads logs = new Downloads(new File(WatchRun.start().getCacheDir(), "betalogs"));
        SettingComponentImpl.getInstance(WatchRun.start()).downloadBetaLogFiles(logs);
        // Only one completed file is awaited, while the reads below expect one file for each of
        // the three markers.
        WatchRun.await(() -> logs.completed.size() == 1);

        String sys = read(logs.dir, "_betaSysLogFile_");
        assertTrue(sys, sys.contains("boot ok") && sys.contains("sensor hub up"));
        assertTrue(read(logs.dir, "_betaDumpFile_").contains("assert at 0x1f00"));
        assertEquals("rt: heap 41%", read(logs.dir, "_betaRuntimeFile_"));
    }

    @Test
    public void withoutTheRuntimeLogTheDumpLogIsStillPulledLast() {
        StandInWatch watch = WatchRun.connected();
        watch.seed("log/dump", "assert at 0x1f00");

        Downloads logs = new Downloads(new File(WatchRun.start().getCacheDir(), "betalogs-noruntime")) {
            @Override
            public File onStart(String fileName) {
                // A null target is returned for the runtime file, and the test expects the dump
                // log still to be pulled after it.
                return fileName.contains("_betaRuntimeFile_") ? null : super.onStart(fileName);
            }
        };
        SettingComponentImpl.getInstance(WatchRun.start()).downloadBetaLogFiles(logs);
        // holds lets the wait go on while the dump file is still missing or incomplete.
        WatchRun.await(() -> logs.completed.size() == 1 && holds(logs.dir, "_betaDumpFile_", "assert at 0x1f00"));
    }
}
