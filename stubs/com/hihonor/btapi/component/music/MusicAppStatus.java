package com.hihonor.btapi.component.music;

/**
 * Stand-in for the watch vendor API type MusicAppStatus (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class MusicAppStatus {
}
