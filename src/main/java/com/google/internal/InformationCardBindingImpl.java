/*
 * Binds an information-card screen whose root ConstraintLayout contains a LinearLayout at slot 1.
 * That LinearLayout hosts an included layout with its own binding. mapBindings fills a seven-slot
 * array, and the constructor passes the included binding, scroll view, information card, progress
 * view and toolbar to the isViewFromObject superclass. It keeps the root and the slot 1 container
 * for itself. mDirtyFlags, guarded by this object's lock, is set by invalidateAll and
 * onChangeInfo, read by hasPendingBindings, and cleared by executeBindings before getDescriptor is
 * called on createCharArray.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InformationCardBindingImpl extends isViewFromObject {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are reserved. The include arrays describe what sits in slot 1: a tag string,
        // target slot 3, and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.TripMetadataViewModel_HiltModulesBindsModule[1] = new String[] {"baggage_tracker_choose_card"};
        sIncludes.TripMetadataViewModel_HiltModulesKeyModule[1] = new int[] {3};
        sIncludes.getTripMetaDataState[1] = new int[] {R.layout.baggage_tracker_choose_card};
        // Ids map views to slots, for example R.id.toolbar to 4. The constructor then casts
        // bindings[4] to Toolbar, so changing a slot here needs the same change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.baggage_tracker_partial_status_scrollview, 5);
        sViewsWithIds.put(R.id.info_card, 6);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRoot;
    /**
     * Slot 1 is kept as a field, not passed to the superclass, because it is the parent that holds
     * the include.
     */
    private final LinearLayout mContent;

    public InformationCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InformationCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LifecycleDestroyedException) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.dalrobex.userinterface.widget.InformationCard) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Runs before mRoot and mContent are assigned, unlike the root-first order in the status
        // binding.
        this.childSerializers(createCharArray);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContent = (android.widget.LinearLayout) bindings[1];
        this.mContent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Last step, so both view fields and the root tag are in place before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than OR-ing: any pending bits are replaced by the full-refresh
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // A full refresh also reaches the included createCharArray.
        createCharArray.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True from createCharArray.findFragmentByTag() reports pending work even when mDirtyFlags
        // is 0.
        if (createCharArray.findFragmentByTag()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the only one handled, and its object is cast to
            // LifecycleDestroyedException.
            return onChangeInfo((LifecycleDestroyedException) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(LifecycleDestroyedException info, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        // For example, after the constructor flags equal 0x2. A change with field
                        // id 0 makes them 0x3, and returning true asks ViewDataBinding to rebind.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock first, so a change arriving while getDescriptor runs sets its
            // bit again.
            mDirtyFlags = 0;
        }
        getDescriptor(createCharArray);
    }

}
