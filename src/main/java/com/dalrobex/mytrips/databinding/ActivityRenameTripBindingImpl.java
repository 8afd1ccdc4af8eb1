/*
 * Fills the rename-trip binding's five view fields from an inflated view tree. There is nothing to
 * bind into them. The public constructor maps the views into an array by id, and the private one
 * casts each slot to its field and clears the root's tag. invalidateAll then marks the binding
 * dirty and asks for a rebind, and executeBindings only clears the flags again. hasPendingBindings
 * reports true between those two calls.
 */
package com.dalrobex.mytrips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.mytrips.R;

// @formatter:off
public class ActivityRenameTripBindingImpl extends ActivityRenameTripBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets its array slot. Slot 0 belongs to the root LinearLayout, which needs
        // no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.renameTripButtonLayout, 1);
        sViewsWithIds.put(R.id.renameTrip_button_submit, 2);
        sViewsWithIds.put(R.id.renameTrip_layout_name, 3);
        sViewsWithIds.put(R.id.renameTrip_textView_tripName, 4);
        sViewsWithIds.put(R.id.renameTrip_toolbar_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRenameTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five ids above at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRenameTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 1 to 5 must match the order of the superclass constructor's view
        // parameters, or a cast fails or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1, so a pending rebind is still
        // reported until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Only clears the flags, so the views keep whatever the layout or callers set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// @formatter:on
