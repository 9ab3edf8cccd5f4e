/*
 * Gives typed access to eight views under a LinearLayout root, two LinearLayouts and six
 * TextViews, through final fields of one holder. Both inflate overloads inflate the layout without
 * letting the inflater attach it, optionally add it to the parent, and hand the root to bind. bind
 * fetches all eight views by id, in field order. It returns a holder only if none is missing, and
 * otherwise throws with the name of the first id that failed.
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
 * View binding of the fragment_heart_details_month_layout_tab layout: one field per view the code reads.
 */
public final class FragmentHeartDetailsMonthLayoutTabBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.LinearLayout tabRange;

    @NonNull
    public final android.widget.TextView tvRangeTitle;

    @NonNull
    public final android.widget.TextView tvRangeValue;

    @NonNull
    public final android.widget.TextView tvRangeUnit;

    @NonNull
    public final android.widget.LinearLayout tabAverage;

    @NonNull
    public final android.widget.TextView tvAverageTitle;

    @NonNull
    public final android.widget.TextView tvAverageValue;

    @NonNull
    public final android.widget.TextView tvAverageUnit;

    /**
     * Reached only from bind, once all eight views are known to be non-null.
     */
    private FragmentHeartDetailsMonthLayoutTabBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout tabRange, @NonNull android.widget.TextView tvRangeTitle, @NonNull android.widget.TextView tvRangeValue, @NonNull android.widget.TextView tvRangeUnit, @NonNull android.widget.LinearLayout tabAverage, @NonNull android.widget.TextView tvAverageTitle, @NonNull android.widget.TextView tvAverageValue, @NonNull android.widget.TextView tvAverageUnit) {
        this.rootView = rootView;
        this.tabRange = tabRange;
        this.tvRangeTitle = tvRangeTitle;
        this.tvRangeValue = tvRangeValue;
        this.tvRangeUnit = tvRangeUnit;
        this.tabAverage = tabAverage;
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
    public static FragmentHeartDetailsMonthLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root stays detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeartDetailsMonthLayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's root rather than the parent, which bind
        // needs as its starting view.
        View root = inflater.inflate(LayoutIds.fragment_heart_details_month_layout_tab, parent, false);
        // A true attachToParent with a null parent fails, because addView is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeartDetailsMonthLayoutTabBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Lookups stop at the first miss, and id then names it. If tabAverage is absent, the four
        // range views already found are discarded, the three average text views are never looked
        // up, and the message names tabAverage.
        missingId: {
            id = Id.tabRange;
            // The generic lookup result is cast on assignment; a view with this id but another
            // type throws ClassCastException instead of the missing-view exception.
            android.widget.LinearLayout tabRange = ViewBindings.findChildViewById(rootView, id);
            if (tabRange == null) {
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

            id = Id.tabAverage;
            android.widget.LinearLayout tabAverage = ViewBindings.findChildViewById(rootView, id);
            if (tabAverage == null) {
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

            // Requires the root passed to bind to be a LinearLayout, or the cast throws.
            return new FragmentHeartDetailsMonthLayoutTabBinding((android.widget.LinearLayout) rootView, tabRange, tvRangeTitle, tvRangeValue, tvRangeUnit, tabAverage, tvAverageTitle, tvAverageValue, tvAverageUnit);
        }
        // Executed only after a break; id still holds the first absent view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
