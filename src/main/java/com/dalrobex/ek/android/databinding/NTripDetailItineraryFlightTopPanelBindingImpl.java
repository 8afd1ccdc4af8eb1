/*
 * Binds n_trip_detail_itinerary_flight_top_panel by finding its depart date, number and from-to
 * TextViews and its fintail ImageView by id, then passing all four to the superclass. The binding
 * holds one dirty bit, which construction and invalidateAll set to 0x1 and executeBindings resets
 * to 0. No view is updated by a bind pass.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalrobex.ek.android.R;

/**
 * Concrete binding for the n_trip_detail_itinerary_flight_top_panel layout: maps its views by id, with no
 * expressions of its own.
 */
public class NTripDetailItineraryFlightTopPanelBindingImpl extends NTripDetailItineraryFlightTopPanelBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trip_itinerary_depart_date, 1);
        sViewsWithIds.put(R.id.trip_itinerary_ek_no, 2);
        // The fintail icon takes slot 3 and is cast to ImageView, while the other three slots are
        // cast to TextView.
        sViewsWithIds.put(R.id.trip_itinerary_fintail_icon, 3);
        sViewsWithIds.put(R.id.trip_itinerary_from_to, 4);
    }

    public NTripDetailItineraryFlightTopPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root and four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NTripDetailItineraryFlightTopPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag, as right after construction, means a bind pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
