/*
 * Supplies an OkHttp request body that copies a file into the request sink in 8 KB chunks and
 * posts percentage updates to a listener through HandlerUtils.post. contentLength reads the file's
 * size, and writeTo uses that size as the progress divisor, so the file should not change size
 * during an upload. Failures skip the post and reach the listener directly on the writing thread.
 */
package com.caldatro.lib_common.net;

import com.brarivia.lib_base.utils.global.HandlerUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import com.blankj.utilcode.util.CloseUtils;

/**
 * Streams a file as an upload body and reports progress as whole percentages; read errors go to
 * the listener and are thrown on, so the request fails.
 */
public class FileUploadRequestBody extends RequestBody {
    public MediaType mediaType;
    public File file;
    public OnUploadProgressListener listener;

    public FileUploadRequestBody(MediaType mediaType, File file, OnUploadProgressListener listener) {
        this.mediaType = mediaType;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        // Read from the file on each call, and 0 for a file that does not exist; writeTo also uses
        // this value as its progress divisor.
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }


    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Declared outside the inner try so the finally block can close it when opening, reading
        // or writing fails.
        FileInputStream inputStream = null;
        try {
            try {
                byte[] buffer = new byte[8192];
                inputStream = new FileInputStream(file);
                long total = 0;
                int len;
                // Taken once before the loop; if the file grows while it is being sent, total can
                // exceed it and progress can pass 100.
                long totalLen = contentLength();
                // Last posted percentage; starting at 0 means nothing is posted until the
                // truncated value first reaches 1.
                int current = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    total += len;
                    sink.write(buffer, 0, len);
                    // 计算上传进度
                    int progress = (int)((total*1.0f / totalLen) * 100);
                    // Float division then truncation: the first 8,192-byte chunk of a
                    // 1,000,000-byte file gives 0.82 and posts nothing, the second gives 1.64,
                    // which becomes 1 and is posted; each percentage is posted at most once.
                    if (current != progress) {
                        // progress is declared inside the loop and never reassigned, which lets
                        // the anonymous Runnable capture it.
                        HandlerUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // The field is read when the runnable runs, so clearing listener
                                // after posting drops updates that are still queued.
                                if (FileUploadRequestBody.this.listener != null) {
                                    FileUploadRequestBody.this.listener.onUploadProgress(progress);
                                }
                            }
                        });
                        current = progress;
                    }
                }
            } catch (Exception e) {
                // The exception is wrapped and handed to the listener, then thrown on, so the
                // caller sees the failure.
                OnUploadProgressListener listener = this.listener;
                if (listener != null) {
                    listener.onUploadFail(new Throwable(e));
                }
                throw e;
            }
        } finally {
            if (inputStream != null) {
                // Close errors are swallowed, so they cannot replace the exception being rethrown
                // from the catch block.
                CloseUtils.closeIOQuietly(inputStream);
            }
        }
    }

    /**
     * Progress arrives through posted runnables, while onUploadFail is called directly on the
     * thread running writeTo.
     */
    public interface OnUploadProgressListener {
        void onUploadProgress(int progress);
        void onUploadFail(Throwable throwable);
    }
}
