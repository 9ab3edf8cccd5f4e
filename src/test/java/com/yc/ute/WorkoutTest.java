package com.yc.ute;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.hihonor.btapi.component.workout.Record;
import com.hihonor.btapi.component.workout.RecordRequest;
import com.hihonor.btapi.component.workout.RecordSummary;
import com.hihonor.btapi.data.Response;
import com.yc.ute.impl.component.workout.WorkoutComponentImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import standin.watch.StandInWatch;

/** Workout records, their summaries and GPS track files read from the watch. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    @Test
    public void recordsSummaryAndTrackComeFromTheWatch() throws Exception {
        StandInWatch watch = WatchRun.connected();
        watch.seed("workout", new com.yc.nadalsdk.bean.Record.RecordItem(41, 1, 0, 0, 97, 1),
                new com.yc.nadalsdk.bean.Record.RecordItem(42, 2, 0, 0, 95, 1));
        watch.seed("recordSummary", "{\"id\":42,\"type\":258,\"startTime\":1765800000,\"endTime\":1765803600,\"distance\":5200}");
        watch.putFile("gps/42/track.bin", new byte[]{1, 2, 3, 4});

        WorkoutComponentImpl workouts = WorkoutComponentImpl.getInstance(WatchRun.start());
        Response<Record> list = workouts.getRecordList(workouts.generateParams(RecordRequest.class));
        assertEquals(Integer.valueOf(2), list.getData().getCount());
        assertEquals(Integer.valueOf(42), list.getData().getRecordItemList().get(1).getId());

        RecordSummary summary = workouts.getRecordSummary(42).getData();
        assertEquals(Integer.valueOf(1765800000), summary.getStartTime());
        assertEquals(Integer.valueOf(258), summary.getType());
        assertFalse(workouts.getRecordSummary(43).isSuccess());

        Downloads track = new Downloads(new File(WatchRun.start().getCacheDir(), "gps"));
        workouts.downloadRecordGpsFile(42, track);
        assertEquals(1, track.completed.size());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(track.completed.get(0).toPath()));
    }
}
