package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.userinterface.widget.AlertCard;
import com.dalrobex.userinterface.widget.MaterialProgressBar;

public final class UnPressableLinearLayout extends SwitchPreferenceCompat {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots; slot 0 is the root container, so ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout container;
    private long mDirtyFlags = -1;

    public UnPressableLinearLayout(InspectablePropertyValueType inspectablePropertyValueType, View view) {
        // 4 is the bindings array size: the root plus the three ids mapped below.
        this(inspectablePropertyValueType, view, mapBindings(inspectablePropertyValueType, view, 4, sIncludes, sViewsWithIds));
    }

    private UnPressableLinearLayout(InspectablePropertyValueType inspectablePropertyValueType, View view, Object[] bindings) {
        // Indices must match the slots in the static block, or a cast fails or the wrong view is
        // bound.
        super(inspectablePropertyValueType, view, (RecyclerView) bindings[2], (AlertCard) bindings[1], (MaterialProgressBar) bindings[3]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        // Stores this binding on the view under the binding tag key so it can be found from the
        // view.
        view.setTag(setHasDecor.childSerializers.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        setOnApplyWindowInsetsListener();
    }

    static {
        SparseIntArray sparseIntArray = sViewsWithIds;
        sparseIntArray.put(onFragmentPreCreated.AlignmentCenter.error_card, 1);
        sparseIntArray.put(onFragmentPreCreated.AlignmentCenter.card_list, 2);
        sparseIntArray.put(onFragmentPreCreated.AlignmentCenter.progress, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        setOnApplyWindowInsetsListener();
    }

    @Override
    public final boolean findFragmentByTag() {
        // True while any dirty bit remains; only FragmentContainerView clears it.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void FragmentContainerView() {
        synchronized (this) {
            // Clears every bit. Nothing is bound here, so there is no other work to run.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean getDescriptor(int i, Object obj, int i2) {
        // Always reports no change, so these calls never set a dirty bit.
        return false;
    }
}
