/*
 * Wraps a LinearLayout-rooted layout and exposes two of its descendants, a LinearLayout and a
 * TextView, as final fields. Both inflate overloads end in bind. bind looks up the two views by id
 * in that order and either builds the binding or throws an exception naming the first missing one.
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
 * View binding of the fragment_sleep_details_day_mark layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsDayMarkBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.LinearLayout markLayout;

    @NonNull
    public final android.widget.TextView block3;

    /**
     * Only bind constructs instances, after both lookups succeeded.
     */
    private FragmentSleepDetailsDayMarkBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout markLayout, @NonNull android.widget.TextView block3) {
        this.rootView = rootView;
        this.markLayout = markLayout;
        this.block3 = block3;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsDayMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepDetailsDayMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind receives the layout root rather than a parent.
        // Attaching happens below when requested.
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_day_mark, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepDetailsDayMarkBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // id tracks the current lookup, so a break reports the view that was not found.
        missingId: {
            id = Id.markLayout;
            // Searches below rootView, excluding rootView itself, and yields null when nothing has
            // this id.
            android.widget.LinearLayout markLayout = ViewBindings.findChildViewById(rootView, id);
            if (markLayout == null) {
                break missingId;
            }

            id = Id.block3;
            android.widget.TextView block3 = ViewBindings.findChildViewById(rootView, id);
            if (block3 == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
            return new FragmentSleepDetailsDayMarkBinding((android.widget.LinearLayout) rootView, markLayout, block3);
        }
        // Example: if markLayout is found but block3 is not, id equals Id.block3, and the
        // exception reports that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
