/*
 * Holds typed references to the four children of a LinearLayout-rooted week bar: a previous image
 * view, a date range text, a selected date text and a next image view. inflate builds the tree and
 * passes it to bind. bind finds each child by id and stops at the first missing one, so an
 * instance it returns always has all four views. The week data-binding fragment calls bind
 * directly on the view it finds for this included bar.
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
 * View binding of the fragment_step_details_week_date_layout layout: one field per view the code reads.
 */
public final class FragmentStepDetailsWeekDateLayoutBinding implements ViewBinding {
    /**
     * This is the view given to bind, which getRoot returns as the top of the bar.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView prevButton;

    @NonNull
    public final android.widget.TextView tvDateRange;

    @NonNull
    public final android.widget.TextView tvSelectedDate;

    @NonNull
    public final android.widget.ImageView nextButton;

    private FragmentStepDetailsWeekDateLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView prevButton, @NonNull android.widget.TextView tvDateRange, @NonNull android.widget.TextView tvSelectedDate, @NonNull android.widget.ImageView nextButton) {
        this.rootView = rootView;
        this.prevButton = prevButton;
        this.tvDateRange = tvDateRange;
        this.tvSelectedDate = tvSelectedDate;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStepDetailsWeekDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, and the caller must
        // attach the result itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStepDetailsWeekDateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so that the call returns the bar's own root rather than
        // parent, while parent still supplies layout params. addView then does any requested
        // attaching. When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.fragment_step_details_week_date_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStepDetailsWeekDateLayoutBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // id is assigned before each lookup, so after a break it names the first missing view. For
        // example, if prevButton is found but tvDateRange is not, id holds Id.tvDateRange, and
        // tvSelectedDate and nextButton are never looked up.
        missingId: {
            id = Id.prevButton;
            android.widget.ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
            if (prevButton == null) {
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

            id = Id.nextButton;
            android.widget.ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new FragmentStepDetailsWeekDateLayoutBinding((android.widget.LinearLayout) rootView, prevButton, tvDateRange, tvSelectedDate, nextButton);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
