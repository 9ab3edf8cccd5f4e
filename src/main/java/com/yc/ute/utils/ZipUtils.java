package com.yc.ute.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks upgrade archives and reads their text manifests.
 */
public class ZipUtils {

    /**
     * Extracts every entry of the zip file into outPath and returns the files written, in archive
     * order. An entry that would land outside outPath is refused.
     */
    public static File[] UnZipFolder(String zipFileString, String outPath) throws IOException {
        File outDir = new File(outPath);
        outDir.mkdirs();
        String root = outDir.getCanonicalPath() + File.separator;
        List<File> files = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFileString))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                files.add(target);
            }
        }
        return files.toArray(new File[0]);
    }

    /** Reads a whole UTF-8 text stream, line breaks kept, and closes it. */
    public static String readTextFromSDcard(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }
}
