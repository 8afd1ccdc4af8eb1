/*
 * Binds an ImageCardUiModel's enabled flag, title and subtitle onto the TripOverviewImageCard that
 * is the layout root. setItem, or setVariable with id 52, stores the model, sets dirty bit 0x1 and
 * requests a rebind. Construction and invalidateAll set bit 0x2. executeBindings clears the flags
 * under lock, then writes all three values whenever either bit was set.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.newmytrips.tripdetails.overview.uimodel.ImageCardUiModel;

public class TripImageCardItemBindingImpl extends TripImageCardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    /**
     * Every bit starts set, so the binding is pending from the moment it is created. 0x1 is an
     * item change and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public TripImageCardItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is filled, because the card at index 0 is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TripImageCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrobex.widget.TripOverviewImageCard) bindings[0]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        // Triggers an initial pass so the card gets its defaults without waiting for setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. Since 0x2 passes the 0x3 mask, a pending item change
                // is still applied.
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
        // Only id 52 is handled; other ids return false, and a value of another type throws
        // ClassCastException.
        if (52 == variableId) {
            setItem((ImageCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ImageCardUiModel Item) {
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
            // Taking and zeroing the flags under one lock keeps a setItem that races with this
            // pass from being discarded.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;
        boolean itemEnabled = false;
        com.dalrobex.newmytrips.tripdetails.overview.uimodel.ImageCardUiModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the defaults, so the card ends up disabled with null
                // subtitle and title.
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

            // The enabled state is set first, then the subtitle, then the title.
            this.cardView.setEnabled(itemEnabled);
            this.cardView.setImageCardSubtitle(itemSubtitle);
            this.cardView.setImageCardTitle(itemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
