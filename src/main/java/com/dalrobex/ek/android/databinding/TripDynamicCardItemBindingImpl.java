/*
 * Pushes a DynamicCardListItem's nested dynamic card onto a TripOverviewImageCard held inside a
 * FrameLayout root. setItem, or setVariable with id 52, stores the item, sets dirty bit 0x1 and
 * requests a rebind. Construction and invalidateAll set bit 0x2. executeBindings takes and clears
 * the flags under lock. It then reads enabled, title and subtitle from item.getDynamicCard() and
 * writes all three to the card.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.newmytrips.tripdetails.model.DynamicCardListItem;

public class TripDynamicCardItemBindingImpl extends TripDynamicCardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    /**
     * The root FrameLayout is kept only so its tag can be cleared; no value is bound to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits start set so the binding counts as pending before invalidateAll. 0x1 marks an item
     * change and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public TripDynamicCardItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: index 0 is the root FrameLayout and index 1 is the card inside it,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TripDynamicCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrobex.widget.TripOverviewImageCard) bindings[1]
            );
        // The tags on bound views only let mapBindings locate them, so they are cleared once both
        // views are found.
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own still matches the 0x3 mask, so a full refresh rebinds the card.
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
        // Only id 52 is handled, and other ids return false. A value of another type throws
        // ClassCastException.
        if (52 == variableId) {
            setItem((DynamicCardListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DynamicCardListItem Item) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDynamicCardEnabled = false;
        java.lang.String itemDynamicCardSubTitle = null;
        java.lang.String itemDynamicCardTitle = null;
        com.dalrobex.newmytrips.tripdetails.model.DynamicCardListItem item = mItem;
        com.dalrobex.network.services.mytrips.servermodel.TripsMetaData.DynamicCard itemDynamicCard = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.dynamicCard
                    itemDynamicCard = item.getDynamicCard();
                }

                // A null item and an item with a null dynamic card both fall through to the
                // defaults: disabled, with null title and subtitle.
                if (itemDynamicCard != null) {
                    // read item.dynamicCard.enabled
                    itemDynamicCardEnabled = itemDynamicCard.isEnabled();
                    // read item.dynamicCard.subTitle
                    itemDynamicCardSubTitle = itemDynamicCard.getSubTitle();
                    // read item.dynamicCard.title
                    itemDynamicCardTitle = itemDynamicCard.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a card with enabled false and title set shows that title on a disabled
            // view. A later setItem(null) keeps it disabled and clears both texts.
            this.cardView.setEnabled(itemDynamicCardEnabled);
            this.cardView.setImageCardTitle(itemDynamicCardTitle);
            this.cardView.setImageCardSubtitle(itemDynamicCardSubTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, since the local field count is 0, so field changes never
        // trigger a rebind here.
        return false;
    }
}
