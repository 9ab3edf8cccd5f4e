/*
 * Gives typed access to two image views and two text views found by id under a LinearLayout root.
 * The inflate overloads inflate the tree unattached, add it to the parent when asked, and pass the
 * root to bind, which fails fast with the name of the first missing view.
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
 * View binding of the stress_fragment_details_month_layout_title layout: one field per view the code reads.
 */
public final class StressFragmentDetailsMonthLayoutTitleBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed as LinearLayout because bind casts the root to it.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivPrevious;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvSelectDay;

    @NonNull
    public final android.widget.ImageView ivNext;

    /**
     * Private, so a holder exists only after bind found all four views.
     */
    private StressFragmentDetailsMonthLayoutTitleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivPrevious, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvSelectDay, @NonNull android.widget.ImageView ivNext) {
        this.rootView = rootView;
        this.ivPrevious = ivPrevious;
        this.tvDate = tvDate;
        this.tvSelectDay = tvSelectDay;
        this.ivNext = ivNext;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StressFragmentDetailsMonthLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the XML's root layout parameters are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StressFragmentDetailsMonthLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is always the new root, even when
        // a parent supplies layout parameters.
        View root = inflater.inflate(LayoutIds.stress_fragment_details_month_layout_title, parent, false);
        // attachToParent true needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StressFragmentDetailsMonthLayoutTitleBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Each lookup first records its id, so breaking out leaves id on the first missing view
        // and skips later lookups: without tvSelectDay, ivNext is never searched.
        missingId: {
            id = Id.ivPrevious;
            android.widget.ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevious == null) {
                break missingId;
            }

            id = Id.tvDate;
            android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = Id.tvSelectDay;
            android.widget.TextView tvSelectDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectDay == null) {
                break missingId;
            }

            id = Id.ivNext;
            android.widget.ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            return new StressFragmentDetailsMonthLayoutTitleBinding((android.widget.LinearLayout) rootView, ivPrevious, tvDate, tvSelectDay, ivNext);
        }
        // getResourceName gives the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
