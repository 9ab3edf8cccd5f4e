/*
 * Binds a nap layout's two text views and its LinearLayout container to typed final fields. Both
 * inflate overloads end in bind. bind looks up each view by id below the root and stops at the
 * first one that is absent, throwing an exception that names it. It builds the object only when
 * all three views are found and the root casts to LinearLayout. The two month bindings that nest
 * this layout under Id.viewNap also call this bind, so a view missing here makes their bind fail
 * too.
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
 * View binding of the fragment_sleep_details_month_nap layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsMonthNapBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvNapValue;

    @NonNull
    public final android.widget.TextView tvNapState;

    @NonNull
    public final android.widget.LinearLayout napChartContainer;

    /**
     * Private, so instances come only from bind, which passes in views it has already checked for
     * null.
     */
    private FragmentSleepDetailsMonthNapBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvNapValue, @NonNull android.widget.TextView tvNapState, @NonNull android.widget.LinearLayout napChartContainer) {
        this.rootView = rootView;
        this.tvNapValue = tvNapValue;
        this.tvNapState = tvNapState;
        this.napChartContainer = napChartContainer;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsMonthNapBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflated root detached, and the layout params on its XML root
        // element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepDetailsMonthNapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater with attach set to false, so the root's layout
        // params are resolved against it while attaching is done by hand below. If attachToParent
        // is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_month_nap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSleepDetailsMonthNapBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Each lookup sets id before it searches, so a break leaves id holding the id that failed.
        // For example, if tvNapValue is found but tvNapState is absent, id equals Id.tvNapState
        // and the message names that view.
        missingId: {
            id = Id.tvNapValue;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself. Its generic result is cast to TextView on assignment, so a view of another
            // class under this id throws ClassCastException.
            android.widget.TextView tvNapValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNapValue == null) {
                break missingId;
            }

            id = Id.tvNapState;
            android.widget.TextView tvNapState = ViewBindings.findChildViewById(rootView, id);
            if (tvNapState == null) {
                break missingId;
            }

            id = Id.napChartContainer;
            android.widget.LinearLayout napChartContainer = ViewBindings.findChildViewById(rootView, id);
            if (napChartContainer == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout; any other root class throws
            // ClassCastException here, after all lookups have succeeded.
            return new FragmentSleepDetailsMonthNapBinding((android.widget.LinearLayout) rootView, tvNapValue, tvNapState, napChartContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
