package com.hihonor.btapi.component.notification;

/**
 * Stand-in for the watch vendor API type Convention (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class Convention {
    public abstract static class TextConvention {
    }
}
