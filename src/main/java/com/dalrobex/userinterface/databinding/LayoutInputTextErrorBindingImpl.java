/*
 * Concrete binding for the input layout. The public constructor has mapBindings gather seven
 * slots: the root LinearLayout in slot 0 and the six named views in slots 1 to 6. It passes those
 * six to the base class, clears the root's plain tag and records the binding on the root with
 * setRootTag. mDirtyFlags is the whole binding state, guarded by the instance lock.
 */
package com.dalrobex.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrobex.userinterface.R;

/**
 * No variables and no expressions: binding only clears its dirty bit.
 */
public class LayoutInputTextErrorBindingImpl extends LayoutInputTextErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_hint, 1);
        // R.id.inputField maps to slot 2, which the private constructor casts to EditText and
        // passes as inputField.
        sViewsWithIds.put(R.id.inputField, 2);
        sViewsWithIds.put(R.id.clear_text, 3);
        sViewsWithIds.put(R.id.green_check, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.error_message, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces that with 1
     * before the binding is returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutInputTextErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutInputTextErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the binding only marks it clean, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
