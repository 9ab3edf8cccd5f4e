/*
 * Copies two attribute sets from this module's R.styleable. A widget passes a set's array to
 * obtainStyledAttributes and reads the returned TypedArray at the matching index constants, for
 * example getColor at CircleView_outBorderColor, so an array and its indices must always be used
 * together.
 */
package com.caldatro.module_device;

/**
 * The attribute sets of the device widgets (R.styleable): each set and the index of each of its
 * attributes.
 */
public final class StyleableRes {

    private StyleableRes() {
    }

    public static final int[] CircleView = R.styleable.CircleView;
    public static final int CircleView_outBorderColor = R.styleable.CircleView_outBorderColor;
    public static final int CircleView_outBorderSize = R.styleable.CircleView_outBorderSize;
    public static final int CircleView_interBorderColor = R.styleable.CircleView_interBorderColor;
    public static final int CircleView_interBorderSize = R.styleable.CircleView_interBorderSize;
    public static final int CircleView_borderPadding = R.styleable.CircleView_borderPadding;
    public static final int CircleView_backgroundColor = R.styleable.CircleView_backgroundColor;

    /**
     * This set's attributes carry a device_ prefix, so they are different attributes from the
     * similar CircleView ones; read them only with this array's indices.
     */
    public static final int[] device_RoundCheckView = R.styleable.device_RoundCheckView;
    public static final int device_RoundCheckView_device_outBorderColor = R.styleable.device_RoundCheckView_device_outBorderColor;
    public static final int device_RoundCheckView_device_outBorderSize = R.styleable.device_RoundCheckView_device_outBorderSize;
    public static final int device_RoundCheckView_device_backgroundColor = R.styleable.device_RoundCheckView_device_backgroundColor;
    public static final int device_RoundCheckView_device_innerColor = R.styleable.device_RoundCheckView_device_innerColor;
}
