/*
 * Concrete binding for the select-photo dialog. It finds the layout's views once through
 * mapBindings and passes them to the abstract parent. It then tracks whether a rebind is pending
 * in a single dirty-flag word. The layout declares no variables and observes no fields, so a
 * rebind only clears that word and never touches a view.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resource.DialogIdRes;

public class CommonDialogSelectPhotoBindingImpl extends CommonDialogSelectPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array that mapBindings returns; slot 0 holds the
        // root, so these five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DialogIdRes.tvCamera, 1);
        sViewsWithIds.put(DialogIdRes.vLine1, 2);
        sViewsWithIds.put(DialogIdRes.tvPhoto, 3);
        sViewsWithIds.put(DialogIdRes.vLine2, 4);
        sViewsWithIds.put(DialogIdRes.tvCancel, 5);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public CommonDialogSelectPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CommonDialogSelectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared because nothing is observed; each view is taken from its
        // slot in the table above, e.g. tvCancel from slot 5 and vLine1 from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root, so the
        // binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set dirtyFlags to all ones at this point; this call
        // lowers it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on the binding keeps this write from interleaving with the reads and clears in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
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
        // The layout has no variables, yet every id is reported as accepted and nothing is stored.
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
            // Only clears the pending state; there are no expressions to evaluate, so after this,
            // hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
