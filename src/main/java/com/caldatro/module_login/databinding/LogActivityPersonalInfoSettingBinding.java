/*
 * Binds the personal-info setting form, whose root is a ScrollView. The form has two gender radio
 * buttons, a birthday text, five edit fields named for height, weight, step, kcal and duration,
 * and finish and skip actions. A caller inflates or binds once, then reads and writes the form
 * through these public fields. bind demands all ten children, and one absent id stops it with an
 * exception naming that id. The root must be a ScrollView, or the cast fails.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * View binding of log_activity_personal_info_setting.
 */
public final class LogActivityPersonalInfoSettingBinding implements ViewBinding {
  /**
   * Typed as ScrollView because that is the layout's root, and getRoot returns it with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final AppCompatEditText edtHeight;

  @NonNull
  public final AppCompatEditText edtWeight;

  @NonNull
  public final AppCompatEditText edtStep;

  @NonNull
  public final AppCompatEditText edtKcal;

  @NonNull
  public final AppCompatEditText edtDuration;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSkip;

  /**
   * Parameter order matches the order of the lookups in bind.
   */
  private LogActivityPersonalInfoSettingBinding(@NonNull ScrollView rootView, @NonNull RadioButton rbMale, @NonNull RadioButton rbFemale, @NonNull TextView tvBirthday, @NonNull AppCompatEditText edtHeight, @NonNull AppCompatEditText edtWeight, @NonNull AppCompatEditText edtStep, @NonNull AppCompatEditText edtKcal, @NonNull AppCompatEditText edtDuration, @NonNull TextView tvFinish, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.rbMale = rbMale;
    this.rbFemale = rbFemale;
    this.tvBirthday = tvBirthday;
    this.edtHeight = edtHeight;
    this.edtWeight = edtWeight;
    this.edtStep = edtStep;
    this.edtKcal = edtKcal;
    this.edtDuration = edtDuration;
    this.tvFinish = tvFinish;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogActivityPersonalInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added only after inflation, so a null parent works only when attachToParent is
   * false.
   */
  @NonNull
  public static LogActivityPersonalInfoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.log_activity_personal_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogActivityPersonalInfoSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is set before its lookup, so after a break it identifies the view that was not
    // found. With ten lookups, the first gap in this order decides the message.
    missingId: {
      id = ViewIds.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = ViewIds.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = ViewIds.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // The generic lookup is assigned to AppCompatEditText here, so each of these edit fields in
      // the layout must be that class or a subclass, or a ClassCastException follows.
      id = ViewIds.edtHeight;
      AppCompatEditText edtHeight = ViewBindings.findChildViewById(rootView, id);
      if (edtHeight == null) {
        break missingId;
      }

      id = ViewIds.edtWeight;
      AppCompatEditText edtWeight = ViewBindings.findChildViewById(rootView, id);
      if (edtWeight == null) {
        break missingId;
      }

      id = ViewIds.edtStep;
      AppCompatEditText edtStep = ViewBindings.findChildViewById(rootView, id);
      if (edtStep == null) {
        break missingId;
      }

      id = ViewIds.edtKcal;
      AppCompatEditText edtKcal = ViewBindings.findChildViewById(rootView, id);
      if (edtKcal == null) {
        break missingId;
      }

      id = ViewIds.edtDuration;
      AppCompatEditText edtDuration = ViewBindings.findChildViewById(rootView, id);
      if (edtDuration == null) {
        break missingId;
      }

      id = ViewIds.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = ViewIds.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // With every child present, this returns a binding whose getRoot is the same ScrollView that
      // was passed in.
      return new LogActivityPersonalInfoSettingBinding((ScrollView) rootView, rbMale, rbFemale, tvBirthday, edtHeight, edtWeight, edtStep, edtKcal, edtDuration, tvFinish, tvSkip);
    }
    // Resolves the stored id to its resource name for the message. The NullPointerException
    // signals that a required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
