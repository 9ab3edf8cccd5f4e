/*
 * Serves as the process-wide MusicComponent, built once from a Context through getInstance. The
 * play-info, app-status and response-control calls pass straight to the MusicManager singleton and
 * return whatever it gives. generateParams creates the parameter object that setMusicAppPlayInfo
 * takes. The remaining interface methods return null or do nothing.
 */
package com.yc.ute.impl.component.music;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.music.MusicAppPlayInfo;
import com.hihonor.btapi.component.music.MusicComponent;
import com.hihonor.btapi.component.music.MusicDeviceDetail;
import com.hihonor.btapi.component.music.MusicDeviceFileInfo;
import com.hihonor.btapi.component.music.MusicDeviceInfo;
import com.hihonor.btapi.component.music.MusicFolderConfig;
import com.hihonor.btapi.component.music.MusicSongFolder;
import com.hihonor.btapi.component.music.MusicSongFolderDetail;
import com.hihonor.btapi.component.music.MusicSongInfo;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.module.component.music.MusicManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

public class MusicComponentImpl implements MusicComponent {
    private String TAG = "MusicComponentImpl---";

    private static MusicComponentImpl instance;

    /**
     * Context from the first successful getInstance call, kept for the life of the singleton.
     */
    Context mContext;

    private MusicComponentImpl(Context context) {
        LogUtils.i(TAG, "MusicComponentImpl  初始化");
        this.mContext = context;
    }

    /**
     * Synchronized so two threads cannot both see instance as null and build two objects. Only the
     * first successful call's context counts; later calls get the existing instance whatever
     * context they pass. If the first call passes null, nothing is built, the problem is only
     * logged, and null is returned, so a later call with a real context can still create it.
     */
    public static synchronized MusicComponentImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new MusicComponentImpl(context);
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public Response<MusicDeviceDetail> getMusicDeviceDetail() {
        return null;
    }

    /**
     * The play info is forwarded as given; generateParams(MusicAppPlayInfo.class) is the way shown
     * here to obtain one.
     */
    @NonNull
    @Override
    public Response<?> setMusicAppPlayInfo(@NonNull MusicAppPlayInfo musicAppInfo) {
        return MusicManager.getInstance().setMusicAppPlayInfo(musicAppInfo);
    }

    @Override
    public void setMusicAppStatus(int state) {
        MusicManager.getInstance().setMusicAppStatus(state);
    }

    @Override
    public void setResponseMusicControl() {
        MusicManager.getInstance().setResponseMusicControl();
    }

    @Override
    public void setMusicDeviceFileInfo(@NonNull MusicDeviceFileInfo info) {

    }

    @NonNull
    @Override
    public Response<MusicSongInfo> getMusicSongInfo(int id) {
        return null;
    }

    @NonNull
    @Override
    public Response<MusicSongFolderDetail> getMusicSongFolderDetail(@NonNull MusicSongFolderDetail folder) {
        return null;
    }

    @NonNull
    @Override
    public Response<List<MusicSongFolder>> getSongFolder() {
        return null;
    }

    @NonNull
    @Override
    public Response<MusicFolderConfig> setMusicSongFolder(@NonNull MusicFolderConfig config) {
        return null;
    }

    @NonNull
    @Override
    public Response<MusicDeviceInfo> getMusicDeviceInfo() {
        return null;
    }

    /**
     * Compares the exact Class, so only MusicAppPlayInfo.class is served, with a new
     * MusicAppPlayInfoImpl; a subclass or any other class gets null. The unchecked cast holds in
     * that branch because the impl extends MusicAppPlayInfo.
     */
    @NonNull
    @Override
    public <T> T generateParams(@NonNull Class<T> clazz) {
        if (clazz.equals(MusicAppPlayInfo.class)) {
            return (T) MusicAppPlayInfoImpl.builder();
        }
        return null;
    }

    @NonNull
    @Override
    public Future<?> uploadMusicFile(@NonNull File file, FileService.Callback callback) {
        return null;
    }
}
