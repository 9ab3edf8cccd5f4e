package com.hihonor.btapi.component.wearengine;

/**
 * Stand-in for the watch vendor API type WearEngineMessage (not served by any registry): a type that the API's interfaces name; the project neither builds nor reads one.
 */
public abstract class WearEngineMessage {
}
