/*
 * Base binding for activity_sport_test_map. The layout gives the binding no views with ids, so the
 * class holds no fields and only forwards construction to ViewDataBinding. Its static inflate and
 * bind methods pass this layout's id to the library's inflateInternal or bind and cast the result.
 * When no component is given, they fill in DataBindingUtil's default component.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

/**
 * Binding for activity_sport_test_map.
 */
public abstract class ActivitySportTestMapBinding extends ViewDataBinding {

  /**
   * The subclass passes a local field count of 0.
   */
  protected ActivitySportTestMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ActivitySportTestMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTestMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument goes through unchanged, so a null one reaches inflateInternal as
    // null.
    return (ActivitySportTestMapBinding)inflateInternal(inflater, LayoutIds.activity_sport_test_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportTestMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the root itself.
    return (ActivitySportTestMapBinding)inflateInternal(inflater, LayoutIds.activity_sport_test_map, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySportTestMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportTestMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySportTestMapBinding)bind(component, view, LayoutIds.activity_sport_test_map);
  }
}
