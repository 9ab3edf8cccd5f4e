/*
 * Wraps a LinearLayout-rooted layout and exposes eight of its descendants as final fields. These
 * are two LinearLayouts, each followed in lookup order by TextViews, plus a final TextView named
 * emptyTextView. Both inflate overloads end in bind. bind finds the views by id in declaration
 * order and either builds the binding or throws an exception naming the first absent view. Because
 * the fields are final and only the private constructor sets them, a binding always refers to the
 * exact views found at bind time.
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
 * View binding of the fragment_heart_details_year_v_type layout: one field per view the code reads.
 */
public final class FragmentHeartDetailsYearVTypeBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.LinearLayout btnType1;

    @NonNull
    public final android.widget.TextView heartRateRange;

    @NonNull
    public final android.widget.TextView trendIcon;

    @NonNull
    public final android.widget.LinearLayout btnType2;

    @NonNull
    public final android.widget.TextView heartRateAverage;

    @NonNull
    public final android.widget.TextView heartRateAverageIcon;

    @NonNull
    public final android.widget.TextView heartRateAverageFlat;

    @NonNull
    public final android.widget.TextView emptyTextView;

    /**
     * Reached only from bind, once every one of the eight lookups has succeeded.
     */
    private FragmentHeartDetailsYearVTypeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout btnType1, @NonNull android.widget.TextView heartRateRange, @NonNull android.widget.TextView trendIcon, @NonNull android.widget.LinearLayout btnType2, @NonNull android.widget.TextView heartRateAverage, @NonNull android.widget.TextView heartRateAverageIcon, @NonNull android.widget.TextView heartRateAverageFlat, @NonNull android.widget.TextView emptyTextView) {
        this.rootView = rootView;
        this.btnType1 = btnType1;
        this.heartRateRange = heartRateRange;
        this.trendIcon = trendIcon;
        this.btnType2 = btnType2;
        this.heartRateAverage = heartRateAverage;
        this.heartRateAverageIcon = heartRateAverageIcon;
        this.heartRateAverageFlat = heartRateAverageFlat;
        this.emptyTextView = emptyTextView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHeartDetailsYearVTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeartDetailsYearVTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself. With true it would
        // return the parent, and bind would search the wrong view.
        View root = inflater.inflate(LayoutIds.fragment_heart_details_year_v_type, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeartDetailsYearVTypeBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Order matters: the lookups run in declaration order, and the first null ends the block
        // with id still set to that view's id.
        missingId: {
            id = Id.btnType1;
            // findChildViewById does not match rootView itself. A descendant of a different view
            // class would fail this assignment with a ClassCastException.
            android.widget.LinearLayout btnType1 = ViewBindings.findChildViewById(rootView, id);
            if (btnType1 == null) {
                break missingId;
            }

            id = Id.heartRateRange;
            android.widget.TextView heartRateRange = ViewBindings.findChildViewById(rootView, id);
            if (heartRateRange == null) {
                break missingId;
            }

            id = Id.trendIcon;
            android.widget.TextView trendIcon = ViewBindings.findChildViewById(rootView, id);
            if (trendIcon == null) {
                break missingId;
            }

            id = Id.btnType2;
            android.widget.LinearLayout btnType2 = ViewBindings.findChildViewById(rootView, id);
            if (btnType2 == null) {
                break missingId;
            }

            id = Id.heartRateAverage;
            android.widget.TextView heartRateAverage = ViewBindings.findChildViewById(rootView, id);
            if (heartRateAverage == null) {
                break missingId;
            }

            id = Id.heartRateAverageIcon;
            android.widget.TextView heartRateAverageIcon = ViewBindings.findChildViewById(rootView, id);
            if (heartRateAverageIcon == null) {
                break missingId;
            }

            id = Id.heartRateAverageFlat;
            android.widget.TextView heartRateAverageFlat = ViewBindings.findChildViewById(rootView, id);
            if (heartRateAverageFlat == null) {
                break missingId;
            }

            id = Id.emptyTextView;
            android.widget.TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyTextView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, and is reached only after
            // all eight lookups passed.
            return new FragmentHeartDetailsYearVTypeBinding((android.widget.LinearLayout) rootView, btnType1, heartRateRange, trendIcon, btnType2, heartRateAverage, heartRateAverageIcon, heartRateAverageFlat, emptyTextView);
        }
        // Example: if the first five views are found but heartRateAverageIcon is missing, id
        // equals Id.heartRateAverageIcon. The message then ends with that id's resource name, and
        // the last two views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
