/*
 * Fills the views of activity_sport_setting into the binding's fields. mapBindings walks the
 * inflated tree once. It puts each view whose id appears in sViewsWithIds into that slot of a
 * nine-entry array, with the root at slot 0, and the constructor casts the slots into the parent's
 * fields. The layout has no variables or expressions, so executeBindings only clears the dirty
 * flag.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Concrete binding for activity_sport_setting: slot 0 is the root, the views with ids follow in order.
 */
public class ActivitySportSettingBindingImpl extends ActivitySportSettingBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 8 match the casts in the private constructor, so a slot here and its cast there
    // must change together. The size passed to mapBindings, 9, must stay one above the highest
    // slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(res.ViewIds.titleBar, 1);
    sViewsWithIds.put(res.ViewIds.incBleError, 2);
    sViewsWithIds.put(res.ViewIds.itemSpeech, 3);
    sViewsWithIds.put(res.ViewIds.itemKmSpeech, 4);
    sViewsWithIds.put(res.ViewIds.itemBgSetting, 5);
    sViewsWithIds.put(res.ViewIds.tvBgSettingState, 6);
    sViewsWithIds.put(res.ViewIds.itemHrMonitor, 7);
    sViewsWithIds.put(res.ViewIds.itemSportNoun, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySportSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivitySportSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.caldatro.lib_common.view.CommItemView) bindings[3]
        , (com.caldatro.lib_common.view.CommItemView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.caldatro.lib_common.view.CommItemView) bindings[7]
        , (com.caldatro.lib_common.view.CommItemView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag was only needed while mapBindings read the layout, so it is cleared before
    // setRootTag marks the root as owned by this binding.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting bit 1 marks the single pending rebind; requestRebind then schedules
      // executeBindings.
      mDirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply. Clearing the flags makes hasPendingBindings report false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
