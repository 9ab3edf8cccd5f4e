/*
 * Creates bindings for the activity_weight_details layout, exposing a title bar, a ruler value
 * picker, a BmiView and three TextViews. The inflate overloads inflate that layout resource, and
 * the bind overloads wrap a view already inflated from it. The undeprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones, which reach ViewDataBinding.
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
 * Typed view holder for the activity_weight_details layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ActivityWeightDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    @NonNull
    public final android.widget.TextView tvWeight;
    /**
     * A RulerValuePicker from an external library; this class only holds the reference and sets no
     * value on it.
     */
    @NonNull
    public final com.kevalpatel2106.rulerpicker.RulerValuePicker rulerPicker;
    @NonNull
    public final com.caldatro.module_home.wight.BmiView bmiView;
    @NonNull
    public final android.widget.TextView tvBmi;
    @NonNull
    public final android.widget.TextView tvBmiResult;

    /**
     * Parameters arrive in the subclass's slot order, titleBar through tvBmiResult, and are stored
     * as given.
     */
    protected ActivityWeightDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.lib_common.base.TitleBarLayout titleBar, android.widget.TextView tvWeight, com.kevalpatel2106.rulerpicker.RulerValuePicker rulerPicker, com.caldatro.module_home.wight.BmiView bmiView, android.widget.TextView tvBmi, android.widget.TextView tvBmiResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvWeight = tvWeight;
        this.rulerPicker = rulerPicker;
        this.bmiView = bmiView;
        this.tvBmi = tvBmi;
        this.tvBmiResult = tvBmiResult;
    }

    @NonNull
    public static ActivityWeightDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false lets root only supply layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeightDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWeightDetailsBinding>inflateInternal(inflater, LayoutIds.activity_weight_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWeightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeightDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWeightDetailsBinding>inflateInternal(inflater, LayoutIds.activity_weight_details, null, false, component);
    }

    public static ActivityWeightDetailsBinding bind(@NonNull View view) {
        // view should be the root of an inflated activity_weight_details layout, as the cast below
        // expects.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeightDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class that ViewDataBinding creates for view.
        return (ActivityWeightDetailsBinding)bind(component, view, LayoutIds.activity_weight_details);
    }
}
