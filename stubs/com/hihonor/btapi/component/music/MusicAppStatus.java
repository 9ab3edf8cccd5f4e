package com.hihonor.btapi.component.music;

/**
 * Stand-in for the watch vendor API type MusicAppStatus (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class MusicAppStatus {
}
