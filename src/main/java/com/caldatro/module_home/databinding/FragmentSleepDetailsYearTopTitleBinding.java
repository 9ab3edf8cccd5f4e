/*
 * Wraps an inflated title row in an object whose fields point at its four children: an image view
 * on each side of two text views, all under a LinearLayout root. Callers get an instance from
 * inflate, which inflates the layout and then calls bind, or from bind on a view that is already
 * inflated. bind looks up the children in a fixed order and stops at the first one missing, so
 * every instance it returns has all four fields set. Instances hold no other state.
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
 * View binding of the fragment_sleep_details_year_top_title layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsYearTopTitleBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivPrevious;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvSubTitle;

    @NonNull
    public final android.widget.ImageView ivNext;

    /**
     * Private so bind is the only way to build one, which means each view has been found before it
     * is stored.
     */
    private FragmentSleepDetailsYearTopTitleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivPrevious, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvSubTitle, @NonNull android.widget.ImageView ivNext) {
        this.rootView = rootView;
        this.ivPrevious = ivPrevious;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.ivNext = ivNext;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsYearTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepDetailsYearTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params and the
        // view is added by hand below; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_year_top_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup runs after attaching, so a missing child throws with the view already in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSleepDetailsYearTopTitleBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Any failed lookup breaks straight to the error path, and id always holds the last id
        // tried. For example, if ivPrevious and tvTitle are found but tvSubTitle is not, the break
        // leaves id = Id.tvSubTitle and the message names that view.
        missingId: {
            id = Id.ivPrevious;
            android.widget.ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevious == null) {
                break missingId;
            }

            id = Id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = Id.tvSubTitle;
            android.widget.TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = Id.ivNext;
            android.widget.ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new FragmentSleepDetailsYearTopTitleBinding((android.widget.LinearLayout) rootView, ivPrevious, tvTitle, tvSubTitle, ivNext);
        }
        // getResourceName turns the numeric id into its full resource name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
