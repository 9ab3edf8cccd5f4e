/*
 * Builds the start-screen binding from nine slots: the root relative layout at 0 and the ids in
 * sViewsWithIds at 1 to 8. Four of those slots are roots of included layouts and are wrapped in
 * their own bindings. mapMode, dataMode and countdownTime are registered as contained bindings,
 * and each lifecycle call here fans out to them. invalidateAll invalidates them,
 * hasPendingBindings asks them, setLifecycleOwner passes the owner on, and executeBindings runs
 * their pending work after clearing its own flag. includeMap is bound without the component and is
 * left out of that fan-out.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Concrete binding for sport_activity_sport_start: slot 0 is the root, the views with ids follow in order.
 */
public class SportActivitySportStartBindingImpl extends SportActivitySportStartBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // sIncludes is null, so the included layouts are found by id like any other view and wrapped
    // in the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(res.ViewIds.includeMap, 1);
    sViewsWithIds.put(res.ViewIds.mapPlaceholder, 2);
    sViewsWithIds.put(res.ViewIds.mapModeLayout, 3);
    sViewsWithIds.put(res.ViewIds.mapMode, 4);
    sViewsWithIds.put(res.ViewIds.dataModeLayout, 5);
    sViewsWithIds.put(res.ViewIds.dataMode, 6);
    sViewsWithIds.put(res.ViewIds.rlCountdownTime, 7);
    sViewsWithIds.put(res.ViewIds.countdownTime, 8);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SportActivitySportStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SportActivitySportStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // includeMap uses the one-argument bind and so the default component, while the other three
    // nested bindings receive this binding's component.
    super(bindingComponent, root, 0
        , SportIncludeSportStartMapBinding.bind((android.view.View) bindings[1])
        , (android.view.View) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , SportIncludeSportStartMapModeBinding.bind((android.view.View) bindings[4], bindingComponent)
        , (android.widget.FrameLayout) bindings[5]
        , SportIncludeSportStartDataModeBinding.bind((android.view.View) bindings[6], bindingComponent)
        , (android.widget.RelativeLayout) bindings[7]
        , SportsActivityCountDownTimeBinding.bind((android.view.View) bindings[8], bindingComponent)
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the three nested bindings to this one so the library treats them as children;
    // includeMap is not linked.
    setContainedBinding(this.mapMode);
    setContainedBinding(this.dataMode);
    setContainedBinding(this.countdownTime);
    setRootTag(root);
    // Must come after the fields are set, because invalidateAll calls invalidateAll on each nested
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // These run after this binding's lock is released, so it is never held while the nested
    // bindings take their own.
    mapMode.invalidateAll();
    dataMode.invalidateAll();
    countdownTime.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Stops at the first nested binding with work, checking mapMode, then dataMode, then
    // countdownTime.
    if (mapMode.hasPendingBindings()) {
      return true;
    }
    if (dataMode.hasPendingBindings()) {
      return true;
    }
    if (countdownTime.hasPendingBindings()) {
      return true;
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
    // Gives the nested bindings the same owner; a null owner is passed on to each as null.
    this.mapMode.setLifecycleOwner(lifecycleOwner);
    this.dataMode.setLifecycleOwner(lifecycleOwner);
    this.countdownTime.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Own flag is cleared first, then each nested binding runs its pending work in turn;
    // includeMap is not run here.
    executeBindingsOn(mapMode);
    executeBindingsOn(dataMode);
    executeBindingsOn(countdownTime);
  }
}
