/*
 * Appends lines with a timestamp to a text file. writeText does this on the calling thread;
 * printText does it on a new background thread.
 */
package com.yc.ute.utils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogWrite {
    /**
     * Each call starts its own thread, so several calls to the same file may end in any order.
     */
    public static void printText(final String fileName, final String msg) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                writeText(fileName, msg);
            }
        }).start();
    }

    static void writeText(String path, String message) {
        try {
            // Each line is this millisecond timestamp, a space, and then the message.
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US).format(new Date());
            FileWriter fw = new FileWriter(path, true);   //params #append
            try {
                BufferedWriter bw = new BufferedWriter(fw);
                bw.write(now + " " + message);
                bw.newLine();
                bw.flush();
                bw.close();
            } finally {
                // fw is closed even when the write throws. Any IOException is ignored, so a failed
                // write is silent.
                fw.close();
            }
        } catch (IOException e) {
        }
    }
}
