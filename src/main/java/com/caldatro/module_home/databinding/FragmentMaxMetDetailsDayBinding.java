/*
 * Declares the typed holder for the maximum MET day details layout and the static entry points
 * that create it. The inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach to a view that is already inflated. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the longer ones. A concrete subclass fills the nine
 * public fields, and one of them, epocFooter, is a binding for an included layout rather than a
 * view.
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
 * Typed view holder for the fragment_max_met_details_day layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class FragmentMaxMetDetailsDayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView tvCardioCapacityLevelAvg;
    @NonNull
    public final android.widget.TextView tvCardioCapacityLevelUnit;
    @NonNull
    public final android.widget.TextView tvCardioCapacityLevel;
    @NonNull
    public final android.widget.TextView tvCardioCapacityLevelMsg;
    @NonNull
    public final android.widget.TextView tvEpocLevelEmpty1;
    @NonNull
    public final android.widget.TextView tvEpocLevelEmpty2;
    /**
     * Custom progress view from the common library, filled from the chartProgress id.
     */
    @NonNull
    public final com.caldatro.lib_common.view.SportLevelProgressBar chartProgress;
    /**
     * Binding of the included footer layout, not a View; the footer's own views are reached
     * through its fields.
     */
    @NonNull
    public final ViewEpocFooterItemBinding epocFooter;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the concrete subclass supplies 1.
     */
    protected FragmentMaxMetDetailsDayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView timeText, android.widget.TextView tvCardioCapacityLevelAvg, android.widget.TextView tvCardioCapacityLevelUnit, android.widget.TextView tvCardioCapacityLevel, android.widget.TextView tvCardioCapacityLevelMsg, android.widget.TextView tvEpocLevelEmpty1, android.widget.TextView tvEpocLevelEmpty2, com.caldatro.lib_common.view.SportLevelProgressBar chartProgress, ViewEpocFooterItemBinding epocFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.tvCardioCapacityLevelAvg = tvCardioCapacityLevelAvg;
        this.tvCardioCapacityLevelUnit = tvCardioCapacityLevelUnit;
        this.tvCardioCapacityLevel = tvCardioCapacityLevel;
        this.tvCardioCapacityLevelMsg = tvCardioCapacityLevelMsg;
        this.tvEpocLevelEmpty1 = tvEpocLevelEmpty1;
        this.tvEpocLevelEmpty2 = tvEpocLevelEmpty2;
        this.chartProgress = chartProgress;
        this.epocFooter = epocFooter;
    }

    @NonNull
    public static FragmentMaxMetDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, for callers that need no custom binding
        // adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaxMetDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout parameters and may be null.
        return ViewDataBinding.<FragmentMaxMetDetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_max_met_details_day, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMaxMetDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaxMetDetailsDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMaxMetDetailsDayBinding>inflateInternal(inflater, LayoutIds.fragment_max_met_details_day, null, false, component);
    }

    /**
     * Attaches to a view already inflated from fragment_max_met_details_day, for example one
     * created by a plain LayoutInflater call.
     */
    public static FragmentMaxMetDetailsDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMaxMetDetailsDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete class, and a view whose tag does not match this
        // layout is rejected rather than bound to the wrong fields.
        return (FragmentMaxMetDetailsDayBinding)bind(component, view, LayoutIds.fragment_max_met_details_day);
    }
}
