/*
 * Binds activity_sport_test_map, whose only bound view is the root linear layout. sViewsWithIds is
 * left empty, so mapBindings fills a single slot. A rebind only clears the dirty flag;
 * invalidateAll sets that flag and hasPendingBindings reads it under the instance lock.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Concrete binding for activity_sport_test_map: slot 0 is the root, the views with ids follow in order.
 */
public class ActivitySportTestMapBindingImpl extends ActivitySportTestMapBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Empty map: no child view gets a slot.
    sViewsWithIds = new SparseIntArray();

  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySportTestMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, index 0, holding the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivitySportTestMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0

        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the tag mapBindings used to find the root.
    this.mboundView0.setTag(null);

    setRootTag(root);
    // A freshly built binding therefore reports pending bindings until the first executeBindings
    // runs.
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
    // Every id is reported as accepted and the value is dropped.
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
      // Resetting to 0 is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
}
