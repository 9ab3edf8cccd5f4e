/*
 * Declares seven bindable string properties for the MVVM layout and no view fields. The static
 * bind and inflate overloads locate or create the layout's root. The short overloads add
 * DataBindingUtil's default component, and the deprecated ones pass the layout id to
 * ViewDataBinding and cast the binding. The properties are written through the implementing
 * class's setters or through setVariable.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

public abstract class CommonMvvmBinding extends ViewDataBinding {
  /**
   * The text fields are public and start as null; the implementing class sets them by plain
   * assignment.
   */
  @Bindable
  public String text1;

  @Bindable
  public String text2;

  @Bindable
  public String text3;

  @Bindable
  public String text4;

  @Bindable
  public String text5;

  @Bindable
  public String text6;

  @Bindable
  public String text7;

  /**
   * No view references are exposed, so only the component, root and local field count go to
   * ViewDataBinding.
   */
  public CommonMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Wraps a view already inflated from the MVVM layout rather than inflating a new one.
   */
  @Deprecated
  public static CommonMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonMvvmBinding)bind(component, view, LayoutIds.common_mvvm);
  }

  public static CommonMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static CommonMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonMvvmBinding)inflateInternal(inflater, LayoutIds.common_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false are passed, so the returned tree is unattached.
   */
  @Deprecated
  @NonNull
  public static CommonMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonMvvmBinding)inflateInternal(inflater, LayoutIds.common_mvvm, null, false, component);
  }
}
