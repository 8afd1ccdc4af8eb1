/*
 * Binds a GroupInfo to a group row, writing its name and baggage info strings into two text views.
 * setGroupInfo stores the object, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock and rewrites both texts if the info bit or the invalidate bit 0x2
 * is set. A null GroupInfo writes null text to both views.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowBaggageTrackerGroupInfoBindingImpl extends RowBaggageTrackerGroupInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowBaggageTrackerGroupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 for the root ConstraintLayout, and slots 1 and 2 for the name and
        // baggage info views. sViewsWithIds is null because no extra view needs an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowBaggageTrackerGroupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.groupBaggageInfo.setTag(null);
        this.groupInfoLayout.setTag(null);
        this.groupName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so this bit alone rewrites both texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 37 returns false and leaves the binding unchanged.
        if (37 == variableId) {
            setGroupInfo((com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.GroupInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupInfo(@Nullable com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.GroupInfo GroupInfo) {
        this.mGroupInfo = GroupInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id that setVariable routes to this setter.
        notifyPropertyChanged(37);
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
            // Clearing under the lock means a setGroupInfo made during this pass sets its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus.GroupInfo groupInfo = mGroupInfo;
        java.lang.String groupInfoBaggageInfo = null;
        java.lang.String groupInfoName = null;

        // Example: after setGroupInfo(null), dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero. Both
        // getters are skipped, and both views get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (groupInfo != null) {
                    // read groupInfo.baggageInfo
                    groupInfoBaggageInfo = groupInfo.getBaggageInfo();
                    // read groupInfo.name
                    groupInfoName = groupInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupBaggageInfo, groupInfoBaggageInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, groupInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
