/*
 * Binds the year date bar: a LinearLayout holding btnPrev, tvDate, tvAvgTitle and btnNext. The two
 * inflate overloads differ only in whether a parent supplies layout params and receives the view.
 * Both hand the new root to bind. bind resolves the four children in that order and throws on the
 * first one absent.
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
 * View binding of the stress_fragment_details_year_date_bar layout: one field per view the code reads.
 */
public final class StressFragmentDetailsYearDateBarBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to LinearLayout before storing it here.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * btnPrev and btnNext are ImageViews, not Buttons, so click handling is set on them directly.
     */
    @NonNull
    public final android.widget.ImageView btnPrev;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvAvgTitle;

    @NonNull
    public final android.widget.ImageView btnNext;

    /**
     * Private, with bind as its only caller. bind passes it four non-null children and the cast
     * root.
     */
    private StressFragmentDetailsYearDateBarBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView btnPrev, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvAvgTitle, @NonNull android.widget.ImageView btnNext) {
        this.rootView = rootView;
        this.btnPrev = btnPrev;
        this.tvDate = tvDate;
        this.tvAvgTitle = tvAvgTitle;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StressFragmentDetailsYearDateBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached. The root's XML layout attributes are dropped because there is no
        // parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StressFragmentDetailsYearDateBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns this layout's root and not
        // parent. bind depends on receiving that root.
        View root = inflater.inflate(LayoutIds.stress_fragment_details_year_date_bar, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StressFragmentDetailsYearDateBarBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // id is set before each lookup, so the throw below reports the first missing view in
        // order. For example, if btnPrev exists but tvDate is absent, the message names tvDate and
        // the last two views are not searched.
        missingId: {
            id = Id.btnPrev;
            android.widget.ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) {
                break missingId;
            }

            id = Id.tvDate;
            android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = Id.tvAvgTitle;
            android.widget.TextView tvAvgTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgTitle == null) {
                break missingId;
            }

            id = Id.btnNext;
            android.widget.ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new StressFragmentDetailsYearDateBarBinding((android.widget.LinearLayout) rootView, btnPrev, tvDate, tvAvgTitle, btnNext);
        }
        // getResourceName yields the "package:type/entry" name. An id unknown to the resources
        // throws Resources.NotFoundException instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
