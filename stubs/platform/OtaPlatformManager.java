// Stand-in for the OTA library's platform manager (the maker's OTA module, not served by any
// registry). The SiFli platform sends a SiFli update job's files straight to the stand-in watch at
// the job's address, the way the SiFli DFU mode takes them without the app's watch link: the
// watch keeps each file (firmware/<name>), leaves its DFU mode and reports progress by bytes.
package platform;

import com.caldatro.ota.core.OtaCallback;
import com.caldatro.ota.core.OtaPlatformEnum;
import com.caldatro.ota.data.SiFLiOtaEntity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.watch.StandInWatch;

public final class OtaPlatformManager {

    /** The watch was not found at the job's address. */
    public static final int NO_DEVICE = 1;
    /** The job names no file that can be read. */
    public static final int NO_FILE = 2;

    private static final OtaPlatformManager INSTANCE = new OtaPlatformManager();

    public interface OtaPlatform {
        void initialize(SiFLiOtaEntity entity, OtaCallback callback);

        void startUpdate();
    }

    public static OtaPlatformManager getInstance() {
        return INSTANCE;
    }

    public OtaPlatform getPlatform(OtaPlatformEnum type) {
        return type == OtaPlatformEnum.SIFLI ? new SiFliPlatform() : null;
    }

    private static final class SiFliPlatform implements OtaPlatform {
        private SiFLiOtaEntity entity;
        private OtaCallback callback;

        @Override
        public void initialize(SiFLiOtaEntity entity, OtaCallback callback) {
            this.entity = entity;
            this.callback = callback;
            callback.initialize();
        }

        @Override
        public void startUpdate() {
            StandInWatch watch = StandInWatch.current();
            if (watch == null || !watch.getAddress().equalsIgnoreCase(String.valueOf(entity.getOtaDeviceAddress()))) {
                callback.onFailure(NO_DEVICE, new IOException("no watch at " + entity.getOtaDeviceAddress()));
                return;
            }
            List<File> files = new ArrayList<>();
            for (String path : new String[]{entity.getInitFilePath(), entity.getResFilePath(),
                    entity.getHCpuFilePath(), entity.getFontFilePath()}) {
                if (path != null && new File(path).isFile()) files.add(new File(path));
            }
            if (files.isEmpty()) {
                callback.onFailure(NO_FILE, new IOException("no SiFli files in the package"));
                return;
            }
            long total = 0;
            for (File f : files) total += f.length();
            long sent = 0;
            try {
                for (File f : files) {
                    byte[] bytes = Files.readAllBytes(f.toPath());
                    watch.putFile("firmware/" + f.getName(), bytes);
                    sent += bytes.length;
                    callback.onProgress(total == 0 ? 100f : sent * 100f / total);
                }
            } catch (IOException e) {
                callback.onFailure(NO_FILE, e);
                return;
            }
            watch.put("dfuMode", false);
            callback.onSuccess();
        }
    }
}
