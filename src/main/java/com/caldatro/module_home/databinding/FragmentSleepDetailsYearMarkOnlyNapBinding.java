/*
 * Wraps the fragment_sleep_details_year_mark_only_nap layout and exposes nothing but its root,
 * because no child views are bound. bind performs no lookups and so cannot throw the missing-view
 * exception.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

/**
 * View binding of the fragment_sleep_details_year_mark_only_nap layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsYearMarkOnlyNapBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    private FragmentSleepDetailsYearMarkOnlyNapBinding(@NonNull android.widget.LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsYearMarkOnlyNapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepDetailsYearMarkOnlyNapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_year_mark_only_nap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The only check is the cast, so any LinearLayout root is accepted whatever it contains, and
     * any other root type throws ClassCastException.
     */
    @NonNull
    public static FragmentSleepDetailsYearMarkOnlyNapBinding bind(@NonNull View rootView) {
        return new FragmentSleepDetailsYearMarkOnlyNapBinding((android.widget.LinearLayout) rootView);
    }
}
