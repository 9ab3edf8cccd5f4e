/*
 * Gives callers the language list's RecyclerView as a final field, plus static ways to get an
 * instance. Callers can bind an existing root view or inflate device_language_list. The bind
 * overloads end in the base bind and the inflate overloads in inflateInternal, each keyed by the
 * same layout id. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_language_list: the list of watch languages.
 */
public abstract class DeviceLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLanguage;

  /**
   * Receives the RecyclerView the subclass located; the field count goes to the base class for its
   * observer tracking.
   */
  public DeviceLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLanguage = rvLanguage;
  }

  @Deprecated
  public static DeviceLanguageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding gets built over view; the result is cast from the
    // general type.
    return (DeviceLanguageListBinding)bind(component, view, LayoutIds.device_language_list);
  }

  public static DeviceLanguageListBinding bind(@NonNull View root) {
    // Same lookup with the default component, so view should be the root of device_language_list.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot true also adds the list to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is cast explicitly here rather than typed by a type argument.
    return (DeviceLanguageListBinding)inflateInternal(inflater, LayoutIds.device_language_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is returned unattached.
    return (DeviceLanguageListBinding)inflateInternal(inflater, LayoutIds.device_language_list, null, false, component);
  }
}
