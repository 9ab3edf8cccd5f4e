/*
 * Concrete binding for activity_sport_detail: it finds the layout's views, hands them to
 * ActivitySportDetailBinding, and implements the rebind cycle, which here has no variables or
 * expressions to evaluate. A static SparseIntArray maps each view id to a slot, and mapBindings
 * walks the inflated tree once to fill a 67-slot array. The second constructor then casts each
 * slot into the parent's fields. mDirtyFlags, guarded by synchronizing on the binding, records
 * whether a rebind is pending: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import res.ViewIds;

public class ActivitySportDetailBindingImpl extends ActivitySportDetailBinding {
  /**
   * Null because the layout has no include tags, so mapBindings creates no nested bindings.
   */
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  /**
   * Maps a view id to its index in the array that mapBindings fills. Index 0 is not listed; the
   * constructor reads the root, flRoot, from it.
   */
  @Nullable
  public static final SparseIntArray sparseViewIds = new SparseIntArray();

  static {
    // Indices run from 1 to 66 without gaps, so with the root at 0 the array needs 67 entries, the
    // count passed to mapBindings. Adding a view means adding an index here, raising that count
    // and adding a matching cast in the constructor.
    sparseViewIds.put(ViewIds.ivNoDistance, 1);
    sparseViewIds.put(ViewIds.flPathView, 2);
    sparseViewIds.put(ViewIds.rlMapView, 3);
    // The id is written flMapPathview while the field is flMapPathView; the only link between them
    // is index 4, which the constructor casts to the flMapPathView parameter.
    sparseViewIds.put(ViewIds.flMapPathview, 4);
    sparseViewIds.put(ViewIds.mapPathView, 5);
    sparseViewIds.put(ViewIds.vTopBg, 6);
    sparseViewIds.put(ViewIds.clShare, 7);
    sparseViewIds.put(ViewIds.iv_back, 8);
    sparseViewIds.put(ViewIds.ivShare, 9);
    sparseViewIds.put(ViewIds.ivMode, 10);
    sparseViewIds.put(ViewIds.scroll_view, 11);
    sparseViewIds.put(ViewIds.viewShader, 12);
    sparseViewIds.put(ViewIds.flContent, 13);
    sparseViewIds.put(ViewIds.cslSportData, 14);
    sparseViewIds.put(ViewIds.tvSportDistanceValue, 15);
    sparseViewIds.put(ViewIds.tv_sport_distance_unit, 16);
    sparseViewIds.put(ViewIds.tv_sport_complete_time, 17);
    sparseViewIds.put(ViewIds.rcvSportData, 18);
    sparseViewIds.put(ViewIds.clsHeart, 19);
    sparseViewIds.put(ViewIds.tv_average_heart_text, 20);
    sparseViewIds.put(ViewIds.img_notice_info, 21);
    sparseViewIds.put(ViewIds.guideline_for_average_heart, 22);
    sparseViewIds.put(ViewIds.tv_average_heart_value, 23);
    sparseViewIds.put(ViewIds.tv_average_heart_value_text, 24);
    sparseViewIds.put(ViewIds.tvMostHeartValue, 25);
    sparseViewIds.put(ViewIds.tv_most_heart_value_text, 26);
    sparseViewIds.put(ViewIds.linechartHeart, 27);
    sparseViewIds.put(ViewIds.percentView, 28);
    sparseViewIds.put(ViewIds.tv_decompression_state, 29);
    sparseViewIds.put(ViewIds.tv_decompression_percent_value, 30);
    sparseViewIds.put(ViewIds.tv_decompression_percent_unit, 31);
    sparseViewIds.put(ViewIds.tv_fat_burning_state, 32);
    sparseViewIds.put(ViewIds.tv_fat_burning_percent_unit, 33);
    sparseViewIds.put(ViewIds.tv_fat_burning_percent_value, 34);
    sparseViewIds.put(ViewIds.tv_lung_state, 35);
    sparseViewIds.put(ViewIds.tv_lung_percent_unit, 36);
    sparseViewIds.put(ViewIds.tv_lung_percent_value, 37);
    sparseViewIds.put(ViewIds.tv_anaerobic_state, 38);
    sparseViewIds.put(ViewIds.tv_anaerobic_percent_unit, 39);
    sparseViewIds.put(ViewIds.tv_anaerobic_percent_value, 40);
    sparseViewIds.put(ViewIds.tv_limit_state, 41);
    sparseViewIds.put(ViewIds.tv_limit_percent_unit, 42);
    sparseViewIds.put(ViewIds.tv_limit_percent_value, 43);
    sparseViewIds.put(ViewIds.cslCardioCapacityLevel, 44);
    sparseViewIds.put(ViewIds.tvCardioCapacityLevelTitle, 45);
    sparseViewIds.put(ViewIds.chartProgress, 46);
    sparseViewIds.put(ViewIds.tvCardioCapacityLevel, 47);
    sparseViewIds.put(ViewIds.tvCardioCapacityLevelUnit, 48);
    sparseViewIds.put(ViewIds.tvCardioCapacityLevelAvg, 49);
    sparseViewIds.put(ViewIds.tvCardioCapacityLevelMsg, 50);
    sparseViewIds.put(ViewIds.cslSpeed, 51);
    sparseViewIds.put(ViewIds.tvAverageSpeedText, 52);
    sparseViewIds.put(ViewIds.tvAverageSpeedValue, 53);
    sparseViewIds.put(ViewIds.tvAverageSpeedValueText, 54);
    sparseViewIds.put(ViewIds.tvMostSpeedValue, 55);
    sparseViewIds.put(ViewIds.tvMostSpeedValueText, 56);
    sparseViewIds.put(ViewIds.sportSpeedView, 57);
    sparseViewIds.put(ViewIds.iv_photo, 58);
    sparseViewIds.put(ViewIds.tv_name, 59);
    sparseViewIds.put(ViewIds.tvSportType, 60);
    sparseViewIds.put(ViewIds.tv_feedback, 61);
    sparseViewIds.put(ViewIds.llFeedback, 62);
    sparseViewIds.put(ViewIds.tv_feedback2, 63);
    sparseViewIds.put(ViewIds.rl_title, 64);
    sparseViewIds.put(ViewIds.ivTitleBack, 65);
    sparseViewIds.put(ViewIds.ivTitleShare, 66);
  }

  /**
   * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x1 before
   * anything reads it.
   */
  public long mDirtyFlags = -1L;

  public ActivitySportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings visits the tree under root and stores each view whose id is in sparseViewIds at
    // its index, with the root at index 0. It then hands the array to the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 67, includedLayouts, sparseViewIds));
  }

  public ActivitySportDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count, since no observable values are watched. The casts follow the
    // parent's parameter order, not index order: chartProgress comes from index 46, clShare from 7
    // and flRoot from 0.
    super(bindingComponent, root, 0
        , (com.caldatro.lib_common.view.SportLevelProgressBar) bindings[46]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[58]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[65]
        , (android.widget.ImageView) bindings[66]
        , (com.caldatro.hayloufun.sport.view.LineChartView) bindings[27]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[62]
        , (com.caldatro.hayloufun.sport.view.MapPathView) bindings[5]
        , (com.caldatro.hayloufun.sport.view.piechart.view.SportHeartPieChartView) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[64]
        , (com.caldatro.hayloufun.sport.view.SportDetailScrollView) bindings[11]
        , (com.caldatro.hayloufun.sport.view.LineChartView) bindings[57]
        , (android.widget.TextView) bindings[39]
        , (com.caldatro.lib_common.view.NumberTextView) bindings[40]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[20]
        , (com.caldatro.lib_common.view.NumberTextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[52]
        , (com.caldatro.lib_common.view.NumberTextView) bindings[53]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[31]
        , (com.caldatro.lib_common.view.NumberTextView) bindings[30]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[33]
        , (com.caldatro.lib_common.view.NumberTextView) bindings[34]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[63]
        , (android.widget.TextView) bindings[42]
        , (com.caldatro.lib_common.view.NumberTextView) bindings[43]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[36]
        , (com.caldatro.lib_common.view.NumberTextView) bindings[37]
        , (android.widget.TextView) bindings[35]
        , (com.caldatro.lib_common.view.NumberTextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (com.caldatro.lib_common.view.NumberTextView) bindings[55]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (com.caldatro.lib_common.view.NumberTextView) bindings[15]
        , (android.widget.TextView) bindings[60]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[12]
        );
    // The root's tag was used to locate it while the tree was mapped; clearing the tag leaves it
    // free for other uses.
    this.flRoot.setTag(null);
    // Stores this binding on the root view, so a later lookup from that view, such as
    // DataBindingUtil.getBinding, returns this object.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings, so hasPendingBindings
    // returns true until that runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag because there are no variables or observed fields; any nonzero
        // value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules the rebind for a later frame rather than running it now, so several
    // invalidations before that frame lead to a single executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that invalidateAll and executeBindings write under, so a call
      // from another thread sees a current value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding watches no observables, so no field change can require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag; the layout has no binding expressions, so there is nothing to write to
    // the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
