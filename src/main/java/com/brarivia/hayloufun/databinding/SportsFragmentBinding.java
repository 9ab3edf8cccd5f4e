/*
 * Provides the binding type for the sports_fragment layout, which exposes no child views, so the
 * binding holds only the root passed to ViewDataBinding. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads go through
 * ViewDataBinding.bind. Each result is cast to this type, and the overloads without a component
 * use DataBindingUtil's default.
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
 * Binding for sports_fragment.
 */
public abstract class SportsFragmentBinding extends ViewDataBinding {

  /**
   * Takes no view arguments because the layout maps no ids.
   */
  protected SportsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static SportsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SportsFragmentBinding)inflateInternal(inflater, LayoutIds.sports_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached, for the caller
    // to attach.
    return (SportsFragmentBinding)inflateInternal(inflater, LayoutIds.sports_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SportsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportsFragmentBinding)bind(component, view, LayoutIds.sports_fragment);
  }
}
