package com.caldatro.haylou.service.watch.utils;

import java.util.HashMap;

import app.res.strings.StringIds;

/**
 * Maps keys 0, 1 and 2 to title string ids; keys 1 and 2 share one title.
 */
class OtaUtil$1 extends HashMap<Integer, Integer> {
    public OtaUtil$1() {
        put(0, StringIds.dialog_title);
        put(1, StringIds.ota_update_dialog_title);
        put(2, StringIds.ota_update_dialog_title);
    }
}
