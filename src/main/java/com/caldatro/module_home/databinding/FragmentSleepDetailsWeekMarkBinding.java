/*
 * Binds a week mark layout's three text views below a LinearLayout root. inflate builds the tree
 * and calls bind. bind looks up block3, blockLast and block5 in that order, and the first absent
 * view ends the search with an exception naming its resource. Fields are declared, passed and
 * checked in that same order.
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
 * View binding of the fragment_sleep_details_week_mark layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsWeekMarkBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * All three fields are TextView and set positionally by the constructor, so their order in
     * bind's constructor call must match the parameter list, or two fields silently trade views.
     */
    @NonNull
    public final android.widget.TextView block3;

    @NonNull
    public final android.widget.TextView blockLast;

    @NonNull
    public final android.widget.TextView block5;

    private FragmentSleepDetailsWeekMarkBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView block3, @NonNull android.widget.TextView blockLast, @NonNull android.widget.TextView block5) {
        this.rootView = rootView;
        this.block3 = block3;
        this.blockLast = blockLast;
        this.block5 = block5;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsWeekMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepDetailsWeekMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only resolves the root's layout params. If attachToParent is true, parent
        // must be non-null or addView throws NullPointerException, and the attach happens before
        // bind can fail.
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_week_mark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepDetailsWeekMarkBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // blockLast is checked between block3 and block5. For example, with blockLast and block5
        // both absent, id stays at Id.blockLast and the message names blockLast, not block5.
        missingId: {
            id = Id.block3;
            // findChildViewById looks below rootView only, and the result is cast to TextView on
            // assignment; a view of another class under this id throws ClassCastException.
            android.widget.TextView block3 = ViewBindings.findChildViewById(rootView, id);
            if (block3 == null) {
                break missingId;
            }

            id = Id.blockLast;
            android.widget.TextView blockLast = ViewBindings.findChildViewById(rootView, id);
            if (blockLast == null) {
                break missingId;
            }

            id = Id.block5;
            android.widget.TextView block5 = ViewBindings.findChildViewById(rootView, id);
            if (block5 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // three lookups have succeeded.
            return new FragmentSleepDetailsWeekMarkBinding((android.widget.LinearLayout) rootView, block3, blockLast, block5);
        }
        // Reached only through a break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
