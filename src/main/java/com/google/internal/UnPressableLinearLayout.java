/*
 * Data-binding class for a layout whose root FrameLayout holds an error card, a card-list
 * RecyclerView and a progress bar, which are passed to the SwitchPreferenceCompat superclass.
 * mapBindings fills a four-slot array, with the root at index 0 and the ids from sViewsWithIds at
 * 1 to 3. mDirtyFlags tracks a pending rebind. No values are bound, so executeBindings only resets
 * the flag and onFieldChange never asks for a rebind.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.userinterface.widget.AlertCard;
import com.dalrobex.userinterface.widget.MaterialProgressBar;

public final class UnPressableLinearLayout extends SwitchPreferenceCompat {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout container;
    private long mDirtyFlags = -1;

    public UnPressableLinearLayout(DataBindingComponent inspectablePropertyValueType, View view) {
        this(inspectablePropertyValueType, view, mapBindings(inspectablePropertyValueType, view, 4, sIncludes, sViewsWithIds));
    }

    private UnPressableLinearLayout(DataBindingComponent inspectablePropertyValueType, View view, Object[] bindings) {
        // Slot order differs from argument order: the list is at slot 2, the error card at 1 and
        // the progress bar at 3.
        super(inspectablePropertyValueType, view, (RecyclerView) bindings[2], (AlertCard) bindings[1], (MaterialProgressBar) bindings[3]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty before requestRebind, so the scheduled pass finds pending
            // work.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = sViewsWithIds;
        sparseIntArray.put(R.id.error_card, 1);
        sparseIntArray.put(R.id.card_list, 2);
        sparseIntArray.put(R.id.progress, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
