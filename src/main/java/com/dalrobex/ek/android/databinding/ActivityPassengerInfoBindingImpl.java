/*
 * Connects activity_passenger_info to its five id-bearing views through a 6-slot array filled by
 * mapBindings. The card and progress bar are passed to ActivityPassengerInfoBinding as plain View,
 * so any view type in the layout is accepted there, while the recycler, toolbar and title casts
 * must match. Afterwards the root's tag is cleared, the binding is stored on it and a rebind is
 * requested.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrobex.ek.android.R;

/**
 * Concrete binding for the activity_passenger_info layout: maps its views by id, with no
 * expressions of its own.
 */
public class ActivityPassengerInfoBindingImpl extends ActivityPassengerInfoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot order 1 to 5 is the order of the base constructor's view parameters after
        // _localFieldCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passenger_info_card, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.recycler_view_passenger_info, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
    }

    public ActivityPassengerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPassengerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable is registered for this binding.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is only scheduled; executeBindings runs later and just resets the flags.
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
        // Returns false for any id, so a caller learns nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
