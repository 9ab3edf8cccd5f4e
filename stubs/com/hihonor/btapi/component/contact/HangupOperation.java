package com.hihonor.btapi.component.contact;

/**
 * Stand-in for the watch vendor API type HangupOperation (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class HangupOperation {
    public abstract Integer getType();

    public abstract HangupOperation setType(int i);
}
