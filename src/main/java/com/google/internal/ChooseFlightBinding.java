/*
 * Binds the flight chooser layout: a progress view, a toolbar and a RecyclerView held by the
 * superclass, plus a ConstraintLayout root kept here. mapBindings fills a four-slot array, and the
 * constructor passes slots 1 to 3 upward. It then marks the binding dirty and requests a rebind,
 * which executeBindings answers by clearing dirtyFlags.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ChooseFlightBinding extends FragmentViewModelLazyKtactivityViewModels1 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids for slots 1 to 3. Slot 0 is the root, so the array size passed to mapBindings is 4.
     */
    private static final SparseIntArray viewIds;

    static {

        viewIds = new SparseIntArray();

        viewIds.put(R.id.progress, 1);

        viewIds.put(R.id.toolbar_choose_flight, 2);

        viewIds.put(R.id.recycler_view, 3);
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ChooseFlightBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    private ChooseFlightBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Arguments follow the superclass parameter order, not slot order: progress (slot 1),
        // recycler view (slot 3), toolbar (slot 2).
        super(bindingComponent, view, (View) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding before the first rebind is
        // requested.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            // The flag is nonzero from construction or invalidateAll until executeBindings runs,
            // and during that time a rebind is pending.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected final void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int variableNumber) {

        return false;
    }

}
