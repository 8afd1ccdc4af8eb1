/*
 * Binds a Passenger to the multiple-passenger info row. setPassenger stores the value, sets a
 * dirty bit and schedules a rebind; executeBindings later copies the passenger's baggage info and
 * name into the two text views. The three views are found by their layout tags alone, with the
 * root ConstraintLayout in slot 0. Dirty bits are guarded by synchronized(this): 0x1 for the
 * passenger and 0x2 for a full invalidation.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowBaggageTrackerMultiplePaxInfoBindingImpl extends RowBaggageTrackerMultiplePaxInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so mapBindings fills the
        // three slots from tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowBaggageTrackerMultiplePaxInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowBaggageTrackerMultiplePaxInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.passengerBaggageInfo.setTag(null);
        this.passengerInfoLayout.setTag(null);
        this.passengerName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings writes both
        // texts even before setPassenger is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns false for any id other than the passenger variable, so the caller can tell that
     * nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the generated id of the "passenger" variable
        if (69 == variableId) {
            setPassenger((com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Passenger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassenger(@Nullable com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Passenger Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once; the text views update only when executeBindings
        // runs.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setPassenger that arrives during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passengerBaggageInfo = null;
        java.lang.String passengerName = null;
        com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.Passenger passenger = mPassenger;

        // Mask 0x3 covers both the passenger bit and the full-invalidation bit. For example, flags
        // 0x2 after construction give 0x2 & 0x3 = 2, so the texts are written. A null passenger
        // leaves both strings null, and null is passed to each text view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (passenger != null) {
                    // read passenger.baggageInfo
                    passengerBaggageInfo = passenger.getBaggageInfo();
                    // read passenger.name
                    passengerName = passenger.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerBaggageInfo, passengerBaggageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerName, passengerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passenger
        flag 1 (0x2L): null
    flag mapping end*/
}
