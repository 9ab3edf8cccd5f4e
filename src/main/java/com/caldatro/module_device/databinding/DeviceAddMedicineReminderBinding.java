/*
 * Gives typed access to the add-medicine-reminder layout. It holds an EditText for the name, two
 * WheelViews, a LinearLayout row with a TextView, and a TitleBarLayout. The subclass reads these
 * from its mapped slot array and passes them to the constructor, which stores them in final
 * fields. Outside code creates the holder through bind or inflate. The forms without a component
 * use DataBindingUtil's default one and forward to deprecated forms, which call the androidx
 * helpers with device_add_medicine_reminder.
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
 * Holder for device_add_medicine_reminder: the title bar, the medicine name, the hour and minute wheels and the repeat row.
 */
public abstract class DeviceAddMedicineReminderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText addMedicineEtName;

  /**
   * Only exposed here; the holder sets no items, adapter or listener on either wheel, so the
   * caller must configure both.
   */
  @NonNull
  public final com.contrarywind.view.WheelView addMedicineSelectEnd;

  @NonNull
  public final com.contrarywind.view.WheelView addMedicineSelectStart;

  @NonNull
  public final android.widget.LinearLayout layoutSelectTime;

  @NonNull
  public final com.caldatro.lib_common.base.TitleBarLayout titleLayout;

  @NonNull
  public final android.widget.TextView tvSelectTime;

  /**
   * Parameters come in field-name order, so the subclass passes slots 2, 4, 3, 5, 1, 6; end comes
   * before start because of the names.
   */
  public DeviceAddMedicineReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText addMedicineEtName,
      com.contrarywind.view.WheelView addMedicineSelectEnd,
      com.contrarywind.view.WheelView addMedicineSelectStart,
      android.widget.LinearLayout layoutSelectTime,
      com.caldatro.lib_common.base.TitleBarLayout titleLayout,
      android.widget.TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMedicineEtName = addMedicineEtName;
    this.addMedicineSelectEnd = addMedicineSelectEnd;
    this.addMedicineSelectStart = addMedicineSelectStart;
    this.layoutSelectTime = layoutSelectTime;
    this.titleLayout = titleLayout;
    this.tvSelectTime = tvSelectTime;
  }

  @Deprecated
  public static DeviceAddMedicineReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose holder was built from device_add_medicine_reminder; a
    // root from any other layout fails it.
    return (DeviceAddMedicineReminderBinding)bind(component, view, LayoutIds.device_add_medicine_reminder);
  }

  public static DeviceAddMedicineReminderBinding bind(@NonNull View root) {
    // Fills in DataBindingUtil's default component, which is null unless setDefaultComponent was
    // called.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceAddMedicineReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params; the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAddMedicineReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument form, and both use the same layout id.
    return (DeviceAddMedicineReminderBinding)inflateInternal(inflater, LayoutIds.device_add_medicine_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAddMedicineReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAddMedicineReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes produce no layout params until it is
    // added to a container.
    return (DeviceAddMedicineReminderBinding)inflateInternal(inflater, LayoutIds.device_add_medicine_reminder, null, false, component);
  }
}
