/*
 * Appends text to per-tag log files in one directory, creating each file on first use with a
 * one-line device header. writeLog turns a tag into a file name, caches the last File in
 * currentFile so consecutive writes with the same tag skip the lookup, and hands each piece of
 * text to appendToFile, which opens, writes and closes the file every time. deleteRecursively
 * removes a file or a whole directory tree, depth first.
 */
package com.caldatro.hayloufun.sport.test;

import android.os.Build;
import android.text.TextUtils;

import com.caldatro.lib_common.utils.AppConfig;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;

public class LogFileWriter {
    public String logDir;
    public File currentFile;

    public LogFileWriter(String logDir) {
        this.logDir = logDir;
    }

    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss");

    public final synchronized File getLogFile(String fileSuffix) {
        // For example, logDir logs and suffix gps give logs/gps.log.
        String path = logDir + File.separator +  fileSuffix + ".log";
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        // An existing file is returned as is, so the header is written only when the file is first
        // created.
        if (file.isFile()) {
            return file;
        }

        File parentPath = file.getParentFile();
        // && binds tighter than ||, so this gives null when there is no parent, or when the parent
        // is not a directory and cannot be created.
        if (parentPath == null || !parentPath.isDirectory() && !parentPath.mkdirs()) {
            return null;
        }
        try {
            // createNewFile returns false if the file appeared in the meantime, and the method
            // then falls through to null.
            if (file.createNewFile()) {
                // The header records app version, manufacturer, model, brand and Android release
                // so every log file says which device wrote it.
                String header = String.format("appVer %s "
                                + " manufacturer %s "
                                + " model %s brand %s " +
                                " Android Version %s ",
                        AppConfig.instance.getAppVersion(),
                        Build.MANUFACTURER, Build.MODEL, Build.BRAND,
                        Build.VERSION.RELEASE) + "\n";
                appendToFile(header, file.getPath());
                return file;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public synchronized boolean deleteRecursively(File delFile) {
        if (delFile == null) {// 防御性判断
            return true;
        }
        // 如果是文件夹，则递归删除子文件
        if (delFile.isDirectory()) {
            File[] childs = delFile.listFiles();
            if (childs != null) {
                for (File child : childs) {
                    if (!deleteRecursively(child)) {
                        // 内层的有任何一个删除失败，则直接返回 false，当前文件夹也就不用删除了
                        return false;
                    }
                }
            }
        }
        // 如果是文件，则直接使用 File.delete()
        // 如果是空文件夹，上面的递归过程实际上是什么也没做，这里 File.delete() 刚好能用
        return !delFile.exists() || delFile.delete();
    }

    public void writeLog(String fileSuffix, String log) {
        // The last file is reused while it is named after the tag. Another tag switches to its own
        // file.
        if (currentFile == null || !currentFile.getName().equals(fileSuffix + ".log")){
            // getLogFile may return null, which leaves the cache empty so the next call tries
            // again.
            currentFile = getLogFile(fileSuffix);
        }
        if (currentFile == null) {
            return;
        }
        appendToFile(log, currentFile.getPath());
    }

    /**
     * Append mode keeps earlier content; every failure, including on close, is only printed, so
     * callers never learn that a write was lost.
     */
    public final void appendToFile(String content, String path) {
        FileWriter fw = null;
        try {
            fw = new FileWriter(path, true);
            fw.write(content);
            fw.flush();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
