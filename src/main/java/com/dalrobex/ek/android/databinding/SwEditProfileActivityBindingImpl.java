/*
 * Connects the edit-profile layout's FrameLayout and Toolbar to the superclass with no data
 * expressions. After mapBindings finds both by id, the constructor casts them, records the binding
 * on the root and invalidates. executeBindings then resets the dirty flag and touches no view.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrobex.ek.android.R;

/**
 * Concrete binding for the sw_edit_profile_activity layout: maps its views by id, with no
 * expressions of its own.
 */
public class SwEditProfileActivityBindingImpl extends SwEditProfileActivityBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The FrameLayout sits in slot 1 and the Toolbar in slot 2, which is the order the casts
        // expect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_profile_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public SwEditProfileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SwEditProfileActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must hold an androidx.appcompat Toolbar. A different view type there throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]);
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
        // True from construction until the first binding pass clears the flag.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id matches, so the result is always false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole pass: clearing the flag under the same lock that invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
