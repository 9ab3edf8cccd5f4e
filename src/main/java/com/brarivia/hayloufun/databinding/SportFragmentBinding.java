/*
 * Abstract binding for the sport_fragment layout that exposes twelve views as public final fields:
 * one RecyclerView, three ImageViews and eight TextViews, named for a value with its unit, a max
 * with its label and unit, and target, setting and record views. The concrete subclass resolves
 * the views and passes them to the protected constructor in declaration order. The static inflate
 * and bind overloads all reach ViewDataBinding with the sport_fragment layout id, using the
 * default DataBindingComponent unless a component is supplied.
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
 * Binding for sport_fragment.
 */
public abstract class SportFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; like every other view field here it is final, so code holding the
   * binding can keep references to these views.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSportType;

  @NonNull
  public final android.widget.ImageView typeBackground;

  @NonNull
  public final android.widget.ImageView manImage;

  @NonNull
  public final android.widget.TextView value;

  @NonNull
  public final android.widget.TextView valueUnit;

  @NonNull
  public final android.widget.TextView maxLabel;

  @NonNull
  public final android.widget.TextView maxValue;

  @NonNull
  public final android.widget.TextView maxUnit;

  @NonNull
  public final android.widget.ImageView ivSportType;

  @NonNull
  public final android.widget.TextView targetView;

  @NonNull
  public final android.widget.TextView settingView;

  @NonNull
  public final android.widget.TextView recordView;

  /**
   * Parameters follow field order. Eight of them share the TextView type, so swapping two would
   * still compile but would wire the wrong views.
   */
  protected SportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvSportType,
      android.widget.ImageView typeBackground,
      android.widget.ImageView manImage,
      android.widget.TextView value,
      android.widget.TextView valueUnit,
      android.widget.TextView maxLabel,
      android.widget.TextView maxValue,
      android.widget.TextView maxUnit,
      android.widget.ImageView ivSportType,
      android.widget.TextView targetView,
      android.widget.TextView settingView,
      android.widget.TextView recordView) {
    // The local field count is forwarded so the base class can size its array of field observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSportType = rvSportType;
    this.typeBackground = typeBackground;
    this.manImage = manImage;
    this.value = value;
    this.valueUnit = valueUnit;
    this.maxLabel = maxLabel;
    this.maxValue = maxValue;
    this.maxUnit = maxUnit;
    this.ivSportType = ivSportType;
    this.targetView = targetView;
    this.settingView = settingView;
    this.recordView = recordView;
  }

  @NonNull
  public static SportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload accepts a custom component; the result is cast from whatever
    // binding the library creates for this layout id.
    return (SportFragmentBinding)inflateInternal(inflater, LayoutIds.sport_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with a null parent and attachToRoot set to false.
    return (SportFragmentBinding)inflateInternal(inflater, LayoutIds.sport_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SportFragmentBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated from sport_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SportFragmentBinding)bind(component, view, LayoutIds.sport_fragment);
  }
}
