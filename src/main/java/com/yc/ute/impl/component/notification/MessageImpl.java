/*
 * Collects the fields of one notification to send: id, type, contact, phone number, title,
 * content, app name, source package and vibrate flag. The opt* and set* methods each store one
 * value and return this, so they chain from builder(). NotificationUtils.transform copies every
 * field into the SDK's MessageInfo.
 */
package com.yc.ute.impl.component.notification;

import com.hihonor.btapi.component.notification.Message;

public class MessageImpl extends Message {
    /**
     * -1 marks an id or type that was never set. A type of 2 is treated as SMS by
     * NotificationUtils.transform.
     */
    private int messageId = -1;
    private int messageType = -1;
    private String contact;
    private String content;
    private String title;
    private String appName;
    private boolean isVibrate;
    private String phoneNumber;
    /**
     * For every message type other than 2, NotificationUtils.packageToType uses this to choose the
     * reminder type, so it must be set in that case; it starts as null.
     */
    private String sourcePackage;


    public String getAppName() {
        return this.appName;
    }

    public String getContact() {
        return this.contact;
    }

    public String getContent() {
        return this.content;
    }

    public int getMessageId() {
        return this.messageId;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getSourcePackage() {
        return this.sourcePackage;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isVibrate() {
        return this.isVibrate;
    }

    public Message optAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public Message optContact(String contact) {
        this.contact = contact;
        return this;
    }

    public Message optContent(String content) {
        this.content = content;
        return this;
    }

    public Message optId(int messageId) {
        this.messageId = messageId;
        return this;
    }

    public Message optPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public Message optSourcePackage(String sourcePackage) {
        this.sourcePackage = sourcePackage;
        return this;
    }

    public Message optTitle(String title) {
        this.title = title;
        return this;
    }

    public Message setType(int type) {
        this.messageType = type;
        return this;
    }

    public Message setVibrate(boolean isVibrate) {
        this.isVibrate = isVibrate;
        return this;
    }

    public static MessageImpl builder() {
        return new MessageImpl();
    }

    public MessageImpl() {
    }
}
