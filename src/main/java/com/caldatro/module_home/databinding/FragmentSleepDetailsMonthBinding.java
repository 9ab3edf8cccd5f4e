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
 * Typed view holder for fragment_sleep_details_month. It has the same includes as the day screen,
 * but one icon, no heart views and a SleepYMWDetailsChart in place of the day chart.
 */
public abstract class FragmentSleepDetailsMonthBinding extends ViewDataBinding {
    @NonNull
    public final ViewCalendarDetailsTopTitleBinding topTitleBinding;
    @NonNull
    public final ItemDetailsSleepScoreViewBinding sleepScoreBinding;
    @NonNull
    public final ItemDetailsSleepOnlyNapViewBinding sleepOnlyNapBinding;
    @NonNull
    public final AppCompatImageView ivSleepIcon;
    @NonNull
    public final LinearLayout llSleepTimeNight;
    @NonNull
    public final ItemDetailsSleepMarkViewBinding sleepMarkBinding;
    @NonNull
    public final ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNapBinding;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final SleepYMWDetailsChart sleepYMWDetailsChart;
    @NonNull
    public final TextView tvSleepHour;
    @NonNull
    public final TextView tvSleepMin;

    /**
     * tvSleepHour and tvSleepMin share a type, as do the five included binding slots in spirit, so
     * swapping arguments may compile and silently bind the wrong views. Keep the order fixed.
     */
    public FragmentSleepDetailsMonthBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewCalendarDetailsTopTitleBinding topTitleBinding,
        ItemDetailsSleepScoreViewBinding sleepScoreBinding,
        ItemDetailsSleepOnlyNapViewBinding sleepOnlyNapBinding, AppCompatImageView ivSleepIcon,
        LinearLayout llSleepTimeNight, ItemDetailsSleepMarkViewBinding sleepMarkBinding,
        ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNapBinding,
        RelativeLayout relativeLayout, SleepYMWDetailsChart sleepYMWDetailsChart,
        TextView tvSleepHour, TextView tvSleepMin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitleBinding = topTitleBinding;
        this.sleepScoreBinding = sleepScoreBinding;
        this.sleepOnlyNapBinding = sleepOnlyNapBinding;
        this.ivSleepIcon = ivSleepIcon;
        this.llSleepTimeNight = llSleepTimeNight;
        this.sleepMarkBinding = sleepMarkBinding;
        this.sleepMarkOnlyNapBinding = sleepMarkOnlyNapBinding;
        this.relativeLayout = relativeLayout;
        this.sleepYMWDetailsChart = sleepYMWDetailsChart;
        this.tvSleepHour = tvSleepHour;
        this.tvSleepMin = tvSleepMin;
    }

    @NonNull
    public static FragmentSleepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Even with attachToParent false, the parent still supplies layout params for the root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepDetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_sleep_details_month, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentSleepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against any container.
        return ViewDataBinding.<FragmentSleepDetailsMonthBinding>inflateInternal(inflater, LayoutIds.fragment_sleep_details_month, null, false, component);
    }

    public static FragmentSleepDetailsMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSleepDetailsMonthBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only when view is the root of a fragment_sleep_details_month
        // inflation.
        return (FragmentSleepDetailsMonthBinding)bind(component, view, LayoutIds.fragment_sleep_details_month);
    }
}
