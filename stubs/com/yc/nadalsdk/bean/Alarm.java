package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * Stand-in for the watch SDK bean Alarm (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class Alarm {
    private boolean enable;
    private int cycle;
    private List<Integer> cycleList;
    private String name;
    private int hour;
    private int minute;
    private int index;
}
