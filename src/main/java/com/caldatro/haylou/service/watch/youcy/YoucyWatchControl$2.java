package com.caldatro.haylou.service.watch.youcy;

import com.caldatro.haylou.service.watch.event.ICmdEvent;

import java.util.HashMap;

class YoucyWatchControl$2 extends HashMap<Integer, Class<? extends ICmdEvent>> {
}
