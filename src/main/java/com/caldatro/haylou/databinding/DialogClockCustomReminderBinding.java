/*
 * Holds typed references to the seven weekday check boxes and the cancel and submit texts of the
 * custom reminder dialog layout. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with LayoutIds.dialog_clock_custom_reminder, and both bind
 * overloads resolve to ViewDataBinding.bind with the same id. The library returns the subclass
 * whose constructor sets these fields. Reading the checked days and wiring the two texts is left
 * to the caller.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.strings.LayoutIds;

public abstract class DialogClockCustomReminderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox cbReminderFriday;
    @NonNull
    public final AppCompatCheckBox cbReminderMonday;
    @NonNull
    public final AppCompatCheckBox cbReminderSaturday;
    @NonNull
    public final AppCompatCheckBox cbReminderSunday;
    @NonNull
    public final AppCompatCheckBox cbReminderThursday;
    @NonNull
    public final AppCompatCheckBox cbReminderTuesday;
    @NonNull
    public final AppCompatCheckBox cbReminderWednesday;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvSubmit;

    /**
     * Weekday boxes arrive in alphabetical order, Friday first and Wednesday last, not in calendar
     * order. All seven share one type, so a misordered argument compiles but binds the wrong day.
     */
    public DialogClockCustomReminderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatCheckBox cbReminderFriday,
            AppCompatCheckBox cbReminderMonday, AppCompatCheckBox cbReminderSaturday,
            AppCompatCheckBox cbReminderSunday, AppCompatCheckBox cbReminderThursday,
            AppCompatCheckBox cbReminderTuesday, AppCompatCheckBox cbReminderWednesday,
            AppCompatTextView tvCancel, AppCompatTextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbReminderFriday = cbReminderFriday;
        this.cbReminderMonday = cbReminderMonday;
        this.cbReminderSaturday = cbReminderSaturday;
        this.cbReminderSunday = cbReminderSunday;
        this.cbReminderThursday = cbReminderThursday;
        this.cbReminderTuesday = cbReminderTuesday;
        this.cbReminderWednesday = cbReminderWednesday;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static DialogClockCustomReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component, which may be null when none has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogClockCustomReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (DialogClockCustomReminderBinding) ViewDataBinding.<DialogClockCustomReminderBinding>inflateInternal(inflater, LayoutIds.dialog_clock_custom_reminder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogClockCustomReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogClockCustomReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (DialogClockCustomReminderBinding) ViewDataBinding.<DialogClockCustomReminderBinding>inflateInternal(inflater, LayoutIds.dialog_clock_custom_reminder, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from dialog_clock_custom_reminder rather than inflating a new
     * one.
     */
    public static DialogClockCustomReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogClockCustomReminderBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to create for this view; the result
        // is cast to this type.
        return (DialogClockCustomReminderBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.dialog_clock_custom_reminder);
    }
}
