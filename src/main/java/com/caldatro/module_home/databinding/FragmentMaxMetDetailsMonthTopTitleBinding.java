/*
 * Wraps a LinearLayout-rooted title layout and exposes four of its descendants as final fields:
 * ImageView, TextView, TextView, ImageView. Both inflate overloads end in bind. bind looks these
 * views up by id in that order and either returns a binding holding all four or throws an
 * exception naming the first one missing. The fields are final and set only by the private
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
 * View binding of the fragment_max_met_details_month_top_title layout: one field per view the code reads.
 */
public final class FragmentMaxMetDetailsMonthTopTitleBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView previousButton;

    @NonNull
    public final android.widget.TextView dateTitle;

    @NonNull
    public final android.widget.TextView dayText;

    @NonNull
    public final android.widget.ImageView nextButton;

    /**
     * Private: instances come only from bind, after all four views were found.
     */
    private FragmentMaxMetDetailsMonthTopTitleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView previousButton, @NonNull android.widget.TextView dateTitle, @NonNull android.widget.TextView dayText, @NonNull android.widget.ImageView nextButton) {
        this.rootView = rootView;
        this.previousButton = previousButton;
        this.dateTitle = dateTitle;
        this.dayText = dayText;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMaxMetDetailsMonthTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMaxMetDetailsMonthTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so the layout root, not the parent, is returned and passed to
        // bind. Attaching is handled by the addView below.
        View root = inflater.inflate(LayoutIds.fragment_max_met_details_month_top_title, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMaxMetDetailsMonthTopTitleBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Setting id before each lookup is what lets the code after the block report the view that
        // was missing.
        missingId: {
            id = Id.previousButton;
            // Looks only below rootView. Null means no descendant has this id.
            android.widget.ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = Id.dateTitle;
            android.widget.TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
            if (dateTitle == null) {
                break missingId;
            }

            id = Id.dayText;
            android.widget.TextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }

            id = Id.nextButton;
            android.widget.ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws a ClassCastException here.
            return new FragmentMaxMetDetailsMonthTopTitleBinding((android.widget.LinearLayout) rootView, previousButton, dateTitle, dayText, nextButton);
        }
        // Example: if previousButton is found but dateTitle is not, id equals Id.dateTitle. The
        // message then ends with its resource name, and dayText and nextButton are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
