package com.caldatro.haylou.service.watch.youcy;

import java.util.HashMap;

class YoucyWatchControl$1 extends HashMap<Integer, Integer> {
}
