/*
 * Creates bindings for the activity_woman_health_detalis layout. The layout exposes seventeen
 * members: a title bar, four ImageViews, eight TextViews, a calendar view, a LinearLayout, a
 * RecyclerView and an included ViewWomanMenstrualVolumeBinding. The inflate overloads inflate the
 * layout resource, and the bind overloads wrap a view already inflated from it. The undeprecated
 * overloads supply DataBindingUtil's default component and defer to the deprecated ones, which go
 * through ViewDataBinding.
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
 * Typed view holder for the activity_woman_health_detalis layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ActivityWomanHealthDetalisBinding extends ViewDataBinding {
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    @NonNull
    public final android.widget.ImageView ivPreviousMonth;
    @NonNull
    public final android.widget.TextView tvYearMonth;
    @NonNull
    public final android.widget.ImageView ivSelectMonth;
    @NonNull
    public final android.widget.ImageView ivNextMonth;
    @NonNull
    public final android.widget.TextView tvBackToday;
    /**
     * Held as a reference only; this class configures nothing on the calendar.
     */
    @NonNull
    public final com.kizitonwose.calendarview.CalendarView calendarView;
    @NonNull
    public final android.widget.TextView tvSelectedDay;
    @NonNull
    public final android.widget.TextView tvDayState;
    @NonNull
    public final android.widget.TextView tvRecordPeriod;
    @NonNull
    public final android.widget.TextView tvFutureTip;
    @NonNull
    public final android.widget.LinearLayout layoutSymptomRecord;
    /**
     * This is the binding of an included layout, not a view; its own fields give access to the
     * included views.
     */
    @NonNull
    public final ViewWomanMenstrualVolumeBinding includeMenstrualVolume;
    /**
     * Only the RecyclerView reference is held; no adapter or layout manager is set here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSymptoms;
    @NonNull
    public final android.widget.TextView tvAddSymptoms;
    @NonNull
    public final android.widget.ImageView ivNoRecord;
    @NonNull
    public final android.widget.TextView tvNoRecord;

    /**
     * Stores the seventeen references in the order the subclass passes them, which follows its
     * slots 1 to 17.
     */
    protected ActivityWomanHealthDetalisBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.lib_common.base.TitleBarLayout titleBar, android.widget.ImageView ivPreviousMonth, android.widget.TextView tvYearMonth, android.widget.ImageView ivSelectMonth, android.widget.ImageView ivNextMonth, android.widget.TextView tvBackToday, com.kizitonwose.calendarview.CalendarView calendarView, android.widget.TextView tvSelectedDay, android.widget.TextView tvDayState, android.widget.TextView tvRecordPeriod, android.widget.TextView tvFutureTip, android.widget.LinearLayout layoutSymptomRecord, ViewWomanMenstrualVolumeBinding includeMenstrualVolume, androidx.recyclerview.widget.RecyclerView rvSymptoms, android.widget.TextView tvAddSymptoms, android.widget.ImageView ivNoRecord, android.widget.TextView tvNoRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.ivPreviousMonth = ivPreviousMonth;
        this.tvYearMonth = tvYearMonth;
        this.ivSelectMonth = ivSelectMonth;
        this.ivNextMonth = ivNextMonth;
        this.tvBackToday = tvBackToday;
        this.calendarView = calendarView;
        this.tvSelectedDay = tvSelectedDay;
        this.tvDayState = tvDayState;
        this.tvRecordPeriod = tvRecordPeriod;
        this.tvFutureTip = tvFutureTip;
        this.layoutSymptomRecord = layoutSymptomRecord;
        this.includeMenstrualVolume = includeMenstrualVolume;
        this.rvSymptoms = rvSymptoms;
        this.tvAddSymptoms = tvAddSymptoms;
        this.ivNoRecord = ivNoRecord;
        this.tvNoRecord = tvNoRecord;
    }

    @NonNull
    public static ActivityWomanHealthDetalisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated root to root; false keeps it detached and only
        // borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWomanHealthDetalisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<ActivityWomanHealthDetalisBinding>inflateInternal(inflater, LayoutIds.activity_woman_health_detalis, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWomanHealthDetalisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWomanHealthDetalisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This is the same inflation with no parent, so the returned root is detached.
        return ViewDataBinding.<ActivityWomanHealthDetalisBinding>inflateInternal(inflater, LayoutIds.activity_woman_health_detalis, null, false, component);
    }

    public static ActivityWomanHealthDetalisBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_woman_health_detalis layout, since the
        // overload below casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWomanHealthDetalisBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class ViewDataBinding creates for view.
        return (ActivityWomanHealthDetalisBinding)bind(component, view, LayoutIds.activity_woman_health_detalis);
    }
}
