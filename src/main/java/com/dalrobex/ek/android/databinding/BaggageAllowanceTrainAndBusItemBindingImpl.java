/*
 * Concrete binding for the train-and-bus baggage row: it finds the five text views once, then
 * copies the model's comment, title, departure date, flight info and route into them whenever the
 * model changes. mDirtyFlags records what is stale, bit 0x1 for a new model from
 * setBaggageAllowance and bit 0x2 for invalidateAll. Each change calls requestRebind, and
 * executeBindings later reads and clears the flags under the object's lock before writing the
 * views; hasPendingBindings reports any bit still set.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrobex.ek.android.R;

public class BaggageAllowanceTrainAndBusItemBindingImpl extends BaggageAllowanceTrainAndBusItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baggage_comment, 1);
        sViewsWithIds.put(R.id.segment_type, 2);
        sViewsWithIds.put(R.id.trip_itinerary_depart_date, 3);
        sViewsWithIds.put(R.id.trip_itinerary_flight_info, 4);
        sViewsWithIds.put(R.id.trip_itinerary_from_to, 5);
    }

    public BaggageAllowanceTrainAndBusItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a six-slot array: the root plus
        // the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaggageAllowanceTrainAndBusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view at that id is not a TextView.
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Marks everything stale so the first rebind writes the views even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the invalidate bit 0x2, which the
                // 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock the setters and executeBindings use, so it sees
            // their latest flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id setBaggageAllowance passes to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout has no such variable, and a value of
        // another type throws ClassCastException.
        if (5 == variableId) {
            setBaggageAllowance((com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageAllowanceTrainAndBusItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaggageAllowance(@Nullable com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageAllowanceTrainAndBusItem BaggageAllowance) {
        this.mBaggageAllowance = BaggageAllowance;
        synchronized(this) {
            // Sets only the model bit: flags 0x2 after construction become 0x3, and 0x0 after a
            // finished rebind become 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first; the rebind requested next runs executeBindings later
        // rather than during this call.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during the rebind sets
        // fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageAllowanceTrainAndBusItem baggageAllowance = mBaggageAllowance;
        java.lang.String baggageAllowanceBaggageComment = null;
        java.lang.String baggageAllowanceTitle = null;
        java.lang.String baggageAllowanceDepartureDate = null;
        java.lang.String baggageAllowanceFlightInfo = null;
        java.lang.String baggageAllowanceFlightRoute = null;

        // The 0x3 mask covers both bits, so a new model or invalidateAll refreshes all five texts;
        // with a null model every string stays null and each view is handed null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (baggageAllowance != null) {
                    baggageAllowanceBaggageComment = baggageAllowance.getBaggageComment();
                    baggageAllowanceTitle = baggageAllowance.getTitle();
                    baggageAllowanceDepartureDate = baggageAllowance.getDepartureDate();
                    baggageAllowanceFlightInfo = baggageAllowance.getFlightInfo();
                    baggageAllowanceFlightRoute = baggageAllowance.getFlightRoute();
                }
        }
        // Example: setBaggageAllowance(item) after a finished rebind leaves flags 0x1, and 0x1 &
        // 0x3 is 1, so the five getters' results are written in this block.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.baggageComment, baggageAllowanceBaggageComment);
            TextViewBindingAdapter.setText(this.segmentType, baggageAllowanceTitle);
            TextViewBindingAdapter.setText(this.tripItineraryDepartDate, baggageAllowanceDepartureDate);
            TextViewBindingAdapter.setText(this.tripItineraryFlightInfo, baggageAllowanceFlightInfo);
            TextViewBindingAdapter.setText(this.tripItineraryFromTo, baggageAllowanceFlightRoute);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
