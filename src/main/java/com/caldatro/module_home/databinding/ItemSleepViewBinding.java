/*
 * Declares the typed handle for the item_sleep_view layout, which exposes 24 views as public final
 * fields. They are LinearLayout containers, TextViews for hours, minutes, times and a score value,
 * two ImageViews, two plain View lines, a ConstraintLayout Group and the custom
 * SleepQualityHomeView and SleepNapHomeView. Instances come from the static inflate methods, which
 * build the tree from the layout resource, or from bind, which wraps a tree that already exists.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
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
 * Typed view holder for the item_sleep_view layout. Every field is final and set once in the
 * constructor by the concrete subclass.
 */
public abstract class ItemSleepViewBinding extends ViewDataBinding {
    /**
     * titleRow and sleepContent are LinearLayouts, so callers can reach their children through
     * them as well as through the fields below.
     */
    @NonNull
    public final android.widget.LinearLayout titleRow;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final android.widget.LinearLayout sleepContent;
    @NonNull
    public final android.widget.TextView tvSleepTitle;
    /**
     * Hours and minutes of a duration have separate TextViews, and the deep and nap durations
     * further down follow the same split.
     */
    @NonNull
    public final android.widget.TextView tvSleepTimeHour;
    @NonNull
    public final android.widget.TextView tvSleepTimeMinute;
    @NonNull
    public final android.widget.TextView tvSleepDeepTimeHour;
    @NonNull
    public final android.widget.TextView tvSleepDeepTimeMinute;
    @NonNull
    public final android.widget.ImageView ivSleepScore;
    @NonNull
    public final android.widget.TextView tvSleepScoreValue;
    /**
     * The field types must match the view classes in the layout; a mismatch makes the cast that
     * fills the field fail with ClassCastException.
     */
    @NonNull
    public final com.caldatro.module_home.wight.SleepQualityHomeView sleepQualityView;
    @NonNull
    public final com.caldatro.module_home.wight.SleepNapHomeView sleepNapHomeView;
    /**
     * vStartLine and vEndLine are plain Views with no text or image, placed around tvSleepStart
     * and tvSleepEnd.
     */
    @NonNull
    public final android.view.View vStartLine;
    @NonNull
    public final android.widget.TextView tvSleepStart;
    @NonNull
    public final android.widget.TextView tvSleepEnd;
    @NonNull
    public final android.view.View vEndLine;
    /**
     * Holds the nap start, end and duration TextViews that follow, so changing this container's
     * visibility shows or hides all of them at once.
     */
    @NonNull
    public final android.widget.LinearLayout sleepNapGroup;
    @NonNull
    public final android.widget.TextView tvNapStartTime;
    @NonNull
    public final android.widget.TextView tvNapEndTime;
    @NonNull
    public final android.widget.TextView tvNapTimeHour;
    @NonNull
    public final android.widget.TextView tvNapTimeMinute;
    @NonNull
    public final android.widget.TextView tvRightTime;
    @NonNull
    public final android.widget.ImageView ivSleepEmpty;
    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies that
     * visibility to every view it references, so those views change together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group sleepGroup;

    /**
     * The 24 view parameters are assigned in the order the fields are declared; adding a view to
     * the layout takes a new parameter here, a new field above and a new slot in the subclass.
     */
    protected ItemSleepViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout titleRow, android.widget.TextView tvSubTitle, android.widget.LinearLayout sleepContent, android.widget.TextView tvSleepTitle, android.widget.TextView tvSleepTimeHour, android.widget.TextView tvSleepTimeMinute, android.widget.TextView tvSleepDeepTimeHour, android.widget.TextView tvSleepDeepTimeMinute, android.widget.ImageView ivSleepScore, android.widget.TextView tvSleepScoreValue, com.caldatro.module_home.wight.SleepQualityHomeView sleepQualityView, com.caldatro.module_home.wight.SleepNapHomeView sleepNapHomeView, android.view.View vStartLine, android.widget.TextView tvSleepStart, android.widget.TextView tvSleepEnd, android.view.View vEndLine, android.widget.LinearLayout sleepNapGroup, android.widget.TextView tvNapStartTime, android.widget.TextView tvNapEndTime, android.widget.TextView tvNapTimeHour, android.widget.TextView tvNapTimeMinute, android.widget.TextView tvRightTime, android.widget.ImageView ivSleepEmpty, androidx.constraintlayout.widget.Group sleepGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleRow = titleRow;
        this.tvSubTitle = tvSubTitle;
        this.sleepContent = sleepContent;
        this.tvSleepTitle = tvSleepTitle;
        this.tvSleepTimeHour = tvSleepTimeHour;
        this.tvSleepTimeMinute = tvSleepTimeMinute;
        this.tvSleepDeepTimeHour = tvSleepDeepTimeHour;
        this.tvSleepDeepTimeMinute = tvSleepDeepTimeMinute;
        this.ivSleepScore = ivSleepScore;
        this.tvSleepScoreValue = tvSleepScoreValue;
        this.sleepQualityView = sleepQualityView;
        this.sleepNapHomeView = sleepNapHomeView;
        this.vStartLine = vStartLine;
        this.tvSleepStart = tvSleepStart;
        this.tvSleepEnd = tvSleepEnd;
        this.vEndLine = vEndLine;
        this.sleepNapGroup = sleepNapGroup;
        this.tvNapStartTime = tvNapStartTime;
        this.tvNapEndTime = tvNapEndTime;
        this.tvNapTimeHour = tvNapTimeHour;
        this.tvNapTimeMinute = tvNapTimeMinute;
        this.tvRightTime = tvRightTime;
        this.ivSleepEmpty = ivSleepEmpty;
        this.sleepGroup = sleepGroup;
    }

    @NonNull
    public static ItemSleepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the LayoutParams for the inflated root, and attachToRoot decides whether
        // the tree is added to root.
        return ViewDataBinding.<ItemSleepViewBinding>inflateInternal(inflater, LayoutIds.item_sleep_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSleepViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSleepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the tree comes back detached and its root layout attributes
        // are not applied.
        return ViewDataBinding.<ItemSleepViewBinding>inflateInternal(inflater, LayoutIds.item_sleep_view, null, false, component);
    }

    public static ItemSleepViewBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSleepViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when view was inflated from item_sleep_view.
        return (ItemSleepViewBinding)bind(component, view, LayoutIds.item_sleep_view);
    }
}
