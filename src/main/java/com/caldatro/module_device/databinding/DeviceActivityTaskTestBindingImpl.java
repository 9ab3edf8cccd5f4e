/*
 * Builds the concrete binding for the same layout as its parent. A table assigns each of 48 view
 * ids a slot from 1 to 48, mapBindings fills a 49-entry array with the views it finds, and the
 * constructor casts each slot and passes it to the parent in the parent's parameter order. Slot 0
 * is the ScrollView root, kept here as rootLayout. A long of dirty bits, guarded by the object's
 * lock, marks a pending rebind; construction sets it, and executeBindings clears it without
 * writing to any view.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.R;

public class DeviceActivityTaskTestBindingImpl extends DeviceActivityTaskTestBinding  {

    /**
     * There are no included layouts, so mapBindings fills slots only from the id table and the
     * root.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order the ids are listed, from bt_bind at 1 to btnGetData at 48. The ids
     * mix snake_case and camelCase, and each field uses the camelCase form, so bt_get_mtu becomes
     * btGetMtu.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_bind, 1);
        sViewsWithIds.put(R.id.bt_get_mtu, 2);
        sViewsWithIds.put(R.id.bt_get_device_info, 3);
        sViewsWithIds.put(R.id.bt_set_long_sit, 4);
        sViewsWithIds.put(R.id.bt_set_time_12format, 5);
        sViewsWithIds.put(R.id.bt_set_time_24format, 6);
        sViewsWithIds.put(R.id.bt_bright_time, 7);
        sViewsWithIds.put(R.id.bt_sport_target, 8);
        sViewsWithIds.put(R.id.bt_get_watch_heart, 9);
        sViewsWithIds.put(R.id.bt_call_in, 10);
        sViewsWithIds.put(R.id.btCallReject, 11);
        sViewsWithIds.put(R.id.sendMsg, 12);
        sViewsWithIds.put(R.id.layout1, 13);
        sViewsWithIds.put(R.id.layout1Btn1, 14);
        sViewsWithIds.put(R.id.layout1Btn2, 15);
        sViewsWithIds.put(R.id.layout1Btn3, 16);
        sViewsWithIds.put(R.id.layout1Btn4, 17);
        sViewsWithIds.put(R.id.layout2, 18);
        sViewsWithIds.put(R.id.layout2Btn1, 19);
        sViewsWithIds.put(R.id.layout2Btn2, 20);
        sViewsWithIds.put(R.id.layout2Btn3, 21);
        sViewsWithIds.put(R.id.layout2Btn4, 22);
        sViewsWithIds.put(R.id.layout3, 23);
        sViewsWithIds.put(R.id.layout3Btn1, 24);
        sViewsWithIds.put(R.id.layout3Btn2, 25);
        sViewsWithIds.put(R.id.layout3Btn3, 26);
        sViewsWithIds.put(R.id.layout3Btn4, 27);
        sViewsWithIds.put(R.id.layout4, 28);
        sViewsWithIds.put(R.id.layout4Btn1, 29);
        sViewsWithIds.put(R.id.layout4Btn2, 30);
        sViewsWithIds.put(R.id.layout4Btn3, 31);
        sViewsWithIds.put(R.id.testCall, 32);
        sViewsWithIds.put(R.id.layout5, 33);
        sViewsWithIds.put(R.id.btnLanguage, 34);
        sViewsWithIds.put(R.id.btnCreateBond, 35);
        sViewsWithIds.put(R.id.btnRemoveBond, 36);
        sViewsWithIds.put(R.id.btnContactInfo, 37);
        sViewsWithIds.put(R.id.layout6, 38);
        sViewsWithIds.put(R.id.btnOta, 39);
        sViewsWithIds.put(R.id.etHeartLow, 40);
        sViewsWithIds.put(R.id.etHeartHigh, 41);
        sViewsWithIds.put(R.id.btnSetHeart, 42);
        sViewsWithIds.put(R.id.tvWeather, 43);
        sViewsWithIds.put(R.id.layout7, 44);
        sViewsWithIds.put(R.id.etWeather, 45);
        sViewsWithIds.put(R.id.btnWeather, 46);
        sViewsWithIds.put(R.id.btnSendPlate, 47);
        sViewsWithIds.put(R.id.btnGetData, 48);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootLayout;

    public DeviceActivityTaskTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the 48 id slots plus slot 0 for the root; adding an id at slot 49 would need this
        // count raised to 50.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    public DeviceActivityTaskTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the parent's parameter order, not slot order: the first argument is
        // slot 1, but the second is slot 7 for btBrightTime. Each cast fails at run time if the
        // view with that id changes to an incompatible type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[46]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[45]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[43]
            );
        // Slot 0 is the layout's root element, which must stay a ScrollView for this cast.
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag on the root view; setRootTag then attaches this binding to the root
        // so later lookups from that view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all 64 bits; this narrows it to 0x1
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this binding uses; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads happen under the same lock as writes, so a flag cleared by executeBindings on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // The parent was given a local field count of 0 and this returns false for every change,
        // so no field change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags to 0 and writes to no view, so after a rebind hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
