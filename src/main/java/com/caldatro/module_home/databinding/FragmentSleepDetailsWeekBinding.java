/*
 * Declares the typed fields of the week sleep-details screen and the static methods that create
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with the week layout id.
 * Each bind overload casts what the library's bind returns for that same id. Both paths yield a
 * concrete subclass that fills the fields through the protected constructor, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
 * Typed view holder for the fragment_sleep_details_week layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentSleepDetailsWeekBinding extends ViewDataBinding {
    /**
     * Five of these fields are nested bindings for included sections and five are plain views; the
     * constructor below fills all of them in order.
     */
    @NonNull
    public final FragmentSleepDetailsWeekTopTitleBinding topTitle;
    @NonNull
    public final androidx.core.widget.NestedScrollView contentLayout;
    @NonNull
    public final android.widget.ImageView sleepStatusIcon;
    @NonNull
    public final android.widget.TextView sleepHourText;
    @NonNull
    public final android.widget.TextView sleepMinText;
    @NonNull
    public final com.caldatro.module_home.wight.SleepYMWDetailsChart sleepWeekDetailsChart;
    @NonNull
    public final FragmentSleepDetailsWeekMarkBinding rlSleepMark;
    @NonNull
    public final FragmentSleepDetailsWeekMarkOnlyNapBinding rlSleepMarkOnlyNap;
    @NonNull
    public final FragmentSleepDetailsWeekScoreBinding incSleepScore;
    @NonNull
    public final FragmentSleepDetailsWeekOnlyNapBinding incSleepScoreOnlyNap;

    protected FragmentSleepDetailsWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentSleepDetailsWeekTopTitleBinding topTitle, androidx.core.widget.NestedScrollView contentLayout, android.widget.ImageView sleepStatusIcon, android.widget.TextView sleepHourText, android.widget.TextView sleepMinText, com.caldatro.module_home.wight.SleepYMWDetailsChart sleepWeekDetailsChart, FragmentSleepDetailsWeekMarkBinding rlSleepMark, FragmentSleepDetailsWeekMarkOnlyNapBinding rlSleepMarkOnlyNap, FragmentSleepDetailsWeekScoreBinding incSleepScore, FragmentSleepDetailsWeekOnlyNapBinding incSleepScoreOnlyNap) {
        // The superclass must be set up before the fields are assigned. _localFieldCount sizes its
        // table of observed fields, and the concrete subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitle = topTitle;
        this.contentLayout = contentLayout;
        this.sleepStatusIcon = sleepStatusIcon;
        this.sleepHourText = sleepHourText;
        this.sleepMinText = sleepMinText;
        this.sleepWeekDetailsChart = sleepWeekDetailsChart;
        this.rlSleepMark = rlSleepMark;
        this.rlSleepMarkOnlyNap = rlSleepMarkOnlyNap;
        this.incSleepScore = incSleepScore;
        this.incSleepScoreOnlyNap = incSleepScoreOnlyNap;
    }

    @NonNull
    public static FragmentSleepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters for the new view's root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepDetailsWeekBinding>inflateInternal(inflater, LayoutIds.fragment_sleep_details_week, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSleepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated detached, so its root layout parameters are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepDetailsWeekBinding>inflateInternal(inflater, LayoutIds.fragment_sleep_details_week, null, false, component);
    }

    public static FragmentSleepDetailsWeekBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_sleep_details_week layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSleepDetailsWeekBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library's bind returns the binding class registered for this
        // layout id.
        return (FragmentSleepDetailsWeekBinding)bind(component, view, LayoutIds.fragment_sleep_details_week);
    }
}
