/*
 * Gives access to a Guideline in the empty tier-list item layout and binds nothing into it. The
 * constructor maps two slots, the root and the guideline, passes the guideline up, tags the root
 * and marks the binding dirty. executeBindings only resets that flag.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrobex.ek.android.R;

/**
 * Concrete binding for the sw_miles_tier_list_empty_item layout: maps its views by id, with no
 * expressions of its own.
 */
public class SwMilesTierListEmptyItemBindingImpl extends SwMilesTierListEmptyItemBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the guideline and slot 0 is the root, which is why mapBindings below is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.guideline_horizontal, 1);
    }

    public SwMilesTierListEmptyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SwMilesTierListEmptyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does here, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
