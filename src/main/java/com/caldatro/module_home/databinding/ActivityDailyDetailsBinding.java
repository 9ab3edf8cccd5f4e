/*
 * Declares typed references to the daily details screen's title bar, calendar and six included
 * section bindings, and provides static entry points that inflate the activity_daily_details
 * layout or attach to a view already inflated from it. Each inflate and bind overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart.
 * That counterpart does the work through ViewDataBinding. A concrete subclass maps the views and
 * passes them to the protected constructor.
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
 * Typed view holder for the activity_daily_details layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ActivityDailyDetailsBinding extends ViewDataBinding {
    /**
     * The first two fields are plain views located by id. The other six are bindings of included
     * layouts, so their own views are reached through those bindings rather than directly.
     */
    @NonNull
    public final com.caldatro.lib_common.base.TitleBarLayout titleBar;
    @NonNull
    public final com.kizitonwose.calendarview.CalendarView calendarView;
    @NonNull
    public final ItemDetailsDailyActivitieDetailsViewBinding incRingView;
    @NonNull
    public final ItemDetailsDailyActivitieStepViewBinding incStepView;
    @NonNull
    public final ItemDetailsDailyActivitieConsumeViewBinding incKcalView;
    @NonNull
    public final ItemDetailsDailyActivitieTimeViewBinding incSportView;
    @NonNull
    public final ItemDetailsDailyActivitieStandingViewBinding incStandingView;
    @NonNull
    public final ItemDetailsDailyActivitieHealthTipsViewBinding incTipView;

    /**
     * Only a subclass can call this, and it hands up the mapped views after the base class records
     * the component, root and local field count. No argument is checked here, so the non-null
     * promise on each field depends on the caller.
     */
    protected ActivityDailyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldatro.lib_common.base.TitleBarLayout titleBar, com.kizitonwose.calendarview.CalendarView calendarView, ItemDetailsDailyActivitieDetailsViewBinding incRingView, ItemDetailsDailyActivitieStepViewBinding incStepView, ItemDetailsDailyActivitieConsumeViewBinding incKcalView, ItemDetailsDailyActivitieTimeViewBinding incSportView, ItemDetailsDailyActivitieStandingViewBinding incStandingView, ItemDetailsDailyActivitieHealthTipsViewBinding incTipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.calendarView = calendarView;
        this.incRingView = incRingView;
        this.incStepView = incStepView;
        this.incKcalView = incKcalView;
        this.incSportView = incSportView;
        this.incStandingView = incStandingView;
        this.incTipView = incTipView;
    }

    /**
     * When attachToRoot is true, the inflated hierarchy is added to root. When it is false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static ActivityDailyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates LayoutIds.activity_daily_details through ViewDataBinding.inflateInternal with the
     * given component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityDailyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDailyDetailsBinding>inflateInternal(inflater, LayoutIds.activity_daily_details, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the new root is not attached anywhere until the caller adds it.
     */
    @NonNull
    public static ActivityDailyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDailyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDailyDetailsBinding>inflateInternal(inflater, LayoutIds.activity_daily_details, null, false, component);
    }

    /**
     * Use this for a view that was already inflated from this layout. It supplies the default
     * component to the overload below.
     */
    public static ActivityDailyDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base bind method which layout's binding to build. The cast assumes
     * the view came from activity_daily_details.
     */
    @Deprecated
    public static ActivityDailyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDailyDetailsBinding)bind(component, view, LayoutIds.activity_daily_details);
    }
}
