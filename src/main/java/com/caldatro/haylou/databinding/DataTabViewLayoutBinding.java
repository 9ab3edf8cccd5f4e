/*
 * Declares the typed view references for the data tab layout and the static ways to obtain them.
 * Every inflate overload resolves to ViewDataBinding.inflateInternal with
 * LayoutIds.data_tab_view_layout, and both bind overloads resolve to ViewDataBinding.bind with the
 * same id. The library then supplies the concrete subclass, whose constructor fills these fields.
 * The day, week, month and year groups each pair an UnderLineTextView with a TabDateRecycleView,
 * and the two arrow images and a section text sit alongside them.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.TabDateRecycleView;
import com.caldatro.haylou.view.UnderLineTextView;

import app.res.strings.LayoutIds;

public abstract class DataTabViewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final FrameLayout layoutIndicate;
    @NonNull
    public final TabDateRecycleView listDay;
    @NonNull
    public final TabDateRecycleView listMonth;
    @NonNull
    public final TabDateRecycleView listWeek;
    @NonNull
    public final TabDateRecycleView listYear;
    @NonNull
    public final TextView tvDataSection;
    @NonNull
    public final UnderLineTextView tvDay;
    @NonNull
    public final UnderLineTextView tvMonth;
    @NonNull
    public final UnderLineTextView tvWeek;
    @NonNull
    public final UnderLineTextView tvYear;

    /**
     * Parameters come in alphabetical order by field name, and subclasses must pass views in
     * exactly this order. The four lists share one type, and so do the four tab texts, so a
     * swapped argument would still compile but bind the wrong view.
     */
    public DataTabViewLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout content, ImageView ivLeft, ImageView ivRight,
            FrameLayout layoutIndicate, TabDateRecycleView listDay, TabDateRecycleView listMonth,
            TabDateRecycleView listWeek, TabDateRecycleView listYear, TextView tvDataSection,
            UnderLineTextView tvDay, UnderLineTextView tvMonth, UnderLineTextView tvWeek,
            UnderLineTextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.layoutIndicate = layoutIndicate;
        this.listDay = listDay;
        this.listMonth = listMonth;
        this.listWeek = listWeek;
        this.listYear = listYear;
        this.tvDataSection = tvDataSection;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvWeek = tvWeek;
        this.tvYear = tvYear;
    }

    /**
     * Delegates using the default component from DataBindingUtil, which may be null when none has
     * been set.
     */
    @NonNull
    public static DataTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is non-null it supplies layout params, and with attachToRoot true the inflated
     * views are also added to it.
     */
    @NonNull
    @Deprecated
    public static DataTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (DataTabViewLayoutBinding) ViewDataBinding.<DataTabViewLayoutBinding>inflateInternal(inflater, LayoutIds.data_tab_view_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DataTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DataTabViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (DataTabViewLayoutBinding) ViewDataBinding.<DataTabViewLayoutBinding>inflateInternal(inflater, LayoutIds.data_tab_view_layout, null, false, bindingComponent);
    }

    public static DataTabViewLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from data_tab_view_layout instead of inflating a new one,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataTabViewLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view; the result is
        // cast to this type.
        return (DataTabViewLayoutBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.data_tab_view_layout);
    }
}
