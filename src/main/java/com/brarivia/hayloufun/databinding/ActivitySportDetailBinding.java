/*
 * Holds typed references to every view with an id in the activity_sport_detail layout, plus static
 * factories that build a binding for that layout. A factory either inflates the layout or attaches
 * to a view that is already inflated, passing LayoutIds.activity_sport_detail to the data binding
 * library, which creates ActivitySportDetailBindingImpl. That subclass resolves each view into a
 * slot array and hands the slots to this class's constructor, which stores them in the public
 * final fields. Callers then read the fields directly instead of looking views up by id. Each
 * factory without a component argument delegates to one that takes a component, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.caldatro.hayloufun.sport.view.LineChartView;
import com.caldatro.hayloufun.sport.view.MapPathView;
import com.caldatro.hayloufun.sport.view.SportDetailScrollView;
import com.caldatro.hayloufun.sport.view.piechart.view.SportHeartPieChartView;
import com.caldatro.lib_common.view.NumberTextView;
import com.caldatro.lib_common.view.SportLevelProgressBar;

import res.LayoutIds;

/**
 * Abstract so that ActivitySportDetailBindingImpl supplies the rebind logic; every field below is
 * set once in the constructor and never reassigned.
 */
public abstract class ActivitySportDetailBinding extends ViewDataBinding {
  @NonNull
  public final SportLevelProgressBar chartProgress;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clsHeart;

  @NonNull
  public final ConstraintLayout cslCardioCapacityLevel;

  @NonNull
  public final ConstraintLayout cslSpeed;

  @NonNull
  public final ConstraintLayout cslSportData;

  /**
   * Filled from slot 0 of the mapped array in ActivitySportDetailBindingImpl, which is the
   * layout's root view.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flMapPathView;

  @NonNull
  public final FrameLayout flPathView;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn; it is held here only because it
   * carries an id.
   */
  @NonNull
  public final Guideline guidelineForAverageHeart;

  @NonNull
  public final AppCompatImageView imgNoticeInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivNoDistance;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleShare;

  @NonNull
  public final LineChartView lineChartHeart;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final MapPathView mapPathView;

  @NonNull
  public final SportHeartPieChartView percentView;

  @NonNull
  public final RecyclerView rcvSportData;

  @NonNull
  public final RelativeLayout rlMapView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SportDetailScrollView scrollView;

  @NonNull
  public final LineChartView sportSpeedView;

  @NonNull
  public final TextView tvAnaerobicPercentUnit;

  @NonNull
  public final NumberTextView tvAnaerobicPercentValue;

  @NonNull
  public final TextView tvAnaerobicState;

  @NonNull
  public final TextView tvAverageHeartText;

  @NonNull
  public final NumberTextView tvAverageHeartValue;

  @NonNull
  public final TextView tvAverageHeartValueText;

  @NonNull
  public final TextView tvAverageSpeedText;

  @NonNull
  public final NumberTextView tvAverageSpeedValue;

  @NonNull
  public final TextView tvAverageSpeedValueText;

  @NonNull
  public final TextView tvCardioCapacityLevel;

  @NonNull
  public final TextView tvCardioCapacityLevelAvg;

  @NonNull
  public final TextView tvCardioCapacityLevelMsg;

  @NonNull
  public final TextView tvCardioCapacityLevelTitle;

  @NonNull
  public final TextView tvCardioCapacityLevelUnit;

  @NonNull
  public final TextView tvDecompressionPercentUnit;

  @NonNull
  public final NumberTextView tvDecompressionPercentValue;

  @NonNull
  public final TextView tvDecompressionState;

  @NonNull
  public final TextView tvFatBurningPercentUnit;

  @NonNull
  public final NumberTextView tvFatBurningPercentValue;

  @NonNull
  public final TextView tvFatBurningState;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedback2;

  @NonNull
  public final TextView tvLimitPercentUnit;

  @NonNull
  public final NumberTextView tvLimitPercentValue;

  @NonNull
  public final TextView tvLimitState;

  @NonNull
  public final TextView tvLungPercentUnit;

  @NonNull
  public final NumberTextView tvLungPercentValue;

  @NonNull
  public final TextView tvLungState;

  @NonNull
  public final NumberTextView tvMostHeartValue;

  @NonNull
  public final TextView tvMostHeartValueText;

  @NonNull
  public final NumberTextView tvMostSpeedValue;

  @NonNull
  public final TextView tvMostSpeedValueText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSportCompleteTime;

  @NonNull
  public final TextView tvSportDistanceUnit;

  @NonNull
  public final NumberTextView tvSportDistanceValue;

  @NonNull
  public final TextView tvSportType;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View viewShader;

  /**
   * Receives each view already cast to its type, in exactly the order
   * ActivitySportDetailBindingImpl passes them. Swapping two arguments of the same type, such as
   * two ImageViews or two LineChartViews, would still compile but would wire the wrong view to a
   * field. _localFieldCount is the number of observable fields the subclass watches, which is 0
   * for this layout.
   */
  public ActivitySportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SportLevelProgressBar chartProgress, ConstraintLayout clShare, ConstraintLayout clsHeart,
      ConstraintLayout cslCardioCapacityLevel, ConstraintLayout cslSpeed,
      ConstraintLayout cslSportData, FrameLayout flRoot, FrameLayout flContent,
      FrameLayout flMapPathView, FrameLayout flPathView, Guideline guidelineForAverageHeart,
      AppCompatImageView imgNoticeInfo, ImageView ivBack, ImageView ivMode, ImageView ivNoDistance,
      ShapeableImageView ivPhoto, ImageView ivShare, ImageView ivTitleBack, ImageView ivTitleShare,
      LineChartView lineChartHeart, LinearLayoutCompat llFeedback, MapPathView mapPathView,
      SportHeartPieChartView percentView, RecyclerView rcvSportData, RelativeLayout rlMapView,
      RelativeLayout rlTitle, SportDetailScrollView scrollView, LineChartView sportSpeedView,
      TextView tvAnaerobicPercentUnit, NumberTextView tvAnaerobicPercentValue,
      TextView tvAnaerobicState, TextView tvAverageHeartText,
      NumberTextView tvAverageHeartValue, TextView tvAverageHeartValueText,
      TextView tvAverageSpeedText, NumberTextView tvAverageSpeedValue,
      TextView tvAverageSpeedValueText, TextView tvCardioCapacityLevel,
      TextView tvCardioCapacityLevelAvg, TextView tvCardioCapacityLevelMsg,
      TextView tvCardioCapacityLevelTitle, TextView tvCardioCapacityLevelUnit,
      TextView tvDecompressionPercentUnit, NumberTextView tvDecompressionPercentValue,
      TextView tvDecompressionState, TextView tvFatBurningPercentUnit,
      NumberTextView tvFatBurningPercentValue, TextView tvFatBurningState, TextView tvFeedback,
      TextView tvFeedback2, TextView tvLimitPercentUnit, NumberTextView tvLimitPercentValue,
      TextView tvLimitState, TextView tvLungPercentUnit, NumberTextView tvLungPercentValue,
      TextView tvLungState, NumberTextView tvMostHeartValue, TextView tvMostHeartValueText,
      NumberTextView tvMostSpeedValue, TextView tvMostSpeedValueText, TextView tvName,
      TextView tvSportCompleteTime, TextView tvSportDistanceUnit,
      NumberTextView tvSportDistanceValue, TextView tvSportType, View vTopBg, View viewShader) {
    // The base class is set up first: it keeps the root view and sizes its table of field
    // listeners from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartProgress = chartProgress;
    this.clShare = clShare;
    this.clsHeart = clsHeart;
    this.cslCardioCapacityLevel = cslCardioCapacityLevel;
    this.cslSpeed = cslSpeed;
    this.cslSportData = cslSportData;
    this.flRoot = flRoot;
    this.flContent = flContent;
    this.flMapPathView = flMapPathView;
    this.flPathView = flPathView;
    this.guidelineForAverageHeart = guidelineForAverageHeart;
    this.imgNoticeInfo = imgNoticeInfo;
    this.ivBack = ivBack;
    this.ivMode = ivMode;
    this.ivNoDistance = ivNoDistance;
    this.ivPhoto = ivPhoto;
    this.ivShare = ivShare;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleShare = ivTitleShare;
    this.lineChartHeart = lineChartHeart;
    this.llFeedback = llFeedback;
    this.mapPathView = mapPathView;
    this.percentView = percentView;
    this.rcvSportData = rcvSportData;
    this.rlMapView = rlMapView;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.sportSpeedView = sportSpeedView;
    this.tvAnaerobicPercentUnit = tvAnaerobicPercentUnit;
    this.tvAnaerobicPercentValue = tvAnaerobicPercentValue;
    this.tvAnaerobicState = tvAnaerobicState;
    this.tvAverageHeartText = tvAverageHeartText;
    this.tvAverageHeartValue = tvAverageHeartValue;
    this.tvAverageHeartValueText = tvAverageHeartValueText;
    this.tvAverageSpeedText = tvAverageSpeedText;
    this.tvAverageSpeedValue = tvAverageSpeedValue;
    this.tvAverageSpeedValueText = tvAverageSpeedValueText;
    this.tvCardioCapacityLevel = tvCardioCapacityLevel;
    this.tvCardioCapacityLevelAvg = tvCardioCapacityLevelAvg;
    this.tvCardioCapacityLevelMsg = tvCardioCapacityLevelMsg;
    this.tvCardioCapacityLevelTitle = tvCardioCapacityLevelTitle;
    this.tvCardioCapacityLevelUnit = tvCardioCapacityLevelUnit;
    this.tvDecompressionPercentUnit = tvDecompressionPercentUnit;
    this.tvDecompressionPercentValue = tvDecompressionPercentValue;
    this.tvDecompressionState = tvDecompressionState;
    this.tvFatBurningPercentUnit = tvFatBurningPercentUnit;
    this.tvFatBurningPercentValue = tvFatBurningPercentValue;
    this.tvFatBurningState = tvFatBurningState;
    this.tvFeedback = tvFeedback;
    this.tvFeedback2 = tvFeedback2;
    this.tvLimitPercentUnit = tvLimitPercentUnit;
    this.tvLimitPercentValue = tvLimitPercentValue;
    this.tvLimitState = tvLimitState;
    this.tvLungPercentUnit = tvLungPercentUnit;
    this.tvLungPercentValue = tvLungPercentValue;
    this.tvLungState = tvLungState;
    this.tvMostHeartValue = tvMostHeartValue;
    this.tvMostHeartValueText = tvMostHeartValueText;
    this.tvMostSpeedValue = tvMostSpeedValue;
    this.tvMostSpeedValueText = tvMostSpeedValueText;
    this.tvName = tvName;
    this.tvSportCompleteTime = tvSportCompleteTime;
    this.tvSportDistanceUnit = tvSportDistanceUnit;
    this.tvSportDistanceValue = tvSportDistanceValue;
    this.tvSportType = tvSportType;
    this.vTopBg = vTopBg;
    this.viewShader = viewShader;
  }

  /**
   * Attaches a binding to a view already inflated from activity_sport_detail. The base bind call
   * returns a ViewDataBinding, so the cast assumes the view really came from this layout.
   */
  @Deprecated
  public static ActivitySportDetailBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySportDetailBinding)bind(component, view, LayoutIds.activity_sport_detail);
  }

  /**
   * Uses the process-wide default component, which is null unless one was set with
   * DataBindingUtil.setDefaultComponent.
   */
  public static ActivitySportDetailBinding bind(@NonNull View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the library built for
    // it, which is cast to this type.
    return (ActivitySportDetailBinding)inflateInternal(inflater, LayoutIds.activity_sport_detail, root, attachToRoot, component);
  }

  /**
   * Shortcut for the parent-less form below, using the default component.
   */
  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives an unattached tree that receives no parent
    // layout parameters.
    return (ActivitySportDetailBinding)inflateInternal(inflater, LayoutIds.activity_sport_detail, null, false, component);
  }
}
