/*
 * Wires the choose-card layout's views into the base class fields and tracks the included
 * flight-section row as local field 0. The layout has no bound variables, so executeBindings only
 * clears the dirty mask and runs the nested binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to the nested binding, so both are refreshed and checked
 * together.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class BaggageTrackerChooseCardBindingImpl extends BaggageTrackerChooseCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, indices 0 to 6, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The layout included inside slot 1, the LinearLayout, is bound as a nested binding in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"row_baggage_tracker_flight_section"},
            new int[] {2},
            new int[] {R.layout.row_baggage_tracker_flight_section});
        // Views with these ids land in slots 3 to 6; slots 0 and 1 are the root and the
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trip_info_root_card, 3);
        sViewsWithIds.put(R.id.additional_info_recyclerView, 4);
        sViewsWithIds.put(R.id.passengers_list_card, 5);
        sViewsWithIds.put(R.id.passenger_recyclerView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public BaggageTrackerChooseCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaggageTrackerChooseCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: 4 is the additional-info list, 6 the passenger
        // list, 5 the passengers card, 2 the nested row binding and 3 the trip-info card.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.dalrobex.ek.android.databinding.RowBaggageTrackerFlightSectionBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the nested binding so that its changes reach onFieldChange through local field
        // 0.
        setContainedBinding(this.tripInfoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested row is invalidated as well, so a full refresh covers its views too.
        tripInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while the nested row still has work, even with its own mask
        // clear.
        if (tripInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested row observes lifecycle-aware data against the same
        // owner.
        tripInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nested row binding, as registered by setContainedBinding.
            case 0 :
                return onChangeTripInfoLayout((com.dalrobex.ek.android.databinding.RowBaggageTrackerFlightSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripInfoLayout(com.dalrobex.ek.android.databinding.RowBaggageTrackerFlightSectionBinding TripInfoLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (field id 0) marks bit 0x1 and reports true; other field
            // ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read, because no expressions in this layout depend
            // on it.
            mDirtyFlags = 0;
        }
        // Runs the nested row's pending bindings, so it is updated in the same pass as this card.
        executeBindingsOn(tripInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripInfoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
