/*
 * Defines fifteen int constants, BIT_MAP_1 through BIT_MAP_15, where each constant's value equals
 * the number in its name, so BIT_MAP_7 is 7.
 */
package com.hihonor.btapi.constants;

/**
 * Bit map
 */
public class BitMap {
    public static final int BIT_MAP_1 = 1;

    public static final int BIT_MAP_2 = 2;

    public static final int BIT_MAP_3 = 3;

    public static final int BIT_MAP_4 = 4;

    public static final int BIT_MAP_5 = 5;

    public static final int BIT_MAP_6 = 6;

    public static final int BIT_MAP_7 = 7;

    public static final int BIT_MAP_8 = 8;

    public static final int BIT_MAP_9 = 9;

    public static final int BIT_MAP_10 = 10;

    public static final int BIT_MAP_11 = 11;

    public static final int BIT_MAP_12 = 12;

    public static final int BIT_MAP_13 = 13;

    public static final int BIT_MAP_14 = 14;

    public static final int BIT_MAP_15 = 15;

    /**
     * The private constructor stops instantiation and subclassing.
     */
    private BitMap() {
    }

}
