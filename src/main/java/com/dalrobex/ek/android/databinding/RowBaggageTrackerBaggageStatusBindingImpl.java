/*
 * Binds a BaggageStatuses object and a color int to a status row. The tag and comment strings go
 * to two text views, and the color goes to the comment text. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the lock and updates only what changed. A null status writes null text to both views.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowBaggageTrackerBaggageStatusBindingImpl extends RowBaggageTrackerBaggageStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view without an expression needs an id slot, so mapBindings gets null here and fills
        // slots 0 to 2 from the three bound views.
        sViewsWithIds = null;
    }

    public RowBaggageTrackerBaggageStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowBaggageTrackerBaggageStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.baggageComment.setTag(null);
        this.baggageStatusLayout.setTag(null);
        this.baggageTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to both masks in executeBindings, so this single bit rewrites
                // both texts and the color.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. For id 88 the object is cast to Integer and unboxed for
        // setStatusColor.
        if (87 == variableId) {
            setStatus((com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageStatuses) variable);
        }
        else if (88 == variableId) {
            setStatusColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageStatuses Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setStatusColor(int StatusColor) {
        this.mStatusColor = StatusColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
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
            mDirtyFlags = 0;
        }
        com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.BaggageStatuses status = mStatus;
        java.lang.String statusComment = null;
        java.lang.String statusTag = null;
        int statusColor = mStatusColor;

        // Mask 0x5 is the status bit 0x1 plus the invalidate bit 0x4. Mask 0x6 at the color step
        // is the color bit 0x2 plus 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (status != null) {
                    // read status.comment
                    statusComment = status.getComment();
                    // read status.tag
                    statusTag = status.getTag();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: calling only setStatusColor leaves dirtyFlags at 0x2. Then 0x2 & 0x6 is
            // nonzero, so the color is set, while 0x2 & 0x5 is zero, so both texts are skipped.
            this.baggageComment.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baggageComment, statusComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baggageTag, statusTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): statusColor
        flag 2 (0x4L): null
    flag mapping end*/
}
