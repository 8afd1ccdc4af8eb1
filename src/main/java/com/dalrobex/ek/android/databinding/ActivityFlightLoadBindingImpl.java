/*
 * Builds the flight load binding from an inflated view hierarchy. mapBindings fills an 8-slot
 * array, taking slots 2 to 7 from the id table, while slots 0 and 1, the outer LinearLayout and an
 * inner RelativeLayout, have no entry there. The constructor passes the public views to the
 * superclass, clears the tags on those two views and marks the binding dirty. As there are no
 * variables, executeBindings only resets mDirtyFlags.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class ActivityFlightLoadBindingImpl extends ActivityFlightLoadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because 0 and 1 hold views without an id entry; the largest slot, 7 for
        // R.id.flightLoadViewPager, sets the size 8 passed to mapBindings.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.olci_flight_load_toolbar, 3);
        sViewsWithIds.put(R.id.olci_flight_load_toolbar_upper_text, 4);
        sViewsWithIds.put(R.id.olci_flight_load_toolbar_lower_text, 5);
        sViewsWithIds.put(R.id.pull_to_refresh, 6);
        sViewsWithIds.put(R.id.flightLoadViewPager, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityFlightLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFlightLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes flightLoadActivityLayout, while slot 1 is kept privately as mboundView1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.flightLoadActivityLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both views without an id entry get their tags cleared after mapping, the public root
        // through its field and the inner RelativeLayout here.
        this.mboundView1.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
