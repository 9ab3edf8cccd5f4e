/*
 * Holds the views of the activity_bg_setting layout: inflate creates the layout and may add it to
 * the parent, and bind finds titleBar and btn_done and keeps them with the LinearLayout root.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldatro.haylou.R;
import com.caldatro.lib_common.base.TitleBarLayout;

/**
 * View references of the background-run explanation page: its title bar and the "done" button.
 */
public final class ActivityBgSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView btnDone;

  private ActivityBgSettingBinding(@NonNull LinearLayout rootView, @NonNull TitleBarLayout titleBar,
      @NonNull TextView btnDone) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.btnDone = btnDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only supplies layout params; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgSettingBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout and both views are taken from findViewById as found, so a
    // layout missing either id leaves that field null.
    return new ActivityBgSettingBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.titleBar), rootView.findViewById(R.id.btn_done));
  }
}
