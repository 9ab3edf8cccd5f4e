/*
 * Binds view_woman_menstrual_volume. inflate builds the layout and passes its root to bind, which
 * looks up the three required children by id and builds the binding only when all three are found.
 * The root itself is cast to LinearLayout, so bind must receive the root of this layout. The
 * lookups run inside a labelled block: each records its id before searching, and a miss breaks out
 * so the code after the block reads that id and throws.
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
 * View binding of the view_woman_menstrual_volume layout: one field per view the code reads.
 */
public final class ViewWomanMenstrualVolumeBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.LinearLayout layoutMenstrualVolume;

    @NonNull
    public final android.widget.ImageView ivMenstrualVolume;

    @NonNull
    public final android.widget.TextView tvMenstrualVolume;

    private ViewWomanMenstrualVolumeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout layoutMenstrualVolume, @NonNull android.widget.ImageView ivMenstrualVolume, @NonNull android.widget.TextView tvMenstrualVolume) {
        this.rootView = rootView;
        this.layoutMenstrualVolume = layoutMenstrualVolume;
        this.ivMenstrualVolume = ivMenstrualVolume;
        this.tvMenstrualVolume = tvMenstrualVolume;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWomanMenstrualVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWomanMenstrualVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToRoot false, so the parent only supplies layout
        // parameters. Attaching is done by hand below, and bind still gets the layout's own root
        // rather than the parent.
        View root = inflater.inflate(LayoutIds.view_woman_menstrual_volume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWomanMenstrualVolumeBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // If only tvMenstrualVolume were absent, id would hold Id.tvMenstrualVolume at the break,
        // and its resource name would go into the message.
        missingId: {
            id = Id.layoutMenstrualVolume;
            android.widget.LinearLayout layoutMenstrualVolume = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenstrualVolume == null) {
                break missingId;
            }

            id = Id.ivMenstrualVolume;
            android.widget.ImageView ivMenstrualVolume = ViewBindings.findChildViewById(rootView, id);
            if (ivMenstrualVolume == null) {
                break missingId;
            }

            id = Id.tvMenstrualVolume;
            android.widget.TextView tvMenstrualVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvMenstrualVolume == null) {
                break missingId;
            }

            return new ViewWomanMenstrualVolumeBinding((android.widget.LinearLayout) rootView, layoutMenstrualVolume, ivMenstrualVolume, tvMenstrualVolume);
        }
        // getResourceName turns the recorded id into its full resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
