/*
 * Implements the options_modal_item binding, which has no variables and no expressions. The
 * constructor maps the root FrameLayout and the TextView out of the view tree. The dirty flag only
 * records a pending rebind: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.dalrobex.dialogs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.dialogs.R;

/**
 * No variables and no expressions: binding only clears its dirty bit.
 */
public class OptionsModalItemBindingImpl extends OptionsModalItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The TextView takes index 1 of the bindings array after the root at index 0, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.modal_option_text, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit starts set, and the constructor's invalidateAll then narrows the flag to the one
     * bit in use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OptionsModalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OptionsModalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that bind and DataBindingUtil.getBinding can find it
        // later.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the only work is clearing the flag that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }
}
