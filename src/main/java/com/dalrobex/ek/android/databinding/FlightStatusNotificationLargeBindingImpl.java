/*
 * Fills in the notification layout's view fields from one pass over the inflated tree, then runs
 * an empty rebind cycle, because no variables or expressions are declared here. The static table
 * maps each view id to a slot number. The public constructor hands that table to mapBindings,
 * which returns an array of 28 views, and the private constructor casts each slot into the
 * matching superclass field. After that, invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags, which only records whether a rebind is still pending.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class FlightStatusNotificationLargeBindingImpl extends FlightStatusNotificationLargeBinding  {

    /**
     * Null because there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 27, one per view id; slot 0 is kept for the root view, which
        // becomes mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_date_main_container, 1);
        sViewsWithIds.put(R.id.notification_date_container, 2);
        sViewsWithIds.put(R.id.notification_date_container_date_month_year_field, 3);
        sViewsWithIds.put(R.id.notification_date_container_city_origin_destination_field, 4);
        sViewsWithIds.put(R.id.notification_date_container_plane_tail_field, 5);
        sViewsWithIds.put(R.id.trip_itinerary_depart_code, 6);
        sViewsWithIds.put(R.id.trip_itinerary_duration, 7);
        sViewsWithIds.put(R.id.trip_itinerary_arrived_code, 8);
        sViewsWithIds.put(R.id.trip_itinerary_depart_time, 9);
        sViewsWithIds.put(R.id.trip_itinerary_depart_time_passed, 10);
        sViewsWithIds.put(R.id.trip_itinerary_stops_line_state_1, 11);
        sViewsWithIds.put(R.id.testimage, 12);
        sViewsWithIds.put(R.id.trip_itinerary_segment_icon_1, 13);
        sViewsWithIds.put(R.id.trip_itinerary_stops_line_state_2, 14);
        sViewsWithIds.put(R.id.trip_itinerary_segment_icon_2, 15);
        sViewsWithIds.put(R.id.trip_itinerary_stops_line_state_3, 16);
        sViewsWithIds.put(R.id.trip_itinerary_segment_icon_3, 17);
        sViewsWithIds.put(R.id.trip_itinerary_arrived_time, 18);
        sViewsWithIds.put(R.id.trip_itinerary_arrived_time_passed, 19);
        sViewsWithIds.put(R.id.trip_itinerary_depart_terminal, 20);
        sViewsWithIds.put(R.id.trip_itinerary_stops_number, 21);
        sViewsWithIds.put(R.id.trip_itinerary_arrived_terminal, 22);
        sViewsWithIds.put(R.id.flight_status_rerouted_info_layout, 23);
        sViewsWithIds.put(R.id.flight_status_rerouted_dep_code, 24);
        sViewsWithIds.put(R.id.flight_status_rerouted_arr_code, 25);
        sViewsWithIds.put(R.id.flight_status_ek_code, 26);
        sViewsWithIds.put(R.id.flight_status_ek_code_status, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FlightStatusNotificationLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the 27 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FlightStatusNotificationLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched. Each cast index must match the
        // slot in sViewsWithIds. For example, flight_status_ek_code is put at 26, so bindings[26]
        // becomes flightStatusEkCode, the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root, so a later
        // bind call on that view can find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing else to track; hasPendingBindings
                // stays true until executeBindings resets the flags.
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
        // Returns true for every id and ignores the value, since no variable field exists to
        // receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change report never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
