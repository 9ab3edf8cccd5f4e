package com.caldatro.haylou.service.watch.utils;

import java.util.Map;

/**
 * The texts of the firmware-update prompt for each prompt kind (0, 1, 2): a title and a message,
 * as string ids.
 */
public class OtaUtil {
    private static final Map<Integer, Integer> TITLES = new OtaUtil$1();
    private static final Map<Integer, Integer> CONTENTS = new OtaUtil$2();

    /** The title of a prompt kind, or null for an unknown kind. */
    public static Integer getTitleId(int type) {
        return TITLES.get(type);
    }

    /** The message of a prompt kind, or null for an unknown kind. */
    public static Integer getContentId(int type) {
        return CONTENTS.get(type);
    }
}
