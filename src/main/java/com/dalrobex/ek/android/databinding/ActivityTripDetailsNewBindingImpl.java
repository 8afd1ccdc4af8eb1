package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class ActivityTripDetailsNewBindingImpl extends ActivityTripDetailsNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Every view other than the root is listed here, in slots 1 to 14, because none of them is
        // written to by a binding.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.floating_boardingpass_button, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.overview_trip_image, 5);
        sViewsWithIds.put(R.id.white_bg, 6);
        sViewsWithIds.put(R.id.white_status_bg, 7);
        sViewsWithIds.put(R.id.dates, 8);
        sViewsWithIds.put(R.id.booking_reference, 9);
        sViewsWithIds.put(R.id.pnr_lastname, 10);
        sViewsWithIds.put(R.id.mask, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tabs, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Any nonzero value means pending; with nothing to bind, the value only matters to
     * hasPendingBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityTripDetailsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 covers root slot 0 plus the fourteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order; for example
        // bindings[3] is the app bar and bindings[9] is the booking reference text.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Only the root has its tag cleared; the other views are located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, after which hasPendingBindings returns false.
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
        // No variables exist; every id gets true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing is observed and this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag under the lock; there are no views to update, so repeated passes
        // change nothing visible.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
