/*
 * Binds the fragment_sleep_details_month_mark layout, which holds the LinearLayout
 * sleepMarkContent and the TextView block3 found under the root. inflate builds the tree and calls
 * bind. bind looks up the two views in field order and names the first missing id in a
 * NullPointerException.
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
 * View binding of the fragment_sleep_details_month_mark layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsMonthMarkBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. bind casts the root to LinearLayout, so another root
     * class fails with ClassCastException.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Typed as LinearLayout, so the layout must use that class or a subclass under this id, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final android.widget.LinearLayout sleepMarkContent;

    @NonNull
    public final android.widget.TextView block3;

    /**
     * Private, so bind is the only way to build a holder, and both children have been found by
     * then.
     */
    private FragmentSleepDetailsMonthMarkBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout sleepMarkContent, @NonNull android.widget.TextView block3) {
        this.rootView = rootView;
        this.sleepMarkContent = sleepMarkContent;
        this.block3 = block3;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsMonthMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepDetailsMonthMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's own root. The root
        // is added to parent only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_month_mark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepDetailsMonthMarkBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        missingId: {
            // Checked first, so if both views are missing the message names sleepMarkContent.
            id = Id.sleepMarkContent;
            android.widget.LinearLayout sleepMarkContent = ViewBindings.findChildViewById(rootView, id);
            if (sleepMarkContent == null) {
                break missingId;
            }

            // Reached only after sleepMarkContent was found. A null here sends the block3 id to
            // the message.
            id = Id.block3;
            android.widget.TextView block3 = ViewBindings.findChildViewById(rootView, id);
            if (block3 == null) {
                break missingId;
            }

            return new FragmentSleepDetailsMonthMarkBinding((android.widget.LinearLayout) rootView, sleepMarkContent, block3);
        }
        // The id saved at the break gives the resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
