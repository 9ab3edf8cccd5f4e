package com.hihonor.btapi.component.contact;

/**
 * Stand-in for the watch vendor API type HangupOperation (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class HangupOperation {
    public abstract Integer getType();

    public abstract HangupOperation setType(int i);
}
