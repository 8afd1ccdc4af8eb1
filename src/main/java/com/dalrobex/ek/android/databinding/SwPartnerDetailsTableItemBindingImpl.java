/*
 * Renders one table component: the same title goes into the title view and onto the button, and a
 * click on the button passes the component to the click listener. Both setters mark the one dirty
 * bit, announce their own id and request a rebind, so any change refreshes every view in
 * executeBindings. Each rebind attaches a new lambda that captures the component and listener of
 * that pass.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

/**
 * Binds the variables into the views on the next frame, or at once on executePendingBindings.
 */
public class SwPartnerDetailsTableItemBindingImpl extends SwPartnerDetailsTableItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.table_title, 1);
        // Slot 0 is the root; the title and the button are found by id into slots 1 and 2.
        sViewsWithIds.put(R.id.table_button, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 stands for both variables; invalidateAll in the constructor replaces the all-ones
     * start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SwPartnerDetailsTableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwPartnerDetailsTableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // 15 is the component and 14 the listener; a value of another type makes the cast throw
        // ClassCastException.
        if (15 == variableId) {
            setComponentObject((com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb) variable);
        }
        else if (14 == variableId) {
            setClickListener((com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponentObject(@Nullable com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb componentObject) {
        this.mComponentObject = componentObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 15 matches the id that setVariable accepts for the component.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Shares bit 0x1 with the component because the click lambda captures the listener
            // when the views are bound, so a new listener needs a rebind.
            mDirtyFlags |= 0x1L;
        }
        // 14 matches the id that setVariable accepts for the listener.
        notifyPropertyChanged(14);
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
        // Returns early when nothing has changed since the last pass.
        if (dirtyFlags == 0) {
            return;
        }
        // Both values are read into locals, and the lambda closes over them. A click between a
        // setter and the next rebind therefore still delivers the values from the last pass.
        com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb componentObject = mComponentObject;
        com.dalrobex.skywards.ui.partnerdetails.PartnerDetailsClickListener clickListener = mClickListener;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableTitle, componentObject != null ? componentObject.getTitle() : null);
        this.tableButton.setText(componentObject != null ? componentObject.getTitle() : null);
        // Example: with listener L and component C, a click calls L.onButtonClicked(C); with a
        // null listener the button gets no click listener at all.
        this.tableButton.setOnClickListener(clickListener == null ? null : v -> clickListener.onButtonClicked(componentObject));
    }
}
