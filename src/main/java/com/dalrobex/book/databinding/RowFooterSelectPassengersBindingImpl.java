/*
 * Fills a six-slot array through mapBindings, with the LinearLayout root in slot 0 and the five
 * tagged views in slots 1 to 5. It passes those five to the parent in the parent's parameter
 * order. Its only later state is mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings checks, each under the binding's own monitor.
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
public class RowFooterSelectPassengersBindingImpl extends RowFooterSelectPassengersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow registration order: passengerLabel 1, passenger_list_container 2,
        // passenger_container 3, cabin_container 4, cabinApplyRule 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passengerLabel, 1);
        sViewsWithIds.put(R.id.passenger_list_container, 2);
        sViewsWithIds.put(R.id.passenger_container, 3);
        sViewsWithIds.put(R.id.cabin_container, 4);
        sViewsWithIds.put(R.id.cabinApplyRule, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowFooterSelectPassengersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowFooterSelectPassengersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to match the parent's parameters: cabinContainer from slot 4,
        // cabinApplyRule from 5, passengerContainer from 3, passengerLabel from 1 and
        // passengerListContainer from 2.
        super(bindingComponent, root, 0
            , (com.dalrobex.book.widget.TitleWithBoldSubtitleView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.dalrobex.book.widget.TitleWithBoldSubtitleView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.dalrobex.book.widget.TitleWithBoldSubtitleView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root tag so setRootTag can then store this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // First pass is requested here; the flag drops from all ones to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, marking that a full rebind is due.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since the layout has no bound expressions.
            mDirtyFlags = 0;
        }
    }

    /**
     * Initial all-ones value, overwritten with 1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
