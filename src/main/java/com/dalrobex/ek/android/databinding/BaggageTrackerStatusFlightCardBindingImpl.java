/*
 * Binds the status flight card, whose layout has more than one root view: the constructor takes an
 * array of roots, uses roots[0] as the base root and tags every root. mapBindings fills 13 slots,
 * with ids mapped to slots 2 to 12 and slots 0 and 1 found by tag. The layout has no bound
 * variables or observed fields, so the dirty mask has a single bit that invalidateAll sets and
 * executeBindings clears.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class BaggageTrackerStatusFlightCardBindingImpl extends BaggageTrackerStatusFlightCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        // Maps view ids to slots 2 to 12; slot 0 is the LinearLayout and slot 1 the expand button,
        // both found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trip_info_layout, 2);
        sViewsWithIds.put(R.id.trip_depart_date, 3);
        sViewsWithIds.put(R.id.trip_from_to_info, 4);
        sViewsWithIds.put(R.id.tail_fin_view, 5);
        sViewsWithIds.put(R.id.trip_flight_number, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.passenger_item_content, 8);
        sViewsWithIds.put(R.id.card_expandable, 9);
        sViewsWithIds.put(R.id.card_expandableContent, 10);
        sViewsWithIds.put(R.id.card_bottom_separator, 11);
        sViewsWithIds.put(R.id.card_bottom_space, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BaggageTrackerStatusFlightCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array overload of mapBindings walks every root and fills 13 slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private BaggageTrackerStatusFlightCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // roots[0] serves as the base root. Slot 1 goes to cardExpandButton and slots 2 to 12
        // follow the id map.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dalrobex.mytrips.tripdetail.baggage.details.widget.TailFinView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The expand button and mboundView0 are the two views located by tag, so their tags are
        // cleared after mapping.
        this.cardExpandButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags each root with this binding, not just the first, so any of them can lead back to
        // it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks that a bind pass is pending.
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
        // Reports every variable id as set, although none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the mask; no view values are bound here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
