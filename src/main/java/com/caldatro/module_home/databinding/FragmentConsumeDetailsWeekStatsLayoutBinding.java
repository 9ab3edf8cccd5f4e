/*
 * Binds the fragment_consume_details_week_stats_layout layout, a LinearLayout root with four
 * TextViews, to typed fields. inflate creates the view tree and passes it to bind. bind finds each
 * required TextView by id in a fixed order and builds the holder only when all four exist.
 * Otherwise it throws a NullPointerException that names the first id it could not find. The week
 * data binding holder wraps its included stats view through this bind.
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
 * View binding of the fragment_consume_details_week_stats_layout layout: one field per view the code reads.
 */
public final class FragmentConsumeDetailsWeekStatsLayoutBinding implements ViewBinding {
    /**
     * Private and returned by getRoot, which satisfies ViewBinding.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView totalText;

    @NonNull
    public final android.widget.TextView averageText;

    @NonNull
    public final android.widget.TextView maxText;

    @NonNull
    public final android.widget.TextView reachDaysText;

    /**
     * Only bind calls this, and only once all four TextViews have been found.
     */
    private FragmentConsumeDetailsWeekStatsLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView totalText, @NonNull android.widget.TextView averageText, @NonNull android.widget.TextView maxText, @NonNull android.widget.TextView reachDaysText) {
        this.rootView = rootView;
        this.totalText = totalText;
        this.averageText = averageText;
        this.maxText = maxText;
        this.reachDaysText = reachDaysText;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConsumeDetailsWeekStatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is detached; the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConsumeDetailsWeekStatsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the view is added only by the explicit addView
        // below, while a given parent still supplies layout params.
        View root = inflater.inflate(LayoutIds.fragment_consume_details_week_stats_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConsumeDetailsWeekStatsLayoutBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // id is updated before every lookup, so the code after the block knows which view was
        // absent. Order matters: with maxText and reachDaysText both missing, the message names
        // maxText.
        missingId: {
            id = Id.totalText;
            android.widget.TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = Id.averageText;
            android.widget.TextView averageText = ViewBindings.findChildViewById(rootView, id);
            if (averageText == null) {
                break missingId;
            }

            id = Id.maxText;
            android.widget.TextView maxText = ViewBindings.findChildViewById(rootView, id);
            if (maxText == null) {
                break missingId;
            }

            id = Id.reachDaysText;
            android.widget.TextView reachDaysText = ViewBindings.findChildViewById(rootView, id);
            if (reachDaysText == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new FragmentConsumeDetailsWeekStatsLayoutBinding((android.widget.LinearLayout) rootView, totalText, averageText, maxText, reachDaysText);
        }
        // getResourceName gives the readable name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
