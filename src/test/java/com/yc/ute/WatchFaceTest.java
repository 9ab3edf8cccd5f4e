/*
 * Installs two watch faces on a linked watch, then reorders, lists and applies them through the
 * watch face component. install writes a small file, uploads it with an id and a version derived
 * from the id, and waits for completion. The later steps depend on both faces already being on the
 * watch.
 */
package com.yc.ute;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hihonor.btapi.component.watchface.ApplyWatchFace;
import com.hihonor.btapi.component.watchface.WatchFaceFile;
import com.hihonor.btapi.component.watchface.WatchFaceInfo;
import com.hihonor.btapi.service.FileService;
import com.yc.ute.impl.component.watchface.ApplyWatchFaceImpl;
import com.yc.ute.impl.component.watchface.WatchFaceComponentImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import standin.watch.StandInWatch;

/** Installing, listing, ordering and applying watch faces. */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceTest {

    /**
     * The version is "1.0." plus the id's length, so f1 gets 1.0.2 and f22 gets 1.0.3. The content
     * is "face " plus the id, which the test later looks for on the watch.
     */
    private static void install(WatchFaceComponentImpl faces, File dir, String id) throws Exception {
        File file = new File(dir, id + ".bin");
        Files.write(file.toPath(), ("face " + id).getBytes());
        WatchFaceFile upload = new WatchFaceFile();
        upload.setFile(file);
        upload.setWatchFaceId(id);
        upload.setWatchFaceVersion("1.0." + id.length());
        AtomicBoolean done = new AtomicBoolean();
        faces.uploadWatchFace(upload, new FileService.Callback() {
            @Override
            public void onProgress(int progress, int total) {
            }

            @Override
            public void onCompleted() {
                done.set(true);
            }

            @Override
            public void onFail(int errorCode, Throwable throwable) {
            }
        });
        // onFail leaves done false, so a failed upload keeps this wait from ending.
        WatchRun.await(done::get);
    }

    @Test
    public void uploadedFacesAreListedAndReorderedAndOneIsApplied() throws Exception {
        StandInWatch watch = WatchRun.connected();
        WatchFaceComponentImpl faces = WatchFaceComponentImpl.getInstance(WatchRun.start());
        File dir = WatchRun.start().getCacheDir();
        install(faces, dir, "f1");
        install(faces, dir, "f22");
        // An uploaded face is stored under "watchface/" followed by its id.
        assertArrayEquals("face f22".getBytes(), watch.getFile("watchface/f22"));

        assertTrue(faces.sortWatchFace(Arrays.asList("f22", "f1")).isSuccess());
        // The list is expected in the order given to sortWatchFace, with f22 before f1, each with
        // the version set at upload.
        List<? extends WatchFaceInfo.WatchFace> listed = faces.getWatchFaceInfo(1).getData().getWorkFaceList();
        assertEquals("f22", listed.get(0).getId());
        assertEquals("1.0.3", listed.get(0).getVersion());
        assertEquals("f1", listed.get(1).getId());

        ApplyWatchFace apply = faces.generateParams(ApplyWatchFace.class).setId("f1");
        assertTrue(faces.applyWatchFace(apply).isSuccess());
        // The applied request is stored on the watch and converted through GsonUtil into
        // ApplyWatchFaceImpl to compare the id.
        assertEquals("f1", com.yc.ute.utils.GsonUtil.getInstance()
                .fromJson(watch.get("appliedWatchFace"), ApplyWatchFaceImpl.class).getId());
    }
}
