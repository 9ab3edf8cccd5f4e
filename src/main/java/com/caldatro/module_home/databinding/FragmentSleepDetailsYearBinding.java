package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.SleepYMWDetailsChart;

import app.resources.LayoutIds;

/**
 * Base for the year sleep details layout. Its fields, their types and their order match the week
 * binding, including the name sleepWeekDetailsChart.
 */
public abstract class FragmentSleepDetailsYearBinding extends ViewDataBinding {
    @NonNull
    public final ViewCalendarDetailsTopTitleBinding topTitle;
    @NonNull
    public final ItemDetailsSleepScoreViewBinding sleepScoreView;
    @NonNull
    public final ItemDetailsSleepOnlyNapViewBinding sleepOnlyNapView;
    @NonNull
    public final AppCompatImageView sleepStatusIcon;
    @NonNull
    public final LinearLayout sleepTimeNightLayout;
    @NonNull
    public final ItemDetailsSleepMarkViewBinding sleepMarkView;
    @NonNull
    public final ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNapView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final SleepYMWDetailsChart sleepWeekDetailsChart;
    @NonNull
    public final TextView sleepHourText;
    @NonNull
    public final TextView sleepMinText;

    /**
     * Parameter names differ from the fields they fill, because assignment goes by position. For
     * example, nightImage fills sleepStatusIcon, restLayout fills sleepTimeNightLayout and
     * hrvChart fills sleepWeekDetailsChart.
     */
    public FragmentSleepDetailsYearBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ViewCalendarDetailsTopTitleBinding topTitle,
                                              ItemDetailsSleepScoreViewBinding sleepScoreView,
                                              ItemDetailsSleepOnlyNapViewBinding sleepOnlyNapView,
                                              AppCompatImageView nightImage, LinearLayout restLayout,
                                              ItemDetailsSleepMarkViewBinding mainRest,
                                              ItemDetailsSleepMarkOnlyNapViewBinding onlyRest,
                                              RelativeLayout infoLayout, SleepYMWDetailsChart hrvChart,
                                              TextView averageHrv, TextView hrvGrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitle = topTitle;
        this.sleepScoreView = sleepScoreView;
        this.sleepOnlyNapView = sleepOnlyNapView;
        this.sleepStatusIcon = nightImage;
        this.sleepTimeNightLayout = restLayout;
        this.sleepMarkView = mainRest;
        this.sleepMarkOnlyNapView = onlyRest;
        this.contentLayout = infoLayout;
        this.sleepWeekDetailsChart = hrvChart;
        this.sleepHourText = averageHrv;
        this.sleepMinText = hrvGrade;
    }

    public static FragmentSleepDetailsYearBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSleepDetailsYearBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_sleep_details_year, or the result is not this
        // binding type.
        return (FragmentSleepDetailsYearBinding) bind(component, view, LayoutIds.fragment_sleep_details_year);
    }

    @NonNull
    public static FragmentSleepDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot has no effect.
        return (FragmentSleepDetailsYearBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_sleep_details_year, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSleepDetailsYearBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetailsYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root is returned unattached, since no parent is given.
        return (FragmentSleepDetailsYearBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_sleep_details_year, null, false, component);
    }
}
