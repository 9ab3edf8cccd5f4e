package com.hihonor.btapi.component.music;

/**
 * Stand-in for the watch vendor API type MusicDeviceFileInfo (not served by any registry): a type that the API's interfaces name; the project neither builds nor reads one.
 */
public abstract class MusicDeviceFileInfo {
}
