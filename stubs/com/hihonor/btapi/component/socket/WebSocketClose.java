package com.hihonor.btapi.component.socket;

/**
 * Stand-in for the watch vendor API type WebSocketClose (not served by any registry): a type that the API's interfaces name; the project neither builds nor reads one.
 */
public abstract class WebSocketClose {
}
