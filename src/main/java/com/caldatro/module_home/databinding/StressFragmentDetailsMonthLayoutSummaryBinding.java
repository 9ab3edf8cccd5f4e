/*
 * Wraps a LinearLayout root and five text views found under it by id. inflate creates the tree
 * detached, adds it to the parent only on request, and calls bind; bind alone can also wrap an
 * existing tree. bind either returns a holder with all five views or throws naming the first id it
 * could not find.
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
 * View binding of the stress_fragment_details_month_layout_summary layout: one field per view the code reads.
 */
public final class StressFragmentDetailsMonthLayoutSummaryBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so another root class fails
     * there.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvAvgLabel;

    @NonNull
    public final android.widget.TextView tvAvgValue;

    @NonNull
    public final android.widget.TextView tvRangeLabel;

    @NonNull
    public final android.widget.TextView tvMinValue;

    @NonNull
    public final android.widget.TextView tvMaxValue;

    /**
     * Private: instances come only from bind, after every lookup has succeeded.
     */
    private StressFragmentDetailsMonthLayoutSummaryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvAvgLabel, @NonNull android.widget.TextView tvAvgValue, @NonNull android.widget.TextView tvRangeLabel, @NonNull android.widget.TextView tvMinValue, @NonNull android.widget.TextView tvMaxValue) {
        this.rootView = rootView;
        this.tvAvgLabel = tvAvgLabel;
        this.tvAvgValue = tvAvgValue;
        this.tvRangeLabel = tvRangeLabel;
        this.tvMinValue = tvMinValue;
        this.tvMaxValue = tvMaxValue;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StressFragmentDetailsMonthLayoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: without a parent the root's layout parameters from the XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StressFragmentDetailsMonthLayoutSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand, so bind gets the root itself while
        // parent still provides its layout parameters.
        View root = inflater.inflate(LayoutIds.stress_fragment_details_month_layout_summary, parent, false);
        // A null parent with attachToParent true throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StressFragmentDetailsMonthLayoutSummaryBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Each id is set before its lookup, so a break leaves id pointing at the view that was
        // missing and the remaining lookups are skipped; for example, without tvMinValue the
        // message names that id and tvMaxValue is never searched.
        missingId: {
            id = Id.tvAvgLabel;
            android.widget.TextView tvAvgLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgLabel == null) {
                break missingId;
            }

            id = Id.tvAvgValue;
            android.widget.TextView tvAvgValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgValue == null) {
                break missingId;
            }

            id = Id.tvRangeLabel;
            android.widget.TextView tvRangeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRangeLabel == null) {
                break missingId;
            }

            id = Id.tvMinValue;
            android.widget.TextView tvMinValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMinValue == null) {
                break missingId;
            }

            id = Id.tvMaxValue;
            android.widget.TextView tvMaxValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxValue == null) {
                break missingId;
            }

            return new StressFragmentDetailsMonthLayoutSummaryBinding((android.widget.LinearLayout) rootView, tvAvgLabel, tvAvgValue, tvRangeLabel, tvMinValue, tvMaxValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
