/*
 * Backs sport_include_sport_start_data_mode. A static table gives each of the eighteen view ids
 * the slot equal to its field position. The constructor has mapBindings fill a nineteen-slot
 * array, casts slots 1 to 18 to the declared types for the parent constructor and keeps slot 0 as
 * the LinearLayout root. With no variables or observed fields, the work is limited to setting the
 * dirty flag at construction and clearing it in executeBindings.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Concrete binding for sport_include_sport_start_data_mode: slot 0 is the root, the views with ids follow in order.
 */
public class SportIncludeSportStartDataModeBindingImpl extends SportIncludeSportStartDataModeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets the slot equal to its field position. For example, ivEnd is sixteenth, so it
    // takes slot 16 and bindings[16] is cast to SportEndImgView.
    sViewsWithIds.put(res.ViewIds.focusView, 1);
    sViewsWithIds.put(res.ViewIds.tvSportName, 2);
    sViewsWithIds.put(res.ViewIds.tvGps, 3);
    sViewsWithIds.put(res.ViewIds.ivDatamodeSignal, 4);
    sViewsWithIds.put(res.ViewIds.tvTopLabel, 5);
    sViewsWithIds.put(res.ViewIds.tvTopValue, 6);
    sViewsWithIds.put(res.ViewIds.tvTopSubValue, 7);
    sViewsWithIds.put(res.ViewIds.targetLayout, 8);
    sViewsWithIds.put(res.ViewIds.tvTarget, 9);
    sViewsWithIds.put(res.ViewIds.pbTarget, 10);
    sViewsWithIds.put(res.ViewIds.tvCompleteTime, 11);
    sViewsWithIds.put(res.ViewIds.rvSportData, 12);
    sViewsWithIds.put(res.ViewIds.ivPause, 13);
    sViewsWithIds.put(res.ViewIds.pauseLayout, 14);
    sViewsWithIds.put(res.ViewIds.ivContinue, 15);
    sViewsWithIds.put(res.ViewIds.ivEnd, 16);
    sViewsWithIds.put(res.ViewIds.ivMap, 17);
    sViewsWithIds.put(res.ViewIds.ivSetting, 18);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit starts set; invalidateAll in the constructor replaces that with 0x1.
   */
  private long mDirtyFlags = -1L;

  public SportIncludeSportStartDataModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots: the root at 0 and the eighteen table entries at 1 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private SportIncludeSportStartDataModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (com.caldatro.hayloufun.sport.view.SportEndImgView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping has consumed it.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Leaves a rebind pending, so the first executeBindings runs right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Written under the lock because hasPendingBindings and executeBindings read and clear the
      // same field.
      mDirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared; the id and value are ignored and true is returned.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so changes are never turned into rebinds.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, since there are no expressions to push into the views.
      mDirtyFlags = 0;
    }
  }
}
