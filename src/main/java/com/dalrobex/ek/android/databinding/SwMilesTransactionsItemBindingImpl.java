/*
 * Fills a transactions row from its item and wires the row's tap to the click listener. setItem
 * and setItemClickListener each store their value, set bit 1 under the lock, notify listeners with
 * their own id and request a rebind. executeBindings takes and clears the flags, reads both fields
 * once, and sets the title, the description and the root's click handler. Both setters share the
 * one bit, so any change redoes all three writes.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

/**
 * Binds the variables into the views on the next frame, or at once on executePendingBindings.
 */
public class SwMilesTransactionsItemBindingImpl extends SwMilesTransactionsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.miles_transactions_title, 1);
        // The title is slot 1 and the description slot 2. The root LinearLayout fills slot 0,
        // giving the 3 slots that mapBindings is asked for.
        sViewsWithIds.put(R.id.miles_transactions_description, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SwMilesTransactionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwMilesTransactionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Ids 52 and 53 route to the item and listener setters. For example, setVariable(53, l)
        // calls setItemClickListener(l) and returns true, while any other id returns false with
        // nothing changed.
        if (52 == variableId) {
            setItem((com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem) variable);
        }
        else if (53 == variableId) {
            setItemClickListener((com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            // Shares bit 1 with setItem, so the next pass rewrites the texts as well as the
            // handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // Copies the fields into locals, so the click lambda captures the item and listener as
        // they were in this pass.
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item = mItem;
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.SkywardsMilesAdapter.MilesClickListener itemClickListener = mItemClickListener;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.milesTransactionsTitle, item != null ? item.getTitle() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.milesTransactionsDescription, item != null ? item.getDescription() : null);
        // With no listener the root's handler is removed. Otherwise a tap calls onMilesClicked
        // with this pass's item, even when that item is null. For example, a tap after setItem(b)
        // but before the rebind still reports the earlier item a.
        this.mboundView0.setOnClickListener(itemClickListener == null ? null : v -> itemClickListener.onMilesClicked(item));
    }
}
