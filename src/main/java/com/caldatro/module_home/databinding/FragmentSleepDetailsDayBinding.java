/*
 * Holds typed references to the day view of the sleep details screen: a title binding, a scroll
 * view, a layout with a status icon and hour and minute text, a day chart, and nested bindings for
 * marks and scores, each paired with an OnlyNap variant. Callers obtain an instance through one of
 * the static inflate or bind methods, which all end in ViewDataBinding with the
 * fragment_sleep_details_day layout id and return the concrete subclass; the views are then read
 * straight from the public fields.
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
 * Typed view holder for the fragment_sleep_details_day layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentSleepDetailsDayBinding extends ViewDataBinding {
    @NonNull
    public final FragmentSleepDetailsDayTopTitleBinding topTitleBinding;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout relativeLayout;
    @NonNull
    public final android.widget.ImageView ivSleepStatusIcon;
    @NonNull
    public final android.widget.TextView tvSleepHour;
    @NonNull
    public final android.widget.TextView tvSleepMin;
    @NonNull
    public final com.caldatro.module_home.wight.SleepDayDetailsChart sleepDayDetailsChart;
    @NonNull
    public final FragmentSleepDetailsDayMarkBinding rlSleepMark;
    @NonNull
    public final FragmentSleepDetailsDayMarkOnlyNapBinding rlSleepMarkOnlyNap;
    /**
     * incSleepScore and incSleepScoreOnlyNap are likewise both present, each exposing the views of
     * its own included layout.
     */
    @NonNull
    public final FragmentSleepDetailsDayScoreBinding incSleepScore;
    @NonNull
    public final FragmentSleepDetailsDayOnlyNapBinding incSleepScoreOnlyNap;

    /**
     * The arguments are positional and must match the slot order the subclass reads from its
     * bindings array; swapping two same-typed views such as tvSleepHour and tvSleepMin would still
     * compile but wire the wrong views.
     */
    protected FragmentSleepDetailsDayBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentSleepDetailsDayTopTitleBinding topTitleBinding, androidx.core.widget.NestedScrollView scrollView, android.widget.LinearLayout relativeLayout, android.widget.ImageView ivSleepStatusIcon, android.widget.TextView tvSleepHour, android.widget.TextView tvSleepMin, com.caldatro.module_home.wight.SleepDayDetailsChart sleepDayDetailsChart, FragmentSleepDetailsDayMarkBinding rlSleepMark, FragmentSleepDetailsDayMarkOnlyNapBinding rlSleepMarkOnlyNap, FragmentSleepDetailsDayScoreBinding incSleepScore, FragmentSleepDetailsDayOnlyNapBinding incSleepScoreOnlyNap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitleBinding = topTitleBinding;
        this.scrollView = scrollView;
        this.relativeLayout = relativeLayout;
        this.ivSleepStatusIcon = ivSleepStatusIcon;
        this.tvSleepHour = tvSleepHour;
        this.tvSleepMin = tvSleepMin;
        this.sleepDayDetailsChart = sleepDayDetailsChart;
        this.rlSleepMark = rlSleepMark;
        this.rlSleepMarkOnlyNap = rlSleepMarkOnlyNap;
        this.incSleepScore = incSleepScore;
        this.incSleepScoreOnlyNap = incSleepScoreOnlyNap;
    }

    @NonNull
    public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepDetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_sleep_details_day, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepDetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_sleep_details_day, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout rather than inflating again.
     */
    public static FragmentSleepDetailsDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSleepDetailsDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind method returns a general ViewDataBinding for
        // the layout id.
        return (FragmentSleepDetailsDayBinding)bind(component, view, LayoutIds.fragment_sleep_details_day);
    }
}
