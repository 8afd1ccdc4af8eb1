/*
 * Concrete binding for one layout. Its constructor maps the layout's view ids into a seven-slot
 * array, casts each slot to the type the base class expects, and tags the root view with this
 * binding. The layout declares no variables and observes no fields. The dirty flag therefore only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

public final class MenuOptionsViewModel_HiltModulesKeyModule extends MenuOptionsViewModel_HiltModulesBindsModule {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Ids fill slots 1 to 6, and slot 0
     * is taken by the root, so mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 (all bits set) and is reset to 1 in the constructor. Any nonzero value means
     * bindings are pending.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.progress, 1);
        viewIdMap.put(R.id.renameTrip_toolbar_view, 2);
        viewIdMap.put(R.id.renameTrip_layout_name, 3);
        viewIdMap.put(R.id.renameTrip_textView_tripName, 4);
        viewIdMap.put(R.id.renameTripButtonLayout, 5);
        viewIdMap.put(R.id.renameTrip_button_submit, 6);
    }

    public MenuOptionsViewModel_HiltModulesKeyModule(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private MenuOptionsViewModel_HiltModulesKeyModule(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1], (FrameLayout) bindings[5], (Button) bindings[6], (TextInputLayout) bindings[3], (EditText) bindings[4], (Toolbar) bindings[2]);
        // Slot 0 holds the root ConstraintLayout, and its tag is cleared once the views have been
        // mapped.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty before requestRebind, so the first pass schedules
        // executeBindings.
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for every id, so a caller never sees a variable rejected, even though nothing
     * is stored.
     */
    @Override

    public boolean setVariable(int variableId, Object variable) {

        // This layout declares no variables.

        return true;

    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final void executeBindings() {
        // With nothing to bind, executing only resets the flag, so hasPendingBindings reports
        // false until invalidateAll sets it again.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * No observable fields are registered, so a change notification never asks for a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
