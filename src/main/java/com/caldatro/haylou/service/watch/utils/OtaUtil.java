package com.caldatro.haylou.service.watch.utils;

import java.util.HashMap;
import java.util.Map;

import app.res.strings.StringIds;

/**
 * The texts of the firmware-update prompt for each prompt kind (0, 1, 2): a title and a message,
 * as string ids.
 */
public class OtaUtil {
    private static final Map<Integer, Integer> TITLES = new TitleIds();
    private static final Map<Integer, Integer> CONTENTS = new ContentIds();

    /** The title of a prompt kind, or null for an unknown kind. */
    public static Integer getTitleId(int type) {
        return TITLES.get(type);
    }

    /** The message of a prompt kind, or null for an unknown kind. */
    public static Integer getContentId(int type) {
        return CONTENTS.get(type);
    }

    /**
     * Maps keys 0, 1 and 2 to title string ids; keys 1 and 2 share one title.
     */
    private static class TitleIds extends HashMap<Integer, Integer> {
        public TitleIds() {
            put(0, StringIds.dialog_title);
            put(1, StringIds.ota_update_dialog_title);
            put(2, StringIds.ota_update_dialog_title);
        }
    }

    /**
     * Maps keys 0, 1 and 2 to content string ids; keys 1 and 2 share content0.
     */
    private static class ContentIds extends HashMap<Integer, Integer> {
        public ContentIds() {
            put(0, StringIds.ota_update_dialog_content1);
            put(1, StringIds.ota_update_dialog_content0);
            put(2, StringIds.ota_update_dialog_content0);
        }
    }
}
