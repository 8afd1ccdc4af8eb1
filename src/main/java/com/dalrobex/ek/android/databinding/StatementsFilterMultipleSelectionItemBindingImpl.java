/*
 * Implements the multiple-selection filter row: it maps three views and, on each binding pass,
 * shows in the CheckBox whether the SelectableFilterItem is temporarily selected. It also uses the
 * wrapped FilterItem's tridionKey as both the row text and the content description. setFilterItem
 * sets dirty bit 0x1, notifies observers with id 28 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings takes and clears the mask under the lock, and it refreshes every view
 * when either bit is set.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatementsFilterMultipleSelectionItemBindingImpl extends StatementsFilterMultipleSelectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 is the filter item and 0x2 a full invalidation; the constructor replaces the initial
     * -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public StatementsFilterMultipleSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                            @NonNull View root) {
        // Three tagged views: index 0 is the root LinearLayout, 1 the item text and 2 the
        // CheckBox, which matches the order of the super call's arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StatementsFilterMultipleSelectionItemBindingImpl(DataBindingComponent bindingComponent,
                                                             View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[2], (android.widget.TextView) bindings[1]
        );
        this.checkBox.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is handled, and any other id returns false. A value that is not a
        // SelectableFilterItem fails the cast.
        if (28 == variableId) {
            setFilterItem((com.dalrobex.skywards.ui.statementsfilter.SelectableFilterItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilterItem(@Nullable com.dalrobex.skywards.ui.statementsfilter.SelectableFilterItem FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a concurrent setFilterItem cannot swap the item partway through the pass.
        com.dalrobex.skywards.ui.statementsfilter.SelectableFilterItem filterItem = mFilterItem;
        com.dalrobex.skywards.ui.statementsfilter.FilterItem originalItem = null;
        java.lang.String originalItemTridionKey = null;
        boolean filterItemTemporarySelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the CheckBox is unchecked, and the text and content description
                // are set to null.
                if (filterItem != null) {
                    // read filterItem.filterItem
                    originalItem = filterItem.getFilterItem();
                    // read filterItem.temporarySelected
                    filterItemTemporarySelected = filterItem.isTemporarySelected();
                }


                // The key needs a second null check, because the wrapped item may be null even
                // when filterItem is not.
                if (originalItem != null) {
                    // read originalItem.tridionKey
                    originalItemTridionKey = originalItem.getTridionKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, filterItemTemporarySelected);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.itemText, originalItemTridionKey);
        }
        // The content description is written only when getBuildSdkInt() is at least 4, and it uses
        // the same key as the row text.
        if (((dirtyFlags & 0x3L) != 0) && (getBuildSdkInt() >= 4)) {
            this.mboundView0.setContentDescription(originalItemTridionKey);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): filterItem
        flag 1 (0x2L): null
    flag mapping end*/
}
