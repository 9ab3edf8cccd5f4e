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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.SleepDayDetailsChart;

import app.resources.LayoutIds;

/**
 * Typed view holder for fragment_sleep_details_day. scrollView is the root, and relativeLayout
 * hosts the sleep score and only-nap includes. Top title, sleep mark and mark-only-nap sit in the
 * ConstraintLayout kept by the subclass.
 */
public abstract class FragmentSleepDetailsDayBinding extends ViewDataBinding {
    @NonNull
    public final ViewCalendarDetailsTopTitleBinding topTitleBinding;
    @NonNull
    public final ItemDetailsSleepScoreViewBinding sleepScoreBinding;
    @NonNull
    public final ItemDetailsSleepOnlyNapViewBinding sleepOnlyNapBinding;
    @NonNull
    public final AppCompatImageView ivHeart;
    @NonNull
    public final AppCompatImageView ivSleepStatusIcon;
    @NonNull
    public final LinearLayout llSleepTimeNight;
    @NonNull
    public final ItemDetailsSleepMarkViewBinding sleepMarkBinding;
    @NonNull
    public final ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNapBinding;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SleepDayDetailsChart sleepDayDetailsChart;
    @NonNull
    public final TextView tvHeart;
    @NonNull
    public final TextView tvSleepHour;
    @NonNull
    public final TextView tvSleepMin;
    @NonNull
    public final View vHeart;

    /**
     * Several parameters share a type: ivHeart and ivSleepStatusIcon, and tvHeart, tvSleepHour and
     * tvSleepMin. Swapping them still compiles but binds the wrong views, so the order must match
     * the subclass call.
     */
    public FragmentSleepDetailsDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewCalendarDetailsTopTitleBinding topTitleBinding,
        ItemDetailsSleepScoreViewBinding sleepScoreBinding,
        ItemDetailsSleepOnlyNapViewBinding sleepOnlyNapBinding, AppCompatImageView ivHeart,
        AppCompatImageView ivSleepStatusIcon, LinearLayout llSleepTimeNight,
        ItemDetailsSleepMarkViewBinding sleepMarkBinding,
        ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNapBinding,
        RelativeLayout relativeLayout, NestedScrollView scrollView,
        SleepDayDetailsChart sleepDayDetailsChart, TextView tvHeart, TextView tvSleepHour,
        TextView tvSleepMin, View vHeart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitleBinding = topTitleBinding;
        this.sleepScoreBinding = sleepScoreBinding;
        this.sleepOnlyNapBinding = sleepOnlyNapBinding;
        this.ivHeart = ivHeart;
        this.ivSleepStatusIcon = ivSleepStatusIcon;
        this.llSleepTimeNight = llSleepTimeNight;
        this.sleepMarkBinding = sleepMarkBinding;
        this.sleepMarkOnlyNapBinding = sleepMarkOnlyNapBinding;
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.sleepDayDetailsChart = sleepDayDetailsChart;
        this.tvHeart = tvHeart;
        this.tvSleepHour = tvSleepHour;
        this.tvSleepMin = tvSleepMin;
        this.vHeart = vHeart;
    }

    @NonNull
    public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Even with attachToParent false, the parent still supplies layout params for the root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepDetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_sleep_details_day, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSleepDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against any container.
        return ViewDataBinding.<FragmentSleepDetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_sleep_details_day, null, false, component);
    }

    public static FragmentSleepDetailsDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSleepDetailsDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of a fragment_sleep_details_day inflation.
        return (FragmentSleepDetailsDayBinding)bind(component, view, LayoutIds.fragment_sleep_details_day);
    }
}
