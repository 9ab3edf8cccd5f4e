package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * Stand-in for the watch SDK bean HeartRateReport (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class HeartRateReport {
    private List<Object> heartRateList;
}
