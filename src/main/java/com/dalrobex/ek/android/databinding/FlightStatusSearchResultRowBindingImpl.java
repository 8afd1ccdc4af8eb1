/*
 * Fills in the row's fields and keeps its two child bindings in step with the parent. mapBindings
 * uses the include table to place the row layout and both included layouts into a 4-slot array,
 * and the constructor then links the children as contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call down to both
 * children. mDirtyFlags uses bit 0x1 for the top panel, bit 0x2 for the itinerary info and bit 0x4
 * for a full invalidation.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FlightStatusSearchResultRowBindingImpl extends FlightStatusSearchResultRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root and 1 is rowMainLayout. Slots 2 and 3 hold the includes inside
        // slot 1, and each include is listed by layout name, slot and layout id in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"flight_status_search_result_top_panel", "n_flight_status_ititnerary_info"},
            new int[] {2, 3},
            new int[] {com.dalrobex.ek.android.R.layout.flight_status_search_result_top_panel,
                    com.dalrobex.ek.android.R.layout.n_flight_status_ititnerary_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FlightStatusSearchResultRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FlightStatusSearchResultRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each child. bindings[3] is the itinerary info and bindings[2]
        // is the top panel, matching the slots set in sIncludes.
        super(bindingComponent, root, 2
            , (NFlightStatusItitneraryInfoBinding) bindings[3]
            , (FlightStatusSearchResultTopPanelBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Links both children before invalidateAll runs at the end, because invalidateAll and
        // later binding passes call into them.
        setContainedBinding(this.flightStatusSearchResultInfo);
        setContainedBinding(this.flightStatusSearchResultTopPanelInclude);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole row dirty; the children are invalidated as well, so a full
                // pass reaches their views.
                mDirtyFlags = 0x4L;
        }
        flightStatusSearchResultTopPanelInclude.invalidateAll();
        flightStatusSearchResultInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row counts as pending while its own flags, or either child, still have unapplied
        // bindings.
        if (flightStatusSearchResultTopPanelInclude.hasPendingBindings()) {
            return true;
        }
        if (flightStatusSearchResultInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flightStatusSearchResultTopPanelInclude.setLifecycleOwner(lifecycleOwner);
        flightStatusSearchResultInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top panel and local field 1 is the itinerary info; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFlightStatusSearchResultTopPanelInclude((FlightStatusSearchResultTopPanelBinding) object, fieldId);
            case 1 :
                return onChangeFlightStatusSearchResultInfo((NFlightStatusItitneraryInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole child changed, sets bit 0x1 and returns true to ask for a
     * rebind; a specific field id returns false.
     */
    private boolean onChangeFlightStatusSearchResultTopPanelInclude(FlightStatusSearchResultTopPanelBinding FlightStatusSearchResultTopPanelInclude, int fieldId) {
        // field id 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlightStatusSearchResultInfo(NFlightStatusItitneraryInfoBinding FlightStatusSearchResultInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags first, then runs each child's pending bindings at once, the top
            // panel before the itinerary info.
            mDirtyFlags = 0;
        }
        executeBindingsOn(flightStatusSearchResultTopPanelInclude);
        executeBindingsOn(flightStatusSearchResultInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
