/*
 * Declares the views of the symptoms layout, a title bar, a RecyclerView and a save text view,
 * plus the static calls that build or find this binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, always
 * with the activity_woman_health_symptoms layout id. The concrete subclass passes the three views
 * through the protected constructor in slot order.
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
 * Typed view holder for the activity_woman_health_symptoms layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ActivityWomanHealthSymptomsBinding extends ViewDataBinding {
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    /**
     * Filled from slot 2 of the subclass's array, between titleBar at slot 1 and tvSave at slot 3.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSymptoms;
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * The views arrive in slot order 1 to 3. They all have different types, so a wrong order fails
     * to compile instead of mixing up fields.
     */
    protected ActivityWomanHealthSymptomsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.lib_common.base.TitleBarLayout titleBar, androidx.recyclerview.widget.RecyclerView rvSymptoms, android.widget.TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.rvSymptoms = rvSymptoms;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityWomanHealthSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWomanHealthSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed on unchanged. The default one from DataBindingUtil is null
        // unless set through setDefaultComponent.
        return ViewDataBinding.<ActivityWomanHealthSymptomsBinding>inflateInternal(inflater, LayoutIds.activity_woman_health_symptoms, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWomanHealthSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWomanHealthSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means no parent layout parameters are applied to the root view.
        return ViewDataBinding.<ActivityWomanHealthSymptomsBinding>inflateInternal(inflater, LayoutIds.activity_woman_health_symptoms, null, false, component);
    }

    /**
     * The view should be the root of this layout, because the lookup uses its layout id.
     */
    public static ActivityWomanHealthSymptomsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWomanHealthSymptomsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWomanHealthSymptomsBinding)bind(component, view, LayoutIds.activity_woman_health_symptoms);
    }
}
