/*
 * Holds typed references to the five id'd views of the dialog_sleep_pic_share layout and provides
 * static factories that inflate that layout or bind a view already inflated from it. The views are
 * two linear layouts, two image views and a RecyclerView. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which give
 * LayoutIds.dialog_sleep_pic_share to ViewDataBinding. The class declares no variable setters, so
 * callers work on the views through these fields.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Typed view holder for the dialog_sleep_pic_share layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class DialogSleepPicShareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout shareContentLayout;
    @NonNull
    public final android.widget.ImageView ivSleepPic;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShare;
    @NonNull
    public final android.widget.ImageView ivClose;

    /**
     * _localFieldCount passes through to ViewDataBinding. The views arrive in the slot order of
     * the subclass's id table.
     */
    protected DialogSleepPicShareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout contentLayout, android.widget.LinearLayout shareContentLayout, android.widget.ImageView ivSleepPic, androidx.recyclerview.widget.RecyclerView rvShare, android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.shareContentLayout = shareContentLayout;
        this.ivSleepPic = ivSleepPic;
        this.rvShare = rvShare;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogSleepPicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSleepPicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSleepPicShareBinding>inflateInternal(inflater, LayoutIds.dialog_sleep_pic_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSleepPicShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSleepPicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back unattached and the caller must add it.
        return ViewDataBinding.<DialogSleepPicShareBinding>inflateInternal(inflater, LayoutIds.dialog_sleep_pic_share, null, false, component);
    }

    public static DialogSleepPicShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSleepPicShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is this layout's root, bound through
        // LayoutIds.dialog_sleep_pic_share.
        return (DialogSleepPicShareBinding)bind(component, view, LayoutIds.dialog_sleep_pic_share);
    }
}
