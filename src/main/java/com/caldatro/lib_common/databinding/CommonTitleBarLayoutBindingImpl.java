/*
 * Concrete binding for the common title bar. The constructor uses an id table to find seven views
 * and passes them to the parent in its parameter order. It keeps the root FrameLayout in its own
 * field and marks a rebind as pending in a single flag word. With no variables or observed fields,
 * executeBindings only clears that word.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resource.DialogIdRes;

public class CommonTitleBarLayoutBindingImpl extends CommonTitleBarLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids take slots 1 to 7 in the array mapBindings returns; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DialogIdRes.page_title_left_icon, 1);
        sViewsWithIds.put(DialogIdRes.page_title_left_text, 2);
        sViewsWithIds.put(DialogIdRes.page_title_right_text, 3);
        sViewsWithIds.put(DialogIdRes.page_title_right_icon2, 4);
        sViewsWithIds.put(DialogIdRes.page_title_right_icon, 5);
        sViewsWithIds.put(DialogIdRes.page_title_right_fl, 6);
        sViewsWithIds.put(DialogIdRes.red_point_view, 7);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public CommonTitleBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CommonTitleBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters, e.g. rightFrame comes from slot 6
        // (page_title_right_fl), rightIcon from slot 5 and rightIcon2 from slot 4; no local fields
        // are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // The root in slot 0 is kept here, because the parent declares no root field.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisation has made dirtyFlags all ones; this sets it to 0x1 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the reads in hasPendingBindings
                // and the reset in executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; none of the title-bar views is changed here.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
