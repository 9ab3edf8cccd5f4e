/*
 * Declares the views of the prediction settings layout and the static calls that inflate or bind
 * it. It holds a title bar, two number pickers, five switches and a save text view, all handed in
 * by the concrete subclass through the protected constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, always
 * with the activity_woman_health_setting layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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
 * Typed view holder for the activity_woman_health_setting layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ActivityWomanHealthSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    /**
     * Comes from slot 2 of the subclass's array, one more than titleBar. The fields below follow
     * slots 3 to 9 in declaration order.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchIntelligentPrediction;
    @NonNull
    public final android.widget.NumberPicker npPeriodLength;
    @NonNull
    public final android.widget.NumberPicker npCycleLength;
    /**
     * This and the next three switches share the type SwitchCompat, so the cast alone cannot tell
     * them apart. Only the slot numbers in sViewsWithIds keep each one in its own field.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPeriodStart;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPeriodEnd;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchOvulatoryStart;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchOvulatoryEnd;
    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * Nine views follow _localFieldCount in slot order 1 to 9. Swapping two arguments of the same
     * type, such as two switches or the two pickers, compiles without error but puts a view in the
     * wrong field.
     */
    protected ActivityWomanHealthSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.lib_common.base.TitleBarLayout titleBar, androidx.appcompat.widget.SwitchCompat switchIntelligentPrediction, android.widget.NumberPicker npPeriodLength, android.widget.NumberPicker npCycleLength, androidx.appcompat.widget.SwitchCompat switchPeriodStart, androidx.appcompat.widget.SwitchCompat switchPeriodEnd, androidx.appcompat.widget.SwitchCompat switchOvulatoryStart, androidx.appcompat.widget.SwitchCompat switchOvulatoryEnd, android.widget.TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.switchIntelligentPrediction = switchIntelligentPrediction;
        this.npPeriodLength = npPeriodLength;
        this.npCycleLength = npCycleLength;
        this.switchPeriodStart = switchPeriodStart;
        this.switchPeriodEnd = switchPeriodEnd;
        this.switchOvulatoryStart = switchOvulatoryStart;
        this.switchOvulatoryEnd = switchOvulatoryEnd;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path goes through this call or the two-argument deprecated form, and both
        // pass the same layout id.
        return ViewDataBinding.<ActivityWomanHealthSettingBinding>inflateInternal(inflater, LayoutIds.activity_woman_health_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWomanHealthSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWomanHealthSettingBinding>inflateInternal(inflater, LayoutIds.activity_woman_health_setting, null, false, component);
    }

    /**
     * The view passed in should be the root of this layout, because the lookup is keyed by
     * activity_woman_health_setting.
     */
    public static ActivityWomanHealthSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWomanHealthSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the lookup returns a binding for this layout.
        return (ActivityWomanHealthSettingBinding)bind(component, view, LayoutIds.activity_woman_health_setting);
    }
}
