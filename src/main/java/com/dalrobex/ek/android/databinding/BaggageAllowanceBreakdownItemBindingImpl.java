/*
 * Binds one baggage allowance breakdown row. mapBindings fills four slots: the root and three
 * TextViews found by id. The constructor clears the root's tag and calls invalidateAll. Setting
 * the item, either directly or through setVariable with id 6, stores it, sets bit 0 and requests a
 * rebind. executeBindings then reads the title, subtitle and value strings from the item and
 * writes them with TextViewBindingAdapter.setText.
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

public class BaggageAllowanceBreakdownItemBindingImpl extends BaggageAllowanceBreakdownItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.breakdown_sub_title, 1);
        sViewsWithIds.put(R.id.breakdown_title, 2);
        sViewsWithIds.put(R.id.breakdown_value, 3);
    }

    public BaggageAllowanceBreakdownItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaggageAllowanceBreakdownItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind and bit 0 for a changed item, and both pass the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 6 is accepted, and the cast throws ClassCastException if the value is not a
        // BaggageBreakdownItem.
        if (6 == variableId) {
            setBaggageBreakdown((com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageBreakdownItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaggageBreakdown(@Nullable com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageBreakdownItem BaggageBreakdown) {
        this.mBaggageBreakdown = BaggageBreakdown;
        // The field is written before the flag is set, so the rebind that follows reads the new
        // item.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter call during binding sets a
        // new bit and queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.models.BaggageBreakdownItem baggageBreakdown = mBaggageBreakdown;
        java.lang.String baggageBreakdownBreakdownSubTitle = null;
        java.lang.String baggageBreakdownBreakdownTitle = null;
        java.lang.String baggageBreakdownBreakdownValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // After setBaggageBreakdown(null) the flags are 0x1, so the mask passes but this
                // check fails. All three strings then stay null, and the TextViews are given null
                // text.
                if (baggageBreakdown != null) {
                    baggageBreakdownBreakdownSubTitle = baggageBreakdown.getBreakdownSubTitle();
                    baggageBreakdownBreakdownTitle = baggageBreakdown.getBreakdownTitle();
                    baggageBreakdownBreakdownValue = baggageBreakdown.getBreakdownValue();
                }
        }
        // This uses the same 0x3 test as the read above, so the texts change only when the item
        // changed or a full rebind is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.breakdownSubTitle, baggageBreakdownBreakdownSubTitle);
            TextViewBindingAdapter.setText(this.breakdownTitle, baggageBreakdownBreakdownTitle);
            TextViewBindingAdapter.setText(this.breakdownValue, baggageBreakdownBreakdownValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
