/*
 * Binds the fragment_sleep_details_day_only_nap layout, whose one required child is an included
 * view that is itself bound by FragmentSleepDetailsDayNapBinding. inflate builds the tree and
 * calls bind. bind finds the included view under the root, hands it to the nap binding for its own
 * four lookups, and wraps both results in one holder.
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
 * View binding of the fragment_sleep_details_day_only_nap layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsDayOnlyNapBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * A nested binding rather than a plain view: the nap views are reached as viewNap.tvNapTitle
     * and so on, not through lookups on this root.
     */
    @NonNull
    public final FragmentSleepDetailsDayNapBinding viewNap;

    private FragmentSleepDetailsDayOnlyNapBinding(@NonNull android.widget.LinearLayout rootView, @NonNull FragmentSleepDetailsDayNapBinding viewNap) {
        this.rootView = rootView;
        this.viewNap = viewNap;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsDayOnlyNapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepDetailsDayOnlyNapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same pattern as the nap binding: the layout is inflated with attachToRoot false and
        // added to parent only when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_day_only_nap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepDetailsDayOnlyNapBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        missingId: {
            id = Id.viewNap;
            View viewNap = ViewBindings.findChildViewById(rootView, id);
            if (viewNap == null) {
                break missingId;
            }
            // If the included view lacks one of its own children, this call throws and the message
            // names that child's id, not viewNap. The included view's root must also be a
            // LinearLayout, because the nested bind casts it.
            FragmentSleepDetailsDayNapBinding binding_viewNap = FragmentSleepDetailsDayNapBinding.bind(viewNap);

            return new FragmentSleepDetailsDayOnlyNapBinding((android.widget.LinearLayout) rootView, binding_viewNap);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
