/*
 * Keeps the reset-filters button's visibility in step with a single filter flag. Setting the flag
 * through setIsFilterApplied or setVariable records a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and applies VISIBLE or
 * GONE. The constructor maps the root and the button into a two-slot array and starts with every
 * binding dirty.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

/**
 * One variable: the reset-filters button shows only while a filter is applied.
 */
public class SwMyStatementNoTransactionsBindingImpl extends SwMyStatementNoTransactionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root layout and slot 1 the button found by its id, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.button_reset_filters, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * One bit is used: 0x2 for the filter flag. invalidateAll, called at the end of the
     * constructor, replaces this all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SwMyStatementNoTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SwMyStatementNoTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag used while mapping; setRootTag then stores this binding on the
        // root so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 is the only bit, so this marks everything
                // for rebinding.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (com.dalrobex.ek.android.BR.isFilterApplied == variableId) {
            // The value must be a non-null Boolean, because the cast result is unboxed for the
            // setter. Any other id returns false to report it unknown.
            setIsFilterApplied((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsFilterApplied(boolean isFilterApplied) {
        // The field is written before the bit is set under the lock, so a rebind that sees the bit
        // also sees the new value.
        this.mIsFilterApplied = isFilterApplied;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing with this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after setIsFilterApplied(false) the button is GONE and takes no space in
            // the layout; true makes it VISIBLE.
            this.buttonResetFilters.setVisibility(mIsFilterApplied ? View.VISIBLE : View.GONE);
        }
    }
}
