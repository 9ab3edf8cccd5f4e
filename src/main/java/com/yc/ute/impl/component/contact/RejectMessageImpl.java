package com.yc.ute.impl.component.contact;

import com.hihonor.btapi.component.contact.RejectMessage;

/**
 * The number of a rejected call and the text the wearer chose to send to it.
 */
public class RejectMessageImpl extends RejectMessage {
    private String number;
    private String content;

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getContent() {
        return content;
    }
}
