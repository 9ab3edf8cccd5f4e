/*
 * Gives typed access to four views under a LinearLayout root, two ImageViews and two TextViews,
 * through one holder object with a final field per view. Both inflate overloads inflate the layout
 * without attaching it through the inflater and end in bind. bind looks each view up by id in a
 * fixed order and builds the holder only when every lookup succeeds. Callers that already hold an
 * inflated tree can call bind directly.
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
 * View binding of the fragment_heart_details_day_layout_date layout: one field per view the code reads.
 */
public final class FragmentHeartDetailsDayLayoutDateBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView btnPreviousDay;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.ImageView btnNextDay;

    /**
     * Private, so every instance comes from bind and holds four views that were all found.
     */
    private FragmentHeartDetailsDayLayoutDateBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView btnPreviousDay, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvTime, @NonNull android.widget.ImageView btnNextDay) {
        this.rootView = rootView;
        this.btnPreviousDay = btnPreviousDay;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.btnNextDay = btnNextDay;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHeartDetailsDayLayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent supplies layout params, and the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeartDetailsDayLayoutDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout's own root rather than the
        // parent. The parent only lends layout params, and attaching is done by hand below.
        View root = inflater.inflate(LayoutIds.fragment_heart_details_day_layout_date, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeartDetailsDayLayoutDateBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Each failed lookup breaks out with id still set to the view that was missing. For
        // example, if btnPreviousDay is found but tvDate is not, id equals Id.tvDate when the
        // block is left, and the message names tvDate.
        missingId: {
            id = Id.btnPreviousDay;
            android.widget.ImageView btnPreviousDay = ViewBindings.findChildViewById(rootView, id);
            if (btnPreviousDay == null) {
                break missingId;
            }

            id = Id.tvDate;
            android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = Id.tvTime;
            android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = Id.btnNextDay;
            android.widget.ImageView btnNextDay = ViewBindings.findChildViewById(rootView, id);
            if (btnNextDay == null) {
                break missingId;
            }

            // rootView itself must be a LinearLayout; any other view type throws
            // ClassCastException here, after all four lookups have succeeded.
            return new FragmentHeartDetailsDayLayoutDateBinding((android.widget.LinearLayout) rootView, btnPreviousDay, tvDate, tvTime, btnNextDay);
        }
        // Reached only through a break, since the block's last statement returns. getResourceName
        // turns the failing id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
