package com.hihonor.btapi.component.notification;

/**
 * Stand-in for the watch vendor API type Convention (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class Convention {
    public abstract static class TextConvention {
    }
}
