/*
 * Reads fitness data through the fitness component from a linked watch seeded with known content.
 * Activity frames are stored on the watch as JSON. They are queried first by time window to get an
 * index, then read one at a time by index. The sleep file is built byte by byte, downloaded
 * through the Downloads MultiCallback and parsed by FitnessManager into total time, start and end,
 * and stretches.
 */
package com.yc.ute;

import static org.junit.Assert.assertEquals;

import com.hihonor.btapi.component.fitness.MotionFrame;
import com.hihonor.btapi.component.fitness.MotionFrameIndexRequest;
import com.hihonor.btapi.component.fitness.SciSleepFileRequest;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.ute.impl.component.fitness.FitnessComponentImpl;
import com.yc.ute.impl.component.fitness.MotionFrameIndexRequestImpl;
import com.yc.ute.module.component.fitness.FitnessManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.ByteBuffer;

import standin.watch.StandInWatch;

/** Activity frames and the sleep file read from the watch. */
@RunWith(RobolectricTestRunner.class)
public class FitnessTest {

    @Test
    public void activityFramesOfTheAskedWindowComeBackByIndex() {
        StandInWatch watch = WatchRun.connected();
        // Frames 1 and 2 start inside the 500..5000 window, while frame 3 starts at 9000, outside
        // it.
        watch.seed("motionFrame",
                "{\"startTime\":1000,\"index\":1,\"frameItemList\":[{\"offset\":0,\"content\":{\"step\":120,\"calorie\":9}}]}",
                "{\"startTime\":2000,\"index\":2,\"frameItemList\":[{\"offset\":60,\"content\":{\"step\":340,\"calorie\":21}}]}",
                "{\"startTime\":9000,\"index\":3,\"frameItemList\":[]}");
        FitnessComponentImpl fitness = FitnessComponentImpl.getInstance(WatchRun.start());
        MotionFrameIndexRequestImpl window = (MotionFrameIndexRequestImpl) fitness.generateParams(MotionFrameIndexRequest.class);
        window.optStartTime(500);
        window.optEndTime(5000);
        // The count of frames up to the last one in the window (frames 0..2): the app reads frames 0 until it.
        assertEquals(Integer.valueOf(3), fitness.getMotionFrameIndex(window).getData().getLastIndex());

        // Frame 2 is read by its index alone, with no window.
        MotionFrame frame = fitness.getMotionFrame(2).getData();
        assertEquals(Integer.valueOf(2000), frame.getStartTime());
        assertEquals(Integer.valueOf(340), frame.getFrameItemList().get(0).getContent().getStep());
    }

    @Test
    public void theNightsSleepFileIsDownloadedAndParsedIntoStretches() {
        StandInWatch watch = WatchRun.connected();
        // The 48 header bytes stay zero and are followed by two 7-byte records, each holding a
        // 4-byte start time, a 2-byte length and a 1-byte type, which makes 48 + 14 bytes.
        ByteBuffer file = ByteBuffer.allocate(48 + 14);
        file.position(48);
        file.putInt(1_765_750_000).putShort((short) 30).put((byte) 2);
        file.putInt(1_765_751_800).putShort((short) 90).put((byte) 3);
        watch.putFile("sleep/2025-12-14", file.array());
        // The second file holds only a header, and the request below is expected to complete just
        // one file.
        watch.putFile("sleep/2025-12-20", new byte[48]);

        FitnessComponentImpl fitness = FitnessComponentImpl.getInstance(WatchRun.start());
        Downloads sleep = new Downloads(new File(WatchRun.start().getCacheDir(), "sleep"));
        // The range is given in seconds, the same unit as the record start times.
        fitness.downloadSciSleepFile(new SciSleepFileRequest().setStartTime(1_765_670_400).setEndTime(1_765_800_000), sleep);
        assertEquals(1, sleep.completed.size());

        SciSleepData night = FitnessManager.getInstance().analySciSleepData(sleep.completed.get(0));
        // The total is the sum of the record lengths in minutes: 30 + 90 = 120.
        assertEquals(120, night.getSleepTotalTime());
        assertEquals(1_765_750_000, night.getStartTime());
        // The end is the last record's start plus its length in seconds: 90 minutes times 60.
        assertEquals(1_765_751_800 + 90 * 60, night.getEndTime());
        assertEquals(3, night.getSleepDetailList().get(1).getSleepType());
    }
}
