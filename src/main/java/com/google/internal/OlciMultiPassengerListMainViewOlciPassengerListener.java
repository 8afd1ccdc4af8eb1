/*
 * Binds a layout with four tracked views but no variables. The public constructor collects the
 * views through mapBindings, hands two of them to the superclass, keeps the root LinearLayout and
 * a FrameLayout privately, and marks itself dirty. executeBindings only clears the dirty flag, so
 * a rebind writes nothing to the views.
 */
package com.google.internal;

import androidx.databinding.DataBindingComponent;
import com.dalrobex.ek.android.R;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class OlciMultiPassengerListMainViewOlciPassengerListener extends OlciMultiPassengerListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots 2 and 3; slots 0 and 1 are not listed here. The count 4 passed below
     * must cover every slot.
     */
    private static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.country_picker_header, 2);
        VIEWS.put(R.id.country_picker_name, 3);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final FrameLayout frameLayout;

    public OlciMultiPassengerListMainViewOlciPassengerListener(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS));
    }
    private OlciMultiPassengerListMainViewOlciPassengerListener(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag left on the view for mapping; the FrameLayout below gets the same
        // treatment.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings resets
            // it.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
