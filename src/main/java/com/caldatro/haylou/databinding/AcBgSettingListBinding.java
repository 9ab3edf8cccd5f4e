/*
 * Holds the views of the ac_bg_setting_list layout: inflate creates the layout, then bind looks up
 * titleBar and rv_permission in it and stores them with the root.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldatro.haylou.R;
import com.caldatro.lib_common.base.TitleBarLayout;

/**
 * View references of the background-run permission list: its title bar and the list.
 */
public final class AcBgSettingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final RecyclerView rvPermission;

  private AcBgSettingListBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titleBar,
      @NonNull RecyclerView rvPermission) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvPermission = rvPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBgSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent only supplying layout params. Attaching happens
    // in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_bg_setting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBgSettingListBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout and must contain views with the ids titleBar and
    // rv_permission; the findViewById results are stored without a null check.
    return new AcBgSettingListBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.titleBar), rootView.findViewById(R.id.rv_permission));
  }
}
