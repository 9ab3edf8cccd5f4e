/*
 * Holds typed references to the four children of a LinearLayout-rooted month bar: a previous image
 * view, two text views and a next image view. inflate creates the tree and passes it to bind. bind
 * looks up each child by id and stops at the first missing one, so a returned instance always has
 * all four views. The month data-binding fragment calls bind directly on the view it finds for its
 * included bar.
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
 * View binding of the fragment_step_details_month_date_bar layout: one field per view the code reads.
 */
public final class FragmentStepDetailsMonthDateBarBinding implements ViewBinding {
    /**
     * This is the view given to bind, which getRoot returns as the top of the bar.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView previousMonth;

    @NonNull
    public final android.widget.TextView tvMonth;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.ImageView nextMonth;

    private FragmentStepDetailsMonthDateBarBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView previousMonth, @NonNull android.widget.TextView tvMonth, @NonNull android.widget.TextView tvDay, @NonNull android.widget.ImageView nextMonth) {
        this.rootView = rootView;
        this.previousMonth = previousMonth;
        this.tvMonth = tvMonth;
        this.tvDay = tvDay;
        this.nextMonth = nextMonth;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStepDetailsMonthDateBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are ignored, and the caller must attach
        // the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStepDetailsMonthDateBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so that the call returns the bar's own root rather than
        // parent, while parent still provides layout params. addView performs any requested
        // attaching. When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.fragment_step_details_month_date_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStepDetailsMonthDateBarBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view. For
        // example, if previousMonth is found but tvMonth is not, id is Id.tvMonth, and tvDay and
        // nextMonth are never searched.
        missingId: {
            id = Id.previousMonth;
            android.widget.ImageView previousMonth = ViewBindings.findChildViewById(rootView, id);
            if (previousMonth == null) {
                break missingId;
            }

            id = Id.tvMonth;
            android.widget.TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = Id.tvDay;
            android.widget.TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = Id.nextMonth;
            android.widget.ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
            if (nextMonth == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new FragmentStepDetailsMonthDateBarBinding((android.widget.LinearLayout) rootView, previousMonth, tvMonth, tvDay, nextMonth);
        }
        // getResourceName converts the numeric id into its package:type/entry name, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
