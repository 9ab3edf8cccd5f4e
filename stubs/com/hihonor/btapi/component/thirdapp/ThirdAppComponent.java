package com.hihonor.btapi.component.thirdapp;

/**
 * Stand-in for the watch vendor API type ThirdAppComponent (not served by any registry): a component the device service hands out; the project implements none.
 */
public interface ThirdAppComponent {
}
