package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean PackageHeader (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class PackageHeader {
    private String versionName;
    private String product;
    private int componentLength;

    public PackageHeader(int componentLength) {
        this.componentLength = componentLength;
    }

    public PackageHeader(String versionName, String product, int componentLength) {
        this.versionName = versionName;
        this.product = product;
        this.componentLength = componentLength;
    }
}
