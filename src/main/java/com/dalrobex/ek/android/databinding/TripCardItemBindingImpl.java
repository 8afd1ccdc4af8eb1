/*
 * Copies a SimpleCardUiModel onto the TripOverviewCard root: enabled state, progress visibility,
 * title, subtitle, status, and message text and type. setItem sets bit 0x1 and requests a rebind.
 * executeBindings, under mask 0x3 (item or full invalidation), reads the item and its nested
 * message, turns the status into a string through TripOverviewBindingHelper and the message type
 * into its enum name, then writes all seven properties. No field is observed, so changes inside an
 * item appear only after setItem or invalidateAll.
 */
package com.dalrobex.ek.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TripCardItemBindingImpl extends TripCardItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TripCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot is reserved for the root card; no ids are mapped because the card is the only
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TripCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrobex.widget.TripOverviewCard) bindings[0]
            );
        this.card.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass binds every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 52 is accepted; any other id returns false.
        if (52 == variableId) {
            setItem((com.dalrobex.newmytrips.tripdetails.overview.uimodel.SimpleCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrobex.newmytrips.tripdetails.overview.uimodel.SimpleCardUiModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setItem during this pass
            // triggers another one.
            mDirtyFlags = 0;
        }
        com.dalrobex.newmytrips.tripdetails.overview.uimodel.SimpleCardUiModel item = mItem;
        boolean itemEnabled = false;
        java.lang.String itemTitle = null;
        java.lang.String itemStatus = null;
        java.lang.String itemMessageType = null;
        boolean itemDisplayProgress = false;
        java.lang.String itemMessageText = null;
        java.lang.String itemSubtitle = null;
        com.dalrobex.network.services.mytrips.servermodel.TripsMetaData.Card.Status itemStatusTripsMetaDataCardStatus = null;
        com.dalrobex.network.services.mytrips.servermodel.TripsMetaData.Card.Message itemMessage = null;
        com.dalrobex.network.services.mytrips.servermodel.TripsMetaData.Card.Message.Type itemMessageType1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves enabled and progress false and all texts null, and the writes
                // below still apply these values to the card.
                if (item != null) {
                    // read item.enabled
                    itemEnabled = item.isEnabled();
                    // read item.displayProgress
                    itemDisplayProgress = item.getDisplayProgress();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.status
                    itemStatusTripsMetaDataCardStatus = item.getStatus();
                }

                // A missing message leaves both its text and its type null.
                if (itemMessage != null) {
                    // read item.message.text
                    itemMessageText = itemMessage.getText();
                    // read item.message.type
                    itemMessageType1 = itemMessage.getType();
                }

                // read TripOverviewBindingHelper.toOverviewCardStatus(item.status)
                itemStatus = com.dalrobex.newmytrips.tripdetails.overview.TripOverviewBindingHelper.toOverviewCardStatus(itemStatusTripsMetaDataCardStatus);
                // The type is passed as its constant's name, so a constant declared as X becomes
                // the string "X"; a null type passes null.
                if (itemMessageType1 != null) {
                    // read item.message.type.name()
                    itemMessageType = itemMessageType1.name();
                }
        }
        // All seven setters run together even when only one value changed, because a single bit
        // covers the whole item.
        if ((dirtyFlags & 0x3L) != 0) {

            this.card.setEnabled(itemEnabled);
            com.dalrobex.widget.TripOverviewCardBindingAdapterKt.setMessageText(this.card, itemMessageText);
            com.dalrobex.widget.TripOverviewCardBindingAdapterKt.setMessageType(this.card, itemMessageType);
            this.card.setProgressVisible(itemDisplayProgress);
            this.card.setStatus(itemStatus);
            this.card.setSubtitle(itemSubtitle);
            this.card.setTitle(itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
