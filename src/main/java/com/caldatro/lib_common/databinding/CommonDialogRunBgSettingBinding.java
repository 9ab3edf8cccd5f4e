/*
 * bind finds the background-run dialog's two buttons by id and wraps them as a ViewDataBinding. It
 * can be handed to BaseDialogFragment as CommonDialogRunBgSettingBinding::bind. Every binding hook
 * is a no-op, because the layout has no variables or observables.
 */
package com.caldatro.lib_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarivia.lib_base.utils.R;

/**
 * View references of the background-run settings dialog: the "done" button
 * (tvRunBgSettingFinish) and the "not yet" button (tvRunBgSettingUnfinish). The layout has no variables, so there is nothing to bind.
 */
public class CommonDialogRunBgSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRunBgSettingFinish;

  @NonNull
  public final TextView tvRunBgSettingUnfinish;

  protected CommonDialogRunBgSettingBinding(@NonNull View root, @NonNull TextView tvRunBgSettingFinish,
      @NonNull TextView tvRunBgSettingUnfinish) {
    // The null component and zero local field count mean there are no observed fields, which
    // matches onFieldChange ignoring every change.
    super(null, root, 0);
    this.tvRunBgSettingFinish = tvRunBgSettingFinish;
    this.tvRunBgSettingUnfinish = tvRunBgSettingUnfinish;
  }

  @NonNull
  public static CommonDialogRunBgSettingBinding bind(@NonNull View rootView) {
    // The root is passed without a cast, so any view type works as the root, as long as its
    // subtree holds both ids.
    return new CommonDialogRunBgSettingBinding(rootView,
        rootView.findViewById(R.id.tv_run_bg_setting_finish),
        rootView.findViewById(R.id.tv_run_bg_setting_unfinish));
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // With no bindings, executePendingBindings finds nothing to run.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // false tells the caller that this layout does not handle any variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
