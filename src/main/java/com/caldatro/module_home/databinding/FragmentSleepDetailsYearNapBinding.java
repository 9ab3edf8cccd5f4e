/*
 * Binds the nap section, a nap time text, a nap state text and a LinearLayout bar container, to
 * non-null fields. Two outer bindings, FragmentSleepDetailsYearOnlyNapBinding and
 * FragmentSleepDetailsYearScoreBinding, call this bind on the view they find under id viewNap.
 * When one of those outer binds is running, a missing nap view therefore throws from here.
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
 * View binding of the fragment_sleep_details_year_nap layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsYearNapBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvNapTime;

    @NonNull
    public final android.widget.TextView tvNapState;

    /**
     * Declared as LinearLayout, so the view with id napBarContainer must be a LinearLayout or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final android.widget.LinearLayout napBarContainer;

    private FragmentSleepDetailsYearNapBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvNapTime, @NonNull android.widget.TextView tvNapState, @NonNull android.widget.LinearLayout napBarContainer) {
        this.rootView = rootView;
        this.tvNapTime = tvNapTime;
        this.tvNapState = tvNapState;
        this.napBarContainer = napBarContainer;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsYearNapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires parent to be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentSleepDetailsYearNapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_year_nap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * When called from an outer binding, rootView is the view that was found under id viewNap. It
     * must therefore be a LinearLayout containing all three ids.
     */
    @NonNull
    public static FragmentSleepDetailsYearNapBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Checks tvNapTime, then tvNapState, then napBarContainer. If only napBarContainer is
        // missing, id ends as Id.napBarContainer and that name is reported.
        missingId: {
            id = Id.tvNapTime;
            android.widget.TextView tvNapTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNapTime == null) {
                break missingId;
            }

            id = Id.tvNapState;
            android.widget.TextView tvNapState = ViewBindings.findChildViewById(rootView, id);
            if (tvNapState == null) {
                break missingId;
            }

            id = Id.napBarContainer;
            android.widget.LinearLayout napBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (napBarContainer == null) {
                break missingId;
            }

            return new FragmentSleepDetailsYearNapBinding((android.widget.LinearLayout) rootView, tvNapTime, tvNapState, napBarContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
