/*
 * Binds a week nap layout's two text views and its LinearLayout container below a LinearLayout
 * root. Both inflate overloads end in bind. bind checks tvNapDuration, tvNapState and napContainer
 * in that order and throws with the first missing id's resource name.
 * FragmentSleepDetailsWeekOnlyNapBinding calls the same bind on its nested Id.viewNap section, so
 * a failure here also fails that outer bind.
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
 * View binding of the fragment_sleep_details_week_nap layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsWeekNapBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvNapDuration;

    @NonNull
    public final android.widget.TextView tvNapState;

    /**
     * Typed LinearLayout, so the layout's view with Id.napContainer must be that class or a
     * subclass; bind's assignment throws ClassCastException otherwise.
     */
    @NonNull
    public final android.widget.LinearLayout napContainer;

    /**
     * Private; only bind calls it, after checking every view for null. The two TextView parameters
     * are positional, so swapping them at the call site compiles but binds each field to the
     * other's view.
     */
    private FragmentSleepDetailsWeekNapBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvNapDuration, @NonNull android.widget.TextView tvNapState, @NonNull android.widget.LinearLayout napContainer) {
        this.rootView = rootView;
        this.tvNapDuration = tvNapDuration;
        this.tvNapState = tvNapState;
        this.napContainer = napContainer;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsWeekNapBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflated root detached, and the layout params on its XML root
        // element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepDetailsWeekNapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater with attach set to false so the root's params are
        // resolved against it. If attachToParent is true, parent must be non-null or addView
        // throws NullPointerException, and that attach comes before bind.
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_week_nap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepDetailsWeekNapBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Each step sets id before searching. For example, with tvNapDuration found but
        // napContainer absent, the break leaves id equal to Id.napContainer, and that name ends up
        // in the message.
        missingId: {
            id = Id.tvNapDuration;
            // findChildViewById searches only the views below rootView, so an id carried by the
            // root itself is never matched.
            android.widget.TextView tvNapDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvNapDuration == null) {
                break missingId;
            }

            id = Id.tvNapState;
            android.widget.TextView tvNapState = ViewBindings.findChildViewById(rootView, id);
            if (tvNapState == null) {
                break missingId;
            }

            id = Id.napContainer;
            android.widget.LinearLayout napContainer = ViewBindings.findChildViewById(rootView, id);
            if (napContainer == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other class throws ClassCastException after all
            // lookups have succeeded.
            return new FragmentSleepDetailsWeekNapBinding((android.widget.LinearLayout) rootView, tvNapDuration, tvNapState, napContainer);
        }
        // getResourceName throws Resources.NotFoundException if the failing id is unknown to
        // rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
