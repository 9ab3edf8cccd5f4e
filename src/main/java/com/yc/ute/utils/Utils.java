package com.yc.ute.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Small file and log helpers.
 */
public class Utils {

    /**
     * Puts the timestamp before each further line of a log chunk, so lines that the watch sent
     * together carry it too; the first line is left as given.
     */
    public static String formatLog(String log, String timestamp) {
        StringBuilder sb = new StringBuilder();
        String[] lines = log.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (i > 0) sb.append('\n');
            if (i > 0 && !line.isEmpty()) {
                sb.append(timestamp).append(' ');
            }
            sb.append(line);
        }
        return sb.toString();
    }

    public static byte[] readBinToByte(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }
}
