package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.wight.YMWDDetailsSpo2Chart;

/**
 * Base binding for the SpO2 week layout, inflating fragment_spo2_details_week. Its fields match
 * the month binding's, and each is final and set once.
 */
public abstract class FragmentSpo2DetailsWeekBinding extends ViewDataBinding {
    @NonNull
    public final ViewCalendarDetailsTopTitleBinding topTitle;
    @NonNull
    public final ItemDetailsSpo2TotalYmwViewBinding totalYmwView;
    @NonNull
    public final LinearLayout sleepTimeNightLayout;
    @NonNull
    public final TextView scopeTextView;
    @NonNull
    public final YMWDDetailsSpo2Chart spo2Chart;

    /**
     * _localFieldCount is supplied by the concrete subclass and passed on to ViewDataBinding
     * unchanged.
     */
    public FragmentSpo2DetailsWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewCalendarDetailsTopTitleBinding topTitle
        , ItemDetailsSpo2TotalYmwViewBinding totalYmwView
        , LinearLayout sleepTimeNightLayout
        , TextView scopeTextView
        , YMWDDetailsSpo2Chart spo2Chart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topTitle = topTitle;
        this.totalYmwView = totalYmwView;
        this.sleepTimeNightLayout = sleepTimeNightLayout;
        this.scopeTextView = scopeTextView;
        this.spo2Chart = spo2Chart;
    }

    /**
     * Uses the default component. Following LayoutInflater, root is the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentSpo2DetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSpo2DetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpo2DetailsWeekBinding>inflateInternal(inflater, app.resources.LayoutIds.fragment_spo2_details_week, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSpo2DetailsWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSpo2DetailsWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must attach the root.
        return ViewDataBinding.<FragmentSpo2DetailsWeekBinding>inflateInternal(inflater, app.resources.LayoutIds.fragment_spo2_details_week, null, false, component);
    }
    /**
     * The view must be the root of fragment_spo2_details_week, because the result is cast to this
     * type.
     */
    public static FragmentSpo2DetailsWeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSpo2DetailsWeekBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSpo2DetailsWeekBinding)bind(component, view, app.resources.LayoutIds.fragment_spo2_details_week);
    }
}
