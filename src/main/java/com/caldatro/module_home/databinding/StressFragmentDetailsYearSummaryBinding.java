/*
 * Binds the year summary block: an average label and value plus a range label with minimum and
 * maximum TextViews, all in a LinearLayout. inflate builds the view tree and passes its root to
 * bind. bind checks the five children in field order and produces the binding only when all are
 * present; otherwise it throws for the first one missing.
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
 * View binding of the stress_fragment_details_year_summary layout: one field per view the code reads.
 */
public final class StressFragmentDetailsYearSummaryBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. The LinearLayout type comes from the cast in bind.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvAvgLabel;

    @NonNull
    public final android.widget.TextView tvAvg;

    @NonNull
    public final android.widget.TextView tvRangeLabel;

    /**
     * tvMin and tvMax are separate TextViews, filled independently of tvRangeLabel.
     */
    @NonNull
    public final android.widget.TextView tvMin;

    @NonNull
    public final android.widget.TextView tvMax;

    /**
     * Private. bind is its only caller, and only after every lookup returned a view.
     */
    private StressFragmentDetailsYearSummaryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvAvgLabel, @NonNull android.widget.TextView tvAvg, @NonNull android.widget.TextView tvRangeLabel, @NonNull android.widget.TextView tvMin, @NonNull android.widget.TextView tvMax) {
        this.rootView = rootView;
        this.tvAvgLabel = tvAvgLabel;
        this.tvAvg = tvAvg;
        this.tvRangeLabel = tvRangeLabel;
        this.tvMin = tvMin;
        this.tvMax = tvMax;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StressFragmentDetailsYearSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The root's XML layout attributes are dropped until it is
        // placed in a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StressFragmentDetailsYearSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater, so the returned view is this layout's root and bind
        // searches the right tree.
        View root = inflater.inflate(LayoutIds.stress_fragment_details_year_summary, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StressFragmentDetailsYearSummaryBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // id is updated before each search, so it names the first missing view when the block is
        // left. For example, with tvAvgLabel present and tvAvg absent, the message names tvAvg and
        // the later three are not searched.
        missingId: {
            id = Id.tvAvgLabel;
            android.widget.TextView tvAvgLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgLabel == null) {
                break missingId;
            }

            id = Id.tvAvg;
            android.widget.TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvAvg == null) {
                break missingId;
            }

            id = Id.tvRangeLabel;
            android.widget.TextView tvRangeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRangeLabel == null) {
                break missingId;
            }

            id = Id.tvMin;
            android.widget.TextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            id = Id.tvMax;
            android.widget.TextView tvMax = ViewBindings.findChildViewById(rootView, id);
            if (tvMax == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException here.
            return new StressFragmentDetailsYearSummaryBinding((android.widget.LinearLayout) rootView, tvAvgLabel, tvAvg, tvRangeLabel, tvMin, tvMax);
        }
        // getResourceName gives the readable "package:type/entry" form, or throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
