/*
 * Holds typed references to the four children of the SpO2 day title row: two text views between a
 * leading and a trailing image view, under a LinearLayout root. inflate builds the view tree and
 * passes it to bind, and bind can also be called alone on an existing view. Lookups run in
 * declaration order and the first one that fails ends the search with an exception, so a returned
 * binding never has an empty field. Nothing else is stored.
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
 * View binding of the fragment_spo2_details_day_top_title layout: one field per view the code reads.
 */
public final class FragmentSpo2DetailsDayTopTitleBinding implements ViewBinding {
    /**
     * Kept private; getRoot is the only accessor and returns it typed as LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivPrevious;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.ImageView ivNext;

    /**
     * Only bind calls this, after every view has been found.
     */
    private FragmentSpo2DetailsDayTopTitleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivPrevious, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvTime, @NonNull android.widget.ImageView ivNext) {
        this.rootView = rootView;
        this.ivPrevious = ivPrevious;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.ivNext = ivNext;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpo2DetailsDayTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the three-argument form with no parent and no attach; the caller adds the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpo2DetailsDayTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it; attaching
        // happens explicitly below and needs parent to be non-null.
        View root = inflater.inflate(LayoutIds.fragment_spo2_details_day_top_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentSpo2DetailsDayTopTitleBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // A failed lookup breaks out of the block, leaving id set to the view that was not found.
        // If ivPrevious is present but tvDate is absent, id ends as Id.tvDate and tvTime and
        // ivNext are never looked up.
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

            id = Id.tvTime;
            android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = Id.ivNext;
            android.widget.ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the bound root is not a LinearLayout.
            return new FragmentSpo2DetailsDayTopTitleBinding((android.widget.LinearLayout) rootView, ivPrevious, tvDate, tvTime, ivNext);
        }
        // Converts the id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
