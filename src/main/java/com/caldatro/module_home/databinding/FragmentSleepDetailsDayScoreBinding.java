/*
 * Binds the fragment_sleep_details_day_score layout. bind walks a fixed sequence of required
 * lookups under the root: the score header, pieChart, the night duration, the deep, light, REM and
 * wake rows, sleep start and end, and an included nap section. The nap section is bound by reusing
 * FragmentSleepDetailsDayNapBinding.bind on its subtree. inflate builds the tree and calls bind.
 * The private constructor only stores what bind found, so a built holder has every field set.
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
 * View binding of the fragment_sleep_details_day_score layout: one field per view the code reads.
 */
public final class FragmentSleepDetailsDayScoreBinding implements ViewBinding {
    /**
     * Private and reached through getRoot. The cast in bind means the score layout's root must be
     * a LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivSleepScore;

    @NonNull
    public final android.widget.TextView tvSleepScoreTitle;

    @NonNull
    public final android.widget.TextView tvSleepScore;

    @NonNull
    public final android.widget.TextView tvSleepScoreDesc;

    /**
     * Bound as the module's SleepPieChartView type, so the layout must declare that class, or a
     * subclass of it, under this id.
     */
    @NonNull
    public final com.caldatro.module_home.wight.SleepPieChartView pieChart;

    @NonNull
    public final android.widget.TextView tvSleepTimeNightTitle;

    @NonNull
    public final android.widget.TextView tvSleepTimeHour;

    @NonNull
    public final android.widget.TextView tvSleepTimeMin;

    @NonNull
    public final android.widget.TextView tvSleepTimeNightState;

    @NonNull
    public final android.widget.TextView tvSleepDeepLabel;

    @NonNull
    public final android.widget.TextView tvSleepDeepTimeAvg;

    @NonNull
    public final android.widget.TextView tvSleepDeepPercentTitle;

    @NonNull
    public final android.widget.TextView tvSleepDeepValue;

    @NonNull
    public final android.widget.TextView tvSleepDeepReference;

    @NonNull
    public final android.widget.TextView tvSleepDeepState;

    @NonNull
    public final android.widget.TextView tvSleepLightLabel;

    @NonNull
    public final android.widget.TextView tvSleepLightTimeAvg;

    @NonNull
    public final android.widget.TextView tvSleepLightPercentTitle;

    @NonNull
    public final android.widget.TextView tvSleepLightValue;

    @NonNull
    public final android.widget.TextView tvSleepLightReference;

    @NonNull
    public final android.widget.TextView tvSleepLightState;

    /**
     * groupRem and clRemTime are bound as containers alongside the REM text views. The lookups are
     * flat, so views nested inside these containers are still found from the root and kept as
     * separate fields.
     */
    @NonNull
    public final android.widget.LinearLayout groupRem;

    @NonNull
    public final android.widget.TextView tvSleepRemLabel;

    @NonNull
    public final android.widget.TextView tvSleepRemPercentTitle;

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
    public final android.widget.TextView tvSleepWakeLabel;

    @NonNull
    public final android.widget.TextView tvSleepWakeTimeAvg;

    @NonNull
    public final android.widget.TextView tvSleepWakeTimeTitle;

    @NonNull
    public final android.widget.TextView tvSleepWakeTimes;

    @NonNull
    public final android.widget.TextView tvSleepWakeState;

    @NonNull
    public final android.widget.TextView tvSleepStartTime;

    @NonNull
    public final android.widget.TextView tvSleepStartState;

    @NonNull
    public final android.widget.TextView tvSleepEndTime;

    @NonNull
    public final android.widget.TextView tvSleepEndState;

    /**
     * Holder for the included nap section. Its four views are reached through this holder, not
     * through fields of this class.
     */
    @NonNull
    public final FragmentSleepDetailsDayNapBinding viewNap;

    /**
     * Argument order must match the order bind passes them in. Most parameters are TextView, so
     * swapping two of them in an edit compiles without complaint and binds the wrong view to a
     * field.
     */
    private FragmentSleepDetailsDayScoreBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivSleepScore, @NonNull android.widget.TextView tvSleepScoreTitle, @NonNull android.widget.TextView tvSleepScore, @NonNull android.widget.TextView tvSleepScoreDesc, @NonNull com.caldatro.module_home.wight.SleepPieChartView pieChart, @NonNull android.widget.TextView tvSleepTimeNightTitle, @NonNull android.widget.TextView tvSleepTimeHour, @NonNull android.widget.TextView tvSleepTimeMin, @NonNull android.widget.TextView tvSleepTimeNightState, @NonNull android.widget.TextView tvSleepDeepLabel, @NonNull android.widget.TextView tvSleepDeepTimeAvg, @NonNull android.widget.TextView tvSleepDeepPercentTitle, @NonNull android.widget.TextView tvSleepDeepValue, @NonNull android.widget.TextView tvSleepDeepReference, @NonNull android.widget.TextView tvSleepDeepState, @NonNull android.widget.TextView tvSleepLightLabel, @NonNull android.widget.TextView tvSleepLightTimeAvg, @NonNull android.widget.TextView tvSleepLightPercentTitle, @NonNull android.widget.TextView tvSleepLightValue, @NonNull android.widget.TextView tvSleepLightReference, @NonNull android.widget.TextView tvSleepLightState, @NonNull android.widget.LinearLayout groupRem, @NonNull android.widget.TextView tvSleepRemLabel, @NonNull android.widget.TextView tvSleepRemPercentTitle, @NonNull android.widget.TextView tvSleepRemValue, @NonNull android.widget.TextView tvSleepRemReference, @NonNull android.widget.TextView tvSleepRemState, @NonNull android.widget.LinearLayout clRemTime, @NonNull android.widget.TextView tvSleepRemTimeAvg, @NonNull android.widget.TextView tvSleepWakeLabel, @NonNull android.widget.TextView tvSleepWakeTimeAvg, @NonNull android.widget.TextView tvSleepWakeTimeTitle, @NonNull android.widget.TextView tvSleepWakeTimes, @NonNull android.widget.TextView tvSleepWakeState, @NonNull android.widget.TextView tvSleepStartTime, @NonNull android.widget.TextView tvSleepStartState, @NonNull android.widget.TextView tvSleepEndTime, @NonNull android.widget.TextView tvSleepEndState, @NonNull FragmentSleepDetailsDayNapBinding viewNap) {
        this.rootView = rootView;
        this.ivSleepScore = ivSleepScore;
        this.tvSleepScoreTitle = tvSleepScoreTitle;
        this.tvSleepScore = tvSleepScore;
        this.tvSleepScoreDesc = tvSleepScoreDesc;
        this.pieChart = pieChart;
        this.tvSleepTimeNightTitle = tvSleepTimeNightTitle;
        this.tvSleepTimeHour = tvSleepTimeHour;
        this.tvSleepTimeMin = tvSleepTimeMin;
        this.tvSleepTimeNightState = tvSleepTimeNightState;
        this.tvSleepDeepLabel = tvSleepDeepLabel;
        this.tvSleepDeepTimeAvg = tvSleepDeepTimeAvg;
        this.tvSleepDeepPercentTitle = tvSleepDeepPercentTitle;
        this.tvSleepDeepValue = tvSleepDeepValue;
        this.tvSleepDeepReference = tvSleepDeepReference;
        this.tvSleepDeepState = tvSleepDeepState;
        this.tvSleepLightLabel = tvSleepLightLabel;
        this.tvSleepLightTimeAvg = tvSleepLightTimeAvg;
        this.tvSleepLightPercentTitle = tvSleepLightPercentTitle;
        this.tvSleepLightValue = tvSleepLightValue;
        this.tvSleepLightReference = tvSleepLightReference;
        this.tvSleepLightState = tvSleepLightState;
        this.groupRem = groupRem;
        this.tvSleepRemLabel = tvSleepRemLabel;
        this.tvSleepRemPercentTitle = tvSleepRemPercentTitle;
        this.tvSleepRemValue = tvSleepRemValue;
        this.tvSleepRemReference = tvSleepRemReference;
        this.tvSleepRemState = tvSleepRemState;
        this.clRemTime = clRemTime;
        this.tvSleepRemTimeAvg = tvSleepRemTimeAvg;
        this.tvSleepWakeLabel = tvSleepWakeLabel;
        this.tvSleepWakeTimeAvg = tvSleepWakeTimeAvg;
        this.tvSleepWakeTimeTitle = tvSleepWakeTimeTitle;
        this.tvSleepWakeTimes = tvSleepWakeTimes;
        this.tvSleepWakeState = tvSleepWakeState;
        this.tvSleepStartTime = tvSleepStartTime;
        this.tvSleepStartState = tvSleepStartState;
        this.tvSleepEndTime = tvSleepEndTime;
        this.tvSleepEndState = tvSleepEndState;
        this.viewNap = viewNap;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepDetailsDayScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied until a parent assigns params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepDetailsDayScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the layout's own root,
        // which the LinearLayout cast in bind depends on.
        View root = inflater.inflate(LayoutIds.fragment_sleep_details_day_score, parent, false);
        // addView runs before bind. If bind then throws for a missing view, the root is already
        // attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepDetailsDayScoreBinding bind(@NonNull View rootView) {
        // A required view that is missing names itself in the exception.
        int id;
        // A labeled block gives all failures one exit: any null lookup breaks to the code after
        // the block, and only a complete pass reaches the return inside it.
        missingId: {
            // Score header: the image, title, value and description are checked in this order, and
            // a missing one stops the walk before the pie chart.
            id = Id.ivSleepScore;
            android.widget.ImageView ivSleepScore = ViewBindings.findChildViewById(rootView, id);
            if (ivSleepScore == null) {
                break missingId;
            }

            id = Id.tvSleepScoreTitle;
            android.widget.TextView tvSleepScoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepScoreTitle == null) {
                break missingId;
            }

            id = Id.tvSleepScore;
            android.widget.TextView tvSleepScore = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepScore == null) {
                break missingId;
            }

            id = Id.tvSleepScoreDesc;
            android.widget.TextView tvSleepScoreDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepScoreDesc == null) {
                break missingId;
            }

            // The generic lookup takes its type from the assignment. A different view class under
            // this id therefore raises ClassCastException here, not the missing-view message.
            id = Id.pieChart;
            com.caldatro.module_home.wight.SleepPieChartView pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            // Night duration: a title, hours and minutes in separate text views, and a state text.
            id = Id.tvSleepTimeNightTitle;
            android.widget.TextView tvSleepTimeNightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTimeNightTitle == null) {
                break missingId;
            }

            id = Id.tvSleepTimeHour;
            android.widget.TextView tvSleepTimeHour = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTimeHour == null) {
                break missingId;
            }

            id = Id.tvSleepTimeMin;
            android.widget.TextView tvSleepTimeMin = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTimeMin == null) {
                break missingId;
            }

            id = Id.tvSleepTimeNightState;
            android.widget.TextView tvSleepTimeNightState = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTimeNightState == null) {
                break missingId;
            }

            // The deep, light and REM rows share label, percent title, value, reference and state
            // lookups. Deep and light also bind a time average right after the label, while the
            // REM time average is looked up after clRemTime.
            id = Id.tvSleepDeepLabel;
            android.widget.TextView tvSleepDeepLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepDeepLabel == null) {
                break missingId;
            }

            id = Id.tvSleepDeepTimeAvg;
            android.widget.TextView tvSleepDeepTimeAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepDeepTimeAvg == null) {
                break missingId;
            }

            id = Id.tvSleepDeepPercentTitle;
            android.widget.TextView tvSleepDeepPercentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepDeepPercentTitle == null) {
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

            // The light row mirrors the deep row lookup for lookup, so a layout edit to one row
            // usually needs the same id change in the other.
            id = Id.tvSleepLightLabel;
            android.widget.TextView tvSleepLightLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepLightLabel == null) {
                break missingId;
            }

            id = Id.tvSleepLightTimeAvg;
            android.widget.TextView tvSleepLightTimeAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepLightTimeAvg == null) {
                break missingId;
            }

            id = Id.tvSleepLightPercentTitle;
            android.widget.TextView tvSleepLightPercentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepLightPercentTitle == null) {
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

            // groupRem is required even though it is a container. No lookup in this method is
            // optional, so a layout variant without it fails the whole bind.
            id = Id.groupRem;
            android.widget.LinearLayout groupRem = ViewBindings.findChildViewById(rootView, id);
            if (groupRem == null) {
                break missingId;
            }

            id = Id.tvSleepRemLabel;
            android.widget.TextView tvSleepRemLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepRemLabel == null) {
                break missingId;
            }

            id = Id.tvSleepRemPercentTitle;
            android.widget.TextView tvSleepRemPercentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepRemPercentTitle == null) {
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

            // clRemTime is checked before tvSleepRemTimeAvg. If both are missing, the message
            // names clRemTime.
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

            // The wake row binds five texts. tvSleepWakeTimeTitle and tvSleepWakeTimes stand where
            // the other rows have a percent title and value, and there is no reference field.
            id = Id.tvSleepWakeLabel;
            android.widget.TextView tvSleepWakeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepWakeLabel == null) {
                break missingId;
            }

            id = Id.tvSleepWakeTimeAvg;
            android.widget.TextView tvSleepWakeTimeAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepWakeTimeAvg == null) {
                break missingId;
            }

            id = Id.tvSleepWakeTimeTitle;
            android.widget.TextView tvSleepWakeTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepWakeTimeTitle == null) {
                break missingId;
            }

            id = Id.tvSleepWakeTimes;
            android.widget.TextView tvSleepWakeTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepWakeTimes == null) {
                break missingId;
            }

            id = Id.tvSleepWakeState;
            android.widget.TextView tvSleepWakeState = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepWakeState == null) {
                break missingId;
            }

            // Sleep start and end each bind a time and a state text, the last direct lookups
            // before the nested nap section.
            id = Id.tvSleepStartTime;
            android.widget.TextView tvSleepStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepStartTime == null) {
                break missingId;
            }

            id = Id.tvSleepStartState;
            android.widget.TextView tvSleepStartState = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepStartState == null) {
                break missingId;
            }

            id = Id.tvSleepEndTime;
            android.widget.TextView tvSleepEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepEndTime == null) {
                break missingId;
            }

            id = Id.tvSleepEndState;
            android.widget.TextView tvSleepEndState = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepEndState == null) {
                break missingId;
            }

            // Looked up as a plain View because only the nested bind depends on its type, and that
            // bind casts it to LinearLayout.
            id = Id.viewNap;
            View viewNap = ViewBindings.findChildViewById(rootView, id);
            if (viewNap == null) {
                break missingId;
            }
            // A failure inside this call reports one of the nap ids, such as tvNapState, not
            // viewNap. Every lookup above has already succeeded by then.
            FragmentSleepDetailsDayNapBinding binding_viewNap = FragmentSleepDetailsDayNapBinding.bind(viewNap);

            // Arguments follow the constructor's parameter order exactly, with binding_viewNap
            // last.
            return new FragmentSleepDetailsDayScoreBinding((android.widget.LinearLayout) rootView, ivSleepScore, tvSleepScoreTitle, tvSleepScore, tvSleepScoreDesc, pieChart, tvSleepTimeNightTitle, tvSleepTimeHour, tvSleepTimeMin, tvSleepTimeNightState, tvSleepDeepLabel, tvSleepDeepTimeAvg, tvSleepDeepPercentTitle, tvSleepDeepValue, tvSleepDeepReference, tvSleepDeepState, tvSleepLightLabel, tvSleepLightTimeAvg, tvSleepLightPercentTitle, tvSleepLightValue, tvSleepLightReference, tvSleepLightState, groupRem, tvSleepRemLabel, tvSleepRemPercentTitle, tvSleepRemValue, tvSleepRemReference, tvSleepRemState, clRemTime, tvSleepRemTimeAvg, tvSleepWakeLabel, tvSleepWakeTimeAvg, tvSleepWakeTimeTitle, tvSleepWakeTimes, tvSleepWakeState, tvSleepStartTime, tvSleepStartState, tvSleepEndTime, tvSleepEndState, binding_viewNap);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // a missing tvSleepEndState is reported with the entry tvSleepEndState under the id type.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block. Only the first missing id is
        // reported, so adding it back to the layout may expose the next missing one on the
        // following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
