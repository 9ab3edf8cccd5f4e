/*
 * Binds the fragment_consume_details_year_layout_summary layout, a LinearLayout root with four
 * TextViews, to typed fields. inflate builds the view tree and hands it to bind. bind looks up
 * each TextView by id in field order and creates the holder only when all are present. If one is
 * absent it throws a NullPointerException naming that id. The year data binding holder wraps its
 * included summary view with this bind.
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
 * View binding of the fragment_consume_details_year_layout_summary layout: one field per view the code reads.
 */
public final class FragmentConsumeDetailsYearLayoutSummaryBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, as ViewBinding expects.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvTotal;

    @NonNull
    public final android.widget.TextView tvAvg;

    @NonNull
    public final android.widget.TextView tvMax;

    @NonNull
    public final android.widget.TextView tvReachDays;

    /**
     * Called only by bind once every TextView has been found.
     */
    private FragmentConsumeDetailsYearLayoutSummaryBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTotal, @NonNull android.widget.TextView tvAvg, @NonNull android.widget.TextView tvMax, @NonNull android.widget.TextView tvReachDays) {
        this.rootView = rootView;
        this.tvTotal = tvTotal;
        this.tvAvg = tvAvg;
        this.tvMax = tvMax;
        this.tvReachDays = tvReachDays;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConsumeDetailsYearLayoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, so the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConsumeDetailsYearLayoutSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the parent only supplies layout params; attaching is done by the
        // explicit addView below.
        View root = inflater.inflate(LayoutIds.fragment_consume_details_year_layout_summary, parent, false);
        // parent must not be null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConsumeDetailsYearLayoutSummaryBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Each lookup first records its id, so the code after the block reports the one that
        // failed. Checks follow field order: if tvAvg and tvReachDays are both missing, the
        // message names tvAvg.
        missingId: {
            id = Id.tvTotal;
            android.widget.TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = Id.tvAvg;
            android.widget.TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvAvg == null) {
                break missingId;
            }

            id = Id.tvMax;
            android.widget.TextView tvMax = ViewBindings.findChildViewById(rootView, id);
            if (tvMax == null) {
                break missingId;
            }

            id = Id.tvReachDays;
            android.widget.TextView tvReachDays = ViewBindings.findChildViewById(rootView, id);
            if (tvReachDays == null) {
                break missingId;
            }

            // The cast holds only if the layout's root is a LinearLayout; otherwise
            // ClassCastException.
            return new FragmentConsumeDetailsYearLayoutSummaryBinding((android.widget.LinearLayout) rootView, tvTotal, tvAvg, tvMax, tvReachDays);
        }
        // Gives the missing id's resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
