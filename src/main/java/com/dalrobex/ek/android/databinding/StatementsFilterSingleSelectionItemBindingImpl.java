/*
 * Implements the single-selection filter row: on each binding pass it shows the item's text and
 * toggles a selection image and an additional text from two flags of the SelectableFilterItem. It
 * also hands the item to FilterBindingHelper.filterBundleData to fill the additional text.
 * setFilterItem sets dirty bit 0x1, notifies observers with id 28 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the mask under the lock, derives values
 * from the item, and writes every view when either bit is set.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatementsFilterSingleSelectionItemBindingImpl extends StatementsFilterSingleSelectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Only bits 0x1 (item) and 0x2 (full invalidation) are set on this field; the constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public StatementsFilterSingleSelectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                          @NonNull View root) {
        // Four tagged views: index 0 is the root LinearLayout, 1 the item text, 2 the additional
        // text and 3 the selection image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatementsFilterSingleSelectionItemBindingImpl(DataBindingComponent bindingComponent,
                                                           View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[1]
        );
        this.additionalText.setTag(null);
        this.imageSelection.setTag(null);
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
        // Only id 28 is handled, and any other id returns false. A value of the wrong type fails
        // the cast.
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
        // Read once, so the whole pass works from a single item even if the setter runs
        // concurrently.
        com.dalrobex.skywards.ui.statementsfilter.SelectableFilterItem filterItem = mFilterItem;
        // The defaults of 0 are always overwritten inside the 0x3 block before the views read
        // them.
        int additionalTextVisibility = 0;
        com.dalrobex.skywards.ui.statementsfilter.FilterItem originalItem = null;
        boolean filterItemTemporarySelected = false;
        boolean filterItemHasTempBundleData = false;
        int imageSelectionVisibility = 0;
        java.lang.String originalItemTridionKey = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both flags false and the key null, so both toggled views
                // become INVISIBLE.
                if (filterItem != null) {
                    // read filterItem.hasTempBundleData()
                    filterItemHasTempBundleData = filterItem.hasTempBundleData();
                    // read filterItem.filterItem
                    originalItem = filterItem.getFilterItem();
                    // read filterItem.temporarySelected
                    filterItemTemporarySelected = filterItem.isTemporarySelected();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(filterItemHasTempBundleData) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(filterItemTemporarySelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read filterItem.hasTempBundleData() ? View.VISIBLE : View.INVISIBLE
                additionalTextVisibility = ((filterItemHasTempBundleData) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read filterItem.temporarySelected ? View.VISIBLE : View.INVISIBLE
                imageSelectionVisibility = ((filterItemTemporarySelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // The key needs its own null check, because the wrapped FilterItem can be null
                // even when the item is not.
                if (originalItem != null) {
                    // read originalItem.tridionKey
                    originalItemTridionKey = originalItem.getTridionKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // filterBundleData runs before the visibility is set and receives the item itself,
            // which may be null.
            com.dalrobex.skywards.ui.statementsfilter.FilterBindingHelper.filterBundleData(this.additionalText, filterItem);
            // INVISIBLE rather than GONE keeps the view's space, so the row does not shift. For
            // example, hasTempBundleData true and temporarySelected false make the additional text
            // VISIBLE and the selection image INVISIBLE.
            this.additionalText.setVisibility(additionalTextVisibility);
            this.imageSelection.setVisibility(imageSelectionVisibility);
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.itemText, originalItemTridionKey);
        }
        // The content description is set only when getBuildSdkInt() is at least 4, and it uses the
        // same key as the item text.
        if (((dirtyFlags & 0x3L) != 0) && (getBuildSdkInt() >= 4)) {
            this.mboundView0.setContentDescription(originalItemTridionKey);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): filterItem
        flag 1 (0x2L): null
        flag 2 (0x4L): filterItem.temporarySelected ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): filterItem.temporarySelected ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): filterItem.hasTempBundleData() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): filterItem.hasTempBundleData() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
