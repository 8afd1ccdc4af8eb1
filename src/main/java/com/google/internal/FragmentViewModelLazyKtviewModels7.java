/*
 * Binds a layout under a FrameLayout root that holds a toolbar, a RecyclerView with a
 * CirclePageIndicator2, a bottom button, a text view and a MaterialProgressBar. The public
 * constructor collects the view tree into a seven-slot array. The private constructor passes slots
 * 1 to 6 to the superclass in that superclass's own argument order and keeps slot 0 as the root.
 * The dirtyFlags field, guarded by the instance lock, records whether a rebind is owed: the
 * constructor and invalidateAll set it to 1, and executeBindings clears it.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalrobex.presentation.custom.component.CirclePageIndicator2;
import com.dalrobex.userinterface.widget.MaterialProgressBar;

public final class FragmentViewModelLazyKtviewModels7 extends SpecialEffectsControllerOperationLifecycleImpact {
    private static final  androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives each of the six view ids its slot, from 1 to 6, and leaves slot 0 for the root.
     */
    private static final SparseIntArray indexById = new SparseIntArray();
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    public FragmentViewModelLazyKtviewModels7(DataBindingComponent bindingComponent, View view) {
        // The 7 is the slot count: the root plus the six ids, so adding a view needs both a larger
        // count and a new put.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, indexById));
    }

    private FragmentViewModelLazyKtviewModels7(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The arguments do not follow slot order; for example, os[4], the bottom button, goes
        // first, and os[1], the toolbar, goes last.
        super(bindingComponent, view, (android.widget.Button) os[4], (TextView) os[5], (CirclePageIndicator2) os[3], (androidx.recyclerview.widget.RecyclerView) os[2], (MaterialProgressBar) os[6], (androidx.appcompat.widget.Toolbar) os[1]);
        this.rootLayout = (FrameLayout) os[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from it later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which resets dirtyFlags to zero.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0x0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;        }
    }

    /**
     * Returns false for every change, so no field change ever marks this binding dirty.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        indexById.put(R.id.toolbar, 1);
        indexById.put(R.id.change_review_recyclerview, 2);
        indexById.put(R.id.change_review_page_indicator, 3);
        indexById.put(R.id.change_review_bottom_button, 4);
        indexById.put(R.id.change_review_call_agent_text, 5);
        indexById.put(R.id.progress, 6);
    }
}
