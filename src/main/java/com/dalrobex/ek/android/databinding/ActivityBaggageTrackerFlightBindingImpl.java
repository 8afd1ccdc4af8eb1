/*
 * Receives an inflated root, looks up five views through the id table, and forwards them in slot
 * order to the parent constructor together with a local field count of 0. The constructor then
 * tags the root with this binding and calls invalidateAll. The resulting rebind reaches
 * executeBindings, which only zeroes the dirty flag. mDirtyFlags, read and written under the
 * binding's lock, is all the state it keeps.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrobex.ek.android.R;

/**
 * Concrete binding for the activity_baggage_tracker_flight layout: maps its views by id, with no
 * expressions of its own.
 */
public class ActivityBaggageTrackerFlightBindingImpl extends ActivityBaggageTrackerFlightBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the scroll view and slot 5 the toolbar; the count 6 in the constructor
        // covers these plus slot 0, the root.
        sViewsWithIds.put(R.id.baggage_tracker_choose_flight_scrollview, 1);
        sViewsWithIds.put(R.id.baggage_tracker_section_recycler_view, 2);
        sViewsWithIds.put(R.id.info_card, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public ActivityBaggageTrackerFlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityBaggageTrackerFlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dalrobex.userinterface.widget.InformationCard) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The root was cast only to View above, so any root type is accepted. setRootTag then
        // stores this binding on the root for later lookups.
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
            // Returning inside the synchronized block still releases the lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, since no variable id is handled here.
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
