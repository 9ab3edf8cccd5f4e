package com.hihonor.btapi.component.voice;

/**
 * Stand-in for the watch vendor API type VoiceComponent (not served by any registry): a component the device service hands out; the project implements none.
 */
public interface VoiceComponent {
}
