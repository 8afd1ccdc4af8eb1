/*
 * Implements the header binding: the item's message becomes the text of swTierBenefitsHeaderTitle.
 * Bit 0 marks a new item and bit 1 a full refresh. setItem sets bit 0 under the lock and requests
 * a rebind. executeBindings takes and clears both bits, reads the message once and writes it when
 * either bit was set.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.skywards.ui.currenttierbenefits.adapter.TierBenefitsHeaderModel;

public class SwTierBenefitsHeaderItemBindingImpl extends SwTierBenefitsHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SwTierBenefitsHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view is the header TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SwTierBenefitsHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.swTierBenefitsHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is part of the 0x3 mask, so an invalidation alone rewrites the title from
                // the current item.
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
        // Accepts only the id that setItem notifies; other ids return false, and a value of
        // another type throws ClassCastException.
        if (52 == variableId) {
            setItem((TierBenefitsHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TierBenefitsHeaderModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set even when the same model is passed again, so the rebind re-reads its message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding tracks no observable fields, so a message changed
        // inside the model shows only after setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.skywards.ui.currenttierbenefits.adapter.TierBenefitsHeaderModel mItem = this.mItem;
        java.lang.String tierBenefitsHeaderModelMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the message null, so null is passed to setText instead of the
                // old text being kept.
                if (mItem != null) {
                    // read com.dalrobex.skywards.ui.currenttierbenefits.adapter.TierBenefitsHeaderModel.getMessage()
                    tierBenefitsHeaderModelMessage = mItem.getMessage();
                }
        }
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the first pass after
        // construction writes the title even when no item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swTierBenefitsHeaderTitle, tierBenefitsHeaderModelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
