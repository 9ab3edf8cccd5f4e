/*
 * Typed handle for the item_woman_symptom_day layout, exposing its image view and its text view as
 * public final fields. The inflate overloads create the view tree from
 * LayoutIds.item_woman_symptom_day, while the bind overloads wrap a tree that already exists.
 * Every path goes through ViewDataBinding's factories, which choose the concrete subclass that
 * fills the fields.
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
 * Typed view holder for the item_woman_symptom_day layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemWomanSymptomDayBinding extends ViewDataBinding {
    /**
     * Image view found by Id.ivLogo, passed in by the subclass from slot 1.
     */
    @NonNull
    public final android.widget.ImageView ivLogo;
    /**
     * Text view found by Id.tvTitle, passed in from slot 2.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores both views unchanged; the subclass passes 0 local fields, so the parent observes
     * nothing.
     */
    protected ItemWomanSymptomDayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLogo, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemWomanSymptomDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWomanSymptomDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the optional parent; with attachToRoot false, the parent only supplies
        // layout params and the caller attaches the root.
        return ViewDataBinding.<ItemWomanSymptomDayBinding>inflateInternal(inflater, LayoutIds.item_woman_symptom_day, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWomanSymptomDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached root using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWomanSymptomDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is neither attached nor given a parent's layout params.
        return ViewDataBinding.<ItemWomanSymptomDayBinding>inflateInternal(inflater, LayoutIds.item_woman_symptom_day, null, false, component);
    }

    public static ItemWomanSymptomDayBinding bind(@NonNull View view) {
        // Wraps an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWomanSymptomDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class for the view, and the result is cast to this
        // type.
        return (ItemWomanSymptomDayBinding)bind(component, view, LayoutIds.item_woman_symptom_day);
    }
}
