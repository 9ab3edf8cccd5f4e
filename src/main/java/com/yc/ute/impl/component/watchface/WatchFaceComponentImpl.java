/*
 * Implements WatchFaceComponent as a process-wide singleton. Apart from generateParams and
 * setOneTouchAbility, each method passes its arguments straight to WatchFaceManager.getInstance()
 * and returns that manager's Response or Future unchanged. This covers applying and sorting faces,
 * querying info and parameters, configuring and fetching image faces, and uploading or downloading
 * face files. generateParams is answered locally and creates the parameter objects that callers
 * fill in before passing them to applyWatchFace or setImageWatchFace.
 */
package com.yc.ute.impl.component.watchface;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.watchface.ApplyWatchFace;
import com.hihonor.btapi.component.watchface.ImageWatchFace;
import com.hihonor.btapi.component.watchface.ImageWatchFaceConfig;
import com.hihonor.btapi.component.watchface.WatchFaceComponent;
import com.hihonor.btapi.component.watchface.WatchFaceFile;
import com.hihonor.btapi.component.watchface.WatchFaceInfo;
import com.hihonor.btapi.component.watchface.WatchFaceParams;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.module.component.watchface.WatchFaceManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

public class WatchFaceComponentImpl implements WatchFaceComponent {
    private String TAG = "WatchFaceComponentImpl---";

    private Context mContext;

    /**
     * Set once by the first getInstance call that supplies a non-null context, and never replaced
     * after that.
     */
    private static WatchFaceComponentImpl instance;


    private WatchFaceComponentImpl(Context context) {
        mContext = context;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the context passed in
     * later calls is ignored. If the first call passes null, it logs a message and returns null,
     * and the singleton stays unset until a call brings a context.
     */
    public static synchronized WatchFaceComponentImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new WatchFaceComponentImpl(context);
            }
        }
        return instance;
    }


    @Override
    @NonNull
    public Response<ApplyWatchFace> applyWatchFace(@NonNull ApplyWatchFace params) {
        return WatchFaceManager.getInstance().applyWatchFace(params);
    }

    @Override
    public Future<?> downloadImageWatchFace(File file, String path, FileService.Callback callback) {
        return WatchFaceManager.getInstance().downloadImageWatchFace(file,path,callback);
    }

    /**
     * Compares with equals, so only the exact interface classes match: ApplyWatchFace.class yields
     * a new ApplyWatchFaceImpl and ImageWatchFaceConfig.class a new ImageWatchFaceConfigImpl. Any
     * other class, including the Impl classes, returns null. The unchecked cast holds because each
     * branch returns a subclass instance of the class it tested.
     */
    @Override
    public @NonNull
    <T> T generateParams(@NonNull Class<T> clazz) {
        if(clazz.equals(ApplyWatchFace.class)) {
            return (T) ApplyWatchFaceImpl.builder();
        } else if(clazz.equals(ImageWatchFaceConfig.class)) {
            return (T) ImageWatchFaceConfigImpl.builder();
        } else {
            return null;
        }
    }

    @Override
    @NonNull
    public Response<ImageWatchFace> getImageWatchFace() {
        return WatchFaceManager.getInstance().getImageWatchFace();
    }


    @NonNull
    @Override
    public Response<WatchFaceInfo> getWatchFaceInfo(int displayFileType) {
        return WatchFaceManager.getInstance().getWatchFaceInfo(displayFileType);
    }

    @Override
    @NonNull
    public Response<WatchFaceParams> getWatchFaceParams() {
        return WatchFaceManager.getInstance().getWatchFaceParams();
    }

    @Override
    @NonNull
    public Response<ImageWatchFaceConfig> setImageWatchFace(@NonNull ImageWatchFaceConfig config) {
        return WatchFaceManager.getInstance().setImageWatchFace(config);
    }

    @Override
    public void setOneTouchAbility(boolean isOpenOneTouch) {

    }

    @Override
    @NonNull
    public Response<?> sortWatchFace(@NonNull List<String> sortedWatchFaces) {
        return WatchFaceManager.getInstance().sortWatchFace(sortedWatchFaces);
    }

    @Override
    @NonNull
    public Future<?> uploadImageWatchFace( @NonNull File file,FileService.Callback callback) {
        return WatchFaceManager.getInstance().uploadImageWatchFace(file,callback);
    }

    @Override
    @NonNull
    public Future<?> uploadWatchFace(@NonNull WatchFaceFile params, FileService.Callback callback) {
        return WatchFaceManager.getInstance().uploadWatchFace(params,callback);
    }

}
