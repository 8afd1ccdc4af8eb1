/*
 * Binds a baggage-state item layout whose views mapBindings places in a nine-slot array. Slot 0 is
 * the root LinearLayout, slot 1 is the ConstraintLayout holding two included layouts (slots 2 and
 * 3), and slots 4 to 8 are the views found by id. The two included bindings are registered as
 * local fields 0 and 1, so a change in either reaches onFieldChange and sets its own bit in
 * mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to both included bindings, and this layout binds no expressions of its own.
 */
package com.dalrobex.ek.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.ek.android.R;

public class ItemBaggageTrackerBaggageStateBindingImpl extends ItemBaggageTrackerBaggageStateBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the length of the bindings array that mapBindings fills, slots 0 to
        // 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside the view at index 1, and their bindings land at indices 2 and 3
        // in the same order as the names and layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"item_baggage_tracker_baggage_basic_info", "item_baggage_tracker_connection_info"},
            new int[] {2, 3},
            new int[] {R.layout.item_baggage_tracker_baggage_basic_info,
                R.layout.item_baggage_tracker_connection_info});
        // Maps view ids to slots in the bindings array, and the constructor casts each slot to the
        // type of the matching base-class field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connector_state_card, 4);
        sViewsWithIds.put(R.id.baggage_state_card, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.way_finder_section, 7);
        sViewsWithIds.put(R.id.tv_state_info, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemBaggageTrackerBaggageStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match the slot numbers above: for example, slot 5 (baggage_state_card) is passed
     * as the CardView and slot 4 as the ImageView. The 2 is the local field count, one per
     * included binding.
     */
    private ItemBaggageTrackerBaggageStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.dalrobex.ek.android.databinding.ItemBaggageTrackerBaggageBasicInfoBinding) bindings[2]
            , (com.dalrobex.ek.android.databinding.ItemBaggageTrackerConnectionInfoBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.dalrobex.widget.WayFinderInfoLayout) bindings[7]
            );

        // Registering both included bindings lets their changes come back through onFieldChange as
        // local fields 0 and 1.
        setContainedBinding(this.basicInfo);
        setContainedBinding(this.connectionInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, which has no id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's bit for a full invalidation; the child bits 0x1 and 0x2
                // are overwritten here because each child is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        basicInfo.invalidateAll();
        connectionInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the children are then asked outside it, so pending
        // work in either included layout also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (basicInfo.hasPendingBindings()) {
            return true;
        }
        if (connectionInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so both included layouts observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        basicInfo.setLifecycleOwner(lifecycleOwner);
        connectionInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the contained bindings were registered: 0 for
        // basicInfo and 1 for connectionInfo; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBasicInfo((com.dalrobex.ek.android.databinding.ItemBaggageTrackerBaggageBasicInfoBinding) object, fieldId);
            case 1 :
                return onChangeConnectionInfo((com.dalrobex.ek.android.databinding.ItemBaggageTrackerConnectionInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasicInfo(com.dalrobex.ek.android.databinding.ItemBaggageTrackerBaggageBasicInfoBinding BasicInfo, int fieldId) {
        // Only fieldId 0 marks the include dirty: from clean flags a change sets mDirtyFlags to
        // 0x1, and hasPendingBindings then returns true. Other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeConnectionInfo(com.dalrobex.ek.android.databinding.ItemBaggageTrackerConnectionInfoBinding ConnectionInfo, int fieldId) {
        // Same pattern with bit 0x2, so changes in both includes combine to 0x3.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // bindings sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions itself; its work is to run any pending bindings in the
        // two included layouts.
        executeBindingsOn(basicInfo);
        executeBindingsOn(connectionInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basicInfo
        flag 1 (0x2L): connectionInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
