/*
 * Holds typed references to one RoundRateView and four text views, found by id under a
 * LinearLayout root. Both inflate overloads create the tree without attaching it, optionally add
 * it to the parent themselves, and then call bind, which can also wrap a tree inflated elsewhere.
 * bind looks the five views up in a fixed order and either returns a complete holder or throws
 * naming the first missing id, so no field of a holder is ever null.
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
 * View binding of the stress_fragment_details_month_layout_distribution layout: one field per view the code reads.
 */
public final class StressFragmentDetailsMonthLayoutDistributionBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the given root to that class.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * The generic lookup returns the found view as this type, so a view of another class under
     * this id fails with ClassCastException in bind.
     */
    @NonNull
    public final com.caldatro.module_home.stress.view.RoundRateView vPercentBar;

    @NonNull
    public final android.widget.TextView tvFirstLevelPercent;

    @NonNull
    public final android.widget.TextView tvSecondLevelPercent;

    @NonNull
    public final android.widget.TextView tvThirdLevelPercent;

    @NonNull
    public final android.widget.TextView tvFourthLevelPercent;

    private StressFragmentDetailsMonthLayoutDistributionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.caldatro.module_home.stress.view.RoundRateView vPercentBar, @NonNull android.widget.TextView tvFirstLevelPercent, @NonNull android.widget.TextView tvSecondLevelPercent, @NonNull android.widget.TextView tvThirdLevelPercent, @NonNull android.widget.TextView tvFourthLevelPercent) {
        this.rootView = rootView;
        this.vPercentBar = vPercentBar;
        this.tvFirstLevelPercent = tvFirstLevelPercent;
        this.tvSecondLevelPercent = tvSecondLevelPercent;
        this.tvThirdLevelPercent = tvThirdLevelPercent;
        this.tvFourthLevelPercent = tvFourthLevelPercent;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StressFragmentDetailsMonthLayoutDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's own layout parameters from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StressFragmentDetailsMonthLayoutDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind always receives the inflated root; passing parent
        // still gives that root its layout parameters.
        View root = inflater.inflate(LayoutIds.stress_fragment_details_month_layout_distribution, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StressFragmentDetailsMonthLayoutDistributionBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        missingId: {
            id = Id.vPercentBar;
            com.caldatro.module_home.stress.view.RoundRateView vPercentBar = ViewBindings.findChildViewById(rootView, id);
            if (vPercentBar == null) {
                break missingId;
            }

            id = Id.tvFirstLevelPercent;
            android.widget.TextView tvFirstLevelPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstLevelPercent == null) {
                break missingId;
            }

            // Example: if only the first two views exist, id ends as Id.tvSecondLevelPercent and
            // the last two lookups never run.
            id = Id.tvSecondLevelPercent;
            android.widget.TextView tvSecondLevelPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondLevelPercent == null) {
                break missingId;
            }

            id = Id.tvThirdLevelPercent;
            android.widget.TextView tvThirdLevelPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdLevelPercent == null) {
                break missingId;
            }

            id = Id.tvFourthLevelPercent;
            android.widget.TextView tvFourthLevelPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvFourthLevelPercent == null) {
                break missingId;
            }

            return new StressFragmentDetailsMonthLayoutDistributionBinding((android.widget.LinearLayout) rootView, vPercentBar, tvFirstLevelPercent, tvSecondLevelPercent, tvThirdLevelPercent, tvFourthLevelPercent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates out of both inflate overloads unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
