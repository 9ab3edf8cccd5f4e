/*
 * Holds a user's physical profile: age, birthday, gender, height, weight, walking and running step
 * lengths, and a maximal oxygen uptake value with its time. Each overridden setter stores its
 * argument unchanged and returns the object for chaining. The plain getters read the values back
 * as primitive ints. No value is checked or converted, and every field starts at 0.
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.UserPhysicalInfo;

public class UserPhysicalInfoImpl extends UserPhysicalInfo {
    private int age;
    /**
     * Year, month and day are written only together, through setBirthday. No separate setter
     * exists for any one of them.
     */
    private int day;
    private int gender;
    private int height;
    private int maximalOxygenUptake;
    /**
     * Stored apart from maximalOxygenUptake and set by its own setter, so setting one does not
     * update the other.
     */
    private int maximalOxygenUptakeTime;
    private int month;
    private int runStepLength;
    private int walkStepLength;
    private int weight;
    private int year;

    public int getAge() {
        return this.age;
    }

    public int getDay() {
        return this.day;
    }

    public int getGender() {
        return this.gender;
    }

    public int getHeight() {
        return this.height;
    }

    public int getMaximalOxygenUptake() {
        return this.maximalOxygenUptake;
    }

    public int getMaximalOxygenUptakeTime() {
        return this.maximalOxygenUptakeTime;
    }

    public int getMonth() {
        return this.month;
    }

    public int getRunStepLength() {
        return this.runStepLength;
    }

    public int getWalkStepLength() {
        return this.walkStepLength;
    }

    public int getWeight() {
        return this.weight;
    }

    public int getYear() {
        return this.year;
    }

    /**
     * Age is stored as given and is never worked out from or checked against the birthday fields,
     * so the two can disagree.
     */
    @Override
    public UserPhysicalInfo setAge(int age) {
        this.age = age;
        return this;
    }

    /**
     * Writes all three date parts in one call, with no check on the date. For example,
     * setBirthday(1990, 2, 30) stores 1990, 2 and 30 as they are.
     */
    @Override
    public UserPhysicalInfo setBirthday(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        return this;
    }

    @Override
    public UserPhysicalInfo setGender(int gender) {
        this.gender = gender;
        return this;
    }

    @Override
    public UserPhysicalInfo setHeight(int height) {
        this.height = height;
        return this;
    }

    @Override
    public UserPhysicalInfo setMaximalOxygenUptake(int maximalOxygenUptake) {
        this.maximalOxygenUptake = maximalOxygenUptake;
        return this;
    }

    @Override
    public UserPhysicalInfo setMaximalOxygenUptakeTime(int maximalOxygenUptakeTime) {
        this.maximalOxygenUptakeTime = maximalOxygenUptakeTime;
        return this;
    }

    @Override
    public UserPhysicalInfo setRunStepLength(int runStepLength) {
        this.runStepLength = runStepLength;
        return this;
    }

    @Override
    public UserPhysicalInfo setWalkStepLength(int walkStepLength) {
        this.walkStepLength = walkStepLength;
        return this;
    }

    @Override
    public UserPhysicalInfo setWeight(int weight) {
        this.weight = weight;
        return this;
    }
}
