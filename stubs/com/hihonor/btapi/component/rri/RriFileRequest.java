package com.hihonor.btapi.component.rri;

/**
 * Stand-in for the watch vendor API type RriFileRequest (not served by any registry): a type that the API's interfaces name; the project neither builds nor reads one.
 */
public abstract class RriFileRequest {
}
