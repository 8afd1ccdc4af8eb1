/*
 * Binds a layout whose root is a FrameLayout and which has no includes or variables. mapBindings
 * fills seven slots: the root at 0 and ids at 1 to 6. The constructor casts six of them and hands
 * them to the onFragmentViewDestroyed superclass. mDirtyFlags only tracks whether invalidateAll
 * ran since the last executeBindings.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class PassengerListItemBindingImpl extends onFragmentViewDestroyed {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.passenger_name maps to slot 4, which the constructor casts to
        // TextView. Changing a number here needs the same change in that cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.passenger_type, 3);
        sViewsWithIds.put(R.id.passenger_name, 4);
        sViewsWithIds.put(R.id.passenger_second_line, 5);
        sViewsWithIds.put(R.id.baggage_allowance_details, 6);
    }
    // pending rebind flags
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mRoot;

    public PassengerListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PassengerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments follow its own order: slot 6 comes first and slot 3 fourth.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.dalrobex.userinterface.common.CircularImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use. It replaces the starting -1L, so hasPendingBindings stays
                // true until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so notifications never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole binding pass, because nothing in the layout is bound to
        // data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
