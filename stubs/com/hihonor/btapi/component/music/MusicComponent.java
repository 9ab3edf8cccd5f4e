package com.hihonor.btapi.component.music;

import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;
import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Stand-in for the watch vendor API type MusicComponent (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public interface MusicComponent {
    Response<MusicDeviceDetail> getMusicDeviceDetail();

    Response<?> setMusicAppPlayInfo(MusicAppPlayInfo musicAppInfo);

    void setMusicAppStatus(int state);

    void setResponseMusicControl();

    void setMusicDeviceFileInfo(MusicDeviceFileInfo info);

    Response<MusicSongInfo> getMusicSongInfo(int id);

    Response<MusicSongFolderDetail> getMusicSongFolderDetail(MusicSongFolderDetail folder);

    Response<List<MusicSongFolder>> getSongFolder();

    Response<MusicFolderConfig> setMusicSongFolder(MusicFolderConfig config);

    Response<MusicDeviceInfo> getMusicDeviceInfo();

    <T> T generateParams(Class<T> clazz);

    Future<?> uploadMusicFile(File file, FileService.Callback callback);
}
