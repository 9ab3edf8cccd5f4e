/*
 * Binds the sleep score layout: 28 views found directly below the root, plus a nested nap section
 * wrapped in FragmentSleepDetailsMonthNapBinding, all held in public final fields. inflate builds
 * the tree and hands its root to bind. bind checks the views one at a time in a fixed order and
 * records the id it is on. At the first absent view it breaks out and throws with that id's
 * resource name. The constructor runs only after every lookup, the nested bind and the
 * LinearLayout root cast have succeeded, so a built instance has no null field.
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
 * View binding of the fragment_sleep_details_month_score layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsMonthScoreBinding implements ViewBinding {
    /**
     * The inflated root, exposed only through getRoot; every lookup in bind searches below it.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Each public field is assigned once from a view that bind already found. The fields are final
     * and never looked up again, so if a view is later swapped out of the tree, its field still
     * points at the old view.
     */
    @NonNull
    public final android.widget.ImageView ivSleepScore;

    @NonNull
    public final android.widget.TextView tvSleepScore;

    /**
     * Declared as SleepPieChartView, so the layout's view with Id.pieChart must be that class or a
     * subclass. In bind, the lookup result is cast on assignment and throws ClassCastException
     * otherwise.
     */
    @NonNull
    public final com.caldatro.module_home.wight.SleepPieChartView pieChart;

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
     * groupRem, clRemTime, dailyDetailView and dailyExtraView are typed LinearLayout, so the same
     * cast rule applies. If the layout changes one of these containers to another ViewGroup class,
     * bind fails unless the field type here changes with it.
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
    public final android.widget.TextView tvScoreTitle;

    @NonNull
    public final android.widget.TextView tvSleepScoreState;

    @NonNull
    public final android.widget.TextView tvTimeNightTitle;

    @NonNull
    public final android.widget.TextView tvTotalHour;

    @NonNull
    public final android.widget.TextView tvTotalMin;

    @NonNull
    public final android.widget.TextView tvSleepTimeNightState;

    @NonNull
    public final android.widget.TextView tvSleepWakeTimes;

    @NonNull
    public final android.widget.LinearLayout dailyDetailView;

    @NonNull
    public final android.widget.LinearLayout dailyExtraView;

    /**
     * A binding, not a view: the nested section's views are reached as viewNap.tvNapValue,
     * viewNap.tvNapState and viewNap.napChartContainer, and its root as viewNap.getRoot().
     */
    @NonNull
    public final FragmentSleepDetailsMonthNapBinding viewNap;

    /**
     * Takes 30 arguments by position, most of them TextView. Swapping two of them in bind's call
     * still compiles but binds each field to the other's view, so the argument order there must
     * match this parameter list exactly.
     */
    private FragmentSleepDetailsMonthScoreBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivSleepScore, @NonNull android.widget.TextView tvSleepScore, @NonNull com.caldatro.module_home.wight.SleepPieChartView pieChart, @NonNull android.widget.TextView tvSleepDeepTimeAvg, @NonNull android.widget.TextView tvSleepDeepValue, @NonNull android.widget.TextView tvSleepDeepReference, @NonNull android.widget.TextView tvSleepDeepState, @NonNull android.widget.TextView tvSleepLightTimeAvg, @NonNull android.widget.TextView tvSleepLightValue, @NonNull android.widget.TextView tvSleepLightReference, @NonNull android.widget.TextView tvSleepLightState, @NonNull android.widget.LinearLayout groupRem, @NonNull android.widget.TextView tvSleepRemValue, @NonNull android.widget.TextView tvSleepRemReference, @NonNull android.widget.TextView tvSleepRemState, @NonNull android.widget.LinearLayout clRemTime, @NonNull android.widget.TextView tvSleepRemTimeAvg, @NonNull android.widget.TextView tvSleepWakeTimeAvg, @NonNull android.widget.TextView tvSleepWakeState, @NonNull android.widget.TextView tvScoreTitle, @NonNull android.widget.TextView tvSleepScoreState, @NonNull android.widget.TextView tvTimeNightTitle, @NonNull android.widget.TextView tvTotalHour, @NonNull android.widget.TextView tvTotalMin, @NonNull android.widget.TextView tvSleepTimeNightState, @NonNull android.widget.TextView tvSleepWakeTimes, @NonNull android.widget.LinearLayout dailyDetailView, @NonNull android.widget.LinearLayout dailyExtraView, @NonNull FragmentSleepDetailsMonthNapBinding viewNap) {
        this.rootView = rootView;
        this.ivSleepScore = ivSleepScore;
        this.tvSleepScore = tvSleepScore;
        this.pieChart = pieChart;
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
        this.tvScoreTitle = tvScoreTitle;
        this.tvSleepScoreState = tvSleepScoreState;
        this.tvTimeNightTitle = tvTimeNightTitle;
        this.tvTotalHour = tvTotalHour;
        this.tvTotalMin = tvTotalMin;
        this.tvSleepTimeNightState = tvSleepTimeNightState;
        this.tvSleepWakeTimes = tvSleepWakeTimes;
        this.dailyDetailView = dailyDetailView;
        this.dailyExtraView = dailyExtraView;
        this.viewNap = viewNap;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsMonthScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached, and the layout params written on its XML
        // root element are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepDetailsMonthScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false only so the root's layout params are
        // resolved against it; attaching is done by hand. If attachToParent is true and parent is
        // null, addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_month_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after the attach, so if a required view is missing, the exception leaves the
        // half-used root already inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSleepDetailsMonthScoreBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // The lookup order decides which id the message names when several views are missing. For
        // example, if both tvSleepDeepValue and tvTotalMin are absent, the break at
        // tvSleepDeepValue leaves id equal to Id.tvSleepDeepValue, and tvTotalMin is never
        // checked.
        missingId: {
            id = Id.ivSleepScore;
            // findChildViewById searches below rootView, not rootView itself, and returns the
            // first match. Its generic result is cast here to ImageView, so a view of another
            // class under this id throws ClassCastException rather than breaking out.
            android.widget.ImageView ivSleepScore = ViewBindings.findChildViewById(rootView, id);
            if (ivSleepScore == null) {
                break missingId;
            }

            id = Id.tvSleepScore;
            android.widget.TextView tvSleepScore = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepScore == null) {
                break missingId;
            }

            id = Id.pieChart;
            com.caldatro.module_home.wight.SleepPieChartView pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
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

            id = Id.tvScoreTitle;
            android.widget.TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreTitle == null) {
                break missingId;
            }

            id = Id.tvSleepScoreState;
            android.widget.TextView tvSleepScoreState = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepScoreState == null) {
                break missingId;
            }

            id = Id.tvTimeNightTitle;
            android.widget.TextView tvTimeNightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeNightTitle == null) {
                break missingId;
            }

            id = Id.tvTotalHour;
            android.widget.TextView tvTotalHour = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalHour == null) {
                break missingId;
            }

            id = Id.tvTotalMin;
            android.widget.TextView tvTotalMin = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMin == null) {
                break missingId;
            }

            id = Id.tvSleepTimeNightState;
            android.widget.TextView tvSleepTimeNightState = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTimeNightState == null) {
                break missingId;
            }

            id = Id.tvSleepWakeTimes;
            android.widget.TextView tvSleepWakeTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepWakeTimes == null) {
                break missingId;
            }

            id = Id.dailyDetailView;
            android.widget.LinearLayout dailyDetailView = ViewBindings.findChildViewById(rootView, id);
            if (dailyDetailView == null) {
                break missingId;
            }

            id = Id.dailyExtraView;
            android.widget.LinearLayout dailyExtraView = ViewBindings.findChildViewById(rootView, id);
            if (dailyExtraView == null) {
                break missingId;
            }

            // The nested section's root is fetched as a plain View. Its real type is checked later
            // by the nested bind's cast to LinearLayout.
            id = Id.viewNap;
            View viewNap = ViewBindings.findChildViewById(rootView, id);
            if (viewNap == null) {
                break missingId;
            }
            // Runs only after all 28 direct views have been found. A view missing inside the nap
            // section throws from this call with the inner id, for example Id.napChartContainer,
            // so the throw at the end of this method never reports it.
            FragmentSleepDetailsMonthNapBinding binding_viewNap = FragmentSleepDetailsMonthNapBinding.bind(viewNap);

            // The layout root must be a LinearLayout; any other root class throws
            // ClassCastException here, even though every lookup succeeded.
            return new FragmentSleepDetailsMonthScoreBinding((android.widget.LinearLayout) rootView, ivSleepScore, tvSleepScore, pieChart, tvSleepDeepTimeAvg, tvSleepDeepValue, tvSleepDeepReference, tvSleepDeepState, tvSleepLightTimeAvg, tvSleepLightValue, tvSleepLightReference, tvSleepLightState, groupRem, tvSleepRemValue, tvSleepRemReference, tvSleepRemState, clRemTime, tvSleepRemTimeAvg, tvSleepWakeTimeAvg, tvSleepWakeState, tvScoreTitle, tvSleepScoreState, tvTimeNightTitle, tvTotalHour, tvTotalMin, tvSleepTimeNightState, tvSleepWakeTimes, dailyDetailView, dailyExtraView, binding_viewNap);
        }
        // id is the one lookup that returned null. getResourceName turns it into the full resource
        // name for the message and throws Resources.NotFoundException if rootView's resources do
        // not know that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
