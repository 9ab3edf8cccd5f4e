/*
 * Binds the fragment_step_details_year_step_statistics layout: six text views under a LinearLayout
 * root, looked up once and held in final fields. Both inflate overloads end in bind. bind checks
 * the views in declaration order and fails on the first missing one with a NullPointerException
 * naming its resource. The holder has no update logic, so text is set through the exposed fields.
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
 * View binding of the fragment_step_details_year_step_statistics layout: one field per view the code reads.
 */
public final class FragmentStepDetailsYearStepStatisticsBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvTotalSteps;

    @NonNull
    public final android.widget.TextView tvAvgSteps;

    @NonNull
    public final android.widget.TextView tvKcal;

    @NonNull
    public final android.widget.TextView tvDistance;

    @NonNull
    public final android.widget.TextView tvDistanceUnit;

    @NonNull
    public final android.widget.TextView tvGoalDays;

    private FragmentStepDetailsYearStepStatisticsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTotalSteps, @NonNull android.widget.TextView tvAvgSteps, @NonNull android.widget.TextView tvKcal, @NonNull android.widget.TextView tvDistance, @NonNull android.widget.TextView tvDistanceUnit, @NonNull android.widget.TextView tvGoalDays) {
        this.rootView = rootView;
        this.tvTotalSteps = tvTotalSteps;
        this.tvAvgSteps = tvAvgSteps;
        this.tvKcal = tvKcal;
        this.tvDistance = tvDistance;
        this.tvDistanceUnit = tvDistanceUnit;
        this.tvGoalDays = tvGoalDays;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStepDetailsYearStepStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params declared on the root in the layout are
        // dropped until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStepDetailsYearStepStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, since otherwise addView is called
        // on it.
        View root = inflater.inflate(LayoutIds.fragment_step_details_year_step_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStepDetailsYearStepStatisticsBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // The order of checks sets which id is reported when several are missing. With tvKcal and
        // tvGoalDays both absent, checking stops at tvKcal, the third lookup, and the message
        // names only that one.
        missingId: {
            id = Id.tvTotalSteps;
            android.widget.TextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSteps == null) {
                break missingId;
            }

            id = Id.tvAvgSteps;
            android.widget.TextView tvAvgSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgSteps == null) {
                break missingId;
            }

            id = Id.tvKcal;
            android.widget.TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
            if (tvKcal == null) {
                break missingId;
            }

            id = Id.tvDistance;
            android.widget.TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = Id.tvDistanceUnit;
            android.widget.TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDistanceUnit == null) {
                break missingId;
            }

            id = Id.tvGoalDays;
            android.widget.TextView tvGoalDays = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalDays == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's root is
            // another view type.
            return new FragmentStepDetailsYearStepStatisticsBinding((android.widget.LinearLayout) rootView, tvTotalSteps, tvAvgSteps, tvKcal, tvDistance, tvDistanceUnit, tvGoalDays);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
