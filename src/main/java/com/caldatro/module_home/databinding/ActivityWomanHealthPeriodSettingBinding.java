/*
 * Declares the views of the period setting layout and the static calls that produce a binding for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and
 * every bind overload looks up an existing view tree by that same id. The concrete subclass passes
 * the five views to the protected constructor, so the fields are ready as soon as inflate or bind
 * returns. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and hand
 * it to the deprecated forms, which do the real work.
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
 * Typed view holder for the activity_woman_health_period_setting layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ActivityWomanHealthPeriodSettingBinding extends ViewDataBinding {
    /**
     * Comes from slot 1 of the array the subclass builds; the other views come from slots 2 to 5
     * in the order they are declared here.
     */
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    @NonNull
    public final android.widget.DatePicker datePicker;
    @NonNull
    public final android.widget.NumberPicker npPeriodLength;
    @NonNull
    public final android.widget.NumberPicker npCycleLength;
    @NonNull
    public final android.widget.TextView tvFinish;

    /**
     * Both NumberPicker parameters have the same type, so passing them in swapped order still
     * compiles but puts each picker in the other's field. Callers must keep the slot order 1 to 5.
     */
    protected ActivityWomanHealthPeriodSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.lib_common.base.TitleBarLayout titleBar, android.widget.DatePicker datePicker, android.widget.NumberPicker npPeriodLength, android.widget.NumberPicker npCycleLength, android.widget.TextView tvFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.datePicker = datePicker;
        this.npPeriodLength = npPeriodLength;
        this.npCycleLength = npCycleLength;
        this.tvFinish = tvFinish;
    }

    /**
     * With attachToRoot false and a non-null root, the parent only supplies layout parameters.
     * With true, the inflated layout is also added to root.
     */
    @NonNull
    public static ActivityWomanHealthPeriodSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWomanHealthPeriodSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed on unchanged. The default one fetched by the overloads above is
        // null unless one was set through DataBindingUtil.setDefaultComponent.
        return ViewDataBinding.<ActivityWomanHealthPeriodSettingBinding>inflateInternal(inflater, LayoutIds.activity_woman_health_period_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWomanHealthPeriodSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWomanHealthPeriodSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, no parent layout parameters are applied, and the
        // caller places getRoot() itself.
        return ViewDataBinding.<ActivityWomanHealthPeriodSettingBinding>inflateInternal(inflater, LayoutIds.activity_woman_health_period_setting, null, false, component);
    }

    public static ActivityWomanHealthPeriodSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWomanHealthPeriodSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout, because the lookup is keyed by its layout
        // id. The result is then cast to this type.
        return (ActivityWomanHealthPeriodSettingBinding)bind(component, view, LayoutIds.activity_woman_health_period_setting);
    }
}
