/*
 * Binds the home screen layout: a ViewPager and three items, each a LinearLayout holding an icon
 * and a label. inflate() inflates the layout and hands its root to bind(). bind() looks up the ten
 * views by id and builds the binding only when all of them are found; otherwise it throws, naming
 * the first id it missed. The root itself is cast to LinearLayout, so the layout's root must be
 * one.
 */
package com.caldatro.hayloufun.databinding;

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
 * View binding of the home_activity layout: one field per view the code reads.
 */
public final class HomeActivityBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Like the other public fields, this is final and non-null in any binding that bind() returns.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @NonNull
    public final android.widget.LinearLayout item1Layout;

    @NonNull
    public final android.widget.ImageView item1Icon;

    @NonNull
    public final android.widget.TextView item1Text;

    @NonNull
    public final android.widget.LinearLayout item2Layout;

    @NonNull
    public final android.widget.ImageView item2Icon;

    @NonNull
    public final android.widget.TextView item2Text;

    @NonNull
    public final android.widget.LinearLayout item3Layout;

    @NonNull
    public final android.widget.ImageView item3Icon;

    @NonNull
    public final android.widget.TextView item3Text;

    /**
     * Private: instances come only from bind(), after it has found every view.
     */
    private HomeActivityBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.viewpager.widget.ViewPager viewPager, @NonNull android.widget.LinearLayout item1Layout, @NonNull android.widget.ImageView item1Icon, @NonNull android.widget.TextView item1Text, @NonNull android.widget.LinearLayout item2Layout, @NonNull android.widget.ImageView item2Icon, @NonNull android.widget.TextView item2Text, @NonNull android.widget.LinearLayout item3Layout, @NonNull android.widget.ImageView item3Icon, @NonNull android.widget.TextView item3Text) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.item1Layout = item1Layout;
        this.item1Icon = item1Icon;
        this.item1Text = item1Text;
        this.item2Layout = item2Layout;
        this.item2Icon = item2Icon;
        this.item2Text = item2Text;
        this.item3Layout = item3Layout;
        this.item3Icon = item3Icon;
        this.item3Text = item3Text;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any container, and
        // the caller must add the root to a view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added by hand afterwards. That way bind()
        // gets the layout's own root, and not the parent that inflate returns when it attaches.
        View root = inflater.inflate(LayoutIds.home_activity, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // The labelled block runs the lookups in order. Any miss breaks out with id still holding
        // that view's id, and only a full pass reaches the return.
        missingId: {
            // findChildViewById searches the root's children and not the root itself, so each of
            // these ids must be below the root.
            id = Id.viewPager;
            androidx.viewpager.widget.ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = Id.item1Layout;
            android.widget.LinearLayout item1Layout = ViewBindings.findChildViewById(rootView, id);
            if (item1Layout == null) {
                break missingId;
            }

            id = Id.item1Icon;
            android.widget.ImageView item1Icon = ViewBindings.findChildViewById(rootView, id);
            if (item1Icon == null) {
                break missingId;
            }

            id = Id.item1Text;
            android.widget.TextView item1Text = ViewBindings.findChildViewById(rootView, id);
            if (item1Text == null) {
                break missingId;
            }

            id = Id.item2Layout;
            android.widget.LinearLayout item2Layout = ViewBindings.findChildViewById(rootView, id);
            if (item2Layout == null) {
                break missingId;
            }

            id = Id.item2Icon;
            android.widget.ImageView item2Icon = ViewBindings.findChildViewById(rootView, id);
            if (item2Icon == null) {
                break missingId;
            }

            id = Id.item2Text;
            android.widget.TextView item2Text = ViewBindings.findChildViewById(rootView, id);
            if (item2Text == null) {
                break missingId;
            }

            id = Id.item3Layout;
            android.widget.LinearLayout item3Layout = ViewBindings.findChildViewById(rootView, id);
            if (item3Layout == null) {
                break missingId;
            }

            id = Id.item3Icon;
            android.widget.ImageView item3Icon = ViewBindings.findChildViewById(rootView, id);
            if (item3Icon == null) {
                break missingId;
            }

            id = Id.item3Text;
            android.widget.TextView item3Text = ViewBindings.findChildViewById(rootView, id);
            if (item3Text == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a LinearLayout.
            return new HomeActivityBinding((android.widget.LinearLayout) rootView, viewPager, item1Layout, item1Icon, item1Text, item2Layout, item2Icon, item2Text, item3Layout, item3Icon, item3Text);
        }
        // getResourceName gives the id's package:type/entry name for the message. It throws
        // Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
