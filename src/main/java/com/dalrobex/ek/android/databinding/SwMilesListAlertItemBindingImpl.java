/*
 * Binds a MilesTabItem's title to the header text of the alert card, and fills the extend-miles
 * text from a string resource through TranslationBindingAdapter. With one input, mDirtyFlags uses
 * two bits: 0x1 for the item and 0x2 for a full refresh. No click callback is registered, so taps
 * on the row are not handled here.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.ek.android.R;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem;

public class SwMilesListAlertItemBindingImpl extends SwMilesListAlertItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags;

    public SwMilesListAlertItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwMilesListAlertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, slot 2 the extend button and slot 1 the header, passed in
        // parameter order card, button, header rather than in slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.swAlertCard.setTag(null);
        this.swExtendMilesButton.setTag(null);
        this.swMilesViewholderHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both masks in executeBindings, so a full refresh rereads the title
                // and reloads the resource string.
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
        // Only id 52 is accepted; anything else returns false and leaves the item untouched.
        if (52 == variableId) {
            setItem((com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MilesTabItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item = mItem;
        java.lang.String swExtendMilesButtonSwMilesTransactionsExtendMilesText = null;
        java.lang.String itemTitle = null;

        // Example: setItem gives flags 0x1, and 0x1 & 0x3 is nonzero, so the title is read. A null
        // item leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // The resource string does not depend on the item, so it is loaded and applied only on a
        // full refresh, not when the item changes.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @string/sw_miles_transactions_extend_miles_text
                swExtendMilesButtonSwMilesTransactionsExtendMilesText = swExtendMilesButton.getResources().getString(R.string.sw_miles_transactions_extend_miles_text);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.swExtendMilesButton, swExtendMilesButtonSwMilesTransactionsExtendMilesText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swMilesViewholderHeader, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
