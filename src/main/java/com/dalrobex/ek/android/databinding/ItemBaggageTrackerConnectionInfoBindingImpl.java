/*
 * Fills the connection-info binding from an eight-slot array that mapBindings builds: slot 0 is
 * the root ConstraintLayout, and slots 1 to 7 are the views listed by id. It has no includes and
 * no observed fields, so onFieldChange never reports a change and executeBindings only clears
 * mDirtyFlags. Its one dirty bit, 0x1, is set by invalidateAll and is what hasPendingBindings
 * reports.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class ItemBaggageTrackerConnectionInfoBindingImpl extends ItemBaggageTrackerConnectionInfoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.departure_airport, 2);
        sViewsWithIds.put(R.id.departure_point, 3);
        sViewsWithIds.put(R.id.start_view, 4);
        sViewsWithIds.put(R.id.center_view, 5);
        sViewsWithIds.put(R.id.end_view, 6);
        sViewsWithIds.put(R.id.arrival_airport, 7);
    }

    public ItemBaggageTrackerConnectionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root, becomes connectionInfoLayout. The local field count is 0 because nothing
     * is observed.
     */
    private ItemBaggageTrackerConnectionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the binding tag on the root once it has been mapped.
        this.connectionInfoLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x1 and requests the first
        // rebind.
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
        // With zero local fields there is nothing to route, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no views are written, so a rebind leaves the views as the layout
        // set them.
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
