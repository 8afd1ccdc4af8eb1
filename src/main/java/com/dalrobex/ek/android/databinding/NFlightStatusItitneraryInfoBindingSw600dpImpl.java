/*
 * Binds the same flight-status itinerary layout for its sw600dp resource variant, with the same id
 * table, slot indexes and constructor argument order as the default implementation. If the
 * layout's ids change, the two classes must change together. The public constructor collects the
 * root and thirteen child views in one pass and fills the base fields. Bindings reduce to setting
 * and clearing a single dirty flag, because no variables or expressions are held.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class NFlightStatusItitneraryInfoBindingSw600dpImpl extends NFlightStatusItitneraryInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each child view id maps to a slot from 1 to 13; slot 0 holds the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.trip_itinerary_depart_code, 1);
        sViewsWithIds.put(R.id.trip_itinerary_duration, 2);
        sViewsWithIds.put(R.id.trip_itinerary_arrived_code, 3);
        sViewsWithIds.put(R.id.trip_itinerary_depart_time, 4);
        sViewsWithIds.put(R.id.trip_itinerary_stops_line, 5);
        sViewsWithIds.put(R.id.trip_itinerary_segment_icon, 6);
        sViewsWithIds.put(R.id.trip_itinerary_arrived_time, 7);
        sViewsWithIds.put(R.id.trip_itinerary_depart_terminal, 8);
        sViewsWithIds.put(R.id.trip_itinerary_stops_number, 9);
        sViewsWithIds.put(R.id.trip_itinerary_arrived_terminal, 10);
        sViewsWithIds.put(R.id.flight_status_rerouted_info_layout, 11);
        sViewsWithIds.put(R.id.flight_status_rerouted_dep_code, 12);
        sViewsWithIds.put(R.id.flight_status_rerouted_arr_code, 13);
    }
    // views
    @NonNull
    private final com.dalrobex.flightstatus.searchresults.SearchResultsItineraryView mboundView0;

    /**
     * Requests 14 slots, thirteen mapped ids plus the root, then passes the filled array to the
     * private constructor.
     */
    public NFlightStatusItitneraryInfoBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NFlightStatusItitneraryInfoBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order rather than numeric order:
        // trip_itinerary_arrived_code maps to 3, so bindings[3] is the fourth argument. A local
        // field count of zero registers no observables.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.dalrobex.flightstatus.searchresults.SearchResultsItineraryView) bindings[0];
        // Removes the tag mapBindings used to locate the root, after which setRootTag stores this
        // binding on the root for later bind() lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while the flag is nonzero, read under the lock shared with invalidateAll and
     * executeBindings.
     */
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
     * Accepts any id and reports success without keeping the value, as the class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing observable is registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole rebind; no view values are computed or set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
