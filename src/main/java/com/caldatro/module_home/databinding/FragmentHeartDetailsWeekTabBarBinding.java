/*
 * Wraps a LinearLayout-rooted layout and exposes eight of its descendants as final fields: two
 * LinearLayouts and six TextViews. Both inflate overloads end in bind, which looks up each view by
 * id in a fixed order. bind either builds the binding or throws an exception naming the first view
 * it could not find. An instance therefore only exists once all eight lookups succeeded, and its
 * fields never change afterwards.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Id;
import app.resources.LayoutIds;

/**
 * View binding of the fragment_heart_details_week_tab_bar layout: one field per view the code reads.
 */
public final class FragmentHeartDetailsWeekTabBarBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.LinearLayout rangeTab;

    @NonNull
    public final android.widget.TextView tvRangeTitle;

    @NonNull
    public final android.widget.TextView tvRangeValue;

    @NonNull
    public final android.widget.TextView tvRangeUnit;

    @NonNull
    public final android.widget.LinearLayout averageTab;

    @NonNull
    public final android.widget.TextView tvAverageTitle;

    @NonNull
    public final android.widget.TextView tvAverageValue;

    @NonNull
    public final android.widget.TextView tvAverageUnit;

    /**
     * Private, so bind is the only way to construct an instance, and only after every lookup
     * returned a view.
     */
    private FragmentHeartDetailsWeekTabBarBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout rangeTab, @NonNull android.widget.TextView tvRangeTitle, @NonNull android.widget.TextView tvRangeValue, @NonNull android.widget.TextView tvRangeUnit, @NonNull android.widget.LinearLayout averageTab, @NonNull android.widget.TextView tvAverageTitle, @NonNull android.widget.TextView tvAverageValue, @NonNull android.widget.TextView tvAverageUnit) {
        this.rootView = rootView;
        this.rangeTab = rangeTab;
        this.tvRangeTitle = tvRangeTitle;
        this.tvRangeValue = tvRangeValue;
        this.tvRangeUnit = tvRangeUnit;
        this.averageTab = averageTab;
        this.tvAverageTitle = tvAverageTitle;
        this.tvAverageValue = tvAverageValue;
        this.tvAverageUnit = tvAverageUnit;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHeartDetailsWeekTabBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeartDetailsWeekTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, because LayoutInflater.inflate returns the parent instead
        // of the layout root when it attaches. The parent only supplies layout params, and the
        // separate addView below keeps root pointing at the layout itself for bind.
        View root = inflater.inflate(LayoutIds.fragment_heart_details_week_tab_bar, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeartDetailsWeekTabBarBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Each step assigns id before its lookup, so a break leaves id holding the id that failed.
        // The code after the block runs only on such a break, since the block's last statement
        // returns.
        missingId: {
            id = Id.rangeTab;
            // findChildViewById searches the views below rootView, not rootView itself, and yields
            // null when nothing matches. A match of another view class fails the assignment with a
            // ClassCastException instead.
            android.widget.LinearLayout rangeTab = ViewBindings.findChildViewById(rootView, id);
            if (rangeTab == null) {
                break missingId;
            }

            id = Id.tvRangeTitle;
            android.widget.TextView tvRangeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRangeTitle == null) {
                break missingId;
            }

            id = Id.tvRangeValue;
            android.widget.TextView tvRangeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRangeValue == null) {
                break missingId;
            }

            id = Id.tvRangeUnit;
            android.widget.TextView tvRangeUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvRangeUnit == null) {
                break missingId;
            }

            id = Id.averageTab;
            android.widget.LinearLayout averageTab = ViewBindings.findChildViewById(rootView, id);
            if (averageTab == null) {
                break missingId;
            }

            id = Id.tvAverageTitle;
            android.widget.TextView tvAverageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageTitle == null) {
                break missingId;
            }

            id = Id.tvAverageValue;
            android.widget.TextView tvAverageValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageValue == null) {
                break missingId;
            }

            id = Id.tvAverageUnit;
            android.widget.TextView tvAverageUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvAverageUnit == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. Any other root type throws a
            // ClassCastException after all eight lookups have passed.
            return new FragmentHeartDetailsWeekTabBarBinding((android.widget.LinearLayout) rootView, rangeTab, tvRangeTitle, tvRangeValue, tvRangeUnit, averageTab, tvAverageTitle, tvAverageValue, tvAverageUnit);
        }
        // Example: if rangeTab and tvRangeTitle are found but tvRangeValue is not, id still equals
        // Id.tvRangeValue here. The message then ends with that id's full resource name, and later
        // ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
