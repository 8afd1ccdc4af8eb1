/*
 * Builds the binding for one multi-city flight row. mapBindings fills a ten-slot array from the id
 * table, the root LinearLayout takes slot 0, and the nine tagged views are passed to the parent in
 * its parameter order. After construction it keeps only a dirty flag. invalidateAll sets the flag
 * and schedules a pass, executeBindings clears it, and hasPendingBindings reads it, each while
 * holding the binding's monitor.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

/**
 * No variables or includes: binding only clears the dirty flag.
 */
public class RowMulticityFlightBindingImpl extends RowMulticityFlightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run 1 to 9 in registration order, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flightLabel, 1);
        sViewsWithIds.put(R.id.close_single_flight, 2);
        sViewsWithIds.put(R.id.stations_from_to_selector_panel, 3);
        sViewsWithIds.put(R.id.travel_dates_container, 4);
        sViewsWithIds.put(R.id.travel_date_title, 5);
        sViewsWithIds.put(R.id.date_with_day_container, 6);
        sViewsWithIds.put(R.id.select_dates_hint, 7);
        sViewsWithIds.put(R.id.addAnotherFlightButton, 8);
        sViewsWithIds.put(R.id.addAnotherFlightText, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowMulticityFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10: one root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowMulticityFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are alphabetical, so the slots arrive as 8, 9, 2, 6, 1, 7, 3, 5,
        // 4. For example, addAnotherFlightButton comes from slot 8 and travelDatesContainer from
        // slot 4. A view of another type at any of these ids would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.dalrobex.book.widget.DateWithDayView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.dalrobex.book.widget.StationsFromToSelector) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag so setRootTag can then attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is the only pending state this binding has.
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
        // Accepts every id; the value is not stored anywhere.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones; the constructor narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
