package com.caldatro.lib_common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brarivia.lib_base.utils.R;

/**
 * View references of the background-run settings dialog: its question, the "done" button (f) and
 * the "not yet" button (g).
 */
public final class CommonDialogRunBgSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  private CommonDialogRunBgSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView f, @NonNull TextView g) {
    this.rootView = rootView;
    this.title = title;
    this.f = f;
    this.g = g;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogRunBgSettingBinding bind(@NonNull View rootView) {
    return new CommonDialogRunBgSettingBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_run_bg_setting_title),
        rootView.findViewById(R.id.tv_run_bg_setting_finish),
        rootView.findViewById(R.id.tv_run_bg_setting_unfinish));
  }
}
