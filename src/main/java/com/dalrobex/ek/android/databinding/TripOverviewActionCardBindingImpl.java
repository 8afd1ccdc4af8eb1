/*
 * Locates the six views of the action card layout and passes them to the parent without binding
 * any data. A static table maps five child view ids to slots 1 through 5, and mapBindings places
 * the root CardView in slot 0. The private constructor then hands those slots to the parent in its
 * own parameter order. With no variable to track, setVariable stores nothing and executeBindings
 * only clears the dirty flag.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class TripOverviewActionCardBindingImpl extends TripOverviewActionCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes read in the private constructor: 1 inner
        // layout, 2 image, 3 description, 4 sub-description, 5 passenger status.
        sViewsWithIds.put(R.id.cardView_inner_layout, 1);
        sViewsWithIds.put(R.id.tripOverview_action_image, 2);
        sViewsWithIds.put(R.id.tripOverview_action_desc, 3);
        sViewsWithIds.put(R.id.tripOverview_action_desc_sub, 4);
        sViewsWithIds.put(R.id.tripOverview_action_pax_status, 5);
    }
    /**
     * -1L keeps the binding pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public TripOverviewActionCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count: the root plus the five id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TripOverviewActionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root tag is cleared, because the children are found through sViewsWithIds by
        // id.
        this.tripOverviewActionCardview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, since there is no variable whose change needs its
                // own flag.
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
        // Nothing is stored for any id, yet the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
