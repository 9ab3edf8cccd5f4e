/*
 * Gives typed access to the four views of the imperial height picker layout: a cancel image, a
 * confirm image, a wheel for feet and a wheel for inches. Every static bind and inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with this layout's id, and casts the result to
 * this abstract type. The generated Impl subclass finds the views and fills the fields. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.contrarywind.view.WheelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;

/**
 * Holds the views of R.layout.mine_imperial_height_pickview.
 */
public abstract class MineImperialHeightPickviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final WheelView optionFoot;

  @NonNull
  public final WheelView optionInch;

  /**
   * The subclass finds the views and passes them in the order cancel, confirm, foot wheel, inch
   * wheel. _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  public MineImperialHeightPickviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCancel, ImageView ivConfirm, WheelView optionFoot, WheelView optionInch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.optionFoot = optionFoot;
    this.optionInch = optionInch;
  }

  /**
   * Binds a view that was already inflated from mine_imperial_height_pickview, using the default
   * component.
   */
  public static MineImperialHeightPickviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineImperialHeightPickviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineImperialHeightPickviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineImperialHeightPickviewBinding)bind(component, view, R.layout.mine_imperial_height_pickview);
  }

  @Deprecated
  @NonNull
  public static MineImperialHeightPickviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineImperialHeightPickviewBinding)inflateInternal(inflater, R.layout.mine_imperial_height_pickview, root, attachToRoot, component);
  }

  @NonNull
  public static MineImperialHeightPickviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineImperialHeightPickviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (MineImperialHeightPickviewBinding)inflateInternal(inflater, R.layout.mine_imperial_height_pickview, null, false, component);
  }
}
