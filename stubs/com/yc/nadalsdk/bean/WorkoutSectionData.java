package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * Stand-in for the watch SDK bean WorkoutSectionData (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class WorkoutSectionData {
    private int sectionIndex;
    private List<Object> sectionList;
    private int recordId;
}
