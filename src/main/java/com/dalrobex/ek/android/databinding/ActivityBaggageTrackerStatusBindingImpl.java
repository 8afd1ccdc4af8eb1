/*
 * Binds the baggage tracker status layout into an eleven-slot view array. The public constructor
 * runs mapBindings over the root, which puts the root at slot 0 and the ten id-tagged views at the
 * slots listed in sViewsWithIds. The private constructor then casts those slots into the typed
 * fields of the parent binding. No variables or observable fields are bound, so a rebind pass only
 * clears the single dirty bit.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;

public class ActivityBaggageTrackerStatusBindingImpl extends ActivityBaggageTrackerStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an array slot. Slot 0 has no entry because it holds the untagged root
        // ConstraintLayout, and the highest slot, 10, is why 11 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.baggage_tracker_status_scrollview, 3);
        sViewsWithIds.put(R.id.baggage_flight_card, 4);
        sViewsWithIds.put(R.id.state_cards_header, 5);
        sViewsWithIds.put(R.id.state_cards_recyclerView, 6);
        sViewsWithIds.put(R.id.status_info_header, 7);
        sViewsWithIds.put(R.id.status_info_message, 8);
        sViewsWithIds.put(R.id.floating_button_container, 9);
        sViewsWithIds.put(R.id.floating_button, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBaggageTrackerStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBaggageTrackerStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent constructor's parameter order, not slot order. The local
        // field count 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (com.dalrobex.widget.BaggageFlightCard) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass. After this mDirtyFlags is 1, so hasPendingBindings reports true
        // until executeBindings resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and reports true for every variable id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
