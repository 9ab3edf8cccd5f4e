/*
 * Base binding for LayoutIds.device_include_no_contacts, holding its four id'd views as final
 * fields that the generated subclass fills. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id, which builds the subclass.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Holder for device_include_no_contacts: the no-contacts state: back, the animation and the add action.
 */
public abstract class DeviceIncludeNoContactsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llNoContacts;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieContacts;

  @NonNull
  public final android.widget.TextView tvAddContact;

  public DeviceIncludeNoContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout llNoContacts,
      com.airbnb.lottie.LottieAnimationView lottieContacts,
      android.widget.TextView tvAddContact) {
    // _localFieldCount is how many observable fields the subclass watches; the view references
    // below are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llNoContacts = llNoContacts;
    this.lottieContacts = lottieContacts;
    this.tvAddContact = tvAddContact;
  }

  @Deprecated
  public static DeviceIncludeNoContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding class from the layout id, so the cast holds for a view inflated
    // from this layout.
    return (DeviceIncludeNoContactsBinding)bind(component, view, LayoutIds.device_include_no_contacts);
  }

  public static DeviceIncludeNoContactsBinding bind(@NonNull View root) {
    // The default component is null unless one was set app-wide.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceIncludeNoContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; a non-null root also supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncludeNoContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceIncludeNoContactsBinding)inflateInternal(inflater, LayoutIds.device_include_no_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceIncludeNoContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncludeNoContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the result is detached, and its root's layout_ attributes
    // get no LayoutParams until it is added to a parent.
    return (DeviceIncludeNoContactsBinding)inflateInternal(inflater, LayoutIds.device_include_no_contacts, null, false, component);
  }
}
