/*
 * Connects the miles footer row layout to the data-binding rebind cycle, with no expressions to
 * evaluate. The constructor puts the mapped root view into the base class and tags it. It then
 * calls invalidateAll, which sets a dirty flag and schedules a rebind. executeBindings does
 * nothing but clear that flag, and hasPendingBindings reports whether the flag is still set.
 */
package com.dalrobex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrobex.book.R;

/**
 * Binding for a layout whose only view is the root RedeemMilesFooterView; it declares no variables.
 */
public class RowRedeemMilesFooterSectionBindingImpl extends RowRedeemMilesFooterSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public RowRedeemMilesFooterSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with one slot. With no includes and no view ids, slot 0 holds
        // the root, which the private constructor casts to RedeemMilesFooterView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowRedeemMilesFooterSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the number of observable fields this binding watches, so onFieldChange is never
        // given one to handle.
        super(bindingComponent, root, 0
            , (com.dalrobex.book.widget.RedeemMilesFooterView) bindings[0]
            );
        // Clearing the layout tag on the view, then tagging the root with this binding, lets a
        // later bind call on the same root find this instance.
        this.skywardsMilesSection.setTag(null);
        setRootTag(root);
        // Field initializers have already set every dirty bit; this narrows them to the single
        // flag and requests the first rebind.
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
        // Accepts any id and ignores the value, reporting it as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind only resets the flag, so hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
