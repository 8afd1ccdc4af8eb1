/*
 * Binds a SectionHeaderListItem to a single TextView, actionCardTitle, which is also the layout
 * root. Setting the header through setSectionHeader, or setVariable with id 82, sets bit 0x1 in
 * mDirtyFlags and asks for a rebind. Construction and invalidateAll set bit 0x2 instead.
 * executeBindings later takes and clears the flags under the object's lock. When either bit is
 * set, it copies the header's section title into the TextView, and writes null when no header is
 * set.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.newmytrips.tripdetails.model.SectionHeaderListItem;

public class TripCardSectionHeaderItemBindingImpl extends TripCardSectionHeaderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs. Bit 0x1 marks a header change and bit 0x2 marks a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public TripCardSectionHeaderItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from the root. No ids or included layouts are mapped,
        // so slot 0 holds the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TripCardSectionHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.actionCardTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the title, even if no header is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. That is harmless because 0x2
                // alone still passes the 0x3 mask in executeBindings.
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
        // Only id 82 is accepted, and any other id returns false without touching state. A
        // non-SectionHeaderListItem passed with id 82 throws ClassCastException at the cast.
        if (82 == variableId) {
            setSectionHeader((SectionHeaderListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionHeader(@Nullable SectionHeaderListItem SectionHeader) {
        this.mSectionHeader = SectionHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A setter that runs while views are
            // being written then sets fresh bits and causes another pass, rather than having its
            // change wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionHeaderSectionTitle = null;
        com.dalrobex.newmytrips.tripdetails.model.SectionHeaderListItem sectionHeader = mSectionHeader;

        if ((dirtyFlags & 0x3L) != 0) {

                if (sectionHeader != null) {
                    // read SectionHeader.sectionTitle
                    sectionHeaderSectionTitle = sectionHeader.getSectionTitle();
                }
        }
        // When no header is set, sectionHeaderSectionTitle stays null, so the TextView is cleared
        // rather than left showing a previous title.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionCardTitle, sectionHeaderSectionTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields and no change here ever
        // forces a rebind.
        return false;
    }
}
