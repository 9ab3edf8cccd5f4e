package com.yc.nadalsdk.watchface.bean;

/**
 * Stand-in for the watch SDK bean SingleFileRequired (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class SingleFileRequired {
    private int index;
    private int type;
    private String srcPackageName;
    private String desPackageName;
    private String name;
    private int resourceType;

    public int getIndex() {
        return index;
    }
}
