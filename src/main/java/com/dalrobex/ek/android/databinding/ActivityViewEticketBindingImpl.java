/*
 * Concrete binding for activity_view_eticket: its constructor maps the inflated tree into a
 * six-slot array, hands slots 1 to 5 to the parent's view fields and keeps slot 0, a FrameLayout,
 * as the root. The layout has no variables or observable fields, so a rebind does no view work and
 * only clears mDirtyFlags, the synchronized word that hasPendingBindings reports on.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrobex.ek.android.R;
import com.dalrobex.userinterface.widget.MaterialProgressBar;
import com.google.android.material.tabs.TabLayout;

public class ActivityViewEticketBindingImpl extends ActivityViewEticketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These slot numbers decide the array indices read in the constructor; eticket_pager is slot
     * 3, so bindings[3] becomes the pager.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_eticket_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.eticket_pager, 3);
        sViewsWithIds.put(R.id.view_eticket_page_indicator, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * All bits are set at start; invalidateAll narrows the value to 0x1 and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityViewEticketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the five id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityViewEticketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[3]
            , (MaterialProgressBar) bindings[5]
            , (Toolbar) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TabLayout) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root; setRootTag then stores
        // this binding on the view so later lookups return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a first rebind, so the pending state ends only after the first executeBindings
        // pass.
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
        // No fields are observed (local field count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
