package com.hihonor.btapi.component.workout;

/**
 * Stand-in for the watch vendor API type FitnessAgeConfig (not served by any registry): a type that the API's interfaces name; the project neither builds nor reads one.
 */
public abstract class FitnessAgeConfig {
}
