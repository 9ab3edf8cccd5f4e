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
 * Base binding for the SpO2 month layout. It has the same shape as the week binding but inflates
 * fragment_spo2_details_month. Its fields are final and set once.
 */
public abstract class FragmentSpo2DetailsMonthBinding extends ViewDataBinding {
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
     * _localFieldCount comes from the subclass and is passed on untouched. The month
     * implementation passes 2, one per included binding.
     */
    public FragmentSpo2DetailsMonthBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Delegates to the four-argument overload with the default component from DataBindingUtil.
     */
    @NonNull
    public static FragmentSpo2DetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSpo2DetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpo2DetailsMonthBinding>inflateInternal(inflater, app.resources.LayoutIds.fragment_spo2_details_month, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSpo2DetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSpo2DetailsMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root.
        return ViewDataBinding.<FragmentSpo2DetailsMonthBinding>inflateInternal(inflater, app.resources.LayoutIds.fragment_spo2_details_month, null, false, component);
    }
    /**
     * The view must be the root of fragment_spo2_details_month, because the result is cast to this
     * type.
     */
    public static FragmentSpo2DetailsMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSpo2DetailsMonthBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSpo2DetailsMonthBinding)bind(component, view, app.resources.LayoutIds.fragment_spo2_details_month);
    }
}
