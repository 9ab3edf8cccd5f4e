/*
 * Concrete binding for the MVVM layout. It stores the seven text variables, routes generic
 * setVariable calls to typed setters, and tracks pending work in one dirty-flag word. The
 * constructor maps only the root and then marks a rebind as pending. executeBindings later clears
 * that flag without reading any variable or updating any view.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resource.BindingVariables;

public class CommonMvvmBindingImpl extends CommonMvvmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings fills only slot 0 with the root.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommonMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of one covers the root alone, since the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CommonMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view arguments are passed because the parent declares no view fields, and zero local
        // fields are observed.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisation has set dirtyFlags to all ones; invalidateAll then sets it to 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is non-zero, so hasPendingBindings reports true until executeBindings
                // resets the word.
                dirtyFlags = 0x80L;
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
        // Compares the id with each BindingVariables constant and casts the value to String for
        // the matching setter; a non-String value makes the cast throw, and an id matching none of
        // the seven returns false.
        boolean variableSet = true;
            if (BindingVariables.text5 == variableId) {
                setText5((String) variable);
            }
            else if (BindingVariables.text2 == variableId) {
                setText2((String) variable);
            }
            else if (BindingVariables.text4 == variableId) {
                setText4((String) variable);
            }
            else if (BindingVariables.text6 == variableId) {
                setText6((String) variable);
            }
            else if (BindingVariables.text7 == variableId) {
                setText7((String) variable);
            }
            else if (BindingVariables.text3 == variableId) {
                setText3((String) variable);
            }
            else if (BindingVariables.text1 == variableId) {
                setText1((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The setters only assign the field; they neither set a dirty bit nor request a rebind, so
     * hasPendingBindings does not change after a call.
     */
    public void setText1(@Nullable String Text1) {
        this.text1 = Text1;
    }
    public void setText2(@Nullable String Text2) {
        this.text2 = Text2;
    }
    public void setText3(@Nullable String Text3) {
        this.text3 = Text3;
    }
    public void setText4(@Nullable String Text4) {
        this.text4 = Text4;
    }
    public void setText5(@Nullable String Text5) {
        this.text5 = Text5;
    }
    public void setText6(@Nullable String Text6) {
        this.text6 = Text6;
    }
    public void setText7(@Nullable String Text7) {
        this.text7 = Text7;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag word; none of the seven strings is read here.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
