/*
 * Backs sport_fragment. The static id table assigns slots 1 through 12 to the twelve view ids. The
 * constructor asks mapBindings for a thirteen-slot array, casts slots 1 to 12 to the field types
 * and passes them up, and keeps slot 0 as the LinearLayout root. There are no variables or
 * observed fields, so the only state is mDirtyFlags: construction and invalidateAll set it, and
 * executeBindings clears it.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Concrete binding for sport_fragment: slot 0 is the root, the views with ids follow in order.
 */
public class SportFragmentBindingImpl extends SportFragmentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because no included layouts are mapped.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow field order, so bindings[n] in the private constructor lines up with the
    // nth view parameter; recordView, the last one, takes slot 12.
    sViewsWithIds.put(res.ViewIds.rvSportType, 1);
    sViewsWithIds.put(res.ViewIds.typeBackground, 2);
    sViewsWithIds.put(res.ViewIds.manImage, 3);
    sViewsWithIds.put(res.ViewIds.value, 4);
    sViewsWithIds.put(res.ViewIds.valueUnit, 5);
    sViewsWithIds.put(res.ViewIds.maxLabel, 6);
    sViewsWithIds.put(res.ViewIds.maxValue, 7);
    sViewsWithIds.put(res.ViewIds.maxUnit, 8);
    sViewsWithIds.put(res.ViewIds.ivSportType, 9);
    sViewsWithIds.put(res.ViewIds.targetView, 10);
    sViewsWithIds.put(res.ViewIds.settingView, 11);
    sViewsWithIds.put(res.ViewIds.recordView, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set at first; the constructor's call to invalidateAll narrows it to the single
   * flag 0x1.
   */
  private long mDirtyFlags = -1L;

  public SportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: the root plus the twelve table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private SportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root once mapBindings has used it.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Leaves the binding dirty and a rebind requested, so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The layout declares no variables; any id is ignored and true is returned.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag, because no binding expressions exist to apply.
      mDirtyFlags = 0;
    }
  }
}
