package com.hihonor.btapi.component.location;

/**
 * Stand-in for the watch vendor API type GpsCoordinates (not served by any registry): a type that the API's interfaces name; the project neither builds nor reads one.
 */
public abstract class GpsCoordinates {
}
