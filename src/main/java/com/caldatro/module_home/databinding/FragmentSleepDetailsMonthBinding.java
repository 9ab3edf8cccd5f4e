/*
 * Holds typed references to the month view of the sleep details screen: a title binding, a scroll
 * view, a sleep icon, hour and minute text, a chart of type SleepYMWDetailsChart, and nested mark
 * and score bindings, each paired with an OnlyNap variant. Its shape follows the day binding, but
 * the scroll view is the field named relativeLayout and there is no separate layout around the
 * icon. Every static entry point resolves through ViewDataBinding with the
 * fragment_sleep_details_month layout id.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Typed view holder for the fragment_sleep_details_month layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentSleepDetailsMonthBinding extends ViewDataBinding {
    @NonNull
    public final FragmentSleepDetailsMonthTopTitleBinding topTitleBinding;
    /**
     * This is the scrolling container of the layout, typed NestedScrollView.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView relativeLayout;
    @NonNull
    public final android.widget.ImageView ivSleepIcon;
    @NonNull
    public final android.widget.TextView tvSleepHour;
    @NonNull
    public final android.widget.TextView tvSleepMin;
    /**
     * Held as SleepYMWDetailsChart, not the SleepDayDetailsChart type the day binding uses.
     */
    @NonNull
    public final com.caldatro.module_home.wight.SleepYMWDetailsChart sleepWeekDetailsChart;
    @NonNull
    public final FragmentSleepDetailsMonthMarkBinding rlSleepMark;
    @NonNull
    public final FragmentSleepDetailsMonthMarkOnlyNapBinding rlSleepMarkOnlyNap;
    @NonNull
    public final FragmentSleepDetailsMonthScoreBinding incSleepScore;
    @NonNull
    public final FragmentSleepDetailsMonthOnlyNapBinding incSleepScoreOnlyNap;

    /**
     * The arguments are positional, and two TextViews sit next to each other, so a swapped
     * argument order would compile and silently exchange the hour and minute views.
     */
    protected FragmentSleepDetailsMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentSleepDetailsMonthTopTitleBinding topTitleBinding, androidx.core.widget.NestedScrollView relativeLayout, android.widget.ImageView ivSleepIcon, android.widget.TextView tvSleepHour, android.widget.TextView tvSleepMin, com.caldatro.module_home.wight.SleepYMWDetailsChart sleepWeekDetailsChart, FragmentSleepDetailsMonthMarkBinding rlSleepMark, FragmentSleepDetailsMonthMarkOnlyNapBinding rlSleepMarkOnlyNap, FragmentSleepDetailsMonthScoreBinding incSleepScore, FragmentSleepDetailsMonthOnlyNapBinding incSleepScoreOnlyNap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitleBinding = topTitleBinding;
        this.relativeLayout = relativeLayout;
        this.ivSleepIcon = ivSleepIcon;
        this.tvSleepHour = tvSleepHour;
        this.tvSleepMin = tvSleepMin;
        this.sleepWeekDetailsChart = sleepWeekDetailsChart;
        this.rlSleepMark = rlSleepMark;
        this.rlSleepMarkOnlyNap = rlSleepMarkOnlyNap;
        this.incSleepScore = incSleepScore;
        this.incSleepScoreOnlyNap = incSleepScoreOnlyNap;
    }

    @NonNull
    public static FragmentSleepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepDetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_sleep_details_month, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSleepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so this variant never attaches the root.
        return ViewDataBinding.<FragmentSleepDetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_sleep_details_month, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static FragmentSleepDetailsMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSleepDetailsMonthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind method returns a general ViewDataBinding.
        return (FragmentSleepDetailsMonthBinding)bind(component, view, LayoutIds.fragment_sleep_details_month);
    }
}
