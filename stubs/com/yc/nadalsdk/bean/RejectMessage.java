package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean RejectMessage (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class RejectMessage {
    private String number;
    private String content;

    public RejectMessage(String number, String content) {
        this.number = number;
        this.content = content;
    }
}
