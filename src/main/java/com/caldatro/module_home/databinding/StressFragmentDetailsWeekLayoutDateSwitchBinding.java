/*
 * Gives code typed access to a date-switch row: two ImageViews flank two TextViews inside a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up each view by id in a fixed
 * order and then either builds the binding or throws.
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
 * View binding of the stress_fragment_details_week_layout_date_switch layout: one field per view the code reads.
 */
public final class StressFragmentDetailsWeekLayoutDateSwitchBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot. The cast in bind guarantees it is a
     * LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivPreWeek;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvSelectTime;

    @NonNull
    public final android.widget.ImageView ivNextWeek;

    /**
     * Private: the only caller is bind, and bind calls it only after all four lookups returned
     * non-null views.
     */
    private StressFragmentDetailsWeekLayoutDateSwitchBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivPreWeek, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvSelectTime, @NonNull android.widget.ImageView ivNextWeek) {
        this.rootView = rootView;
        this.ivPreWeek = ivPreWeek;
        this.tvDate = tvDate;
        this.tvSelectTime = tvSelectTime;
        this.ivNextWeek = ivNextWeek;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StressFragmentDetailsWeekLayoutDateSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from. The root's
        // layout attributes from the XML are therefore dropped until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StressFragmentDetailsWeekLayoutDateSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params. Attaching is forced off here and done
        // by hand below, so bind receives the inflated root rather than the parent.
        View root = inflater.inflate(LayoutIds.stress_fragment_details_week_layout_date_switch, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StressFragmentDetailsWeekLayoutDateSwitchBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Each step stores the id before searching, so on a break id still holds the id that
        // failed. For example, if ivPreWeek and tvDate are found but tvSelectTime is not, the
        // message names tvSelectTime and ivNextWeek is never looked up.
        missingId: {
            id = Id.ivPreWeek;
            android.widget.ImageView ivPreWeek = ViewBindings.findChildViewById(rootView, id);
            if (ivPreWeek == null) {
                break missingId;
            }

            id = Id.tvDate;
            android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = Id.tvSelectTime;
            android.widget.TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTime == null) {
                break missingId;
            }

            id = Id.ivNextWeek;
            android.widget.ImageView ivNextWeek = ViewBindings.findChildViewById(rootView, id);
            if (ivNextWeek == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a LinearLayout, even when
            // all four children were found.
            return new StressFragmentDetailsWeekLayoutDateSwitchBinding((android.widget.LinearLayout) rootView, ivPreWeek, tvDate, tvSelectTime, ivNextWeek);
        }
        // getResourceName returns the full "package:type/entry" name. It throws
        // Resources.NotFoundException if id is unknown to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
