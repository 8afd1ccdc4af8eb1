/*
 * Binds a layout whose FrameLayout root holds a close button, a toolbar with a title, a progress
 * view, an error view and two container layouts, and exposes them through the inherited fields.
 * The public constructor collects the view tree into a nine-slot array. The private constructor
 * passes slots 1 to 8 to the superclass and keeps slot 0 as the root. The dirtyFlags field is read
 * and written only under the instance lock: the constructor and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FragmentViewModelLazyKtviewModels3 extends FragmentViewModelLazyKtviewModels6 {
    private static final IncludedLayouts includes = null;
    /**
     * Maps view ids to array slots 3 to 8 for mapBindings; slots 1 and 2 have no entry here.
     */
    private static final SparseIntArray indexById = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so a binding counts as pending until executeBindings resets
     * it to zero.
     */
    private long dirtyFlags = -1;
    private final FrameLayout rootLayout;

    public FragmentViewModelLazyKtviewModels3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, indexById));
    }

    private FragmentViewModelLazyKtviewModels3(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (ImageButton) os[8], (View) os[3], (LinearLayout) os[5], (LinearLayout) os[2], (View) os[4], (androidx.appcompat.widget.Toolbar) os[6], (TextView) os[7], (FrameLayout) os[1]);
        this.rootLayout = (FrameLayout) os[0];
        this.rootLayout.setTag(null);
        // These two views fill slots 2 and 1, which indexById does not list; their tags are
        // cleared in the same way as the root's.
        this.serializeIterableToIntentExtraSafe.setTag(null);
        this.serializeIterableToIntentExtra.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can later be
        // found from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears dirtyFlags; until it runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    /**
     * Returns true for every variableId and ignores the value passed in.
     */
    @Override

    public boolean setVariable(int variableId, Object variable) {

        // This layout declares no variables.

        return true;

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
     * Returns false for every change, so no observed field ever causes a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        indexById.put(R.id.hybrid_error_view, 3);
        indexById.put(R.id.progressBar, 4);
        indexById.put(R.id.hybrid_flow_layout, 5);
        indexById.put(R.id.toolbar, 6);
        indexById.put(R.id.toolbarTitle, 7);
        indexById.put(R.id.close, 8);
    }
}
