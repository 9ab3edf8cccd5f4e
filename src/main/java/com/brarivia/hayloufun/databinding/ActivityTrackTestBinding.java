/*
 * Base binding for activity_track_test with no view fields, since the layout names no views for
 * the binding. Construction simply forwards to ViewDataBinding. The static factory methods pass
 * this layout's id to inflateInternal or bind and cast the result. They use DataBindingUtil's
 * default component unless one is supplied.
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
 * Binding for activity_track_test.
 */
public abstract class ActivityTrackTestBinding extends ViewDataBinding {

  /**
   * Receives 0 as local field count from the subclass.
   */
  protected ActivityTrackTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static ActivityTrackTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component read at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityTrackTestBinding)inflateInternal(inflater, LayoutIds.activity_track_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackTestBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityTrackTestBinding)inflateInternal(inflater, LayoutIds.activity_track_test, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from activity_track_test.
   */
  public static ActivityTrackTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTrackTestBinding)bind(component, view, LayoutIds.activity_track_test);
  }
}
