/*
 * Gives code direct typed access to the SpO2 month title row: a previous and a next image view
 * around two text views, inside a LinearLayout root. The inflate overloads create the views and
 * delegate to bind, which can also wrap a view built elsewhere. bind searches for each child in
 * turn and throws on the first one it cannot find, so any binding it returns has all four fields
 * non-null. The class keeps no state beyond these references.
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
 * View binding of the fragment_spo2_details_month_top_title layout: one field per view the code reads.
 */
public final class FragmentSpo2DetailsMonthTopTitleBinding implements ViewBinding {
    /**
     * Hidden behind getRoot, which returns it as a LinearLayout rather than a plain View.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView btnPrevious;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvDayDate;

    @NonNull
    public final android.widget.ImageView btnNext;

    /**
     * Reachable only from bind, once all four views have been found.
     */
    private FragmentSpo2DetailsMonthTopTitleBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView btnPrevious, @NonNull android.widget.TextView tvDate, @NonNull android.widget.TextView tvDayDate, @NonNull android.widget.ImageView btnNext) {
        this.rootView = rootView;
        this.btnPrevious = btnPrevious;
        this.tvDate = tvDate;
        this.tvDayDate = tvDayDate;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpo2DetailsMonthTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpo2DetailsMonthTopTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent can supply layout params; the manual addView
        // below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_spo2_details_month_top_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Views are resolved from the new root after any attach.
        return bind(root);
    }

    @NonNull
    public static FragmentSpo2DetailsMonthTopTitleBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Each lookup stores its id before searching, so when a search fails the break leaves id
        // naming that view. If btnPrevious, tvDate and tvDayDate are found but btnNext is not, id
        // is Id.btnNext when the exception is built.
        missingId: {
            id = Id.btnPrevious;
            android.widget.ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = Id.tvDate;
            android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = Id.tvDayDate;
            android.widget.TextView tvDayDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDayDate == null) {
                break missingId;
            }

            id = Id.btnNext;
            android.widget.ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
            return new FragmentSpo2DetailsMonthTopTitleBinding((android.widget.LinearLayout) rootView, btnPrevious, tvDate, tvDayDate, btnNext);
        }
        // Resolves the missing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
