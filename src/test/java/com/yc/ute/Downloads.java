package com.yc.ute;

import com.hihonor.btapi.service.FileService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A MultiCallback that saves each file the watch sends into a folder, under its own name, and records the outcome. */
class Downloads implements FileService.MultiCallback {
    final File dir;
    final List<File> completed = new ArrayList<>();
    volatile int failure;

    Downloads(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    @Override
    public void onFound(String[] fileNames) {
    }

    @Override
    public File onStart(String fileName) {
        return new File(dir, fileName);
    }

    @Override
    public void onProgress(String fileName, int progress, int total) {
    }

    @Override
    public void onCompleted(String fileName) {
        completed.add(new File(dir, fileName));
    }

    @Override
    public void onFail(int errorCode, Throwable throwable) {
        failure = errorCode;
    }
}
