/*
 * Binds a row whose root view is a RedeemMilesHeaderView and that has no binding expressions or
 * variables. The constructor maps that single view, marks the binding dirty and asks for a rebind.
 * executeBindings later only clears that dirty state, and hasPendingBindings reports true until it
 * has run.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.widget.RedeemMilesHeaderView;

public class RowRedeemMilesHeaderSectionBindingImpl extends RowRedeemMilesHeaderSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowRedeemMilesHeaderSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot. With no included layouts and no id-only views, slot 0
        // holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowRedeemMilesHeaderSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RedeemMilesHeaderView) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the root view.
        this.skywardsMilesSection.setTag(null);

        setRootTag(root);
        // Sets dirty bit 0x1 so that a first pass of executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset, under the same lock that invalidateAll and hasPendingBindings
        // take, because there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
