/*
 * Binds the fragment_sleep_details_year_mark layout, exposing three of its text views as block3,
 * block6 and block5. bind checks them in that order and constructs the binding only when all three
 * are found. Otherwise it throws a NullPointerException naming the first id it did not find.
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
 * View binding of the fragment_sleep_details_year_mark layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsYearMarkBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * The fields, and the lookups in bind, run block3, block6, block5 rather than in numeric
     * order. If both block6 and block5 are missing, the message names block6.
     */
    @NonNull
    public final android.widget.TextView block3;

    @NonNull
    public final android.widget.TextView block6;

    @NonNull
    public final android.widget.TextView block5;

    private FragmentSleepDetailsYearMarkBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView block3, @NonNull android.widget.TextView block6, @NonNull android.widget.TextView block5) {
        this.rootView = rootView;
        this.block3 = block3;
        this.block6 = block6;
        this.block5 = block5;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsYearMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires parent to be non-null when attachToParent is true, since addView is then called on
     * it.
     */
    @NonNull
    public static FragmentSleepDetailsYearMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_year_mark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepDetailsYearMarkBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // A failed lookup breaks out of this block with id set to that view's id. The return
        // inside the block is the only way to exit without throwing.
        missingId: {
            id = Id.block3;
            android.widget.TextView block3 = ViewBindings.findChildViewById(rootView, id);
            if (block3 == null) {
                break missingId;
            }

            id = Id.block6;
            android.widget.TextView block6 = ViewBindings.findChildViewById(rootView, id);
            if (block6 == null) {
                break missingId;
            }

            id = Id.block5;
            android.widget.TextView block5 = ViewBindings.findChildViewById(rootView, id);
            if (block5 == null) {
                break missingId;
            }

            return new FragmentSleepDetailsYearMarkBinding((android.widget.LinearLayout) rootView, block3, block6, block5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
