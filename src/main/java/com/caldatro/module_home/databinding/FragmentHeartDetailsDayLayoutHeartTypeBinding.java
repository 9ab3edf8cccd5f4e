/*
 * Gives typed access to eight views under a LinearLayout root, two LinearLayouts and six
 * TextViews, held in final fields of one object. The inflate overloads inflate the layout without
 * letting the inflater attach it, then pass the root to bind. bind checks every id in order and
 * either returns a holder with all eight views or throws. The private constructor means no holder
 * can exist with a view missing.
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
 * View binding of the fragment_heart_details_day_layout_heart_type layout: one field per view the code reads.
 */
public final class FragmentHeartDetailsDayLayoutHeartTypeBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.LinearLayout currentCard;

    @NonNull
    public final android.widget.TextView tvCurrentTitle;

    @NonNull
    public final android.widget.TextView tvCurrentValue;

    @NonNull
    public final android.widget.TextView tvCurrentUnit;

    @NonNull
    public final android.widget.LinearLayout averageCard;

    @NonNull
    public final android.widget.TextView tvAverageTitle;

    @NonNull
    public final android.widget.TextView tvAverageValue;

    @NonNull
    public final android.widget.TextView tvAverageUnit;

    /**
     * Only bind calls this, after all eight lookups have returned non-null views.
     */
    private FragmentHeartDetailsDayLayoutHeartTypeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout currentCard, @NonNull android.widget.TextView tvCurrentTitle, @NonNull android.widget.TextView tvCurrentValue, @NonNull android.widget.TextView tvCurrentUnit, @NonNull android.widget.LinearLayout averageCard, @NonNull android.widget.TextView tvAverageTitle, @NonNull android.widget.TextView tvAverageValue, @NonNull android.widget.TextView tvAverageUnit) {
        this.rootView = rootView;
        this.currentCard = currentCard;
        this.tvCurrentTitle = tvCurrentTitle;
        this.tvCurrentValue = tvCurrentValue;
        this.tvCurrentUnit = tvCurrentUnit;
        this.averageCard = averageCard;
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
    public static FragmentHeartDetailsDayLayoutHeartTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeartDetailsDayLayoutHeartTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root rather than the parent; the
        // parent, if any, only sets the root's layout params.
        View root = inflater.inflate(LayoutIds.fragment_heart_details_day_layout_heart_type, parent, false);
        // parent must be non-null when attachToParent is true, or addView fails on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeartDetailsDayLayoutHeartTypeBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Lookups run in field order and stop at the first miss. If averageCard is absent, the
        // four current views already found are dropped, id holds Id.averageCard, and the exception
        // names that id, not any view after it.
        missingId: {
            id = Id.currentCard;
            // findChildViewById is generic, so the assignment casts its result. A view with this
            // id but a different type throws ClassCastException instead of the missing-view
            // exception.
            android.widget.LinearLayout currentCard = ViewBindings.findChildViewById(rootView, id);
            if (currentCard == null) {
                break missingId;
            }

            id = Id.tvCurrentTitle;
            android.widget.TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTitle == null) {
                break missingId;
            }

            id = Id.tvCurrentValue;
            android.widget.TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentValue == null) {
                break missingId;
            }

            id = Id.tvCurrentUnit;
            android.widget.TextView tvCurrentUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentUnit == null) {
                break missingId;
            }

            id = Id.averageCard;
            android.widget.LinearLayout averageCard = ViewBindings.findChildViewById(rootView, id);
            if (averageCard == null) {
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

            // Requires rootView itself to be a LinearLayout; the cast fails otherwise.
            return new FragmentHeartDetailsDayLayoutHeartTypeBinding((android.widget.LinearLayout) rootView, currentCard, tvCurrentTitle, tvCurrentValue, tvCurrentUnit, averageCard, tvAverageTitle, tvAverageValue, tvAverageUnit);
        }
        // Runs only after a break, with id naming the first absent view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
