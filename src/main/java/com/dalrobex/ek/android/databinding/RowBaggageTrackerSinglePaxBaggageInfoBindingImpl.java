/*
 * Wires the single-passenger baggage row: it maps six view slots, passes three included row
 * bindings, the status container and the divider to the parent, and registers the included
 * bindings as children. The row has no variables of its own, so it only coordinates:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings fan out to
 * passengerInfo, baggageStatus and baggageReclaim in that order. mDirtyFlags is guarded by
 * synchronized(this), with bits 0x1, 0x2 and 0x4 for reclaim, passenger info and status, and 0x8
 * for a full invalidation.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowBaggageTrackerSinglePaxBaggageInfoBindingImpl extends RowBaggageTrackerSinglePaxBaggageInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the status container, 2 to 4 the included rows,
        // and 5 the divider found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Includes under slot 0, the root: passenger info fills slot 2 and baggage reclaim fills
        // slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"row_baggage_tracker_single_pax_info", "row_baggage_tracker_baggage_reclaim"},
            new int[] {2, 4},
            new int[] {com.dalrobex.ek.android.R.layout.row_baggage_tracker_single_pax_info, com.dalrobex.ek.android.R.layout.row_baggage_tracker_baggage_reclaim});
        // The baggage status row is nested under slot 1, the container, and fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"row_baggage_tracker_baggage_status"},
            new int[] {3},
            new int[] {com.dalrobex.ek.android.R.layout.row_baggage_tracker_baggage_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.divider, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowBaggageTrackerSinglePaxBaggageInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowBaggageTrackerSinglePaxBaggageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, numbered as onFieldChange reads them: 0 reclaim, 1
        // passenger info, 2 baggage status. This is not the order used by invalidateAll and
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.dalrobex.ek.android.databinding.RowBaggageTrackerBaggageReclaimBinding) bindings[4]
            , (com.dalrobex.ek.android.databinding.RowBaggageTrackerBaggageStatusBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (com.dalrobex.ek.android.databinding.RowBaggageTrackerSinglePaxInfoBinding) bindings[2]
            );
        // Clears the layout marker tags on the container and the root; setRootTag then stores this
        // binding on the root.
        this.baggageStatusContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.baggageReclaim);
        setContainedBinding(this.baggageStatus);
        setContainedBinding(this.passengerInfo);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value becomes 0x8 and the
        // first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        passengerInfo.invalidateAll();
        baggageStatus.invalidateAll();
        baggageReclaim.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first sign of work: this row's own flags first, then each child in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (passengerInfo.hasPendingBindings()) {
            return true;
        }
        if (baggageStatus.hasPendingBindings()) {
            return true;
        }
        if (baggageReclaim.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and ignores the value, because no variable is read; callers always get true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        passengerInfo.setLifecycleOwner(lifecycleOwner);
        baggageStatus.setLifecycleOwner(lifecycleOwner);
        baggageReclaim.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Unknown local field ids return false, so a change on them requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaggageReclaim((com.dalrobex.ek.android.databinding.RowBaggageTrackerBaggageReclaimBinding) object, fieldId);
            case 1 :
                return onChangePassengerInfo((com.dalrobex.ek.android.databinding.RowBaggageTrackerSinglePaxInfoBinding) object, fieldId);
            case 2 :
                return onChangeBaggageStatus((com.dalrobex.ek.android.databinding.RowBaggageTrackerBaggageStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change; other ids return false.
     */
    private boolean onChangeBaggageReclaim(com.dalrobex.ek.android.databinding.RowBaggageTrackerBaggageReclaimBinding BaggageReclaim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangePassengerInfo(com.dalrobex.ek.android.databinding.RowBaggageTrackerSinglePaxInfoBinding PassengerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeBaggageStatus(com.dalrobex.ek.android.databinding.RowBaggageTrackerBaggageStatusBinding BaggageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }

    /**
     * Flags are cleared without being read, because nothing here depends on which bit was set;
     * each child then runs its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(passengerInfo);
        executeBindingsOn(baggageStatus);
        executeBindingsOn(baggageReclaim);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baggageReclaim
        flag 1 (0x2L): passengerInfo
        flag 2 (0x4L): baggageStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
