/*
 * Abstract binding for the sport_dialog_sport_pic_share layout that exposes four views as public
 * final fields: a close ImageView, a FrameLayout container, a picture ImageView and a
 * RecyclerView. The concrete subclass looks the views up and hands them to the protected
 * constructor. Callers obtain the binding through the static inflate and bind methods, which pass
 * this layout id and the default DataBindingComponent to ViewDataBinding.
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
 * Binding for sport_dialog_sport_pic_share.
 */
public abstract class SportDialogSportPicShareBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a holder can keep these
   * references for the binding's lifetime.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.FrameLayout clShareContent;

  @NonNull
  public final android.widget.ImageView ivSharePic;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShare;

  /**
   * The view arguments must arrive in field order; the subclass casts each one from its mapped
   * slot.
   */
  protected SportDialogSportPicShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.FrameLayout clShareContent,
      android.widget.ImageView ivSharePic,
      androidx.recyclerview.widget.RecyclerView rvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.clShareContent = clShareContent;
    this.ivSharePic = ivSharePic;
    this.rvShare = rvShare;
  }

  @NonNull
  public static SportDialogSportPicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportDialogSportPicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library resolves this layout id to the concrete subclass.
    return (SportDialogSportPicShareBinding)inflateInternal(inflater, LayoutIds.sport_dialog_sport_pic_share, root, attachToRoot, component);
  }

  @NonNull
  public static SportDialogSportPicShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the returned root is not attached to any ViewGroup.
    return (SportDialogSportPicShareBinding)inflateInternal(inflater, LayoutIds.sport_dialog_sport_pic_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SportDialogSportPicShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportDialogSportPicShareBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the result is cast to this type.
    return (SportDialogSportPicShareBinding)bind(component, view, LayoutIds.sport_dialog_sport_pic_share);
  }
}
