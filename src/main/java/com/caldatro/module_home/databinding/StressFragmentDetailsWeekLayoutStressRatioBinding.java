/*
 * Binds the stress-ratio block, a LinearLayout holding one RoundRateView and four TextViews. The
 * TextViews are numbered tvRatio1 to tvRatio4. inflate creates the view tree and hands its root to
 * bind. bind searches for the five children in declaration order and stops at the first one
 * missing. The resulting object only holds references and has no state beyond them.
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
 * View binding of the stress_fragment_details_week_layout_stress_ratio layout: one field per view the code reads.
 */
public final class StressFragmentDetailsWeekLayoutStressRatioBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it with its LinearLayout type rather than as a
     * plain View.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Typed as the custom RoundRateView, so a view of a different class under this id fails with a
     * ClassCastException in bind rather than returning null.
     */
    @NonNull
    public final com.caldatro.module_home.stress.view.RoundRateView ratioView;

    @NonNull
    public final android.widget.TextView tvRatio1;

    @NonNull
    public final android.widget.TextView tvRatio2;

    @NonNull
    public final android.widget.TextView tvRatio3;

    @NonNull
    public final android.widget.TextView tvRatio4;

    private StressFragmentDetailsWeekLayoutStressRatioBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.caldatro.module_home.stress.view.RoundRateView ratioView, @NonNull android.widget.TextView tvRatio1, @NonNull android.widget.TextView tvRatio2, @NonNull android.widget.TextView tvRatio3, @NonNull android.widget.TextView tvRatio4) {
        this.rootView = rootView;
        this.ratioView = ratioView;
        this.tvRatio1 = tvRatio1;
        this.tvRatio2 = tvRatio2;
        this.tvRatio3 = tvRatio3;
        this.tvRatio4 = tvRatio4;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StressFragmentDetailsWeekLayoutStressRatioBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate. The inflated root then carries no layout params from a
        // parent until it is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StressFragmentDetailsWeekLayoutStressRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for its layout params, never attaching there. bind
        // therefore always receives the new layout's own root.
        View root = inflater.inflate(LayoutIds.stress_fragment_details_week_layout_stress_ratio, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StressFragmentDetailsWeekLayoutStressRatioBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Breaking out of the labelled block skips the constructor call and lands on the throw,
        // with id left at the view that was missing. For example, if ratioView and tvRatio1 exist
        // but tvRatio2 does not, tvRatio3 and tvRatio4 are never searched.
        missingId: {
            id = Id.ratioView;
            com.caldatro.module_home.stress.view.RoundRateView ratioView = ViewBindings.findChildViewById(rootView, id);
            if (ratioView == null) {
                break missingId;
            }

            id = Id.tvRatio1;
            android.widget.TextView tvRatio1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRatio1 == null) {
                break missingId;
            }

            id = Id.tvRatio2;
            android.widget.TextView tvRatio2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRatio2 == null) {
                break missingId;
            }

            id = Id.tvRatio3;
            android.widget.TextView tvRatio3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRatio3 == null) {
                break missingId;
            }

            id = Id.tvRatio4;
            android.widget.TextView tvRatio4 = ViewBindings.findChildViewById(rootView, id);
            if (tvRatio4 == null) {
                break missingId;
            }

            // The cast assumes the bound root is a LinearLayout. Any other root type throws
            // ClassCastException.
            return new StressFragmentDetailsWeekLayoutStressRatioBinding((android.widget.LinearLayout) rootView, ratioView, tvRatio1, tvRatio2, tvRatio3, tvRatio4);
        }
        // Resolves the numeric id to its resource name for the message. An id the resources do not
        // know throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the type thrown for every missing view, whichever of the five it
        // is.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
