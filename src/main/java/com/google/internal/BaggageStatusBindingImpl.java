/*
 * Binds a screen layout whose root is a ConstraintLayout and whose binding slot 1 holds an
 * included layout that has its own binding. The public constructor has mapBindings fill a
 * five-slot view array. The private constructor passes that array to the destroyItem superclass.
 * mDirtyFlags is guarded by this object's lock and records pending work: invalidateAll and
 * onChangeStatus set bits, hasPendingBindings reads them, and executeBindings clears them before
 * calling getDescriptor on createLongList.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BaggageStatusBindingImpl extends destroyItem {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 1 of each of the three include arrays describes what is included inside the view
        // at binding slot 1: a tag string, the binding slot 3 it fills, and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.TripMetadataViewModel_HiltModulesBindsModule[1] = new String[] {"baggage_tracker_choose_card"};
        sIncludes.TripMetadataViewModel_HiltModulesKeyModule[1] = new int[] {3};
        sIncludes.getTripMetaDataState[1] = new int[] {R.layout.baggage_tracker_choose_card};
        // These views are found by id alone. mapBindings puts the progress bar at slot 2 and the
        // toolbar at slot 4, which are the slots the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mRoot;

    public BaggageStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five is the slot count: the root at 0 plus slots 1 to 4 set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaggageStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (LifecycleDestroyedException) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.createIntegerList.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Called before the root tag is set and before the first invalidateAll.
        this.childSerializers(createLongList);
        root.setTag(R.id.dataBinding, this);
        // Runs last so every field, including mRoot, is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It replaces earlier bits rather than adding to
                // them, so the starting -1L, or a pending 0x1, both become 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included createLongList is invalidated as well, so a full refresh covers both
        // bindings.
        createLongList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in createLongList counts as pending here, even when this binding's own
        // flags are 0.
        if (createLongList.findFragmentByTag()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Its object is cast to LifecycleDestroyedException, so any
        // other type registered at that id would throw ClassCastException.
        switch (localFieldId) {
        case 0 :
            return onChangeStatus((LifecycleDestroyedException) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(LifecycleDestroyedException status, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        // OR keeps any full-refresh bit, so 0x2 becomes 0x3. Returning true tells
                        // ViewDataBinding to schedule a rebind. Any other field id returns false
                        // and schedules nothing.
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
            // Flags are cleared under the lock before getDescriptor runs, so a change that arrives
            // during the call sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        getDescriptor(createLongList);
    }

}
