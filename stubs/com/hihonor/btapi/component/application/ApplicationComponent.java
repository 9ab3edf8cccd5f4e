package com.hihonor.btapi.component.application;

/**
 * Stand-in for the watch vendor API type ApplicationComponent (not served by any registry): a component the device service hands out; the project implements none.
 */
public interface ApplicationComponent {
}
