/*
 * Binds the fragment_sleep_details_day_nap layout: inflate builds the view tree and passes its
 * root to bind, which looks up four required children under that root and stores them in an
 * immutable holder. The only-nap and score bindings also call bind directly on an included
 * subtree, so the same four lookups, the same order and the same failure message apply there too.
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
 * View binding of the fragment_sleep_details_day_nap layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsDayNapBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. bind casts the root to LinearLayout, so a layout whose
     * root is another class fails with ClassCastException before any holder exists.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvNapTitle;

    @NonNull
    public final android.widget.TextView tvNapTotal;

    @NonNull
    public final android.widget.TextView tvNapState;

    @NonNull
    public final android.widget.LinearLayout llNapList;

    /**
     * Private, so every instance comes from bind after all four lookups have succeeded, and no
     * field of a built holder is null.
     */
    private FragmentSleepDetailsDayNapBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvNapTitle, @NonNull android.widget.TextView tvNapTotal, @NonNull android.widget.TextView tvNapState, @NonNull android.widget.LinearLayout llNapList) {
        this.rootView = rootView;
        this.tvNapTitle = tvNapTitle;
        this.tvNapTotal = tvNapTotal;
        this.tvNapState = tvNapState;
        this.llNapList = llNapList;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsDayNapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepDetailsDayNapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent to build the root's layout params.
        // It also returns the layout's own root instead of parent, which is what bind needs; the
        // root is then added to parent by hand. A true attachToParent therefore needs a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_day_nap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepDetailsDayNapBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Each step stores its id before the lookup, so on a break id holds the first missing one.
        // For example, with tvNapTitle found and tvNapTotal absent, the message names tvNapTotal
        // and the last two ids are never looked up.
        missingId: {
            id = Id.tvNapTitle;
            // findChildViewById searches the subtrees of the root's children, not the root itself.
            // A view with the right id but another type fails with ClassCastException at this
            // assignment, not with the missing-view message.
            android.widget.TextView tvNapTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNapTitle == null) {
                break missingId;
            }

            id = Id.tvNapTotal;
            android.widget.TextView tvNapTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvNapTotal == null) {
                break missingId;
            }

            id = Id.tvNapState;
            android.widget.TextView tvNapState = ViewBindings.findChildViewById(rootView, id);
            if (tvNapState == null) {
                break missingId;
            }

            id = Id.llNapList;
            android.widget.LinearLayout llNapList = ViewBindings.findChildViewById(rootView, id);
            if (llNapList == null) {
                break missingId;
            }

            return new FragmentSleepDetailsDayNapBinding((android.widget.LinearLayout) rootView, tvNapTitle, tvNapTotal, tvNapState, llNapList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
