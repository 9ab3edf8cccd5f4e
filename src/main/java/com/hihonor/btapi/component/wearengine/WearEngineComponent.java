package com.hihonor.btapi.component.wearengine;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.file.DeviceFileNotify;
import com.hihonor.btapi.data.Response;
import com.hihonor.btapi.service.FileService;

import java.io.File;
import java.util.concurrent.Future;

/**
 * WearEngine ability.
 */
public interface WearEngineComponent {
    /**
     * send p2p message.
     *
     * @param message p2p message.
     * @return P2pMessage
     */
    Response<P2pMessage> sendP2pMessage(@NonNull P2pMessage message);

    /**
     * send p2p message for reply.
     *
     * @param message p2p message.
     */
    void sendP2pMessageForReply(@NonNull P2pMessage message);

    /**
     * set template notify.
     *
     * @param notifyTemplate template notify
     */
    void setTemplateNotify(@NonNull NotifyTemplate notifyTemplate);

    /**
     * send wear engine message.
     *
     * @param message wear engine message.
     * @return response of wear engine message.
     */
    Response<WearEngineMessage> sendWearEngineMessage(
            @NonNull WearEngineMessage message);

    /**
     * get device space.
     *
     * @return response
     */
    Response<WearEngineMessage> getDeviceSpace();

    /**
     * download wear kit file.
     *
     * @param file the local file.
     * @param savePath the save path.
     * @param callback call event.
     * @return task.
     */
    Future<?> downloadWearKitFile(File file, String savePath, FileService.Callback callback);

    /**
     * upload wear kit file.
     *
     * @param wearKitFile wear kit file
     * @param callback call event.
     * @return task.
     */
    Future<?> uploadWearKitFile(@NonNull WearKitFile wearKitFile, FileService.Callback callback);

    /**
     * set device file response.
     *
     * @param deviceFileNotify device file response.
     */
    void setDeviceFileResponse(@NonNull DeviceFileNotify deviceFileNotify);

    /**
     * according to class instance, create default params.
     *
     * @param paramClass create default param the class type.
     * @param <T> param of type.
     * @return default param
     */
    @NonNull
    <T> T generateParams(@NonNull Class<T> paramClass);
}
