/*
 * Binds the week view's title row, which holds two image buttons and two text views, so callers
 * can set the week range and selected-day text and attach click handlers. Both inflate methods end
 * in bind, which checks the four ids in order and creates the instance only when all are found.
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
 * View binding of the fragment_sleep_details_week_top_title layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsWeekTopTitleBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView btnPrevWeek;

    @NonNull
    public final android.widget.TextView tvWeekRange;

    @NonNull
    public final android.widget.TextView tvSelectedDay;

    @NonNull
    public final android.widget.ImageView btnNextWeek;

    /**
     * Private. bind calls it only after all four lookups succeed, so no field is ever null.
     */
    private FragmentSleepDetailsWeekTopTitleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView btnPrevWeek, @NonNull android.widget.TextView tvWeekRange, @NonNull android.widget.TextView tvSelectedDay, @NonNull android.widget.ImageView btnNextWeek) {
        this.rootView = rootView;
        this.btnPrevWeek = btnPrevWeek;
        this.tvWeekRange = tvWeekRange;
        this.tvSelectedDay = tvSelectedDay;
        this.btnNextWeek = btnNextWeek;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsWeekTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires parent to be non-null when attachToParent is true, because addView is called on it
     * directly. A missing view still throws after the root has been added.
     */
    @NonNull
    public static FragmentSleepDetailsWeekTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_week_top_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepDetailsWeekTopTitleBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // If btnPrevWeek is present but tvWeekRange is missing, the break leaves id equal to
        // Id.tvWeekRange, and only that name appears in the message.
        missingId: {
            id = Id.btnPrevWeek;
            android.widget.ImageView btnPrevWeek = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevWeek == null) {
                break missingId;
            }

            id = Id.tvWeekRange;
            android.widget.TextView tvWeekRange = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekRange == null) {
                break missingId;
            }

            id = Id.tvSelectedDay;
            android.widget.TextView tvSelectedDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedDay == null) {
                break missingId;
            }

            id = Id.btnNextWeek;
            android.widget.ImageView btnNextWeek = ViewBindings.findChildViewById(rootView, id);
            if (btnNextWeek == null) {
                break missingId;
            }

            // Casts the root only after the lookups pass, so a root that is not a LinearLayout
            // fails here with ClassCastException.
            return new FragmentSleepDetailsWeekTopTitleBinding((android.widget.LinearLayout) rootView, btnPrevWeek, tvWeekRange, tvSelectedDay, btnNextWeek);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
