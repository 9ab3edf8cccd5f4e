/*
 * Wraps a LinearLayout-rooted title layout and exposes four of its descendants as final fields.
 * These are an ImageView, two TextViews and another ImageView, looked up in that order. Both
 * inflate overloads end in bind. bind either returns a binding holding all four views or throws an
 * exception naming the first id it could not resolve. The fields are assigned once, by the private
 * constructor.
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
 * View binding of the fragment_max_met_details_week_top_title layout: one field per view the code reads.
 */
public final class FragmentMaxMetDetailsWeekTopTitleBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivPrevious;

    @NonNull
    public final android.widget.TextView tvDateRange;

    @NonNull
    public final android.widget.TextView tvSelectedDate;

    @NonNull
    public final android.widget.ImageView ivNext;

    /**
     * Called only by bind, after each of the four lookups returned a view.
     */
    private FragmentMaxMetDetailsWeekTopTitleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivPrevious, @NonNull android.widget.TextView tvDateRange, @NonNull android.widget.TextView tvSelectedDate, @NonNull android.widget.ImageView ivNext) {
        this.rootView = rootView;
        this.ivPrevious = ivPrevious;
        this.tvDateRange = tvDateRange;
        this.tvSelectedDate = tvSelectedDate;
        this.ivNext = ivNext;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMaxMetDetailsWeekTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and receives no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMaxMetDetailsWeekTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so root is the layout's own root view. Attaching happens in
        // the separate addView below when requested.
        View root = inflater.inflate(LayoutIds.fragment_max_met_details_week_top_title, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMaxMetDetailsWeekTopTitleBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // The block ends normally only through the return. Every break leaves id at the lookup
        // that returned null.
        missingId: {
            id = Id.ivPrevious;
            // Searches the descendants of rootView, excluding rootView itself, and returns null
            // when none matches.
            android.widget.ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevious == null) {
                break missingId;
            }

            id = Id.tvDateRange;
            android.widget.TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
            if (tvDateRange == null) {
                break missingId;
            }

            id = Id.tvSelectedDate;
            android.widget.TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedDate == null) {
                break missingId;
            }

            id = Id.ivNext;
            android.widget.ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            // Assumes the layout's root is a LinearLayout. Any other type throws a
            // ClassCastException.
            return new FragmentMaxMetDetailsWeekTopTitleBinding((android.widget.LinearLayout) rootView, ivPrevious, tvDateRange, tvSelectedDate, ivNext);
        }
        // Example: with ivPrevious, tvDateRange and tvSelectedDate found but ivNext absent, id
        // equals Id.ivNext. The exception message then ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
