/*
 * Binds the flight-status itinerary layout for the default resource configuration. The public
 * constructor finds the root and thirteen identified child views in one tree walk and hands the
 * children to the abstract base's fields. It then marks the binding dirty. No variables or
 * expressions are held, so the dirty flag only moves between set and cleared, and executeBindings
 * assigns nothing to any view.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class NFlightStatusItitneraryInfoBindingImpl extends NFlightStatusItitneraryInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each identified child view id to its slot in the bindings array. Slot 0 is kept for the
     * root, so the thirteen entries fill slots 1 to 13.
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
     * Allocates 14 slots, one per mapped id plus the root, and walks the view tree once to fill
     * them before delegating to the private constructor.
     */
    public NFlightStatusItitneraryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NFlightStatusItitneraryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each slot is
        // picked by its id: flight_status_rerouted_arr_code maps to 13, hence bindings[13] comes
        // first. A local field count of zero means no observables are tracked.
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
        // Clears the layout tag that mapBindings read from the root; setRootTag then records this
        // binding on the root so a later bind() call finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first rebind.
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
     * Reports pending work while any flag bit is set. The flag is read under the same lock that
     * invalidateAll and executeBindings use to write it.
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
     * Returns true for every id without storing the value, since there is no field to hold it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; with no expressions there is nothing to push into the views.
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
