package com.yc.ute;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hihonor.btapi.component.workout.Record;
import com.hihonor.btapi.component.workout.RecordRequest;
import com.hihonor.btapi.component.workout.RecordSummary;
import com.hihonor.btapi.component.workout.WorkoutBloodOxygen;
import com.hihonor.btapi.component.workout.WorkoutSectionData;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.ute.impl.component.workout.WorkoutComponentImpl;
import com.yc.ute.module.component.workout.WorkoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.List;

import standin.watch.StandInWatch;

/** Workout records, their summaries and GPS track files read from the watch. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    @Test
    public void recordsSummaryAndTrackComeFromTheWatch() throws Exception {
        StandInWatch watch = WatchRun.connected();
        watch.seed("workout", new com.yc.nadalsdk.bean.Record.RecordItem(41, 1, 0, 0, 97, 1),
                new com.yc.nadalsdk.bean.Record.RecordItem(42, 2, 0, 0, 95, 1));
        // Summaries are seeded for ids 41 and 42 only, so the request for 43 further down finds
        // nothing.
        watch.seed("recordSummary", "{\"id\":41,\"type\":1,\"startTime\":1765700000,\"endTime\":1765703600}",
                "{\"id\":42,\"type\":258,\"startTime\":1765800000,\"endTime\":1765803600,\"distance\":5200}");
        // Two points of 12 bytes each, in ByteBuffer's default big-endian order: time, latitude,
        // longitude. For example, the second point's latitude 519_001_000 is what the parsed list
        // shows at index 1.
        byte[] trackFile = ByteBuffer.allocate(24).putInt(1765800000).putInt(519_000_000).putInt(-84_700_000)
                .putInt(1765800060).putInt(519_001_000).putInt(-84_701_000).array();
        // The path carries the record id 42, the record whose track is downloaded below.
        watch.putFile("gps/42/track.bin", trackFile);

        WorkoutComponentImpl workouts = WorkoutComponentImpl.getInstance(WatchRun.start());
        // The range 1765600000 to 1765900000 covers both seeded start times (1765700000 and
        // 1765800000), so the count is 2.
        Response<Record> list = workouts.getRecordList(
                workouts.generateParams(RecordRequest.class).setStartTime(1765600000).setEndTime(1765900000));
        assertEquals(Integer.valueOf(2), list.getData().getCount());
        // Index 1 holds id 42, so the list keeps the order in which the items were seeded.
        assertEquals(Integer.valueOf(42), list.getData().getRecordItemList().get(1).getId());

        RecordSummary summary = workouts.getRecordSummary(42).getData();
        assertEquals(Integer.valueOf(1765800000), summary.getStartTime());
        assertEquals(Integer.valueOf(258), summary.getType());
        // Id 43 was never seeded, so the lookup reports failure rather than giving empty data.
        assertFalse(workouts.getRecordSummary(43).isSuccess());

        Downloads track = new Downloads(new File(WatchRun.start().getCacheDir(), "gps"));
        workouts.downloadRecordGpsFile(42, track);
        // Exactly one completed file is expected, and its content must equal the seeded bytes.
        assertEquals(1, track.completed.size());
        assertArrayEquals(trackFile, Files.readAllBytes(track.completed.get(0).toPath()));
        // After the download, the track's points are read back from the WorkoutManager singleton:
        // two points for the two 12-byte records.
        List<RecordGpsInfo.DataItem> points = WorkoutManager.getInstance().getRecordGpsInfo().getDataItemList();
        assertEquals(2, points.size());
        assertEquals(519_001_000, points.get(1).getGpsLatitude());
    }

    @Test
    public void aWorkoutsBloodOxygenReadingsComeFromTheWatch() {
        StandInWatch watch = WatchRun.connected();
        watch.seed("workoutBloodOxygen", "{\"workoutRecordId\":42,\"bloodOxygenDataList\":[{\"interval\":60,\"value\":97}]}");
        WorkoutComponentImpl workouts = WorkoutComponentImpl.getInstance(WatchRun.start());
        // The request names record 42, the id the seeded JSON carries.
        Response<WorkoutBloodOxygen> read = workouts.getWorkoutBloodOxygen(
                workouts.generateParams(WorkoutBloodOxygen.class).setWorkoutRecordId(42));
        assertTrue(read.isSuccess());
        assertEquals(Integer.valueOf(97), read.getData().getBloodOxygenDataList().get(0).getValue());
    }

    @Test
    public void aRunsSectionsComeFromTheWatch() {
        StandInWatch watch = WatchRun.connected();
        watch.seed("workoutSectionData", "{\"recordId\":42,\"sectionList\":[{\"index\":1,\"distance\":1000,\"pace\":330}]}");
        WorkoutComponentImpl workouts = WorkoutComponentImpl.getInstance(WatchRun.start());
        // The first entry of the seeded section list comes back with its pace of 330.
        Response<WorkoutSectionData> read = workouts.getWorkoutSectionData(
                workouts.generateParams(WorkoutSectionData.class).setRecordId(42).setSectionIndex(0));
        assertTrue(read.isSuccess());
        assertEquals(Integer.valueOf(330), read.getData().getSectionList().get(0).getPace());
    }
}
