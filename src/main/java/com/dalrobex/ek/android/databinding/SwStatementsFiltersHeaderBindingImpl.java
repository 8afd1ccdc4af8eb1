/*
 * Sets the filters header text from the key of the current FilterSection, using two dirty flags.
 * The constructor maps two views and calls invalidateAll, setting 0x2 so the first pass writes the
 * header; setFilterSection sets 0x1. executeBindings takes and clears the flags under the lock.
 * When either flag is set, it passes the section's key to the translation binding adapter, or null
 * when no section is set.
 */
package com.dalrobex.ek.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwStatementsFiltersHeaderBindingImpl extends SwStatementsFiltersHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SwStatementsFiltersHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the header text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SwStatementsFiltersHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHeader.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 so the header is written on the first pass.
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
        // Id 29 is the same id setFilterSection reports through notifyPropertyChanged; other ids
        // return false.
        if (29 == variableId) {
            setFilterSection((com.dalrobex.skywards.ui.statementsfilter.FilterSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterSection(@Nullable com.dalrobex.skywards.ui.statementsfilter.FilterSection FilterSection) {
        this.mFilterSection = FilterSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under id 29 before the rebind is requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock; a flag set meanwhile survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrobex.skywards.ui.statementsfilter.FilterSection filterSection = mFilterSection;
        java.lang.String filterSectionGetTridionKey = null;
        // Mask 0x3 accepts either flag; with a null section the key stays null and null is passed
        // on.
        if ((dirtyFlags & 0x3L) != 0) {
                if (filterSection != null) {
                    // read filterSection.getTridionKey()
                    filterSectionGetTridionKey = filterSection.getTridionKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalrobex.base.translation.TranslationBindingAdapter.setTridionText(this.textHeader, filterSectionGetTridionKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterSection
        flag 1 (0x2L): null
    flag mapping end*/
}
