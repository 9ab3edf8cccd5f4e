/*
 * Holds six running pace values, one per zone, set through chaining setters that take Integer and
 * read through getters that return int. Each zone is stored independently, and unset zones read as
 * 0.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.PaceZoneConfig;

public class PaceZoneConfigImpl extends PaceZoneConfig {
    private int anaerobicEndurancePace;
    private int easyRunPace;
    private int highIntensityPace;
    private int lacticAcidPace;
    private int marathonPace;
    private int upperHighIntensityPace;

    public int getAnaerobicEndurancePace() {
        return anaerobicEndurancePace;
    }

    public int getEasyRunPace() {
        return easyRunPace;
    }

    public int getHighIntensityPace() {
        return highIntensityPace;
    }

    public int getLacticAcidPace() {
        return lacticAcidPace;
    }

    public int getMarathonPace() {
        return marathonPace;
    }

    public int getUpperHighIntensityPace() {
        return upperHighIntensityPace;
    }

    /**
     * The Integer argument is auto-unboxed into an int field, so passing null throws
     * NullPointerException. The same holds for the other five setters, none of which checks the
     * order of zones against one another.
     */
    @Override
    public PaceZoneConfig setAnaerobicEndurancePace(Integer integer) {
        anaerobicEndurancePace=integer;
        return this;
    }

    @Override
    public PaceZoneConfig setEasyRunPace(Integer integer) {
        easyRunPace=integer;
        return this;
    }

    @Override
    public PaceZoneConfig setHighIntensityPace(Integer integer) {
        highIntensityPace=integer;
        return this;
    }

    @Override
    public PaceZoneConfig setLacticAcidPace(Integer integer) {
        lacticAcidPace=integer;
        return this;
    }

    @Override
    public PaceZoneConfig setMarathonPace(Integer integer) {
        marathonPace=integer;
        return this;
    }

    @Override
    public PaceZoneConfig setUpperHighIntensityPace(Integer integer) {
        upperHighIntensityPace=integer;
        return this;
    }
}
