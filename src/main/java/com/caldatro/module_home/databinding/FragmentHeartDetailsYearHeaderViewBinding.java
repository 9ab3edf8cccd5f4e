/*
 * Wraps a LinearLayout-rooted header layout and exposes four of its descendants as final fields,
 * in order: an ImageView, two TextViews, then another ImageView. Both inflate overloads end in
 * bind. bind looks these up by id in that order and either builds the binding or throws an
 * exception naming the first one it cannot find. The fields are set once, in the private
 * constructor, so a binding never holds a missing view.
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
 * View binding of the fragment_heart_details_year_header_view layout: one field per view the code reads.
 */
public final class FragmentHeartDetailsYearHeaderViewBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView btnPre;

    @NonNull
    public final android.widget.TextView rollerHeaderView;

    @NonNull
    public final android.widget.TextView calendar;

    @NonNull
    public final android.widget.ImageView btnNext;

    /**
     * Only bind calls this, after all four lookups returned views.
     */
    private FragmentHeartDetailsYearHeaderViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView btnPre, @NonNull android.widget.TextView rollerHeaderView, @NonNull android.widget.TextView calendar, @NonNull android.widget.ImageView btnNext) {
        this.rootView = rootView;
        this.btnPre = btnPre;
        this.rollerHeaderView = rollerHeaderView;
        this.calendar = calendar;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHeartDetailsYearHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params, since there is no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeartDetailsYearHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root, not the
        // parent. Attaching, if wanted, is done by the addView below.
        View root = inflater.inflate(LayoutIds.fragment_heart_details_year_header_view, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeartDetailsYearHeaderViewBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // id is updated before every lookup, so breaking out of this block leaves it naming the
        // failed lookup.
        missingId: {
            id = Id.btnPre;
            // Searches below rootView only. A null result means no descendant carries this id.
            android.widget.ImageView btnPre = ViewBindings.findChildViewById(rootView, id);
            if (btnPre == null) {
                break missingId;
            }

            id = Id.rollerHeaderView;
            android.widget.TextView rollerHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (rollerHeaderView == null) {
                break missingId;
            }

            id = Id.calendar;
            android.widget.TextView calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = Id.btnNext;
            android.widget.ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // Throws a ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentHeartDetailsYearHeaderViewBinding((android.widget.LinearLayout) rootView, btnPre, rollerHeaderView, calendar, btnNext);
        }
        // Example: with btnPre and rollerHeaderView present but calendar absent, id equals
        // Id.calendar. The exception then reports calendar's resource name, and btnNext is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
