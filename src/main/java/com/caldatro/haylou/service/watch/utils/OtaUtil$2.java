package com.caldatro.haylou.service.watch.utils;

import java.util.HashMap;

import app.res.strings.StringIds;

/**
 * Maps keys 0, 1 and 2 to content string ids; keys 1 and 2 share content0.
 */
class OtaUtil$2 extends HashMap<Integer, Integer> {
    public OtaUtil$2() {
        put(0, StringIds.ota_update_dialog_content1);
        put(1, StringIds.ota_update_dialog_content0);
        put(2, StringIds.ota_update_dialog_content0);
    }
}
