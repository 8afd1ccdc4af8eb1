/*
 * Concrete binding for the seat info row: the constructor finds the row's views, clears their
 * binding tags and queues a full rebind. Setting a passenger seat selection stores it, raises
 * dirty bit 0x2, notifies observers of property 71 and requests a rebind. executeBindings then
 * copies the selection's passenger name, infant detail, seat number and seat type into the four
 * TextViews. The dirty word is shared between the setter, invalidation and the binding pass, and
 * is read or changed only under the instance lock.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class SeatInfoItemBinding2Impl extends SeatInfoItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the four TextViews in slots 1 to 4 are found by binding tag, so
        // only the two LinearLayouts are listed by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_passenger_info, 5);
        sViewsWithIds.put(R.id.layout_seat_number_info, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SeatInfoItemBinding2Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the TextViews, and 5 and 6 are the LinearLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SeatInfoItemBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, so onFieldChange has no field to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.infantName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passengerName.setTag(null);
        this.seatNumber.setTag(null);
        this.seatType.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x4 so the first pass runs the text bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 19 and 71 go to the matching setter; any other id returns false, so a caller can
        // tell that the variable does not belong to this layout.
        if (19 == variableId) {
            setCtaHelper((com.dalrobex.base.common.cta.CtaHelper) variable);
        }
        else if (71 == variableId) {
            setPassengerSeatSelection((com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.PassengerSeatSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaHelper(@Nullable com.dalrobex.base.common.cta.CtaHelper ctaHelper) {
        // Stores the helper only; no dirty bit is set and no rebind is requested.
        this.mCtaHelper = ctaHelper;
    }
    @Override
    public void setPassengerSeatSelection(@Nullable com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.PassengerSeatSelection passengerSeatSelection) {
        this.mPassengerSeatSelection = passengerSeatSelection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers learn of the change through property id 71, the same id that setVariable
        // routes to this setter.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passengerSeatSelectionSeatType = null;
        java.lang.String passengerSeatSelectionInfantDetail = null;
        java.lang.String passengerSeatSelectionPassengerName = null;
        java.lang.String passengerSeatSelectionSeatNumber = null;
        com.dalrobex.network.services.mytrips.servermodel.mytrips.seatoverview.PassengerSeatSelection passengerSeatSelection = this.mPassengerSeatSelection;

        // Mask 0x6 is 0x2 | 0x4, so either a new selection or a full rebind reads the values; e.g.
        // the first bind after setPassengerSeatSelection has flags 0x4 | 0x2 = 0x6.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null selection all four strings stay null, and each TextView is then
                // given null text rather than keeping the previous values.
                if (passengerSeatSelection != null) {
                    // read passengerSeatSelection.seatType
                    passengerSeatSelectionSeatType = passengerSeatSelection.getSeatType();
                    // read passengerSeatSelection.infantDetail
                    passengerSeatSelectionInfantDetail = passengerSeatSelection.getInfantDetail();
                    // read passengerSeatSelection.passengerName
                    passengerSeatSelectionPassengerName = passengerSeatSelection.getPassengerName();
                    // read passengerSeatSelection.seatNumber
                    passengerSeatSelectionSeatNumber = passengerSeatSelection.getSeatNumber();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infantName, passengerSeatSelectionInfantDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerName, passengerSeatSelectionPassengerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatNumber, passengerSeatSelectionSeatNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatType, passengerSeatSelectionSeatType);
        }
    }
    // dirty flags: 0x2L passengerSeatSelection changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
