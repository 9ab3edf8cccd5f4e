/*
 * Binds the fragment_sleep_details_year_score layout to typed, non-null fields for the score, pie
 * chart, sleep stages, sleep time, wake count, tips and nap section. It is the same pattern as the
 * week score binding, but with some ids that differ: sleepPieChart, tvSleepScoreTitle,
 * tvSleepScoreLevel, tvSleepWakeCount, ivSleepTips and tvSleepTips. bind checks 29 ids in field
 * order and passes the view under viewNap to FragmentSleepDetailsYearNapBinding.bind. Only then
 * does it construct the binding, so any missing view stops creation with a NullPointerException
 * naming its resource.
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
 * View binding of the fragment_sleep_details_year_score layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsYearScoreBinding implements ViewBinding {
    /**
     * The root view that bind received, cast to LinearLayout. getRoot returns this object itself.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivSleepScore;

    @NonNull
    public final android.widget.TextView tvSleepScore;

    /**
     * Bound from id sleepPieChart, not pieChart as in the week layout, so a layout that only has
     * pieChart fails here. The view must also be a SleepPieChartView, or the assignment throws
     * ClassCastException.
     */
    @NonNull
    public final com.caldatro.module_home.wight.SleepPieChartView sleepPieChart;

    @NonNull
    public final android.widget.TextView tvSleepDeepTimeAvg;

    @NonNull
    public final android.widget.TextView tvSleepDeepValue;

    @NonNull
    public final android.widget.TextView tvSleepDeepReference;

    @NonNull
    public final android.widget.TextView tvSleepDeepState;

    @NonNull
    public final android.widget.TextView tvSleepLightTimeAvg;

    @NonNull
    public final android.widget.TextView tvSleepLightValue;

    @NonNull
    public final android.widget.TextView tvSleepLightReference;

    @NonNull
    public final android.widget.TextView tvSleepLightState;

    /**
     * Must be a LinearLayout, like clRemTime; any other class under that id throws
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final android.widget.LinearLayout groupRem;

    @NonNull
    public final android.widget.TextView tvSleepRemValue;

    @NonNull
    public final android.widget.TextView tvSleepRemReference;

    @NonNull
    public final android.widget.TextView tvSleepRemState;

    @NonNull
    public final android.widget.LinearLayout clRemTime;

    @NonNull
    public final android.widget.TextView tvSleepRemTimeAvg;

    @NonNull
    public final android.widget.TextView tvSleepWakeTimeAvg;

    @NonNull
    public final android.widget.TextView tvSleepWakeState;

    @NonNull
    public final android.widget.TextView tvSleepScoreTitle;

    @NonNull
    public final android.widget.TextView tvSleepScoreLevel;

    @NonNull
    public final android.widget.TextView tvSleepTimeTitle;

    @NonNull
    public final android.widget.TextView tvSleepHour;

    @NonNull
    public final android.widget.TextView tvSleepMinute;

    @NonNull
    public final android.widget.TextView tvSleepTimeState;

    /**
     * The year layout exposes a wake count under id tvSleepWakeCount where the week layout uses
     * tvSleepWakeTimes. Code written against one binding cannot read this field by the other name.
     */
    @NonNull
    public final android.widget.TextView tvSleepWakeCount;

    /**
     * The tips image and text views appear only in this year binding. Both are required, so a
     * layout without them cannot be bound.
     */
    @NonNull
    public final android.widget.ImageView ivSleepTips;

    @NonNull
    public final android.widget.TextView tvSleepTips;

    /**
     * Typed as FragmentSleepDetailsYearNapBinding, so its three fields (tvNapTime, tvNapState and
     * napBarContainer) have already been checked by the time this instance exists.
     */
    @NonNull
    public final FragmentSleepDetailsYearNapBinding viewNap;

    /**
     * Private, so no instance is built with null views. bind passes each argument only after its
     * lookup has succeeded.
     */
    private FragmentSleepDetailsYearScoreBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivSleepScore, @NonNull android.widget.TextView tvSleepScore, @NonNull com.caldatro.module_home.wight.SleepPieChartView sleepPieChart, @NonNull android.widget.TextView tvSleepDeepTimeAvg, @NonNull android.widget.TextView tvSleepDeepValue, @NonNull android.widget.TextView tvSleepDeepReference, @NonNull android.widget.TextView tvSleepDeepState, @NonNull android.widget.TextView tvSleepLightTimeAvg, @NonNull android.widget.TextView tvSleepLightValue, @NonNull android.widget.TextView tvSleepLightReference, @NonNull android.widget.TextView tvSleepLightState, @NonNull android.widget.LinearLayout groupRem, @NonNull android.widget.TextView tvSleepRemValue, @NonNull android.widget.TextView tvSleepRemReference, @NonNull android.widget.TextView tvSleepRemState, @NonNull android.widget.LinearLayout clRemTime, @NonNull android.widget.TextView tvSleepRemTimeAvg, @NonNull android.widget.TextView tvSleepWakeTimeAvg, @NonNull android.widget.TextView tvSleepWakeState, @NonNull android.widget.TextView tvSleepScoreTitle, @NonNull android.widget.TextView tvSleepScoreLevel, @NonNull android.widget.TextView tvSleepTimeTitle, @NonNull android.widget.TextView tvSleepHour, @NonNull android.widget.TextView tvSleepMinute, @NonNull android.widget.TextView tvSleepTimeState, @NonNull android.widget.TextView tvSleepWakeCount, @NonNull android.widget.ImageView ivSleepTips, @NonNull android.widget.TextView tvSleepTips, @NonNull FragmentSleepDetailsYearNapBinding viewNap) {
        this.rootView = rootView;
        this.ivSleepScore = ivSleepScore;
        this.tvSleepScore = tvSleepScore;
        this.sleepPieChart = sleepPieChart;
        this.tvSleepDeepTimeAvg = tvSleepDeepTimeAvg;
        this.tvSleepDeepValue = tvSleepDeepValue;
        this.tvSleepDeepReference = tvSleepDeepReference;
        this.tvSleepDeepState = tvSleepDeepState;
        this.tvSleepLightTimeAvg = tvSleepLightTimeAvg;
        this.tvSleepLightValue = tvSleepLightValue;
        this.tvSleepLightReference = tvSleepLightReference;
        this.tvSleepLightState = tvSleepLightState;
        this.groupRem = groupRem;
        this.tvSleepRemValue = tvSleepRemValue;
        this.tvSleepRemReference = tvSleepRemReference;
        this.tvSleepRemState = tvSleepRemState;
        this.clRemTime = clRemTime;
        this.tvSleepRemTimeAvg = tvSleepRemTimeAvg;
        this.tvSleepWakeTimeAvg = tvSleepWakeTimeAvg;
        this.tvSleepWakeState = tvSleepWakeState;
        this.tvSleepScoreTitle = tvSleepScoreTitle;
        this.tvSleepScoreLevel = tvSleepScoreLevel;
        this.tvSleepTimeTitle = tvSleepTimeTitle;
        this.tvSleepHour = tvSleepHour;
        this.tvSleepMinute = tvSleepMinute;
        this.tvSleepTimeState = tvSleepTimeState;
        this.tvSleepWakeCount = tvSleepWakeCount;
        this.ivSleepTips = ivSleepTips;
        this.tvSleepTips = tvSleepTips;
        this.viewNap = viewNap;
    }

    /**
     * The covariant LinearLayout return type lets callers use LinearLayout methods on the root
     * without casting.
     */
    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes produce no layout params until
     * the caller adds the view to a container.
     */
    @NonNull
    public static FragmentSleepDetailsYearScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used by the inflater only to build layout params, with attachment turned off;
     * addView attaches the root afterwards if requested. parent must be non-null when
     * attachToParent is true. bind runs after attaching, so a failure leaves the root inside
     * parent.
     */
    @NonNull
    public static FragmentSleepDetailsYearScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_year_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a root inflated elsewhere. The layout needs all 29 ids plus the three nap ids
     * under viewNap, and both the root and viewNap must be LinearLayouts.
     */
    @NonNull
    public static FragmentSleepDetailsYearScoreBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // Breaking out leaves id at the failing lookup's id and skips the return. For example, if
        // every view before tvSleepTips is found but tvSleepTips is not, id equals Id.tvSleepTips
        // when the code after the block runs.
        missingId: {
            id = Id.ivSleepScore;
            // Each assignment casts the generic result of findChildViewById to the declared type,
            // here ImageView. A view of the wrong class fails with ClassCastException before the
            // null check.
            android.widget.ImageView ivSleepScore = ViewBindings.findChildViewById(rootView, id);
            if (ivSleepScore == null) {
                break missingId;
            }

            id = Id.tvSleepScore;
            android.widget.TextView tvSleepScore = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepScore == null) {
                break missingId;
            }

            id = Id.sleepPieChart;
            com.caldatro.module_home.wight.SleepPieChartView sleepPieChart = ViewBindings.findChildViewById(rootView, id);
            if (sleepPieChart == null) {
                break missingId;
            }

            id = Id.tvSleepDeepTimeAvg;
            android.widget.TextView tvSleepDeepTimeAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepDeepTimeAvg == null) {
                break missingId;
            }

            id = Id.tvSleepDeepValue;
            android.widget.TextView tvSleepDeepValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepDeepValue == null) {
                break missingId;
            }

            id = Id.tvSleepDeepReference;
            android.widget.TextView tvSleepDeepReference = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepDeepReference == null) {
                break missingId;
            }

            id = Id.tvSleepDeepState;
            android.widget.TextView tvSleepDeepState = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepDeepState == null) {
                break missingId;
            }

            id = Id.tvSleepLightTimeAvg;
            android.widget.TextView tvSleepLightTimeAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepLightTimeAvg == null) {
                break missingId;
            }

            id = Id.tvSleepLightValue;
            android.widget.TextView tvSleepLightValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepLightValue == null) {
                break missingId;
            }

            id = Id.tvSleepLightReference;
            android.widget.TextView tvSleepLightReference = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepLightReference == null) {
                break missingId;
            }

            id = Id.tvSleepLightState;
            android.widget.TextView tvSleepLightState = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepLightState == null) {
                break missingId;
            }

            id = Id.groupRem;
            android.widget.LinearLayout groupRem = ViewBindings.findChildViewById(rootView, id);
            if (groupRem == null) {
                break missingId;
            }

            id = Id.tvSleepRemValue;
            android.widget.TextView tvSleepRemValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepRemValue == null) {
                break missingId;
            }

            id = Id.tvSleepRemReference;
            android.widget.TextView tvSleepRemReference = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepRemReference == null) {
                break missingId;
            }

            id = Id.tvSleepRemState;
            android.widget.TextView tvSleepRemState = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepRemState == null) {
                break missingId;
            }

            id = Id.clRemTime;
            android.widget.LinearLayout clRemTime = ViewBindings.findChildViewById(rootView, id);
            if (clRemTime == null) {
                break missingId;
            }

            id = Id.tvSleepRemTimeAvg;
            android.widget.TextView tvSleepRemTimeAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepRemTimeAvg == null) {
                break missingId;
            }

            id = Id.tvSleepWakeTimeAvg;
            android.widget.TextView tvSleepWakeTimeAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepWakeTimeAvg == null) {
                break missingId;
            }

            id = Id.tvSleepWakeState;
            android.widget.TextView tvSleepWakeState = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepWakeState == null) {
                break missingId;
            }

            id = Id.tvSleepScoreTitle;
            android.widget.TextView tvSleepScoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepScoreTitle == null) {
                break missingId;
            }

            id = Id.tvSleepScoreLevel;
            android.widget.TextView tvSleepScoreLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepScoreLevel == null) {
                break missingId;
            }

            id = Id.tvSleepTimeTitle;
            android.widget.TextView tvSleepTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTimeTitle == null) {
                break missingId;
            }

            id = Id.tvSleepHour;
            android.widget.TextView tvSleepHour = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepHour == null) {
                break missingId;
            }

            id = Id.tvSleepMinute;
            android.widget.TextView tvSleepMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepMinute == null) {
                break missingId;
            }

            id = Id.tvSleepTimeState;
            android.widget.TextView tvSleepTimeState = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTimeState == null) {
                break missingId;
            }

            id = Id.tvSleepWakeCount;
            android.widget.TextView tvSleepWakeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepWakeCount == null) {
                break missingId;
            }

            id = Id.ivSleepTips;
            android.widget.ImageView ivSleepTips = ViewBindings.findChildViewById(rootView, id);
            if (ivSleepTips == null) {
                break missingId;
            }

            id = Id.tvSleepTips;
            android.widget.TextView tvSleepTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTips == null) {
                break missingId;
            }

            id = Id.viewNap;
            // Only the presence of viewNap is checked here; its contents are checked by the nested
            // bind call below.
            View viewNap = ViewBindings.findChildViewById(rootView, id);
            if (viewNap == null) {
                break missingId;
            }
            // A missing inner view throws from inside FragmentSleepDetailsYearNapBinding.bind. For
            // example, if tvNapState is absent, the message names tvNapState rather than viewNap.
            FragmentSleepDetailsYearNapBinding binding_viewNap = FragmentSleepDetailsYearNapBinding.bind(viewNap);

            // The outer root is cast only after all lookups and the nested bind have succeeded.
            return new FragmentSleepDetailsYearScoreBinding((android.widget.LinearLayout) rootView, ivSleepScore, tvSleepScore, sleepPieChart, tvSleepDeepTimeAvg, tvSleepDeepValue, tvSleepDeepReference, tvSleepDeepState, tvSleepLightTimeAvg, tvSleepLightValue, tvSleepLightReference, tvSleepLightState, groupRem, tvSleepRemValue, tvSleepRemReference, tvSleepRemState, clRemTime, tvSleepRemTimeAvg, tvSleepWakeTimeAvg, tvSleepWakeState, tvSleepScoreTitle, tvSleepScoreLevel, tvSleepTimeTitle, tvSleepHour, tvSleepMinute, tvSleepTimeState, tvSleepWakeCount, ivSleepTips, tvSleepTips, binding_viewNap);
        }
        // Reached only through a break. getResourceName returns the id's full package:id/entry
        // name and throws Resources.NotFoundException if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
