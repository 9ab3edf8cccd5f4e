package com.yc.ute.impl.component.heartrate;

import com.hihonor.btapi.component.heartrate.HeartRateZonConfig;

/**
 * Holds the settings for heart-rate zones and the rate warning that
 * HeartRateComponentImpl.setHeartRateZone passes to the manager. An empty instance comes from
 * generateParams(HeartRateZonConfig.class). Each overridden setter stores its argument unchanged
 * and returns the object, so a whole config can be built in one chained expression. The getters
 * let the receiving code read each value back as a primitive. Nothing checks that the thresholds
 * rise in order or fit within the maximum and resting rates, so mismatched values are stored as
 * given.
 */
public class HeartRateZonConfigImpl extends HeartRateZonConfig {
    /**
     * The aerobic rate, base and advance values are three independent ints with no link between
     * them.
     */
    private int aerobicAdvance;
    private int aerobicBase;
    private int aerobicRate;
    /**
     * The anaerobic values mirror the aerobic trio and are also stored without cross-checks.
     */
    private int anaerobicAdvance;
    private int anaerobicBase;
    private int anaerobicRate;
    private int fatBurnRate;
    /**
     * The heart-rate type is held as a raw int, and no constants are defined here for it.
     */
    private int heartRateType;
    private int lacticAcid;
    /**
     * The lower and upper limit rates are separate fields, so nothing stops the lower one from
     * being set above the upper one.
     */
    private int lowerLimitRate;
    private int maxHeartRate;
    private int rateWarnMaxRate;
    /**
     * The one boolean field, which is why its getter is named isRateWarnSwitch rather than get.
     * rateWarnMaxRate is stored whether this switch is on or off.
     */
    private boolean rateWarnSwitch;
    /**
     * The resting and maximum rates are stored apart from the zone thresholds and do not feed into
     * them here.
     */
    private int restHeartRate;
    private int upperLimitRate;
    private int warmUpRate;

    public int getAerobicAdvance() {
        return this.aerobicAdvance;
    }

    public int getAerobicBase() {
        return this.aerobicBase;
    }

    public int getAerobicRate() {
        return this.aerobicRate;
    }

    public int getAnaerobicAdvance() {
        return this.anaerobicAdvance;
    }

    public int getAnaerobicBase() {
        return this.anaerobicBase;
    }

    public int getAnaerobicRate() {
        return this.anaerobicRate;
    }

    public int getFatBurnRate() {
        return this.fatBurnRate;
    }

    public int getHeartRateType() {
        return this.heartRateType;
    }

    public int getLacticAcid() {
        return this.lacticAcid;
    }

    public int getLowerLimitRate() {
        return this.lowerLimitRate;
    }

    public int getMaxHeartRate() {
        return this.maxHeartRate;
    }

    public int getRateWarnMaxRate() {
        return this.rateWarnMaxRate;
    }

    public int getRestHeartRate() {
        return this.restHeartRate;
    }

    public int getUpperLimitRate() {
        return this.upperLimitRate;
    }

    public int getWarmUpRate() {
        return this.warmUpRate;
    }

    public boolean isRateWarnSwitch() {
        return this.rateWarnSwitch;
    }

    /**
     * Like every setter in this class, it returns the object typed as the base class so calls can
     * be chained.
     */
    @Override
    public HeartRateZonConfig setAerobicAdvance(int aerobicAdvance) {
        this.aerobicAdvance = aerobicAdvance;
        return this;
    }

    @Override
    public HeartRateZonConfig setAerobicBase(int aerobicBase) {
        this.aerobicBase = aerobicBase;
        return this;
    }

    @Override
    public HeartRateZonConfig setAerobicRate(int aerobicRate) {
        this.aerobicRate = aerobicRate;
        return this;
    }

    @Override
    public HeartRateZonConfig setAnaerobicAdvance(int anaerobicAdvance) {
        this.anaerobicAdvance = anaerobicAdvance;
        return this;
    }

    @Override
    public HeartRateZonConfig setAnaerobicBase(int anaerobicBase) {
        this.anaerobicBase = anaerobicBase;
        return this;
    }

    @Override
    public HeartRateZonConfig setAnaerobicRate(int anaerobicRate) {
        this.anaerobicRate = anaerobicRate;
        return this;
    }

    @Override
    public HeartRateZonConfig setFatBurnRate(int fatBurnRate) {
        this.fatBurnRate = fatBurnRate;
        return this;
    }

    @Override
    public HeartRateZonConfig setHeartRateType(int heartRateType) {
        this.heartRateType = heartRateType;
        return this;
    }

    @Override
    public HeartRateZonConfig setLacticAcid(int lacticAcid) {
        this.lacticAcid = lacticAcid;
        return this;
    }

    @Override
    public HeartRateZonConfig setLowerLimitRate(int lowerLimitRate) {
        this.lowerLimitRate = lowerLimitRate;
        return this;
    }

    @Override
    public HeartRateZonConfig setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
        return this;
    }

    @Override
    public HeartRateZonConfig setRateWarnMaxRate(int rateWarnMaxRate) {
        this.rateWarnMaxRate = rateWarnMaxRate;
        return this;
    }

    @Override
    public HeartRateZonConfig setRateWarnSwitch(boolean rateWarnSwitch) {
        this.rateWarnSwitch = rateWarnSwitch;
        return this;
    }

    @Override
    public HeartRateZonConfig setRestHeartRate(int restHeartRate) {
        this.restHeartRate = restHeartRate;
        return this;
    }

    @Override
    public HeartRateZonConfig setUpperLimitRate(int upperLimitRate) {
        this.upperLimitRate = upperLimitRate;
        return this;
    }

    @Override
    public HeartRateZonConfig setWarmUpRate(int warmUpRate) {
        this.warmUpRate = warmUpRate;
        return this;
    }
}
