/*
 * Connects the test-event screen's view tree to typed references and keeps one included layout in
 * step with it. A static table maps each view ID to a fixed slot in an 89-entry array. mapBindings
 * fills that array from the inflated root, and the constructor hands the slots to the parent as
 * typed views. This binding evaluates no expressions of its own, so its dirty flags only record
 * whether a pass is due, and the real work is forwarded to the included layoutTestIo binding:
 * invalidation, pending checks, lifecycle owner and execution. The constructor ends by linking
 * that child, tagging the root and marking everything dirty, which schedules the first pass.
 */
package com.caldatro.haylou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.strings.BindingVariables;
import app.res.strings.LayoutIds;
import app.res.strings.ViewIds;

public class AtcitivyTestEventBindingImpl extends AtcitivyTestEventBinding {

    /**
     * Describes the single include. The size 89 equals the slot count passed to mapBindings: root
     * at slot 0, the ConstraintLayout at 1, the included binding at 2, and the ID-mapped views at
     * 3 through 88.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(89);
        // The included layout_test_io sits inside the view at slot 1, and its binding is stored in
        // slot 2. The three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_test_io"},
            new int[] {2},
            new int[] {LayoutIds.layout_test_io});
        // Maps a view ID to its slot in the bindings array. For example, ViewIds.bleFix goes to
        // slot 3, so mapBindings stores that view at bindings[3], and the constructor then casts
        // it to Button. A new entry needs a slot no other entry uses, and the slot must stay below
        // the count 89 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.bleFix, 3);
        sViewsWithIds.put(ViewIds.bleLogSend, 4);
        sViewsWithIds.put(ViewIds.btnBond, 5);
        sViewsWithIds.put(ViewIds.btnUnbond, 6);
        sViewsWithIds.put(ViewIds.cbHttpLog, 7);
        sViewsWithIds.put(ViewIds.bt_bind, 8);
        sViewsWithIds.put(ViewIds.bt_get_device_info, 9);
        sViewsWithIds.put(ViewIds.bt_send_big_data, 10);
        sViewsWithIds.put(ViewIds.parse_log, 11);
        sViewsWithIds.put(ViewIds.bt_sync_phone, 12);
        sViewsWithIds.put(ViewIds.bt_sync_switcher, 13);
        sViewsWithIds.put(ViewIds.bt_set_heart_duration, 14);
        sViewsWithIds.put(ViewIds.bt_set_sit_duration, 15);
        sViewsWithIds.put(ViewIds.bt_set_drink_duration, 16);
        sViewsWithIds.put(ViewIds.bt_set_alarm, 17);
        sViewsWithIds.put(ViewIds.bt_set_no_dis, 18);
        sViewsWithIds.put(ViewIds.bt_set_country_info, 19);
        sViewsWithIds.put(ViewIds.bt_set_watch_ui, 20);
        sViewsWithIds.put(ViewIds.bt_set_sport_target, 21);
        sViewsWithIds.put(ViewIds.bt_set_time_format, 22);
        sViewsWithIds.put(ViewIds.bt_set_metric, 23);
        sViewsWithIds.put(ViewIds.bt_set_screen_light, 24);
        sViewsWithIds.put(ViewIds.bt_set_hr_warning, 25);
        sViewsWithIds.put(ViewIds.bt_get_heart_data, 26);
        sViewsWithIds.put(ViewIds.bt_set_notify, 27);
        sViewsWithIds.put(ViewIds.bt_sync_health_Data, 28);
        sViewsWithIds.put(ViewIds.bt_get_batter_value, 29);
        sViewsWithIds.put(ViewIds.bt_update, 30);
        sViewsWithIds.put(ViewIds.bt_take_picture, 31);
        sViewsWithIds.put(ViewIds.bt_find_device, 32);
        sViewsWithIds.put(ViewIds.bt_sync_weather_info, 33);
        sViewsWithIds.put(ViewIds.bt_rest, 34);
        sViewsWithIds.put(ViewIds.bt_sport, 35);
        sViewsWithIds.put(ViewIds.bt_music_control, 36);
        sViewsWithIds.put(ViewIds.bt_sync_mtu, 37);
        sViewsWithIds.put(ViewIds.bt_send_bin, 38);
        sViewsWithIds.put(ViewIds.bt_send_old_bin, 39);
        sViewsWithIds.put(ViewIds.bt_send_zk, 40);
        sViewsWithIds.put(ViewIds.bt_send_big_test_data, 41);
        sViewsWithIds.put(ViewIds.bt_stop_big_test_data, 42);
        sViewsWithIds.put(ViewIds.bt_send_contact, 43);
        sViewsWithIds.put(ViewIds.bt_get_real_step, 44);
        sViewsWithIds.put(ViewIds.bt_test_online_plate, 45);
        sViewsWithIds.put(ViewIds.bt_send_res, 46);
        sViewsWithIds.put(ViewIds.bt_send_font, 47);
        sViewsWithIds.put(ViewIds.bt_send_original_res, 48);
        sViewsWithIds.put(ViewIds.bt_sendAck, 49);
        sViewsWithIds.put(ViewIds.bt_testss, 50);
        sViewsWithIds.put(ViewIds.bt_query_distrub, 51);
        sViewsWithIds.put(ViewIds.bt_create_test_data, 52);
        sViewsWithIds.put(ViewIds.bt_send_group_cmd, 53);
        sViewsWithIds.put(ViewIds.bt_set_multi_notify, 54);
        sViewsWithIds.put(ViewIds.bt_send_nfc_cmd, 55);
        sViewsWithIds.put(ViewIds.bt_cancel_cmd, 56);
        sViewsWithIds.put(ViewIds.bt_send_gps_file, 57);
        sViewsWithIds.put(ViewIds.bt_send_gps_fw, 58);
        sViewsWithIds.put(ViewIds.bt_read_config, 59);
        sViewsWithIds.put(ViewIds.bt_set_hr_warning1, 60);
        sViewsWithIds.put(ViewIds.bt_send_spo2_warning, 61);
        sViewsWithIds.put(ViewIds.bt_get_watch_logo, 62);
        sViewsWithIds.put(ViewIds.bt_copy_card, 63);
        sViewsWithIds.put(ViewIds.bt_set_device_sn, 64);
        sViewsWithIds.put(ViewIds.bt_set_device_en_sn, 65);
        sViewsWithIds.put(ViewIds.bt_ota_update, 66);
        sViewsWithIds.put(ViewIds.bt_ota_update1, 67);
        sViewsWithIds.put(ViewIds.bt_setMin_heart, 68);
        sViewsWithIds.put(ViewIds.bt_setMax_heart, 69);
        sViewsWithIds.put(ViewIds.btSifliDiyWatchface, 70);
        sViewsWithIds.put(ViewIds.line1, 71);
        sViewsWithIds.put(ViewIds.textView1, 72);
        sViewsWithIds.put(ViewIds.bt_sport_start, 73);
        sViewsWithIds.put(ViewIds.bt_sport_stop, 74);
        sViewsWithIds.put(ViewIds.bt_sport_pause, 75);
        sViewsWithIds.put(ViewIds.bt_sport_continue, 76);
        sViewsWithIds.put(ViewIds.textView2, 77);
        sViewsWithIds.put(ViewIds.bt_get_history_step_data, 78);
        sViewsWithIds.put(ViewIds.bt_get_history_sleep_data, 79);
        sViewsWithIds.put(ViewIds.bt_get_history_heart_data, 80);
        sViewsWithIds.put(ViewIds.bt_get_history_spo2_data, 81);
        sViewsWithIds.put(ViewIds.bt_get_history_sport_data, 82);
        sViewsWithIds.put(ViewIds.bt_get_history_active_duration, 83);
        sViewsWithIds.put(ViewIds.btn_gps_history_data, 84);
        sViewsWithIds.put(ViewIds.textView47, 85);
        sViewsWithIds.put(ViewIds.btn_gps_state, 86);
        sViewsWithIds.put(ViewIds.btn_del_gps_data, 87);
        sViewsWithIds.put(ViewIds.btn_start_agps, 88);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Holds the view at slot 1, the container of the included layout. It has no entry in the ID
     * table, and its tag is cleared in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Entry point after inflation: mapBindings walks root and returns the 89-slot array that the
     * three-argument constructor reads from.
     */
    public AtcitivyTestEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent parameter expects; if the layout puts a different
     * view type at that slot, the cast throws ClassCastException. Arguments follow the parent's
     * parameter order, not slot order, so bindings[3] comes first and bindings[8] third. The local
     * field count 1 reserves one observed field, id 0, which onFieldChange ties to layoutTestIo.
     */
    public AtcitivyTestEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[63]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[83]
            , (android.widget.Button) bindings[80]
            , (android.widget.Button) bindings[79]
            , (android.widget.Button) bindings[81]
            , (android.widget.Button) bindings[82]
            , (android.widget.Button) bindings[78]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[62]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[67]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[59]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[57]
            , (android.widget.Button) bindings[58]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[61]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[60]
            , (android.widget.Button) bindings[69]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[68]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[70]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[76]
            , (android.widget.Button) bindings[75]
            , (android.widget.Button) bindings[73]
            , (android.widget.Button) bindings[74]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[87]
            , (android.widget.Button) bindings[84]
            , (android.widget.Button) bindings[86]
            , (android.widget.Button) bindings[88]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (LayoutTestIoBinding) bindings[2]
            , (android.view.View) bindings[71]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[85]
            );
        // Slots 0 and 1 are kept as fields of this class rather than the parent, and their tags
        // are cleared once mapping has used them.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers layoutTestIo as a child of this binding so that its rebind requests are routed
        // through this one.
        setContainedBinding(this.layoutTestIo);
        // Stores this binding on root so it can be found from the view later, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Field initializers have already run at this point, because they execute right after
        // super returns. This call therefore replaces the all-ones initial flags with the
        // invalidate marker and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 1 (0x2) is the invalidate marker. Plain assignment also drops any pending flag 0,
        // because the child is invalidated directly on the next step.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, which the assignment above does not touch, so it
        // has to be invalidated separately.
        layoutTestIo.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use, and any nonzero bit, 0x1 or 0x2,
        // counts as pending. The child is asked only when this binding's own flags are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTestIo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call returns true and nothing is kept. No value feeds any view, since
        // executeBindings only clears flags and runs the child.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTestIo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field. Any other id returns false, so no rebind is
        // requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTestIo((LayoutTestIoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutTestIo(LayoutTestIoBinding LayoutTestIo, int fieldId) {
        // Only a whole-object change of the child (BindingVariables._all) marks flag 0 and asks
        // for a rebind. For example, with flags at 0x0 an _all notice sets them to 0x1 and returns
        // true, while a single field id returns false and leaves them unchanged.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are reset before the child runs, so a change flagged while executeBindingsOn is
        // working survives for the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so a pass consists only of running the
        // included binding's pending bindings.
        executeBindingsOn(layoutTestIo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTestIo
        flag 1 (0x2L): null
    flag mapping end*/
}
