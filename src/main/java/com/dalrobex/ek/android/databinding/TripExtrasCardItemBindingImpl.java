/*
 * Copies an ExtrasCardListItem's enabled flag, title and subtitle straight onto the TripExtrasCard
 * that forms the layout root. setItem, or setVariable with id 52, stores the item, sets dirty bit
 * 0x1 and requests a rebind. Construction and invalidateAll set bit 0x2. executeBindings swaps the
 * flags to zero under lock, reads the three values when either bit is set, and writes them to the
 * card.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.newmytrips.tripdetails.model.ExtrasCardListItem;

public class TripExtrasCardItemBindingImpl extends TripExtrasCardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    /**
     * -1L sets every bit, so the binding counts as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public TripExtrasCardItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The card is the root, so a single slot, index 0, holds it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TripExtrasCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrobex.widget.TripExtrasCard) bindings[0]
            );
        this.card.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes defaults even when no item is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. Nothing is lost, because the 0x3 mask treats 0x2 as
                // enough to rebind.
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
        // Only id 52 is handled; other ids return false, and a value of the wrong type for 52
        // throws ClassCastException.
        if (52 == variableId) {
            setItem((ExtrasCardListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExtrasCardListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the same lock that setters use means a concurrent setItem
            // lands in fresh bits and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        boolean itemEnabled = false;
        com.dalrobex.newmytrips.tripdetails.model.ExtrasCardListItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemEnabled false and both strings null, so the card is
                // disabled and its texts are cleared.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.enabled
                    itemEnabled = item.isEnabled();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The enabled state is written before the subtitle and then the title.
            this.card.setEnabled(itemEnabled);
            this.card.setExtrasCardSubtitle(itemSubtitle);
            this.card.setExtrasCardTitle(itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so this always reports that nothing changed.
        return false;
    }
}
