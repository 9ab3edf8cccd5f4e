/*
 * Binds the fragment_consume_details_week_date_selector layout to typed fields: a LinearLayout
 * root holding two ImageViews and two TextViews. Both inflate overloads end in bind. bind looks up
 * each required child by id, stops at the first one missing and throws a NullPointerException
 * naming it; otherwise it builds the holder through the private constructor. The week data binding
 * holder calls bind on its included view, so a missing child here also fails that holder's
 * construction.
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
 * View binding of the fragment_consume_details_week_date_selector layout: one field per view the code reads.
 */
public final class FragmentConsumeDetailsWeekDateSelectorBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, as the ViewBinding interface expects.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView previousButton;

    @NonNull
    public final android.widget.TextView dateRangeText;

    @NonNull
    public final android.widget.TextView selectedDateText;

    @NonNull
    public final android.widget.ImageView nextButton;

    /**
     * Private, so instances come only from bind after every child has been found.
     */
    private FragmentConsumeDetailsWeekDateSelectorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView previousButton, @NonNull android.widget.TextView dateRangeText, @NonNull android.widget.TextView selectedDateText, @NonNull android.widget.ImageView nextButton) {
        this.rootView = rootView;
        this.previousButton = previousButton;
        this.dateRangeText = dateRangeText;
        this.selectedDateText = selectedDateText;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConsumeDetailsWeekDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConsumeDetailsWeekDateSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when a parent is given: the parent still supplies layout
        // params, but the view is added only by the step below.
        View root = inflater.inflate(LayoutIds.fragment_consume_details_week_date_selector, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConsumeDetailsWeekDateSelectorBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Each step stores the id before its lookup, so after a break id names the missing view.
        // The checks run in field order: if both dateRangeText and nextButton are absent, the
        // message names dateRangeText.
        missingId: {
            id = Id.previousButton;
            android.widget.ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = Id.dateRangeText;
            android.widget.TextView dateRangeText = ViewBindings.findChildViewById(rootView, id);
            if (dateRangeText == null) {
                break missingId;
            }

            id = Id.selectedDateText;
            android.widget.TextView selectedDateText = ViewBindings.findChildViewById(rootView, id);
            if (selectedDateText == null) {
                break missingId;
            }

            id = Id.nextButton;
            android.widget.ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new FragmentConsumeDetailsWeekDateSelectorBinding((android.widget.LinearLayout) rootView, previousButton, dateRangeText, selectedDateText, nextButton);
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
