/*
 * Describes the text rules for one message type: for each text type, a maximum length and a list
 * of encoding codes. NotificationUtils.transform builds these from the SDK's Convention bean,
 * creating one TextConventionImpl per source entry.
 */
package com.yc.ute.impl.component.notification;

import com.hihonor.btapi.component.notification.Convention;

import java.util.List;

public class ConventionImpl extends Convention {

    private int messageType;
    private List<TextConventionImpl> textConventionList;

    /**
     * Rule for one kind of text in a message; its fields stay at 0 and null until set.
     */
    public static class TextConventionImpl extends TextConvention {
        private int textType;
        private int maxLength;
        private List<Integer> textEncodeList;

        public TextConventionImpl() {
        }

        public Integer getMaxLength() {
            return this.maxLength;
        }

        public List<Integer> getTextEncodeList() {
            return this.textEncodeList;
        }

        public Integer getTextType() {
            return this.textType;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        public void setTextEncodeList(List<Integer> textEncodeList) {
            this.textEncodeList = textEncodeList;
        }

        public void setTextType(int textType) {
            this.textType = textType;
        }
    }

    public ConventionImpl() {
    }

    public Integer getMessageType() {
        return this.messageType;
    }

    /**
     * Exposes the stored list through the wildcard type the base class declares. It is the very
     * list passed to setTextConventionList, or null if that was never called.
     */
    public List<? extends Convention.TextConvention> getTextConventionList() {
        return this.textConventionList;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setTextConventionList(List<TextConventionImpl> textConventionList) {
        this.textConventionList = textConventionList;
    }
}
