/*
 * Wraps a LinearLayout-rooted title layout and exposes four of its descendants as final fields, in
 * order: ImageView, TextView, TextView, ImageView. Both inflate overloads end in bind. bind
 * resolves the four views by id in that order and either returns a binding or throws an exception
 * naming the first view missing. The fields are final and set only in the private constructor, so
 * they stay valid for the binding's lifetime.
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
 * View binding of the fragment_max_met_details_year_top_title layout: one field per view the code reads.
 */
public final class FragmentMaxMetDetailsYearTopTitleBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivLeft;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvSelectDate;

    @NonNull
    public final android.widget.ImageView ivRight;

    /**
     * Used only by bind, once all four views were found.
     */
    private FragmentMaxMetDetailsYearTopTitleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivLeft, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvSelectDate, @NonNull android.widget.ImageView ivRight) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.tvDate = tvDate;
        this.tvSelectDate = tvSelectDate;
        this.ivRight = ivRight;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMaxMetDetailsYearTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false leave the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMaxMetDetailsYearTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root is what bind receives. The addView below
        // attaches it when asked.
        View root = inflater.inflate(LayoutIds.fragment_max_met_details_year_top_title, parent, false);
        // parent must be non-null here, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMaxMetDetailsYearTopTitleBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Because id is assigned before each lookup, a break leaves it at the id whose lookup
        // failed.
        missingId: {
            id = Id.ivLeft;
            // Only views below rootView are searched. A null result means no match.
            android.widget.ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = Id.tvDate;
            android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = Id.tvSelectDate;
            android.widget.TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectDate == null) {
                break missingId;
            }

            id = Id.ivRight;
            android.widget.ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            // Throws a ClassCastException if the layout root is not a LinearLayout.
            return new FragmentMaxMetDetailsYearTopTitleBinding((android.widget.LinearLayout) rootView, ivLeft, tvDate, tvSelectDate, ivRight);
        }
        // Example: if ivLeft is found but tvDate is not, id equals Id.tvDate. The message names
        // tvDate's resource, and the remaining two views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
