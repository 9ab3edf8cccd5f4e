/*
 * Binds the fragment_sleep_details_day_top_title layout, which holds two ImageViews and two
 * TextViews found under the root. inflate builds the tree and passes it to bind. bind checks
 * ivPreviousDay, tvDate, tvSleepLabel and ivNextDay in that order and stops at the first one that
 * is missing.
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
 * View binding of the fragment_sleep_details_day_top_title layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsDayTopTitleBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. The root must be a LinearLayout for the cast in bind.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Both day views are bound as ImageView. A layout using ImageButton still binds, since
     * ImageButton extends ImageView, but a view of an unrelated class under the id fails with
     * ClassCastException.
     */
    @NonNull
    public final android.widget.ImageView ivPreviousDay;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvSleepLabel;

    @NonNull
    public final android.widget.ImageView ivNextDay;

    /**
     * ivPreviousDay and ivNextDay share a type, as do tvDate and tvSleepLabel. Swapping either
     * pair in an edit compiles without complaint, so the argument order in bind must match this
     * parameter order.
     */
    private FragmentSleepDetailsDayTopTitleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivPreviousDay, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvSleepLabel, @NonNull android.widget.ImageView ivNextDay) {
        this.rootView = rootView;
        this.ivPreviousDay = ivPreviousDay;
        this.tvDate = tvDate;
        this.tvSleepLabel = tvSleepLabel;
        this.ivNextDay = ivNextDay;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsDayTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepDetailsDayTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives the layout's own root. Attaching by
        // hand afterwards needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_day_top_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepDetailsDayTopTitleBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // For example, if tvDate is missing, id still holds Id.tvDate at the break. The message
        // then names tvDate, and tvSleepLabel and ivNextDay are not looked up.
        missingId: {
            id = Id.ivPreviousDay;
            android.widget.ImageView ivPreviousDay = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviousDay == null) {
                break missingId;
            }

            id = Id.tvDate;
            android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = Id.tvSleepLabel;
            android.widget.TextView tvSleepLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepLabel == null) {
                break missingId;
            }

            id = Id.ivNextDay;
            android.widget.ImageView ivNextDay = ViewBindings.findChildViewById(rootView, id);
            if (ivNextDay == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded, so no field of the new holder is null.
            return new FragmentSleepDetailsDayTopTitleBinding((android.widget.LinearLayout) rootView, ivPreviousDay, tvDate, tvSleepLabel, ivNextDay);
        }
        // Turns the id saved at the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
