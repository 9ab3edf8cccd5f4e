/*
 * Gives typed access to four views under a LinearLayout root, two ImageViews and two TextViews,
 * through one holder with a final field per view. The inflate overloads inflate the layout
 * detached, attach it to the parent on request, and pass the root to bind. bind finds every view
 * by id in a fixed order and returns the holder only when all four exist. Otherwise it throws,
 * naming the first id not found.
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
 * View binding of the fragment_heart_details_week_date_bar layout: one field per view the code reads.
 */
public final class FragmentHeartDetailsWeekDateBarBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView previousWeekArrow;

    @NonNull
    public final android.widget.TextView tvDateRange;

    @NonNull
    public final android.widget.TextView tvSelectedDate;

    @NonNull
    public final android.widget.ImageView nextWeekArrow;

    /**
     * Private, so every holder is built by bind with all four views present.
     */
    private FragmentHeartDetailsWeekDateBarBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView previousWeekArrow, @NonNull android.widget.TextView tvDateRange, @NonNull android.widget.TextView tvSelectedDate, @NonNull android.widget.ImageView nextWeekArrow) {
        this.rootView = rootView;
        this.previousWeekArrow = previousWeekArrow;
        this.tvDateRange = tvDateRange;
        this.tvSelectedDate = tvSelectedDate;
        this.nextWeekArrow = nextWeekArrow;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHeartDetailsWeekDateBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is left detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeartDetailsWeekDateBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the inflated root and not the parent; the parent only
        // contributes layout params.
        View root = inflater.inflate(LayoutIds.fragment_heart_details_week_date_bar, parent, false);
        // Calls addView on parent, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeartDetailsWeekDateBarBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // The first null lookup breaks out with id naming that view. For example, if
        // previousWeekArrow and tvDateRange exist but tvSelectedDate does not, id is
        // Id.tvSelectedDate when the block exits, nextWeekArrow is never searched, and the message
        // names tvSelectedDate.
        missingId: {
            id = Id.previousWeekArrow;
            // The assignment casts the generic lookup result, so a view of the wrong type under
            // this id throws ClassCastException.
            android.widget.ImageView previousWeekArrow = ViewBindings.findChildViewById(rootView, id);
            if (previousWeekArrow == null) {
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

            id = Id.nextWeekArrow;
            android.widget.ImageView nextWeekArrow = ViewBindings.findChildViewById(rootView, id);
            if (nextWeekArrow == null) {
                break missingId;
            }

            // The bound root must be a LinearLayout, or this cast throws.
            return new FragmentHeartDetailsWeekDateBarBinding((android.widget.LinearLayout) rootView, previousWeekArrow, tvDateRange, tvSelectedDate, nextWeekArrow);
        }
        // Only reached through a break, since the block otherwise returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
