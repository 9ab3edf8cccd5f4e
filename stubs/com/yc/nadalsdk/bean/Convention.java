package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * Stand-in for the watch SDK bean Convention (the SDK is not served by any registry): the fields
 * that the project maps to and from it by JSON, and the members its code calls.
 */
public class Convention {
    private int messageType;
    private List<TextConvention> textConventionList;

    public int getMessageType() {
        return messageType;
    }

    public List<TextConvention> getTextConventionList() {
        return textConventionList;
    }

    /** How the watch shows one kind of text: its type, longest length and encodings. */
    public static class TextConvention {
        private int textType;
        private int maxLength;
        private List<Integer> textEncodeList;

        public int getTextType() {
            return textType;
        }

        public int getMaxLength() {
            return maxLength;
        }

        public List<Integer> getTextEncodeList() {
            return textEncodeList;
        }
    }
}
