/*
 * Fills OlciToolbarBinding's single field from an inflated toolbar and keeps the one dirty flag
 * the binding life cycle checks. The public constructor maps the tree into one slot, and the
 * private one casts it, tags the root and calls invalidateAll. The rebind that follows runs
 * executeBindings, which only clears the flag.
 */
package com.dalrobex.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.userinterface.R;

/**
 * No variables and no expressions: binding only clears its dirty bit.
 */
public class OlciToolbarBindingImpl extends OlciToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Left empty because the root is the only mapped view and it takes slot 0, so mapBindings
        // is asked for one slot.
        sViewsWithIds = new android.util.SparseIntArray();
    }


    /**
     * All bits set until invalidateAll sets the one bit in use; non-zero means bindings are
     * pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OlciToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OlciToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Removes the layout tag by which mapBindings recognised the root toolbar.
        this.olciToolbarId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist in this layout, so any id counts as set and is dropped.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
