package com.caldatro.module_device.entity;

/**
 * Whether a phone contact is already among the watch's contacts.
 */
public class ContactEntityCheckState {
    public boolean alreadyAdd;

    public boolean isAlreadyAdd() {
        return alreadyAdd;
    }
}
