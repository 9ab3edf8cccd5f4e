package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean MessageInfo (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class MessageInfo {
    private int type;
    private String appName;
    private String content;
    private String title;
    private String phoneNumber;
    private String contact;
    private String sourcePackage;
    private boolean vibrate;
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setSourcePackage(String sourcePackage) {
        this.sourcePackage = sourcePackage;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
