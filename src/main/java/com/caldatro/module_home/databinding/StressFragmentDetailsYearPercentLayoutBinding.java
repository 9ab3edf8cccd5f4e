/*
 * Binds the year percent block: a RoundRateView named percentBar and four percentage TextViews
 * inside a LinearLayout. inflate produces the view tree. bind looks up the five children by id, in
 * the order the fields are declared, before constructing the object. Once built, the binding holds
 * final references only.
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
 * View binding of the stress_fragment_details_year_percent_layout layout: one field per view the code reads.
 */
public final class StressFragmentDetailsYearPercentLayoutBinding implements ViewBinding {
    /**
     * Reached by callers only via getRoot, which keeps the LinearLayout type.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Declared as the custom RoundRateView. A different view class under the same id fails in bind
     * with ClassCastException rather than a null result.
     */
    @NonNull
    public final com.caldatro.module_home.stress.view.RoundRateView percentBar;

    /**
     * tvFirstPercent through tvFourthPercent are four independent TextViews. Nothing in this class
     * links their text to percentBar.
     */
    @NonNull
    public final android.widget.TextView tvFirstPercent;

    @NonNull
    public final android.widget.TextView tvSecondPercent;

    @NonNull
    public final android.widget.TextView tvThirdPercent;

    @NonNull
    public final android.widget.TextView tvFourthPercent;

    private StressFragmentDetailsYearPercentLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.caldatro.module_home.stress.view.RoundRateView percentBar, @NonNull android.widget.TextView tvFirstPercent, @NonNull android.widget.TextView tvSecondPercent, @NonNull android.widget.TextView tvThirdPercent, @NonNull android.widget.TextView tvFourthPercent) {
        this.rootView = rootView;
        this.percentBar = percentBar;
        this.tvFirstPercent = tvFirstPercent;
        this.tvSecondPercent = tvSecondPercent;
        this.tvThirdPercent = tvThirdPercent;
        this.tvFourthPercent = tvFourthPercent;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StressFragmentDetailsYearPercentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent. No layout params come from a parent, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StressFragmentDetailsYearPercentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching is done separately so the inflater
        // returns the layout's own root for bind.
        View root = inflater.inflate(LayoutIds.stress_fragment_details_year_percent_layout, parent, false);
        // parent must be non-null when attachToParent is true; addView on a null parent throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StressFragmentDetailsYearPercentLayoutBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // The block is left by break at the first null lookup, with id still holding that view's
        // id. For example, if percentBar, tvFirstPercent and tvSecondPercent are found but
        // tvThirdPercent is not, id is Id.tvThirdPercent and tvFourthPercent is skipped.
        missingId: {
            id = Id.percentBar;
            // findChildViewById searches beneath rootView, not rootView itself. The root never
            // matches one of these ids.
            com.caldatro.module_home.stress.view.RoundRateView percentBar = ViewBindings.findChildViewById(rootView, id);
            if (percentBar == null) {
                break missingId;
            }

            id = Id.tvFirstPercent;
            android.widget.TextView tvFirstPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstPercent == null) {
                break missingId;
            }

            id = Id.tvSecondPercent;
            android.widget.TextView tvSecondPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondPercent == null) {
                break missingId;
            }

            id = Id.tvThirdPercent;
            android.widget.TextView tvThirdPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdPercent == null) {
                break missingId;
            }

            id = Id.tvFourthPercent;
            android.widget.TextView tvFourthPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvFourthPercent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new StressFragmentDetailsYearPercentLayoutBinding((android.widget.LinearLayout) rootView, percentBar, tvFirstPercent, tvSecondPercent, tvThirdPercent, tvFourthPercent);
        }
        // getResourceName turns the id into its "package:type/entry" name, or throws
        // Resources.NotFoundException when the id is not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
