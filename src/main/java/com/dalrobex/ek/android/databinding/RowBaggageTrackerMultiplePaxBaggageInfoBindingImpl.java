/*
 * Wires the multiple-passenger baggage row: it maps six view slots from the inflated tree, hands
 * the three included row bindings and two dividers to the parent, and registers the included
 * bindings as children. The row has no variables of its own, so its work is coordination:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to
 * groupInfo, passengerInfo and baggageStatus. mDirtyFlags is read and written under
 * synchronized(this), with bits 0x1 to 0x4 for the children and 0x8 for a full invalidation.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowBaggageTrackerMultiplePaxBaggageInfoBindingImpl extends RowBaggageTrackerMultiplePaxBaggageInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 to 3 are the included rows, and 4 and 5 are the
        // dividers found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit directly under slot 0, the root, and fill slots 1, 2 and 3 in the order
        // of the names.
        sIncludes.setIncludes(0, 
            new String[] {"row_baggage_tracker_group_info", "row_baggage_tracker_multiple_pax_info", "row_baggage_tracker_baggage_status"},
            new int[] {1, 2, 3},
            new int[] {com.dalrobex.ek.android.R.layout.row_baggage_tracker_group_info, com.dalrobex.ek.android.R.layout.row_baggage_tracker_multiple_pax_info, com.dalrobex.ek.android.R.layout.row_baggage_tracker_baggage_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.divider, 4);
        sViewsWithIds.put(com.dalrobex.ek.android.R.id.divider2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowBaggageTrackerMultiplePaxBaggageInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowBaggageTrackerMultiplePaxBaggageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, one per included binding; onFieldChange maps ids 0, 1 and 2
        // to groupInfo, passengerInfo and baggageStatus.
        super(bindingComponent, root, 3
            , (com.dalrobex.ek.android.databinding.RowBaggageTrackerBaggageStatusBinding) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.dalrobex.ek.android.databinding.RowBaggageTrackerGroupInfoBinding) bindings[1]
            , (com.dalrobex.ek.android.databinding.RowBaggageTrackerMultiplePaxInfoBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes each included binding a child of this one, so its pending bindings run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.baggageStatus);
        setContainedBinding(this.groupInfo);
        setContainedBinding(this.passengerInfo);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        groupInfo.invalidateAll();
        passengerInfo.invalidateAll();
        baggageStatus.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this row's own flags are non-zero or any child reports pending work,
     * checked in the order groupInfo, passengerInfo, baggageStatus.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (groupInfo.hasPendingBindings()) {
            return true;
        }
        if (passengerInfo.hasPendingBindings()) {
            return true;
        }
        if (baggageStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and ignores the value, because no variable is read here; callers get true
     * even when nothing was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        groupInfo.setLifecycleOwner(lifecycleOwner);
        passengerInfo.setLifecycleOwner(lifecycleOwner);
        baggageStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupInfo((com.dalrobex.ek.android.databinding.RowBaggageTrackerGroupInfoBinding) object, fieldId);
            case 1 :
                return onChangePassengerInfo((com.dalrobex.ek.android.databinding.RowBaggageTrackerMultiplePaxInfoBinding) object, fieldId);
            case 2 :
                return onChangeBaggageStatus((com.dalrobex.ek.android.databinding.RowBaggageTrackerBaggageStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id returns false and requests no
     * rebind.
     */
    private boolean onChangeGroupInfo(com.dalrobex.ek.android.databinding.RowBaggageTrackerGroupInfoBinding GroupInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangePassengerInfo(com.dalrobex.ek.android.databinding.RowBaggageTrackerMultiplePaxInfoBinding PassengerInfo, int fieldId) {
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
     * Clears every flag without reading them, because nothing here depends on which bit was set,
     * then runs each child's pending bindings in turn.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(groupInfo);
        executeBindingsOn(passengerInfo);
        executeBindingsOn(baggageStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupInfo
        flag 1 (0x2L): passengerInfo
        flag 2 (0x4L): baggageStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
