/*
 * Exposes eleven identified views of LayoutIds.device_huawo_diy_dial as final fields: a
 * ProgressButton, a ConstraintLayout, a FrameLayout, an ImageView, a RecyclerView and six
 * TextViews. Instances come from the inflate overloads, which build the tree from that layout id,
 * or from the bind overloads, which attach to a tree already built from it. Overloads without a
 * component argument pass DataBindingUtil's default component and delegate to the deprecated
 * forms.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.view.ProgressButton;
import com.caldatro.module_device.LayoutIds;

public abstract class DeviceHuawoDiyDialBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton btnConfirm;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout ctRoot;

  @NonNull
  public final TextView deviceTextview40;

  @NonNull
  public final TextView deviceTextview6;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView selectPic;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive in field-name order, which differs from slot order: btnConfirm is first here but
   * comes from slot 9 in the subclass, and tvTime is last but comes from slot 3.
   */
  public DeviceHuawoDiyDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnConfirm, ConstraintLayout clTop, FrameLayout ctRoot,
      TextView deviceTextview40, TextView deviceTextview6, ImageView imageView,
      RecyclerView recyclerview, TextView selectPic, TextView textView, TextView tvDate,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clTop = clTop;
    this.ctRoot = ctRoot;
    this.deviceTextview40 = deviceTextview40;
    this.deviceTextview6 = deviceTextview6;
    this.imageView = imageView;
    this.recyclerview = recyclerview;
    this.selectPic = selectPic;
    this.textView = textView;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DeviceHuawoDiyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHuawoDiyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree stays detached
    // from it.
    return ViewDataBinding.<DeviceHuawoDiyDialBinding>inflateInternal(inflater, LayoutIds.device_huawo_diy_dial, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceHuawoDiyDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHuawoDiyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<DeviceHuawoDiyDialBinding>inflateInternal(inflater, LayoutIds.device_huawo_diy_dial, null, false, component);
  }

  public static DeviceHuawoDiyDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceHuawoDiyDialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from LayoutIds.device_huawo_diy_dial.
    return (DeviceHuawoDiyDialBinding)bind(component, view, LayoutIds.device_huawo_diy_dial);
  }
}
