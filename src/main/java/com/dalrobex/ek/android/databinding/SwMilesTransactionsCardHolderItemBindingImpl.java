/*
 * Fills the card holder's title from the bound item, and maps the pager and indicator for outside
 * use. setItem or setVariable stores the item, marks bit 1 dirty under the lock, notifies
 * listeners and requests a rebind. executeBindings takes and clears the flags, then writes the
 * title. The pager and tab strip are handed to the parent in the constructor and not touched
 * again.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

/**
 * Binds the variables into the views on the next frame, or at once on executePendingBindings.
 */
public class SwMilesTransactionsCardHolderItemBindingImpl extends SwMilesTransactionsCardHolderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_holder_title, 1);
        sViewsWithIds.put(R.id.recycler_view_special_items, 2);
        // Slots 1 to 3 hold the title, pager and indicator, in the order the constructor casts
        // them. mapBindings is asked for 4 slots, and the extra slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.recyclerview_pager_indicator, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SwMilesTransactionsCardHolderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwMilesTransactionsCardHolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it. The next line then stores this binding
        // on the root.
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
        // Id 52 is the only one handled, and it is the same id setItem passes to
        // notifyPropertyChanged. Any other id returns false with nothing changed.
        if (52 == variableId) {
            setItem((com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem) variable);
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
        // Skips the write when nothing is dirty, for example when executePendingBindings runs
        // twice in a row.
        if (dirtyFlags == 0) {
            return;
        }
        com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabItem item = mItem;
        // A null item gives a null text; otherwise the item's title is used as it is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHolderTitle, item != null ? item.getTitle() : null);
    }
}
