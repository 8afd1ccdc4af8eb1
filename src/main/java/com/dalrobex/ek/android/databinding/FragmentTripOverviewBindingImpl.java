/*
 * Binds fragment_trip_overview by having mapBindings fill a four-slot array with the root
 * FrameLayout, a RecyclerView, an AlertCard and a MaterialProgressBar. The constructor passes the
 * last three to the superclass and keeps the root for itself. A single dirty bit, set by
 * invalidateAll and cleared by executeBindings, is the only state here, and no bind pass writes to
 * any view.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

/**
 * Binding of fragment_trip_overview (the app's generated code, written here because it was not
 * checked in): the root FrameLayout and the three views found by id, with nothing bound.
 */
public class FragmentTripOverviewBindingImpl extends FragmentTripOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 3, and the superclass constructor takes them in that same order,
        // so the two must stay in step or fields get the wrong views.
        sViewsWithIds.put(R.id.card_list, 1);
        sViewsWithIds.put(R.id.error_card, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTripOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 is the root plus three id'd views; sIncludes is null because no included
        // layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTripOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.dalrobex.userinterface.widget.AlertCard) bindings[2]
            , (com.dalrobex.userinterface.widget.MaterialProgressBar) bindings[3]
            );
        // Slot 0 holds the root, which is kept as a field so that its tag can be cleared before
        // setRootTag runs.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so no field change
        // ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because nothing in this layout depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
